/*
 * Declares an abstract base with many unrelated abstract hooks and a few concrete helpers: a
 * single-request enqueue that delegates to createOperation, empty defaults for setTimeout and
 * setListener, and Container lookups that resolve instances through providers.
 */
package app.future;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import actions.AnimatorHandle;
import actions.CreatePresetPlanAction;
import actions.EditTarget;
import actions.ScrollRunnable;
import carousel.CarouselLayout;
import components.Container;
import filter.FilterChain;
import handler.EventHandler;
import inject.InstanceProvider;
import registry.Registry;

public abstract class AbstractWorkManager implements Container {
    public static Registry.Entry registry = null;

    /**
     * Gives how far value lies from start toward end, as a fraction: start 0, end 10 and value 2.5
     * give 1 - (-7.5 / -10) = 0.25. Equal start and end divide by zero and yield an infinite or
     * NaN result.
     */
    public static float inverseLerp(float value, float start, float end) {
        return 1.0F - (value - end) / (start - end);
    }

    public abstract void writeRaw(byte[] bytes, int offset, int length) throws IOException;
    public abstract void setGravity(int n);
    public abstract void writeLong(long n);
    public abstract void writeString(String string);
    public abstract void flush();
    
    public Operation enqueue(String workRequestName, OverwritingWorkRequest workRequest) {
        // Wraps the request in an immutable one-element list, so subclasses implement only the
        // list form.
        return this.createOperation(workRequestName, Collections.singletonList(workRequest));
    }
    
    public abstract Operation createOperation(String workRequestName, List<OverwritingWorkRequest> requests);
    public abstract void setTypeface(Typeface fontFamily, boolean btnVariant);
    public abstract com.google.android.material.carousel.a_2 createCarouselStrategy(CarouselLayout aView, View bView);
    
    public void setTimeout(long timeout) {
        
    }
    
    public abstract FilterChain applyFilter(FilterChain filter);
    
    public void setListener(CreatePresetPlanAction listener) {
        
    }
    
    public abstract String getCodeSnippet();
    public abstract void setHandler(EventHandler handler);
    public abstract Path createArcPath(float width, float height, float roundedCorners, float headtailWidth);
    public abstract void setRatio(double ratio);
    public abstract AnimatorHandle createAnimator(ScrollRunnable edit, EditTarget editable);
    public abstract void reset();
    
    @Override
    public Object get(Class klass) {
        InstanceProvider provider = this.getProvider(klass);
        // Returns null when no provider is registered for the class, and otherwise the provider's
        // instance.
        return provider == null ? null : provider.get();
    }
            
    @Override
    public Set getAll(Class klass) {
        // Casts the provider's result to Set; the provider is used without a null check, so one
        // must exist for the class.
        return (Set) this.getAllProvider(klass).get();
    }
}
