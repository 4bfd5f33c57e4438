/*
 * Builds a 24 by 24 vector icon of a crosshair ring: a thin circular band with four bars reaching
 * out to the edges and four short ticks pointing in toward the centre. The image is built once by
 * the lazy value and handed out through the VolvoIcons extension property, and the preview
 * composable renders that same instance.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Icon information
 * Category: NavPlateIcons
 */

public val VolvoIcons.Icon24NavPlateIconsNavCenter: ImageVector
    get() = icon.value

/**
 * Lazy builds the ImageVector only on first read of the extension property and then returns the
 * same instance each time, with Kotlin's default synchronized initialisation. Being private, this
 * name stays inside the file, so other icon files can reuse the name icon.
 */
private val icon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24NavPlateIconsNavCenter",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // EvenOdd fill matters here: the second contour lies inside the first, so the area between
        // them is filled and the area inside both is left empty, which gives the ring.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer contour joins four 1-unit-wide bars (x or y from 11.5 to 12.5) to four
            // quarter arcs. For example, the top bar runs from y 1 down to y 5.018, where an arc
            // of radius about 7 around (12, 12) takes over.
            moveTo(11.5f, 1.0f)
            horizontalLineTo(12.5f)
            verticalLineTo(5.018f)
            curveTo(15.967f, 5.262f, 18.738f, 8.033f, 18.982f, 11.5f)
            horizontalLineTo(23.0f)
            verticalLineTo(12.5f)
            horizontalLineTo(18.982f)
            curveTo(18.738f, 15.967f, 15.967f, 18.738f, 12.5f, 18.982f)
            verticalLineTo(23.0f)
            horizontalLineTo(11.5f)
            verticalLineTo(18.982f)
            curveTo(8.033f, 18.738f, 5.262f, 15.967f, 5.018f, 12.5f)
            horizontalLineTo(1.0f)
            verticalLineTo(11.5f)
            horizontalLineTo(5.018f)
            curveTo(5.262f, 8.033f, 8.033f, 5.262f, 11.5f, 5.018f)
            verticalLineTo(1.0f)
            close()
            // The inner contour is a circle of radius about 6 with notches cut around the tick
            // rectangles. For example, the right tick spans x 16 to 17.979, so it stays filled
            // while the hole inside it is cleared.
            moveTo(17.979f, 11.5f)
            horizontalLineTo(16.0f)
            verticalLineTo(12.5f)
            horizontalLineTo(17.979f)
            curveTo(17.739f, 15.415f, 15.415f, 17.739f, 12.5f, 17.979f)
            verticalLineTo(16.0f)
            horizontalLineTo(11.5f)
            verticalLineTo(17.979f)
            curveTo(8.585f, 17.739f, 6.261f, 15.415f, 6.021f, 12.5f)
            horizontalLineTo(8.0f)
            verticalLineTo(11.5f)
            horizontalLineTo(6.021f)
            curveTo(6.261f, 8.585f, 8.585f, 6.261f, 11.5f, 6.021f)
            verticalLineTo(8.0f)
            horizontalLineTo(12.5f)
            verticalLineTo(6.021f)
            curveTo(15.415f, 6.261f, 17.739f, 8.585f, 17.979f, 11.5f)
            close()
        }
    }.build()
}

@Preview
@Composable
public fun Icon24NavPlateIconsNavCenterPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // At 128.dp the 24-unit viewport is scaled by about 5.33. Icon applies its default tint,
        // so the shape appears in the current content color rather than the path's own color.
        Icon(
            imageVector = VolvoIcons.Icon24NavPlateIconsNavCenter,
            contentDescription = "Icon24NavPlateIconsNavCenter",
            modifier = Modifier.size(128.dp),
        )
    }
}
