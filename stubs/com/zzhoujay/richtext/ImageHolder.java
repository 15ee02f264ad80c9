/*
 * Working replacement for RichText (com.zzhoujay.richtext): one <img> of the rendered text, its
 * source and its index among the text's images.
 */
package com.zzhoujay.richtext;

public class ImageHolder {

    private final String source;
    private final int position;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }
}
