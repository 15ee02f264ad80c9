/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which the registry does not serve:
 * a SmoothStreaming media item (its uri), made by SsMediaSource.Factory.
 */
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.source.MediaSource;

public final class SsMediaSource implements MediaSource {

    private final Uri uri;

    private SsMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        /**
         * Ignores the data source factory; ExoPlayer's factory loads the media through it.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public SsMediaSource createMediaSource(Uri uri) {
            return new SsMediaSource(uri);
        }
    }
}
