/*
 * Builds and caches the app's dependency graph. A root component owns app-wide objects such as
 * preferences, the database, remote config, analytics, ad helpers and alarm providers, and it
 * hands out nested components for retained activity state, view models, activities, fragments,
 * views and services. Each cached object sits in a volatile field that starts as a
 * MemoizedSentinel and is filled by a double-checked lock on first request, so it is created
 * lazily and once per component instance. Nested components reach the root's objects through their
 * enclosing instance, and SwitchingProvider builds view models on demand, using an integer id to
 * choose the constructor. Callers reach deeper components only through the builder chain:
 * retained, then activity, then fragment or view.
 */
package team.pitstops.devout

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.MemoizedSentinel
import dagger.internal.Preconditions

import java.util.Objects

import javax.inject.Provider

import team.pitstops.devout.admob.AdmobExposeChecker
import team.pitstops.devout.admob.AdmobLoadService
import team.pitstops.devout.analytics.properties.UserPropertiesManager
import team.pitstops.devout.core.alarm.InduceNotificationProvider
import team.pitstops.devout.core.alarm.VerseAlarmProvider
import team.pitstops.devout.di.AlarmModule_ProvideVerseAlarmProviderFactory
import team.pitstops.devout.di.FirebaseModule_ProvideFirebaseRemoteConfigFactory
import team.pitstops.devout.di.PersistenceModule_ProvideAppDatabaseFactory
import team.pitstops.devout.di.PersistenceModule_ProvideMoshiFactory
import team.pitstops.devout.di.PersistenceModule_ProvideUserPropertiesManagerFactory
import team.pitstops.devout.domain.bible.BibleRepository
import team.pitstops.devout.domain.bible.BibleRepositoryImpl
import team.pitstops.devout.domain.history.PrayerHistoryRepository
import team.pitstops.devout.domain.history.PrayerHistoryRepositoryImpl
import team.pitstops.devout.domain.share.TopicalVerseRepository
import team.pitstops.devout.domain.text.CsvPrayerTextRepository
import team.pitstops.devout.domain.text.PrayerTextRepository
import team.pitstops.devout.domain.verse.CsvPrayerVerseRepository
import team.pitstops.devout.domain.verse.PrayerCurationRepository
import team.pitstops.devout.domain.verse.PrayerCurationRepositoryImpl
import team.pitstops.devout.domain.verse.PrayerVerseRepository
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.persistence.database.AppDatabase
import team.pitstops.devout.persistence.database.PrayerHistoryDao
import team.pitstops.devout.persistence.preferences.Preferences
import team.pitstops.devout.receiver.DevoutBootReceiver
import team.pitstops.devout.receiver.VerseAlarmReceiver
import team.pitstops.devout.service.InduceNotificationService
import team.pitstops.devout.ui.alarm.AlarmSettingFragment
import team.pitstops.devout.ui.alarm.AlarmSettingViewModel
import team.pitstops.devout.ui.alarm.AlarmTimeSettingFragment
import team.pitstops.devout.ui.alarm.AlarmVerseActivity
import team.pitstops.devout.ui.alarm.AlarmVerseSettingActivity
import team.pitstops.devout.ui.bible.BibleFragment
import team.pitstops.devout.ui.bible.BibleSelectFragment
import team.pitstops.devout.ui.bible.BibleSelectViewModel
import team.pitstops.devout.ui.bible.BibleViewModel
import team.pitstops.devout.ui.feedback.FeedbackDenyDialogFragment
import team.pitstops.devout.ui.feedback.FeedbackDialogFragment
import team.pitstops.devout.ui.feedback.FeedbackRateDialogFragment
import team.pitstops.devout.ui.history.HistoryFragment
import team.pitstops.devout.ui.history.HistoryViewModel
import team.pitstops.devout.ui.history.details.HistoryDetailActivity
import team.pitstops.devout.ui.history.details.HistoryDetailFragment
import team.pitstops.devout.ui.history.details.HistoryDetailViewModel
import team.pitstops.devout.ui.home.HomeFragment
import team.pitstops.devout.ui.home.HomeViewModel
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.main.MainViewModel
import team.pitstops.devout.ui.more.NotificationSettingFragment
import team.pitstops.devout.ui.more.bibleversion.BibleVersionSettingFragment
import team.pitstops.devout.ui.more.designtheme.DesignThemeSettingFragment
import team.pitstops.devout.ui.onboarding.OnBoardingBibleVersionFragment
import team.pitstops.devout.ui.onboarding.OnBoardingDesignThemeFragment
import team.pitstops.devout.ui.onboarding.OnBoardingFragment
import team.pitstops.devout.ui.prayer.PrayerActivity
import team.pitstops.devout.ui.prayer.PrayerViewModel
import team.pitstops.devout.ui.prayer.steps.PrayerFinishFragment
import team.pitstops.devout.ui.prayer.steps.PrayerVerseFragment
import team.pitstops.devout.ui.share.ShareActivity
import team.pitstops.devout.ui.share.ShareVerseFragment
import team.pitstops.devout.ui.share.ShareViewModel
import team.pitstops.devout.ui.share.VerseEditViewModel
import team.pitstops.devout.ui.splash.SplashActivity
import team.pitstops.devout.ui.splash.SplashViewModel

/**
 * Root component. Its one ApplicationContextModule supplies the Context handed to every
 * context-needing object below, so all of them share one context source. Instance getters serve
 * this class and its inner classes directly; the companion getters do the same work for a
 * component passed in explicitly.
 */
