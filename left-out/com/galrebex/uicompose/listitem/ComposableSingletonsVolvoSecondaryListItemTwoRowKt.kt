/*
 * Holds a single stored composable lambda showing a two-row secondary list item with primary and
 * secondary text, a leading icon and info text.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import iconset.IconSet
import vectors.leadingVector

internal object ComposableSingletonsVolvoSecondaryListItemTwoRowKt {
    /**
     * This file has no Surface variant. An empty trailing lambda is passed, and the leading icon
     * painter is remembered per composition.
     */
    val contentPreview: @Composable () -> Unit = {
        VolvoSecondaryListItemTwoRow(
            "Primary text",
            "Secondary Text",
            leadingIcon = rememberVectorPainter(IconSet.Default.leadingVector),
            infoText = "Info text"
        ) { }
    }
}
