/*
 * Reads and writes workout plans, their media file records and per-date exercise progress in the
 * default Realm, and removes downloaded files from app storage. Most methods open the default
 * Realm, run one query or transaction and close it again; where results must outlive that instance
 * they are detached with copyFromRealm. Progress is stored apart from workouts, as completion and
 * skip records keyed by an exercise id and a date string. The counting, progress and finished
 * checks call isExerciseCompleted or isExerciseSkipped once per exercise. File checks compare each
 * FileEntity status string with fixed values such as "completed", "failed", "downloading" and
 * "initialized", and answer through RxJava Single or Observable results.
 */
package pl.lanvovio.dietandtraining.data.database;

import android.content.Context;
import android.util.Base64;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Realm;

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

    /**
     * Used to find the app files directory and to start FilesService.
     */
    private Context context;

    public WorkoutDataManager(Context context, Realm realm) {
        this.context = context;
    }

    /**
     * Deletes depth-first, so children go before their directory and it is empty when its own
     * delete runs. Only the top-level result is returned, but a child that fails to delete leaves
     * the parent non-empty, so that result is then false too.
     */
    private boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /**
     * Every FileEntity is copied out of Realm so the list stays readable after the instance is
     * closed below.
     */
    public static List<FileEntity> getAllFiles() {
        Realm realm = Realm.getDefaultInstance();
        List<FileEntity> filesList = realm.copyFromRealm(realm.where(FileEntity.class).findAll());
        realm.close();
        return filesList;
    }

    /**
     * Gathers one workout's file records: its main audio, its ending audio, photo and video files,
     * then each exercise's video files and audio file. A date with no workout yields an empty
     * list.
     */
    public static List<FileEntity> getWorkoutFiles(String workoutDate) {
        Realm realm = Realm.getDefaultInstance();
        List<FileEntity> fileEntityList = new ArrayList<>();
        WorkoutDetailsEntity workoutDetailsEntity = realm
                .where(WorkoutDetailsEntity.class)
                .equalTo("date", workoutDate)
                .findFirst();
        if (workoutDetailsEntity != null) {
            // On an audio, getFileEntities returns a single FileEntity, so it is added with add;
            // video entities return a collection and use addAll further down.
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
        if (workoutDetailsEntity != null) {
            // Groups, exercises, videos and audios are iterated here without the null checks used
            // for the workout-level fields above.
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
        // Managed objects cannot be read once their Realm is closed, so the gathered list is
        // detached before close.
        List<FileEntity> detachedFiles = realm.copyFromRealm(fileEntityList);
        realm.close();
        return detachedFiles;
    }

    /**
     * Matching is an exact, case-sensitive string comparison; for example, status "failed" keeps
     * only exercise files whose getStatus equals "failed". Unlike getWorkoutFiles, the matches are
     * added without copyFromRealm.
     */
    public static List<FileEntity> getFilesByStatus(String workoutDate, String status) {
        Realm realm = Realm.getDefaultInstance();
        List<FileEntity> fileEntityList = new ArrayList<>();
        WorkoutDetailsEntity workoutDetailsEntity = realm
                .where(WorkoutDetailsEntity.class)
                .equalTo("date", workoutDate)
                .findFirst();
        // A missing workout for the date yields an empty list. Only exercise videos and audios
        // are scanned, not workout-level or ending files.
        if (workoutDetailsEntity == null) {
            realm.close();
            return fileEntityList;
        }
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
     * Encodes the UTF-8 bytes of the string. Base64.DEFAULT output breaks lines and ends with a
     * newline. UTF-8 is a charset every Java platform must support, so the empty-string branch is
     * not reached in practice.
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

    /**
     * True when a completion record exists for this exact id and date string, so dates must use
     * the same format as when stored. The argument order (id, date) is the reverse of
     * markExerciseCompleted(date, id).
     */
    public boolean isExerciseCompleted(String id, String date) {
        Realm realm = Realm.getDefaultInstance();
        boolean isCompleted = realm.
                where(ExerciseCompletionEntity.class)
                .equalTo("exerciseId", id)
                .and()
                .equalTo("date", date)
                .findFirst() != null;
        realm.close();
        return isCompleted;
    }

    /**
     * Consecutive equalTo calls are joined with AND, the same as the explicit and() in
     * isExerciseCompleted.
     */
    public boolean isExerciseSkipped(String id, String date) {
        Realm realm = Realm.getDefaultInstance();
        boolean isSkipped = realm.where(ExerciseSkippedEntity.class)
                .equalTo("exerciseId", id)
                .equalTo("date", date)
                .findFirst() != null;
        realm.close();
        return isSkipped;
    }

    /**
     * The query runs when this method is called, not on subscription; Single.just only wraps the
     * value already computed. A missing workout gives false.
     */
    public Single<Boolean> isWorkoutDownloadStarted(String date) {
        WorkoutDetailsEntity workoutDetailsEntity = Realm.getDefaultInstance()
                .where(WorkoutDetailsEntity.class)
                .equalTo("date", date)
                .findFirst();
        if (workoutDetailsEntity != null) {
            return Single.just(workoutDetailsEntity.isStartedDownloading());
        } else {
            return Single.just(false);
        }
    }

    /**
     * Runs inside a transaction and removes only the first matching skip record. A missing record
     * is a no-op. One deletion is enough while markExerciseSkipped keeps at most one record per
     * date and id.
     */
    public void deleteSkippedExercise(String date, String id) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RealmObject exerciseSkippedEntity = (ExerciseSkippedEntity) realm1
                    .where(ExerciseSkippedEntity.class)
                    .equalTo("date", date)
                    .equalTo("exerciseId", id)
                    .findFirst();
            if (exerciseSkippedEntity != null)
                exerciseSkippedEntity.deleteFromRealm();
        });
        realm.close();
    }

    /**
     * Deletes the workout content classes in one transaction but leaves completion and skip
     * records; clearAllProgress removes those first. It then deletes the "files" folder under the
     * app files directory and returns whether that folder was deleted.
     */
    public boolean deleteAllData() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(AudioEntity.class);
        realm.delete(ExerciseDetailsEntity.class);
        realm.delete(ExerciseEquipmentEntity.class);
        realm.delete(ExerciseGroupEntity.class);
        realm.delete(FileEntity.class);
        realm.delete(VideoEntity.class);
        realm.delete(WorkoutDetailsEntity.class);
        realm.commitTransaction();
        realm.close();
        return deleteRecursively(new File(context.getFilesDir().getAbsolutePath() + "/files"));
    }

    /**
     * copyToRealmOrUpdate overwrites a stored object with the same primary key instead of adding a
     * second one.
     */
    public WorkoutDetailsEntity saveWorkout(WorkoutDetailsEntity workoutDetailsEntity) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The entity first goes through WorkoutDetailsEntity.Updater.safeUpdate before being
        // written. The returned object is an unmanaged copy of the written entity.
        WorkoutDetailsEntity toReturn = realm.copyFromRealm(realm.copyToRealmOrUpdate(WorkoutDetailsEntity.Updater.safeUpdate(workoutDetailsEntity)));
        realm.commitTransaction();
        realm.close();
        return toReturn;
    }

    /**
     * The existence check keeps repeated calls for the same date and id from inserting a second
     * completion record.
     */
    public void markExerciseCompleted(String date, String id) {
        if (!isExerciseCompleted(id, date)) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            ExerciseCompletionEntity exerciseCompletionEntity = new ExerciseCompletionEntity();
            exerciseCompletionEntity.init(id, date);
            realm.insert(exerciseCompletionEntity);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Guards skip records the same way. Neither mark method looks at the other kind of record, so
     * one exercise can be both completed and skipped.
     */
    public void markExerciseSkipped(String date, String id) {
        if (!isExerciseSkipped(id, date)) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            ExerciseSkippedEntity exerciseSkippedEntity = new ExerciseSkippedEntity();
            exerciseSkippedEntity.init(id, date);
            realm.insert(exerciseSkippedEntity);
            realm.commitTransaction();
            realm.close();
        }
    }

    // Clears progress, then all workout data and downloaded files
    public boolean clearAllProgress() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(ExerciseSkippedEntity.class);
        realm.delete(ExerciseCompletionEntity.class);
        realm.commitTransaction();
        realm.close();
        // The returned value reports only whether the files folder was deleted; the Realm
        // deletions above are not part of it.
        return deleteAllData();
    }

    public Observable<Boolean> clearAllProgressAsync() {
        // Wraps the blocking clearAllProgress in an Observable built from a callable, so the work runs
        // when the result is subscribed to.
        return Observable.fromCallable(() -> clearAllProgress());
    }

    /**
     * Clears completion and skip records for one date in a single transaction and keeps the
     * workout and its files.
     */
    public void deleteProgressForDate(String date) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm
                .where(ExerciseCompletionEntity.class)
                .equalTo("date", date)
                .findAll()
                .deleteAllFromRealm();
        realm
                .where(ExerciseSkippedEntity.class)
                .equalTo("date", date)
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Deletion is handed to FilesService rather than done here.
     */
    public void deleteWorkoutFiles(String workoutDate) {
        FilesService.start(context, workoutDate, true);
    }

    /**
     * Each exercise costs one isExerciseCompleted query, which opens and closes the default Realm.
     * Example: groups of 3 and 2 exercises, 4 of them with completion records for the workout
     * date, give 4.
     */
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

    /**
     * Sums getEnergyExpenditure over completed exercises only. For exercises worth 50 and 30 where
     * only the first is completed, the result is 50.
     */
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

    /**
     * Share of this workout's files whose status is "completed", truncated by the int cast: 1 of 3
     * gives 33.33 and returns 33. With no files the float division is 0/0, which is NaN, and
     * casting NaN to int gives 0.
     */
    public int getCompletionPercent(String workoutDate) {
        List<FileEntity> workoutFiles = getWorkoutFiles(workoutDate);
        List<FileEntity> completedFiles = new ArrayList<>();
        for (FileEntity fileEntity : workoutFiles) {
            if (fileEntity.getStatus().equals("completed")) {
                completedFiles.add(fileEntity);
            }
        }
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

    /**
     * The workouts are detached before close, so the date mapping runs on plain objects. It emits
     * a single list of all dates in query order.
     */
    public Observable<List<String>> getWorkoutDates() {
        Realm realm = Realm.getDefaultInstance();
        List<WorkoutDetailsEntity> workoutDetailsEntityList = realm.copyFromRealm(realm
                .where(WorkoutDetailsEntity.class)
                .findAll());
        realm.close();
        return Observable
                .fromIterable(workoutDetailsEntityList)
                .map((WorkoutDetailsEntity::getDate))
                .toList()
                .toObservable();
    }

    /**
     * Sums getDurationWithPreview over completed exercises, in whatever unit that getter uses.
     */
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

    /**
     * True only when the workout exists and at least one of its exercises has a completion or skip
     * record.
     */
    public boolean hasWorkoutProgress(String date) {
        WorkoutDetailsEntity workoutDetailsEntity = Realm.getDefaultInstance()
                .where(WorkoutDetailsEntity.class)
                .equalTo("date", date)
                .findFirst();
        return workoutDetailsEntity != null && hasAnyProgress(workoutDetailsEntity);
    }

    /**
     * RxJava all emits true for an empty list, so an empty list counts as all completed.
     */
    public Single<Boolean> isAllFilesCompleted(List<FileEntity> fileEntityList) {
        return Observable
                .fromIterable(fileEntityList)
                .all((FileEntity fileEntity) -> fileEntity.getStatus().equals("completed"));
    }

    /**
     * Finished when completed plus skipped records reach the exercise count. Example: 5 exercises,
     * 3 completed and 2 skipped gives 5 <= 5, so finished. An exercise both completed and skipped
     * is counted twice. With no groups it returns false, but groups that hold no exercises give 0
     * <= 0 and return true.
     */
    public boolean isWorkoutFinished(WorkoutDetailsEntity entity) {
        if (!entity.getExerciseGroups().isEmpty()) {
            int exerciseAmount = 0;

            for (ExerciseGroupEntity exerciseGroupEntity : entity.getExerciseGroups()) {
                exerciseAmount += exerciseGroupEntity.getExercises().size();
            }

            return exerciseAmount <= countCompletedExercises(entity) + countSkippedExercises(entity);
        }
        return false;
    }

    /**
     * Same check with "initialized"; an empty list also gives true here.
     */
    public Single<Boolean> isAllFilesInitialized(List<FileEntity> fileEntityList) {
        return Observable
                .fromIterable(fileEntityList)
                .all((FileEntity fileEntity) -> fileEntity.getStatus().equals("initialized"));
    }

    /**
     * The query runs when this method is called. A workout counts as finished when
     * getWorkoutDoneAt is non-null, and with no workouts stored all emits true.
     */
    public Observable<Boolean> areAllWorkoutsFinished() {
        List<WorkoutDetailsEntity> workoutDetailsEntities = Realm.getDefaultInstance()
                .where(WorkoutDetailsEntity.class)
                .findAll();
        return Observable
                .fromIterable(workoutDetailsEntities)
                .all((WorkoutDetailsEntity workoutDetailsEntity) -> workoutDetailsEntity.getWorkoutDoneAt() != null)
                .toObservable();
    }

    /**
     * Returns at the first exercise that has either kind of record. It returns false when there
     * are no exercises or none has a record.
     */
    public boolean hasAnyProgress(WorkoutDetailsEntity workoutDetailsEntity) {
        for (ExerciseGroupEntity exerciseGroupEntity : workoutDetailsEntity.getExerciseGroups()) {
            for (ExerciseDetailsEntity exerciseDetailsEntity : exerciseGroupEntity.getExercises()) {
                String exerciseId = exerciseDetailsEntity.getId();
                String date = workoutDetailsEntity.getDate();
                if (isExerciseCompleted(exerciseId, date) || isExerciseSkipped(exerciseId, date)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * filter keeps "downloading" files, take(1) stops at the first match, map turns it into true,
     * and first(false) gives false when nothing matched, including for an empty list.
     */
    public Single<Boolean> isAnyFileDownloading(List<FileEntity> fileEntityList) {
        return Observable
                .fromIterable(fileEntityList)
                .filter((FileEntity fileEntity) -> fileEntity.getStatus().equals("downloading"))
                .take(1L)
                .map((FileEntity fileEntity) -> true)
                .first(false);
    }

    /**
     * Same pattern as isAnyFileDownloading, with "failed".
     */
    public Single<Boolean> isAnyFileFailed(List<FileEntity> fileEntityList) {
        return Observable
                .fromIterable(fileEntityList)
                .filter((FileEntity fileEntity) -> fileEntity.getStatus().equals("failed"))
                .take(1L)
                .map((FileEntity fileEntity) -> true)
                .first(false);
    }

    /**
     * Same pattern as isAnyFileDownloading, with "initialized".
     */
    public Single<Boolean> isAnyFileInitialized(List<FileEntity> fileEntityList) {
        return Observable
                .fromIterable(fileEntityList)
                .filter((FileEntity fileEntity) -> fileEntity.getStatus().equals("initialized"))
                .take(1L)
                .map((FileEntity fileEntity) -> true)
                .first(false);
    }

    /**
     * A workout record for which isOnlyDate is true does not count as content, and neither does a
     * missing record.
     */
    public boolean hasWorkoutContent(String workoutDate) {
        Realm realm = Realm.getDefaultInstance();
        WorkoutDetailsEntity entity = realm
                .where(WorkoutDetailsEntity.class)
                .equalTo("date", workoutDate)
                .findFirst();
        boolean hasContent = entity != null && !entity.isOnlyDate();
        realm.close();
        return hasContent;
    }
}
