package app.di2;

/**
 * Collects the interfaces that ActivityRetainedCImpl overrides.
 */
public abstract class BaseService implements mb.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, rb.a_2 {}
