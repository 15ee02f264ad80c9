package app.valnefen.yyy.ads

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays one sound from the app's assets at a time (the shake page's sounds), reporting start,
 * progress (every second while playing), completion and errors to the listener of the last
 * [play] call.
 */
object AudioPlayer {

    interface ProgressListener {
        fun onProgress(total: Long, progress: Long)
        fun onConfirm()
        fun onStartPlay()
        fun onPlayError(mp: MediaPlayer, what: Int, extra: Int)
    }

    var mp: MediaPlayer? = null
        private set
    var onProgressListener: ProgressListener? = null
        private set
    /** 1 once [play] was asked for: the prepared player then starts. */
    var lastAction = 0
        private set
    private var progressHandler: ProgressHandler? = null

    fun play(context: Context, assetName: String, listener: ProgressListener) {
        lastAction = 1
        onProgressListener = listener
        // Pending progress reports of the previous sound are dropped and its player released, so
        // only one sound plays and reports at a time.
        progressHandler?.removeCallbacksAndMessages(null)
        mp?.release()
        val player = MediaPlayer()
        mp = player
        player.setOnPreparedListener(PlayerPreparedListener.INSTANCE)
        player.setOnCompletionListener(CompletionListener.INSTANCE)
        player.setOnErrorListener(PlayErrorListener.INSTANCE)
        try {
            // An asset descriptor covers only part of the APK file, so the offset and length must
            // be passed along with it. use closes it once setDataSource has run.
            context.assets.openFd(assetName).use {
                player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
            }
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed setup is reported at once, and the player stays in mp until the next play
            // call.
            listener.onPlayError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    /** The next progress report in a second, while the sound is still playing. */
    fun scheduleProgress() {
        val handler = progressHandler ?: ProgressHandler().also { progressHandler = it }
        // A pending report is cleared first, so repeated calls never queue more than one.
        handler.removeCallbacksAndMessages(null)
        // Rescheduling stops once the sound has ended or is paused.
        if (mp?.isPlaying == true) {
            handler.sendEmptyMessageDelayed(0, 1000)
        }
    }
}
