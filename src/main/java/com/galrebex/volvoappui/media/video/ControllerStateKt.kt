/*
 * Builds a ControllerState from a MediaState's player wrapper state, remembered once.
 */
package com.galrebex.volvoappui.media.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

fun createControllerState(mediaState: MediaState): ControllerState = ControllerState(mediaState.playerWrapperState)

@Composable
fun rememberControllerState(mediaState: MediaState): ControllerState {
    // With no key, a later different mediaState is ignored.
    return remember { createControllerState(mediaState) }
}
