/*
 * Mirrors a Media3 Player's timeline, playback state, play-when-ready flag, playing flag and video
 * size into Compose mutable state, so composables that read the getters recompose when those
 * values change. Each state starts from the player's values at construction. After that, the
 * listener registered in init writes each callback's new value through a private setter. Once
 * dispose removes the listener, the values stay at their last update.
 */
package com.galrebex.volvoappui.media.video

import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize

class DefaultVideoState(
    override val player: Player,
) : VideoState {
    /**
     * Seeding from the player means the getters hold correct values before any callback fires.
     */
    private val timelineState = mutableStateOf(player.currentTimeline)
    private val playbackStateState = mutableStateOf(player.playbackState)
    private val playWhenReadyState = mutableStateOf(player.playWhenReady)
    private val isPlayingState = mutableStateOf(player.isPlaying)
    private val videoSizeState = mutableStateOf(player.videoSize)

    override val timeline: Timeline
        get() = timelineState.value

    override val playbackState: Int
        get() = playbackStateState.value

    override val isPlayWhenReady: Boolean
        get() = playWhenReadyState.value

    override val videoSize: VideoSize
        get() = videoSizeState.value

    private fun setTimeline(timeline: Timeline) {
        timelineState.value = timeline
    }

    private fun setPlaybackState(playbackState: Int) {
        playbackStateState.value = playbackState
    }

    private fun setPlayWhenReady(playWhenReady: Boolean) {
        playWhenReadyState.value = playWhenReady
    }

    private fun setPlaying(isPlaying: Boolean) {
        isPlayingState.value = isPlaying
    }

    private fun setVideoSize(size: VideoSize) {
        videoSizeState.value = size
    }

    /**
     * The listener is kept as a field so that dispose can remove this same instance, since a new
     * object would not match the registered one.
     */
    private val listener = object : Player.Listener {
        // The change reason is ignored, and only the new timeline is stored.
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            setTimeline(timeline)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            setPlaybackState(playbackState)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            setPlayWhenReady(playWhenReady)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            setPlaying(isPlaying)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            setVideoSize(videoSize)
        }
    }

    /**
     * This block must stay below the listener property, because initializers run in order and the
     * listener would still be null here otherwise.
     */
    init {
        player.addListener(listener)
    }

    override fun dispose() {
        player.removeListener(listener)
    }
}
