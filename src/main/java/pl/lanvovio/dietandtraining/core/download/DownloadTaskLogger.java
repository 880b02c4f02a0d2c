/*
 * Assigns a crash logger to a task from outside through DownloadTask's package-private field.
 */
package pl.lanvovio.dietandtraining.core.download;

import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger;

public final class DownloadTaskLogger {
    public static void setLogger(DownloadTask task, CrashLogger logger) {
        task.logger = logger;
    }
}
