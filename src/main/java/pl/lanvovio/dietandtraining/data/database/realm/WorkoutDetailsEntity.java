/*
 * Stores one training day's workout in Realm, keyed by a date string. Mapper turns TrainingDay
 * model objects into new entities, summing exercise durations and gathering the equipment list
 * without duplicates. Updater merges a freshly mapped entity with the stored row that has the same
 * date, so local state survives a refresh: the download flag, skipped exercises, completion time,
 * and downloaded file paths and statuses. safeUpdate only reads from Realm and copies values into
 * the object it returns; it never writes to Realm. Skipped exercise names are kept as one JSON
 * string and converted with Gson in their accessors.
 */
package pl.lanvovio.dietandtraining.data.database.realm;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingDay;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExercise;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseGroup;

public class WorkoutDetailsEntity extends RealmObject {
	private String title;
	private String description;
	private String programName;
	private String imageUrl;
	/**
	 * Primary key, so there is at most one stored workout per date string; safeUpdate finds the
	 * previous version of a workout by this value.
	 */
	@PrimaryKey
	private String date;
	private int trainingDayId;
	private int programId;
	/**
	 * Not filled from TrainingDay; safeUpdate copies it from the stored row so a refresh does not
	 * reset it.
	 */
	private boolean startedDownloading = false;
	/**
	 * Neither Mapper nor Updater touches this flag, so it stays false unless setOnlyDate is
	 * called.
	 */
	private boolean isOnlyDate = false;
	private Date workoutDoneAt;

	private RealmList<ExerciseEquipmentEntity> requiredEquipment;
	private RealmList<ExerciseGroupEntity> exerciseGroups;
	private RealmList<TrainingCompletionFileEntity> endingAudio;
	private RealmList<TrainingCompletionFileEntity> endingVideo;
	private RealmList<TrainingCompletionFileEntity> endingPhotos;

	private AudioEntity audioEntity;


	/**
	 * JSON array of exercise names, for example ["a","b"]; null means nothing has been recorded.
	 */
	private String exercisesSkipped;


	/**
	 * Mapper sets duration and realDuration to the same sum; only later setRealDuration calls can
	 * make them differ.
	 */
	private int duration;
	private int realDuration;

	/**
	 * Starting every list empty means a fresh entity's getters return empty lists, but the setters
	 * can still store null, which is why safeUpdate checks the ending lists.
	 */
	public WorkoutDetailsEntity() {
		requiredEquipment = new RealmList<>();
		exerciseGroups = new RealmList<>();
		endingAudio = new RealmList<>();
		endingVideo = new RealmList<>();
		endingPhotos = new RealmList<>();
	}

	public static class Mapper {
		/**
		 * A null input gives null rather than an empty list; otherwise elements keep their input
		 * order, one entity per TrainingDay.
		 */
		public static RealmList<WorkoutDetailsEntity> from(List<TrainingDay> trainingDays) {
			if (trainingDays == null) {
				return null;
			}

			RealmList<WorkoutDetailsEntity> result = new RealmList<>();

			for (TrainingDay trainingDay : trainingDays) {
				result.add(from(trainingDay));
			}

			return result;
		}

		public static WorkoutDetailsEntity from(TrainingDay trainingDay) {
			// The date is never set here, so the primary key stays null until the caller assigns
			// it, and safeUpdate queries by that value.
			WorkoutDetailsEntity entity = new WorkoutDetailsEntity();
			entity.setTitle(trainingDay.getName());
			entity.setProgramId(trainingDay.getProgramId());
			entity.setTrainingDayId(trainingDay.getTrainingId());
			entity.setProgramName(trainingDay.getProgramName());
			entity.setImageUrl(trainingDay.getImage());
			entity.setWorkoutDoneAt(trainingDay.getWorkoutDoneAt());
			// A null skipped list leaves the field null, because the setter ignores null.
			entity.setExercisesSkipped(trainingDay.getExercisesSkipped());

			// For two groups with exercises of 30 and 45, and of 60, both durations become 135.
			entity.setDuration(getTrainingDuration(trainingDay));
			entity.setRealDuration(getTrainingDuration(trainingDay));
			entity.setRequiredEquipment(ExerciseEquipmentEntity.Mapper.from(getEquipments(trainingDay)));
			entity.setDescription(trainingDay.getDescription());
			entity.setExerciseGroups(ExerciseGroupEntity.Mapper.from(trainingDay.getExerciseGroups()));
			entity.setAudio(AudioEntity.Mapper.fromUrl(trainingDay.getInitialAudio()));
			entity.setEndingAudio(TrainingCompletionFileEntity.Mapper.INSTANCE.from(trainingDay.getAudio()));
			entity.setEndingVideo(TrainingCompletionFileEntity.Mapper.INSTANCE.from(trainingDay.getVideo()));
			entity.setEndingPhotos(TrainingCompletionFileEntity.Mapper.INSTANCE.from(trainingDay.getImages()));

			return entity;
		}

