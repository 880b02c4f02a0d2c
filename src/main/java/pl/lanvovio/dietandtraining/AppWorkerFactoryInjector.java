/*
 * Assigns the given AppWorkerFactory to the application's appWorkerFactory field, replacing any
 * factory already stored there.
 */
package pl.lanvovio.dietandtraining;

import pl.lanvovio.dietandtraining.architecture.billing.AppWorkerFactory;

/**
 * Injects the [AppWorkerFactory] into the application.
 */
public final class AppWorkerFactoryInjector {

    public static void injectWorkerFactory(BaseApplication application, AppWorkerFactory appWorkerFactory) {
        application.appWorkerFactory = appWorkerFactory;
    }

}
