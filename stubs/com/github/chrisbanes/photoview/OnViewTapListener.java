/*
 * Working replacement for PhotoView (com.github.chrisbanes.photoview): single-tap callback with the
 * tap position inside the view.
 */
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
