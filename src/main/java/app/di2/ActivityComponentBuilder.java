/*
 * Builds the activity component for one activity: Hilt passes the activity to activity(), then
 * calls build(), which returns a new ActivityCImpl linked to the app component and the retained
 * component given at construction.
 */
package app.di2;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;
    public final AppComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;

    public ActivityComponentBuilder(AppComponent singletonC, ActivityRetainedCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityCImpl(singletonC, activityRetainedC);
    }


}
