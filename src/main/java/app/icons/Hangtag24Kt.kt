/*
 * Builds a 24 by 24 dp vector image of a tag outline with a small ring near its top-left corner,
 * and exposes it as an extension property on IconSet. A lazy delegate builds it once, on first
 * read. Both filled, unstroked paths use even-odd fill, so in each an outer and an inner contour
 * leave a band about one unit wide.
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

import kotlin.Lazy

private val hangtag24Lazy: Lazy<ImageVector> = lazy { buildHangtag24() }

public val IconSet.Hangtag24: ImageVector
    get() = hangtag24Lazy.value

private fun buildHangtag24(): ImageVector = ImageVector.Builder(
    name = "Hangtag24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    // The ring is a circle of radius 2 about (7, 6), traced from (9, 6) as four quarter curves,
    // the last three reflected. Even-odd fill cuts out a circle of radius 1 about the same center.
    path(
        fill = SolidColor(Color(4278190080)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd,
    ) {
        moveTo(9f, 6f)
        curveToRelative(0f, 1.105f, -0.895f, 2f, -2f, 2f)
        reflectiveCurveToRelative(-2f, -0.895f, -2f, -2f)
        reflectiveCurveToRelative(0.895f, -2f, 2f, -2f)
        reflectiveCurveToRelative(2f, 0.895f, 2f, 2f)
        moveTo(8f, 6f)
        curveToRelative(0f, 0.552f, -0.448f, 1f, -1f, 1f)
        reflectiveCurveToRelative(-1f, -0.448f, -1f, -1f)
        reflectiveCurveToRelative(0.448f, -1f, 1f, -1f)
        reflectiveCurveToRelative(1f, 0.448f, 1f, 1f)
    }
    path(
        fill = SolidColor(Color(4278190080)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd,
    ) {
        // Outer tag edge: it starts at (4.5, 2), rounds the top-left corner with radius 1.5 and
        // runs down to y 10.086. It then goes diagonally by 9.793 in each axis to (13.232, 20.94)
        // before the rounded far corner, and close returns along y 2 from (11.086, 2).
        moveTo(4.5f, 2f)
        curveTo(3.672f, 2f, 3f, 2.672f, 3f, 3.5f)
        verticalLineToRelative(6.586f)
        arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.439f, 1.061f)
        lineToRelative(9.793f, 9.793f)
        curveToRelative(0.976f, 0.976f, 2.559f, 0.976f, 3.536f, 0f)
        lineToRelative(5.172f, -5.172f)
        curveToRelative(0.976f, -0.976f, 0.976f, -2.559f, 0f, -3.536f)
        lineToRelative(-9.793f, -9.793f)
        arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 11.086f, 2f)
        close()
        // The inner edge lies one unit inside the straight outer sides and uses corner radius 0.5
        // instead of 1.5. The ring is a separate path, so it is filled on its own and is not cut
        // out of the tag.
        moveTo(4f, 3.5f)
        arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, -0.5f)
        horizontalLineToRelative(6.586f)
        arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.354f, 0.147f)
        lineToRelative(9.793f, 9.793f)
        curveToRelative(0.586f, 0.586f, 0.586f, 1.536f, 0f, 2.121f)
        lineToRelative(-5.172f, 5.172f)
        curveToRelative(-0.586f, 0.586f, -1.536f, 0.586f, -2.121f, 0f)
        lineToRelative(-9.793f, -9.793f)
        arcTo(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4f, 10.086f)
        close()
    }
}.build()
