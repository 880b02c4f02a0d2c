/*
 * Stores one audio clip of a training in Realm: when it starts, what kind it is and the file it
 * plays. The nested Mapper builds unmanaged entities from TrainingAudio objects, one at a time or
 * as a list, or from a bare file URI. Each clip gets a new FileEntity whose id is the Base64
 * encoding of its URL, so the same URL always gives the same file id.
 */
package pl.lanvovio.dietandtraining.data.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingAudio;

public class AudioEntity extends RealmObject {
    private int start;
    /**
     * Holds a single file despite the plural name; the mappers create it fresh for each clip.
     */
    private FileEntity fileEntities;
    private int type;
    private String typeSlug;

    public AudioEntity() {
    }

    // region getters / setters
    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public FileEntity getFileEntities() {
        return fileEntities;
    }

    public void setFileEntities(FileEntity fileEntities) {
        this.fileEntities = fileEntities;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeSlug() {
        return typeSlug;
    }

    public void setTypeSlug(String typeSlug) {
        this.typeSlug = typeSlug;
    }
    // endregion

    public static class Mapper {
        public static AudioEntity from(TrainingAudio trainingAudio) {
            if (trainingAudio == null) {
                return null;
            }

            AudioEntity audioEntity = new AudioEntity();
            audioEntity.setStart(trainingAudio.getStartTime());
            // The mappers always write 0 here; the audio kind is kept as the enum constant name in
            // typeSlug.
            audioEntity.setType(0);
            // getType() must not return null, or name() throws NullPointerException.
            audioEntity.setTypeSlug(trainingAudio.getType().name());

            FileEntity fileEntity = new FileEntity();
            fileEntity.setUrl(trainingAudio.getUrl());
            fileEntity.setId(WorkoutDataManager.encodeBase64(trainingAudio.getUrl()));
            audioEntity.setFileEntities(fileEntity);

            return audioEntity;
        }

        /**
         * Builds a clip from a text-to-speech file URI alone: start is 0, while type and typeSlug
         * keep their defaults of 0 and null.
         */
        public static AudioEntity fromUrl(String ttsFileUri) {
            if (ttsFileUri == null) {
                return null;
            }

            AudioEntity audioEntity = new AudioEntity();
            audioEntity.setStart(0);

            FileEntity fileEntity = new FileEntity();
            fileEntity.setUrl(ttsFileUri);
            fileEntity.setId(WorkoutDataManager.encodeBase64(ttsFileUri));
            audioEntity.setFileEntities(fileEntity);

            return audioEntity;
        }

        /**
         * A null list gives null, not an empty RealmList; otherwise each element goes through
         * from(TrainingAudio) and keeps its order.
         */
        public static RealmList<AudioEntity> from(List<TrainingAudio> audios) {
            if (audios == null) {
                return null;
            }

            RealmList<AudioEntity> audioEntities = new RealmList<>();
            for (TrainingAudio audio : audios) {
                audioEntities.add(from(audio));
            }

            return audioEntities;
        }
    }
}
