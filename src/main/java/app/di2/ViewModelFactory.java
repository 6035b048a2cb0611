/*
 * Supplies the map the framework uses to build view models. Each of the 18 view model classes is
 * paired with a SwitchingProvider that carries a fixed index, and get on that provider switches on
 * the index to construct the matching view model from providers held by the shared AppComponent.
 * getHiltViewModelMap keys these providers by fully qualified class name through LazyClassKeyMap.
 * The providers themselves are created once in the constructor, but each get call builds a new
 * view model, and nothing here caches it.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import co.garnobex.aion.ui.activity.ShareViewModel;
import co.garnobex.aion.ui.fragment.appSettings.AppSettingsFragmentViewModel;
import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragmentViewModel;
import co.garnobex.aion.ui.fragment.entityOption.EntityOptionsFragmentViewModel;
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragmentViewModel;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragmentViewModel;
import co.garnobex.aion.ui.fragment.intro.IntroFragmentViewModel;
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel;
import co.garnobex.aion.ui.fragment.main.tab.MainTabFragmentViewModel;
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingViewModel;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragmentViewModel;
import co.garnobex.aion.ui.fragment.ringtone.RingtoneListFragmentViewModel;
import co.garnobex.aion.ui.fragment.splash.SplashFragmentViewModel;
import co.garnobex.aion.ui.fragment.timer.TimerDetailsFragmentViewModel;
import co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingFragmentViewModel;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactory extends BaseViewModelHolder {

  /**
   * The component whose repositoryProvider, planRepositoryProvider and bIPrefsProvider supply
   * every view model's dependencies.
   */
  public final AppComponent appComponent;
  /**
   * Each provider field below holds the index of one case in SwitchingProvider.get, and that index
   * decides which class it builds.
   */
  public SwitchingProvider appSettingsProvider;
  public SwitchingProvider entityOptionsProvider;
  public SwitchingProvider exerciseProvider;
  public SwitchingProvider intervalSettingProvider;
  public SwitchingProvider introProvider;
  public SwitchingProvider mainProvider;
  public SwitchingProvider mainTabProvider;
  public SwitchingProvider planSettingProvider;
  public SwitchingProvider planeContainerProvider;
  public SwitchingProvider reminderProvider;
  public SwitchingProvider ringtoneListProvider;
  public SwitchingProvider shareProvider;
  public SwitchingProvider splashProvider;
  public SwitchingProvider ttsSettingsProvider;
  public SwitchingProvider timerDetailsProvider;
  public SwitchingProvider timerProvider;
  public SwitchingProvider workoutProvider;
  public SwitchingProvider workoutSettingProvider;

  public ViewModelFactory(AppComponent appComponent,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.appComponent = appComponent;
    // Indices must line up with the switch cases, since get casts its result without checks.
    // Example: index 0 reaches case 0 and builds AppSettingsFragmentViewModel. If an index is
    // shifted, the wrong class is returned, and the error only surfaces later as a
    // ClassCastException at the caller.
    this.appSettingsProvider = new SwitchingProvider<>(appComponent, this, 0);
    this.entityOptionsProvider = new SwitchingProvider<>(appComponent, this, 1);
    this.exerciseProvider = new SwitchingProvider<>(appComponent, this, 2);
    this.intervalSettingProvider = new SwitchingProvider<>(appComponent, this, 3);
    this.introProvider = new SwitchingProvider<>(appComponent, this, 4);
    this.mainProvider = new SwitchingProvider<>(appComponent, this, 5);
    this.mainTabProvider = new SwitchingProvider<>(appComponent, this, 6);
    this.planSettingProvider = new SwitchingProvider<>(appComponent, this, 7);
    this.planeContainerProvider = new SwitchingProvider<>(appComponent, this, 8);
    this.reminderProvider = new SwitchingProvider<>(appComponent, this, 9);
    this.ringtoneListProvider = new SwitchingProvider<>(appComponent, this, 10);
    // Index 11 is ShareViewModel, the only case that also sets a field after construction.
    this.shareProvider = new SwitchingProvider<>(appComponent, this, 11);
    this.splashProvider = new SwitchingProvider<>(appComponent, this, 12);
    this.ttsSettingsProvider = new SwitchingProvider<>(appComponent, this, 13);
    this.timerDetailsProvider = new SwitchingProvider<>(appComponent, this, 14);
    this.timerProvider = new SwitchingProvider<>(appComponent, this, 15);
    this.workoutProvider = new SwitchingProvider<>(appComponent, this, 16);
    // Index 17 is the last case; every index from 0 to 17 is used exactly once.
    this.workoutSettingProvider = new SwitchingProvider<>(appComponent, this, 17);
  }

  @Override
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The capacity of 18 matches the number of puts below.
    MapBuilder builder = MapBuilder.newMapBuilder(18);
    // Each key string must equal the class's fully qualified name exactly. A misspelled name puts
    // that class under the wrong key, so lookups for the class find no provider.
    builder.put("co.garnobex.aion.ui.fragment.appSettings.AppSettingsFragmentViewModel", appSettingsProvider);
    builder.put("co.garnobex.aion.ui.fragment.entityOption.EntityOptionsFragmentViewModel", entityOptionsProvider);
    builder.put("co.garnobex.aion.ui.fragment.exercise.ExerciseFragmentViewModel", exerciseProvider);
    builder.put("co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragmentViewModel", intervalSettingProvider);
    builder.put("co.garnobex.aion.ui.fragment.intro.IntroFragmentViewModel", introProvider);
    builder.put("co.garnobex.aion.ui.fragment.main.MainFragmentViewModel", mainProvider);
    builder.put("co.garnobex.aion.ui.fragment.main.tab.MainTabFragmentViewModel", mainTabProvider);
    builder.put("co.garnobex.aion.ui.fragment.plan.settings.PlanSettingViewModel", planSettingProvider);
    // PlaneContainerViewModel sits in the plan package, not in plan.settings, and its key has to
    // follow the real package.
    builder.put("co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel", planeContainerProvider);
    builder.put("co.garnobex.aion.ui.fragment.reminder.ReminderFragmentViewModel", reminderProvider);
    builder.put("co.garnobex.aion.ui.fragment.ringtone.RingtoneListFragmentViewModel", ringtoneListProvider);
    builder.put("co.garnobex.aion.ui.activity.ShareViewModel", shareProvider);
    builder.put("co.garnobex.aion.ui.fragment.splash.SplashFragmentViewModel", splashProvider);
    builder.put("co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragmentViewModel", ttsSettingsProvider);
    builder.put("co.garnobex.aion.ui.fragment.timer.TimerDetailsFragmentViewModel", timerDetailsProvider);
    builder.put("co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel", timerProvider);
    builder.put("co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel", workoutProvider);
    builder.put("co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingFragmentViewModel", workoutSettingProvider);
    // The built map is keyed by name strings; LazyClassKeyMap lets callers look entries up by
    // Class while the keys stay as names.
    return LazyClassKeyMap.of(builder.build());
  }

  /** No view model is built with assisted injection. */
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // An empty map means no class here is built through an assisted factory.
    return Collections.emptyMap();
  }

  /** The view model classes the activity's factory may build, by name. */
  public static Map<Class<?>, Boolean> keys(String[] names) {
    // The builder is sized to the input; an empty array yields an empty map, and every listed name
    // maps to true.
    MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(names.length);
    for (String name : names) {
      builder.put(name, true);
    }
    // Wrapped the same way as the view model map, so these name keys can also be looked up by
    // Class.
    return LazyClassKeyMap.of(builder.build());
  }

  /** Creates the view model that belongs to its index. */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The same component the factory was built with; case 11 reaches it a second time through
     * viewModelFactory.appComponent.
     */
    public final AppComponent appComponent;

    /**
     * Needed only by case 11, which reads the billing preferences provider through the factory.
     */
    public final ViewModelFactory viewModelFactory;

    /**
     * Chooses the switch branch in get and stays fixed for the provider's lifetime.
     */
    public final int providerIndex;

    public SwitchingProvider(AppComponent appComponent,
        ViewModelFactory viewModelFactory, int providerIndex) {
      this.appComponent = appComponent;
      this.viewModelFactory = viewModelFactory;
      this.providerIndex = providerIndex;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final T get() {
      // Every call constructs a new instance. Whether the repository passed in is shared across
      // calls depends on the scope of repositoryProvider, not on this method.
      switch (providerIndex) {
        case 0:
        return (T) new AppSettingsFragmentViewModel(appComponent.repositoryProvider.get());

        case 1:
        return (T) new EntityOptionsFragmentViewModel(appComponent.repositoryProvider.get());

        case 2:
        return (T) new ExerciseFragmentViewModel(appComponent.repositoryProvider.get());

        case 3:
        return (T) new IntervalSettingFragmentViewModel(appComponent.repositoryProvider.get());

        case 4:
        // Cases 4 and 5 are the only ones that also take the plan repository, passed as the second
        // constructor argument.
        return (T) new IntroFragmentViewModel(appComponent.repositoryProvider.get(), appComponent.planRepositoryProvider.get());

        case 5:
        return (T) new MainFragmentViewModel(appComponent.repositoryProvider.get(), appComponent.planRepositoryProvider.get());

        case 6:
        return (T) new MainTabFragmentViewModel(appComponent.repositoryProvider.get());

        case 7:
        return (T) new PlanSettingViewModel(appComponent.repositoryProvider.get());

        case 8:
        return (T) new PlaneContainerViewModel(appComponent.repositoryProvider.get());

        case 9:
        return (T) new ReminderFragmentViewModel(appComponent.repositoryProvider.get());

        case 10:
        return (T) new RingtoneListFragmentViewModel(appComponent.repositoryProvider.get());

        case 11: {
        ViewModelFactory factory = this.viewModelFactory;
        // repositoryProvider yields an app.di3.AppComponent here, and that value is what each view
        // model constructor receives.
        app.di3.AppComponent repository = appComponent.repositoryProvider.get();
        ShareViewModel model = new ShareViewModel(repository);
        // Set after the constructor returns, so ShareViewModel's constructor cannot rely on
        // billPrefManager yet.
        model.billPrefManager = factory.appComponent.bIPrefsProvider.get();
        return (T) model;
        }

        case 12:
        return (T) new SplashFragmentViewModel(appComponent.repositoryProvider.get());

        case 13:
        return (T) new TTSSettingsFragmentViewModel(appComponent.repositoryProvider.get());

        case 14:
        return (T) new TimerDetailsFragmentViewModel(appComponent.repositoryProvider.get());

        case 15:
        return (T) new TimerFragmentViewModel(appComponent.repositoryProvider.get());

        case 16:
        return (T) new WorkoutFragmentViewModel(appComponent.repositoryProvider.get());

        case 17:
        return (T) new WorkoutSettingFragmentViewModel(appComponent.repositoryProvider.get());

        default:
        // Any index outside 0 to 17 throws an AssertionError that carries the index.
        throw new AssertionError(providerIndex);
      }
    }
  }
}
