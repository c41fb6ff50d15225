package audio

import android.media.MediaPlayer
import androidx.annotation.RawRes
import app.file.AppContextHolder

/** Plays one raw sound at a time (looped when asked), with pause, resume and release. */
class SoundManager {
    private var player: MediaPlayer? = null

    fun play(@RawRes resId: Int, loop: Int = 0) {
        // Any current sound is released first, so only one plays at a time.
        release()
        // Without an app context the old sound is still released, and nothing plays.
        val context = AppContextHolder.appContext ?: return
        // MediaPlayer.create returns null when the resource cannot be played. player then stays
        // null.
        player = MediaPlayer.create(context, resId)?.apply {
            isLooping = loop != 0
            // A looping player never completes, so only one-shot sounds release themselves.
            setOnCompletionListener { if (!isLooping) this@SoundManager.release() }
            start()
        }
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun resume() {
        // After release, player is null and resume does nothing.
        player?.start()
    }

    fun release() {
        player?.release()
        player = null
    }

    companion object {
        val instance: SoundManager by lazy { SoundManager() }
        val Player: SoundManager get() = instance
        fun play(@RawRes resId: Int) = instance.play(resId)
    }
}
