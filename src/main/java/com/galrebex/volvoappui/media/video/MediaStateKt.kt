package com.galrebex.volvoappui.media.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

/**
 * Computes an aspect ratio for this video, taking the pixel width/height ratio into account.
 *
 * @return the aspect ratio, or 0 if the height is zero.
 */
internal val VideoSize.aspectRatio: Float
    get() = if (height == 0) 0f else width * pixelWidthHeightRatio / height

/**
 * Returns a [MediaState] that is remembered across recompositions and wraps a [Player].
 *
 * The player can change over time, and the returned [MediaState] will always reflect the
 * currently set player.
 */
@Composable
fun rememberMediaState(player: Player?): MediaState = remember {
    // Created once with the first player; the also block then passes each later player to
    // setPlayer, which swaps only on a new instance.
    MediaState(player)
}
    .also { it.setPlayer(player) }
