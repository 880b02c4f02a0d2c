/*
 * Holds one message: title, URL, tab identifier, short description, read flag and raw date string.
 * It also holds string constants for the tab identifiers a message can point at. getFormatedDate
 * converts the stored date from a fixed timestamp layout into the date pattern configured for the
 * app.
 */
package pl.lanvovio.dietandtraining.core.model;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import pl.lanvovio.dietandtraining.DietAppConfig;

public class Message extends BaseObject {

    public static final String NOTIFICATION_ID_DIET = "diet";
    public static final String NOTIFICATION_ID_TRAININGS = "trainings";
    public static final String NOTIFICATION_ID_MESSAGES = "messages";
    public static final String NOTIFICATION_ID_MEASURE = "measure";
    public static final String NOTIFICATION_ID_SHOPPING_LIST = "shopping-list";
    public static final String NOTIFICATION_ID_MORE = "more";

    private String title;
    private String date;
    /**
     * Stored as an integer; 1 means read and any other value means unread.
     */
    private int isRead;
    private String url;
    private String tabId;
    private String shortDescription;

    public Message() {

    }

    public Message(String title, String url, String tabId) {
        this.title = title;
        this.url = url;
        this.tabId = tabId;
    }

    public String getDate() {
        return date;
    }

    public String getFormatedDate(Context context) {
        // If parsing fails, the raw string is returned instead of an exception.
        String result = date;
        SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The target pattern comes from DietAppConfig with '-' as the separator, and both formats
        // use the device's default locale.
        SimpleDateFormat desiredFormat = new SimpleDateFormat(DietAppConfig.INSTANCE.buildDatePattern('-'), Locale.getDefault());
        try {
            result = desiredFormat.format(resultFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRead() {
        // Only the exact value 1 counts as read, so the default 0 means unread.
        return this.isRead == 1;
    }

    public void setRead() {
        isRead = 1;
    }

    public void setTabId(String id) {
        this.tabId = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
