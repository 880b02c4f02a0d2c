/*
 * Assigns the given StatusHolder to a FilesJobService's package-private downloadBus field.
 */
package pl.lanvovio.dietandtraining.data.database;

import pl.lanvovio.dietandtraining.core.download.StatusHolder;

public final class FilesJobServiceInjector {
  public static void injectDownloadBus(FilesJobService fieldService, StatusHolder statusHolder) {
    fieldService.downloadBus = statusHolder;
  }
}
