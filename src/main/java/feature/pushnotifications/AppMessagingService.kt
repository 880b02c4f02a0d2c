/*
 * Firebase messaging service that turns incoming pushes into system notifications and keeps the
 * device token registered. onCreate fetches the NotificationManager and, on Android O and later,
 * creates the three channels. It must run before onMessageReceived posts to those channels.
 * Messages are shown only while SessionStorage holds a token. The payload's data map is copied
 * into MainActivity extras, which are reached through a shared PendingIntent. onNewToken sends
 * refreshed tokens to UserService, but only when a session exists.
 */
package feature.pushnotifications

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.common.device.Device
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import timber.log.Timber

class AppMessagingService : FirebaseMessagingService() {
    /**
     * Set in onCreate. Every use goes through ?., so when the system service is unavailable the
     * channels are not created and nothing is posted.
     */
    private var notificationManager: NotificationManager? = null

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        val defaultChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_DEFAULT,
                getString(R.string.notification_channel_default),
                NotificationManager.IMPORTANCE_DEFAULT)

        val articlesReminders = NotificationChannel(
                NOTIFICATION_CHANNEL_MEASUREMENT_REMINDERS,
                getString(R.string.notification_channel_measurement_reminders),
                NotificationManager.IMPORTANCE_DEFAULT)

        val articlesChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ARTICLES,
                getString(R.string.notification_channel_articles),
                NotificationManager.IMPORTANCE_DEFAULT)

        // Creating a channel that already exists does not change its importance. That is why
        // running this on every service creation is harmless.
        notificationManager?.createNotificationChannel(defaultChannel)
        notificationManager?.createNotificationChannel(articlesReminders)
        notificationManager?.createNotificationChannel(articlesChannel)
    }

    /**
     * Keeps only the low 32 bits of the millisecond clock, so ids can be negative. Two pushes in
     * the same millisecond get the same id, and the second replaces the first.
     */
    private fun nextNotificationId(): Int = System.currentTimeMillis().toInt()

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Without a session token the message is dropped silently, so signed-out users get no
        // notifications.
        if (!BaseApplication.appComponent.sessionStorage().hasToken()) {
            // No active session - ignore notification
            return
        }

        val data = remoteMessage.data
        // Data payload fields take precedence. For example, data {"title":"A"} with a notification
        // title of "B" gives "A". If both are missing, title and body stay null.
        val title = data["title"] ?: remoteMessage.notification?.title
        val body = data["body"] ?: remoteMessage.notification?.body
        // A missing "channel" key falls back to the default channel.
        val channel = data["channel"] ?: NOTIFICATION_CHANNEL_DEFAULT

        val pendingIntent = MainActivity.createIntent(this).apply {
            // Each extra is added only when its key appears in the data map. Absent keys leave the
            // extra unset rather than null.
            data["url"]?.let { putExtra("PUSH_EXTRA_URL", it) }
            data["tab"]?.let { putExtra("PUSH_EXTRA_TAB", it) }
            data["title"]?.let { putExtra("PUSH_EXTRA_TITLE", it) }
            data["id"]?.let { putExtra("push_extra_item_id", it) }
            data["subscreen"]?.let { putExtra("push_extra_subscreen", it) }
        }.let {
            // Request code 0 and FLAG_UPDATE_CURRENT mean every notification shares one
            // PendingIntent, so tapping an older one opens with the newest message's extras.
            // FLAG_IMMUTABLE: the app targets API 34, where a PendingIntent must state its
            // mutability.
            PendingIntent.getActivity(this, 0, it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        // Uses the device's default notification sound. On Android O and later, the channel's own
        // sound setting governs playback instead.
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // BigTextStyle lets a long body expand beyond the single line shown by setContentText.
        val notification = NotificationCompat.Builder(this, channel)
                .setSmallIcon(R.drawable.ic_firebase_notification)
                .setColor(resources.getColor(R.color.colorPrimary))
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body)
                .setSound(alarmSound)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()

        // Auto-cancel removes the notification once it is tapped.
        notificationManager?.notify(nextNotificationId(), notification)

    }

    /**
     * A new token is registered for the signed-in user through REST user/device; while signed out
     * nothing is sent, and the next sign-in registers the token then.
     */
    override fun onNewToken(token: String) {
        // The token is sent only while a session exists. Otherwise, registration is left to the
        // next sign-in.
        super.onNewToken(token)
        val component = BaseApplication.appComponent
        if (!component.sessionStorage().hasToken()) {
            return
        }
        // The ?. skips the request when addDevice returns null. Errors are logged through Timber,
        // and success does nothing.
        component.userService().addDevice(token, Device.info)
                ?.subscribe({}, { Timber.e(it, "Device token registration failed") })
    }

    /**
     * These ids double as the valid "channel" values in push data and as the ids of the channels
     * created in createNotificationChannels.
     */
    companion object {
        private const val NOTIFICATION_CHANNEL_DEFAULT = "default"
        private const val NOTIFICATION_CHANNEL_MEASUREMENT_REMINDERS = "measurement-reminders"
        private const val NOTIFICATION_CHANNEL_ARTICLES = "articles"
    }
}
