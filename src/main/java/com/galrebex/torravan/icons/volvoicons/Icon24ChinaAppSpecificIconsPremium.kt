/*
 * Builds a 24 by 24 vector icon from a single filled path and exposes it as an extension property
 * on VolvoIcons. A lazy holder creates the ImageVector on first read only. A private preview
 * composable reads that property at 128 dp, so showing the preview also triggers the build.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The default lazy mode is synchronized, so concurrent first reads still produce one shared
 * ImageVector, and every later read returns that same instance.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 24, so one path unit maps to one dp at natural size; at
    // the 128 dp preview each unit scales by 128/24, about 5.33.
    Builder(
        name = "Icon24ChinaAppSpecificIconsPremium",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // No fill type is passed, so the default nonzero rule applies: the nine closed subpaths
        // below form one path, and an inner subpath leaves a gap only where its winding cancels
        // the outline's.
        path(
            fill = SolidColor(
                Color(
                    0xFF000000
                )
            )
        ) {
            moveTo(2.665f, 8.5f)
            lineTo(11.05f, 19.173f)
            lineTo(7.635f, 8.5f)
            // The previous point has y 8.5, so this horizontal edge runs back along y 8.5 to x
            // 2.665, the start point, and close() then adds no visible length.
            horizontalLineTo(2.665f)
            close()
            moveTo(12.076f, 21.903f)
            lineTo(12.0f, 22.141f)
            lineTo(11.924f, 21.903f)
            lineTo(1.0f, 8.0f)
            lineTo(5.125f, 2.0f)
            horizontalLineTo(18.769f)
            lineTo(20.247f, 4.095f)
            lineTo(20.36f, 4.204f)
            lineTo(20.339f, 4.226f)
            lineTo(23.0f, 8.0f)
            lineTo(12.076f, 21.903f)
            close()
            moveTo(19.045f, 4.126f)
            lineTo(18.251f, 3.0f)
            horizontalLineTo(12.64f)
            lineTo(16.035f, 7.244f)
            lineTo(19.045f, 4.126f)
            close()
            moveTo(11.36f, 3.0f)
            horizontalLineTo(5.651f)
            lineTo(4.909f, 4.079f)
            lineTo(7.965f, 7.244f)
            lineTo(11.36f, 3.0f)
            close()
            moveTo(4.331f, 4.92f)
            lineTo(2.557f, 7.5f)
            horizontalLineTo(6.822f)
            lineTo(4.331f, 4.92f)
            close()
            moveTo(9.04f, 7.5f)
            horizontalLineTo(14.96f)
            lineTo(12.0f, 3.8f)
            lineTo(9.04f, 7.5f)
            close()
            moveTo(17.178f, 7.5f)
            horizontalLineTo(21.424f)
            lineTo(19.632f, 4.958f)
            lineTo(17.178f, 7.5f)
            close()
            moveTo(16.365f, 8.5f)
            lineTo(12.95f, 19.173f)
            lineTo(21.335f, 8.5f)
            horizontalLineTo(16.365f)
            close()
            moveTo(8.685f, 8.5f)
            lineTo(12.0f, 18.859f)
            lineTo(15.315f, 8.5f)
            horizontalLineTo(8.685f)
            close()
        }
    }.build()
}

/**
 * Each read returns the cached vector from iconLazy, so composition can use it directly without
 * rebuilding the path.
 */
public val VolvoIcons.Icon24ChinaAppSpecificIconsPremium: ImageVector
    get() = iconLazy.value

@Preview
@Composable
private fun Icon24ChinaAppSpecificIconsPremiumPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsPremium,
            contentDescription = "Icon24ChinaAppSpecificIconsPremium",
            modifier = Modifier.size(128.dp)
        )
    }
}
