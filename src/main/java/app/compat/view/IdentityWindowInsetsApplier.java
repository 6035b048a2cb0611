package app.compat.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * A {@link WindowInsetsApplier} which returns the insets it is given unchanged.
 */
public final class IdentityWindowInsetsApplier implements WindowInsetsApplier {
    /**
     * Stateless shared instance. apply returns the very object it receives.
     */
    public static final IdentityWindowInsetsApplier INSTANCE = new IdentityWindowInsetsApplier();

    @Override
    public final WindowInsetsCompat apply(WindowInsetsCompat windowInsets) {
        WeakHashMap<View, ViewPropertyInfo> weakHashMap = ViewCompat.infoMap;
        return windowInsets;
    }
}
