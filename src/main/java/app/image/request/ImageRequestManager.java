/*
 * Glide RequestManager subclass whose request builders are ImageRequestBuilder and whose stored
 * options are DefaultRequestOptions. as() is the one place builders are created. The asX, download
 * and load overrides call the parent, which builds through as(), and then narrow the result with a
 * cast. The overrides for default options and listeners call the parent and return this, so calls
 * can chain on this type.
 */
package app.image.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 *
 *   覆写类型各异的 as / load 方法，使其返回 ImageRequestBuilder
 **/
public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide,
                               @NonNull Lifecycle connectionManager,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context)
    {
        // Passes all four collaborators to Glide's RequestManager, which keeps the glide and
        // context fields that as() reads.
        super(glide, connectionManager, treeNode, context);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Wraps options that are not already DefaultRequestOptions in a fresh
        // DefaultRequestOptions with the given ones applied on top. An existing
        // DefaultRequestOptions is passed through as it is, so it is never wrapped twice.
        super.setRequestOptions(!(requestOptions instanceof DefaultRequestOptions)
                ? (new DefaultRequestOptions()).apply(requestOptions)
                : requestOptions);
    }

    /**
     * <summary>
     *   指定加载图片时的默认监听器
     * </summary>
     **/
    @NonNull
    @Override
    public ImageRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // Registers the listener with the parent, then returns this typed as ImageRequestManager
        // for chaining.
        super.addDefaultRequestListener(listener);
        return this;
    }

    /**
     * <summary>
     *   指定设置通用的默认参数。
     * </summary>
     **/
    @NonNull
    @Override
    public synchronized ImageRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Merges the given options into the current defaults, unlike setDefaultRequestOptions,
        // which replaces them.
        super.applyDefaultRequestOptions(requestOptions);
        return this;
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        super.setDefaultRequestOptions(requestOptions);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Single factory for builders: the asX and load overrides below depend on the parent
        // calling this method, and if it returned a plain RequestBuilder their casts would throw
        // ClassCastException.
        return new ImageRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    /**
     * <summary>
     *   将父类返回的请求转换为 ImageRequestBuilder
     * </summary>
     **/
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() { return (ImageRequestBuilder)super.asBitmap(); }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<GifDrawable> asGif() { return (ImageRequestBuilder)super.asGif(); }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> asDrawable() { return (ImageRequestBuilder)super.asDrawable(); }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> asFile() {
        return (ImageRequestBuilder)super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> downloadOnly() {  return (ImageRequestBuilder)super.downloadOnly(); }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> download(@Nullable Object o) {
        // The parent downloads through downloadOnly() and then load(o), so this cast relies on
        // load keeping the ImageRequestBuilder type.
        return (ImageRequestBuilder)super.download(o);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable String o) {
        // The parent builds with asDrawable(), which returns an ImageRequestBuilder here, and then
        // calls load on it.
        return (ImageRequestBuilder)super.load(o);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Bitmap o) {
        return (ImageRequestBuilder)super.load(o);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Drawable o) {
        return (ImageRequestBuilder)super.load(o);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable File o) {
        return (ImageRequestBuilder)super.load(o);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable byte[] o) {
        return (ImageRequestBuilder)super.load(o);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Object o) {
        // Catch-all overload for model types that have no overload of their own; Glide picks a
        // loader by the runtime class of o.
        return (ImageRequestBuilder)super.load(o);
    }


    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable URL o) {
        // Present only to narrow the return type; the deprecation follows the parent.
        return (ImageRequestBuilder)super.load(o);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer o) {
        // Treats o as a drawable or raw resource id, as the annotations state.
        return (ImageRequestBuilder)super.load(o);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Uri o) {
        return (ImageRequestBuilder)super.load(o);
    }
}
