/*
 * Progress listener whose callbacks all do nothing. AdRewardCallback passes it when playing the
 * end sound.
 */
package app.valnefen.yyy.ads;

import android.media.MediaPlayer;

public final class EmptyProgressListener implements AudioPlayer.ProgressListener {

    @Override
    public void onProgress(long total, long progress) {

    }

    @Override
    public void onConfirm() {}

    @Override
    public void onStartPlay() {}

    @Override
    public void onPlayError(MediaPlayer mp, int what, int extra) {}

}
