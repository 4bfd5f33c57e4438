/*
 * Shows a MediaState player's video in Compose by hosting a SurfaceView, attaching the state's
 * current player on each update and sizing the box from a zoom level recomputed whenever the
 * aspect ratio changes.
 */
package com.galrebex.volvoappui.media.video

import android.view.SurfaceView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player

@Composable
fun VideoPlayer(
    state: MediaState,
    modifier: Modifier = Modifier,
    resizeMode: ResizeMode = ResizeMode.Fit,
    overlay: @Composable ((MediaState) -> Unit)? = null,
) {
    // Keyed on Unit, so one collector lives for the whole composition, and snapshotFlow emits
    // again each time aspectRatio changes.
    LaunchedEffect(Unit) {
        snapshotFlow { state.aspectRatio }.collect { ratio ->
            state.updateZoom(ratio)
        }
    }
    // A zoom level of zero or below fills the available space instead of applying the resize mode.
    val sized = if (state.zoomLevel <= 0f) modifier.fillMaxSize()
    else modifier.applyResizeMode(state.zoomLevel, resizeMode)
    Box(sized) {
        VideoSurface(state, Modifier.fillMaxSize())
        overlay?.invoke(state)
    }
}

@Composable
private fun VideoSurface(state: MediaState, modifier: Modifier) {
    val context = LocalContext.current
    // A new context discards the remembered SurfaceView and builds a fresh one.
    key(context) {
        val view = remember { SurfaceView(context) }
        AndroidView(
            factory = { view },
            modifier = modifier,
            update = { surface ->
                val player = state.currentPlayer
                // The player currently rendering into this surface is kept in the view's tag.
                val previous = surface.tag as? Player
                if (previous === player) return@AndroidView
                previous?.clearVideoSurface()
                player?.setVideoSurfaceView(surface)
                surface.tag = player
            },
        )
        // When this leaves composition, whichever player the tag still holds is detached.
        DisposableEffect(Unit) {
            onDispose {
                val current = view.tag as? Player
                current?.clearVideoSurface()
            }
        }
    }
}
