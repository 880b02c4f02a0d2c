/*
 * The injectable main presenter; all behaviour is inherited from MainPresenter2.
 */
package pl.lanvovio.dietandtraining.ui.main

import javax.inject.Inject
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.core.NetworkMonitor
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.net.client.notifications.NotificationsDataSource
import pl.lanvovio.dietandtraining.shop.ShopService
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager

class MainPresenter @Inject constructor(
        messagesService: NotificationsDataSource,
        userService: UserService,
        preferences: PreferencesStore,
        accountManager: SessionStorage,
        productService: ShopService,
        billingDelegate: BillingDelegate,
        analyticManager: AnalyticsTracker,
        languageManager: LanguageManager,
        networkConnectionChecker: NetworkMonitor) :
        MainPresenter2(messagesService, userService, preferences, accountManager, productService, billingDelegate, analyticManager, languageManager, networkConnectionChecker)
