package com.galrebex.volvoappui.media.video

import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import kotlin.math.abs

/**
 * Holds the player, its wrapper and the zoom and aspect ratio derived from them.
 */
@Stable
class MediaState(initPlayer: Player? = null) {
    // Current player and the listener that is moved to it whenever the player changes.
    private val player: MutableState<Player?> = mutableStateOf(initPlayer)
    /**
     * One instance is reused, so removeListener gets the same object that addListener was given.
     */
    private val playerListener: PlayerListener = PlayerListener()
    // Aspect ratio of the video of the current player wrapper.
    private val aspectRatioState: State<Float> = derivedStateOf {
        // Reads playerWrapper, so it recomputes when the wrapper is replaced.
        return@derivedStateOf currentAspectRatio()
    }
    // Currently applied zoom level.
    private val zoom: MutableState<Float> = mutableStateOf(0f)
    // Wrapper of the current player. When the player changes, a new wrapper is created and the
    // previous one is disposed.
    private val playerWrapper: MutableState<VideoState?> = mutableStateOf(initPlayer?.asVideoState())

    /** The current player. */
    internal val currentPlayer: Player?
        get() = player.value

    /** The current player. */
    val mediaPlayer: Player?
        get() = currentPlayer

    /** The current player wrapper. */
    val videoState: VideoState?
        get() = playerWrapper.value

    /** The state holding the current player wrapper. */
    val playerWrapperState: MutableState<VideoState?>
        get() = playerWrapper

    /** The zoom amount of the player that will be applied. */
    val zoomLevel: Float
        get() = zoom.value

    /** The zoom level that updates are compared against. */
    val currentZoomLevel: Float
        get() = zoomLevel


    /** The aspect ratio that will be applied to the player. */
    val aspectRatio: Float
        get() = aspectRatioState.value

    /* Sets the media state player to the provided value and keeps the old value to detach from. */
    fun setPlayer(player: Player?) {
        // Null is allowed; a non-null player must use the main looper or this throws
        // IllegalArgumentException.
        if (player != null && player.applicationLooper != Looper.getMainLooper()) {
            throw IllegalArgumentException("Only players which are accessed on the main " +
                    "thread are supported.")
        }
        val oldPlayer = currentPlayer

        // The identity check makes repeated calls with the same instance a no-op, which
        // rememberMediaState relies on as it calls this on every recomposition.
        if (player !== oldPlayer) {
            setPlayerField(player)
            swapPlayer(oldPlayer, player)
        }
    }

    /** Updates the zoom if the provided value differs substantially from the current one. */
    fun updateZoom(newValue: Float) {
        // We only want to set the zoom if there was a substantial change in the ratio.
        if (abs(newValue / currentZoomLevel - 1f) > 0.01f) {
            // The relative change must exceed 1%: from 2.0, 2.01 is ignored and 2.05 is applied.
            // While zoom is still 0, any nonzero value gives an infinite ratio and is applied, and
            // 0 gives NaN and is skipped.
            setZoom(newValue)
        }
    }

    private fun setPlayerField(player: Player?) {
        this.player.value = player
    }

    private fun setZoom(zoom: Float) {
        this.zoom.value = zoom
    }

    private fun swapPlayer(oldPlayer: Player?, newPlayer: Player?) {
        // The old player is detached and its wrapper disposed before the new wrapper is made and
        // the new player gets the listener.
        oldPlayer?.removeListener(playerListener)
        playerWrapper.value?.dispose()
        playerWrapper.value = newPlayer?.asVideoState()
        newPlayer?.addListener(playerListener)
    }

    private fun currentAspectRatio(): Float {
        // With no wrapper, VideoSize.UNKNOWN has zero height, so the ratio is 0.
        val videoSize = videoState?.videoSize ?: VideoSize.UNKNOWN
        return videoSize.aspectRatio
    }



    /**
     * Listener that is attached to the current player.
     */
    internal class PlayerListener : Player.Listener

    companion object
}
