/*
 * Provides a sample three-row primary list item as a stored composable lambda, plus a second
 * lambda that places that same content on a Material Surface.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import vectors.leadingVector
import vectors.trailingVector

internal object ComposableSingletonsVolvoPrimaryListItemThreeRowKt {
    /**
     * Unlike the five-row sample, only one TextWithSupport pair is passed, then the header and two
     * icons. The trailing lambda is empty, so calling it has no effect.
     */
    val contentPreview: @Composable () -> Unit = {
        VolvoPrimaryListItemThreeRow(
            TextWithSupport("Primary Text", "Support"),
            "Header",
            IconData(rememberVectorPainter(IconSet.Default.leadingVector), "leadingIconContentDescriptor"),
            IconData(rememberVectorPainter(IconSet.Default.trailingVector), "trailingIconContentDescriptor")
        ) { }
    }
    /**
     * Gives the sample a Material Surface background without changing its arguments.
     */
    val surfacePreview: @Composable () -> Unit = {
        Surface(content = contentPreview)
    }
}