		/**
		 * Adds every exercise's duration across all groups in the units getDuration uses; a day
		 * with no exercises gives 0.
		 */
		private static int getTrainingDuration(TrainingDay trainingDay) {
			int duration = 0;
			for (TrainingExerciseGroup eGroup : trainingDay.getExerciseGroups()) {
				for (TrainingExercise exercise : eGroup.getExercises()) {
					duration += exercise.getDuration();
				}
			}
			return duration;
		}

		/**
		 * The HashSet removes duplicates using TrainingExerciseEquipment's equals and hashCode, so
		 * equipment needed by several exercises appears once, in no set order.
		 */
		private static List<TrainingExerciseEquipment> getEquipments(TrainingDay trainingDay){
			Set<TrainingExerciseEquipment> equipments = new HashSet<>();
			for (TrainingExerciseGroup eGroup : trainingDay.getExerciseGroups()) {
				for (TrainingExercise exercise : eGroup.getExercises()) {
					equipments.addAll(exercise.getEquipment());
				}
			}
			return new ArrayList<>(equipments);
		}
	}

	public static class Updater {
		public static WorkoutDetailsEntity safeUpdate(WorkoutDetailsEntity newWorkout) {
			// The default Realm is opened here and closed at the end; no transaction is needed
			// because it is only read.
			Realm realm = Realm.getDefaultInstance();
			WorkoutDetailsEntity oldWorkout = realm.where(WorkoutDetailsEntity.class)
					.equalTo("date", newWorkout.getDate())
					.findFirst();
			// Without a stored row for this date, newWorkout keeps only what the mapper gave it.
			if (oldWorkout != null) {
				newWorkout.setStartedDownloading(oldWorkout.isStartedDownloading());
				newWorkout.setDate(oldWorkout.getDate());
			
				// A non-null value from the new data wins; the stored value only fills a gap.
				if (newWorkout.exercisesSkipped == null){
					newWorkout.exercisesSkipped = oldWorkout.exercisesSkipped;
				}
				if (newWorkout.getWorkoutDoneAt() == null) {
					newWorkout.setWorkoutDoneAt(oldWorkout.getWorkoutDoneAt());
				}
			}


			// Loads every stored file once and indexes it by id, so each file reference below is a
			// map lookup rather than a query.
			RealmResults<FileEntity> oldFiles = realm.where(FileEntity.class).findAll();
			Map<String, FileEntity> oldFilesMap = mapListToMap(oldFiles);

			// Visits every file the workout refers to: exercise videos, exercise audios, the
			// opening audio, and the ending audio, video and photos.
			for (ExerciseGroupEntity exerciseGroup : newWorkout.getExerciseGroups()) {
				for (ExerciseDetailsEntity exercise : exerciseGroup.getExercises()) {
					for (VideoEntity video : exercise.getVideos()) {
						for (FileEntity fileEntity : video.getFileEntities()) {
							updateFileEntity(fileEntity, oldFilesMap.get(fileEntity.getId()));
						}
					}

					for (AudioEntity audio : exercise.getAudios()) {
						// Each AudioEntity holds a single FileEntity, which is matched by its id.
						updateFileEntity(audio.getFileEntities(), oldFilesMap.get(audio.getFileEntities().getId()));
					}
				}
			}

			// The opening audio is skipped when the workout has none.
			if (newWorkout.getAudio() != null) {
				updateFileEntity(newWorkout.getAudio().getFileEntities(), oldFilesMap.get(newWorkout.getAudio().getFileEntities().getId()));
			}

			if (newWorkout.getEndingAudio() != null) {
				for (TrainingCompletionFileEntity trainingCompletionFileEntity : newWorkout.getEndingAudio()) {
					updateFileEntity(trainingCompletionFileEntity.getFileEntity(), oldFilesMap.get(trainingCompletionFileEntity.getFileEntity().getId()));
				}
			}

			if (newWorkout.getEndingVideo() != null) {
				for (TrainingCompletionFileEntity trainingCompletionFileEntity : newWorkout.getEndingVideo()) {
					updateFileEntity(trainingCompletionFileEntity.getFileEntity(), oldFilesMap.get(trainingCompletionFileEntity.getFileEntity().getId()));
				}
			}

			if (newWorkout.getEndingPhotos() != null) {
				for (TrainingCompletionFileEntity trainingCompletionFileEntity : newWorkout.getEndingPhotos()) {
					updateFileEntity(trainingCompletionFileEntity.getFileEntity(), oldFilesMap.get(trainingCompletionFileEntity.getFileEntity().getId()));
				}
			}

			// Closed only after every value from the stored objects has been copied, since Realm's
			// managed objects cannot be read once their Realm is closed.
			realm.close();

			return newWorkout;
		}

