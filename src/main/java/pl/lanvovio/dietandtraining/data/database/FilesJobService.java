/*
 * Runs a scheduled job that downloads one workout day's files, taking the date from the job tag.
 * onStartJob enqueues every file whose status is "initialized" or "failed", marks it "downloading"
 * in Realm and starts the downloader. The callbacks then record each result in Realm, refresh a
 * progress notification and publish the status on the injected StatusHolder. When the downloader
 * reports the end, the job finishes and asks to be rescheduled only if the day failed.
 * Notifications are keyed by the date tag and id 1334, so the final one replaces the progress one.
 */
package pl.lanvovio.dietandtraining.data.database;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.BaseApplication;
import pl.lanvovio.dietandtraining.core.download.DownloadManager;
import pl.lanvovio.dietandtraining.core.download.DownloadTask;
import pl.lanvovio.dietandtraining.core.download.StatusHolder;
import pl.lanvovio.dietandtraining.data.database.realm.FileEntity;
import pl.lanvovio.dietandtraining.ui.start.StartActivity;

public class FilesJobService extends JobService {

    @Inject
    StatusHolder downloadBus;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Injection has to happen first, because the download callbacks publish through
        // downloadBus.
        BaseApplication.Companion.getAppComponent().inject(this);
        String date = jobParameters.getTag();
        String dirPath = String.format("/files/%s", date);

        Realm realm = Realm.getDefaultInstance();
        List<FileEntity> files = WorkoutDataManager.getWorkoutFiles(date);
        final int filesCount = files.size();
        final DownloadManager downloader = new DownloadManager(getFilesDir().getAbsolutePath() + dirPath);

        timber.log.Timber.e(date + " - all files: " + files.size());

        for (FileEntity file : files) {
            String status = file.getStatus();

            // enqueue files that haven't been downloaded yet or whose download failed
            if (status.equals("initialized") || status.equals("failed")) {
                downloader.enqueue(file.getUrl(), WorkoutDataManager.encodeBase64(file.getId()));
                markFileStatus(file.getUrl(), "downloading", date);
            }
        }

        realm.close();

        // The lambdas capture date, downloader and the full file count, so both callbacks measure
        // progress against all files of the day, not only those queued now.
        downloader.setProgressListener((success, task) -> onFileDownloaded(date, downloader, filesCount, success, task));
        downloader.setCompletionListener(success -> onDownloadFinished(date, downloader, filesCount, jobParameters, success));

        // with nothing queued, finish the job without rescheduling it
        if (downloader.hasUnfinished()) {
            timber.log.Timber.e("Start downloading: " + date);
            downloader.startAll();
            // Returning true tells the dispatcher that the work goes on in the background, which
            // makes the jobFinished call in onDownloadFinished required.
            return true;
        } else {
            jobFinished(jobParameters, false);
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        timber.log.Timber.e("JOB STOP!!!!!!!!!!");

        // don't reschedule the job
        return false;
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means every notification from this service reuses
     * one PendingIntent to StartActivity, placed above its declared parent activities.
     */
    private PendingIntent createStartPendingIntent() {
        Intent startIntent = new Intent(FilesJobService.this, StartActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(FilesJobService.this);
        stackBuilder.addParentStack(StartActivity.class);
        stackBuilder.addNextIntent(startIntent);
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void showDownloadNotification(String title, String summary, String tag) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(FilesJobService.this, "hpba-downloading")
                .setSmallIcon(R.drawable.ic_camera_icon)
                .setContentTitle(title)
                .setContentText(summary);
        builder.setContentIntent(createStartPendingIntent());
        postNotification(builder, tag);
    }

    private void showProgressNotification(String title, int progress, String tag) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(FilesJobService.this, "hpba-downloading")
                .setSmallIcon(R.drawable.ic_camera_icon)
                .setContentTitle(title)
                .setProgress(100, progress, false)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentText("Download in progress...");
        builder.setContentIntent(createStartPendingIntent());
        postNotification(builder, tag);
    }

    private void postNotification(NotificationCompat.Builder builder, String tag) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The tag and id together identify the notification, so each date gets its own entry
            // and a later post for the same date replaces it.
            notificationManager.notify(tag, 1334, builder.build());
        }
    }

    private void markFileStatus(String url, String status, String date) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        FileEntity mainFile = realm.where(FileEntity.class)
                .equalTo("url", url)
                .findFirst();

        if (mainFile != null) {
            mainFile.setStatus(status);
        }

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Files the downloader does not count are treated as already done. For example, 10 files with
     * 4 counted and 1 of those completed gives 10 - 4 + 1 = 7, which is 70. The cast truncates, so
     * 7 of 9 gives 77, and a filesCount of zero yields NaN, which casts to 0.
     */
    private int computeProgressPercent(DownloadManager downloader, int filesCount) {
        int completedFiles = filesCount - downloader.getCount() + downloader.countCompleted();
        return (int) ((completedFiles / (float) filesCount) * 100);
    }

    private void cancelNotification(String tag) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(tag, 1334);
        }
    }

    /**
     * Runs for each finished task: the Realm row with that URL becomes "completed" or "failed",
     * and a success also stores the local file path. Progress is published after the commit, for
     * failures as well as successes.
     */
    private void onFileDownloaded(String date, DownloadManager downloader, int filesCount, boolean success, DownloadTask task) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        FileEntity mainFile = realm.where(FileEntity.class)
                .equalTo("url", task.getUrl())
                .findFirst();

        if (mainFile != null) {
            mainFile.setStatus(success ? "completed" : "failed");

            if (success) {
                timber.log.Timber.i("File has been downloaded: " + date);
                mainFile.setLocalPath(task.getFilePath());
            }
        }

        realm.commitTransaction();
        realm.close();

        int progress = computeProgressPercent(downloader, filesCount);

        showProgressNotification(date, progress, date);
        downloadBus.publishStatus(StatusHolder.Status.inProgress(date, progress));
    }

    private void onDownloadFinished(String date, DownloadManager downloader, int filesCount, JobParameters jobParameters, boolean success) {
        if (success) {
            showDownloadNotification(String.format("Workout (%s)", date), "Download completed", date);
            downloadBus.publishStatus(StatusHolder.Status.complete(date));
        } else {
            cancelNotification(date);
            downloadBus.publishStatus(StatusHolder.Status.empty(date, computeProgressPercent(downloader, filesCount)));
        }

        // Passing !success asks for a reschedule only after a failed day. The failure branch above
        // removes the progress notification and reports the percentage reached through
        // Status.empty.
        jobFinished(jobParameters, !success);
    }
}
