package app.di2;

import ic.a_2;

/**
 * Retained component that hands out activity builders bound to itself.
 */
public final class ActivityRetainedCImpl
        extends BaseService {
    public final ActivityRetainedCImpl self = this;
    public final AppComponent singletonC;
    public a_2 lazyHelper;


    public ActivityRetainedCImpl(
            AppComponent singletonC) {
        this.singletonC = singletonC;
        // Must run in the constructor, because b() reads lazyHelper without a null check.
        setLazyVarible();
    }

    @SuppressWarnings("unchecked")
    private void setLazyVarible() {
        lazyHelper = sb.a_2.a(new SwitchingProvider<>());
    }


    @Override
    public final ob.a_2 a() {
        // A new builder is made on each call.
        return new ActivityComponentBuilder(singletonC, self);
    }

    @Override
    public final lb.a_2 b() {
        return (lb.a_2) lazyHelper.get();
    }

    public static final class SwitchingProvider<T> implements a_2<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Creates a new instance on every get(). The cast is unchecked.
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }
    }


}
