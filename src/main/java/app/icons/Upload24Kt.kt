/*
 * Lazily builds a 24 by 24 image of an upward arrow over an open tray. It is exposed through an
 * IconSet extension property whose getter returns the same cached ImageVector on each read. Each
 * shape is a single contour in its own path.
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
import androidx.compose.ui.unit.Dp

private val icon by lazy { createIcon() }

private fun createIcon(): ImageVector {
    return ImageVector.Builder(
        name = "Upload24",
        defaultWidth = Dp(24.0f),
        defaultHeight = Dp(24.0f),
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // Paths are drawn in the order added, so this path comes first and the one below is
        // painted over it. Both use fill type PathFillType.NonZero and the same fill colour.
        addPath(
            pathData = PathBuilder().apply {
                // Arrow outline: it runs from the left head end at (8.167, 6.354) up to the apex
                // at (12.021, 1.793) and down the right head edge to (15.874, 5.646). It then
                // continues into the 1-unit shaft between x 11.51 and 12.51.
                moveTo(8.167f, 6.354f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, -0.707f)
                lineTo(12.021f, 1.793f)
                lineToRelative(3.853f, 3.853f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, -0.707f, 0.707f)
                lineToRelative(-2.657f, -2.657f)
                verticalLineTo(15.5f)
                // A radius-0.5 half-circle over the 1-unit chord rounds the shaft's lower end,
                // bulging from y 15.5 down to 16.
                arcToRelative(0.5f, 0.5f, 0f, true, true, -1f, 0f)
                verticalLineTo(3.718f)
                lineToRelative(-2.636f, 2.636f)
                // The final arc ends exactly at the start point (8.167, 6.354), so the contour is
                // closed without close().
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.707f, 0f)
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f,
        )
        addPath(
            pathData = PathBuilder().apply {
                // Tray: it starts at the top of the left wall, where a radius-0.5 half-circle from
                // x 3 to 2 bulges up to y 12. It then runs down, across the bottom and up the
                // 1-unit band to the right wall, whose top is rounded the same way.
                moveTo(3f, 12.5f)
                arcToRelative(0.5f, 0.5f, 0f, true, false, -1f, 0f)
                verticalLineToRelative(6f)
                // This curve is absolute, unlike its neighbours. Its control points give the outer
                // lower-left corner radius 2.5, matching the relative lower-right corner. The
                // inner corners use radius 1.5.
                curveTo(2f, 19.881f, 3.119f, 21f, 4.5f, 21f)
                horizontalLineToRelative(15f)
                curveToRelative(1.381f, 0f, 2.5f, -1.119f, 2.5f, -2.5f)
                verticalLineToRelative(-6f)
                arcToRelative(0.5f, 0.5f, 0f, true, false, -1f, 0f)
                verticalLineToRelative(6f)
                curveToRelative(0f, 0.828f, -0.672f, 1.5f, -1.5f, 1.5f)
                horizontalLineToRelative(-15f)
                curveToRelative(-0.828f, 0f, -1.5f, -0.672f, -1.5f, -1.5f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f,
        )
    }.build()
}

public val IconSet.Upload24: ImageVector
    get() = icon
