/*
 * Shared MediaPlayer completion callback that reports the end of playback to AudioPlayer's current
 * progress listener as onConfirm. It does nothing when no listener is set.
 */
package app.valnefen.yyy.ads;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public static final CompletionListener INSTANCE = new CompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mp) {
        AudioPlayer.ProgressListener listener = AudioPlayer.INSTANCE.getOnProgressListener();
        if (listener != null) {
            listener.onConfirm();
        }
    }

}
