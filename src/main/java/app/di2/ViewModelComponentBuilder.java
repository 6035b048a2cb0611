/*
 * Builds the activity-retained component. Hilt supplies the saved state holder, then build()
 * returns a new ActivityRetainedCImpl bound to the app component. Each build call therefore yields
 * a separate retained component with its own lifecycle provider.
 */
package app.di2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ViewModelComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonC;

    public ViewModelComponentBuilder(AppComponent singletonC) {
        this.singletonC = singletonC;
    }

    /**
     * The retained component injects nothing from the saved state, so the holder is not kept.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl(singletonC);
    }


}
