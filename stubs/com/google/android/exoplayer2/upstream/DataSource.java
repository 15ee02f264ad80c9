/*
 * Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2), which the registry does not serve:
 * a source of media bytes (this stand-in reads none).
 */
package com.google.android.exoplayer2.upstream;

/**
 * Has no open, read or close here, unlike ExoPlayer's DataSource.
 */
public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
