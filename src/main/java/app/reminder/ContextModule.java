package app.reminder;

import android.content.Context;

import java.util.Objects;

import appcontext.ContextProvider;

public final class ContextModule implements ic.a_2 {
    public static Context provideContext(ContextProvider contextProvider) {
        Context context = contextProvider.context;
        // A null context fails here instead of reaching code that receives it by injection.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
