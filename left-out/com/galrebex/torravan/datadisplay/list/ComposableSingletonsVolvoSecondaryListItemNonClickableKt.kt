/*
 * Holds composable lambdas that render VolvoSecondaryListItemNonClickable with fixed texts and a
 * prefix icon, for previewing. Three variants call the item directly: short text, long text, and
 * an explicit info text colour. Each has a twin that passes it as a material Surface's content.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.icons.VolvoIcons
import iconvectors.IconLoader

internal object ComposableSingletonsVolvoSecondaryListItemNonClickableKt {
    val plainPreview: @Composable () -> Unit = {
        VolvoSecondaryListItemNonClickable(header = "Header", valueText = "Value text", prefixIcon = rememberVectorPainter(IconLoader.load(VolvoIcons.defaultSet())), infoText = "Info text")
    }

    val surfacePreview: @Composable () -> Unit = {
        Surface(content = plainPreview)
    }

    /**
     * Only header and valueText are lengthened while infoText stays short, so this variant covers
     * long text in those two fields alone.
     */
    val longTextPreview: @Composable () -> Unit = {
        VolvoSecondaryListItemNonClickable(header = "Header which is very long and also exceeds one row", valueText = "Value text which is very long and also exceeds one row", prefixIcon = rememberVectorPainter(IconLoader.load(VolvoIcons.defaultSet())), infoText = "Info text")
    }

    val longSurfacePreview: @Composable () -> Unit = {
        Surface(content = longTextPreview)
    }

    /**
     * Differs from plainPreview only by setting infoTextColor to
     * VolvoTheme.colors.content.primary. The other variants leave that parameter at its default.
     */
    val trailingInfoPreview: @Composable () -> Unit = {
        VolvoSecondaryListItemNonClickable(header = "Header", valueText = "Value text", prefixIcon = rememberVectorPainter(IconLoader.load(VolvoIcons.defaultSet())), infoText = "Info text", infoTextColor = VolvoTheme.colors.content.primary)
    }

    val trailingSurfacePreview: @Composable () -> Unit = {
        Surface(content = trailingInfoPreview)
    }
}
