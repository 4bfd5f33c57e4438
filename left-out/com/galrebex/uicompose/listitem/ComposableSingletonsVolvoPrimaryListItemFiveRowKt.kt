/*
 * Holds two stored composable lambdas that render a sample five-row primary list item, one bare
 * and one inside a Material Surface. The Surface version reuses the same content lambda, so both
 * show identical text, header and icons.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import vectors.leadingVector
import vectors.trailingVector

internal object ComposableSingletonsVolvoPrimaryListItemFiveRowKt {
    /**
     * Two TextWithSupport pairs and a header come before the icons. rememberVectorPainter only
     * works inside a composition, so the painters are built when this lambda runs, not when the
     * object initializes. The empty trailing lambda fills the item's last function parameter.
     */
    val contentPreview: @Composable () -> Unit = {
        VolvoPrimaryListItemFiveRow(
            TextWithSupport("Primary Text", "Support"),
            TextWithSupport("Primary Text", "Support"),
            "Header",
            IconData(rememberVectorPainter(IconSet.Default.leadingVector), "leadingIconContentDescriptor"),
            IconData(rememberVectorPainter(IconSet.Default.trailingVector), "trailingIconContentDescriptor")
        ) { }
    }
    /**
     * Surface supplies the Material background and content colour around the same sample.
     */
    val surfacePreview: @Composable () -> Unit = {
        Surface(content = contentPreview)
    }
}
