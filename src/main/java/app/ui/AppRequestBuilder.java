/*
 * Subclass of Glide's RequestBuilder whose overrides only narrow each chainable load and option
 * method's return type, so a call chain keeps the AppRequestBuilder type to the end. Each override
 * calls the superclass and casts the result. The cast holds because the superclass returns this
 * builder or a clone of it, and a clone keeps the runtime class. Builders come from
 * AppRequestManager.as, which passes in its Glide instance, itself and its context.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {

    /**
     * The arguments go straight to the superclass. transcodeClass fixes the resource type the
     * finished request delivers, for example Drawable when the builder comes from asDrawable.
     */
    public AppRequestBuilder(com.bumptech.glide.Glide noteManager, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(noteManager, requestManager, transcodeClass, context);
    }

    /**
     * Replaces any listeners set earlier with this one, while addListener below appends to them.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder) super.listener(requestListener);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(Drawable note) {
        return (AppRequestBuilder) super.load(note);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(Uri request) {
        return (AppRequestBuilder) super.load(request);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(Integer transcodeType) {
        return (AppRequestBuilder) super.load(transcodeType);
    }

    /**
     * Catch-all load for models that have no typed overload; when the argument's static type
     * matches a typed load overload, that overload is chosen at compile time instead.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> load(Object method) {
        return (AppRequestBuilder) super.load(method);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(String requestListener) {
        return (AppRequestBuilder) super.load(requestListener);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> transition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transition) {
        return (AppRequestBuilder) super.transition(transition);
    }

    /**
     * Returns a separate builder of the same class, so later changes to the copy leave this
     * builder's options alone.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> placeholder(int i) {
        return (AppRequestBuilder) super.placeholder(i);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (AppRequestBuilder) super.decode(cls);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy sampling) {
        return (AppRequestBuilder) super.downsample(sampling);
    }

    /**
     * Once a builder is locked, Glide rejects further option changes unless autoClone is in
     * effect, so finish all configuration before calling this.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> lock() {
        return (AppRequestBuilder) super.lock();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

    /**
     * Target size is width then height in pixels; override(200, 100) asks for 200 wide by 100
     * high.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> override(int first, int second) {
        return (AppRequestBuilder) super.override(first, second);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> dontAnimate() {
        return (AppRequestBuilder) super.dontAnimate();
    }

    @Override
    public final <Y> AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> cacheOption, Y obj) {
        return (AppRequestBuilder) super.set(cacheOption, obj);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> dontTransform() {
        return (AppRequestBuilder) super.dontTransform();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> callback) {
        return (AppRequestBuilder) super.addListener(callback);
    }

    /**
     * Options that are explicitly set on the argument overwrite the matching ones already on this
     * builder.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> httpCache) {
        return (AppRequestBuilder) super.apply(httpCache);
    }
}
