/*
 * Stores one video of an exercise in Realm as a list of files and a repeat count. The nested
 * Mapper turns a TrainingVideo into one FileEntity per URL, using the Base64 encoding of the URL
 * as the id, and stores -1 when the video has no repeat count. A second overload maps a whole
 * list.
 */
package pl.lanvovio.dietandtraining.data.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingVideo;

public class VideoEntity extends RealmObject {
    /**
     * Set to an empty list in the constructor, so the mapper can add files straight away.
     */
    private RealmList<FileEntity> fileEntities;
    /**
     * A value of -1 means that no repeat count was given.
     */
    private int repeat;

    public VideoEntity() {
        this.setFileEntities(new RealmList<FileEntity>());
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public RealmList<FileEntity> getFileEntities() {
        return fileEntities;
    }

    public void setFileEntities(RealmList<FileEntity> fileEntities) {
        this.fileEntities = fileEntities;
    }


    public static class Mapper {
        public static VideoEntity from(TrainingVideo trainingVideo) {
            if (trainingVideo == null) {
                return null;
            }

            // The constructor has already made an empty fileEntities list, which the URL loop
            // below adds to.
            VideoEntity videoEntity = new VideoEntity();

            // -1 marks a missing repeat count
            if (trainingVideo.getRepeatCount() != null) {
                videoEntity.setRepeat(trainingVideo.getRepeatCount());
            } else {
                videoEntity.setRepeat(-1);
            }

            // Each URL becomes its own file entry in the order given. If a URL appears twice, the
            // two entries share the same id, so a URL list such as [a, a] gives two FileEntity
            // objects with equal keys.
            for (String url : trainingVideo.getUrls()) {
                FileEntity fileEntity = new FileEntity();
                fileEntity.setUrl(url);
                fileEntity.setId(WorkoutDataManager.encodeBase64(url));
                videoEntity.getFileEntities().add(fileEntity);
            }

            return videoEntity;
        }

        /**
         * A null list gives null; otherwise each video is mapped in order through
         * from(TrainingVideo).
         */
        public static RealmList<VideoEntity> from(List<TrainingVideo> trainingVideos) {
            if (trainingVideos == null) {
                return null;
            }

            RealmList<VideoEntity> videoEntities = new RealmList<>();
            for (TrainingVideo trainingVideo : trainingVideos) {
                videoEntities.add(from(trainingVideo));
            }

            return videoEntities;
        }
    }
}
