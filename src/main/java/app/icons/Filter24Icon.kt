/*
 * Builds a 24 by 24 vector of three horizontal bars, each with a round knob, and exposes it as
 * Filter24 on IconSet. The lazy holder runs build() on the first read only, and later reads return
 * that same ImageVector. Each bar is an even-odd path whose inner circle cuts a hole in its knob.
 * The top and middle bars get their rounded left ends from separate non-zero paths, while the
 * bottom bar draws its left end inline.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet
import kotlin.Lazy

/**
 * Private top-level declarations are file-scoped, so each icon file keeps its own lazyVector and
 * build() under the same names. lazy defaults to synchronized mode, so concurrent first reads
 * still build only once.
 */
@Suppress("ObjectPropertyName")
private val lazyVector: Lazy<ImageVector> = lazy { build() }

private fun build(): ImageVector {
    val size = 24f
    return ImageVector.Builder(
        name = "Filter24",
        defaultWidth = size.dp,
        defaultHeight = size.dp,
        viewportWidth = size,
        viewportHeight = size,
    ).apply {
        // Top line.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The knob spans x 6.05 to 10.95 and y 2 to 7 around (8.5, 4.5), and the bar runs at y
            // 4 to 5 from about x 2.5 to 21.5.
            moveTo(10.95f, 5.0f)
            curveTo(10.719f, 6.141f, 9.71f, 7.0f, 8.5f, 7.0f)
            reflectiveCurveToRelative(-2.218f, -0.859f, -2.45f, -2.0f)
            lineTo(2.5f, 5.0f)
            // Moves x to 2.499 and up half a unit, giving a straight left edge that the separate
            // half-disc path below abuts.
            curveToRelative(-0.0f, 0.0f, -0.001f, 0.0f, -0.001f, -0.5f)
            lineToRelative(0.0f, -0.5f)
            horizontalLineToRelative(3.55f)
            curveTo(6.282f, 2.859f, 7.291f, 2.0f, 8.5f, 2.0f)
            curveToRelative(1.209f, 0.0f, 2.218f, 0.859f, 2.45f, 2.0f)
            lineTo(21.5f, 4.0f)
            // A radius of 0.5 over a 1-unit chord is exactly a half circle, so this rounds the
            // right end between (21.5, 4) and (21.5, 5).
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 1.0f)
            close()
            // Circle of radius 1.5 round (8.5, 4.5). Under EvenOdd it is covered twice and stays
            // empty whatever its winding, which leaves a 1-unit ring inside the 2.5-radius knob.
            moveTo(10.0f, 4.5f)
            curveToRelative(0.0f, 0.828f, -0.672f, 1.5f, -1.5f, 1.5f)
            reflectiveCurveTo(7.0f, 5.328f, 7.0f, 4.5f)
            reflectiveCurveTo(7.672f, 3.0f, 8.5f, 3.0f)
            reflectiveCurveToRelative(1.5f, 0.672f, 1.5f, 1.5f)
        }

        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // As the path's first command, this relative move is taken from the origin and lands
            // at (2.5, 4.5). The outline then reaches (2.501, 5), arcs to (2, 4.5) and curves to
            // (2.5, 4), a half disc filling x 2 to 2.5.
            moveToRelative(2.5f, 4.5f)
            lineToRelative(0.001f, 0.5f)
            arcToRelative(0.501f, 0.501f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.501f, -0.5f)
            curveToRelative(0.0f, -0.276f, 0.224f, -0.5f, 0.5f, -0.5f)
            close()
        }

        // Middle line.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Same construction as the top bar, shifted: a knob of radius 2.5 round (16.5, 12) and
            // a bar at y 11.5 to 12.5.
            moveTo(18.95f, 12.5f)
            curveToRelative(-0.232f, 1.141f, -1.24f, 2.0f, -2.45f, 2.0f)
            reflectiveCurveToRelative(-2.218f, -0.859f, -2.45f, -2.0f)
            lineTo(2.501f, 12.5f)
            curveToRelative(-0.0f, 0.0f, -0.001f, 0.0f, -0.001f, -0.5f)
            lineToRelative(0.0f, -0.5f)
            horizontalLineToRelative(11.55f)
            curveToRelative(0.232f, -1.141f, 1.24f, -2.0f, 2.45f, -2.0f)
            curveToRelative(1.209f, 0.0f, 2.218f, 0.859f, 2.45f, 2.0f)
            horizontalLineToRelative(2.55f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 1.0f)
            close()
            moveTo(18.0f, 12.0f)
            curveToRelative(0.0f, 0.828f, -0.672f, 1.5f, -1.5f, 1.5f)
            reflectiveCurveToRelative(-1.5f, -0.672f, -1.5f, -1.5f)
            reflectiveCurveToRelative(0.672f, -1.5f, 1.5f, -1.5f)
            reflectiveCurveToRelative(1.5f, 0.672f, 1.5f, 1.5f)
        }

        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveToRelative(2.5f, 12.0f)
            lineToRelative(0.001f, 0.5f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.501f, -0.5f)
            curveToRelative(0.0f, -0.276f, 0.224f, -0.5f, 0.5f, -0.5f)
            close()
        }

        // Bottom line.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The knob here is centred at (10.5, 19.5), and the bar lies at y 19 to 20.
            moveTo(10.5f, 22.0f)
            curveToRelative(1.209f, 0.0f, 2.218f, -0.859f, 2.45f, -2.0f)
            horizontalLineToRelative(8.55f)
            // Because the 1-unit chord equals the diameter, both possible arcs are halves, so
            // isMoreThanHalf = true changes nothing. Moving up with isPositiveArc = false makes
            // the end bulge right.
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 0.0f, -1.0f)
            horizontalLineToRelative(-8.55f)
            curveTo(12.719f, 17.859f, 11.709f, 17.0f, 10.5f, 17.0f)
            reflectiveCurveToRelative(-2.218f, 0.859f, -2.45f, 2.0f)
            horizontalLineTo(2.501f)
            curveToRelative(-0.0f, 0.0f, -0.001f, 0.0f, -0.001f, 0.5f)
            lineToRelative(0.001f, -0.5f)
            // Half circle from (2.501, 19) to (2.5, 20) bulging left to x 2, the inline left end.
            // The next two vertical steps go up 0.5 and back down.
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, -0.001f, 1.0f)
            verticalLineToRelative(-0.5f)
            verticalLineToRelative(0.5f)
            horizontalLineToRelative(5.55f)
            curveTo(8.282f, 21.141f, 9.29f, 22.0f, 10.5f, 22.0f)
            // The outline already ends at its start (10.5, 22), so no close() comes before this
            // move. The move puts the hole's start at (10.5, 21), the bottom of a radius-1.5
            // circle.
            moveToRelative(0.0f, -1.0f)
            curveToRelative(0.828f, 0.0f, 1.5f, -0.672f, 1.5f, -1.5f)
            reflectiveCurveToRelative(-0.672f, -1.5f, -1.5f, -1.5f)
            reflectiveCurveToRelative(-1.5f, 0.672f, -1.5f, 1.5f)
            reflectiveCurveToRelative(0.672f, 1.5f, 1.5f, 1.5f)
        }
    }.build()
}

public val IconSet.Filter24: ImageVector
    get() = lazyVector.value
