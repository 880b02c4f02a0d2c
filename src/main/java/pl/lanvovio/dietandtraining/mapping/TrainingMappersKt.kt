/*
 * Converts query result trees for program lists, program details, workout details and workout days
 * into the app's training UI models. Each public extension walks its query object and hands nested
 * nodes to private mappers. Those mappers drop null list elements, turn missing lists into empty
 * lists, and convert enums by matching the constant name through valueOf. No state is shared and
 * every call builds a new model tree. A null asserted with !!, or an enum name with no matching
 * constant, throws and aborts the whole conversion.
 */
package pl.lanvovio.dietandtraining.mapping

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pl.lanvovio.dietandtraining.trainings.ProgramDetailsQuery
import pl.lanvovio.dietandtraining.trainings.ProgramsQuery
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutWorkoutDaysQuery
import pl.lanvovio.dietandtraining.ui.dateselect.DateModel
import pl.lanvovio.dietandtraining.ui.analytics.training.Difficulty
import pl.lanvovio.dietandtraining.ui.analytics.training.PregnancyStatus
import pl.lanvovio.dietandtraining.ui.analytics.training.model.AudioCueType
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingAudio
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingDay
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingPlanDay
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingProgramDetails
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingVideo
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingDay
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingExercise
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingExerciseGroup
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.ExerciseGroupType
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.ExerciseKind
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExercise
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseGroup
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingFile
import pl.lanvovio.dietandtraining.ui.program.model.CategoryAppearance
import pl.lanvovio.dietandtraining.ui.program.model.CategoryStyle
import pl.lanvovio.dietandtraining.ui.program.model.ProgramImageSize
import pl.lanvovio.dietandtraining.ui.program.model.ProgramType
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramCategory
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramLabel
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramLength
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramTag
import pl.lanvovio.dietandtraining.ui.program.model.TrainingPrograms

/**
 * A null workoutDays list gives an empty result, and null entries are skipped. Each remaining date
 * becomes one DateModel whose flag always starts false.
 */
fun VideoWorkoutWorkoutDaysQuery.VideoWorkout.toDayItems(): List<DateModel> {
    return this.workoutDays?.filterNotNull()?.map { it.date.toDayItem() } ?: emptyList()
}

/**
 * A new SimpleDateFormat is created on each call, so no formatter instance is shared. It formats
 * in the JVM default time zone, so a Date at 23:30 UTC becomes the next day's "yyyy-MM-dd" on a
 * device set to UTC+2.
 */
private fun Date.toDayItem(): DateModel {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    return DateModel(sdf.format(this), false)
}

/**
 * The cue type is matched to AudioCueType by constant name, and valueOf throws if the server sends
 * a name the enum lacks.
 */
private fun VideoWorkoutDetailsQuery.ExerciseAudio.toMealTag(): TrainingAudio {
    return TrainingAudio(
        url = url,
        startTime = start,
        type = AudioCueType.valueOf(type.name)
    )
}

/**
 * The title falls back to "" when workoutDetails is null, but the !! that follows requires
 * workoutDetails to be present. exercisesSkipped stays null when absent, while the four collection
 * fields default to empty lists. workoutDoneAt keeps only the nested date.
 */
fun VideoWorkoutDetailsQuery.VideoWorkout.toDetailedDay(): TrainingPlanDay {
        return TrainingPlanDay(
            this.workoutDetails?.programTitle ?: "",
            TrainingDay(
                programId = workoutDetails!!.programId,
                programName = workoutDetails.programTitle,
                trainingId = workoutDetails.id,
                name = workoutDetails.name,
                description = workoutDetails.description,
                duration = workoutDetails.duration,
                workoutDoneAt = workoutDetails.workoutDoneAt?.date,
                exercisesSkipped = workoutDetails.exercisesSkipped?.filterNotNull(),
                image = workoutDetails.image,
                initialAudio = workoutDetails.initialAudio,
                exerciseGroups = workoutDetails.exerciseGroups?.filterNotNull()?.map { it.toSectionModel() } ?: emptyList(),
                audio = workoutDetails.audio?.map { it.toMacroModel() } ?: emptyList(),
                images = workoutDetails.images?.map { it.toExtraMacroModel() } ?: emptyList(),
                video = workoutDetails.video?.map { it.toOtherMacroModel() } ?: emptyList()
            )
        )
}

/**
 * The description is copied unchanged. Each non-null workout becomes an example training day
 * through toMealModel, which throws if a workout has no type.
 */
fun ProgramDetailsQuery.ProgramDetails.toPlanModel(): TrainingProgramDetails {
    return TrainingProgramDetails(
        description = this.description,
        trainingDays = this.workouts?.filterNotNull()?.map { it.toMealModel() } ?: emptyList()
    )
}

/**
 * Null URLs inside data are removed. The repeat count and description pass through unchanged.
 */
private fun VideoWorkoutDetailsQuery.ExerciseVideo.toSummaryItem(): TrainingVideo {
    return TrainingVideo(urls = data.filterNotNull(), repeatCount = repeat, description = description)
}

