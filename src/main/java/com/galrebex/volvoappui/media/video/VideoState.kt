package com.galrebex.volvoappui.media.video

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize

/**
 * Observable view of a player's state. Each instance must be disposed when no longer needed.
 */
interface VideoState {
    val player: Player
    val playbackState: Int
    val isPlayWhenReady: Boolean
    val videoSize: VideoSize
    val timeline: Timeline

    /**
     * Dispose of this video state object, removing any registered listeners from [player].
     */
    fun dispose()
}
