/*
 * Glide RequestManager subclass that hands out AppRequestBuilder instances and keeps its default
 * options as LockedRequestOptions. Within this class, builders are created only in as. asBitmap,
 * asDrawable and the load calls route through as, so the casts in those methods hold.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class AppRequestManager extends com.bumptech.glide.RequestManager {

    public AppRequestManager(com.bumptech.glide.Glide noteManager, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(noteManager, lifecycle, treeNode, context);
    }

    @Override
    public final void setRequestOptions(com.bumptech.glide.request.RequestOptions noteSubject) {
        if (noteSubject instanceof LockedRequestOptions) {
            super.setRequestOptions(noteSubject);
        } else {
            super.setRequestOptions(new LockedRequestOptions().apply(noteSubject));
        }
    }

    @Override
    public final <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public final AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public final AppRequestBuilder<Drawable> load(Uri request) {
        return (AppRequestBuilder) asDrawable().load(request);
    }

    @Override
    public final AppRequestBuilder<Drawable> load(Integer appRequestManager) {
        return (AppRequestBuilder) super.load(appRequestManager);
    }

    @Override
    public final AppRequestBuilder<Drawable> load(Object bitmap) {
        return (AppRequestBuilder) asDrawable().load(bitmap);
    }

    /**
     * This is a String entry point of its own rather than an override, and it loads the string as
     * a Drawable request.
     */
    public final AppRequestBuilder<Drawable> loadString(String note) {
        return (AppRequestBuilder) asDrawable().load(note);
    }
}
