/*
 * Builds a 24 by 24 vector icon and exposes it as an extension property on VolvoIcons. A lazily
 * built ImageVector holds eight black filled paths: an even-odd outline of a ring with a rounded
 * tab across its top, and seven short rays around the outside. The property getter forces the lazy
 * value, so the builder runs on the first read and later reads return that same instance. A
 * private composable draws the icon through Icon at 128 dp.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

// Built once on first access and shared by every receiver.
private val icon24ListIconsBulbFailureStatusNormal: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 24, so one path unit is one dp at default size; at the
    // 128 dp used below, each unit spans about 5.33 dp.
    ImageVector.Builder(
        name = "Icon24ListIconsBulbFailureStatusNormal",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // EvenOdd makes the second and third subpaths cut holes in the first; under NonZero they
        // would fill solid unless their winding were reversed.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer contour: a tab from x 7.5 to 16.5 and y 2 to 5.385, joined to a circle of
            // radius 8 around (12, 12); the control offset 4.418 is 8 × 0.552, the usual
            // quarter-circle factor.
            moveTo(7.500f, 4.214f)
            verticalLineTo(5.385f)
            curveTo(5.387f, 6.825f, 4.000f, 9.250f, 4.000f, 12.000f)
            curveTo(4.000f, 16.418f, 7.582f, 20.000f, 12.000f, 20.000f)
            curveTo(16.418f, 20.000f, 20.000f, 16.418f, 20.000f, 12.000f)
            curveTo(20.000f, 9.250f, 18.613f, 6.825f, 16.500f, 5.385f)
            verticalLineTo(4.214f)
            curveTo(16.500f, 2.922f, 15.306f, 2.000f, 14.000f, 2.000f)
            horizontalLineTo(10.000f)
            curveTo(8.694f, 2.000f, 7.500f, 2.922f, 7.500f, 4.214f)
            close()
            // Hole inside the tab, from y 3 to 4.804, leaving a one-unit frame.
            moveTo(10.000f, 3.000f)
            curveTo(9.096f, 3.000f, 8.500f, 3.613f, 8.500f, 4.214f)
            verticalLineTo(4.804f)
            curveTo(9.557f, 4.289f, 10.745f, 4.000f, 12.000f, 4.000f)
            curveTo(13.255f, 4.000f, 14.443f, 4.289f, 15.500f, 4.804f)
            verticalLineTo(4.214f)
            curveTo(15.500f, 3.613f, 14.903f, 3.000f, 14.000f, 3.000f)
            horizontalLineTo(10.000f)
            close()
            // Circle of radius 7 with control offset 3.866 (7 × 0.552); cut out of the radius 8
            // outline, it leaves a ring one unit thick.
            moveTo(12.000f, 19.000f)
            curveTo(15.866f, 19.000f, 19.000f, 15.866f, 19.000f, 12.000f)
            curveTo(19.000f, 8.134f, 15.866f, 5.000f, 12.000f, 5.000f)
            curveTo(8.134f, 5.000f, 5.000f, 8.134f, 5.000f, 12.000f)
            curveTo(5.000f, 15.866f, 8.134f, 19.000f, 12.000f, 19.000f)
            close()
        }
        // Each remaining path is one closed contour, so the fill rule does not change how it is
        // drawn.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Ray below the ring, about one unit wide (x 11.521 to 12.521); its ends follow arcs
            // of radius 9 and 12 about the centre, so it reaches y 24, the viewport edge.
            moveTo(12.000f, 24.000f)
            curveTo(12.175f, 24.000f, 12.348f, 23.996f, 12.521f, 23.989f)
            verticalLineTo(20.985f)
            curveTo(12.349f, 20.995f, 12.175f, 21.000f, 12.000f, 21.000f)
            curveTo(11.839f, 21.000f, 11.679f, 20.996f, 11.521f, 20.987f)
            verticalLineTo(23.990f)
            curveTo(11.680f, 23.997f, 11.840f, 24.000f, 12.000f, 24.000f)
            close()
        }
        // Lower-right diagonal ray; its inner end, near (18.467, 18.260), is about 9 from the
        // centre and its outer end about 12.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(19.860f, 21.067f)
            curveTo(20.112f, 20.849f, 20.355f, 20.620f, 20.588f, 20.381f)
            lineTo(18.467f, 18.260f)
            curveTo(18.235f, 18.499f, 17.989f, 18.726f, 17.732f, 18.939f)
            lineTo(19.860f, 21.067f)
            close()
        }
        // Right ray from x 21 to 24; it spans y 12 to 13, so it sits just below the centre line,
        // and the left ray mirrors it.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(24.000f, 12.000f)
            horizontalLineTo(21.000f)
            curveTo(21.000f, 12.338f, 20.981f, 12.672f, 20.945f, 13.000f)
            horizontalLineTo(23.959f)
            curveTo(23.986f, 12.670f, 24.000f, 12.337f, 24.000f, 12.000f)
            close()
        }
        // Upper-left diagonal ray; no path draws a ray straight above the centre, where the tab
        // sits.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(3.619f, 3.412f)
            curveTo(3.380f, 3.645f, 3.151f, 3.888f, 2.932f, 4.140f)
            lineTo(5.061f, 6.268f)
            curveTo(5.274f, 6.011f, 5.501f, 5.765f, 5.740f, 5.533f)
            lineTo(3.619f, 3.412f)
            close()
        }
        // Mirror of the right ray about x = 12: 21 maps to 3 and 23.959 to 0.041.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(0.000f, 12.000f)
            horizontalLineTo(3.000f)
            curveTo(3.000f, 12.338f, 3.019f, 12.672f, 3.055f, 13.000f)
            horizontalLineTo(0.041f)
            curveTo(0.014f, 12.670f, 0.000f, 12.337f, 0.000f, 12.000f)
            close()
        }
        // Mirror of the lower-right ray about x = 12, so 18.467 becomes 5.533.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(3.412f, 20.381f)
            lineTo(5.533f, 18.260f)
            curveTo(5.765f, 18.499f, 6.011f, 18.726f, 6.268f, 18.939f)
            lineTo(4.140f, 21.067f)
            curveTo(3.888f, 20.849f, 3.645f, 20.620f, 3.412f, 20.381f)
            close()
        }
        // Mirror of the upper-left ray about x = 12, so 3.619 becomes 20.381.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(21.068f, 4.140f)
            curveTo(20.849f, 3.888f, 20.620f, 3.645f, 20.381f, 3.412f)
            lineTo(18.260f, 5.533f)
            curveTo(18.499f, 5.765f, 18.726f, 6.011f, 18.939f, 6.268f)
            lineTo(21.068f, 4.140f)
            close()
        }
    }.build()
}

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still run the builder once.
 */
val VolvoIcons.Icon24ListIconsBulbFailureStatusNormal: ImageVector
    get() = icon24ListIconsBulbFailureStatusNormal.value

/**
 * Icon tints the vector with the current content color by default, so the black path fills show as
 * black only when that color is black.
 */
@Composable
private fun Icon24ListIconsBulbFailureStatusNormalPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // contentDescription is the icon's name string, which accessibility services read aloud.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsBulbFailureStatusNormal,
            contentDescription = "Icon24ListIconsBulbFailureStatusNormal",
            modifier = Modifier.size(128.dp)
        )
    }
}
