/*
 * Injects its activity the first time a context becomes available, setting the activity's injected
 * flag first so repeat callbacks do nothing; the activity must be a MainActivity and its component
 * an ActivityInjectorTarget, or the casts throw.
 */
package app.callback;

import co.garnobex.aion.ui.activity.MainActivity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;
    
    public MainActivityInjector(final InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ActivityInjectorTarget)this.activity.generatedComponent()).inject((MainActivity)activity);
        }
    }
}
