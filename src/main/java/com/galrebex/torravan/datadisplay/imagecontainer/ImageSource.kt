/*
 * Describes where an image comes from: either a ready Painter, or a remote url with optional
 * loading, error and success callbacks.
 */
package com.galrebex.torravan.datadisplay.imagecontainer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

sealed interface ImageSource {
    data class Local(
        val painter: Painter
    ) : ImageSource

    data class Remote(
        val url: Any,
        val loading: @Composable () -> Unit = { },
        val error: @Composable (Throwable) -> Unit = { },
        val onSuccess: () -> Unit = { },
    ) : ImageSource
}
