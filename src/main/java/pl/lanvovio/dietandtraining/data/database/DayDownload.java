/*
 * Downloads the files of one workout day into "/files/<date>" under the given directory and keeps
 * each file's status in Realm in step with the download. The constructor reads the day's files,
 * enqueues those that still need fetching and marks them "downloading" at once, then wires the
 * downloader's per-file and completion callbacks. Nothing is fetched until start() is called. Each
 * finished file updates the Realm row found by its URL and reports a percentage, and the end of
 * the day is passed to the single registered listener.
 */
package pl.lanvovio.dietandtraining.data.database;

import io.realm.Realm;

import java.util.List;

import pl.lanvovio.dietandtraining.core.download.DownloadManager;
import pl.lanvovio.dietandtraining.core.download.DownloadTask;
import pl.lanvovio.dietandtraining.data.database.realm.FileEntity;

public class DayDownload {

    private final DownloadManager downloader;
    /**
     * Set by start() and cleared in onDayFinished before the listener runs, so the listener
     * already sees this day as idle.
     */
    private boolean downloading = false;
    /**
     * When true, files left in "downloading" by an earlier, interrupted run are queued again as
     * well.
     */
    private boolean force = false;
    private String date;
    private String filesDir;
    private DayDownloadListener listener;

    public DayDownload(String date, String filesDir, boolean force) {
        this.date = date;
        this.filesDir = filesDir;
        this.force = force;

        String dirPath = String.format("/files/%s", date);
        downloader = new DownloadManager(filesDir + dirPath);
        queueFiles();
    }

    /**
     * Divides the downloader's completed count by its total count and rounds the percentage, so 3
     * of 4 gives 75. With a total of zero, 0/0 is NaN and Math.round returns 0.
     */
    private int computeProgress(DownloadManager downloader) {
        int completedFiles = downloader.countCompleted();
        int fileCount = downloader.getCount();

        float percentProgress = ((float) completedFiles / (float) fileCount) * 100;
        timber.log.Timber.i("completedFiles: " + completedFiles + " filesCount: " + fileCount + " progress: " + Math.round(percentProgress));
        return Math.round(percentProgress);
    }

    private void queueFiles() {
        List<FileEntity> files = WorkoutDataManager.getWorkoutFiles(date);

        final int filesCount = files.size();
        timber.log.Timber.e(date + " - all files: " + files.size());

        for (FileEntity file : files) {
            String status = file.getStatus();

            // enqueue files that haven't been downloaded yet or failed, and, when forced, files still marked as downloading
            if (status.equals("initialized") || status.equals("failed") ||
                    (status.equals("downloading") && force)) {
                downloader.enqueue(file.getUrl(), WorkoutDataManager.encodeBase64(file.getId()));
                // The status is written before any download starts, so a later run with force set
                // re-queues this file if this run never finishes it.
                updateFileStatus(file.getUrl(), "downloading");
            }
        }

        downloader.setProgressListener((success, task) -> onFileFinished(success, task));
        downloader.setCompletionListener(success -> onDayFinished(success));
    }

    /**
     * Each finished task gets its own Realm instance and transaction, and the row is matched by
     * URL. Only a success stores the local path and reports progress, so a failed file is marked
     * "failed" with no progress callback.
     */
    private void onFileFinished(boolean success, DownloadTask task) {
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
                int progress = computeProgress(downloader);

                timber.log.Timber.i("Day progress (" + date + "): " + progress);
                if (listener != null) {
                    listener.onProgress(progress, date);
                }
            }
        }

        realm.commitTransaction();
        realm.close();
    }

    private void onDayFinished(boolean success) {
        downloading = false;
        int progress = computeProgress(downloader);

        if (success) {
            timber.log.Timber.i("Day has been downloaded: " + date);
        } else {
            timber.log.Timber.i("Day has not been downloaded: " + date);
        }

        if (listener != null) {
            listener.onDayFinished(success, date, progress);
        }
    }

    private void updateFileStatus(String url, String status) {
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

    public boolean start() {
        // Returns false without starting when the downloader reports nothing unfinished, for
        // example when every file of the day is already "completed"; the caller then moves on to
        // the next day.
        if (downloader.hasUnfinished()) {
            timber.log.Timber.e("Start downloading: " + date);
            downloading = true;
            downloader.startAll();
            return true;
        }

        return false;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setListener(DayDownloadListener listener) {
        this.listener = listener;
    }

    public interface DayDownloadListener {
        void onProgress(int progress, String date);

        /**
         * progress is the final percentage, computed the same way as in computeProgress.
         */
        void onDayFinished(boolean success, String date, int progress);
    }
}
