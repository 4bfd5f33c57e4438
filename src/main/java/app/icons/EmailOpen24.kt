/*
 * Draws a 24 by 24 icon from two filled paths, built once on the first read of the IconSet
 * extension at the end and cached after that. The first path holds four round-ended bars. The
 * second is one outline whose inner contours are cut out, leaving strokes about 1 unit wide. Both
 * paths are black at full alpha with no stroke, and autoMirror = true flips the whole drawing in
 * right-to-left layouts.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private val emailOpen24Lazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "EmailOpen24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).apply {
        // This path fills with EvenOdd, as does the envelope path below. The fill
        // rule applies to each path separately.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Each bar is a pill: a half circle of radius 0.5 from (8.5, 4.5) down to (8.5, 5.5),
            // a straight run, then a half circle back up before close(). The runs are 3, 7, 7 and
            // 5, so the bars span x 8 to 12, 16, 16 and 14, with their tops at y 4.5, 7.5, 9.5 and
            // 11.5.
            moveTo(8.5f, 4.5f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, 1f)
            horizontalLineToRelative(3f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -1f)
            close()
            moveTo(8.5f, 7.5f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, 1f)
            horizontalLineToRelative(7f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -1f)
            close()
            moveTo(8.5f, 9.5f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, 1f)
            horizontalLineToRelative(7f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -1f)
            close()
            moveTo(8.5f, 11.5f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, 1f)
            horizontalLineToRelative(5f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -1f)
            close()
        }
        // Under EvenOdd, every inner contour leaves a gap, whichever way it winds.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer contour goes round a box from x 3 to 21 and y 10 to 23, with corners of
            // radius about 1, plus a sheet from x 5 to 19 that rises to y 1. It is left open, and
            // the move on the next step starts the first cut-out at (5, 11.293).
            moveTo(4.0f, 10.0f)
            horizontalLineToRelative(1f)
            lineTo(5.0f, 1.5f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, -0.5f)
            horizontalLineToRelative(13f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, 0.5f)
            lineTo(19.0f, 10.0f)
            horizontalLineToRelative(1f)
            curveToRelative(0.552f, 0.0f, 1f, 0.448f, 1f, 1f)
            verticalLineToRelative(11f)
            curveToRelative(0.0f, 0.552f, -0.448f, 1f, -1f, 1f)
            lineTo(4.0f, 23.0f)
            curveToRelative(-0.552f, 0.0f, -1f, -0.448f, -1f, -1f)
            lineTo(3.0f, 11.0f)
            curveToRelative(0.0f, -0.552f, 0.448f, -1f, 1f, -1f)
            moveToRelative(1f, 1.293f)
            lineTo(4.707f, 11.0f)
            lineTo(5.0f, 11.0f)
            close()
            // The sheet's cut-out spans x 6 to 18 from y 2 down to 12.293. It then steps in at 45
            // degrees to (14.5, 15.793) and (9.5, 15.793), with a curve between them, so 1 unit of
            // fill remains on each side. The bars of the first path lie inside this hole: at x 8
            // its lower edge is at y 14.293, below the last bar.
            moveTo(6.0f, 2.0f)
            horizontalLineToRelative(12f)
            verticalLineToRelative(10.293f)
            lineToRelative(-3.5f, 3.5f)
            lineToRelative(-0.732f, -0.732f)
            curveToRelative(-0.976f, -0.976f, -2.559f, -0.976f, -3.536f, 0.0f)
            lineToRelative(-0.732f, 0.732f)
            lineToRelative(-3.5f, -3.5f)
            close()
            moveTo(19.0f, 11.293f)
            lineTo(19.0f, 11.0f)
            horizontalLineToRelative(0.293f)
            close()
            moveTo(15.207f, 16.5f)
            lineTo(20.0f, 11.707f)
            verticalLineToRelative(9.586f)
            close()
            moveTo(13.061f, 15.768f)
            lineTo(19.293f, 22.0f)
            lineTo(4.707f, 22.0f)
            lineToRelative(6.232f, -6.232f)
            curveToRelative(0.586f, -0.586f, 1.536f, -0.586f, 2.121f, 0.0f)
            moveTo(8.793f, 16.5f)
            lineTo(4.0f, 21.293f)
            verticalLineToRelative(-9.586f)
            close()
        }
    }.build()
}

public val IconSet.EmailOpen24: ImageVector get() = emailOpen24Lazy.value
