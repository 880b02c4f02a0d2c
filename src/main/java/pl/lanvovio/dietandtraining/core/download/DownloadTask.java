/*
 * Downloads one URL into a file inside a given directory, as a Runnable meant for a thread pool. A
 * run makes up to three attempts. Each attempt fires the start listener, fetches the whole body
 * with a blocking HTTP call and writes it to the file; on success it sets the downloaded flag and
 * fires the success listener. After the third failed attempt it records the error with the crash
 * logger, sets the failed flag and fires the failure listener. Those two flags together give
 * isFinished.
 */
package pl.lanvovio.dietandtraining.core.download;

import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import pl.lanvovio.dietandtraining.BaseApplication;
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger;

public class DownloadTask implements Runnable {
    private String url;
    private String filePath;
    private String directory;
    private String fileName;
    private SuccessListener successListener;
    private FailureListener failureListener;
    private StartListener startListener;
    private boolean failed = false;
    private int retries = 0;
    private boolean downloaded = false;
    private OkHttpClient httpClient;
    /**
     * Package-private so DownloadTaskLogger, in the same package, can assign it; it is used only
     * after the third failed attempt.
     */
    CrashLogger logger;

    public DownloadTask(String url, String directory, String fileName, OkHttpClient.Builder builder) {
        this.url = url;
        // Built by plain concatenation with '/', so directory "/data/x" and name "a.pdf" give
        // "/data/x/a.pdf".
        this.filePath = directory + "/" + fileName;
        this.directory = directory;
        this.fileName = fileName;
        // Runs before the client is built and needs the application's component to be available.
        BaseApplication.Companion.getAppComponent().inject(this);
        httpClient = builder.build();
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
    }

    public void setFailureListener(FailureListener failureListener) {
        this.failureListener = failureListener;
    }

    public void setStartListener(StartListener startListener) {
        this.startListener = startListener;
    }

    /**
     * True after success or after all three attempts failed; false while the task is pending or
     * still retrying.
     */
    public boolean isFinished() {
        return failed || downloaded;
    }

    public void download() throws IOException {
        Request request = new Request.Builder().url(url).build();

        Response response = httpClient.newCall(request).execute();
        // A non-success status or a missing body becomes an IOException, so it takes the same
        // retry path as a network error.
        if (response.isSuccessful() && response.body() != null) {
            FileOutputStream fos = new FileOutputStream(filePath);
            // The whole body is read into memory before it is written to the file.
            fos.write(response.body().bytes());
            fos.close();
        } else {
            timber.log.Timber.e("FileError");
            throw new IOException("Failed to download file: " + response);
        }
    }

    @Override
    public void run() {
        try {
            // First attempt; the start listener fires again on each retry, so listeners see one
            // start per attempt.
            if (startListener != null) {
                startListener.onStart(this);
            }
            download();
            // Set before the success listener so the manager's completion check sees this task as
            // finished.
            downloaded = true;
            if (successListener != null) {
                successListener.onSuccess(this);
            }
        } catch (IOException ioe) {
            // Second attempt, repeating the same steps.
            try {
                if (startListener != null) {
                    startListener.onStart(this);
                }
                download();
                downloaded = true;
                if (successListener != null) {
                    successListener.onSuccess(this);
                }
            } catch (IOException ioe2) {
                // Third and last attempt; a failure here ends the task.
                try {
                    if (startListener != null) {
                        startListener.onStart(this);
                    }
                    download();
                    downloaded = true;
                    if (successListener != null) {
                        successListener.onSuccess(this);
                    }
                } catch (IOException ioe3) {
                    logger.setCustomKey("File_URL", url);
                    logger.recordException(ioe3);
                    timber.log.Timber.e("FileError - exc: " + url);
                    ioe3.printStackTrace();
                    // Set before the failure listener so isFinished already returns true when the
                    // manager checks for completion.
                    failed = true;
                    if (failureListener != null) {
                        failureListener.onFailure(this);
                    }
                }
            }
        }
    }

    public interface StartListener {
        void onStart(DownloadTask task);
    }

    public interface SuccessListener {
        void onSuccess(DownloadTask task);
    }

    public interface FailureListener {
        void onFailure(DownloadTask task);
    }
}
