/*
 * Declares the app-wide Dagger graph: one component that acts as the AndroidInjector for OxyApp
 * and gets its bindings from the listed modules. It is created through Builder, which must receive
 * the Application before build(). The component then serves two kinds of caller. Provision methods
 * hand selected objects to code that cannot take injection, and inject(...) overloads fill the
 * @Inject fields of services, activities, fragments and views that pass themselves in. Bindings
 * marked @Singleton in the modules are created once per component, so every caller and target that
 * asks for one gets the same instance.
 */
package pl.lanvovio.dietandtraining.core.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import app.di.AnalyticsModule
import app.di.AppHooksModule
import app.di.BillingModule
import app.di.CrashlyticsModule
import app.di.FeatureModule
import app.di.FitModule
import app.di.GoogleSignInModule
import app.di.MessagingModule
import app.di.ProfileModule
import app.di.RemoteConfigModule
import app.di.SyncModule
import pl.lanvovio.dietandtraining.core.di.module.ApiModule
import pl.lanvovio.dietandtraining.core.di.module.ApolloModule
import pl.lanvovio.dietandtraining.core.di.module.DatabaseModule
import pl.lanvovio.dietandtraining.core.di.module.FacebookModule
import pl.lanvovio.dietandtraining.core.di.module.GsonModule
import pl.lanvovio.dietandtraining.core.di.module.OkHttpModule
import pl.lanvovio.dietandtraining.core.di.module.RetrofitModule
import pl.lanvovio.dietandtraining.core.di.module.SpotifyModule
import pl.lanvovio.dietandtraining.core.di.module.ViewModelModule
import pl.lanvovio.dietandtraining.core.di.module.WorkerModule
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import pl.lanvovio.dietandtraining.shop.ShopService
import com.appchance.spotifyplayer.auth.AuthManager
import pl.lanvovio.dietandtraining.OxyApp
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.core.download.DownloadTask
import pl.lanvovio.dietandtraining.data.database.FilesJobService
import pl.lanvovio.dietandtraining.data.database.FilesService
import pl.lanvovio.dietandtraining.data.offline.OfflineSynchronisationService
import pl.lanvovio.dietandtraining.serialization.Initializer
import pl.lanvovio.dietandtraining.analytics.AnalyticsConfig
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.serialization.profile.ProfileRepository
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.ui.SyncView
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementActivity
import pl.lanvovio.dietandtraining.ui.settings.ArticleFragment
import pl.lanvovio.dietandtraining.ui.authentication.login.BaseLoginActivity
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterActivity2
import pl.lanvovio.dietandtraining.ui.authentication.resetpassword.BaseResetPasswordActivity
import pl.lanvovio.dietandtraining.ui.compliments.BaseComplimentsFragment
import pl.lanvovio.dietandtraining.ui.compliments.q.BaseComplimentsActivity
import pl.lanvovio.dietandtraining.ui.compliments.share.ShareFragment
import pl.lanvovio.dietandtraining.ui.debug.DebugActivity
import pl.lanvovio.dietandtraining.ui.loading.LoadingActivity
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.more.screens.messages.MessagesFragment
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingSubmitter
import pl.lanvovio.dietandtraining.ui.player.settings.container.BaseSettingsActivity
import pl.lanvovio.dietandtraining.ui.announcement.AnnouncementFragment
import pl.lanvovio.dietandtraining.ui.pricing.BasePricingActivity
import pl.lanvovio.dietandtraining.ui.pricing.exitoffer.ExitOfferBaseFragment
import pl.lanvovio.dietandtraining.ui.pricing.modern.ModernPricingBaseFragment
import pl.lanvovio.dietandtraining.ui.pricing.modern.ModernPricingPageFragment
import pl.lanvovio.dietandtraining.ui.pricing.subscription.YearlyPricingFragment
import pl.lanvovio.dietandtraining.ui.profile.screens.ProfileFragment
import pl.lanvovio.dietandtraining.ui.profile.screens.subsettings.view.SubSettingsFragment
import pl.lanvovio.dietandtraining.ui.profile.ProfileWrapperFragment
import pl.lanvovio.dietandtraining.ui.programs.ProgramsFragment
import pl.lanvovio.dietandtraining.ui.recipe.di.detail.BaseWorkoutPlanFragment
import pl.lanvovio.dietandtraining.ui.planview.BaseWorkoutFragment
import pl.lanvovio.dietandtraining.ui.programsettings.ProgramSettingsFragment
import pl.lanvovio.dietandtraining.ui.z.programsfilter.results.ProgramsFilterResultsFragment
import pl.lanvovio.dietandtraining.ui.program.view.BaseProgramFragment
import pl.lanvovio.dietandtraining.ui.programs.settings.pregnancy.ProgramSettingsPregnancyAlertFragment
import pl.lanvovio.dietandtraining.ui.program.SimpleWorkoutSettingsFragment
import pl.lanvovio.dietandtraining.ui.splash.SplashBaseActivity
import pl.lanvovio.dietandtraining.ui.start.BaseStartActivity
import pl.lanvovio.dietandtraining.ui.sync.SynchronizationActivity
import pl.lanvovio.dietandtraining.ui.trainings.program.preview.VideoPreviewActivity
import pl.lanvovio.dietandtraining.ui.analytics.TrainingsWrapperFragment
import pl.lanvovio.dietandtraining.ui.webview.BaseWebViewFragment
import pl.lanvovio.dietandtraining.ui.webview.WebViewActivity
import pl.lanvovio.dietandtraining.ui.workout.PlayerFragment
import pl.lanvovio.dietandtraining.ui.measurement.AddMeasurementDialogFragment

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class,
    ApiModule::class, ApolloModule::class, DatabaseModule::class, FacebookModule::class, GsonModule::class,
    OkHttpModule::class, RetrofitModule::class, SpotifyModule::class, ViewModelModule::class, WorkerModule::class,
    AnalyticsModule::class, AppHooksModule::class, BillingModule::class, CrashlyticsModule::class, FeatureModule::class,
    FitModule::class, GoogleSignInModule::class, MessagingModule::class, ProfileModule::class,
    RemoteConfigModule::class, SyncModule::class])
