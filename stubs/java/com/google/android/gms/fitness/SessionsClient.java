// Stand-in for com.google.android.gms.fitness.SessionsClient (play-services-fitness): keeps
// inserted sessions and their data in the in-memory Fit store.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {
    SessionsClient() {
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        synchronized (FitStore.class) {
            FitStore.sessions.add(request.getSession());
            for (DataSet dataSet : request.getDataSets()) FitStore.insert(dataSet);
        }
        return Tasks.forResult(null);
    }
}
