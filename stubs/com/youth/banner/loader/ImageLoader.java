/*
 * Working replacement for youth Banner 1.4.x: the usual page loader; each page is a plain
 * ImageView and subclasses load the image into it (displayImage).
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
