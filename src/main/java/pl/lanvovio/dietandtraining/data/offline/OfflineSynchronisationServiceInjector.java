/*
 * Static setters that place the Apollo client, the JSON serializer and the offline store into an
 * OfflineSynchronisationService's fields. Each method sets one field and the three are
 * independent, so they can be called in any order.
 */
package pl.lanvovio.dietandtraining.data.offline;

import com.apollographql.apollo.ApolloClient;

import pl.lanvovio.dietandtraining.serialization.JsonSerialization;

public final class OfflineSynchronisationServiceInjector  {
  public static void injectApi(OfflineSynchronisationService service,
      ApolloClient api) {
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
