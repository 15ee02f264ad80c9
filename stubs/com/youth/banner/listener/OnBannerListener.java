/*
 * Working replacement for youth Banner 1.4.x: click callback of a Banner page (0-based index into
 * the list given to setImages).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
