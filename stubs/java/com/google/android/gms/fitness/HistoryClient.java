// Stand-in for com.google.android.gms.fitness.HistoryClient (play-services-fitness): reads
// aggregates of, and writes data sets to, the in-memory Fit store.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {
    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forResult(FitStore.read(request));
    }

    /** Not called by the app; tests write step or heart-point data with it. */
    public Task<Void> insertData(DataSet dataSet) {
        FitStore.insert(dataSet);
        return Tasks.forResult(null);
    }
}