		/**
		 * If two files share an id, the one visited later replaces the earlier entry.
		 */
		private static Map<String, FileEntity> mapListToMap(List<FileEntity> RealmFileEntities) {
			Map<String, FileEntity> fileEntityMap = new HashMap<>();
			for (FileEntity file : RealmFileEntities) {
				fileEntityMap.put(file.getId(), file);
			}
			return fileEntityMap;
		}

		/**
		 * A file with no stored match, such as a newly added video, keeps the local path and
		 * status it already had.
		 */
		private static void updateFileEntity(FileEntity newFile, FileEntity oldFile) {
			if (oldFile != null) {
				newFile.setLocalPath(oldFile.getLocalPath());
				newFile.setStatus(oldFile.getStatus());
			}
		}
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

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getTrainingDayId() {
		return trainingDayId;
	}

	public void setTrainingDayId(int trainingDayId) {
		this.trainingDayId = trainingDayId;
	}

	public int getProgramId() {
		return programId;
	}

	public void setProgramId(int programId) {
		this.programId = programId;
	}

	public RealmList<ExerciseEquipmentEntity> getRequiredEquipment() {
		return requiredEquipment;
	}

	public void setRequiredEquipment(RealmList<ExerciseEquipmentEntity> requiredEquipment) {
		this.requiredEquipment = requiredEquipment;
	}

	public RealmList<ExerciseGroupEntity> getExerciseGroups() {
		return exerciseGroups;
	}

	public void setExerciseGroups(RealmList<ExerciseGroupEntity> exerciseGroups) {
		this.exerciseGroups = exerciseGroups;
	}

	public RealmList<TrainingCompletionFileEntity> getEndingAudio() {
		return endingAudio;
	}

	public void setEndingAudio(RealmList<TrainingCompletionFileEntity> endingAudio) {
		this.endingAudio = endingAudio;
	}

	public RealmList<TrainingCompletionFileEntity> getEndingVideo() {
		return endingVideo;
	}

	public void setEndingVideo(RealmList<TrainingCompletionFileEntity> endingVideo) {
		this.endingVideo = endingVideo;
	}

	public RealmList<TrainingCompletionFileEntity> getEndingPhotos() {
		return endingPhotos;
	}

	public void setEndingPhotos(RealmList<TrainingCompletionFileEntity> endingPhotos) {
		this.endingPhotos = endingPhotos;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public boolean isStartedDownloading() {
		return startedDownloading;
	}

	public void setStartedDownloading(boolean startedDownloading) {
		this.startedDownloading = startedDownloading;
	}

	public boolean isOnlyDate() {
		return isOnlyDate;
	}

	public void setOnlyDate(boolean onlyDate) {
		isOnlyDate = onlyDate;
	}

	/**
	 * The audioEntity field is exposed under the name getAudio/setAudio.
	 */
	public AudioEntity getAudio() {
		return audioEntity;
	}

	public void setAudio(AudioEntity audio) {
		this.audioEntity = audio;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getRealDuration() {
		return realDuration;
	}

	public void setRealDuration(int realDuration) {
		this.realDuration = realDuration;
	}

	public Date getWorkoutDoneAt() {
		return workoutDoneAt;
	}

	public void setWorkoutDoneAt(Date workoutDoneAt) {
		this.workoutDoneAt = workoutDoneAt;
	}


	/**
	 * A null list leaves any earlier value in place rather than clearing it; ["a","b"] is stored
	 * as the JSON text of that array.
	 */
	public void setExercisesSkipped(List<String> exercises) {
		if (exercises != null) {
			Gson gson = new Gson();
			String json = gson.toJson(exercises);
			this.exercisesSkipped = json;
		}
	}

	/**
	 * Turns the stored JSON back into an ArrayList of strings, or returns null when nothing was
	 * stored; the type token is needed so Gson knows the element type.
	 */
	private List<String> getExercisesSkipped() {
		if (exercisesSkipped != null) {
			Gson gson = new Gson();
			Type listType = new TypeToken<ArrayList<String>>() {
			}.getType();

			return gson.fromJson(exercisesSkipped, listType);
		}
		return null;
	}
}
