/*
 * Upgrades an older Realm database schema to the current version, one step per version. Realm
 * calls migrate with the stored version, and migrate runs every private step whose version
 * constant is above it, in ascending order. Each step can therefore rely on the schema left by the
 * steps before it. Most steps add or reshape fields on the shared RealmSchema. The steps for
 * versions 5 and 6 also delete all objects of some classes before changing their primary keys.
 */
package pl.lanvovio.dietandtraining.data.database.realm.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmSchema
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.ExerciseGroupType
import java.util.Date

class MigrationController : RealmMigration {
    /**
     * Schema versions in ascending order, each gating one block in migrate. SCHEMA_VERSION_RECENT
     * equals the highest, so a new step needs a new constant, a new block in migrate and an
     * updated SCHEMA_VERSION_RECENT.
     */
    companion object {
        const val DB_VER_NEW_TRAININGS = 1L
        const val DB_VER_FIT = 2L
        const val DB_VER_OFFLINE_SUPPORT = 3L
        const val DB_VER_TRAINING_ENDING = 4L
        const val DB_VER_WORKOUTS_DONE_SYNC = 5L
        const val DB_VER_COMPLETION_FIXES = 6L
        const val DB_VER_SERIES = 7L
        const val DB_VER_ANALYTICS = 8L
        const val SCHEMA_VERSION_RECENT = DB_VER_ANALYTICS
    }

    /**
     * Turns the integer type column into a string holding an ExerciseGroupType name. The value
     * goes into a temporary typeV2 field first because transform still reads the old type field.
     * Only after that is type removed and typeV2 renamed to type.
     */
    private fun migrateExerciseGroupEntityToV1(schema: RealmSchema) {
        schema.get("ExerciseGroupEntity")
                ?.addField("typeV2", String::class.java)
                ?.transform {
                    val type = it.getInt("type")
                    // Codes 1 to 4 map to fixed types, and any other code, including 0, becomes
                    // YOGA. For example, a stored 3 ends up as the string STRETCHING.
                    val typeV2 = when (type) {
                        1 -> ExerciseGroupType.WARMUP
                        2 -> ExerciseGroupType.MAINTRAINING
                        3 -> ExerciseGroupType.STRETCHING
                        4 -> ExerciseGroupType.BREAK
                        else -> ExerciseGroupType.YOGA
                    }
                    it.setString("typeV2", typeV2.name)
                }
                ?.removeField("type")
                ?.renameField("typeV2", "type")
    }

    /**
     * Creates ExerciseEquipmentEntity with id, name and icon, and turns requiredEquipment into a
     * list of links to it.
     */
    private fun migrateWorkoutDetailsEntityToV1(schema: RealmSchema) {
        val workoutDetails = schema.get("WorkoutDetailsEntity")
        val exerciseEquipment = schema.create("ExerciseEquipmentEntity")
        exerciseEquipment.addField("id", Int::class.java)
        exerciseEquipment.addField("name", String::class.java)
        exerciseEquipment.addField("icon", String::class.java)

        // The field is dropped and re-added under the same name with a new type, so existing
        // workouts start with an empty equipment list.
        workoutDetails?.removeField("requiredEquipment")
                ?.addRealmListField("requiredEquipment", exerciseEquipment)
    }

    private fun migrateWorkoutDetailsEntityToV3(schema: RealmSchema) {
        schema.get("WorkoutDetailsEntity")
                ?.addField("programId", Int::class.java)
                ?.addField("programName", String::class.java)
    }

    private fun migrateWorkoutDetailsEntityToV4(schema: RealmSchema) {
        // TrainingCompletionFileEntity has an id primary key, a title, a type and a link to the
        // FileEntity class read from the current schema. All three ending lists below point to
        // this one class.
        val endingFiles = schema.create("TrainingCompletionFileEntity")
        endingFiles.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
        endingFiles.addField("title", String::class.java)
        endingFiles.addField("type", String::class.java)
        endingFiles.addRealmObjectField("fileEntity", schema.get("FileEntity"))

        schema.get("WorkoutDetailsEntity")
                ?.addRealmListField("endingAudio", endingFiles)
                ?.addRealmListField("endingVideo", endingFiles)
                ?.addRealmListField("endingPhotos", endingFiles)
    }

    /**
     * Every existing exercise gets energyExpenditure set to 0.
     */
    private fun migrateExerciseDetailsEntityToV2(schema: RealmSchema) {
        schema.get("ExerciseDetailsEntity")
                ?.addField("energyExpenditure", Int::class.java)
                ?.transform { it.setInt("energyExpenditure", 0) }
    }

    /**
     * Existing groups get repeatCounter 1 rather than the Int default of 0.
     */
    private fun migrateExerciseGroupEntityToV7(schema: RealmSchema) {
        schema.get("ExerciseGroupEntity")
                ?.addField("repeatCounter", Int::class.java)
                ?.transform { it.setInt("repeatCounter", 1) }
    }

