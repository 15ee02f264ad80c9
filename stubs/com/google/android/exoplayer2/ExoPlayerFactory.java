/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which the registry does not serve:
 * makes the stand-in SimpleExoPlayer.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        // All arguments are ignored here, unlike ExoPlayer, which builds the player from the given
        // renderers, track selector and load control.
        return new SimpleExoPlayer();
    }
}
