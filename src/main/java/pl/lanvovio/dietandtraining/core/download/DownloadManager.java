/*
 * Runs a batch of file downloads on a fixed-size thread pool and reports each file's result, and
 * then one completion for the batch, to listeners. Callers enqueue URL and file-name pairs. Each
 * pair creates one task whose start, success and failure callbacks are wired back to private
 * methods here. Callers then call startAll to hand every enqueued task to the pool. Each finished
 * task triggers a check of whether every task is finished, and the first time that holds, the
 * completion listener learns whether all of them downloaded. The query methods read the same task
 * list.
 */
package pl.lanvovio.dietandtraining.core.download;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class DownloadManager {

    private final ThreadPoolExecutor executor;

    /**
     * The pool size equals the processor count read when the class loads. It is used for both core
     * and maximum size, so extra tasks wait in the unbounded queue instead of adding threads.
     */
    private static int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final TimeUnit timeUnit = TimeUnit.SECONDS;
    private final BlockingQueue<Runnable> queue;

    private List<DownloadTask> downloads;
    /**
     * Set once completion has been announced and cleared by each enqueue, so a batch that gains a
     * task after completion can report again.
     */
    private boolean completionReported;

    private String directory;
    private CompletionListener completionListener;
    private ProgressListener progressListener;
    private FileStartListener fileStartListener;

    public DownloadManager(String directory) {
        downloads = new ArrayList<>();

        this.directory = directory;
        // Creates the target directory and any missing parents up front so tasks can open files
        // directly under it.
        new File(directory).mkdirs();

        queue = new LinkedBlockingQueue<>();
        executor = new ThreadPoolExecutor(cpuCount, cpuCount, 1, timeUnit, queue);
    }

    /**
     * Fires only once every task has either succeeded or failed; completion is reported once per
     * set of enqueued tasks.
     */
    private synchronized void notifyIfAllFinished() {
        // Stops a second report when later callbacks arrive after the batch has already been
        // announced.
        if (completionReported) {
            return;
        }
        for (DownloadTask task : downloads) {
            if (!task.isFinished()) {
                return;
            }
        }
        // Set before the listener runs; because the method is synchronized, a task finishing
        // concurrently sees the flag and returns.
        completionReported = true;
        // The flag is true only if no task failed; for example, three tasks with one failure
        // report false.
        completionListener.onComplete(isAllDownloaded());
    }

    /**
     * Runs on the pool thread executing the task, after the task has set its downloaded flag, so
     * the completion check already counts it as finished.
     */
    private void onDownloadSuccess(DownloadTask task) {
        timber.log.Timber.i("Success download: " + task.getUrl());

        if (progressListener != null) {
            progressListener.onDownloadResult(true, task);
        }
        notifyIfAllFinished();
    }

    /**
     * Runs after the task has set its failed flag, which happens only after its last attempt, so
     * the check counts it as finished.
     */
    private void onDownloadFailure(DownloadTask task) {
        timber.log.Timber.i("Fail download: " + task.getUrl());

        if (progressListener != null) {
            progressListener.onDownloadResult(false, task);
        }
        notifyIfAllFinished();
    }

    private void notifyFileStart(DownloadTask task) {
        if (fileStartListener != null ) {
            fileStartListener.onFileStart(task);
        }
    }

    public void enqueue(String url, String fileName) {
        // Each task builds its own HTTP client from a fresh builder.
        DownloadTask task = new DownloadTask(url, directory, fileName, new OkHttpClient.Builder());
        task.setSuccessListener(DownloadManager.this::onDownloadSuccess);
        task.setFailureListener(DownloadManager.this::onDownloadFailure);
        task.setStartListener(DownloadManager.this::notifyFileStart);

        // The list change and the flag reset happen under the same lock as the completion check.
        synchronized (this) {
            downloads.add(task);
            completionReported = false;
        }
    }

    public void startAll() {
        for (DownloadTask task : downloads) {
            executor.execute(task);
        }
    }

    /**
     * Counts only successful downloads; failed and pending tasks are excluded.
     */
    public int countCompleted() {
        int count = 0;
        for (DownloadTask task : downloads) {
            if (task.isDownloaded()) {
                count++;
            }
        }
        return count;
    }

    public int getCount(){
        return downloads.size();
    }

    /**
     * Returns true for an empty list, as well as when every task succeeded.
     */
    public boolean isAllDownloaded() {
        for (DownloadTask task : downloads) {
            if (!task.isDownloaded()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A task counts as finished once it has either succeeded or exhausted its attempts.
     */
    public boolean hasUnfinished() {
        for (DownloadTask task : downloads) {
            if (!task.isFinished()) {
                return true;
            }
        }
        return false;
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface CompletionListener {
        void onComplete(boolean allSuccess);
    }

    public interface ProgressListener {
        void onDownloadResult(boolean result, DownloadTask task);
    }

    public interface FileStartListener {
        void onFileStart(DownloadTask task);
    }
}
