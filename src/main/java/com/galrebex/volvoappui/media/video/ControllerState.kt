/*
 * Exposes the duration, position and playing status of an observed VideoState as Compose-derived
 * values, and sends play and pause commands to its player. Duration and playing status follow
 * changes to the observed value. Position is read from the player and is only re-read after
 * refresh is called.
 */
package com.galrebex.volvoappui.media.video

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import kotlin.sequences.sequence

class ControllerState(
    private val stateOfPlayerState: State<VideoState?>,
) {
    private val refreshCounter = mutableStateOf(0L)

    /** A reusable window which can be used for all playlist changes. */
    private val reusableWindow = Timeline.Window()

    /**
     * True while buffering or ready with play-when-ready set, and false when there is no state or
     * the player is idle or ended.
     */
    private val isPlayingState = derivedStateOf { stateOfPlayerState.value?.canPlay() == true }
    private val durationState = derivedStateOf { stateOfPlayerState.value?.playlistWindowDuration() ?: C.TIME_UNSET }
    private val positionState = derivedStateOf {
        // Reading the counter makes this value depend on it, because currentPosition is not
        // Compose state and would otherwise stay cached.
        refreshCounter.value
        stateOfPlayerState.value?.player?.currentPosition ?: 0L
    }

    val duration: Long get() = durationState.value
    val position: Long get() = positionState.value
    val isPlaying: Boolean get() = isPlayingState.value
    val player: Player? get() = stateOfPlayerState.value?.player

    private fun VideoState?.playlistWindowDuration(): Long {
        return if (this != null && timeline.isEmpty.not()) {
            // Only the first window's duration is used, so a two-item playlist reports just the
            // first item's length.
            timeline.windowSequence().firstOrNull()?.durationMs ?: C.TIME_UNSET
        } else {
            C.TIME_UNSET
        }
    }

    private fun VideoState?.canPlay(): Boolean {
        return this != null &&
            playbackState != Player.STATE_ENDED &&
            playbackState != Player.STATE_IDLE &&
            isPlayWhenReady
    }

    fun refresh() {
        refreshCounter.value++
    }

    /**
     * Yields the same reusableWindow object each time, refilled for each index, so each value must
     * be read before the next one is pulled.
     */
    fun Timeline.windowSequence() = sequence<Timeline.Window> {
        for (periodIndex in 0 until windowCount) {
            getWindow(periodIndex, reusableWindow).also { yield(it) }
        }
    }

    fun togglePlayback() {
        val player = player ?: return
        // Idle or ended counts as paused even when playWhenReady is true, so a finished video
        // restarts instead of pausing.
        val shouldPlay = player.playbackState == Player.STATE_IDLE || player.playbackState == Player.STATE_ENDED || !player.playWhenReady

        if (shouldPlay) {
            // restart the current media item if the player reached the end.
            if (player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            } else if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(player.currentMediaItemIndex, C.TIME_UNSET)
            }
            player.play()
        } else {
            player.pause()
        }
    }
}
