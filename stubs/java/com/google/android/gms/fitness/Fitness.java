// Stand-in for com.google.android.gms.fitness.Fitness (play-services-fitness): clients of an
// in-memory Fit store that keeps what is written (sessions, data points) and answers reads and
// goals from it. Test hooks in Fitness.Testing.
package com.google.android.gms.fitness;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import java.util.ArrayList;
import java.util.List;

public final class Fitness {
    private Fitness() {
    }

    /**
     * The account is ignored here, so every account shares one store and calls succeed without
     * granted Fit scopes; the library binds the client to the account and fails calls it lacks
     * permission for.
     */
    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient();
    }

    public static GoalsClient getGoalsClient(Context context, GoogleSignInAccount account) {
        return new GoalsClient();
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient(account);
    }

    /** Test hooks. */
    public static final class Testing {
        private Testing() {
        }

        public static void setGoal(DataType dataType, double value) {
            synchronized (FitStore.class) {
                FitStore.goals.put(dataType, value);
            }
        }

        public static List<Session> sessions() {
            synchronized (FitStore.class) {
                return new ArrayList<>(FitStore.sessions);
            }
        }

        public static List<DataPoint> dataPoints(DataType dataType) {
            List<DataPoint> result = new ArrayList<>();
            synchronized (FitStore.class) {
                for (DataPoint point : FitStore.points) if (point.getDataType() == dataType) result.add(point);
            }
            return result;
        }

        public static void reset() {
            synchronized (FitStore.class) {
                FitStore.points.clear();
                FitStore.sessions.clear();
                FitStore.goals.clear();
            }
        }
    }
}
