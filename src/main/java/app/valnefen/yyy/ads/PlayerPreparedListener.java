/*
 * Shared callback that runs once the player is prepared. It starts playback only when
 * AudioPlayer's last action is 1, telling the listener first and then starting the progress
 * updates.
 */
package app.valnefen.yyy.ads;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final PlayerPreparedListener INSTANCE = new PlayerPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mp) {
        if (AudioPlayer.INSTANCE.getLastAction() == 1) {
            AudioPlayer.ProgressListener listener = AudioPlayer.INSTANCE.getOnProgressListener();
            if (listener != null) {
                listener.onStartPlay();
            }
            mp.start();
            AudioPlayer.INSTANCE.scheduleProgress();
        }
    }

}
