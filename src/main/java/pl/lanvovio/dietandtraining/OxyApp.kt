/*
 * Application class that sets up Realm, clears the session through appComponent's session storage,
 * and injects itself through appComponent.
 */
package pl.lanvovio.dietandtraining

import io.realm.Realm
import io.realm.RealmConfiguration

class OxyApp : BaseApplication() {
    override fun initPlatformServices() {
        Realm.init(this)
        // deleteRealmIfMigrationNeeded discards the stored database instead of migrating it when
        // the schema changes.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build())
    }

    override fun clearSession() {
        appComponent.sessionStorage().clear()
    }

    override fun initDependencyGraph() {
        appComponent.inject(this)
    }
}
