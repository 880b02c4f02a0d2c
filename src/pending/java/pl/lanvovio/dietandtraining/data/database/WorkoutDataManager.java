package pl.lanvovio.dietandtraining.data.database;

import android.content.Context;
import android.util.Base64;

import i.a.k_2;

import io.realm.d0;
import io.realm.g0;
import io.realm.v;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import pl.lanvovio.dietandtraining.data.database.realm.AudioEntity;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseCompletionEntity;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseEquipmentEntity;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseSkippedEntity;
import pl.lanvovio.dietandtraining.data.database.realm.FileEntity;
import pl.lanvovio.dietandtraining.data.database.realm.TrainingCompletionFileEntity;
import pl.lanvovio.dietandtraining.data.database.realm.VideoEntity;
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity;

public class WorkoutDataManager {

    private Context context;

    public WorkoutDataManager(Context context, v realm) {
        this.context = context;
    }

    private boolean deleteRecursively(File file) {
        // Children are deleted before their parent because File.delete fails on a non-empty
        // directory. Failures on children are ignored, so only the top-level delete decides the
        // result.
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    public static List<FileEntity> getAllFiles() {
        v realm = v.W0();
        g0<FileEntity> filesList = realm.d1(FileEntity.class).g();
        realm.close();
        return filesList;
    }

    public static List<FileEntity> getWorkoutFiles(String workoutDate) {
        v realm = v.W0();
        List<FileEntity> fileEntityList = new ArrayList<>();
        WorkoutDetailsEntity workoutDetailsEntity = realm
                .d1(WorkoutDetailsEntity.class)
                .d("date", workoutDate)
                .h();
        if (workoutDetailsEntity != null) {
            // Workout audio holds a single file entity, while each exercise video contributes a
            // whole collection of them.
            if (workoutDetailsEntity.getAudio() != null && workoutDetailsEntity.getAudio().getFileEntities() != null) {
                fileEntityList.add(workoutDetailsEntity.getAudio().getFileEntities());
            }

            if (workoutDetailsEntity.getEndingAudio() != null) {
                for (TrainingCompletionFileEntity trainingCompletionFileEntity : workoutDetailsEntity.getEndingAudio()) {
                    fileEntityList.add(trainingCompletionFileEntity.getFileEntity());
                }
            }

            if (workoutDetailsEntity.getEndingPhotos() != null) {
                for (TrainingCompletionFileEntity trainingCompletionFileEntity : workoutDetailsEntity.getEndingPhotos()) {
                    fileEntityList.add(trainingCompletionFileEntity.getFileEntity());
                }
            }

            if (workoutDetailsEntity.getEndingVideo() != null) {
                for (TrainingCompletionFileEntity trainingCompletionFileEntity : workoutDetailsEntity.getEndingVideo()) {
                    fileEntityList.add(trainingCompletionFileEntity.getFileEntity());
                }
            }
        }
        // Exercise media is gathered in a second pass so that its entries follow the workout-level
        // audio and the ending audio, photo and video files in the returned list.
        if (workoutDetailsEntity != null) {
            for (ExerciseGroupEntity exerciseGroups : workoutDetailsEntity.getExerciseGroups()) {
                for (ExerciseDetailsEntity exercises : exerciseGroups.getExercises()) {
                    for (VideoEntity videos : exercises.getVideos()) {
                        fileEntityList.addAll(videos.getFileEntities());
                    }
                    for (AudioEntity audios : exercises.getAudios()) {
                        fileEntityList.add(audios.getFileEntities());
                    }
                }
            }
        }
        realm.close();
        return fileEntityList;
    }

    public static List<FileEntity> getFilesByStatus(String workoutDate, String status) {
        v realm = v.W0();
        List<FileEntity> fileEntityList = new ArrayList<>();
        WorkoutDetailsEntity workoutDetailsEntity = realm
                .d1(WorkoutDetailsEntity.class)
                .d("date", workoutDate)
                .h();
        // Unlike getWorkoutFiles, this does not handle a missing workout for the date. The lookup
        // result is dereferenced directly, and only exercise videos and audios are scanned, not
        // workout-level or ending files.
        for (ExerciseGroupEntity exerciseGroups : workoutDetailsEntity.getExerciseGroups()) {
            for (ExerciseDetailsEntity exercises : exerciseGroups.getExercises()) {
                for (VideoEntity videos : exercises.getVideos()) {
                    for (FileEntity fileEntity : videos.getFileEntities()) {
                        if (fileEntity.getStatus().equals(status)) {
                            fileEntityList.add(fileEntity);
                        }
                    }
                }
                for (AudioEntity audios : exercises.getAudios()) {
                    if (audios.getFileEntities().getStatus().equals(status)) {
                        fileEntityList.add(audios.getFileEntities());
                    }
                }
            }
        }
        realm.close();
        return fileEntityList;
    }

    /**
     * On the unlikely failure to get UTF-8 bytes, this falls back to an empty string.
     * Base64.DEFAULT also adds line breaks to longer output.
     */
    public static String encodeBase64(String string) {
        try {
            byte[] data = string.getBytes("UTF-8");
            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
            return base64;
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public boolean isExerciseCompleted(String id, String date) {
        v realm = v.W0();
        boolean isCompleted = realm.
                d1(ExerciseCompletionEntity.class)
                .d("exerciseId", id)
                .a()
                .d("date", date)
                .h() != null;
        realm.close();
        return isCompleted;
    }

    public boolean isExerciseSkipped(String id, String date) {
        v realm = v.W0();
        boolean isSkipped = realm.d1(ExerciseSkippedEntity.class)
                .d("exerciseId", id)
                .d("date", date)
                .h() != null;
        realm.close();
        return isSkipped;
    }

    public k_2<Boolean> isWorkoutDownloadStarted(String date) {
        WorkoutDetailsEntity workoutDetailsEntity = v.W0()
                .d1(WorkoutDetailsEntity.class)
                .d("date", date)
                .h();
        if (workoutDetailsEntity != null) {
            return k_2.D(workoutDetailsEntity.isStartedDownloading());
        } else {
            return k_2.D(false);
        }
    }

    public void deleteSkippedExercise(String date, String id) {
        v realm = v.W0();
        // The lookup and delete run inside one realm transaction, so a missing record is simply a
        // no-op.
        realm.U0((v realm1) -> {
            d0 exerciseSkippedEntity = (ExerciseSkippedEntity) realm1
                    .d1(ExerciseSkippedEntity.class)
                    .d("date", date)
                    .d("exerciseId", id)
                    .h();
            if (exerciseSkippedEntity != null)
                exerciseSkippedEntity.deleteFromRealm();
        });
        realm.close();
    }

    public boolean deleteAllData() {
        v realm = v.W0();
        realm.beginTransaction();
        realm.T0(AudioEntity.class);
        realm.T0(ExerciseDetailsEntity.class);
        realm.T0(ExerciseEquipmentEntity.class);
        realm.T0(ExerciseGroupEntity.class);
        realm.T0(FileEntity.class);
        realm.T0(VideoEntity.class);
        realm.T0(WorkoutDetailsEntity.class);
        realm.h();
        realm.close();
        // The database rows are removed before the files. A false result means the directory could
        // not be deleted, which includes the case where it does not exist. Completion and skip
        // records are left untouched.
        return deleteRecursively(new File(context.getFilesDir().getAbsolutePath() + "/files"));
    }

    public WorkoutDetailsEntity saveWorkout(WorkoutDetailsEntity workoutDetailsEntity) {
        v realm = v.W0();
        realm.beginTransaction();
        // The entity first goes through WorkoutDetailsEntity.Updater.safeUpdate before being
        // written. The returned object comes from the realm that is closed right after this call.
        WorkoutDetailsEntity toReturn = realm.P0(WorkoutDetailsEntity.Updater.safeUpdate(workoutDetailsEntity));
        realm.h();
        realm.close();
        return toReturn;
    }

    public void markExerciseCompleted(String date, String id) {
        // A record is written only when none exists yet for this id and date, which keeps at most
        // one completion per exercise and day. The check and the insert run in separate realm
        // instances, not in a single transaction.
        if (!isExerciseCompleted(id, date)) {
            v realm = v.W0();
            realm.beginTransaction();
            ExerciseCompletionEntity exerciseCompletionEntity = new ExerciseCompletionEntity();
            exerciseCompletionEntity.init(id, date);
            realm.O0(exerciseCompletionEntity);
            realm.h();
            realm.close();
        }
    }

    public void markExerciseSkipped(String date, String id) {
        // Same guard as for completions: at most one skip record per exercise and date.
        if (!isExerciseSkipped(id, date)) {
            v realm = v.W0();
            realm.beginTransaction();
            ExerciseSkippedEntity exerciseSkippedEntity = new ExerciseSkippedEntity();
            exerciseSkippedEntity.init(id, date);
            realm.O0(exerciseSkippedEntity);
            realm.h();
            realm.close();
        }
    }

    // Clears progress, then all workout data and downloaded files
    public boolean clearAllProgress() {
        v realm = v.W0();
        realm.beginTransaction();
        realm.T0(ExerciseSkippedEntity.class);
        realm.T0(ExerciseCompletionEntity.class);
        realm.h();
        realm.close();
        return deleteAllData();
    }

    public k_2<Boolean> clearAllProgressAsync() {
        // Wraps the blocking clearAllProgress in a k_2 built from a callable, so the work runs
        // when the result is subscribed to.
        return k_2.x(() -> clearAllProgress());
    }

    public void deleteProgressForDate(String date) {
        v realm = v.W0();
        realm.beginTransaction();
        // Every completion and skip record for the date is deleted in one transaction. The workout
        // entities and files for that date stay in place.
        realm
                .d1(ExerciseCompletionEntity.class)
                .d("date", date)
                .g()
                .a();
        realm
                .d1(ExerciseSkippedEntity.class)
                .d("date", date)
                .g()
                .a();
        realm.h();
        realm.close();
    }

    public void deleteWorkoutFiles(String workoutDate) {
        // Delegates to FilesService with this date and the flag set to true.
        FilesService.start(context, workoutDate, true);
    }

    public int countCompletedExercises(WorkoutDetailsEntity entity) {
        int completedExercisesAmount = 0;
        for (ExerciseGroupEntity exerciseGroupEntity : entity.getExerciseGroups()) {
            for (ExerciseDetailsEntity exerciseDetailsEntity : exerciseGroupEntity.getExercises()) {
                String date = entity.getDate();
                if (isExerciseCompleted(exerciseDetailsEntity.getId(), date)) {
                    completedExercisesAmount++;
                }
            }
        }
        return completedExercisesAmount;
    }

    public int getCompletedEnergy(WorkoutDetailsEntity entity) {
        int completedEnergy = 0;
        for (ExerciseGroupEntity exerciseGroupEntity : entity.getExerciseGroups()) {
            for (ExerciseDetailsEntity exerciseDetailsEntity : exerciseGroupEntity.getExercises()) {
                if (isExerciseCompleted(exerciseDetailsEntity.getId(), entity.getDate())) {
                    completedEnergy += exerciseDetailsEntity.getEnergyExpenditure();
                }
            }
        }
        return completedEnergy;
    }

    public int getCompletionPercent(String workoutDate) {
        List<FileEntity> workoutFiles = getWorkoutFiles(workoutDate);
        List<FileEntity> completedFiles = getFilesByStatus(workoutDate, "completed");
        // Integer percent of this workout's files whose status is "completed", truncated toward
        // zero. For example, 3 completed of 8 files gives 0.375 * 100 = 37. With no files the
        // float division gives NaN, which the int cast turns into 0.
        return (int) ((((float) completedFiles.size()) / workoutFiles.size()) * 100);
    }

    public int countSkippedExercises(WorkoutDetailsEntity entity) {
        int skippedExercisesAmount = 0;
        for (ExerciseGroupEntity exerciseGroupEntity : entity.getExerciseGroups()) {
            for (ExerciseDetailsEntity exerciseDetailsEntity : exerciseGroupEntity.getExercises()) {
                if (isExerciseSkipped(exerciseDetailsEntity.getId(), entity.getDate())) {
                    skippedExercisesAmount++;
                }
            }
        }
        return skippedExercisesAmount;
    }

    public k_2<List<String>> getWorkoutDates() {
        v realm = v.W0();
        List<WorkoutDetailsEntity> workoutDetailsEntityList = realm
                .d1(WorkoutDetailsEntity.class)
                .g();
        realm.close();
        // Each stored workout is mapped to its date, and the dates are collected into a list with
        // one entry per workout row.
        return k_2
                .y(workoutDetailsEntityList)
                .E((WorkoutDetailsEntity::getDate))
                .V()
                .v();
    }

    public int getCompletedDuration(WorkoutDetailsEntity entity) {
        int completedDuration = 0;
        for (ExerciseGroupEntity exerciseGroupEntity : entity.getExerciseGroups()) {
            for (ExerciseDetailsEntity exerciseDetailsEntity : exerciseGroupEntity.getExercises()) {
                if (isExerciseCompleted(exerciseDetailsEntity.getId(), entity.getDate())) {
                    completedDuration += exerciseDetailsEntity.getDurationWithPreview();
                }
            }
        }
        return completedDuration;
    }

    public boolean hasWorkoutProgress(String date) {
        WorkoutDetailsEntity workoutDetailsEntity = v.W0()
                .d1(WorkoutDetailsEntity.class)
                .d("date", date)
                .h();
        // Any single completed or skipped exercise for the workout's date is enough to count as
        // progress.
        return workoutDetailsEntity != null && hasAnyProgress(workoutDetailsEntity);
    }

    public k_2<Boolean> isAllFilesCompleted(List<FileEntity> fileEntityList) {
        return k_2
                .y(fileEntityList)
                .e((FileEntity fileEntity) -> fileEntity.getStatus().equals("completed"))
                .v();
    }

    public boolean isWorkoutFinished(WorkoutDetailsEntity entity) {
        // A workout with no exercise groups is never reported as finished, even though its zero
        // exercises would trivially pass the count check.
        if (!entity.getExerciseGroups().isEmpty()) {
            int exerciseAmount = 0;

            for (ExerciseGroupEntity exerciseGroupEntity : entity.getExerciseGroups()) {
                exerciseAmount += exerciseGroupEntity.getExercises().size();
            }

            // Completed and skipped counts are added together, so an exercise recorded both ways
            // counts twice. The check uses <= rather than ==, so such overlap still reports the
            // workout as finished.
            return exerciseAmount <= countCompletedExercises(entity) + countSkippedExercises(entity);
        }
        return false;
    }

    public k_2<Boolean> isAllFilesInitialized(List<FileEntity> fileEntityList) {
        return k_2
                .y(fileEntityList)
                .e((FileEntity fileEntity) -> fileEntity.getStatus().equals("initialized"))
                .v();
    }

    public k_2<Boolean> areAllWorkoutsFinished() {
        List<WorkoutDetailsEntity> workoutDetailsEntities = v.W0()
                .d1(WorkoutDetailsEntity.class)
                .g();
        return k_2
                .y(workoutDetailsEntities)
                .e((WorkoutDetailsEntity workoutDetailsEntity) -> workoutDetailsEntity.getWorkoutDoneAt() != null)
                .v();
    }

    public boolean hasAnyProgress(WorkoutDetailsEntity workoutDetailsEntity) {
        for (ExerciseGroupEntity exerciseGroupEntity : workoutDetailsEntity.getExerciseGroups()) {
            for (ExerciseDetailsEntity exerciseDetailsEntity : exerciseGroupEntity.getExercises()) {
                String exerciseId = exerciseDetailsEntity.getId();
                String date = workoutDetailsEntity.getDate();
                // This returns at the first exercise with progress, so the remaining exercises are
                // not queried.
                if (isExerciseCompleted(exerciseId, date) || isExerciseSkipped(exerciseId, date)) {
                    return true;
                }
            }
        }
        return false;
    }

    public k_2<Boolean> isAnyFileDownloading(List<FileEntity> fileEntityList) {
        return k_2
                .y(fileEntityList)
                .r((FileEntity fileEntity) -> fileEntity.getStatus().equals("downloading"))
                .S(1L)
                .E((FileEntity fileEntity) -> true)
                .j(false);
    }

    public k_2<Boolean> isAnyFileFailed(List<FileEntity> fileEntityList) {
        return k_2
                .y(fileEntityList)
                .r((FileEntity fileEntity) -> fileEntity.getStatus().equals("failed"))
                .S(1L)
                .E((FileEntity fileEntity) -> true)
                .j(false);
    }

    public k_2<Boolean> isAnyFileInitialized(List<FileEntity> fileEntityList) {
        return k_2
                .y(fileEntityList)
                .r((FileEntity fileEntity) -> fileEntity.getStatus().equals("initialized"))
                .S(1L)
                .E((FileEntity fileEntity) -> true)
                .j(false);
    }

    public boolean hasWorkoutContent(String workoutDate) {
        v realm = v.W0();
        WorkoutDetailsEntity entity = realm
                .d1(WorkoutDetailsEntity.class)
                .d("date", workoutDate)
                .h();
        realm.close();
        // A row that exists but is flagged as date-only does not count as having content.
        return entity != null && !entity.isOnlyDate();
    }
}
