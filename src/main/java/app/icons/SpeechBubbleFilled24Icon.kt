/*
 * Exposes a 24 by 24 vector image as an extension property on IconSet, backed by a lazy holder;
 * createIcon adds one filled path and builds it.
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

val IconSet.SpeechBubbleFilled24: ImageVector
    get() = icon.value

// Built once, on first access.
private val icon = lazy { createIcon() }

private fun createIcon(): ImageVector {
    return ImageVector.Builder(
        name = "SpeechBubbleFilled24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0F,
        viewportHeight = 24.0F,
    ).addPath(
        pathData = PathBuilder().apply {
            // A single closed loop forms a rectangle from (1, 4) to (23, 19) with corner radius 3,
            // plus a tail. The tail drops at x 8 to y 21.739, curves to about (9.673, 22.479), and
            // returns to the bottom edge at (13.357, 19.13). The loop does not cross itself, so
            // EvenOdd fills the same area NonZero would.
            moveTo(4.0F, 4.0F)
            curveTo(2.343F, 4.0F, 1.0F, 5.343F, 1.0F, 7.0F)
            verticalLineToRelative(9.0F)
            curveToRelative(0.0F, 1.657F, 1.343F, 3.0F, 3.0F, 3.0F)
            horizontalLineToRelative(3.5F)
            // This radius 0.5 arc turns the bottom edge at (7.5, 19) down into the tail's left
            // side at x 8.
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, 0.5F, 0.5F)
            verticalLineToRelative(2.239F)
            curveToRelative(0.0F, 0.868F, 1.03F, 1.324F, 1.673F, 0.74F)
            lineTo(13.357F, 19.13F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, 0.336F, -0.13F)
            horizontalLineTo(20.0F)
            curveToRelative(1.657F, 0.0F, 3.0F, -1.343F, 3.0F, -3.0F)
            verticalLineTo(7.0F)
            curveToRelative(0.0F, -1.657F, -1.343F, -3.0F, -3.0F, -3.0F)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F,
    ).build()
}
