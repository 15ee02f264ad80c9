/*
 * Wraps a SimpleExoPlayer for one activity. It picks a media source by URI type, binds the player
 * to a PlayerView with looping, and controls play, pause and screen orientation. The player is
 * created with the object. release and reset release it and set it to null, and after that each
 * player? call does nothing until the player is assigned again. release saves the position, window
 * and play flag, and init applies them, so init resumes from the saved point.
 */
package app.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class VideoPlayer(var activity: Activity) {

    /**
     * Saved by release and reapplied by init. By default playback starts at window 0, position 0,
     * and plays as soon as it is ready.
     */
    private var playWhenReady = true
    private var windowIndex = 0
    private var positionMs: Long = 0
    /**
     * Shared by every source that buildMediaSource creates.
     */
    private val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(activity, Util.getUserAgent(activity, "videoExoPlayer"))
    var player: SimpleExoPlayer? = ExoPlayerFactory.newSimpleInstance(activity, DefaultRenderersFactory(activity), DefaultTrackSelector(), DefaultLoadControl())

    /**
     * Util.inferContentType judges the URI mainly by its extension. For example, a path ending in
     * .m3u8 gives TYPE_HLS and an HlsMediaSource, while .mp4 gives TYPE_OTHER and the extractor
     * source. Any other type value throws.
     */
    fun buildMediaSource(uri: Uri): MediaSource {
        return when (val type = Util.inferContentType(uri)) {
            C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_OTHER -> ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    fun init(playerView: PlayerView) {
        playerView.player = player
        playerView.onResume()
        // Keeps the last frame on screen when the player resets instead of clearing it.
        playerView.setKeepContentOnPlayerReset(true)

        // Loops the current item without end.
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.playWhenReady = playWhenReady
        player?.seekTo(windowIndex, positionMs)
    }
    /**
     * By default position and state are both reset, so a new source starts from its beginning
     * unless false is passed.
     */
    fun prepare(mediaSource: MediaSource, resetPosition: Boolean = true, resetState: Boolean = true) {
        player?.prepare(mediaSource, resetPosition, resetState)
    }

    fun start() {
        // A null player gives null, which is not equal to false, so nothing happens.
        if (player?.playWhenReady == false) {
            player?.playWhenReady = true
        }
    }

    fun pause() {
        if (player?.playWhenReady == true) {
            player?.playWhenReady = false
        }
    }

    fun release() {
        if (player != null) {
            // State is read before release, because the player cannot be queried afterwards.
            positionMs = player!!.currentPosition
            windowIndex = player!!.currentWindowIndex
            playWhenReady = player!!.playWhenReady
            player?.release()
            player = null
        }
    }

    fun reset(){
        if (player != null) {
            // Unlike release, this saves only the content position and keeps the earlier window
            // index and play flag.
            positionMs = player!!.contentPosition
            player?.release()
            player = null
        }
    }

    fun landscape(){
        // Requests the orientation only when it differs, which avoids a redundant request.
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }
    fun portrait(){
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
