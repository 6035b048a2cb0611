package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Glide request builder whose overrides cast results back to AppRequestBuilder; a superclass call
 * yielding another builder type throws ClassCastException.
 */
public final class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.m_2 {

    public AppRequestBuilder(com.bumptech.glide.c_2 noteManager, com.bumptech.glide.n_2 requestManager, Class transcodeClass, Context context) {
        super(noteManager, requestManager, transcodeClass, context);
    }

    @Override
    public final com.bumptech.glide.m_2 E(u4.f_2 requestListener) {
        return (AppRequestBuilder) super.E(requestListener);
    }

    /**
     * Loads the drawable through L, then applies the options from u4.g_2.x(e4.n_2.a) on top.
     */
    @Override
    public final com.bumptech.glide.m_2 F(Drawable note) {
        return (AppRequestBuilder) L(note).y_4(u4.g_2.x(e4.n_2.a));
    }

    /**
     * G, J and K route through L instead of their superclass versions.
     */
    @Override
    public final com.bumptech.glide.m_2 G(Uri request) {
        return (AppRequestBuilder) L(request);
    }

    @Override
    public final com.bumptech.glide.m_2 I(Integer transcodeType) {
        return (AppRequestBuilder) super.I(transcodeType);
    }

    @Override
    public final com.bumptech.glide.m_2 J(Object method) {
        return (AppRequestBuilder) L(method);
    }

    @Override
    public final com.bumptech.glide.m_2 K(String requestListener) {
        return (AppRequestBuilder) L(requestListener);
    }

    @Override
    public final com.bumptech.glide.m_2 N(com.bumptech.glide.o_2 transition) {
        return (AppRequestBuilder) super.N(transition);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> h(int i) {
        return (AppRequestBuilder) super.h(i);
    }

    /**
     * Delegates to super.y_4, not super.b, so option merging follows the y_4 path.
     */
    @Override
    public final u4.a_2 b(u4.a_2 options) {
        return (AppRequestBuilder) super.y_4(options);
    }

    /**
     * Returns clone(), keeping the AppRequestBuilder type.
     */
    @Override
    public final u4.a_2 d_5() {
        return clone();
    }

    @Override
    public final u4.a_2 e(Class cls) {
        return (AppRequestBuilder) super.e(cls);
    }

    @Override
    public final u4.a_2 f(e4.n_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public final u4.a_2 g(l4.m_2 sampling) {
        return (AppRequestBuilder) super.g(sampling);
    }

    /**
     * Sets E and returns this without calling the superclass j.
     */
    @Override
    public final u4.a_2 j() {
        this.E = true;
        return this;
    }

    @Override
    public final u4.a_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final u4.a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final u4.a_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final u4.a_2 o(int first, int second) {
        return (AppRequestBuilder) super.o(first, second);
    }

    @Override
    public final u4.a_2 p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public final u4.a_2 r(c4.g_2 cacheOption, Object obj) {
        return (AppRequestBuilder) super.r(cacheOption, obj);
    }

    @Override
    public final u4.a_2 s(c4.f_2 key) {
        return (AppRequestBuilder) super.s(key);
    }

    @Override
    public final u4.a_2 t() {
        return (AppRequestBuilder) super.t();
    }

    @Override
    public final u4.a_2 w() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final com.bumptech.glide.m_2 x(u4.f_2 callback) {
        return (AppRequestBuilder) super.x(callback);
    }

    /**
     * F, b and AppRequestManager.m all go through y_4, so a change here affects each of them.
     */
    @Override
    public final com.bumptech.glide.m_2 y_4(u4.a_2 httpCache) {
        return (AppRequestBuilder) super.y_4(httpCache);
    }
}
