// Stand-in for firebase-jobdispatcher's JobService (com.firebase.jobdispatcher, not served here).
// No dispatcher runs here: a job starts when the service is started with an intent whose
// EXTRA_TAG names it; the service stops itself once no job is running. There is no rescheduling.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {

    public static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

    private final Map<JobParameters, Integer> runningJobs = new HashMap<>();

    /** @return true while the job goes on working after this call (it calls jobFinished later). */
    public abstract boolean onStartJob(JobParameters job);

    /** @return true if the job should run again (ignored here). */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        final String tag = intent == null ? null : intent.getStringExtra(EXTRA_TAG);
        JobParameters job = () -> tag;
        runningJobs.put(job, startId);
        if (!onStartJob(job)) {
            jobFinished(job, false);
        }
        return START_NOT_STICKY;
    }

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Integer startId = runningJobs.remove(job);
        if (startId != null && runningJobs.isEmpty()) {
            stopSelf(startId);
        }
    }

    @Override
    public void onDestroy() {
        for (JobParameters job : runningJobs.keySet().toArray(new JobParameters[0])) {
            runningJobs.remove(job);
            onStopJob(job);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
