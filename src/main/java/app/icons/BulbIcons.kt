/*
 * Defines a 24 by 24 vector icon that is built once and shared through the IconSet.Bulb24Icon
 * extension. Three paths share one fill: a rounded cap across the top, a ring between radius 6 and
 * 7 around (12, 12), and seven rounded rays. The rays' inner ends sit on radius 8, one unit
 * outside the ring, and no ray points straight up, where the cap is.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import iconset.IconSet

/**
 * lazy builds the icon on first read in its default synchronized mode, and every later read
 * returns that same instance.
 */
val bulb24Icon: ImageVector by lazy {
    createBulb24Icon()
}

fun createBulb24Icon(): ImageVector {
    return ImageVector.Builder(
        name = "Bulb24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // Cap path: a one-unit-thick outline from x 8 to 16 and y 2 to about 6.255. The legs at x
        // 8 to 9 and x 15 to 16 end along the ring's radius-7 circle.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(9.0f, 3.0f)
                horizontalLineToRelative(6.0f)
                verticalLineToRelative(2.674f)
                // Ends at (16, 6.255), which is 4 right and 5.745 up from (12, 12). Since 4² +
                // 5.745² ≈ 49, this bottom edge lies on the ring's outer circle.
                curveToRelative(0.35f, 0.167f, 0.685f, 0.361f, 1.0f, 0.581f)
                verticalLineTo(3.0f)
                curveToRelative(0.0f, -0.552f, -0.448f, -1.0f, -1.0f, -1.0f)
                horizontalLineTo(9.0f)
                curveToRelative(-0.552f, 0.0f, -1.0f, 0.448f, -1.0f, 1.0f)
                verticalLineToRelative(3.255f)
                // The left leg's bottom is the same radius-7 arc, running from (8, 6.255) to (9,
                // 5.674). close() then returns up x 9 to (9, 3).
                arcToRelative(7.0f, 7.0f, 0.0f, false, true, 1.0f, -0.581f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(4278190080L)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // Ring path: two full circles around (12, 12), radius 7 starting at (12, 19) and radius 6
        // starting at (12, 18), each drawn as four cubic quarter arcs.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(12.0f, 19.0f)
                // 3.866 is 0.5523 × 7, and 3.314 below is 0.5523 × 6; the cap's 0.552 corner
                // offsets on radius 1 use the same quarter-circle factor.
                curveToRelative(3.866f, 0.0f, 7.0f, -3.134f, 7.0f, -7.0f)
                reflectiveCurveToRelative(-3.134f, -7.0f, -7.0f, -7.0f)
                reflectiveCurveToRelative(-7.0f, 3.134f, -7.0f, 7.0f)
                reflectiveCurveToRelative(3.134f, 7.0f, 7.0f, 7.0f)
                // Both circles run in the same direction, so NonZero would fill the whole disc;
                // EvenOdd is what turns the radius-6 disc into a hole.
                moveToRelative(0.0f, -1.0f)
                curveToRelative(3.314f, 0.0f, 6.0f, -2.686f, 6.0f, -6.0f)
                reflectiveCurveToRelative(-2.686f, -6.0f, -6.0f, -6.0f)
                reflectiveCurveToRelative(-6.0f, 2.686f, -6.0f, 6.0f)
                reflectiveCurveToRelative(2.686f, 6.0f, 6.0f, 6.0f)
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(4278190080L)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // Ray path: seven subpaths, each a one-unit-wide bar with a radius-0.5 rounded outer end.
        // Subpaths left without close() are still filled as if closed.
        addPath(
            pathData = PathBuilder().apply {
                // This is the upper-left ray. Its inner corner (6.707, 6.001) is 5.293 left and
                // 5.999 up from the centre, and 5.293² + 5.999² ≈ 64, so it lies on radius 8.
                moveTo(4.146f, 4.147f)
                arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.707f, 0.0f)
                lineToRelative(1.854f, 1.854f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, false, -0.707f, 0.707f)
                lineTo(4.146f, 4.854f)
                arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.0f, -0.707f)
                moveTo(17.999f, 6.708f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, false, -0.707f, -0.707f)
                lineToRelative(1.854f, -1.854f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, 0.707f, 0.707f)
                close()
                moveTo(20.0f, 12.0f)
                quadToRelative(0.0f, -0.252f, -0.015f, -0.5f)
                horizontalLineToRelative(2.515f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, 0.0f, 1.0f)
                horizontalLineToRelative(-2.515f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, false, 0.015f, -0.5f)
                moveTo(17.292f, 18.0f)
                arcToRelative(8.1f, 8.1f, 0.0f, false, false, 0.707f, -0.707f)
                lineToRelative(1.854f, 1.854f)
                arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.0f, 0.707f)
                arcToRelative(0.5f, 0.5f, 0.0f, false, true, -0.707f, 0.0f)
                close()
                moveTo(12.0f, 20.0f)
                quadToRelative(0.252f, 0.0f, 0.5f, -0.015f)
                verticalLineTo(22.5f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, -1.0f, 0.0f)
                verticalLineToRelative(-2.515f)
                quadToRelative(0.248f, 0.015f, 0.5f, 0.015f)
                moveTo(6.001f, 17.292f)
                curveToRelative(0.221f, 0.25f, 0.457f, 0.486f, 0.707f, 0.707f)
                lineToRelative(-1.854f, 1.854f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, -0.707f, -0.707f)
                close()
                moveTo(4.0f, 12.0f)
                quadToRelative(0.0f, 0.252f, 0.015f, 0.5f)
                horizontalLineTo(1.5f)
                arcToRelative(0.5f, 0.5f, 0.0f, true, true, 0.0f, -1.0f)
                horizontalLineToRelative(2.515f)
                arcTo(8.0f, 8.0f, 0.0f, false, false, 4.0f, 12.0f)
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(4278190080L)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
    }.build()
}

val IconSet.Bulb24Icon: ImageVector
    get() = bulb24Icon
