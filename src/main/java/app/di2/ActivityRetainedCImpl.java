/*
 * Holds the component that outlives activity configuration changes. It gives out activity
 * component builders tied to itself and supplies the retained lifecycle object through a memoized
 * provider.
 */
package app.di2;

import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedCImpl
        extends BaseService {
    public final ActivityRetainedCImpl self = this;
    public final AppComponent singletonC;
    public Provider lazyHelper;


    public ActivityRetainedCImpl(
            AppComponent singletonC) {
        this.singletonC = singletonC;
        setLazyVarible();
    }

    /**
     * DoubleCheck wraps the provider so the lifecycle factory runs once and every later get
     * returns that same object. This runs from the constructor, so lazyHelper is set before any
     * caller asks for the lifecycle.
     */
    @SuppressWarnings("unchecked")
    private void setLazyVarible() {
        lazyHelper = DoubleCheck.provider(new SwitchingProvider<>());
    }


    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonC, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lazyHelper.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Calls the library factory each time get runs; keeping a single instance is left to
            // the DoubleCheck wrapper.
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }


}
