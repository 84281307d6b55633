/*
 * Declares the app's dependency-injection component tree: a singleton root, with child components
 * for activity-retained state, activities, fragments, views, ViewModels and services. Children are
 * built through builder entry points that other components implement, so a fragment's component is
 * created from its activity's component, which comes from the activity-retained one, which comes
 * from the singleton root. Each component also implements the injector interfaces of the classes
 * injected at its level. Its scope annotation keeps one instance of each matching scoped binding
 * per component instance.
 */
package team.pitstops.devout;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import team.pitstops.devout.receiver.DevoutBootReceiver_GeneratedInjector;
import team.pitstops.devout.receiver.VerseAlarmReceiver_GeneratedInjector;
import team.pitstops.devout.service.InduceNotificationService_GeneratedInjector;
import team.pitstops.devout.ui.alarm.AlarmSettingFragment_GeneratedInjector;
import team.pitstops.devout.ui.alarm.AlarmTimeSettingFragment_GeneratedInjector;
import team.pitstops.devout.ui.alarm.AlarmVerseActivity_GeneratedInjector;
import team.pitstops.devout.ui.alarm.AlarmVerseSettingActivity_GeneratedInjector;
import team.pitstops.devout.ui.bible.BibleFragment_GeneratedInjector;
import team.pitstops.devout.ui.bible.BibleSelectFragment_GeneratedInjector;
import team.pitstops.devout.ui.feedback.FeedbackDenyDialogFragment_GeneratedInjector;
import team.pitstops.devout.ui.feedback.FeedbackDialogFragment_GeneratedInjector;
import team.pitstops.devout.ui.feedback.FeedbackRateDialogFragment_GeneratedInjector;
import team.pitstops.devout.ui.history.HistoryFragment_GeneratedInjector;
import team.pitstops.devout.ui.history.details.HistoryDetailActivity_GeneratedInjector;
import team.pitstops.devout.ui.history.details.HistoryDetailFragment_GeneratedInjector;
import team.pitstops.devout.ui.home.HomeFragment_GeneratedInjector;
import team.pitstops.devout.ui.main.MainActivity_GeneratedInjector;
import team.pitstops.devout.ui.more.NotificationSettingFragment_GeneratedInjector;
import team.pitstops.devout.ui.more.bibleversion.BibleVersionSettingFragment_GeneratedInjector;
import team.pitstops.devout.ui.more.designtheme.DesignThemeSettingFragment_GeneratedInjector;
import team.pitstops.devout.ui.onboarding.OnBoardingBibleVersionFragment_GeneratedInjector;
import team.pitstops.devout.ui.onboarding.OnBoardingDesignThemeFragment_GeneratedInjector;
import team.pitstops.devout.ui.onboarding.OnBoardingFragment_GeneratedInjector;
import team.pitstops.devout.ui.prayer.PrayerActivity_GeneratedInjector;
import team.pitstops.devout.ui.prayer.steps.PrayerFinishFragment_GeneratedInjector;
import team.pitstops.devout.ui.prayer.steps.PrayerVerseFragment_GeneratedInjector;
import team.pitstops.devout.ui.share.ShareActivity_GeneratedInjector;
import team.pitstops.devout.ui.share.ShareVerseFragment_GeneratedInjector;
import team.pitstops.devout.ui.splash.SplashActivity_GeneratedInjector;

public final class DevoutApp_HiltComponents {
  @Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Root component, one per application, held by Hilt_DevoutApp's component manager. Its builder
   * entry points let it create ActivityRetainedC and ServiceC. Its injector list covers DevoutApp
   * and both broadcast receivers, so those three classes are injected straight from the singleton
   * graph.
   */
  @Component
  @Singleton
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, DevoutApp_GeneratedInjector, DevoutBootReceiver_GeneratedInjector, VerseAlarmReceiver_GeneratedInjector {
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Extending ActivityRetainedComponentBuilder is what lets Hilt's component managers create
     * this component without referring to this class directly.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per injected fragment, created from its host activity's ActivityC through the
   * fragment builder entry point. The injector list names each injected fragment, including the
   * dialog fragments. A fragment that is missing from this list has no inject method in this
   * component.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AlarmSettingFragment_GeneratedInjector, AlarmTimeSettingFragment_GeneratedInjector, BibleFragment_GeneratedInjector, BibleSelectFragment_GeneratedInjector, FeedbackDenyDialogFragment_GeneratedInjector, FeedbackDialogFragment_GeneratedInjector, FeedbackRateDialogFragment_GeneratedInjector, HistoryFragment_GeneratedInjector, HistoryDetailFragment_GeneratedInjector, HomeFragment_GeneratedInjector, NotificationSettingFragment_GeneratedInjector, BibleVersionSettingFragment_GeneratedInjector, DesignThemeSettingFragment_GeneratedInjector, OnBoardingBibleVersionFragment_GeneratedInjector, OnBoardingDesignThemeFragment_GeneratedInjector, OnBoardingFragment_GeneratedInjector, PrayerFinishFragment_GeneratedInjector, PrayerVerseFragment_GeneratedInjector, ShareVerseFragment_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views injected with only an activity context, built from ActivityC. It lists no
   * injector interfaces, so no view class gets an inject method here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per injected service, built from the singleton root. InduceNotificationService is the only
   * class on its injector list.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, InduceNotificationService_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One per injected activity, built from ActivityRetainedC, with the seven activity injectors. It
   * also implements the entry points that give each activity its default ViewModel factory and
   * that the Hilt ViewModel factory uses when created from an activity. Its last two entry points
   * build the FragmentC and ViewC children.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, AlarmVerseActivity_GeneratedInjector, AlarmVerseSettingActivity_GeneratedInjector, HistoryDetailActivity_GeneratedInjector, MainActivity_GeneratedInjector, PrayerActivity_GeneratedInjector, ShareActivity_GeneratedInjector, SplashActivity_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }
}
