/*
 * Static setters that assign a StatusHolder and a WorkoutDataManager to FilesService's
 * package-private injected fields, one field per method.
 */
package pl.lanvovio.dietandtraining.data.database;

import pl.lanvovio.dietandtraining.core.download.StatusHolder;

public final class FilesServiceInjector {
  public static void injectDownloadBus(FilesService fieldService, StatusHolder statusHolder) {
    fieldService.downloadBus = statusHolder;
  }

  public static void injectFileRepository(FilesService fieldService, WorkoutDataManager workoutDataManager) {
    fieldService.fileRepository = workoutDataManager;
  }
}
