/*
 * Lazily builds a 192-unit filled icon from three subpaths and exposes it through an extension
 * property on the icons receiver, with the result cached after the first read. The first subpath
 * draws a 2-unit arch. The other two together form a hollow rounded box, because their opposite
 * winding cuts a hole under the non-zero fill rule.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

private val illustrations192IllustrationsLockedLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Illustrations192IllustrationsLocked",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f
    ).apply {
        // NonZero fill matters here, because the body's hole depends on its two subpaths winding
        // in opposite directions.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The arch has an inner radius of 20.54 and an outer radius of 22.54 about x 96.5. Its
            // legs drop to y 82.29, leaving a 3.5-unit gap above the box top at 85.8.
            moveTo(75.96f, 75.76f)
            curveTo(75.96f, 64.28f, 85.17f, 55.0f, 96.5f, 55.0f)
            curveTo(107.83f, 55.0f, 117.04f, 64.28f, 117.04f, 75.76f)
            verticalLineTo(82.29f)
            horizontalLineTo(119.04f)
            verticalLineTo(75.76f)
            curveTo(119.04f, 63.2f, 108.96f, 53.0f, 96.5f, 53.0f)
            curveTo(84.04f, 53.0f, 73.96f, 63.2f, 73.96f, 75.76f)
            verticalLineTo(82.29f)
            horizontalLineTo(75.96f)
            verticalLineTo(75.76f)
            close()
            // The outer box spans x 67.5 to 125.5 and y 85.8 to 133.49, with 9-unit rounded bottom
            // corners. It is traced down the left side, along the bottom, and up the right side.
            moveTo(68.5f, 85.8f)
            horizontalLineTo(67.5f)
            verticalLineTo(86.8f)
            verticalLineTo(124.49f)
            curveTo(67.5f, 129.46f, 71.53f, 133.49f, 76.5f, 133.49f)
            horizontalLineTo(116.5f)
            curveTo(121.47f, 133.49f, 125.5f, 129.46f, 125.5f, 124.49f)
            verticalLineTo(86.8f)
            verticalLineTo(85.8f)
            horizontalLineTo(124.5f)
            horizontalLineTo(68.5f)
            close()
            // The inner box is inset by 2 units and has 7-unit corners. It is traced up the left
            // side and back along the bottom, the reverse of the outer box, so the windings cancel
            // and leave a 2-unit wall.
            moveTo(69.5f, 124.49f)
            verticalLineTo(87.8f)
            horizontalLineTo(123.5f)
            verticalLineTo(124.49f)
            curveTo(123.5f, 128.36f, 120.37f, 131.49f, 116.5f, 131.49f)
            horizontalLineTo(76.5f)
            curveTo(72.63f, 131.49f, 69.5f, 128.36f, 69.5f, 124.49f)
            close()
        }
    }.build()
}

public val VolvoIcons.Illustrations192IllustrationsLocked: ImageVector
    get() = illustrations192IllustrationsLockedLazy.value

/**
 * At 128 dp, the 2-unit walls scale to about 1.33 dp.
 */
@Composable
private fun Illustrations192IllustrationsLockedPreview() {
    Column {
        Icon(
            VolvoIcons.Illustrations192IllustrationsLocked,
            "Illustrations192IllustrationsLocked",
            Modifier.size(128.dp),
        )
    }
}
