/*
 * Builds a 24 by 24 warning sign, created once by the lazy `icon` and returned by every read of
 * `IconSet.Warning24`. A non-zero path fills the exclamation mark's bar and dot as two rectangles.
 * A second, even-odd path cuts a smaller rounded triangle out of a larger one, which leaves a
 * triangular frame around the mark.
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

private val icon: ImageVector by lazy { create() }

/** Warning icon. */
public val IconSet.Warning24: ImageVector
    get() = icon

private fun create(): ImageVector =
    ImageVector.Builder(
        name = "Warning24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The bar is 1 wide and runs from y = 8.998 down 5.5 to 14.498. The dot starts one
            // unit lower, at 15.498, and is 1 wide by 1.5 tall.
            moveTo(11.5f, 8.998f)
            verticalLineToRelative(dy = 5.5f)
            horizontalLineToRelative(dx = 1f)
            verticalLineToRelative(dy = -5.5f)
            close()
            moveTo(11.5f, 15.498f)
            verticalLineToRelative(dy = 1.5f)
            horizontalLineToRelative(dx = 1f)
            verticalLineToRelative(dy = -1.5f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer triangle: a curve rounds the apex from (10.678, 1.404) to (13.321, 1.404). The
            // right side runs 9.329 across and 17.385 down to (22.65, 18.789), and a curve rounds
            // the corner to the base at y = 20.998. `close()` draws the left side back up to the
            // start.
            moveTo(10.678f, 1.404f)
            curveToRelative(
                dx1 = 0.566f,
                dy1 = -1.054f,
                dx2 = 2.078f,
                dy2 = -1.054f,
                dx3 = 2.643f,
                dy3 = 0f,
            )
            lineToRelative(dx = 9.329f, dy = 17.385f)
            curveToRelative(
                dx1 = 0.536f,
                dy1 = 0.999f,
                dx2 = -0.188f,
                dy2 = 2.209f,
                dx3 = -1.322f,
                dy3 = 2.209f,
            )
            lineTo(2.671f, 20.998f)
            curveToRelative(
                dx1 = -1.134f,
                dy1 = 0f,
                dx2 = -1.858f,
                dy2 = -1.21f,
                dx3 = -1.322f,
                dy3 = -2.209f,
            )
            close()
            // Inner triangle, cut out by even-odd: from the apex (12.441, 1.877) it runs down the
            // left side to a base at y = 19.998, one unit above the outer base. `close()` then
            // runs up the right side.
            moveTo(12.441f, 1.877f)
            curveToRelative(
                dx1 = -0.189f,
                dy1 = -0.352f,
                dx2 = -0.693f,
                dy2 = -0.352f,
                dx3 = -0.881f,
                dy3 = 0f,
            )
            lineToRelative(dx = -9.328f, dy = 17.385f)
            curveToRelative(
                dx1 = -0.179f,
                dy1 = 0.333f,
                dx2 = 0.063f,
                dy2 = 0.736f,
                dx3 = 0.441f,
                dy3 = 0.736f,
            )
            horizontalLineToRelative(dx = 18.657f)
            curveToRelative(
                dx1 = 0.378f,
                dy1 = 0f,
                dx2 = 0.619f,
                dy2 = -0.403f,
                dx3 = 0.44f,
                dy3 = -0.736f,
            )
            close()
        }
    }.build()
