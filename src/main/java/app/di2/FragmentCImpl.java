package app.di2;

import ob.c_2;

/**
 * Holds the app, retained and activity components. fragmentManager starts null.
 */
public final class FragmentCImpl implements c_2 {

    public androidx.fragment.app.o_2 fragmentManager;
    public final AppComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    public final ActivityCImpl activityC;

    public FragmentCImpl(AppComponent singletonC, ActivityRetainedCImpl activityRetainedC,
                  ActivityCImpl activityC) {

        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
    }
}
