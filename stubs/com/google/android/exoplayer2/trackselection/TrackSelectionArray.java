/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which the registry does not serve:
 * the selected tracks (always empty here).
 */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    /**
     * Always 0 here, unlike ExoPlayer, where it counts the selections.
     */
    public final int length = 0;
}
