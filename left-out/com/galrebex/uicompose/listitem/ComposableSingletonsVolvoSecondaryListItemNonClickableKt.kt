/*
 * Holds a non-clickable secondary list item sample built from a header, a value, a leading icon
 * and info text, shown bare and inside a Material Surface.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import iconset.IconSet
import vectors.leadingVector

internal object ComposableSingletonsVolvoSecondaryListItemNonClickableKt {
    /**
     * Unlike the other samples, no trailing lambda is passed. Because leadingIcon and infoText are
     * named, their order in the signature does not matter.
     */
    val contentPreview: @Composable () -> Unit = {
        VolvoSecondaryListItemNonClickable(
            "Header",
            "Value text",
            leadingIcon = rememberVectorPainter(IconSet.Default.leadingVector),
            infoText = "Info text"
        )
    }
    val surfacePreview: @Composable () -> Unit = {
        Surface(content = contentPreview)
    }
}
