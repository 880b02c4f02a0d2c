/*
 * Foreground service that downloads workout days one at a time. Each start intent carries a date
 * and a force flag. onStartCommand builds a DayDownload, which already marks its queued files in
 * Realm, appends it to a FIFO queue and starts the head only when no day is downloading. The
 * current day's listener publishes progress and updates the foreground notification. When a day
 * ends, the next queued day starts, and an empty queue removes the notification and leaves the
 * foreground state.
 */
package pl.lanvovio.dietandtraining.data.database;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.BaseApplication;
import pl.lanvovio.dietandtraining.core.download.StatusHolder;
import pl.lanvovio.dietandtraining.data.database.realm.FileEntity;
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity;
import pl.lanvovio.dietandtraining.ui.main.MainActivity;
import pl.lanvovio.dietandtraining.ui.start.StartActivity;

public class FilesService extends Service {

  @Inject
  StatusHolder downloadBus;

  @Inject
  WorkoutDataManager fileRepository;

  private NotificationManager notificationManager;
  private DayDownload currentDownload;
  /**
   * Days waiting their turn, polled in order; a poll() that returns null is what ends the run in
   * startDownload.
   */
  private LinkedList<DayDownload> pendingDownloads = new LinkedList<>();

  private NotificationCompat.Builder buildNotification(String title, String text) {
    Resources resources = getResources();
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "workouts-downloading")
        .setSmallIcon(R.drawable.ic_notificaiton)
        .setContentTitle(title)
        .setColor(resources.getColor(R.color.colorAccent))
        .setContentText(text);

    builder.setOnlyAlertOnce(true);
    builder.setContentIntent(createContentIntent());

