/*
 * An ExoPlayer event listener bound to one VideoDetailActivity that keeps the play button's
 * visibility in step with the player. Only state changes carry logic: when the player wants to
 * play, the button is hidden, and otherwise it is shown. Every other callback forwards unchanged
 * to the interface's default implementation.
 */
package app.circle;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ResourceIds;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.jr.android.ui.circle.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements Player.EventListener {
   public final VideoDetailActivity activity;

   public PlayerEventListener(VideoDetailActivity activity) {
      this.activity = activity;
   }

   public void onLoadingChanged(boolean isLoading) {
      Player.EventListener.super.onLoadingChanged(isLoading);
   }

   public void onPlaybackParametersChanged(PlaybackParameters parameters) {
      Player.EventListener.super.onPlaybackParametersChanged(parameters);
   }

   public void onPlayerError(ExoPlaybackException error) {
      Player.EventListener.super.onPlayerError(error);
   }

   /**
    * The decision uses only playWhenReady, not playbackState. For example, a buffering player with
    * playWhenReady true still hides the button, and a paused player shows it (8 is View.GONE, 0 is
    * View.VISIBLE).
    */
   public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      ImageView playButton;
      int visibility;
      if (playWhenReady) {
         playButton = (ImageView)this.activity.findViewById(ResourceIds.exoPlay);
         // The Kotlin check throws IllegalStateException if the activity's layout has no such
         // view.
         Intrinsics.checkExpressionValueIsNotNull(playButton, "exoPlay");
         visibility = 8;
      } else {
         playButton = (ImageView)this.activity.findViewById(ResourceIds.exoPlay);
         Intrinsics.checkExpressionValueIsNotNull(playButton, "exoPlay");
         visibility = 0;
      }

      playButton.setVisibility(visibility);
      Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
   }

   public void onPositionDiscontinuity(int reason) {
      Player.EventListener.super.onPositionDiscontinuity(reason);
   }

   public void onRepeatModeChanged(int repeatMode) {
      Player.EventListener.super.onRepeatModeChanged(repeatMode);
   }

   public void onSeekProcessed() {
      Player.EventListener.super.onSeekProcessed();
   }

   public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
      Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
   }

   public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
      Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
   }

   public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
      Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
   }
}
