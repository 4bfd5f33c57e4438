/*
 * Builds a 16-by-16 dp vector image from two black paths and exposes one lazily built, cached
 * instance through an IconSet extension property. It follows the same chain of builder function,
 * lazy value and getter as the other icon files.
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

private val clock16: ImageVector by lazy { buildClock16() }

/**
 * The first path is an L shape: a bar between x 7 and 8 running from y 3.5 down to about 9 with a
 * half-circle cap on top, and a bar between y 8 and 9 reaching out to x 10.5 with a rounded end.
 * The second path traces a circle of radius 7 and then, after the relative move back one unit to
 * (14, 8), a circle of radius 6, both centred at (8, 8). EvenOdd fill leaves only the one-unit
 * ring between them.
 */
fun buildClock16(): ImageVector = ImageVector.Builder(name = "Clock16", defaultWidth = 16.dp, defaultHeight = 16.dp, viewportWidth = 16f, viewportHeight = 16f, autoMirror = false).addPath(pathData = PathBuilder().apply { moveTo(8.0f, 3.5f); arcToRelative(0.5f, 0.5f, 0.0f, false, false, -1.0f, 0.0f); verticalLineToRelative(4.75f); arcToRelative(0.75f, 0.75f, 0.0f, false, false, 0.75f, 0.75f); horizontalLineToRelative(2.75f); arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, -1.0f); horizontalLineTo(8.0f); close() }.nodes, fill = SolidColor(value = Color(0xFF000000)), pathFillType = PathFillType.NonZero, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f).addPath(pathData = PathBuilder().apply { moveTo(15.0f, 8.0f); curveToRelative(0.0f, 3.866f, -3.134f, 7.0f, -7.0f, 7.0f); reflectiveCurveToRelative(-7.0f, -3.134f, -7.0f, -7.0f); reflectiveCurveToRelative(3.134f, -7.0f, 7.0f, -7.0f); reflectiveCurveToRelative(7.0f, 3.134f, 7.0f, 7.0f); moveToRelative(-1.0f, 0.0f); curveToRelative(0.0f, 3.314f, -2.686f, 6.0f, -6.0f, 6.0f); reflectiveCurveToRelative(-6.0f, -2.686f, -6.0f, -6.0f); reflectiveCurveToRelative(2.686f, -6.0f, 6.0f, -6.0f); reflectiveCurveToRelative(6.0f, 2.686f, 6.0f, 6.0f) }.nodes, fill = SolidColor(value = Color(0xFF000000)), pathFillType = PathFillType.EvenOdd, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f).build()

val IconSet.Clock16: ImageVector get() = clock16
