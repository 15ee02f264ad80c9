/*
 * Working replacement for RichText (com.zzhoujay.richtext): the source and options of one
 * rendering, and the builder that applies it to a TextView (into).
 */
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.DrawableGetter;

public final class RichTextConfig {

    public final String source;
    private DrawableGetter errorImage;

    RichTextConfig(String source) {
        this.source = source == null ? "" : source;
    }

    public RichTextConfig errorImage(DrawableGetter errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    @SuppressWarnings("deprecation")
    public RichText into(final TextView textView) {
        Html.ImageGetter images = new Html.ImageGetter() {
            private int index;

            @Override
            public Drawable getDrawable(String src) {
                ImageHolder holder = new ImageHolder(src, index++);
                Drawable drawable = errorImage == null ? null
                        : errorImage.getDrawable(holder, RichTextConfig.this, textView);
                if (drawable != null) {
                    drawable.setBounds(0, 0, Math.max(drawable.getIntrinsicWidth(), 0),
                            Math.max(drawable.getIntrinsicHeight(), 0));
                }
                return drawable;
            }
        };
        Spanned text = Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, images, null)
                : Html.fromHtml(source, images, null);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return new RichText(this, textView);
    }
}
