/*
 * Plays one video whose URL comes from the "data" parameter that action passes through the router.
 * onInit wraps playerView in a VideoPlayer and prepares the URL, or a built-in default if the
 * parameter is absent. It leaves playback paused until the user starts it and hooks up the control
 * clicks and the player event listener. The player stays alive across stops and is released only
 * in onDestroy.
 */
package com.jr.android.ui.circle

import android.content.Context
import android.net.Uri

import com.jr.android.BaseActivity
import app.player.VideoPlayer
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_video_detail.*

import app.router.ActivityRouter
import app.circle.VideoControlClick
import app.circle.PlayerEventListener

class VideoDetailActivity : BaseActivity() {


    companion object {
        const val finish = "finish"

        fun action(context: Context, videoUrl: String) {
            ActivityRouter.Builder(context, VideoDetailActivity::class.java)
                .addParams("data", arrayOf(videoUrl))
                .navigation()
        }
    }

    /**
     * Created in onInit; onStop and onDestroy rely on onInit having run.
     */
    lateinit var playService: VideoPlayer

    override fun onBindListener() {
        // One click handler serves both the stop and play controls.
        onClick(VideoControlClick(this), R.id.videoStop, R.id.exoPlay)
    }

    override fun onInit() {
        playService = VideoPlayer(this)
        playService.init(playerView)
        playService.prepare(
            playService.buildMediaSource(
                Uri.parse(getParams("data", "http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/261972796411.mp4"))
            ),
            true,
            false
        )
        // Playback waits for a user tap; the safe calls skip this and the listener if the player
        // is null.
        playService.player?.playWhenReady = false
        playService.player?.addListener(PlayerEventListener(this))
    }

    override fun onInitLayout() {
    }

    override fun onResultLayoutResId() = R.layout.activity_video_detail

    override fun start() {
    }

    /**
     * The player is paused on every stop and kept until onDestroy, so the video can play again on
     * return.
     */
    override fun onStop() {
        super.onStop()
        playService.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        playService.release()
    }

}
