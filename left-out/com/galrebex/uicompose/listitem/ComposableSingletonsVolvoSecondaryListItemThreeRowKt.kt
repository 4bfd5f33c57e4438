/*
 * Keeps a three-row secondary list item sample with primary text, two secondary lines and a
 * leading icon, plain and on a Material Surface.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import iconset.IconSet
import vectors.leadingVector

internal object ComposableSingletonsVolvoSecondaryListItemThreeRowKt {
    /**
     * showSwitchButton and isClickable are both set to true, so this sample renders the switch
     * variant in its clickable state.
     */
    val contentPreview: @Composable () -> Unit = {
        VolvoSecondaryListItemThreeRow(
            "Primary text",
            "Secondary info 1",
            "Secondary info 2",
            leadingIcon = rememberVectorPainter(IconSet.Default.leadingVector),
            showSwitchButton = true,
            isClickable = true
        ) { }
    }
    val surfacePreview: @Composable () -> Unit = {
        Surface(content = contentPreview)
    }
}
