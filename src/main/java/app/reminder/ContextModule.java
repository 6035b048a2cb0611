/*
 * Adapts the Hilt application-context module into a javax.inject Provider. get passes the stored
 * module to the static provideContext, which asks the generated factory for the Context. It fails
 * fast with a NullPointerException instead of ever returning null.
 */
package app.reminder;

import android.content.Context;

import java.util.Objects;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ContextModule implements javax.inject.Provider<Context> {
    private final ApplicationContextModule module;

    public ContextModule(ApplicationContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static Context provideContext(ApplicationContextModule contextProvider) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextProvider);
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
