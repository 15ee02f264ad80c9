/*
 * Listens to the goods video player and keeps the play button and the duration label in step with
 * it. Only onPlayerStateChanged has logic of its own. When playback is requested it shows the
 * content duration and hides the play button, and otherwise it shows the button. Every other
 * callback forwards to the interface's default method, and the state callback also does so once
 * its own work is done.
 */
package app.goods.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import app.ResourceIds;
import app.player.VideoPlayer;

import com.jr.android.newModel.GoodsDetailModel;
import com.jr.android.ui.goods.GoodsDetailsActivity;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements Player.EventListener {
    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Player.EventListener.super.onPlayerError(error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        ImageView exoPlay;
        int visibility;
        // The branch depends only on playWhenReady, not on playbackState. Buffering or ended
        // states with playWhenReady true therefore still hide the button.
        if (playWhenReady) {
            TextView videoTime = (TextView)activity.findViewById(ResourceIds.videoTime);
            Intrinsics.checkExpressionValueIsNotNull(videoTime, "videoTime");
            AppUtils utils = AppUtils.INSTANCE;
            VideoPlayer playService = activity.getPlayService();
            // A missing play service or player throws a NullPointerException here. This listener
            // therefore requires the activity's play service to hold a player whenever playback is
            // requested.
            if (playService == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Player player = playService.getPlayer();
            if (player == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The player's content duration is passed to the app formatter with the pattern mm:ss.
            long duration = player.getContentDuration();
            String pattern = "mm:ss";
            videoTime.setText(utils.getDateTimeFromMillisecond(duration, pattern));
            exoPlay = (ImageView)activity.findViewById(ResourceIds.exoPlay);
            Intrinsics.checkExpressionValueIsNotNull(exoPlay, "exoPlay");
            visibility = View.GONE;
        } else {
            exoPlay = (ImageView)activity.findViewById(ResourceIds.exoPlay);
            Intrinsics.checkExpressionValueIsNotNull(exoPlay, "exoPlay");
            visibility = View.VISIBLE;
        }

        // Visibility is applied once after the branch, so both paths go through the same view
        // update.
        exoPlay.setVisibility(visibility);
        // The interface's default is called only after the button and label have been updated.
        Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.EventListener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    /**
     * Source of the view lookups and of the play service whose player supplies the duration.
     */
    public final GoodsDetailsActivity activity;
    public final GoodsDetailModel model;

    public PlayerEventListener(GoodsDetailsActivity activity, GoodsDetailModel model) {
        this.activity = activity;
        this.model = model;
    }
}
