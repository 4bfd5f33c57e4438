/*
 * Builds a 24-by-24 dp vector image from two black paths and serves one cached instance. The
 * private lazy value runs the builder on first read, and the IconSet extension getter returns that
 * value.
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

private val lockOpenFilled24: ImageVector by lazy { buildLockOpenFilled24() }

/**
 * The first path is a closed band starting at (9.449, 1.606) that reaches down only to y 9.999.
 * That leaves a gap of about one unit above the second path, which starts at y 11, so the two
 * shapes do not touch. The second path is a single closed outline spanning x 3 to 21 and y 11 to
 * 23. Its corner curves span 1 unit at the top and 3 at the bottom. With one non-crossing subpath,
 * EvenOdd fills the same area NonZero would.
 */
fun buildLockOpenFilled24(): ImageVector = ImageVector.Builder(name = "LockOpenFilled24", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).addPath(pathData = PathBuilder().apply { moveTo(9.449f, 1.606f); curveToRelative(2.351f, -2.351f, 6.393f, -1.941f, 8.586f, 0.252f); curveToRelative(2.061f, 2.061f, 2.547f, 5.753f, 0.65f, 8.141f); horizontalLineToRelative(-2.073f); lineToRelative(0.616f, -0.616f); curveToRelative(1.666f, -1.666f, 1.459f, -4.753f, -0.253f, -6.465f); reflectiveCurveToRelative(-4.799f, -1.919f, -6.465f, -0.252f); lineToRelative(-2.374f, 2.374f); lineToRelative(-1.061f, -1.061f); close() }.nodes, fill = SolidColor(value = Color(0xFF000000)), pathFillType = PathFillType.NonZero, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f).addPath(pathData = PathBuilder().apply { moveTo(3.0f, 12.0f); curveToRelative(0.0f, -0.552f, 0.448f, -1.0f, 1.0f, -1.0f); horizontalLineToRelative(16.0f); curveToRelative(0.552f, 0.0f, 1.0f, 0.448f, 1.0f, 1.0f); verticalLineToRelative(8.0f); curveToRelative(0.0f, 1.657f, -1.343f, 3.0f, -3.0f, 3.0f); horizontalLineTo(6.0f); curveToRelative(-1.657f, 0.0f, -3.0f, -1.343f, -3.0f, -3.0f); close() }.nodes, fill = SolidColor(value = Color(0xFF000000)), pathFillType = PathFillType.EvenOdd, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f).build()

val IconSet.LockOpenFilled24: ImageVector get() = lockOpenFilled24
