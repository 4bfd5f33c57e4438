/*
 * Describes where an image comes from: a local painter, or a remote url with request headers,
 * loading and error composable slots, and a success callback.
 */
package com.galrebex.volvoappui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

sealed interface Source {
    data class Local(val painter: Painter) : Source

    companion object {
        /** The names some screens build a [Local] source under. */
        fun PainterSource(painter: Painter): Source = Local(painter)

        /**
         * Builds the same Local wrapper as PainterSource.
         */
        fun FromPainter(painter: Painter): Source = Local(painter)
    }

    /**
     * Unset loading and error slots fall back to shared empty composables, so they render nothing.
     */
    data class Remote(
        val url: Any,
        val headers: List<Pair<String, String>> = emptyList(),
        val loading: @Composable () -> Unit = VolvoImageSingletons.loadingContent,
        val error: @Composable (Throwable) -> Unit = VolvoImageSingletons.errorContent,
        val onSuccess: () -> Unit = {},
    ) : Source
}
