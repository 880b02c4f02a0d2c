/*
 * Dagger factory that returns a new NetworkMonitor on each get call, with a single shared factory
 * instance created lazily through a holder class.
 */
package pl.lanvovio.dietandtraining.core;

public final class ApiClientFactory implements dagger.internal.Factory<NetworkMonitor> {
    public static ApiClientFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static NetworkMonitor createClient() {
        return new NetworkMonitor();
    }

    @Override
    public NetworkMonitor get() {
        return createClient();
    }

    private static final class Holder {
        private static final ApiClientFactory INSTANCE = new ApiClientFactory();
    }
}
