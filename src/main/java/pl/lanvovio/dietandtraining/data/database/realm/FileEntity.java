/*
 * Stores one remote file in Realm: its URL, the path of its local copy once there is one, and a
 * download status string. The mappers of the other entities set the id to the Base64 encoding of
 * the URL.
 */
package pl.lanvovio.dietandtraining.data.database.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FileEntity extends RealmObject {
    /**
     * These four strings are the values status may take; a new entity starts at INITIALIZED.
     */
    public static final String INITIALIZED = "initialized";
    public static final String DOWNLOADING = "downloading";
    public static final String COMPLETED = "completed";
    public static final String FAILED = "failed";

    @Retention(RetentionPolicy.SOURCE)
    @interface FileStatus {

    }

    /**
     * Because the mappers derive the id from the URL, two files with the same URL get the same
     * key.
     */
    @PrimaryKey
    private String id;
    private String url;
    /**
     * Stays null until a local copy path is set.
     */
    private String localPath;
    private String status = INITIALIZED;

    public FileEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
