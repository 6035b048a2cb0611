/*
 * Builds the view model component: Hilt sets the saved state handle and lifecycle through the
 * builder methods, then build() returns a ViewModelFactory tied to the app and retained
 * components.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelCImpl implements ViewModelComponentBuilder {

    public SavedStateHandle lifecycleOwnerCImpl;
    public final AppComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;

    public ViewModelCImpl(AppComponent singletonC, ActivityRetainedCImpl activityRetainedC) {

        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    /**
     * The handle is stored in lifecycleOwnerCImpl; returning this lets the calls chain before
     * build().
     */
    @Override
    public ViewModelCImpl savedStateHandle(SavedStateHandle handle) {
        this.lifecycleOwnerCImpl = handle;
        return this;
    }

    /**
     * No view model takes its lifecycle, so it is not kept.
     */
    @Override
    public ViewModelCImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    /**
     * Only the app and retained components are passed to the new ViewModelFactory.
     */
    @Override
    public ViewModelComponent build() {
        return new ViewModelFactory(singletonC, activityRetainedC);
    }


}
