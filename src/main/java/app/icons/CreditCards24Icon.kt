/*
 * Exposes a 24 by 24 vector image as an extension property on IconSet, whose getter returns the
 * value of a lazy holder filled by createIcon. createIcon stacks three filled paths with addPath
 * and then calls build. The first path holds three small capsules. The second is a rounded
 * rectangle outline crossed by a bar. The third is a second outline offset down and right.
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

val IconSet.CreditCards24: ImageVector
    get() = icon.value

// Built once, on first access.
private val icon = lazy { createIcon() }

private fun createIcon(): ImageVector {
    // A 24 dp default size on a 24 unit viewport maps one path unit to one dp at default size, and
    // each added path paints over the ones before it.
    return ImageVector.Builder(
        name = "CreditCards24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0F,
        viewportHeight = 24.0F,
    ).addPath(
        pathData = PathBuilder().apply {
            // From (4.5, 11), a radius 0.5 arc drops to (4.5, 12), the path runs 5 right, and an
            // arc goes back up, so the round ends widen this capsule to x 4 to 10 and y 11 to 12.
            moveTo(4.5F, 11.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, 1.0F)
            horizontalLineToRelative(5.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, -1.0F)
            close()
            // The next two capsules have a 1 unit straight run, so they span x 11 to 13 and x 14
            // to 16, with a 1 unit gap between neighbours.
            moveTo(11.5F, 11.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, 1.0F)
            horizontalLineToRelative(1.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, -1.0F)
            close()
            moveTo(14.5F, 11.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, 1.0F)
            horizontalLineToRelative(1.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, -1.0F)
            close()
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
            // The outer loop is a rounded rectangle from (1, 3) to (19, 15) with corner radius 2.
            moveTo(1.0F, 5.0F)
            curveToRelative(0.0F, -1.105F, 0.895F, -2.0F, 2.0F, -2.0F)
            horizontalLineToRelative(14.0F)
            curveToRelative(1.105F, 0.0F, 2.0F, 0.895F, 2.0F, 2.0F)
            verticalLineToRelative(8.0F)
            curveToRelative(0.0F, 1.105F, -0.895F, 2.0F, -2.0F, 2.0F)
            lineTo(3.0F, 15.0F)
            curveToRelative(-1.105F, 0.0F, -2.0F, -0.895F, -2.0F, -2.0F)
            close()
            moveTo(17.0F, 4.0F)
            lineTo(3.0F, 4.0F)
            curveToRelative(-0.552F, 0.0F, -1.0F, 0.448F, -1.0F, 1.0F)
            verticalLineToRelative(1.0F)
            horizontalLineToRelative(16.0F)
            lineTo(18.0F, 5.0F)
            curveToRelative(0.0F, -0.552F, -0.448F, -1.0F, -1.0F, -1.0F)
            // The first inner loop is left open and ends at (17, 4), so this relative move lands
            // on (18, 7). Under EvenOdd the two inner loops cut out y 4 to 6 and y 7 to 14 between
            // x 2 and 18. That leaves a 1 unit border and a filled bar from y 6 to 7, while the
            // capsules, which sit inside the lower hole, are painted by their own path.
            moveToRelative(1.0F, 3.0F)
            lineTo(2.0F, 7.0F)
            verticalLineToRelative(6.0F)
            curveToRelative(0.0F, 0.552F, 0.448F, 1.0F, 1.0F, 1.0F)
            horizontalLineToRelative(14.0F)
            curveToRelative(0.552F, 0.0F, 1.0F, -0.448F, 1.0F, -1.0F)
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
    ).addPath(
        pathData = PathBuilder().apply {
            // This open path, which the fill closes, traces only the right and bottom sides of a 1
            // unit thick outline from (5, 9) to (23, 21), the outer loop's shape moved by (4, 6).
            // Its ends stop at y 16 and x 20, each 1 unit past the first outline's bottom and
            // right edges.
            moveTo(5.0F, 19.0F)
            verticalLineToRelative(-3.0F)
            horizontalLineToRelative(1.0F)
            verticalLineToRelative(3.0F)
            curveToRelative(0.0F, 0.552F, 0.448F, 1.0F, 1.0F, 1.0F)
            horizontalLineToRelative(14.0F)
            curveToRelative(0.552F, 0.0F, 1.0F, -0.448F, 1.0F, -1.0F)
            verticalLineToRelative(-8.0F)
            curveToRelative(0.0F, -0.552F, -0.448F, -1.0F, -1.0F, -1.0F)
            horizontalLineToRelative(-1.0F)
            verticalLineTo(9.0F)
            horizontalLineToRelative(1.0F)
            curveToRelative(1.105F, 0.0F, 2.0F, 0.895F, 2.0F, 2.0F)
            verticalLineToRelative(8.0F)
            curveToRelative(0.0F, 1.105F, -0.895F, 2.0F, -2.0F, 2.0F)
            horizontalLineTo(7.0F)
            curveToRelative(-1.105F, 0.0F, -2.0F, -0.895F, -2.0F, -2.0F)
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
    ).build()
}
