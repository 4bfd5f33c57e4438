/*
 * Builds a 24 by 24 outlined drop with a minus bar inside, as a Compose vector exposed through an
 * extension on IconSet. The bar is its own fully filled path. The drop pairs an outer and an inner
 * outline, and even-odd filling turns them into a wall, leaving the bar inside the hole.
 * Everything fills opaque black and draws no stroke.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Built once on the first read of DropMinus24 and reused after that; private to this file.
 */
private val icon: ImageVector by lazy { createIcon() }

private fun createIcon(): ImageVector = ImageVector.Builder(
    name = "DropMinus24",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
)
    .addPath(
        pathData = PathBuilder().apply {
            // Two half-circle arcs of radius 0.5 cap a 5-unit line. This gives a pill from x 9 to
            // 15 and y 15 to 16, centred on x 12.
            moveTo(9.5f, 15.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, 1.0f)
            horizontalLineToRelative(5.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, -1.0f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
    .addPath(
        pathData = PathBuilder().apply {
            // Outer outline rises to the tip at (12, 0.5), swells out to x 19.5 and reaches the
            // bottom at (12, 23.5). It then mirrors back to this start, so the implicit close adds
            // no visible edge.
            moveTo(9.549f, 4.456f)
            curveToRelative(0.668f, -1.018f, 1.314f, -2.003f, 1.872f, -2.94f)
            curveToRelative(0.206f, -0.345f, 0.4f, -0.684f, 0.579f, -1.016f)
            curveToRelative(0.179f, 0.332f, 0.373f, 0.67f, 0.579f, 1.016f)
            curveToRelative(0.559f, 0.937f, 1.204f, 1.921f, 1.872f, 2.94f)
            curveTo(
                16.834f, 8.089f,
                19.5f, 12.154f,
                19.5f, 16.012f
            )
            curveToRelative(0.0f, 4.136f, -3.358f, 7.488f, -7.5f, 7.488f)
            // Reflects the previous control point, which makes the left half of the bulb mirror
            // the right half about x 12.
            reflectiveCurveToRelative(-7.5f, -3.353f, -7.5f, -7.488f)
            curveToRelative(0.0f, -3.858f, 2.666f, -7.922f, 5.049f, -11.556f)
            // Inner outline sits one unit in at the sides (18.5 against 19.5) and at the bottom
            // (22.5 against 23.5). Its tip is at y 2.49 against 0.5, so the wall is about two
            // units thick at the tip.
            moveTo(18.5f, 16.012f)
            curveToRelative(0.0f, 3.582f, -2.909f, 6.488f, -6.5f, 6.488f)
            reflectiveCurveToRelative(-6.5f, -2.906f, -6.5f, -6.488f)
            curveToRelative(0.0f, -2.38f, 1.148f, -4.948f, 2.711f, -7.582f)
            curveToRelative(0.689f, -1.162f, 1.438f, -2.304f, 2.174f, -3.426f)
            lineToRelative(0.268f, -0.409f)
            curveTo(
                11.119f, 3.884f,
                11.577f, 3.179f,
                12.0f, 2.49f
            )
            curveToRelative(0.423f, 0.689f, 0.881f, 1.394f, 1.347f, 2.104f)
            lineToRelative(0.268f, 0.409f)
            curveToRelative(0.736f, 1.122f, 1.484f, 2.264f, 2.174f, 3.426f)
            curveToRelative(1.563f, 2.634f, 2.711f, 5.202f, 2.711f, 7.582f)
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
    .build()

val IconSet.DropMinus24: ImageVector get() = icon