    /**
     * Keys or re-keys the group, skipped, completion, details and equipment classes, clearing all
     * of their objects. WorkoutDetailsEntity keeps its data and only gains workoutDoneAt and
     * exercisesSkipped.
     */
    private fun migrateWorkoutDetailsEntityToV5(realm: DynamicRealm, schema: RealmSchema) {
        // Existing objects of a class are deleted before its primary key is replaced
        realm.delete("ExerciseGroupEntity")
        // A newly added key field would give every surviving row the same default value, which a
        // primary key cannot hold, so the delete above must come first.
        schema.get("ExerciseGroupEntity")
                ?.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)

        realm.delete("ExerciseSkippedEntity")
        // The old key is dropped before its fields are removed. exerciseId comes back as a
        // required String primary key, replacing the Int it had since version 1.
        schema.get("ExerciseSkippedEntity")?.apply {
            removePrimaryKey()
            removeField("id")
            removeField("exerciseId")
            addField("exerciseId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        }

        realm.delete("ExerciseCompletionEntity")
        schema.get("ExerciseCompletionEntity")?.apply {
            removePrimaryKey()
            removeField("id")
            removeField("exerciseId")
            addField("exerciseId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        }

        realm.delete("ExerciseDetailsEntity")
        schema.get("ExerciseDetailsEntity")?.apply {
            removePrimaryKey()
            removeField("id")
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
        }

        schema.get("WorkoutDetailsEntity")?.apply {
            addField("workoutDoneAt", Date::class.java)
            addField("exercisesSkipped", String::class.java)
        }

        // The equipment id field from version 1 had no key, so rows may repeat ids and are removed
        // before id becomes the key.
        realm.delete("ExerciseEquipmentEntity")
        schema.get("ExerciseEquipmentEntity")
                ?.addPrimaryKey("id")
    }

    /**
     * Re-keys skipped and completed exercise records by a new required exerciseWithDateId and
     * keeps exerciseId and date as required non-key Strings. The index fields are dropped.
     */
    private fun migrateWorkoutDetailsEntityToV6(realm: DynamicRealm, schema: RealmSchema) {
        // Existing objects of a class are deleted before its primary key is replaced
        realm.delete("ExerciseSkippedEntity")
        schema.get("ExerciseSkippedEntity")?.apply {
            removePrimaryKey()
            removeField("exerciseId")
            removeField("exerciseIndex")
            removeField("groupIndex")
            removeField("date")
            addField("exerciseWithDateId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("exerciseId", String::class.java, FieldAttribute.REQUIRED)
            addField("date", String::class.java, FieldAttribute.REQUIRED)
        }

        realm.delete("ExerciseCompletionEntity")
        schema.get("ExerciseCompletionEntity")?.apply {
            removePrimaryKey()
            removeField("exerciseId")
            removeField("exerciseIndex")
            removeField("groupIndex")
            removeField("date")
            addField("exerciseWithDateId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("exerciseId", String::class.java, FieldAttribute.REQUIRED)
            addField("date", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    private fun migrateWorkoutDetailsEntityToV8(schema: RealmSchema) {
        schema.get("WorkoutDetailsEntity")
                ?.addField("trainingDayId", Int::class.java)
    }

    /**
     * Does nothing if ExerciseSkippedEntity already exists. Otherwise it creates the class with a
     * String id key; the version 5 and 6 steps later remove and replace these fields.
     */
    private fun migrateExerciseSkippedEntityToV1(schema: RealmSchema) {
        if (schema.contains("ExerciseSkippedEntity")) {
            return
        }

        val exerciseSkipped = schema.create("ExerciseSkippedEntity")
        exerciseSkipped.addField("id", String::class.java)
        exerciseSkipped.addPrimaryKey("id")
        exerciseSkipped.addField("exerciseId", Int::class.java)
        exerciseSkipped.addField("exerciseIndex", Int::class.java)
        exerciseSkipped.addField("groupIndex", Int::class.java)
        exerciseSkipped.addField("date", String::class.java)
    }

    /**
     * Each check reads oldVersion alone, so steps add up. A database at version 5 runs the steps
     * for 6, 7 and 8, and one at version 0 runs all of them in order.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        val schema = realm.schema

        if (oldVersion < DB_VER_NEW_TRAININGS) {
            migrateExerciseGroupEntityToV1(schema)
            migrateWorkoutDetailsEntityToV1(schema)
            migrateExerciseSkippedEntityToV1(schema)
        }

        if (oldVersion < DB_VER_FIT) {
            migrateExerciseDetailsEntityToV2(schema)
        }

        if (oldVersion < DB_VER_OFFLINE_SUPPORT) {
            migrateWorkoutDetailsEntityToV3(schema)
        }

        if (oldVersion < DB_VER_TRAINING_ENDING) {
            migrateWorkoutDetailsEntityToV4(schema)
        }

        if (oldVersion < DB_VER_WORKOUTS_DONE_SYNC) {
            migrateWorkoutDetailsEntityToV5(realm, schema)
        }

        if (oldVersion < DB_VER_COMPLETION_FIXES) {
            migrateWorkoutDetailsEntityToV6(realm, schema)
        }

        if (oldVersion < DB_VER_SERIES) {
            migrateExerciseGroupEntityToV7(schema)
        }

        if (oldVersion < DB_VER_ANALYTICS) {
            migrateWorkoutDetailsEntityToV8(schema)
        }
    }
}
