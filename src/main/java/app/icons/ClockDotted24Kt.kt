/*
 * Builds a 24 by 24 black filled icon once and exposes it as an extension property on IconSet. One
 * stroke-less path is centred on (12, 12) and holds three parts: a solid band between radii 10 and
 * 11 running from the right edge round to the top, twenty short separate pieces of that band
 * around the other three quarters, and an L of two rounded bars starting at the centre. Each part
 * is its own non-overlapping subpath, so the NonZero rule fills each one fully.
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

/**
 * One lazily built vector is shared by all receivers. It is built on the first read under Kotlin's
 * default synchronized lazy mode.
 */
val IconSet.ClockDotted24: ImageVector by lazy { clockDotted24() }

/**
 * The viewport matches the 24 dp default size, so one path unit is one dp. With autoMirror false,
 * the dashes are not flipped in right-to-left layouts.
 */
internal fun clockDotted24(): ImageVector = ImageVector.Builder(
    name = "ClockDotted24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
    autoMirror = false,
).apply {
    // NonZero suffices because no two subpaths overlap. With stroke null, the cap, join, miter and
    // width values have no effect.
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
    ) {
        // The outer cubic uses control offsets of 6.075 on radius 11, and the inner cubic uses
        // 5.523 on radius 10. Both are 0.5523 of the radius, the usual cubic fit for a quarter
        // circle. The path goes out from (23, 12) to (12, 1), steps in to (12, 2), returns along
        // the inner curve to (22, 12), then closes.
        moveTo(23f, 12f)
        curveToRelative(0f, -6.075f, -4.925f, -11f, -11f, -11f)
        verticalLineToRelative(1f)
        curveToRelative(5.523f, 0f, 10f, 4.477f, 10f, 10f)
        close()
        // Tracing the first dash: the outer edge starts at (10.035, 1.175), distance 11 from the
        // centre, and bends to (9.073, 1.394). The radial step lands at (9.339, 2.358), distance
        // 10. The radius-10 arc reaches (10.213, 2.159), and close returns along the other radial
        // edge. Later dashes keep this outer, radial, inner, radial order.
        moveTo(10.035f, 1.175f)
        quadToRelative(-0.489f, 0.088f, -0.962f, 0.219f)
        lineToRelative(0.266f, 0.964f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            0.874f,
            -0.199f
        )
        close()
        moveTo(7.676f, 1.882f)
        quadToRelative(-0.456f, 0.195f, -0.889f, 0.429f)
        lineToRelative(0.475f, 0.88f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            0.808f,
            -0.39f
        )
        close()
        moveTo(5.534f, 3.1f)
        arcToRelative(
            11f,
            11f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -0.771f,
            0.616f
        )
        lineToRelative(0.658f, 0.753f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            0.702f,
            -0.56f
        )
        close()
        // Here the outer edge is an arc of radius 11 and the inner edge a quadratic. The dashes
        // mix arcs, quadratics and cubics for edges on the same two circles.
        moveTo(3.716f, 4.762f)
        arcToRelative(
            11f,
            11f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -0.616f,
            0.771f
        )
        lineToRelative(0.809f, 0.588f)
        quadToRelative(0.265f, -0.364f, 0.56f, -0.702f)
        close()
        moveTo(2.312f, 6.786f)
        quadToRelative(-0.234f, 0.434f, -0.429f, 0.889f)
        lineToRelative(0.919f, 0.394f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            0.39f,
            -0.808f
        )
        close()
        moveTo(1.394f, 9.072f)
        quadToRelative(-0.13f, 0.473f, -0.219f, 0.962f)
        lineToRelative(0.984f, 0.178f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            0.199f,
            -0.874f
        )
        close()
        // The leftmost dash is centred on y = 12. An outer quad runs to (1.011, 11.506), a radial
        // step goes to (2.01, 11.55) and a 0.9-unit inner arc runs down to (2.01, 12.45). A radial
        // step returns to (1.011, 12.494), and an absolute radius-11 arc ends back on (1, 12).
        // There is no close, but the end equals the start, and the next moveTo begins a new
        // subpath.
        moveTo(1f, 12f)
        quadToRelative(0f, -0.248f, 0.011f, -0.494f)
        lineToRelative(0.999f, 0.044f)
        arcToRelative(
            10.2f,
            10.2f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            0f,
            0.9f
        )
        lineToRelative(-0.999f, 0.044f)
        arcTo(
            11f,
            11f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            1f,
            12f
        )
        moveTo(1.175f, 13.965f)
        quadToRelative(0.088f, 0.489f, 0.219f, 0.963f)
        lineToRelative(0.964f, -0.266f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.199f,
            -0.874f
        )
        close()
        moveTo(1.883f, 16.324f)
        quadToRelative(0.195f, 0.456f, 0.429f, 0.889f)
        lineToRelative(0.88f, -0.475f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.39f,
            -0.808f
        )
        close()
        moveTo(3.1f, 18.466f)
        curveToRelative(0.194f, 0.266f, 0.4f, 0.524f, 0.616f, 0.771f)
        lineToRelative(0.753f, -0.658f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.56f,
            -0.702f
        )
        close()
        moveTo(4.763f, 20.284f)
        curveToRelative(0.248f, 0.217f, 0.505f, 0.422f, 0.771f, 0.616f)
        lineToRelative(0.588f, -0.809f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.701f,
            -0.56f
        )
        close()
        moveTo(6.787f, 21.688f)
        quadToRelative(0.433f, 0.234f, 0.889f, 0.429f)
        lineToRelative(0.394f, -0.919f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.808f,
            -0.39f
        )
        close()
        moveTo(9.072f, 22.606f)
        quadToRelative(0.473f, 0.131f, 0.963f, 0.219f)
        lineToRelative(0.177f, -0.984f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.874f,
            -0.199f
        )
        close()
        // The bottom dash is centred on x = 12. Its outer arc spans 0.988 units at y 22.989, about
        // 11 below the centre, and its inner arc spans 0.9 units at y 21.99, about 10 below.
        moveTo(11.506f, 22.989f)
        arcToRelative(
            11.2f,
            11.2f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            0.988f,
            0f
        )
        lineToRelative(-0.044f, -0.999f)
        arcToRelative(
            10.3f,
            10.3f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.9f,
            0f
        )
        close()
        moveTo(13.965f, 22.825f)
        quadToRelative(0.489f, -0.088f, 0.963f, -0.219f)
        lineToRelative(-0.265f, -0.964f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.874f,
            0.199f
        )
        close()
        moveTo(16.324f, 22.117f)
        curveToRelative(0.304f, -0.13f, 0.6f, -0.273f, 0.889f, -0.429f)
        lineToRelative(-0.475f, -0.88f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.808f,
            0.39f
        )
        close()
        moveTo(18.466f, 20.9f)
        curveToRelative(0.266f, -0.194f, 0.524f, -0.399f, 0.771f, -0.616f)
        lineToRelative(-0.658f, -0.753f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.701f,
            0.56f
        )
        close()
        moveTo(20.9f, 18.466f)
        arcToRelative(
            11f,
            11f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.616f,
            0.771f
        )
        lineToRelative(-0.753f, -0.658f)
        quadToRelative(0.296f, -0.338f, 0.56f, -0.702f)
        close()
        moveTo(22.117f, 16.324f)
        arcToRelative(
            11f,
            11f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.429f,
            0.889f
        )
        lineToRelative(-0.88f, -0.475f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            0.39f,
            -0.808f
        )
        close()
        // The last of the twenty dashes covers about y 13.97 to 14.93 on the outer circle. That
        // leaves a gap below the solid band, which starts at (23, 12).
        moveTo(22.606f, 14.927f)
        curveToRelative(0.087f, -0.315f, 0.16f, -0.636f, 0.219f, -0.962f)
        lineToRelative(-0.984f, -0.177f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.199f,
            0.874f
        )
        close()
        // A radius-0.5 half circle caps a 1-wide vertical bar at x 11 to 12 at y 4. The bar runs
        // down to y 12.5 and turns a rounded corner to (11.5, 13). A second bar then runs right
        // along y 12 to 13 up to x 17.5, where a half circle caps it out to x 18.
        moveTo(12f, 4.5f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -1f,
            0f
        )
        verticalLineToRelative(8f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            0.5f,
            0.5f
        )
        horizontalLineToRelative(6f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            0f,
            -1f
        )
        // horizontalLineTo is absolute, so this step lands exactly on (12, 12) whatever the length
        // of the bar. close then runs up the right side of the vertical bar to (12, 4.5).
        horizontalLineTo(12f)
        close()
    }
}.build()
