/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which the registry does not serve:
 * the track groups of the loaded media (always empty here).
 */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;
}