/**
 * The workout type must be present and must match a ProgramType name. A missing
 * exampleExerciseGroups list gives a day with no groups.
 */
private fun ProgramDetailsQuery.Workout.toMealModel(): ExampleTrainingDay {
    return ExampleTrainingDay(
        id = id,
        name = name,
        type = ProgramType.valueOf(type!!.name),
        image = image,
        duration = duration,
        exercisesCount = exercisesCount,
        exampleExercisesGroups = exampleExerciseGroups?.filterNotNull()?.map { it.toCourseModel() } ?: emptyList()
    )
}

/**
 * A missing previewVideo becomes an empty list here, whereas the detailed TrainingExercise mapper
 * keeps it null. The type must be present and must match an ExerciseKind name.
 */
private fun ProgramDetailsQuery.ExampleExercise.toIngredientModel(): ExampleTrainingExercise {
    return ExampleTrainingExercise(
        id = this.id,
        name = this.name,
        type = ExerciseKind.valueOf(type!!.name),
        description = this.description,
        image = this.image,
        previewVideo = this.previewVideo?.filterNotNull() ?: listOf(),
        previewDuration = previewDuration,
        duration = this.duration,
        energyExpenditure = this.energyExpenditure
    )
}

/**
 * Null exercises are dropped, so a group can come out with an empty exercise list.
 */
private fun ProgramDetailsQuery.ExampleExerciseGroup.toCourseModel(): ExampleTrainingExerciseGroup {
    return ExampleTrainingExerciseGroup(
        id = id,
        exercises = exampleExercises?.filterNotNull()?.map { it.toIngredientModel() } ?: emptyList()
    )
}

/**
 * The query's image is stored as icon. previewVideo keeps null when absent, while equipment,
 * videos and audios default to empty lists. A null type throws through !!.
 */
private fun VideoWorkoutDetailsQuery.Exercise.toDishModel(): TrainingExercise {
    return TrainingExercise(
        exerciseId = id,
        uniqueId = uniqueId,
        name = name,
        description = description,
        type = ExerciseKind.valueOf(type!!.name),
        icon = image,
        previewDuration = previewDuration,
        duration = duration,
        previewVideo = previewVideo?.filterNotNull(),
        energyExpenditure = energyExpenditure,
        equipment = equipment?.filterNotNull()?.map { it.toAmountModel() } ?: emptyList(),
        videos = videos?.filterNotNull()?.map { it.toSummaryItem() } ?: emptyList(),
        audios = audios?.filterNotNull()?.map { it.toMealTag() } ?: emptyList()
    )
}

/**
 * The query's icon goes into thumbnail, and its thumbnail goes into icon. The three equipment mappers
 * keep this same crossover, so changing one without the others makes the screens disagree.
 */
private fun ProgramsQuery.Equipment1.toNutritionModel(): TrainingExerciseEquipment {
    return TrainingExerciseEquipment(
        id = id,
        name = name,
        thumbnail = icon,
        icon = thumbnail
    )
}

private fun ProgramsQuery.Equipment.toNutritionValue(): TrainingExerciseEquipment {
    return TrainingExerciseEquipment(
        id = id,
        name = name,
        thumbnail = icon,
        icon = thumbnail
    )
}

/**
 * This is the equipment mapper used on the workout details path, through toDishModel.
 */
private fun VideoWorkoutDetailsQuery.Equipment.toAmountModel(): TrainingExerciseEquipment {
    return TrainingExerciseEquipment(
        id = id,
        name = name,
        thumbnail = icon,
        icon = thumbnail
    )
}

/**
 * Throws when type is null or has no matching ExerciseGroupType constant. The repeat counter is
 * always 1.
 */
private fun VideoWorkoutDetailsQuery.ExerciseGroup.toSectionModel(): TrainingExerciseGroup {
    return TrainingExerciseGroup(
        id = id,
        name = name,
        type = ExerciseGroupType.valueOf(type!!.name),
        exercises = exercises?.filterNotNull()?.map { it.toDishModel() } ?: emptyList(),
        repeatCounter = 1
    )
}

/**
 * The three TrainingFile mappers store the type enum's rawValue string, so the model holds the
 * server's raw text rather than an app enum.
 */
private fun VideoWorkoutDetailsQuery.Audio2.toMacroModel(): TrainingFile {
    return TrainingFile(
        id = id,
        title = title,
        url = url,
        type = type.rawValue
    )
}

private fun VideoWorkoutDetailsQuery.Image2.toExtraMacroModel(): TrainingFile {
    return TrainingFile(
        id = id,
        title = title,
        url = url,
        type = type.rawValue
    )
}

private fun VideoWorkoutDetailsQuery.Video.toOtherMacroModel(): TrainingFile {
    return TrainingFile(
        id = id,
        title = title,
        url = url,
        type = type.rawValue
    )
}

/**
 * appearance and both its style and size must be non-null. Each is matched by name to
 * CategoryStyle and ProgramImageSize, so any missing or unknown value throws for the whole
 * category list.
 */
