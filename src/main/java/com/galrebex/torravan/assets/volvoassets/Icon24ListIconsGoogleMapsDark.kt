/*
 * Builds a 24 by 24 vector icon from five filled pieces inside one group. The pieces are drawn in
 * order, so later pieces cover earlier ones where they overlap. They share corner points such as
 * (8.418, 17.043) and (9.649, 6.052), so they fit edge to edge. Two of them border a round opening
 * near (12, 8) that no piece fills. A lazy holder builds the ImageVector once, on the first read
 * of the getter, and the preview composable shows it at 128 dp.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

val VolvoAssets.Icon24ListIconsGoogleMapsDark: ImageVector
    get() = _Icon24ListIconsGoogleMapsDark.value

/**
 * Kotlin's default lazy is synchronized, so the builder runs once even when two first reads race.
 */
private val _Icon24ListIconsGoogleMapsDark =
    lazy {
        // The drawing spans x 4.0 to about 20.04 and y 0.0 to 23.0, so it touches the top of the
        // viewport and stops one unit above the bottom.
        ImageVector.Builder(
            name = "Icon24ListIconsGoogleMapsDark",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // A group with no arguments applies no rotation, scale, translation or clip, so it
            // only bundles the five paths.
            group {
                // All five paths use EvenOdd fill with no stroke, so only their fill colours show.
                path(
                    fill = SolidColor(Color(4281641043)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // This is the right and lower piece, whose tip at y 23.0 is the lowest point
                    // of the icon. Its chain of short lines from (16.53, 5.01) to (8.998, 13.644)
                    // forms the edge that the other pieces meet.
                    moveTo(8.418f, 17.043f)
                    curveTo(9.128f, 17.931f, 9.851f, 19.044f, 10.23f, 19.719f)
                    curveTo(10.692f, 20.596f, 10.881f, 21.188f, 11.225f, 22.242f)
                    curveTo(11.426f, 22.822f, 11.615f, 23.0f, 12.018f, 23.0f)
                    curveTo(12.456f, 23.0f, 12.658f, 22.704f, 12.812f, 22.242f)
                    curveTo(13.131f, 21.247f, 13.38f, 20.489f, 13.771f, 19.767f)
                    curveTo(14.541f, 18.381f, 15.512f, 17.149f, 16.459f, 15.965f)
                    curveTo(16.72f, 15.633f, 18.378f, 13.679f, 19.124f, 12.128f)
                    curveTo(19.124f, 12.128f, 20.036f, 10.434f, 20.036f, 8.065f)
                    curveTo(20.036f, 5.851f, 19.136f, 4.311f, 19.136f, 4.311f)
                    lineTo(16.53f, 5.01f)
                    lineTo(14.943f, 9.179f)
                    lineTo(14.553f, 9.747f)
                    lineTo(14.47f, 9.854f)
                    lineTo(14.363f, 9.984f)
                    lineTo(14.185f, 10.197f)
                    lineTo(13.925f, 10.458f)
                    lineTo(12.516f, 11.606f)
                    lineTo(8.998f, 13.644f)
                    lineTo(8.418f, 17.043f)
                    close()
                }
                // The second piece is painted over the first and shares the corner (8.418, 17.043)
                // with it.
                path(
                    fill = SolidColor(Color(4294687748)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // After the diagonal to (14.375, 9.984), the curves trace the lower-left half
                    // of a circle of radius about 3 around (12, 8). They pass through (12.018,
                    // 11.086) and (8.95, 8.03), then reach (9.649, 6.052).
                    moveTo(4.782f, 11.844f)
                    curveTo(5.646f, 13.81f, 7.293f, 15.527f, 8.418f, 17.043f)
                    lineTo(14.375f, 9.984f)
                    curveTo(14.375f, 9.984f, 13.534f, 11.086f, 12.018f, 11.086f)
                    curveTo(10.324f, 11.086f, 8.95f, 9.736f, 8.95f, 8.03f)
                    curveTo(8.95f, 6.858f, 9.649f, 6.052f, 9.649f, 6.052f)
                    lineTo(5.611f, 7.13f)
                    lineTo(4.782f, 11.844f)
                    close()
                }
                path(
                    fill = SolidColor(Color(4282549748)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // The arc from (14.375, 9.996) through (15.074, 8.018) and (12.018, 4.962) to
                    // (9.649, 6.052) is the other half of that circle. Together the second and
                    // third pieces ring a gap about 6 units wide.
                    moveTo(14.446f, 0.367f)
                    curveTo(16.424f, 1.007f, 18.118f, 2.345f, 19.136f, 4.323f)
                    lineTo(14.375f, 9.996f)
                    curveTo(14.375f, 9.996f, 15.074f, 9.179f, 15.074f, 8.018f)
                    curveTo(15.074f, 6.277f, 13.605f, 4.962f, 12.018f, 4.962f)
                    curveTo(10.514f, 4.962f, 9.649f, 6.052f, 9.649f, 6.052f)
                    lineTo(9.649f, 2.475f)
                    lineTo(14.446f, 0.367f)
                    close()
                }
                path(
                    fill = SolidColor(Color(4279923688)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // This piece rises from (5.872, 2.866) to the top edge at y 0, ends near the
                    // third piece's start at (14.446, 0.367), and drops back to (9.649, 6.052).
                    moveTo(5.872f, 2.866f)
                    curveTo(7.056f, 1.457f, 9.128f, 0.0f, 11.995f, 0.0f)
                    curveTo(13.38f, 0.0f, 14.434f, 0.367f, 14.434f, 0.367f)
                    lineTo(9.649f, 6.052f)
                    lineTo(6.262f, 6.052f)
                    lineTo(5.872f, 2.866f)
                    close()
                }
                // The fifth piece is painted last, so it covers any piece it overlaps.
                path(
                    fill = SolidColor(Color(4293542709)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // It fills the left wedge between (4.782, 11.844), (5.883, 2.878) and (9.661,
                    // 6.064); these points nearly coincide with corners of the second and fourth
                    // pieces.
                    moveTo(4.782f, 11.844f)
                    curveTo(4.782f, 11.844f, 4.0f, 10.292f, 4.0f, 8.054f)
                    curveTo(4.0f, 5.934f, 4.829f, 4.086f, 5.883f, 2.878f)
                    lineTo(9.661f, 6.064f)
                    lineTo(4.782f, 11.844f)
                    close()
                }
            }
        }.build()
    }

/**
 * Shows the icon in a top-aligned, horizontally centred column at 128 dp, so each viewport unit
 * renders about 5.33 dp wide.
 */
@Composable
internal fun Icon24ListIconsGoogleMapsDarkPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageVector = VolvoAssets.Icon24ListIconsGoogleMapsDark,
            contentDescription = "Icon24ListIconsGoogleMapsDark",
            modifier = Modifier.size(128.0f.dp),
        )
    }
}
