/*
 * Builds a 32 by 32 vector icon from three black filled paths and exposes it through an extension
 * property on VolvoIcons. The first path traces a hooked, cable-like shape between x 21.793 and
 * 28, the second a zigzag bolt outline, and the third a rounded-rectangle frame. The ImageVector
 * is built once, on the first read of the lazy value, and that same instance is handed out on
 * every later read; a composable at the end renders it at 128 dp.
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

/**
 * Kotlin's lazy synchronizes by default, so concurrent first reads still run the builder only
 * once.
 */
public val icon32WallCharger: Lazy<ImageVector> = lazy {
    // The viewport matches the 32 dp default size, so one path unit is one dp at default size; at
    // 128 dp each unit becomes 4 dp, and coordinates outside 0 to 32 would be clipped.
    ImageVector.Builder(
        name = "Icon32WallCharger",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f
    ).apply {
        // Fill only: the stroke is null, so the cap, join, miter and width settings draw nothing.
        // Under NonZero the second contour winds the opposite way to the first, so its net winding
        // is zero and it is cut out as a hole.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(24.5f, 3.797f)
            lineTo(21.793f, 6.504f)
            lineTo(24.561f, 9.272f)
            curveTo(24.842f, 9.553f, 25.0f, 9.935f, 25.0f, 10.332f)
            verticalLineTo(15.004f)
            horizontalLineTo(26.0f)
            verticalLineTo(26.004f)
            curveTo(26.0f, 26.556f, 25.552f, 27.004f, 25.0f, 27.004f)
            curveTo(24.448f, 27.004f, 24.0f, 26.556f, 24.0f, 26.004f)
            verticalLineTo(17.504f)
            curveTo(24.0f, 16.399f, 23.105f, 15.504f, 22.0f, 15.504f)
            lineTo(22.0f, 16.504f)
            curveTo(22.552f, 16.504f, 23.0f, 16.952f, 23.0f, 17.504f)
            verticalLineTo(26.004f)
            curveTo(23.0f, 27.109f, 23.895f, 28.004f, 25.0f, 28.004f)
            curveTo(26.105f, 28.004f, 27.0f, 27.109f, 27.0f, 26.004f)
            verticalLineTo(15.004f)
            horizontalLineTo(28.0f)
            verticalLineTo(8.332f)
            curveTo(28.0f, 7.669f, 27.737f, 7.033f, 27.268f, 6.565f)
            lineTo(24.5f, 3.797f)
            close()
            // Inner hole spanning y 5.211 to 14.004 inside the upper block, leaving walls one unit
            // thick at x 25 to 26, x 27 to 28 and below it from 14.004 to 15.004.
            moveTo(26.0f, 14.004f)
            verticalLineTo(10.332f)
            curveTo(26.0f, 9.669f, 25.737f, 9.033f, 25.268f, 8.565f)
            lineTo(23.207f, 6.504f)
            lineTo(24.5f, 5.211f)
            lineTo(26.561f, 7.272f)
            curveTo(26.842f, 7.553f, 27.0f, 7.935f, 27.0f, 8.332f)
            verticalLineTo(14.004f)
            horizontalLineTo(26.0f)
            close()
        }
        // EvenOdd fill: points enclosed by both bolt contours are covered twice and left empty, so
        // only the band between the outer and inner bolt is painted, whichever way each contour
        // runs.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(12.0f, 23.5f)
            verticalLineTo(17.5f)
            horizontalLineTo(8.5f)
            lineTo(13.0f, 8.5f)
            verticalLineTo(14.5f)
            horizontalLineTo(16.5f)
            lineTo(12.0f, 23.5f)
            close()
            moveTo(13.0f, 16.5f)
            horizontalLineTo(10.118f)
            lineTo(12.0f, 12.736f)
            verticalLineTo(15.5f)
            horizontalLineTo(14.882f)
            lineTo(13.0f, 19.264f)
            verticalLineTo(16.5f)
            close()
        }
        // EvenOdd again: the outer rectangle spans x 4 to 21 and y 4 to 28, the inner one x 5 to
        // 20 and y 5 to 27, so the frame painted between them is 1 unit thick on every side.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(6.0f, 4.0f)
            // Each corner is a cubic of radius 2 whose control points sit 1.105 units from the
            // ends, 0.552 of the radius, the usual cubic approximation of a quarter circle; the
            // inner corners use radius 1 and 0.552.
            curveTo(4.895f, 4.0f, 4.0f, 4.895f, 4.0f, 6.0f)
            verticalLineTo(26.0f)
            curveTo(4.0f, 27.105f, 4.895f, 28.0f, 6.0f, 28.0f)
            horizontalLineTo(19.0f)
            curveTo(20.105f, 28.0f, 21.0f, 27.105f, 21.0f, 26.0f)
            verticalLineTo(6.0f)
            curveTo(21.0f, 4.895f, 20.105f, 4.0f, 19.0f, 4.0f)
            horizontalLineTo(6.0f)
            close()
            moveTo(19.0f, 5.0f)
            horizontalLineTo(6.0f)
            curveTo(5.448f, 5.0f, 5.0f, 5.448f, 5.0f, 6.0f)
            verticalLineTo(26.0f)
            curveTo(5.0f, 26.552f, 5.448f, 27.0f, 6.0f, 27.0f)
            horizontalLineTo(19.0f)
            curveTo(19.552f, 27.0f, 20.0f, 26.552f, 20.0f, 26.0f)
            verticalLineTo(6.0f)
            curveTo(20.0f, 5.448f, 19.552f, 5.0f, 19.0f, 5.0f)
            close()
        }
    }.build()
}

/**
 * The first read anywhere triggers the build; every read returns the same cached ImageVector.
 */
public val VolvoIcons.getIcon32WallCharger: ImageVector
    get() = icon32WallCharger.value

/**
 * Renders the icon at four times its 32 dp default. Material's Icon tints with the current content
 * color by default, so the black fill set above is replaced by that color here.
 */
@Composable
fun Icon32WallChargerPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.getIcon32WallCharger,
            contentDescription = "Icon32WallCharger",
            modifier = Modifier.size(128.dp)
        )
    }
}
