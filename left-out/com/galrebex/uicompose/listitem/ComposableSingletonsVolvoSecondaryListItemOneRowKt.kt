/*
 * Stores a one-row secondary list item sample with primary text, a leading icon and info text,
 * plain and wrapped in a Material Surface.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import iconset.IconSet
import vectors.leadingVector

internal object ComposableSingletonsVolvoSecondaryListItemOneRowKt {
    /**
     * Named arguments keep infoText apart from the positional primary text. The empty trailing
     * lambda fills the last function parameter.
     */
    val contentPreview: @Composable () -> Unit = {
        VolvoSecondaryListItemOneRow(
            "Primary Text",
            leadingIcon = rememberVectorPainter(IconSet.Default.leadingVector),
            infoText = "Info text"
        ) { }
    }
    val surfacePreview: @Composable () -> Unit = {
        Surface(content = contentPreview)
    }
}
