package app.di2;

import app.core.AppEntryPoint;

/**
 * Declares no members; everything comes from the interfaces it lists.
 */
public abstract class BaseFragmentActivity implements AppInjector, AppEntryPoint, nb.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, rb.a_2 {

}