@DaggerGenerated
class DaggerDevoutApp_HiltComponents_SingletonC(
  @JvmField val applicationContextModule: ApplicationContextModule,
) : DevoutApp_HiltComponents.SingletonC() {
  // Each scoped instance starts as a sentinel and is replaced on first request.
  @Volatile
  @JvmField
  var alarmManagerInstance: Any = MemoizedSentinel()

  @Volatile
  @JvmField
  var sharedPreferencesInstance: Any = MemoizedSentinel()

  /**
   * Shared by Preferences, BibleRepositoryImpl and TopicalVerseRepository, so all three serialize
   * with the same Moshi configuration.
   */
  @Volatile
  @JvmField
  var moshiInstance: Any = MemoizedSentinel()

  @Volatile
  @JvmField
  var preferencesInstance: Any = MemoizedSentinel()

  /**
   * AdmobExposeChecker, AlarmSettingViewModel and SplashViewModel reach this directly. Other code
   * reaches it through RemoteConfigService, which wraps this same instance, so both paths see one
   * config object.
   */
  @Volatile
  @JvmField
  var firebaseRemoteConfigInstance: Any = MemoizedSentinel()

  @Volatile
  @JvmField
  var remoteConfigServiceInstance: Any = MemoizedSentinel()

  @Volatile
  @JvmField
  var verseAlarmProviderInstance: Any = MemoizedSentinel()

  @Volatile
  @JvmField
  var firebaseAnalyticsInstance: Any = MemoizedSentinel()

  @Volatile
  @JvmField
  var userPropertiesManagerInstance: Any = MemoizedSentinel()

  @Volatile
  @JvmField
  var admobExposeCheckerInstance: Any = MemoizedSentinel()

  @Volatile
  @JvmField
  var admobLoadServiceInstance: Any = MemoizedSentinel()

  /**
   * In this component the database is read only to derive the prayer history DAO.
   */
  @Volatile
  @JvmField
  var appDatabaseInstance: Any = MemoizedSentinel()

  /**
   * The DAO is one app-wide object, even though each view model component wraps it in its own
   * PrayerHistoryRepositoryImpl.
   */
  @Volatile
  @JvmField
  var prayerHistoryDaoInstance: Any = MemoizedSentinel()

  @Volatile
  @JvmField
  var induceNotificationProviderInstance: Any = MemoizedSentinel()

  /**
   * Static getters that take the component as a parameter. Inner classes call them with
   * this@DaggerDevoutApp_HiltComponents_SingletonC and get the same cached instance the root would
   * return.
   */
  companion object {
    @JvmStatic
    fun getUserPropertiesManager(component: DaggerDevoutApp_HiltComponents_SingletonC): UserPropertiesManager {
      // The volatile field is read once into a local, so once the object exists the fast path
      // costs a single read and takes no lock.
      var local = component.userPropertiesManagerInstance
      if (local is MemoizedSentinel) {
        // The lock is the sentinel object itself. Each field has its own sentinel, so creating one
        // object does not block threads waiting on a different field.
        synchronized(local) {
          var current = component.userPropertiesManagerInstance
          // The field is checked again under the lock because another thread may have stored an
          // instance between the first read and acquiring the lock; without this check the object
          // could be built twice.
          if (current is MemoizedSentinel) {
            // The arguments are resolved left to right: context, analytics, preferences, then
            // remote config service. Any of these may itself be created here on first use, taking
            // its own lock while this one is held.
            current = PersistenceModule_ProvideUserPropertiesManagerFactory.provideUserPropertiesManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.getFirebaseAnalytics(), component.getPreferences(), component.getRemoteConfigService())
            // Dagger's reentrantCheck throws if a recursive request made during construction has
            // already stored a different instance in this field. This stops two distinct
            // singletons from escaping.
            DoubleCheck.reentrantCheck(component.userPropertiesManagerInstance, current)
            component.userPropertiesManagerInstance = current
          }
          // The winning instance is copied into local, so a thread that found the field already
          // filled and a thread that created it return the same object.
          local = current
        }
      }
      return local as UserPropertiesManager
    }

    @JvmStatic
    fun getAdmobExposeChecker(component: DaggerDevoutApp_HiltComponents_SingletonC): AdmobExposeChecker {
      var local = component.admobExposeCheckerInstance
      if (local is MemoizedSentinel) {
        synchronized(local) {
          var current = component.admobExposeCheckerInstance
          if (current is MemoizedSentinel) {
            // The checker gets the raw FirebaseRemoteConfig, not the RemoteConfigService wrapper.
            // Both wrap one shared config object.
            val preferences = component.getPreferences()
            val config = component.getFirebaseRemoteConfig()
            val checker = AdmobExposeChecker(preferences, config)
            DoubleCheck.reentrantCheck(component.admobExposeCheckerInstance, checker)
            component.admobExposeCheckerInstance = checker
            current = checker
          }
          local = current
        }
      }
      return local as AdmobExposeChecker
    }

    @JvmStatic
    fun getAdmobLoadService(component: DaggerDevoutApp_HiltComponents_SingletonC): AdmobLoadService {
      var local = component.admobLoadServiceInstance
      if (local is MemoizedSentinel) {
        synchronized(local) {
          var current = component.admobLoadServiceInstance
          if (current is MemoizedSentinel) {
            // AdmobLoadService needs only the application context, so building it triggers no
            // other singletons.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
            val service = AdmobLoadService(context)
            DoubleCheck.reentrantCheck(component.admobLoadServiceInstance, service)
            component.admobLoadServiceInstance = service
            current = service
          }
          local = current
        }
      }
      return local as AdmobLoadService
    }

    @JvmStatic
    fun getPrayerHistoryDao(component: DaggerDevoutApp_HiltComponents_SingletonC): PrayerHistoryDao {
      var local = component.prayerHistoryDaoInstance
      if (local is MemoizedSentinel) {
        synchronized(local) {
          var current = component.prayerHistoryDaoInstance
          if (current is MemoizedSentinel) {
            // Asking for the database first forces the database to be created if needed. The DAO
            // always comes from that one database instance.
            val database = component.getAppDatabase()
            // requireNonNull turns a null DAO into a NullPointerException carrying this message
            // instead of caching null, which would also break the sentinel check.
            current = Objects.requireNonNull(database.prayerHistoryDao(),
                "Cannot return null from a non-@Nullable @Provides method")
            DoubleCheck.reentrantCheck(component.prayerHistoryDaoInstance, current)
            component.prayerHistoryDaoInstance = current
          }
          local = current
        }
      }
      return local as PrayerHistoryDao
    }

    @JvmStatic
    fun getInduceNotificationProvider(component: DaggerDevoutApp_HiltComponents_SingletonC): InduceNotificationProvider {
      var local = component.induceNotificationProviderInstance
      if (local is MemoizedSentinel) {
        synchronized(local) {
          var current = component.induceNotificationProviderInstance
          if (current is MemoizedSentinel) {
            // Like the ad loader, this provider depends on nothing but the application context.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
            val provider = InduceNotificationProvider(context)
            DoubleCheck.reentrantCheck(component.induceNotificationProviderInstance, provider)
            component.induceNotificationProviderInstance = provider
            current = provider
          }
          local = current
        }
      }
      return local as InduceNotificationProvider
    }
  }

  /**
   * Each call returns a fresh builder. The service must be supplied before build().
   */
  override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder()

  /**
   * Fetching the verse alarm provider can create the alarm manager, preferences and remote config
   * service in a cascade the first time a boot broadcast arrives.
   */
  override fun injectDevoutBootReceiver(receiver: DevoutBootReceiver) {
    receiver.verseAlarmProvider = getVerseAlarmProvider()
  }

  override fun injectVerseAlarmReceiver(receiver: VerseAlarmReceiver) {
    // Preferences is assigned before the alarm provider. The provider reuses the same Preferences
    // instance, so both fields refer to one object.
    receiver.preferences = getPreferences()
    // Requested only so the scoped instance gets created; the result is not injected.
    getRemoteConfigService()
    receiver.verseAlarmProvider = getVerseAlarmProvider()
  }

  /**
   * Each retained component built from this has its own lifecycle object and its own
   * view-model-scoped repositories.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      ActivityRetainedCBuilder()

  fun getAlarmManager(): AlarmManager {
    var local = this.alarmManagerInstance
    if (local is MemoizedSentinel) {
      synchronized(local) {
        var current = this.alarmManagerInstance
        if (current is MemoizedSentinel) {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
          // The service name "alarm" is the value of Context.ALARM_SERVICE. If the system returns
          // null, the non-null cast throws instead of caching null.
          current = context.getSystemService("alarm") as AlarmManager
          DoubleCheck.reentrantCheck(this.alarmManagerInstance, current)
          this.alarmManagerInstance = current
        }
        local = current
      }
    }
    return local as AlarmManager
  }

  fun getAppDatabase(): AppDatabase {
    var local = this.appDatabaseInstance
    if (local is MemoizedSentinel) {
      synchronized(local) {
        var current = this.appDatabaseInstance
        if (current is MemoizedSentinel) {
          // The persistence module builds the database from the application context. Because it is
          // cached here, every DAO shares one database object.
          current = PersistenceModule_ProvideAppDatabaseFactory.provideAppDatabase(
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
          DoubleCheck.reentrantCheck(this.appDatabaseInstance, current)
          this.appDatabaseInstance = current
        }
        local = current
      }
    }
    return local as AppDatabase
  }

  fun getFirebaseAnalytics(): FirebaseAnalytics {
    var local = this.firebaseAnalyticsInstance
    if (local is MemoizedSentinel) {
      synchronized(local) {
        var current = this.firebaseAnalyticsInstance
        if (current is MemoizedSentinel) {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
          // FirebaseAnalytics.getInstance already returns a process-wide instance; caching it here
          // only spares the lookup on later calls.
          current = FirebaseAnalytics.getInstance(context)
          DoubleCheck.reentrantCheck(this.firebaseAnalyticsInstance, current)
          this.firebaseAnalyticsInstance = current
        }
        local = current
      }
    }
    return local as FirebaseAnalytics
  }

  fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
    var local = this.firebaseRemoteConfigInstance
    if (local is MemoizedSentinel) {
      synchronized(local) {
        var current = this.firebaseRemoteConfigInstance
        if (current is MemoizedSentinel) {
          // Remote config needs no context argument, so this is one of the few objects here built
          // without the context module.
          current = FirebaseModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()
          DoubleCheck.reentrantCheck(this.firebaseRemoteConfigInstance, current)
          this.firebaseRemoteConfigInstance = current
        }
        local = current
      }
    }
    return local as FirebaseRemoteConfig
  }

  fun getMoshi(): Moshi {
    var local = this.moshiInstance
    if (local is MemoizedSentinel) {
      synchronized(local) {
        var current = this.moshiInstance
        if (current is MemoizedSentinel) {
          current = PersistenceModule_ProvideMoshiFactory.provideMoshi()
          DoubleCheck.reentrantCheck(this.moshiInstance, current)
          this.moshiInstance = current
        }
        local = current
      }
    }
    return local as Moshi
  }

  fun getPreferences(): Preferences {
    var local = this.preferencesInstance
    if (local is MemoizedSentinel) {
      synchronized(local) {
        var current = this.preferencesInstance
        if (current is MemoizedSentinel) {
          // Preferences depends on SharedPreferences and Moshi, each resolved under this lock. The
          // Preferences lock is held while their locks are taken, so the locks nest in dependency
          // order.
          val sharedPreferences = getSharedPreferences()
          val moshi = getMoshi()
          val preferences = Preferences(sharedPreferences, moshi)
          DoubleCheck.reentrantCheck(this.preferencesInstance, preferences)
          this.preferencesInstance = preferences
          current = preferences
        }
        local = current
      }
    }
    return local as Preferences
  }

  fun getRemoteConfigService(): RemoteConfigService {
    var local = this.remoteConfigServiceInstance
    if (local is MemoizedSentinel) {
      synchronized(local) {
        var current = this.remoteConfigServiceInstance
        if (current is MemoizedSentinel) {
          // The wrapper is built around the shared FirebaseRemoteConfig, so values fetched through
          // either one come from the same object.
          val config = getFirebaseRemoteConfig()
          val service = RemoteConfigService(config)
          DoubleCheck.reentrantCheck(this.remoteConfigServiceInstance, service)
          this.remoteConfigServiceInstance = service
          current = service
        }
        local = current
      }
    }
    return local as RemoteConfigService
  }

  fun getSharedPreferences(): SharedPreferences {
    var local = this.sharedPreferencesInstance
    if (local is MemoizedSentinel) {
      synchronized(local) {
        var current = this.sharedPreferencesInstance
        if (current is MemoizedSentinel) {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
          // Every Preferences user reads and writes this one private file, "devout_preferences".
          // Renaming it would orphan stored settings.
          current = context.getSharedPreferences("devout_preferences", Context.MODE_PRIVATE)
          DoubleCheck.reentrantCheck(this.sharedPreferencesInstance, current)
          this.sharedPreferencesInstance = current
        }
        local = current
      }
    }
    return local as SharedPreferences
  }

  fun getVerseAlarmProvider(): VerseAlarmProvider {
    var local = this.verseAlarmProviderInstance
    if (local is MemoizedSentinel) {
      synchronized(local) {
        var current = this.verseAlarmProviderInstance
        if (current is MemoizedSentinel) {
          // VerseAlarmProvider takes context, alarm manager, preferences and remote config service
          // in that order. First use can therefore create all four.
          current = AlarmModule_ProvideVerseAlarmProviderFactory.provideVerseAlarmProvider(
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
              getAlarmManager(), getPreferences(), getRemoteConfigService())
          DoubleCheck.reentrantCheck(this.verseAlarmProviderInstance, current)
          this.verseAlarmProviderInstance = current
        }
        local = current
      }
    }
    return local as VerseAlarmProvider
  }

  /**
   * DevoutApp has no injected fields, so this has nothing to assign.
   */
  override fun inject(app: DevoutApp) {
  }

  /**
   * The service is passed in but not kept, and InduceNotificationService receives no fields from
   * this component.
   */
  inner class ServiceCImpl(service: Service) : DevoutApp_HiltComponents.ServiceC() {
    override fun inject(service: InduceNotificationService) {
    }
  }

  inner class ServiceCBuilder : DevoutApp_HiltComponents.ServiceC.Builder {
    @JvmField
    var service: Service? = null

    /**
     * A null service fails here with NullPointerException, before build() is reached.
     */
    override fun service(service: Service?): ServiceComponentBuilder {
      Objects.requireNonNull(service)
      this.service = service
      return this
    }

    override fun build(): ServiceComponent {
      // checkBuilderRequirement throws IllegalStateException when service() was never called.
      // After it passes, the !! that follows cannot fail.
      Preconditions.checkBuilderRequirement(service, Service::class.java)
      return ServiceCImpl(service!!)
    }
  }

  /**
   * One instance per retained scope. It holds the retained lifecycle and creates activity
   * components, which share the root's singletons through the enclosing instance.
   */
  inner class ActivityRetainedCImpl : DevoutApp_HiltComponents.ActivityRetainedC() {
    @Volatile
    @JvmField
    var lifecycleInstance: Any = MemoizedSentinel()

    /**
     * The lifecycle object is memoized with the same double-checked lock, so every caller in this
     * retained scope gets the same lifecycle.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
      var local = this.lifecycleInstance
      if (local is MemoizedSentinel) {
        synchronized(local) {
          var current = this.lifecycleInstance
          if (current is MemoizedSentinel) {
            current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()
            DoubleCheck.reentrantCheck(this.lifecycleInstance, current)
            this.lifecycleInstance = current
          }
          local = current
        }
      }
      return local as ActivityRetainedLifecycle
    }

    /**
     * A new builder per call; the activity must be set before build().
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder()

    /**
     * A component for a single view model creation, carrying its SavedStateHandle. The repository
     * instances cached here live only as long as this object, so a separate ViewModelCImpl builds
     * its own copies while still sharing the root's singletons.
     */
    inner class ViewModelCImpl(
      @JvmField val savedStateHandle: SavedStateHandle,
    ) : DevoutApp_HiltComponents.ViewModelC() {
      // The provider fields stay null until getHiltViewModelMap first runs. They are then reused,
      // so later map builds hand back the same provider objects.
      @Volatile
      @JvmField
      var alarmSettingViewModelProvider: Provider<AlarmSettingViewModel>? = null

      @Volatile
      @JvmField
      var bibleSelectViewModelProvider: Provider<BibleSelectViewModel>? = null

      @Volatile
      @JvmField
      var bibleViewModelProvider: Provider<BibleViewModel>? = null

      @Volatile
      @JvmField
      var historyDetailViewModelProvider: Provider<HistoryDetailViewModel>? = null

      @Volatile
      @JvmField
      var historyViewModelProvider: Provider<HistoryViewModel>? = null

      @Volatile
      @JvmField
      var homeViewModelProvider: Provider<HomeViewModel>? = null

      @Volatile
      @JvmField
      var mainViewModelProvider: Provider<MainViewModel>? = null

      @Volatile
      @JvmField
      var prayerViewModelProvider: Provider<PrayerViewModel>? = null

      @Volatile
      @JvmField
      var shareViewModelProvider: Provider<ShareViewModel>? = null

      @Volatile
      @JvmField
      var splashViewModelProvider: Provider<SplashViewModel>? = null

      @Volatile
      @JvmField
      var verseEditViewModelProvider: Provider<VerseEditViewModel>? = null

      // These repositories are scoped to this component: view models built from it share them, but
      // other components do not.
      @Volatile
      @JvmField
      var bibleRepositoryInstance: Any = MemoizedSentinel()

      @Volatile
      @JvmField
      var prayerHistoryRepositoryInstance: Any = MemoizedSentinel()

      @Volatile
      @JvmField
      var prayerVerseRepositoryInstance: Any = MemoizedSentinel()

      @Volatile
      @JvmField
      var prayerCurationRepositoryInstance: Any = MemoizedSentinel()

      @Volatile
      @JvmField
      var prayerTextRepositoryInstance: Any = MemoizedSentinel()

      @Volatile
      @JvmField
      var topicalVerseRepositoryInstance: Any = MemoizedSentinel()

      // Builds a new immutable map on each call, keyed by fully qualified class name. Each value
      // is a SwitchingProvider whose id, from 0 to 10, must match a branch in
      // SwitchingProvider.get, and the keys must match getViewModelKeys exactly.
      @Suppress("UNCHECKED_CAST")
      override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
        // The expected size of 11 matches the eleven put calls below. Adding a view model means
        // updating this number, the map, the key set and the when branches.
        val builder = ImmutableMap.builderWithExpectedSize<String, Provider<ViewModel>>(11)
        var alarmSetting = this.alarmSettingViewModelProvider
        if (alarmSetting == null) {
          // Id 0 selects the AlarmSettingViewModel branch. A provider holds nothing but its id, so
          // it is cheap to create and to cache.
          alarmSetting = SwitchingProvider(0)
          this.alarmSettingViewModelProvider = alarmSetting
        }
        // This cast is unchecked; it works because generic types are erased at run time and every
        // value here produces a ViewModel subclass.
        builder.put("team.pitstops.devout.ui.alarm.AlarmSettingViewModel",
            alarmSetting as Provider<ViewModel>)
        var bibleSelect = this.bibleSelectViewModelProvider
        if (bibleSelect == null) {
          bibleSelect = SwitchingProvider(1)
          this.bibleSelectViewModelProvider = bibleSelect
        }
        builder.put("team.pitstops.devout.ui.bible.BibleSelectViewModel",
            bibleSelect as Provider<ViewModel>)
        var bible = this.bibleViewModelProvider
        if (bible == null) {
          bible = SwitchingProvider(2)
          this.bibleViewModelProvider = bible
        }
        builder.put("team.pitstops.devout.ui.bible.BibleViewModel", bible as Provider<ViewModel>)
        var historyDetail = this.historyDetailViewModelProvider
        if (historyDetail == null) {
          historyDetail = SwitchingProvider(3)
          this.historyDetailViewModelProvider = historyDetail
        }
        builder.put("team.pitstops.devout.ui.history.details.HistoryDetailViewModel",
            historyDetail as Provider<ViewModel>)
        var history = this.historyViewModelProvider
        if (history == null) {
          history = SwitchingProvider(4)
          this.historyViewModelProvider = history
        }
        builder.put("team.pitstops.devout.ui.history.HistoryViewModel", history as Provider<ViewModel>)
        var home = this.homeViewModelProvider
        if (home == null) {
          home = SwitchingProvider(5)
          this.homeViewModelProvider = home
        }
        builder.put("team.pitstops.devout.ui.home.HomeViewModel", home as Provider<ViewModel>)
        var main = this.mainViewModelProvider
        if (main == null) {
          main = SwitchingProvider(6)
          this.mainViewModelProvider = main
        }
        builder.put("team.pitstops.devout.ui.main.MainViewModel", main as Provider<ViewModel>)
        var prayer = this.prayerViewModelProvider
        if (prayer == null) {
          prayer = SwitchingProvider(7)
          this.prayerViewModelProvider = prayer
        }
        builder.put("team.pitstops.devout.ui.prayer.PrayerViewModel", prayer as Provider<ViewModel>)
        var share = this.shareViewModelProvider
        if (share == null) {
          share = SwitchingProvider(8)
          this.shareViewModelProvider = share
        }
        builder.put("team.pitstops.devout.ui.share.ShareViewModel", share as Provider<ViewModel>)
        var splash = this.splashViewModelProvider
        if (splash == null) {
          splash = SwitchingProvider(9)
          this.splashViewModelProvider = splash
        }
        builder.put("team.pitstops.devout.ui.splash.SplashViewModel", splash as Provider<ViewModel>)
        var verseEdit = this.verseEditViewModelProvider
        if (verseEdit == null) {
          verseEdit = SwitchingProvider(10)
          this.verseEditViewModelProvider = verseEdit
        }
        builder.put("team.pitstops.devout.ui.share.VerseEditViewModel",
            verseEdit as Provider<ViewModel>)
        // ImmutableMap's build throws IllegalArgumentException on a duplicate key, so each class
        // name may appear only once.
        return builder.build()
      }

      // BibleRepositoryImpl is built from the application context and the root's shared Moshi.
      // BibleSelectViewModel and BibleViewModel use it through this getter.
      fun getBibleRepository(): BibleRepository {
        var local = this.bibleRepositoryInstance
        if (local is MemoizedSentinel) {
          synchronized(local) {
            var current = this.bibleRepositoryInstance
            if (current is MemoizedSentinel) {
              val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
              val moshi = getMoshi()
              val impl = BibleRepositoryImpl(context, moshi)
              DoubleCheck.reentrantCheck(this.bibleRepositoryInstance, impl)
              this.bibleRepositoryInstance = impl
              current = impl
            }
            local = current
          }
        }
        return local as BibleRepository
      }

      // Wraps the app-wide DAO. The companion getter is passed the outer component explicitly
      // because it is static.
      fun getPrayerHistoryRepository(): PrayerHistoryRepository {
        var local = this.prayerHistoryRepositoryInstance
        if (local is MemoizedSentinel) {
          synchronized(local) {
            var current = this.prayerHistoryRepositoryInstance
            if (current is MemoizedSentinel) {
              val dao = getPrayerHistoryDao(this@DaggerDevoutApp_HiltComponents_SingletonC)
              val impl = PrayerHistoryRepositoryImpl(dao)
              DoubleCheck.reentrantCheck(this.prayerHistoryRepositoryInstance, impl)
              this.prayerHistoryRepositoryInstance = impl
              current = impl
            }
            local = current
          }
        }
        return local as PrayerHistoryRepository
      }

      // The CSV-backed verse repository reads Preferences. HomeViewModel and PrayerViewModel both
      // obtain it here, so they share it within this component.
      fun getPrayerVerseRepository(): PrayerVerseRepository {
        var local = this.prayerVerseRepositoryInstance
        if (local is MemoizedSentinel) {
          synchronized(local) {
            var current = this.prayerVerseRepositoryInstance
            if (current is MemoizedSentinel) {
              val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
              val preferences = getPreferences()
              val repository = CsvPrayerVerseRepository(context, preferences)
              DoubleCheck.reentrantCheck(this.prayerVerseRepositoryInstance, repository)
              this.prayerVerseRepositoryInstance = repository
              current = repository
            }
            local = current
          }
        }
        return local as PrayerVerseRepository
      }

      // Each call to get() constructs a new view model; only the repositories are cached. Example:
      // id 6 yields a MainViewModel built from seven dependencies, while an unknown id throws an
      // AssertionError carrying that id.
      inner class SwitchingProvider<T>(
        @JvmField val id: Int,
      ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
          when (id) {
            // The alarm settings model reads the raw FirebaseRemoteConfig, not
            // RemoteConfigService.
            0 -> return AlarmSettingViewModel(getPreferences(), getVerseAlarmProvider(),
                getFirebaseRemoteConfig()) as T

            // this@ViewModelCImpl selects the component-scoped repository getter rather than
            // anything in the root.
            1 -> return BibleSelectViewModel(this@ViewModelCImpl.getBibleRepository()) as T

            // This component's SavedStateHandle is passed through, so the view model sees the
            // state of the screen that requested it.
            2 -> return BibleViewModel(getPreferences(), this@ViewModelCImpl.getBibleRepository(),
                this@ViewModelCImpl.savedStateHandle) as T

            // Both ad helpers are root singletons, so every history detail model shares one
            // checker and one loader.
            3 -> return HistoryDetailViewModel(
                getAdmobExposeChecker(this@DaggerDevoutApp_HiltComponents_SingletonC),
                getAdmobLoadService(this@DaggerDevoutApp_HiltComponents_SingletonC)) as T

            // The argument order here is repository, loader, checker, which is the reverse of
            // HistoryDetailViewModel's checker-then-loader order.
            4 -> return HistoryViewModel(this@ViewModelCImpl.getPrayerHistoryRepository(),
                getAdmobLoadService(this@DaggerDevoutApp_HiltComponents_SingletonC),
                getAdmobExposeChecker(this@DaggerDevoutApp_HiltComponents_SingletonC)) as T

            // HomeViewModel needs eight dependencies. They are resolved in constructor order, and
            // the curation repository is memoized inline because it has no dedicated getter.
            5 -> {
              val impl = this@ViewModelCImpl
              val admobLoadService = getAdmobLoadService(this@DaggerDevoutApp_HiltComponents_SingletonC)
              val remoteConfigService = getRemoteConfigService()
              val admobExposeChecker = getAdmobExposeChecker(this@DaggerDevoutApp_HiltComponents_SingletonC)
              val preferences = getPreferences()
              val userPropertiesManager = getUserPropertiesManager(this@DaggerDevoutApp_HiltComponents_SingletonC)
              val prayerVerseRepository = impl.getPrayerVerseRepository()
              // The inline lock works like the getters: read once, lock on the sentinel, check
              // again, construct, run reentrantCheck, then publish.
              var curation = impl.prayerCurationRepositoryInstance
              if (curation is MemoizedSentinel) {
                synchronized(curation) {
                  var current = impl.prayerCurationRepositoryInstance
                  if (current is MemoizedSentinel) {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                    val curationPreferences = getPreferences()
                    // The curation repository receives the same shared Preferences as the
                    // surrounding view model.
                    val curationImpl = PrayerCurationRepositoryImpl(context, curationPreferences)
                    DoubleCheck.reentrantCheck(impl.prayerCurationRepositoryInstance, curationImpl)
                    impl.prayerCurationRepositoryInstance = curationImpl
                    current = curationImpl
                  }
                  curation = current
                }
              }
              // Whether created just now or earlier, the same cached instance flows into the
              // constructor.
              val prayerCurationRepository = curation as PrayerCurationRepository
              val prayerHistoryRepository = impl.getPrayerHistoryRepository()
              return HomeViewModel(admobLoadService, remoteConfigService, admobExposeChecker, preferences,
                  userPropertiesManager, prayerVerseRepository, prayerCurationRepository,
                  prayerHistoryRepository) as T
            }

            // Seven dependencies, all singletons except the component-scoped prayer history
            // repository. First use of the verse alarm provider can also create the alarm manager.
            6 -> return MainViewModel(getRemoteConfigService(),
                getAdmobLoadService(this@DaggerDevoutApp_HiltComponents_SingletonC),
                getUserPropertiesManager(this@DaggerDevoutApp_HiltComponents_SingletonC),
                getPreferences(), this@ViewModelCImpl.getPrayerHistoryRepository(),
                getInduceNotificationProvider(this@DaggerDevoutApp_HiltComponents_SingletonC),
                getVerseAlarmProvider()) as T

            // PrayerViewModel takes nine dependencies. The text and topical repositories are
            // memoized inline, each with its own sentinel lock.
            7 -> {
              val impl = this@ViewModelCImpl
              val preferences = getPreferences()
              val admobExposeChecker = getAdmobExposeChecker(this@DaggerDevoutApp_HiltComponents_SingletonC)
              val admobLoadService = getAdmobLoadService(this@DaggerDevoutApp_HiltComponents_SingletonC)
              val remoteConfigService = getRemoteConfigService()
              var text = impl.prayerTextRepositoryInstance
              if (text is MemoizedSentinel) {
                synchronized(text) {
                  var current = impl.prayerTextRepositoryInstance
                  if (current is MemoizedSentinel) {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                    // The CSV text repository needs only the application context.
                    val textRepository = CsvPrayerTextRepository(context)
                    DoubleCheck.reentrantCheck(impl.prayerTextRepositoryInstance, textRepository)
                    impl.prayerTextRepositoryInstance = textRepository
                    current = textRepository
                  }
                  text = current
                }
              }
              val prayerTextRepository = text as PrayerTextRepository
              val prayerHistoryRepository = impl.getPrayerHistoryRepository()
              var topical = impl.topicalVerseRepositoryInstance
              if (topical is MemoizedSentinel) {
                synchronized(topical) {
                  var current = impl.topicalVerseRepositoryInstance
                  if (current is MemoizedSentinel) {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                    val topicalPreferences = getPreferences()
                    val moshi = getMoshi()
                    // The topical repository is built from context, preferences and Moshi, all
                    // taken from the root's shared instances.
                    val topicalRepository = TopicalVerseRepository(context, topicalPreferences, moshi)
                    DoubleCheck.reentrantCheck(impl.topicalVerseRepositoryInstance, topicalRepository)
                    impl.topicalVerseRepositoryInstance = topicalRepository
                    current = topicalRepository
                  }
                  topical = current
                }
              }
              val topicalVerseRepository = topical as TopicalVerseRepository
              val prayerVerseRepository = impl.getPrayerVerseRepository()
              val induceNotificationProvider =
                  getInduceNotificationProvider(this@DaggerDevoutApp_HiltComponents_SingletonC)
              // The constructor arguments follow the order in which the locals were resolved
              // above. Changing the constructor means updating both places.
              return PrayerViewModel(preferences, admobExposeChecker, admobLoadService, remoteConfigService,
                  prayerTextRepository, prayerHistoryRepository, topicalVerseRepository,
                  prayerVerseRepository, induceNotificationProvider) as T
            }

            // ShareViewModel reuses the same component-scoped history repository and handle as the
            // other branches.
            8 -> return ShareViewModel(getPreferences(), this@ViewModelCImpl.getPrayerHistoryRepository(),
                this@ViewModelCImpl.savedStateHandle) as T

            // SplashViewModel gets both the raw remote config and the RemoteConfigService that
            // wraps that same instance.
            9 -> return SplashViewModel(getFirebaseRemoteConfig(), getRemoteConfigService(),
                getAdmobLoadService(this@DaggerDevoutApp_HiltComponents_SingletonC),
                getAdmobExposeChecker(this@DaggerDevoutApp_HiltComponents_SingletonC),
                getPreferences()) as T

            // VerseEditViewModel has no dependencies, so nothing from either component is touched.
            10 -> return VerseEditViewModel() as T

            else -> throw AssertionError(id)
          }
        }
      }
    }

    /**
     * Each builder yields one ViewModelCImpl. Calling build() without a handle throws
     * IllegalStateException from checkBuilderRequirement.
     */
    inner class ViewModelCBuilder : DevoutApp_HiltComponents.ViewModelC.Builder {
      @JvmField
      var savedStateHandle: SavedStateHandle? = null

      override fun savedStateHandle(handle: SavedStateHandle?): ViewModelComponentBuilder {
        // A null handle is rejected immediately with NullPointerException.
        Objects.requireNonNull(handle)
        this.savedStateHandle = handle
        return this
      }

      override fun build(): ViewModelComponent {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
        return ViewModelCImpl(savedStateHandle!!)
      }
    }

    /**
     * The activity is passed in but not kept; this component holds no per-activity state.
     */
    inner class ActivityCImpl(activity: Activity) : DevoutApp_HiltComponents.ActivityC() {
      /**
       * The application context is cast to Application; a null result throws NullPointerException
       * with the message. Each call creates a new factory with the key set and a fresh
       * ViewModelCBuilder.
       */
      override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        val applicationContext = Objects.requireNonNull(
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                .applicationContext as Application?,
            "Cannot return null from a non-@Nullable @Provides method")
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext,
            getViewModelKeys(), ViewModelCBuilder())
      }

      /**
       * These eleven names must match the keys in getHiltViewModelMap; a key present in only one
       * of the two would not resolve to a provider.
       */
      override fun getViewModelKeys(): Set<String> {
        val keys: ImmutableSet<String> = ImmutableSet.of(
            "team.pitstops.devout.ui.alarm.AlarmSettingViewModel",
            "team.pitstops.devout.ui.bible.BibleSelectViewModel",
            "team.pitstops.devout.ui.bible.BibleViewModel",
            "team.pitstops.devout.ui.history.details.HistoryDetailViewModel",
            "team.pitstops.devout.ui.history.HistoryViewModel",
            "team.pitstops.devout.ui.home.HomeViewModel",
            "team.pitstops.devout.ui.main.MainViewModel",
            "team.pitstops.devout.ui.prayer.PrayerViewModel",
            "team.pitstops.devout.ui.share.ShareViewModel",
            "team.pitstops.devout.ui.splash.SplashViewModel",
            "team.pitstops.devout.ui.share.VerseEditViewModel")
        return keys
      }

      override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder()

      /**
       * Only PrayerActivity among these activities gets a field, the verse alarm provider.
       */
      override fun injectPrayerActivity(prayerActivity: PrayerActivity) {
        prayerActivity.verseAlarmProvider = getVerseAlarmProvider()
      }

      /**
       * Fragment and view builders are created per call and share this activity component's
       * enclosing instances.
       */
      override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder()

      override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder()

      /**
       * SplashActivity receives no fields here, and neither do the activities in the empty methods
       * below.
       */
      override fun inject(splashActivity: SplashActivity) {
      }

      override fun inject(alarmVerseActivity: AlarmVerseActivity) {
      }

      override fun inject(historyDetailActivity: HistoryDetailActivity) {
      }

      override fun inject(shareActivity: ShareActivity) {
      }

      override fun inject(alarmVerseSettingActivity:
          AlarmVerseSettingActivity) {
      }

      override fun injectMainActivity(mainActivity: MainActivity) {
      }

      /**
       * An empty component: it exposes no bindings of its own.
       */
      inner class ViewCI : DevoutApp_HiltComponents.ViewC()

      inner class ViewCBuilder : DevoutApp_HiltComponents.ViewC.Builder {
        @JvmField
        var view: View? = null

        /**
         * The view is kept only for the builder's null check; build() does not pass it on.
         */
        override fun view(view: View?): ViewComponentBuilder {
          Objects.requireNonNull(view)
          this.view = view
          return this
        }

        override fun build(): ViewComponent {
          Preconditions.checkBuilderRequirement(view, View::class.java)
          // build() returns a new ViewCI each time; nothing is cached between builds.
          return ViewCI()
        }
      }

      /**
       * The fragment argument is not kept. View model factories come from the activity component,
       * so fragments resolve view models from the same key set.
       */
      inner class FragmentCI(fragment: Fragment) : DevoutApp_HiltComponents.FragmentC() {
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            this@ActivityCImpl.getHiltInternalFactoryFactory()

        override fun injectDesignThemeSettingFragment(designThemeSettingFragment:
            DesignThemeSettingFragment) {
          // Preferences and the user properties manager are root singletons, shared with every
          // other fragment.
          designThemeSettingFragment.preferences = getPreferences()
          designThemeSettingFragment.userPropertiesManager =
              getUserPropertiesManager(this@DaggerDevoutApp_HiltComponents_SingletonC)
        }

        override fun injectDesignThemeFragment(onBoardingDesignThemeFragment:
            OnBoardingDesignThemeFragment) {
          // Called only to ensure the singleton exists; the return value is discarded and only
          // preferences is assigned.
          getRemoteConfigService()
          onBoardingDesignThemeFragment.preferences = getPreferences()
        }

        override fun injectNotificationSettingFragment(notificationSettingFragment:
            NotificationSettingFragment) {
          notificationSettingFragment.preferences = getPreferences()
          // The same VerseAlarmProvider that receivers and PrayerActivity use.
          notificationSettingFragment.verseAlarmProvider = getVerseAlarmProvider()
        }

        /**
         * The fragments in these empty methods have no fields injected by this component.
         */
        override fun inject(alarmSettingFragment: AlarmSettingFragment) {
        }

        override fun inject(historyFragment: HistoryFragment) {
        }

        override fun inject(prayerFinishFragment: PrayerFinishFragment) {
        }

        override fun inject(alarmTimeSettingFragment:
            AlarmTimeSettingFragment) {
        }

        override fun inject(shareVerseFragment: ShareVerseFragment) {
        }

        override fun injectBibleVersionSettingFragment(bibleVersionSettingFragment:
            BibleVersionSettingFragment) {
        }

        override fun injectBibleFragment(bibleFragment: BibleFragment) {
        }

        override fun injectFeedbackDenyDialogFragment(feedbackDenyDialogFragment:
            FeedbackDenyDialogFragment) {
        }

        override fun injectBibleVersionFragment(onBoardingBibleVersionFragment:
            OnBoardingBibleVersionFragment) {
        }

        override fun injectOnBoardingFragment(onBoardingFragment: OnBoardingFragment) {
        }

        override fun injectFeedbackDialogFragment(feedbackDialogFragment: FeedbackDialogFragment) {
        }

        override fun injectFeedbackRateDialogFragment(feedbackRateDialogFragment:
            FeedbackRateDialogFragment) {
        }

        override fun injectBibleSelectFragment(bibleSelectFragment: BibleSelectFragment) {
        }

        override fun inject(prayerVerseFragment: PrayerVerseFragment) {
        }

        override fun inject(homeFragment: HomeFragment) {
        }

        override fun inject(historyDetailFragment: HistoryDetailFragment) {
        }

        /**
         * An empty component for views hosted in a fragment; it carries no bindings.
         */
        inner class ViewWithFragmentCI : DevoutApp_HiltComponents.ViewWithFragmentC()

        override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
            ViewWithFragmentCBuilder()

        /**
         * Mirrors ViewCBuilder: a non-null view must be set, and it is then dropped at build().
         */
        inner class ViewWithFragmentCBuilder : DevoutApp_HiltComponents.ViewWithFragmentC.Builder {
          @JvmField
          var view: View? = null

          override fun view(view: View?): ViewWithFragmentComponentBuilder {
            Objects.requireNonNull(view)
            this.view = view
            return this
          }

          override fun build(): ViewWithFragmentComponent {
            // A missing view throws IllegalStateException here.
            Preconditions.checkBuilderRequirement(view, View::class.java)
            return ViewWithFragmentCI()
          }
        }
      }

      /**
       * Produces a FragmentCI per fragment. The fragment is required but not stored by the result.
       */
      inner class FragmentCBuilder : DevoutApp_HiltComponents.FragmentC.Builder {
        @JvmField
        var fragment: Fragment? = null

        override fun fragment(fragment: Fragment?): FragmentComponentBuilder {
          Objects.requireNonNull(fragment)
          this.fragment = fragment
          return this
        }

        override fun build(): FragmentComponent {
          // checkBuilderRequirement runs before the !!, so an unset fragment raises
          // IllegalStateException, not NullPointerException.
          Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
          return FragmentCI(fragment!!)
        }
      }
    }

    /**
     * Produces an ActivityCImpl per activity; an unset activity fails in build().
     */
    inner class ActivityCBuilder : DevoutApp_HiltComponents.ActivityC.Builder {
      @JvmField
      var activity: Activity? = null

      override fun activity(activity: Activity?): ActivityComponentBuilder {
        Objects.requireNonNull(activity)
        this.activity = activity
        return this
      }

      override fun build(): ActivityComponent {
        Preconditions.checkBuilderRequirement(activity, Activity::class.java)
        return ActivityCImpl(activity!!)
      }
    }
  }

  /**
   * Needs no inputs, so build() always returns a new retained component with its own lifecycle.
   */
  inner class ActivityRetainedCBuilder : DevoutApp_HiltComponents.ActivityRetainedC.Builder {
    override fun build(): ActivityRetainedComponent {
      return ActivityRetainedCImpl()
    }
  }

  /**
   * Holds a nullable slot for the ApplicationContextModule, the one value the component
   * constructor requires.
   */
  class Builder {
    @JvmField
    var applicationContextModule: ApplicationContextModule? = null
  }
}
