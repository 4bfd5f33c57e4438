/*
 * Holds at most one Player in Compose state, building it lazily from the factory and releasing it
 * when the holder is forgotten or abandoned by composition. Before release, it records where
 * playback stood so a later player can resume there.
 */
package com.galrebex.volvoappui.media.video

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player

// A holder for managing and reusing a Player across compositions.
class PlayerHolder(
    private val playerFactory: () -> Player,
) : RememberObserver {
    /**
     * The triple holds the media id, the item index and the position in milliseconds. It outlives
     * the player and stays null until a release happens with a current item.
     */
    var lastPlaybackInfo: Triple<String, Int, Long>? = null
    val playerState = mutableStateOf<Player?>(null)

    override fun onForgotten() {
        releasePlayer()
    }

    override fun onAbandoned() {
        releasePlayer()
    }

    override fun onRemembered() {
        // Do nothing
    }

    fun createPlayer() {
        // Repeated calls keep the existing player instead of building another.
        if (playerState.value != null) return
        playerState.value = playerFactory()
    }

    fun releasePlayer() {
        // If there is no current media item, the earlier lastPlaybackInfo is left unchanged.
        playerState.value?.let { player ->
            player.currentMediaItem?.let { mediaItem ->
                lastPlaybackInfo = Triple(
                    mediaItem.mediaId,
                    player.currentMediaItemIndex,
                    player.currentPosition,
                )
            }
            player.release()
        }
        // Clearing the state lets createPlayer build a fresh player later.
        playerState.value = null
    }
}
