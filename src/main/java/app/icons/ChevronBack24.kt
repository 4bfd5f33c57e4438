/*
 * Builds a 24 by 24 vector from one filled path the first time the IconSet extension at the end is
 * read, then returns the same cached ImageVector. At the default size one viewport unit is 1 dp,
 * and autoMirror = true flips the drawing in right-to-left layouts.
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

private val chevronBack24Lazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "ChevronBack24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outline runs from here to (16.147, 2.147), then to the point at (6.293, 12.0),
            // then down to (16.147, 21.854), across to (16.854, 21.147), back to (7.707, 12.0) and
            // up to (16.853, 2.854). The last arc ends at (16.853, 2.147), one thousandth from the
            // start, and the fill joins the two ends without close().
            moveTo(16.854f, 2.147f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.707f, 0f)
            lineTo(6.293f, 12.0f)
            lineToRelative(9.854f, 9.854f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.707f, -0.707f)
            lineTo(7.707f, 12.0f)
            lineToRelative(9.146f, -9.146f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -0.707f)
        }
    }.build()
}

public val IconSet.ChevronBack24: ImageVector get() = chevronBack24Lazy.value
