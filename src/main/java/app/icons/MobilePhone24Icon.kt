/*
 * Exposes a 24 by 24 vector image as an extension property on IconSet, backed by a lazy holder
 * that createIcon fills. Two filled paths are added in order: a small capsule, then an EvenOdd
 * outline. The outline's hole surrounds the capsule, so the capsule stays visible as a filled
 * shape inside it.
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

val IconSet.MobilePhone24: ImageVector
    get() = icon.value

// Built once, on first access.
private val icon = lazy { createIcon() }

private fun createIcon(): ImageVector {
    return ImageVector.Builder(
        name = "MobilePhone24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0F,
        viewportHeight = 24.0F,
    ).addPath(
        pathData = PathBuilder().apply {
            // The capsule spans x 9 to 15 and y 3 to 4. It goes by a quarter arc up to (9.5, 3), 5
            // right, a half arc down to (14.5, 4), 5 left, and a quarter arc back to the start.
            moveTo(9.0F, 3.5F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, 0.5F, -0.5F)
            horizontalLineToRelative(5.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, 0.0F, 1.0F)
            horizontalLineToRelative(-5.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.5F, -0.5F)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F,
    ).addPath(
        pathData = PathBuilder().apply {
            // The outer loop is a rounded rectangle from (5, 1) to (19, 23) with corner radius 2,
            // plus a bump on the right edge that reaches x 19.5 between y 4 and 8.
            moveTo(7.0F, 1.0F)
            curveToRelative(-1.105F, 0.0F, -2.0F, 0.895F, -2.0F, 2.0F)
            verticalLineToRelative(18.0F)
            curveToRelative(0.0F, 1.105F, 0.895F, 2.0F, 2.0F, 2.0F)
            horizontalLineToRelative(10.0F)
            curveToRelative(1.105F, 0.0F, 2.0F, -0.895F, 2.0F, -2.0F)
            lineTo(19.0F, 8.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.5F, -0.5F)
            verticalLineToRelative(-3.0F)
            arcTo(0.5F, 0.5F, 0.0F, false, false, 19.0F, 4.0F)
            lineTo(19.0F, 3.0F)
            curveToRelative(0.0F, -1.105F, -0.895F, -2.0F, -2.0F, -2.0F)
            close()
            // The inner loop runs from (6, 2) to (18, 22) with corner radius 1 and ends at its
            // start without a close. EvenOdd makes it a hole, which leaves a 1 unit outline.
            moveTo(17.0F, 2.0F)
            lineTo(7.0F, 2.0F)
            curveToRelative(-0.552F, 0.0F, -1.0F, 0.448F, -1.0F, 1.0F)
            verticalLineToRelative(18.0F)
            curveToRelative(0.0F, 0.552F, 0.448F, 1.0F, 1.0F, 1.0F)
            horizontalLineToRelative(10.0F)
            curveToRelative(0.552F, 0.0F, 1.0F, -0.448F, 1.0F, -1.0F)
            lineTo(18.0F, 3.0F)
            curveToRelative(0.0F, -0.552F, -0.448F, -1.0F, -1.0F, -1.0F)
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
