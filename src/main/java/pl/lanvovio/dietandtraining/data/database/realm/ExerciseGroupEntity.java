package pl.lanvovio.dietandtraining.data.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.ExerciseGroupType;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseGroup;

/**
 * Realm-persisted group of exercises (warm-up, main training, stretching ...). The group type is
 * stored as an enum-name string.
 */
public class ExerciseGroupEntity extends RealmObject {

    @PrimaryKey
    private int id;
    private String title;
    private String type;
    private int repeatCounter;
    private RealmList<ExerciseDetailsEntity> exercises;

    /**
     * The exercise list starts empty rather than null.
     */
    public ExerciseGroupEntity() {
        exercises = new RealmList<>();
    }

    public boolean isWarmUp() {
        return getType() == ExerciseGroupType.WARMUP;
    }

    public boolean isMainTraining() {
        return getType() == ExerciseGroupType.MAINTRAINING;
    }

    public boolean isStretching() {
        return getType() == ExerciseGroupType.STRETCHING;
    }

    // region getters / setters

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * An unknown or missing type reads as YOGA, as the schema migration maps unknown codes.
     */
    public ExerciseGroupType getType() {
        try {
            return ExerciseGroupType.valueOf(type);
        } catch (IllegalArgumentException | NullPointerException exception) {
            return ExerciseGroupType.YOGA;
        }
    }

    public void setType(ExerciseGroupType type) {
        this.type = type.name();
    }

    public int getRepeatCounter() {
        return repeatCounter;
    }

    public void setRepeatCounter(int repeatCounter) {
        this.repeatCounter = repeatCounter;
    }

    public RealmList<ExerciseDetailsEntity> getExercises() {
        return exercises;
    }

    public void setExercises(RealmList<ExerciseDetailsEntity> exercises) {
        this.exercises = exercises;
    }

    // endregion

    public static class Mapper {
        public static ExerciseGroupEntity from(TrainingExerciseGroup trainingExerciseGroup) {
            if (trainingExerciseGroup == null) {
                return null;
            }

            ExerciseGroupEntity entity = new ExerciseGroupEntity();
            entity.setId(trainingExerciseGroup.getId());
            entity.setTitle(trainingExerciseGroup.getName());
            entity.setType(trainingExerciseGroup.getType());
            entity.setRepeatCounter(trainingExerciseGroup.getRepeatCounter());
            entity.setExercises(ExerciseDetailsEntity.Mapper.from(trainingExerciseGroup.getExercises()));
            return entity;
        }

        /**
         * Null input gives null. Null elements map to null entries, so size and order are kept.
         */
        public static RealmList<ExerciseGroupEntity> from(List<TrainingExerciseGroup> trainingExerciseGroups) {
            if (trainingExerciseGroups == null) {
                return null;
            }

            RealmList<ExerciseGroupEntity> entities = new RealmList<>();
            for (TrainingExerciseGroup group : trainingExerciseGroups) {
                entities.add(from(group));
            }
            return entities;
        }
    }
}
