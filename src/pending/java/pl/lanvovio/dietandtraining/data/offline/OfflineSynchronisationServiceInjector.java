package pl.lanvovio.dietandtraining.data.offline;

import d.b.a.b_2;

import pl.lanvovio.dietandtraining.serialization.JsonSerialization;

/**
 * Field injectors for the offline sync service; each sets one field directly, so they must run
 * before the service uses those fields.
 */
public final class OfflineSynchronisationServiceInjector  {
  public static void injectApi(OfflineSynchronisationService service,
      b_2 api) {
    service.api = api;
  }

  public static void injectJsonSerialization(OfflineSynchronisationService service,
      JsonSerialization jsonSerialization) {
    service.jsonSerialization = jsonSerialization;
  }

  public static void injectOfflineStore(OfflineSynchronisationService service,
      OfflineStore offlineStore) {
    service.offlineStore = offlineStore;
  }
}
