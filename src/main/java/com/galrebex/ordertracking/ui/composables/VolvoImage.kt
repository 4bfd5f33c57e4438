/*
 * Shows an image from an async image painter and overlays a placeholder while it loads, plus an
 * optional error composable when loading fails. Everything is stacked in one Box whose size comes
 * from the caller's modifier.
 */
package com.galrebex.ordertracking.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImagePainter as ImagePainter

@Composable
fun VolvoImage(
    painter: ImagePainter,
    placeholder: @Composable () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    errorImage: @Composable (() -> Unit)? = null
) {
    Box(
        modifier = modifier
    ) {
        // The image is drawn in every state and fills the box, so any overlay appears on top of
        // whatever the painter currently paints.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.matchParentSize(),
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )

        if (painter.state is ImagePainter.State.Loading) {
            placeholder()
        }

        // When errorImage is null, the error state shows only what the painter itself draws.
        if (painter.state is ImagePainter.State.Error && errorImage != null) {
            errorImage()
        }
    }
}
