/*
 * Keeps a player in a remembered PlayerHolder, built by the factory with the application context,
 * and ties its creation and release to a lifecycle. A lifecycle observer asks the holder to create
 * the player on start or resume and to release it on pause or stop, and the caller reads the
 * result through the holder's playerState.
 */
package com.galrebex.volvoappui.media.video

import android.content.Context
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.Player

/**
 * Manages a [Player] that is built by [factory] with the application context.
 *
 * The player is created when [lifecycle] starts or resumes and released when it pauses or stops.
 */
@Composable
fun rememberManagedPlayer(
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    factory: (Context) -> Player,
): State<Player?> {
    val appContext = LocalContext.current.applicationContext
    val holder = remember { PlayerHolder { factory(appContext) } }
    DisposableEffect(lifecycle) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START,
                Lifecycle.Event.ON_RESUME -> {
                    holder.createPlayer()
                }

                Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_STOP -> {
                    holder.releasePlayer()
                }

                Lifecycle.Event.ON_DESTROY,
                Lifecycle.Event.ON_ANY,
                Lifecycle.Event.ON_CREATE, ->
                    Unit
            }
        }
        // A lifecycle already past these states replays ON_START and ON_RESUME to a new observer,
        // so the player is requested at once.
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
    return holder.playerState
}
