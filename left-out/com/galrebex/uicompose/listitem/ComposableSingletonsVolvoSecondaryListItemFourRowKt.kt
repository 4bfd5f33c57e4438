/*
 * Stores a sample four-row secondary list item with one primary line, three secondary lines and a
 * leading icon, as plain content and wrapped in a Material Surface.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import iconset.IconSet
import vectors.leadingVector

internal object ComposableSingletonsVolvoSecondaryListItemFourRowKt {
    /**
     * leadingIcon takes a raw painter rather than IconData. Parameters that are not passed fall
     * back to their defaults.
     */
    val contentPreview: @Composable () -> Unit = {
        VolvoSecondaryListItemFourRow(
            "Primary text",
            "Secondary info 1",
            "Secondary info 2",
            "Secondary info 3",
            leadingIcon = rememberVectorPainter(IconSet.Default.leadingVector)
        ) { }
    }
    /**
     * Places the same sample on a Material Surface.
     */
    val surfacePreview: @Composable () -> Unit = {
        Surface(content = contentPreview)
    }
}