interface AppComponent : AndroidInjector<OxyApp> {
    /**
     * Dagger generates the implementation of this builder. Its build() throws
     * IllegalStateException if application(...) was never called, because the Application is a
     * required instance.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the given Application into the graph as-is. AppModule.provideContext turns it into
         * the Context that most other providers depend on.
         */
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Each call produces a new component with its own set of scoped instances, so the app
         * should build it only once and keep it.
         */
        fun build(): AppComponent
    }

    fun initializer(): Initializer
    fun hostManager(): HostManager
    fun sessionStorage(): SessionStorage
    fun preferences(): PreferencesStore
    fun profileRepository(): ProfileRepository
    fun languageManager(): LanguageManager

    /**
     * analyticsTracker() returns the singleton built by AppModule.provideFacebookManager.
     * authManager() returns SpotifyModule's SpotifyAuthManager. onboardingSubmitter() returns the
     * instance whose repository already had loadSteps() run.
     */
    fun analyticsTracker(): AnalyticsTracker
    fun analyticsConfig(): AnalyticsConfig
    fun crashLogger(): CrashLogger
    fun billingDelegate(): BillingDelegate
    fun authManager(): AuthManager
    fun onboardingSubmitter(): OnboardingSubmitter
    fun userService(): UserService
    fun shopService(): ShopService

    /** Generic inject method */
    override fun inject(app: OxyApp)

    fun inject(jobSrv: FilesJobService)
    fun inject(service: FilesService)
    fun inject(ftpSrv: OfflineSynchronisationService)
    fun inject(profile: ProfileRepository)

    fun inject(frg: ProgramsFragment)
    fun inject(frg: BaseComplimentsFragment)
    fun inject(act: BaseComplimentsActivity)
    fun inject(frg: ShareFragment)
    fun inject(frg: BaseWorkoutFragment)
    fun inject(frg: SimpleWorkoutSettingsFragment)
    fun inject(frg: ProgramsFilterResultsFragment)
    fun inject(frg: SubSettingsFragment)

    /**
     * The overloads differ only by parameter type. The compile-time type at the call site picks
     * the overload, and a type not listed here fails to compile.
     */
    fun inject(frg: ProfileFragment)
    fun inject(act: BaseSettingsActivity)
    fun inject(act: BaseStartActivity)
    fun inject(act: BaseLoginActivity)
    fun inject(act: LoadingActivity)
    fun inject(act: ProfileWrapperFragment)

    //onboarding
    fun inject(act: OnboardingActivity)

    // register
    fun inject(act: RegisterActivity2)
    fun inject(act: BaseResetPasswordActivity)

    /**
     * DownloadTask is not an Android component but is injected the same way. Whoever creates it
     * must call this before its injected fields are used.
     */
    fun inject(act: DownloadTask)

    /**
     * Both program-settings fragments are injected separately. Each has its own overload, so a
     * shared base class would not be enough for Dagger to fill their fields.
     */
    fun inject(program: ProgramSettingsFragment)
    fun inject(program: ProgramSettingsPregnancyAlertFragment)

    /**
     * ArticleFragment and BaseWebViewFragment each get their own overload. Being listed next to
     * each other does not make them share any injected state.
     */
    fun inject(f: ArticleFragment)
    fun inject(f: BaseWebViewFragment)

    /**
     * BaseProgramFragment is injected as the base type. Fields added in its subclasses are not
     * injected by this overload.
     */
    fun inject(frg: BaseProgramFragment)

    /**
     * WebViewActivity has its own overload, separate from the BaseWebViewFragment one above it.
     */
    fun inject(act: WebViewActivity)

    /**
     * Several of these parameters are named fragment although the types include activities such as
     * BasePricingActivity and SplashBaseActivity. Only the type decides which overload is used.
     */
    fun inject(fragment: BasePricingActivity)
    fun inject(fragment: ModernPricingBaseFragment)
    fun inject(fragment: ExitOfferBaseFragment)
    fun inject(fragment: ModernPricingPageFragment)
    fun inject(fragment: YearlyPricingFragment)
    fun inject(fragment: SplashBaseActivity)

    /**
     * PlayerFragment receives the same scoped instances as every other target, for example the
     * shared SessionStorage.
     */
    fun inject(frg: PlayerFragment)

    /**
     * VideoPreviewActivity gets its fields filled only when it calls this overload itself.
     */
    fun inject(act: VideoPreviewActivity)


    /**
     * MainActivity is injected through this explicit overload rather than through the
     * AndroidInjector base.
     */
    fun inject(act: MainActivity)
    fun inject(frg: AddMeasurementDialogFragment)
    fun inject(frg: AnnouncementFragment)
    fun inject(frg: TrainingsWrapperFragment)

    fun inject(frg: MessagesFragment)
    fun inject(frg: BaseWorkoutPlanFragment)
    /**
     * SyncView is a view, so whatever creates it must call this before its injected fields are
     * read.
     */
    fun inject(frg: SyncView)

    /**
     * The frg parameter names here cover activities too. Naming has no effect on which overload is
     * used.
     */
    fun inject(frg: AnnouncementActivity)
    fun inject(frg: DebugActivity)
    fun inject(frg: SynchronizationActivity)
}
