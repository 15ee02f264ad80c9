/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which the registry does not serve:
 * a DASH media item (its uri), made by DashMediaSource.Factory.
 */
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.source.MediaSource;

public final class DashMediaSource implements MediaSource {

    private final Uri uri;

    private DashMediaSource(Uri uri) {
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

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri);
        }
    }
}
