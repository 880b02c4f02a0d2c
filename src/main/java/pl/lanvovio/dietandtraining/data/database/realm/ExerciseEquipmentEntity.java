/*
 * Stores one piece of exercise equipment in Realm as an int id, a name and an icon. The nested
 * Mapper copies these three fields from a TrainingExerciseEquipment, either for a single item or
 * for each item of a list.
 */
package pl.lanvovio.dietandtraining.data.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment;

public class ExerciseEquipmentEntity extends RealmObject {

    private int id;
    private String name;
    private String icon;

    public ExerciseEquipmentEntity() {
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class Mapper {
        /**
         * A null item gives null; otherwise it copies the three fields without changing them.
         */
        public static ExerciseEquipmentEntity from(TrainingExerciseEquipment pvpEquipment) {
            if (pvpEquipment == null) {
                return null;
            }

            ExerciseEquipmentEntity equipmentEntity = new ExerciseEquipmentEntity();
            equipmentEntity.setId(pvpEquipment.getId());
            equipmentEntity.setName(pvpEquipment.getName());
            equipmentEntity.setIcon(pvpEquipment.getIcon());

            return equipmentEntity;
        }

        /**
         * A null list gives null, not an empty RealmList; otherwise the items are converted one by
         * one in their original order.
         */
        public static RealmList<ExerciseEquipmentEntity> from(List<TrainingExerciseEquipment> pvpEquipment) {
            if (pvpEquipment == null) {
                return null;
            }

            RealmList<ExerciseEquipmentEntity> equipmentEntities = new RealmList<>();
            for (TrainingExerciseEquipment equipment : pvpEquipment) {
                equipmentEntities.add(from(equipment));
            }

            return equipmentEntities;
        }
    }
}
