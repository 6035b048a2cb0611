/*
 * RequestOptions subclass whose overrides only narrow each chainable method's return type, so
 * option chains keep the LockedRequestOptions type. AppRequestManager stores its default options
 * as this type, copying any other options into a new instance with apply. Each cast relies on the
 * superclass returning this object or a clone of it.
 */
package app.ui;

public final class LockedRequestOptions extends com.bumptech.glide.request.RequestOptions {
    /**
     * After this call, Glide applies each later change to a copy instead of this object, so shared
     * options can still be chained from without being altered.
     */
    @Override
    public final LockedRequestOptions autoClone() {
        return (LockedRequestOptions) super.autoClone();
    }

    @Override
    public final LockedRequestOptions clone() {
        return (LockedRequestOptions) super.clone();
    }

    @Override
    public final LockedRequestOptions decode(Class<?> cls) {
        return (LockedRequestOptions) super.decode(cls);
    }

    @Override
    public final LockedRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (LockedRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final LockedRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy sampling) {
        return (LockedRequestOptions) super.downsample(sampling);
    }

    @Override
    public final LockedRequestOptions placeholder(int i) {
        return (LockedRequestOptions) super.placeholder(i);
    }

    /**
     * Locked options reject later changes unless autoClone is set, so set every option before
     * calling this.
     */
    @Override
    public final LockedRequestOptions lock() {
        return (LockedRequestOptions) super.lock();
    }

    @Override
    public final LockedRequestOptions centerCrop() {
        return (LockedRequestOptions) super.centerCrop();
    }

    @Override
    public final LockedRequestOptions centerInside() {
        return (LockedRequestOptions) super.centerInside();
    }

    @Override
    public final LockedRequestOptions circleCrop() {
        return (LockedRequestOptions) super.circleCrop();
    }

    @Override
    public final LockedRequestOptions override(int first, int second) {
        return (LockedRequestOptions) super.override(first, second);
    }

    @Override
    public final LockedRequestOptions dontAnimate() {
        return (LockedRequestOptions) super.dontAnimate();
    }

    @Override
    public final <Y> LockedRequestOptions set(com.bumptech.glide.load.Option<Y> cacheOption, Y obj) {
        return (LockedRequestOptions) super.set(cacheOption, obj);
    }

    @Override
    public final LockedRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (LockedRequestOptions) super.signature(key);
    }

    @Override
    public final LockedRequestOptions dontTransform() {
        return (LockedRequestOptions) super.dontTransform();
    }

    @Override
    public final LockedRequestOptions fitCenter() {
        return (LockedRequestOptions) super.fitCenter();
    }

    /**
     * Copies in every option that is explicitly set on the argument, overwriting the matching ones
     * here. AppRequestManager relies on this to convert plain RequestOptions.
     */
    @Override
    public final LockedRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (LockedRequestOptions) super.apply(options);
    }
}
