package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class AppRequestManager extends com.bumptech.glide.n_2 {

    public AppRequestManager(com.bumptech.glide.c_2 noteManager, r4.j_2 lifecycle, r4.o_2 treeNode, Context context) {
        super(noteManager, lifecycle, treeNode, context);
    }

    /**
     * Any other options type is wrapped in a new LockedRequestOptions via b, so the superclass
     * only ever receives LockedRequestOptions.
     */
    @Override
    public final void u(u4.g_2 noteSubject) {
        if (noteSubject instanceof LockedRequestOptions) {
            super.u(noteSubject);
        } else {
            super.u(new LockedRequestOptions().b(noteSubject));
        }
    }

    /**
     * Every builder this manager creates is an AppRequestBuilder sharing its l and m.
     */
    @Override
    public final com.bumptech.glide.m_2 l(Class resourceClass) {
        return new AppRequestBuilder<>(this.l, this, resourceClass, this.m);
    }

    /**
     * Bitmap builder with the static n_2.v options applied.
     */
    @Override
    public final com.bumptech.glide.m_2 m() {
        return (AppRequestBuilder) l(Bitmap.class).y_4(com.bumptech.glide.n_2.v);
    }

    @Override
    public final com.bumptech.glide.m_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final com.bumptech.glide.m_2 p(Uri request) {
        return (AppRequestBuilder) n().G(request);
    }

    @Override
    public final com.bumptech.glide.m_2 q(Integer appRequestManager) {
        return (AppRequestBuilder) super.q(appRequestManager);
    }

    @Override
    public final com.bumptech.glide.m_2 r(Object bitmap) {
        return (AppRequestBuilder) n().J(bitmap);
    }

    /**
     * Not an override; goes through n() like p and r.
     */
    public final AppRequestBuilder<Drawable> loadString(String note) {
        return (AppRequestBuilder) n().K(note);
    }
}
