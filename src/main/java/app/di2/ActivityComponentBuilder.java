package app.di2;

import android.app.Activity;
import ob.a_2;

/**
 * Keeps the app and retained components. The activity field starts null.
 */
public final class ActivityComponentBuilder implements a_2 {
    public Activity activity;
    public final AppComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;

    public ActivityComponentBuilder(AppComponent singletonC, ActivityRetainedCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }


}
