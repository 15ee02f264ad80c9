/*
 * Player listener that reacts only to confirmation, by calling the activity's playIng. Play
 * errors, progress updates and play start are ignored, and the activity is the only state held.
 */
package app.valnefen.yyy.ads;

import android.media.MediaPlayer;

import com.jr.android.ui.valnefen.yyy.YYYActivity;

public final class PlayerConfirmListener implements AudioPlayer.ProgressListener {

  @Override public void onConfirm() {
    activity.playIng();
  }

  @Override public void onPlayError(MediaPlayer mediaPlayer, int i, int i1) {

  }

  @Override public void onProgress(long l, long l1) {

  }

  @Override public void onStartPlay() {

  }

  public PlayerConfirmListener(YYYActivity activity) {
    this.activity = activity;
  }

  public final YYYActivity activity;
}
