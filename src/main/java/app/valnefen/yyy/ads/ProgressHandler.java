/*
 * Handler that ticks playback progress. On each message it reports the current player's duration
 * and position to AudioPlayer's progress listener. Then it calls scheduleProgress again, so the
 * ticks keep coming.
 */
package app.valnefen.yyy.ads;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
public final class ProgressHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // With no player or no listener the report is skipped, but the next tick is still
        // scheduled.
        if (AudioPlayer.INSTANCE.getMp() != null) {
            AudioPlayer.ProgressListener listener = AudioPlayer.INSTANCE.getOnProgressListener();
            if (listener != null) {
                MediaPlayer player = AudioPlayer.INSTANCE.getMp();
                long duration = player.getDuration();
                MediaPlayer currentPlayer = AudioPlayer.INSTANCE.getMp();
                listener.onProgress(duration, currentPlayer.getCurrentPosition());
            }
        }
        AudioPlayer.INSTANCE.scheduleProgress();
    }

}
