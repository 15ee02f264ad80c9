/*
 * Shared MediaPlayer error callback that passes the player and error codes to AudioPlayer's
 * current progress listener, if there is one.
 */
package app.valnefen.yyy.ads;

import android.media.MediaPlayer;

public final class PlayErrorListener implements MediaPlayer.OnErrorListener {
    public static final PlayErrorListener INSTANCE = new PlayErrorListener();

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        AudioPlayer.ProgressListener listener = AudioPlayer.INSTANCE.getOnProgressListener();
        if (listener != null) {
            listener.onPlayError(mp, what, extra);
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }

}
