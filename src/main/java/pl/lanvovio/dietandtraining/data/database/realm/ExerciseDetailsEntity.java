/*
 * Stores one step of a training in Realm, either an exercise or a break, with its text, image,
 * durations, energy expenditure and lists of videos and audios. The step's kind is saved as an
 * ExerciseKind constant name in typeSlug and turned back into the enum by getExerciseType, which
 * isBreak relies on. Mapper builds an unmanaged entity from a TrainingExercise and hands the
 * nested audio and video lists to AudioEntity.Mapper and VideoEntity.Mapper.
 */
package pl.lanvovio.dietandtraining.data.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.ExerciseKind;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExercise;

public class ExerciseDetailsEntity extends RealmObject {

    private String id;
    private String imageUrl;
    private String title;
    private String description;
    private int duration;
    /**
     * Filled from the exercise's total duration, whereas duration takes its plain duration.
     */
    private int durationWithPreview;
    private int energyExpenditure;
    /**
     * The mapper always writes 0; the kind that is actually read back lives in typeSlug.
     */
    private int type;
    private String typeSlug;
    private RealmList<VideoEntity> videos;
    private RealmList<AudioEntity> audios;

    /**
     * Both lists start empty so that a new entity never returns null from getVideos or getAudios;
     * Mapper.from may still replace them with null.
     */
    public ExerciseDetailsEntity() {
        this.setVideos(new RealmList<VideoEntity>());
        this.setAudios(new RealmList<AudioEntity>());
    }

    public boolean isBreak() {
        return getExerciseType() == ExerciseKind.BREAK;
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for a name that matches no constant, and such a
     * slug falls back to EXERCISE. A null typeSlug is not caught, because valueOf throws
     * NullPointerException for it. For example, a slug of "BREAK" gives ExerciseKind.BREAK, so
     * isBreak returns true.
     */
    public ExerciseKind getExerciseType() {
        try {
            return ExerciseKind.valueOf(typeSlug);
        } catch (IllegalArgumentException exception) {
            return ExerciseKind.EXERCISE;
        }
    }

    // region getters / setters

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDurationWithPreview() {
        return durationWithPreview;
    }

    public void setDurationWithPreview(int durationWithPreview) {
        this.durationWithPreview = durationWithPreview;
    }

    public int getEnergyExpenditure() {
        return energyExpenditure;
    }

    public void setEnergyExpenditure(int energyExpenditure) {
        this.energyExpenditure = energyExpenditure;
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

    public RealmList<VideoEntity> getVideos() {
        return videos;
    }

    public void setVideos(RealmList<VideoEntity> videos) {
        this.videos = videos;
    }

    public RealmList<AudioEntity> getAudios() {
        return audios;
    }

    public void setAudios(RealmList<AudioEntity> audios) {
        this.audios = audios;
    }

    // endregion

    public static class Mapper {
        public static ExerciseDetailsEntity from(TrainingExercise trainingExercise) {
            if (trainingExercise == null) {
                return null;
            }

            ExerciseDetailsEntity exerciseDetailsEntity = new ExerciseDetailsEntity();
            exerciseDetailsEntity.setTitle(trainingExercise.getName());
            exerciseDetailsEntity.setImageUrl(trainingExercise.getIcon());
            // When the exercise has no audio list, this sets null and replaces the empty list made
            // by the constructor. The same happens to the videos on the next line.
            exerciseDetailsEntity.setAudios(AudioEntity.Mapper.from(trainingExercise.getAudios()));
            exerciseDetailsEntity.setVideos(VideoEntity.Mapper.from(trainingExercise.getVideos()));
            exerciseDetailsEntity.setId(trainingExercise.getUniqueId());
            exerciseDetailsEntity.setDuration(trainingExercise.getDuration());
            exerciseDetailsEntity.setDurationWithPreview(trainingExercise.getTotalDuration());
            exerciseDetailsEntity.setEnergyExpenditure(trainingExercise.getEnergyExpenditure());
            exerciseDetailsEntity.setDescription(trainingExercise.getDescription());
            exerciseDetailsEntity.setType(0);
            // Stores the constant name so that getExerciseType can round-trip it with valueOf; a
            // null type throws NullPointerException here.
            exerciseDetailsEntity.setTypeSlug(trainingExercise.getType().name());

            return exerciseDetailsEntity;
        }

        /**
         * A null list gives null; otherwise each exercise is mapped in order.
         */
        public static RealmList<ExerciseDetailsEntity> from(List<TrainingExercise> trainingExercises) {
            if (trainingExercises == null) {
                return null;
            }

            RealmList<ExerciseDetailsEntity> exerciseDetailsEntities = new RealmList<>();
            for (TrainingExercise trainingExercise : trainingExercises) {
                exerciseDetailsEntities.add(from(trainingExercise));
            }

            return exerciseDetailsEntities;
        }
    }
}
