/*
 * Keeps a two-row primary list item sample, with primary text, an alignment choice, a header and
 * two icons, as plain content and inside a Material Surface.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import vectors.leadingVector
import vectors.trailingVector

internal object ComposableSingletonsVolvoPrimaryListItemTwoRowKt {
    /**
     * PrimaryTextAlignment.Top is the alignment picked for this sample. A plain string is used
     * here where other primary samples use TextWithSupport.
     */
    val contentPreview: @Composable () -> Unit = {
        VolvoPrimaryListItemTwoRow(
            "Primary Text",
            PrimaryTextAlignment.Top,
            "Header",
            IconData(rememberVectorPainter(IconSet.Default.leadingVector), "leadingIconContentDescriptor"),
            IconData(rememberVectorPainter(IconSet.Default.trailingVector), "trailingIconContentDescriptor")
        ) { }
    }
    /**
     * Reuses contentPreview inside Surface, so both previews stay in step.
     */
    val surfacePreview: @Composable () -> Unit = {
        Surface(content = contentPreview)
    }
}
