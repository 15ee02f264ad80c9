/*
 * Supplies banner slide images. Each path object is turned into a string and loaded into the
 * slide's ImageView through the app's shared image loader. The loader is scoped to the fragment's
 * host activity, not to the context the banner passes in.
 */
package app.home.category;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.image.request.ImageLoader2;
import com.jr.android.ui.index.first.FirstFragment;
import com.youth.banner.loader.ImageLoader;

import kotlin.KotlinNullPointerException;
import org.jetbrains.annotations.NotNull;

/**
 * banner控件的加载图片
 * @param fragment 主页面的控制器
 */
public final class BannerImageLoader extends ImageLoader {
    public final FirstFragment fragment;

    public BannerImageLoader(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayImage(@NotNull Context context, @NotNull Object path, @NotNull ImageView imageView) {
        // FIT_XY stretches the image to fill the slide and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader2 loader = ImageLoader2.INSTANCE;
        FragmentActivity activity = fragment.getActivity();
        // Throws once the fragment is no longer attached to an activity.
        if (activity == null) throw new KotlinNullPointerException();
        loader.loadImage(activity, path.toString(), imageView);
    }
}