private fun ProgramsQuery.Category.toWorkoutDayModel(): TrainingProgramCategory {
    return TrainingProgramCategory(
        id = id,
        name = name,
        programs = programs?.filterNotNull()?.map { it.toWorkoutModel() } ?: emptyList(),
        appearance = CategoryAppearance(
            style = CategoryStyle.valueOf(appearance!!.style!!.name),
            size = ProgramImageSize.valueOf(appearance.size!!.name)
        ),
        hasRecommended = hasRecommended
    )
}

/**
 * The third label argument is always null, so labels built from program filters carry only id and
 * name.
 */
private fun ProgramsQuery.Filter1.toTrainingSetModel(): TrainingProgramLabel {
    return TrainingProgramLabel(id, name, null)
}

private fun ProgramsQuery.Filter.toRestModel(): TrainingProgramLabel {
    return TrainingProgramLabel(id, name, null)
}

/**
 * lengthWeeks is read without a null check in the callers, so the query declares it non-null. The
 * bounds are copied unchanged.
 */
private fun ProgramsQuery.LengthWeeks1.toImageModel(): TrainingProgramLength {
    return TrainingProgramLength(
        minProgramLengthWeeks = minProgramLengthWeeks,
        maxProgramLengthWeeks = maxProgramLengthWeeks
    )
}

private fun ProgramsQuery.LengthWeeks.toThumbnailModel(): TrainingProgramLength {
    return TrainingProgramLength(
        minProgramLengthWeeks = minProgramLengthWeeks,
        maxProgramLengthWeeks = maxProgramLengthWeeks
    )
}

/**
 * A missing averageDuration becomes -1, and missing restrictions become PregnancyStatus.NONE.
 * difficulty is asserted with !!, so an active program without one throws. instructors is always
 * empty, and equipment may stay empty here.
 */
private fun ProgramsQuery.ActiveProgram.toExerciseDetail(): TrainingProgramMetadata {
    return TrainingProgramMetadata(
        id = id,
        name = name,
        type = ProgramType.valueOf(type!!.name),
        image = image,
        minDaysPerWeek = minDaysPerWeek,
        maxDaysPerWeek = maxDaysPerWeek,
        lengthWeeks = lengthWeeks.toImageModel(),
        averageDuration = averageDuration ?: -1,
        restriction = if (restrictions == null) PregnancyStatus.NONE else PregnancyStatus.valueOf(
            restrictions.name
        ),
        difficulty = Difficulty.valueOf(difficulty!!.name),
        instructors = emptyList(),
        tags = tags?.filterNotNull()?.map { it.toCommentModel() } ?: emptyList(),
        labels = filters?.filterNotNull()?.map { it.toTrainingSetModel() } ?: emptyList(),
        equipment = equipment?.filterNotNull()?.map { it.toNutritionModel() } ?: emptyList()
    )
}

/**
 * Unlike the active program mapper, a null difficulty is allowed and stays null. An equipment list
 * that is missing, or empty after dropping nulls, is replaced by one entry with id -1 and name "".
 */
private fun ProgramsQuery.Program.toWorkoutModel(): TrainingProgramMetadata {
    // Programs without equipment get a single placeholder entry
    val equipment = equipment?.filterNotNull()?.map { it.toNutritionValue() }?.takeIf { it.isNotEmpty() }
        ?: listOf(TrainingExerciseEquipment(-1, "", null, null))
    // The equipment passed here is the local list above, so it always holds at least one entry.
    return TrainingProgramMetadata(
        id = id,
        name = name,
        type = ProgramType.valueOf(this.type!!.name),
        image = image,
        minDaysPerWeek = minDaysPerWeek,
        maxDaysPerWeek = maxDaysPerWeek,
        lengthWeeks = lengthWeeks.toThumbnailModel(),
        averageDuration = averageDuration ?: -1,
        restriction = if (restrictions == null) PregnancyStatus.NONE else PregnancyStatus.valueOf(
            restrictions.name
        ),
        difficulty = difficulty?.let { Difficulty.valueOf(it.name) },
        instructors = emptyList(),
        tags = tags?.filterNotNull()?.map { it.toNoteModel() } ?: emptyList(),
        labels = filters?.filterNotNull()?.map { it.toRestModel() } ?: emptyList(),
        equipment = equipment
    )
}

/**
 * Tags keep only id, name, icon and background colour. Identifier and position are always null.
 */
private fun ProgramsQuery.Tag1.toCommentModel(): TrainingProgramTag {
    return TrainingProgramTag(id, null, null, name, icon, backgroundColor)
}

/**
 * This mapper builds tags with the same layout as the Tag1 mapper above. It serves category
 * programs, while Tag1 serves the active program.
 */
private fun ProgramsQuery.Tag.toNoteModel(): TrainingProgramTag {
    return TrainingProgramTag(id, null, null, name, icon, backgroundColor)
}

/**
 * The receiver may be null, and a null receiver gives no active program and an empty category
 * list. Categories that are null are skipped before each one is mapped with its programs.
 */
fun ProgramsQuery.VideoWorkout?.toTrainingPlanModel(): TrainingPrograms {
    return TrainingPrograms(
        activeProgram = this?.activeProgram?.toExerciseDetail(),
        categories = this?.categories?.filterNotNull()?.map { it.toWorkoutDayModel() } ?: emptyList()
    )
}
