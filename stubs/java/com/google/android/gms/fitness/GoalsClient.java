// Stand-in for com.google.android.gms.fitness.GoalsClient (play-services-fitness): answers the
// goals kept in the in-memory Fit store (set by Fitness.Testing.setGoal).
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.request.GoalsReadRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class GoalsClient {
    GoalsClient() {
    }

    public Task<List<Goal>> readCurrentGoals(GoalsReadRequest request) {
        return Tasks.forResult(FitStore.goals(request.getDataTypes()));
    }
}