    return builder;
  }

  /**
   * Progress has a maximum of 100. Sound is removed and onlyAlertOnce is set so repeated updates
   * of the same notification stay silent.
   */
  private NotificationCompat.Builder buildProgressNotification(int progress, String title, String text, boolean indeterminate) {
    NotificationCompat.Builder builder = buildNotification(title, text);

    // ustawic parametry i zwrocic builder
    builder.setSound(null);
    builder.setOnlyAlertOnce(true);
    builder.setProgress(100, progress, indeterminate);

    return builder;
  }

  public static void resumeDownloads(Context context) {
    resumeUnfinishedDownloads(context);
  }

  /**
   * Restarts workout download for workouts that have downloading or failed files
   */
  private static void resumeUnfinishedDownloads(Context context) {
    Realm realm = Realm.getDefaultInstance();
    RealmResults<WorkoutDetailsEntity> startedForms = realm.where(WorkoutDetailsEntity.class).findAll();

    for (WorkoutDetailsEntity workout : startedForms) {
      List<FileEntity> files = WorkoutDataManager.getWorkoutFiles(workout.getDate());

      boolean shouldStart = false;
      for (FileEntity file : files) {
        shouldStart = shouldStart ||
            workout.isStartedDownloading() &&
                (file.getStatus().equals("downloading") || file.getStatus().equals("failed"));
      }

      if (shouldStart) {
        start(context, workout.getDate(), false);
      }
    }

    realm.close();
  }

  /**
   * Returns an empty string when no workout has that date. The title is read before close because
   * managed Realm objects can't be used after their instance is closed.
   */
  private String getWorkoutTitle(String day) {
    String title = "";

    Realm realm = Realm.getDefaultInstance();
    WorkoutDetailsEntity actualWorkout = realm.where(WorkoutDetailsEntity.class).equalTo("date", day).findFirst();
    if (actualWorkout != null) {
      title = actualWorkout.getTitle();
    }

    realm.close();
    return title;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Opens MainActivity above the parents declared for StartActivity. Request code 0 with
   * FLAG_UPDATE_CURRENT makes all these notifications share one PendingIntent.
   */
  private PendingIntent createContentIntent() {
    Intent resultIntent = new Intent(this, MainActivity.class);
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    stackBuilder.addParentStack(StartActivity.class);
    stackBuilder.addNextIntent(resultIntent);
    return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private void showFinishedNotification(String title, String summary, String tag, PendingIntent intent) {
    NotificationCompat.Builder builder = buildNotification(title, summary);

    builder.setContentIntent(intent);
    builder.setAutoCancel(true);

    // Id 1335 with the date as tag keeps each finished-day notification apart from the untagged
    // foreground one (1334), so clearNotification leaves it in place.
    notificationManager.notify(tag, 1335, builder.build());
  }

  /**
   * Makes the given day current and starts it. A day with nothing left to fetch is skipped by
   * recursing onto the next queued one, and a null argument means the queue is empty.
   */
  private void startDownload(DayDownload download) {
    currentDownload = download;

    if (currentDownload != null) {
      currentDownload.setListener(new DayDownload.DayDownloadListener() {
        @Override
        public void onProgress(int progress, String date) {
          downloadBus.publishStatus(StatusHolder.Status.inProgress(date, progress));
          updateProgressNotification(progress, getWorkoutTitle(date), getString(R.string.notifications_downloading_workout), false);
        }

        @Override
        public void onDayFinished(boolean success, String date, int progress) {
          downloadBus.publishStatus(success ? StatusHolder.Status.complete(date) : StatusHolder.Status.empty(date, progress));
          // The next day starts before the finished notification is shown, so with an empty queue
          // the foreground notification is cleared first.
          startDownload(pendingDownloads.poll());

          // show finished notification only if day downloaded successfully
          if (success) {
            Intent startActivityIntent = MainActivity.Companion.createIntent(FilesService.this, date);

            // time-based request code so each notification keeps its own PendingIntent
            int requestID = (int) (System.currentTimeMillis() & 0xfffffff);
            PendingIntent pendingIntent = PendingIntent.getActivity(FilesService.this, requestID, startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            showFinishedNotification(getWorkoutTitle(date), getString(R.string.notifications_downloading_finished), date, pendingIntent);
          }
        }
      });

      if (!currentDownload.start()) {
        // current download days haven't queued anything - try next one
        startDownload(pendingDownloads.poll());
      }
    } else {
      clearNotification();
    }
  }

  /**
   * When onlyDownloadedFiles is true, force is sent as false, so only "initialized" and "failed"
   * files are fetched, and older unfinished days are also queued again.
   */
  public static void start(Context context, String date, boolean onlyDownloadedFiles) {
    Intent intent = new Intent(context, FilesService.class);
    intent.putExtra("extra-date", date);
    intent.putExtra("extra-force", !onlyDownloadedFiles);

    // On Android O and later, a service started this way must call startForeground soon;
    // onStartCommand does this through showForegroundNotification.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.startForegroundService(intent);
    } else {
      context.startService(intent);
    }

    if (onlyDownloadedFiles) {
      // resume older downloads
      resumeUnfinishedDownloads(context);
    }
  }

  private void showForegroundNotification(String title, String summary) {
    startForeground(1334, buildProgressNotification(0, title, summary, true).build());
  }

  private void clearNotification() {
    notificationManager.cancel(1334);
    stopForeground(true);
  }

  private void updateProgressNotification(int progress, String title, String text, boolean indeterminate) {
    NotificationCompat.Builder builder = buildProgressNotification(progress, title, text, indeterminate);

    builder.setSound(null);
    builder.setOnlyAlertOnce(true);

    // Uses the same id as startForeground, so progress updates replace the foreground
    // notification.
    notificationManager.notify(1334, builder.build());
  }

  @Override
  public void onCreate() {
    super.onCreate();

    BaseApplication.Companion.getAppComponent().inject(this);
    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    if (Build.VERSION.SDK_INT >= 26) {
      String channelName = getString(R.string.app_name);
      // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The channel id matches the one
      // used in buildNotification; without the channel, notifications aren't shown on API 26 and
      // later.
      NotificationChannel channel = new NotificationChannel("workouts-downloading", channelName, 3);
      notificationManager.createNotificationChannel(channel);
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && intent.hasExtra("extra-date")) {
      String date = intent.getStringExtra("extra-date");

      showForegroundNotification(
          getApplicationContext().getString(R.string.app_name),
          getString(R.string.notifications_downloading_starting));

      boolean force = intent.getBooleanExtra("extra-force", false);
      DayDownload dayDownload = new DayDownload(date, getFilesDir().getAbsolutePath(), force);
      pendingDownloads.add(dayDownload);

      // A day started while another is running waits in the queue until onDayFinished picks it up.
      if (currentDownload == null || !currentDownload.isDownloading()) {
        timber.log.Timber.i("Started downloading day: " + date);
        startDownload(pendingDownloads.poll());
      }
    }

    // With START_NOT_STICKY the system doesn't recreate the service after killing it;
    // resumeDownloads can queue interrupted days again.
    return START_NOT_STICKY;
  }
}
