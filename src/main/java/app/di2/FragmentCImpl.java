/*
 * Builds fragment components: Hilt passes the fragment to fragment(), then calls build(), which
 * returns a FragmentComponentInjector bound to the app component and the parent activity
 * component. build() hands the injector only those two components.
 */
package app.di2;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentCImpl implements FragmentComponentBuilder {

    public Fragment fragmentManager;
    public final AppComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    public final ActivityCImpl activityC;

    public FragmentCImpl(AppComponent singletonC, ActivityRetainedCImpl activityRetainedC,
                  ActivityCImpl activityC) {

        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
    }

    @Override
    public FragmentCImpl fragment(Fragment fragment) {
        this.fragmentManager = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new FragmentComponentInjector(singletonC, activityC);
    }
}
