package app.ui;

/**
 * Every override casts the superclass result to LockedRequestOptions, so a super call returning
 * another options type would throw ClassCastException here.
 */
public final class LockedRequestOptions extends u4.g_2 {
    @Override
    public final u4.a_2 c() {
        return (LockedRequestOptions) super.c();
    }

    /**
     * clone goes through d_5 rather than Object.clone.
     */
    @Override
    public final Object clone() {
        return (LockedRequestOptions) super.d_5();
    }

    @Override
    public final u4.a_2 d_5() {
        return (LockedRequestOptions) super.d_5();
    }

    @Override
    public final u4.a_2 e(Class cls) {
        return (LockedRequestOptions) super.e(cls);
    }

    @Override
    public final u4.a_2 f(e4.n_2 strategy) {
        return (LockedRequestOptions) super.f(strategy);
    }

    @Override
    public final u4.a_2 g(l4.m_2 sampling) {
        return (LockedRequestOptions) super.g(sampling);
    }

    @Override
    public final u4.a_2 h(int i) {
        return (LockedRequestOptions) super.h(i);
    }

    /**
     * Sets E directly and returns this without calling the superclass j.
     */
    @Override
    public final u4.a_2 j() {
        this.E = true;
        return this;
    }

    @Override
    public final u4.a_2 k() {
        return (LockedRequestOptions) super.k();
    }

    @Override
    public final u4.a_2 l() {
        return (LockedRequestOptions) super.l();
    }

    @Override
    public final u4.a_2 m() {
        return (LockedRequestOptions) super.m();
    }

    @Override
    public final u4.a_2 o(int first, int second) {
        return (LockedRequestOptions) super.o(first, second);
    }

    @Override
    public final u4.a_2 p() {
        return (LockedRequestOptions) super.p();
    }

    @Override
    public final u4.a_2 r(c4.g_2 cacheOption, Object obj) {
        return (LockedRequestOptions) super.r(cacheOption, obj);
    }

    @Override
    public final u4.a_2 s(c4.f_2 key) {
        return (LockedRequestOptions) super.s(key);
    }

    @Override
    public final u4.a_2 t() {
        return (LockedRequestOptions) super.t();
    }

    @Override
    public final u4.a_2 w() {
        return (LockedRequestOptions) super.w();
    }

    /**
     * Casts the merge result so callers get LockedRequestOptions without a cast of their own.
     */
    @Override
    public final LockedRequestOptions b(u4.a_2<?> options) {
        return (LockedRequestOptions) super.b(options);
    }
}
