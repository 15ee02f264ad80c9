/*
 * Working replacement for RichText (com.zzhoujay.richtext): renders an HTML string into a TextView
 * with android.text.Html; links are clickable, and images are not fetched: each <img> shows the
 * drawable of the errorImage getter (or nothing). RichText.fromHtml(html).errorImage(g).into(tv).
 */
package com.zzhoujay.richtext;

import android.widget.TextView;

public final class RichText {

    private final RichTextConfig config;
    private final TextView textView;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static RichTextConfig fromHtml(String source) {
        return new RichTextConfig(source);
    }

    public RichTextConfig getConfig() {
        return config;
    }

    public TextView getTextView() {
        return textView;
    }
}
