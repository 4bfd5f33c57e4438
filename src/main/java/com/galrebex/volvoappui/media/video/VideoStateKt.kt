package com.galrebex.volvoappui.media.video

import androidx.media3.common.Player

/**
 * Get a [VideoState] object for this player to observe its state.
 */
fun Player.asVideoState(): VideoState {
    // Every call creates a new state object with its own listener. Callers must dispose each one.
    return DefaultVideoState(this)
}
