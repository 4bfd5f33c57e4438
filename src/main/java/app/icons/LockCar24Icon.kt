/*
 * Defines a 24 by 24 icon of a car outline with a padlock over its upper right corner, built
 * lazily once and returned by the IconSet.LockCar24 extension property. Three filled paths make it
 * up: the padlock shackle together with the car body, then two small details on the car's left
 * side, then the lock body. The car outline gets its 1-unit thickness by running out along the
 * outer edge and back along the inner edge in one closed contour, whereas the lock body uses
 * even-odd filling with an inner rounded rectangle cut out.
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

/** Car outline with a padlock, 24 x 24; built once on first use. */
private val lockCar24Icon: ImageVector by lazy {
    ImageVector.Builder(
        name = "LockCar24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Default non-zero fill; each contour here is one loop that already encloses only the
        // stroke area, so no holes are needed.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            // Shackle: an arch about (17, 4.5) with inner radius 2.5 and outer radius 3.5, its
            // legs stopping at y 5, one unit above the lock body's top edge at y 6.
            moveTo(17.0F, 2.0F)
            curveToRelative(-1.381F, 0.0F, -2.5F, 1.119F, -2.5F, 2.5F)
            verticalLineTo(5.0F)
            horizontalLineToRelative(-1.0F)
            verticalLineToRelative(-0.5F)
            curveTo(13.5F, 2.567F, 15.067F, 1.0F, 17.0F, 1.0F)
            reflectiveCurveToRelative(3.5F, 1.567F, 3.5F, 3.5F)
            verticalLineTo(5.0F)
            horizontalLineToRelative(-1.0F)
            verticalLineToRelative(-0.5F)
            curveTo(19.5F, 3.119F, 18.381F, 2.0F, 17.0F, 2.0F)
            // The car body starts at the roof's right end, x 11.5, so the roof stops short of the
            // lock covering the upper right.
            moveTo(11.5F, 5.005F)
            // A radius of 28 over a half-unit run makes this arc almost straight, only a slight
            // bend at the roof end.
            arcTo(28.0F, 28.0F, 0.0F, false, false, 11.0F, 5.0F)
            curveToRelative(-1.886F, 0.0F, -3.686F, 0.202F, -4.799F, 0.372F)
            curveToRelative(-0.67F, 0.102F, -1.213F, 0.554F, -1.472F, 1.156F)
            lineTo(3.654F, 9.038F)
            arcToRelative(1.0F, 1.0F, 0.0F, false, true, -0.212F, 0.313F)
            lineToRelative(-1.856F, 1.856F)
            arcTo(2.0F, 2.0F, 0.0F, false, false, 1.0F, 12.621F)
            verticalLineTo(19.5F)
            curveToRelative(0.0F, 0.828F, 0.672F, 1.5F, 1.5F, 1.5F)
            horizontalLineTo(4.0F)
            curveToRelative(0.828F, 0.0F, 1.5F, -0.672F, 1.5F, -1.5F)
            verticalLineToRelative(-1.14F)
            lineToRelative(1.004F, -0.335F)
            arcTo(0.5F, 0.5F, 0.0F, false, true, 6.662F, 18.0F)
            horizontalLineToRelative(8.676F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, 0.158F, 0.026F)
            lineToRelative(1.004F, 0.335F)
            verticalLineTo(19.5F)
            curveToRelative(0.0F, 0.828F, 0.672F, 1.5F, 1.5F, 1.5F)
            horizontalLineToRelative(1.5F)
            curveToRelative(0.828F, 0.0F, 1.5F, -0.672F, 1.5F, -1.5F)
            // The outer right side begins only at y 14, one unit below the lock body's bottom at y
            // 13, leaving a gap between car and lock.
            verticalLineTo(14.0F)
            // One-unit step inward to x 20, where the contour turns back down, so the right side
            // is a 1-unit wall.
            horizontalLineToRelative(-1.0F)
            verticalLineToRelative(5.5F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.5F, 0.5F)
            horizontalLineTo(18.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.5F, -0.5F)
            verticalLineToRelative(-1.32F)
            arcToRelative(0.75F, 0.75F, 0.0F, false, false, -0.513F, -0.711F)
            lineToRelative(-1.175F, -0.392F)
            arcToRelative(1.5F, 1.5F, 0.0F, false, false, -0.474F, -0.077F)
            horizontalLineTo(6.662F)
            curveToRelative(-0.161F, 0.0F, -0.321F, 0.026F, -0.474F, 0.077F)
            lineToRelative(-1.175F, 0.392F)
            arcToRelative(0.75F, 0.75F, 0.0F, false, false, -0.513F, 0.712F)
            verticalLineTo(19.5F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.5F, 0.5F)
            horizontalLineTo(2.5F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.5F, -0.5F)
            verticalLineToRelative(-6.879F)
            arcToRelative(1.0F, 1.0F, 0.0F, false, true, 0.293F, -0.707F)
            lineToRelative(1.856F, -1.856F)
            curveToRelative(0.18F, -0.18F, 0.324F, -0.392F, 0.424F, -0.626F)
            lineToRelative(1.076F, -2.509F)
            curveToRelative(0.131F, -0.305F, 0.397F, -0.515F, 0.704F, -0.562F)
            curveTo(7.431F, 6.196F, 9.179F, 6.0F, 11.0F, 6.0F)
            // The quadratic ends at (11.5, 6.005), one unit under the start, and close joins the
            // two, sealing the roof's cut end.
            quadToRelative(0.251F, 0.0F, 0.5F, 0.005F)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            // Left-side detail: a 1 by 2 bracket at x 3 to 4 and y 12 to 14, joined to a bar with
            // a rounded end reaching x 7 between y 12.5 and 13.5.
            moveTo(4.0F, 13.5F)
            verticalLineToRelative(0.5F)
            horizontalLineTo(3.0F)
            verticalLineToRelative(-2.0F)
            horizontalLineToRelative(1.0F)
            verticalLineToRelative(0.5F)
            horizontalLineToRelative(2.5F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, true, 0.0F, 1.0F)
            close()
            // Second detail, a small rounded shape left of x 3 between y about 8.06 and 9.5; this
            // subpath is left open, and filling treats it as closed.
            moveTo(3.0F, 9.0F)
            verticalLineToRelative(-0.708F)
            curveToRelative(0.0F, -0.153F, -0.136F, -0.268F, -0.286F, -0.233F)
            curveToRelative(-0.166F, 0.038F, -0.404F, 0.099F, -0.714F, 0.191F)
            curveToRelative(-0.404F, 0.12F, -0.594F, 0.261F, -0.681F, 0.354F)
            curveToRelative(-0.055F, 0.059F, -0.069F, 0.14F, -0.069F, 0.22F)
            verticalLineTo(9.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.5F, 0.5F)
            horizontalLineToRelative(0.75F)
            arcTo(0.5F, 0.5F, 0.0F, false, false, 3.0F, 9.0F)
        }
        // Lock body: the outer shape spans x 12.5 to 21.5 and y 6 to 13, with radius 2 bottom
        // corners and radius 0.5 top corners.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(13.0F, 6.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, -0.5F, 0.5F)
            lineTo(12.5F, 11.0F)
            curveToRelative(0.0F, 1.105F, 0.895F, 2.0F, 2.0F, 2.0F)
            horizontalLineToRelative(5.0F)
            curveToRelative(1.105F, 0.0F, 2.0F, -0.895F, 2.0F, -2.0F)
            lineTo(21.5F, 6.5F)
            arcTo(0.5F, 0.5F, 0.0F, false, false, 21.0F, 6.0F)
            close()
            // Inner shape spanning x 13.5 to 20.5 and y 7 to 12 with radius 1 bottom corners;
            // even-odd cuts it out, leaving a 1-unit wall.
            moveTo(13.5F, 7.0F)
            verticalLineToRelative(4.0F)
            curveToRelative(0.0F, 0.552F, 0.448F, 1.0F, 1.0F, 1.0F)
            horizontalLineToRelative(5.0F)
            curveToRelative(0.552F, 0.0F, 1.0F, -0.448F, 1.0F, -1.0F)
            lineTo(20.5F, 7.0F)
            close()
        }
    }.build()
}

/** @see lockCar24Icon */
@Suppress("ObjectPropertyNaming")
val IconSet.LockCar24: ImageVector
    get() = lockCar24Icon
