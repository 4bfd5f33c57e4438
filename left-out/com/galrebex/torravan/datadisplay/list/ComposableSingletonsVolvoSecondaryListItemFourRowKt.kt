/*
 * Holds composable lambdas that render VolvoSecondaryListItemFourRow with fixed sample texts and
 * one icon, for previewing. plainPreview and longTextPreview call the item directly.
 * surfacePreview and longSurfacePreview pass those same lambdas as a material Surface's content,
 * so each text variant is shown both bare and on a surface.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.icons.VolvoIcons
import iconvectors.IconLoader

internal object ComposableSingletonsVolvoSecondaryListItemFourRowKt {
    /**
     * The click handler is empty, so tapping does nothing. The painter comes from
     * rememberVectorPainter, so these lambdas can only run inside composition.
     */
    val plainPreview: @Composable () -> Unit = {
        VolvoSecondaryListItemFourRow(primaryText = "Primary text", secondaryText1 = "Secondary info 1", secondaryText2 = "Secondary info 2", secondaryText3 = "Secondary info 3", icon = rememberVectorPainter(IconLoader.load(VolvoIcons.defaultSet())), onClick = {})
    }

    val surfacePreview: @Composable () -> Unit = {
        Surface(content = plainPreview)
    }

    val longTextPreview: @Composable () -> Unit = {
        VolvoSecondaryListItemFourRow(primaryText = "Primary text which is very long and also exceeds one row", secondaryText1 = "Secondary info 1 which is very long and also exceeds one row", secondaryText2 = "Secondary info 2 which is very long and also exceeds one row", secondaryText3 = "Secondary info 3 which is very long and also exceeds one row", icon = rememberVectorPainter(IconLoader.load(VolvoIcons.defaultSet())), onClick = {})
    }

    val longSurfacePreview: @Composable () -> Unit = {
        Surface(content = longTextPreview)
    }
}
