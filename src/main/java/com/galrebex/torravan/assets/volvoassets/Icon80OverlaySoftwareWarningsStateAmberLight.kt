/*
 * Builds one 80-by-80 vector icon from nine filled paths and exposes it on VolvoAssets as an
 * ImageVector that is created lazily. Five paths use black at 56 percent alpha. The other four use
 * a second, fully opaque colour to draw a ring with a two-part vertical mark inside it at the top
 * right. The ImageVector is assembled only when the extension property is first read, and every
 * later read returns that same instance. A private preview renders the icon through that property.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets
import kotlin.Lazy
import kotlin.lazy

/**
 * Kotlin's lazy runs this builder block on the first read of value and caches the result. The
 * default lazy mode synchronizes that first call, so concurrent first reads still produce a single
 * ImageVector.
 */
private val amberLight: Lazy<ImageVector> = lazy {
    // The 80-by-80 viewport matches the 80 dp default size, so at default size one path unit is
    // one dp. At any other size, every coordinate below scales by the same factor.
    ImageVector
        .Builder(
            name = "Icon80OverlaySoftwareWarningsStateAmberLight",
            defaultWidth = 80.0.dp,
            defaultHeight = 80.0.dp,
            viewportWidth = 80f,
            viewportHeight = 80f
        ).apply {
            // Every path in this builder sets stroke to null, so the stroke alpha, width, cap,
            // join and miter arguments have no visible effect and only the fill is drawn. Black at
            // fillAlpha 0.56 gives a 56 percent translucent black.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.56f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This contour is a closed band about 2 units thick. Its outer edge runs on x
                // 64.001 and x 4.0, and the inner edge comes back on x 62.001 and x 6.013. It
                // starts at the top of the right side, at y 45.084, and goes down to y 63.544.
                moveTo(64.001f, 45.084f)
                verticalLineTo(63.544f)
                // This is an absolute cubic Bézier: the first four numbers are the two control
                // points and the last two are the end point. Here it rounds the corner from
                // (64.001, 63.544) to (59.471, 68.067), a radius of roughly 4.5 units.
                curveTo(
                    64.001f,
                    66.044f,
                    61.974f,
                    68.067f,
                    59.471f,
                    68.067f
                )
                horizontalLineTo(54.748f)
                curveTo(
                    53.556f,
                    68.067f,
                    52.527f,
                    67.19f,
                    52.333f,
                    65.999f
                )
                // These segments cut a notch into the bottom edge between x 15.667 and 52.333.
                // Between x 18.795 and 49.205 the edge rises to y 59.999 instead of running along
                // y 68.
                lineTo(51.737f, 60.999f)
                lineTo(49.205f, 59.999f)
                horizontalLineTo(18.795f)
                lineTo(16.263f, 60.999f)
                lineTo(15.667f, 65.931f)
                curveTo(
                    15.474f,
                    67.122f,
                    14.445f,
                    67.999f,
                    13.253f,
                    67.999f
                )
                horizontalLineTo(8.53f)
                curveTo(
                    6.027f,
                    67.999f,
                    4.0f,
                    65.976f,
                    4.0f,
                    63.476f
                )
                // The x values here vary only between 4.0 and 4.013, so this curve is an almost
                // vertical edge running from y 63.476 up to y 43.952.
                curveTo(
                    4.013f,
                    57.239f,
                    4.013f,
                    45.937f,
                    4.013f,
                    43.952f
                )
                // From (4.013, 43.751) the band turns up and to the right to (10.377, 34.378). The
                // next point, (12.099, 35.395), is also used by the second path, so the two
                // contours meet there.
                lineTo(4.013f, 43.751f)
                curveTo(
                    4.013f,
                    42.04f,
                    5.444f,
                    38.901f,
                    6.726f,
                    37.666f
                )
                lineTo(10.377f, 34.378f)
                lineTo(12.099f, 35.395f)
                lineTo(11.943f, 35.659f)
                lineTo(8.093f, 39.126f)
                // The inner edge now runs back down, following the outer curves at an offset of
                // about 2 units, which keeps the band an even width.
                curveTo(
                    7.718f,
                    39.498f,
                    7.177f,
                    40.318f,
                    6.713f,
                    41.35f
                )
                curveTo(
                    6.234f,
                    42.416f,
                    6.013f,
                    43.319f,
                    6.013f,
                    43.751f
                )
                lineTo(6.013f, 43.952f)
                curveTo(
                    6.013f,
                    45.938f,
                    6.013f,
                    57.238f,
                    6.0f,
                    63.478f
                )
                curveTo(
                    6.001f,
                    64.869f,
                    7.129f,
                    65.999f,
                    8.53f,
                    65.999f
                )
                horizontalLineTo(13.253f)
                curveTo(
                    13.447f,
                    65.999f,
                    13.641f,
                    65.854f,
                    13.689f,
                    65.635f
                )
                // This inner notch edge lies at y 57.999, 2 units above the outer notch edge at y
                // 59.999, so the notch keeps the same band thickness.
                lineTo(14.42f, 59.577f)
                lineTo(18.414f, 57.999f)
                horizontalLineTo(49.585f)
                lineTo(53.581f, 59.577f)
                lineTo(54.312f, 65.704f)
                curveTo(
                    54.36f,
                    65.922f,
                    54.554f,
                    66.067f,
                    54.748f,
                    66.067f
                )
                horizontalLineTo(59.471f)
                curveTo(
                    60.873f,
                    66.067f,
                    62.001f,
                    64.936f,
                    62.001f,
                    63.544f
                )
                // The inner right edge stops at y 45.6, and the closing curve returns to (64.001,
                // 45.084). The right side therefore ends just below the ring drawn by the last
                // path, whose lowest point is y 44, leaving a gap of about 1.1 to 1.6 units.
                verticalLineTo(45.6f)
                curveTo(
                    62.681f,
                    45.462f,
                    63.348f,
                    45.289f,
                    64.001f,
                    45.084f
                )
                // close() joins the last point to the moveTo start point. Here the two already
                // coincide, so it only closes the contour for filling.
                close()
            }
            // The second band is the upper edge, running from about x 38 on the right down to
            // (10.377, 34.378) on the left.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.56f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Starting at (38.036, 24.795), the lower edge of this band runs left at y of
                // about 24.7 to 25.4. The upper edge comes back at y of about 22.7, so this band
                // is also about 2 units thick.
                moveTo(38.036f, 24.795f)
                curveTo(
                    36.692f,
                    24.737f,
                    35.314f,
                    24.699f,
                    34.004f,
                    24.699f
                )
                horizontalLineTo(33.973f)
                curveTo(
                    28.738f,
                    24.699f,
                    22.405f,
                    25.287f,
                    21.716f,
                    25.369f
                )
                // These steps of under 0.1 unit, such as (21.598, 25.383) to (21.531, 25.384),
                // join the long curve to the next one at almost the same point.
                lineTo(21.598f, 25.383f)
                horizontalLineTo(21.538f)
                lineTo(21.531f, 25.384f)
                curveTo(
                    20.723f,
                    25.462f,
                    19.606f,
                    25.57f,
                    18.514f,
                    25.966f
                )
                curveTo(
                    18.333f,
                    26.129f,
                    18.144f,
                    26.31f,
                    17.95f,
                    26.506f
                )
                curveTo(
                    16.917f,
                    27.549f,
                    15.956f,
                    28.812f,
                    15.472f,
                    29.643f
                )
                lineTo(15.471f, 29.644f)
                curveTo(
                    14.449f,
                    31.394f,
                    13.607f,
                    32.831f,
                    13.019f,
                    33.831f
                )
                curveTo(
                    12.726f,
                    34.331f,
                    12.496f,
                    34.722f,
                    12.339f,
                    34.987f
                )
                // (12.099, 35.395) and (10.377, 34.378) are the same two points the first path
                // uses, so the two bands share this short segment.
                lineTo(12.099f, 35.395f)
                lineTo(10.377f, 34.378f)
                // The first control point equals the current point, so only the second control
                // point, (11.703, 32.132), shapes how this curve leaves the shared segment.
                curveTo(
                    10.377f,
                    34.378f,
                    11.703f,
                    32.132f,
                    13.744f,
                    28.635f
                )
                curveTo(
                    14.907f,
                    26.642f,
                    18.021f,
                    23.056f,
                    19.705f,
                    23.056f
                )
                curveTo(
                    20.452f,
                    23.056f,
                    20.82f,
                    23.194f,
                    21.085f,
                    23.292f
                )
                curveTo(
                    21.169f,
                    23.323f,
                    21.242f,
                    23.351f,
                    21.314f,
                    23.369f
                )
                curveTo(
                    21.329f,
                    23.376f,
                    21.346f,
                    23.38f,
                    21.365f,
                    23.382f
                )
                lineTo(21.419f, 23.383f)
                horizontalLineTo(21.479f)
                // The upper edge returns to the right along y 22.699, which is exactly 2 units
                // above the lower edge's y 24.699 over the same stretch.
                curveTo(
                    22.224f,
                    23.294f,
                    28.638f,
                    22.699f,
                    33.973f,
                    22.699f
                )
                horizontalLineTo(34.004f)
                curveTo(
                    35.39f,
                    22.699f,
                    36.845f,
                    22.74f,
                    38.254f,
                    22.802f
                )
                // The closing curve runs from (38.254, 22.802) back to (38.036, 24.795). It stays
                // about 2 units outside the ring's outer circle, centre (58, 26) and radius 18. At
                // y 24.8 that circle lies at x 40.04, 2.0 from 38.036. At y 22.8 it lies at x
                // 40.29, 2.04 from 38.254. The band's right end therefore follows the ring at a
                // constant gap.
                curveTo(
                    38.149f,
                    23.457f,
                    38.076f,
                    24.121f,
                    38.036f,
                    24.795f
                )
                close()
            }
            // With EvenOdd, a point is filled when a ray from it crosses an odd number of contour
            // edges. The later subpaths that lie inside the first contour are therefore cut out as
            // holes instead of being filled again.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.56f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour spans x 20.01 to 47.99 and y 40.0 to 49.999. Its upper-right
                // corner is pulled out from (43.921, 40.204) to (47.99, 43.319).
                moveTo(43.921f, 40.204f)
                curveTo(
                    45.134f,
                    41.408f,
                    46.502f,
                    42.456f,
                    47.99f,
                    43.319f
                )
                verticalLineTo(45.999f)
                curveTo(
                    48.034f,
                    46.452f,
                    47.931f,
                    46.907f,
                    47.696f,
                    47.3f
                )
                curveTo(
                    47.461f,
                    47.694f,
                    47.105f,
                    48.008f,
                    46.677f,
                    48.199f
                )
                curveTo(
                    45.339f,
                    48.92f,
                    43.894f,
                    49.437f,
                    42.392f,
                    49.733f
                )
                curveTo(
                    40.611f,
                    49.97f,
                    35.607f,
                    49.996f,
                    34.178f,
                    49.999f
                )
                // The bottom edge passes through x 33.822, 34.0 and 34.178, and the lower half
                // mirrors about x 34. For example, the right side at 47.99 pairs with the left
                // side at 20.01 (34 ± 13.99), and 42.392 pairs with 25.608 (34 ± 8.392).
                lineTo(34.0f, 49.999f)
                lineTo(33.822f, 49.999f)
                curveTo(
                    32.393f,
                    49.996f,
                    27.389f,
                    49.97f,
                    25.608f,
                    49.733f
                )
                curveTo(
                    24.106f,
                    49.437f,
                    22.661f,
                    48.92f,
                    21.323f,
                    48.199f
                )
                curveTo(
                    20.895f,
                    48.008f,
                    20.539f,
                    47.694f,
                    20.304f,
                    47.3f
                )
                curveTo(
                    20.069f,
                    46.907f,
                    19.966f,
                    46.452f,
                    20.01f,
                    45.999f
                )
                // The left side is a straight vertical from y 45.999 to 41.966, whereas the right
                // side bends outward at the top. The outer contour is therefore not
                // mirror-symmetric above y of about 43.
                verticalLineTo(41.966f)
                curveTo(
                    19.987f,
                    41.671f,
                    20.062f,
                    41.377f,
                    20.223f,
                    41.125f
                )
                curveTo(
                    20.385f,
                    40.874f,
                    20.436f,
                    40.793f,
                    20.908f,
                    40.566f
                )
                curveTo(
                    21.963f,
                    40.057f,
                    31.817f,
                    40.005f,
                    33.822f,
                    40.0f
                )
                // As on the bottom edge, the top edge runs through x 33.822, 34.0 and 34.178,
                // keeping the centre line at x 34.
                lineTo(34.0f, 40.0f)
                lineTo(34.178f, 40.0f)
                curveTo(
                    35.541f,
                    40.004f,
                    40.533f,
                    40.029f,
                    43.921f,
                    40.204f
                )
                // This close ends the outer contour. Each later moveTo starts a separate subpath
                // that EvenOdd treats as a hole where it overlaps the outer contour.
                close()
                // The second subpath is a hole in the right part of the outer contour. It spans y
                // of about 42.1 to 47.999 and is bounded on the left by a diagonal from (30.235,
                // 47.961) to (41.859, 42.121).
                moveTo(45.729f, 46.438f)
                curveTo(
                    44.587f,
                    47.053f,
                    43.353f,
                    47.499f,
                    42.068f,
                    47.758f
                )
                curveTo(
                    40.31f,
                    47.977f,
                    35.197f,
                    47.998f,
                    34.0f,
                    47.999f
                )
                curveTo(
                    33.409f,
                    47.999f,
                    31.861f,
                    47.993f,
                    30.235f,
                    47.961f
                )
                // The slope of this diagonal is (42.121 − 47.961) / (41.859 − 30.235), about
                // −0.502. That equals the slope of the next hole's diagonal, (42.028 − 47.781) /
                // (37.589 − 26.139), so the filled strip between them keeps an even width.
                lineTo(41.859f, 42.121f)
                curveTo(
                    42.886f,
                    42.155f,
                    43.855f,
                    42.198f,
                    44.664f,
                    42.251f
                )
                curveTo(
                    45.21f,
                    42.288f,
                    45.659f,
                    42.328f,
                    45.99f,
                    42.37f
                )
                verticalLineTo(46.095f)
                lineTo(45.999f, 46.191f)
                curveTo(
                    46.002f,
                    46.215f,
                    45.997f,
                    46.244f,
                    45.978f,
                    46.276f
                )
                curveTo(
                    45.959f,
                    46.308f,
                    45.922f,
                    46.346f,
                    45.862f,
                    46.373f
                )
                lineTo(45.794f, 46.403f)
                lineTo(45.729f, 46.438f)
                close()
                // The third subpath is a hole in the left part of the outer contour, ending in a
                // diagonal from (26.139, 47.781) to (37.589, 42.028). The fill survives between
                // the two diagonals, so a slanted band crosses the middle of the shape.
                moveTo(37.589f, 42.028f)
                curveTo(
                    35.879f,
                    42.005f,
                    34.481f,
                    42.001f,
                    34.0f,
                    42.0f
                )
                curveTo(
                    33.249f,
                    42.001f,
                    30.273f,
                    42.011f,
                    27.352f,
                    42.086f
                )
                curveTo(
                    25.887f,
                    42.124f,
                    24.457f,
                    42.177f,
                    23.337f,
                    42.251f
                )
                curveTo(
                    22.79f,
                    42.288f,
                    22.341f,
                    42.328f,
                    22.01f,
                    42.37f
                )
                verticalLineTo(46.095f)
                lineTo(22.001f, 46.191f)
                curveTo(
                    21.998f,
                    46.215f,
                    22.003f,
                    46.244f,
                    22.022f,
                    46.276f
                )
                curveTo(
                    22.041f,
                    46.308f,
                    22.078f,
                    46.346f,
                    22.138f,
                    46.373f
                )
                lineTo(22.206f, 46.403f)
                lineTo(22.271f, 46.438f)
                curveTo(
                    23.413f,
                    47.053f,
                    24.647f,
                    47.499f,
                    25.932f,
                    47.758f
                )
                curveTo(
                    25.996f,
                    47.766f,
                    26.065f,
                    47.774f,
                    26.139f,
                    47.781f
                )
                // This diagonal closes the left hole against the slanted band. Moving either end
                // changes the band's width, because the right hole's diagonal stays fixed.
                lineTo(37.589f, 42.028f)
                close()
                // The fourth and fifth subpaths are slivers far smaller than one unit. They sit at
                // about (21.59, 42.44) and (46.40, 42.44), near the top outer corners of the two
                // holes, and under EvenOdd they affect at most that tiny area.
                moveTo(21.594f, 42.438f)
                curveTo(
                    21.592f,
                    42.439f,
                    21.591f,
                    42.439f,
                    21.591f,
                    42.439f
                )
                curveTo(
                    21.592f,
                    42.439f,
                    21.596f,
                    42.438f,
                    21.605f,
                    42.436f
                )
                curveTo(
                    21.6f,
                    42.437f,
                    21.597f,
                    42.438f,
                    21.594f,
                    42.438f
                )
                close()
                moveTo(46.409f, 42.439f)
                lineTo(46.407f, 42.439f)
                lineTo(46.395f, 42.436f)
                curveTo(
                    46.404f,
                    42.438f,
                    46.409f,
                    42.439f,
                    46.409f,
                    42.439f
                )
                close()
            }
            // This is a small polygon made only of straight segments, spanning x 9.235 to 17.627
            // and y 40.172 to 44.874, just to the right of the left side of the first band.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.56f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // In order, the edges run from (11.179, 40.296) right to (17.627, 41.9), down to
                // (17.503, 43.887), back left to (9.482, 44.75) and up to (9.235, 40.172). The two
                // short jogs at x of about 11.2 to 11.5 give the left end a narrow step.
                moveTo(11.179f, 40.296f)
                lineTo(11.302f, 41.53f)
                lineTo(14.727f, 41.715f)
                lineTo(17.627f, 41.9f)
                lineTo(17.503f, 43.887f)
                lineTo(11.407f, 43.516f)
                lineTo(11.53f, 44.874f)
                lineTo(9.482f, 44.75f)
                lineTo(9.235f, 40.172f)
                lineTo(11.179f, 40.296f)
                close()
            }
            // This is a small rounded shape spanning about x 3.95 to 9.57 and y 30.8 to 35.13,
            // above the point where the first path's left side reaches x 4.0.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.56f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The first control point equals the current point (8.703, 30.93), so only the
                // second control point shapes the top-right corner.
                moveTo(8.703f, 30.93f)
                curveTo(
                    8.703f,
                    30.93f,
                    9.566f,
                    30.93f,
                    9.566f,
                    31.547f
                )
                curveTo(
                    9.566f,
                    32.287f,
                    9.566f,
                    34.015f,
                    9.443f,
                    34.261f
                )
                curveTo(
                    9.428f,
                    34.292f,
                    9.413f,
                    34.326f,
                    9.396f,
                    34.363f
                )
                curveTo(
                    9.28f,
                    34.624f,
                    9.105f,
                    35.017f,
                    8.456f,
                    35.125f
                )
                // The bottom edge runs along y 35.125 from x 8.456 to 5.124, and the curves at
                // each end round the corners.
                horizontalLineTo(5.124f)
                curveTo(
                    4.754f,
                    35.125f,
                    4.137f,
                    34.632f,
                    4.013f,
                    34.261f
                )
                curveTo(
                    4.013f,
                    34.149f,
                    4.007f,
                    34.011f,
                    4.0f,
                    33.861f
                )
                curveTo(
                    3.976f,
                    33.351f,
                    3.946f,
                    32.696f,
                    4.137f,
                    32.41f
                )
                curveTo(
                    4.383f,
                    31.917f,
                    4.63f,
                    31.547f,
                    5.494f,
                    31.3f
                )
                curveTo(
                    5.864f,
                    31.176f,
                    6.975f,
                    30.806f,
                    8.703f,
                    30.93f
                )
                close()
            }
            // The last three paths use the second colour. It is fully opaque because the ARGB
            // alpha byte is FF and fillAlpha is 1.0. Together these paths form the ring and the
            // mark centred on x 58.
            path(
                fill = SolidColor(Color(0xFFEB7400)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is the lower block of the mark: a rectangle 2.401 wide and 3.192 tall, from
                // x 56.793 to 59.194 and y 30.808 to 34.0. Its centre, x 57.99, lines up with the
                // ring's centre at x 58.
                moveTo(59.194f, 30.808f)
                verticalLineTo(34.0f)
                horizontalLineTo(56.793f)
                verticalLineTo(30.808f)
                horizontalLineTo(59.194f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFEB7400)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The upper stroke of the mark is a trapezoid from y 16.96 to 28.96. It is 2.447
                // units wide at the top (56.77 to 59.217) and 1.896 at the bottom (57.057 to
                // 58.953), so it tapers downward. A 1.848-unit gap separates it from the block
                // below.
                moveTo(59.217f, 16.96f)
                lineTo(58.953f, 28.96f)
                horizontalLineTo(57.057f)
                lineTo(56.77f, 16.96f)
                horizontalLineTo(59.217f)
                close()
            }
            // Both circles run in the same direction. Under NonZero the inner disc would have
            // winding number 2 and stay filled, while EvenOdd makes it a hole and leaves only the
            // ring.
            path(
                fill = SolidColor(Color(0xFFEB7400)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer circle has centre (58, 26) and radius 18, drawn as four quarter-arc
                // Béziers. Each control point sits 9.941 units from its end point, which is 18 ×
                // 0.5523, the usual factor for approximating a quarter circle.
                moveTo(76.0f, 26.0f)
                curveTo(
                    76.0f,
                    35.941f,
                    67.941f,
                    44.0f,
                    58.0f,
                    44.0f
                )
                curveTo(
                    48.059f,
                    44.0f,
                    40.0f,
                    35.941f,
                    40.0f,
                    26.0f
                )
                curveTo(
                    40.0f,
                    16.059f,
                    48.059f,
                    8.0f,
                    58.0f,
                    8.0f
                )
                curveTo(
                    67.941f,
                    8.0f,
                    76.0f,
                    16.059f,
                    76.0f,
                    26.0f
                )
                close()
                // The inner circle has the same centre and radius 16, with a control offset of
                // 8.837 (16 × 0.5523). The filled ring is therefore 2 units wide, with its outer
                // edge spanning x 40 to 76 and y 8 to 44.
                moveTo(74.0f, 26.0f)
                curveTo(
                    74.0f,
                    34.837f,
                    66.837f,
                    42.0f,
                    58.0f,
                    42.0f
                )
                curveTo(
                    49.163f,
                    42.0f,
                    42.0f,
                    34.837f,
                    42.0f,
                    26.0f
                )
                curveTo(
                    42.0f,
                    17.163f,
                    49.163f,
                    10.0f,
                    58.0f,
                    10.0f
                )
                curveTo(
                    66.837f,
                    10.0f,
                    74.0f,
                    17.163f,
                    74.0f,
                    26.0f
                )
                close()
            }
        }.build()
}

/**
 * Reading this property returns the lazily built vector, so every caller shares one ImageVector
 * instance and the first read pays the build cost.
 */
public val VolvoAssets.icon80OverlaySoftwareWarningsStateAmberLight: ImageVector
    get() = amberLight.value

@Preview
@Composable
private fun Icon80OverlaySoftwareWarningsStateAmberLightPreview() {
    // A Column with Top and Start placement puts the single image in the top-left corner of the
    // preview.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // At 128 dp the icon is 1.6 times its 80 dp default, so each viewport unit becomes 1.6 dp.
        // For example, the ring's 2-unit width shows as 3.2 dp.
        Image(
            imageVector = VolvoAssets.icon80OverlaySoftwareWarningsStateAmberLight,
            contentDescription = "Icon80OverlaySoftwareWarningsStateAmberLight",
            modifier = Modifier.size(128.dp),
        )
    }
}
