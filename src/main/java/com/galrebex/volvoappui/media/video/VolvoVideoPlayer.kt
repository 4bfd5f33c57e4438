/*
 * Shows a video from a URL with playback controls, using a remembered ExoPlayer that reads
 * progressive media through a default data source. Two effects push settings and the media item
 * into the player, and both run again whenever the unwrapped player value changes. The player is
 * then wrapped in a media state that feeds both the video surface and the controls.
 */
package com.galrebex.volvoappui.media.video

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.datasource.DefaultDataSource

/**
 * Video player.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param videoUrl URL of the video to play.
 * @param loop Loop playback.
 * @param autoPlay Start playing automatically after loading.
 * @param muted Mute the video.
 */
@Composable
public fun VolvoVideoPlayer(
    modifier: Modifier = Modifier,
    videoUrl: String,
    autoPlay: Boolean = true,
    loop: Boolean = false,
    muted: Boolean = false,
    onPlayingChanged: (Boolean) -> Unit = { /* no-op */ },
) {
    val exoPlayer = rememberManagedExoPlayer()
    val player = unwrapPlayer(exoPlayer)

    // Applies autoPlay, loop and mute to the current player; the returned disposable does nothing
    // when the effect leaves.
    DisposableEffect(key1 = player, key2 = autoPlay) {
        applyPlayerSettings(exoPlayer, autoPlay, loop, muted)
        class PlayerSettingsDisposable : DisposableEffectResult { override fun dispose() {} }
        PlayerSettingsDisposable()
    }

    // Keyed on videoUrl, so a new URL yields a new MediaItem, which reruns the effect below.
    val mediaItem = remember(videoUrl) { MediaItem.fromUri(videoUrl) }
    DisposableEffect(key1 = mediaItem, key2 = player) {
        setupMediaItem(exoPlayer, mediaItem)
        class PlayerSourceDisposable : DisposableEffectResult { override fun dispose() {} }
        PlayerSourceDisposable()
    }

    val state = rememberMediaState(player)

    VideoPlayer(state = state, modifier = modifier)

    VolvoPlayerControls(mediaState = state, onPlayingChange = onPlayingChanged)
}

private fun unwrapPlayer(playerState: State<Player?>) =
    playerState.value

private fun applyPlayerSettings(
    playerState: State<Player?>,
    autoPlay: Boolean,
    loop: Boolean,
    muted: Boolean,
) {
    // Does nothing while the player is null; muted sets the volume to 0, and otherwise the volume
    // is 1.
    unwrapPlayer(playerState)?.apply {
        playWhenReady = autoPlay
        repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        volume = if (muted) 0f else 1f
    }
}

private fun setupMediaItem(playerState: State<Player?>, mediaItem: MediaItem) {
    unwrapPlayer(playerState)?.apply {
        setMediaItem(mediaItem)
        // Preparing right after setMediaItem starts loading, so the playWhenReady value decides
        // whether playback starts once the media is loaded.
        prepare()
    }
}

@Composable
private fun rememberManagedExoPlayer() = rememberManagedPlayer {
    val context: Context = it
    ExoPlayer.Builder(context).apply {
        setMediaSourceFactory(
            ProgressiveMediaSource.Factory(
                DefaultDataSource.Factory(
                    context,
                ),
            ),
        )
    }.build()
}
