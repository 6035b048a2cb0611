package app.di2;

import androidx.lifecycle.y_2;
import ob.e_2;

/**
 * Keeps the app and retained components. lifecycleOwnerCImpl starts null.
 */
public final class ViewModelCImpl implements e_2 {

    public y_2 lifecycleOwnerCImpl;
    public final AppComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;

    public ViewModelCImpl(AppComponent singletonC, ActivityRetainedCImpl activityRetainedC) {

        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }


}
