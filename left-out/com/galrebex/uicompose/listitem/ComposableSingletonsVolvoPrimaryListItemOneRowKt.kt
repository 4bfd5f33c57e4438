/*
 * Stores a one-row primary list item sample with a primary text string, a leading icon and a
 * trailing icon, both as plain content and wrapped in a Material Surface.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import vectors.leadingVector
import vectors.trailingVector

internal object ComposableSingletonsVolvoPrimaryListItemOneRowKt {
    /**
     * Each IconData pairs a remembered vector painter with a description string. Remembering keeps
     * the painter across recompositions at this call site.
     */
    val contentPreview: @Composable () -> Unit = {
        VolvoPrimaryListItemOneRow(
            "Primary Text",
            IconData(rememberVectorPainter(IconSet.Default.leadingVector), "leadingIconContentDescriptor"),
            IconData(rememberVectorPainter(IconSet.Default.trailingVector), "trailingIconContentDescriptor")
        ) { }
    }
    /**
     * Wraps contentPreview unchanged, so any edit to the sample shows up in both lambdas.
     */
    val surfacePreview: @Composable () -> Unit = {
        Surface(content = contentPreview)
    }
}
