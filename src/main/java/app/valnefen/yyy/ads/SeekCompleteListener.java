/*
 * Shared seek callback that starts the player again as soon as a seek finishes.
 */
package app.valnefen.yyy.ads;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public static final SeekCompleteListener INSTANCE = new SeekCompleteListener();

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        mp.start();
    }

}
