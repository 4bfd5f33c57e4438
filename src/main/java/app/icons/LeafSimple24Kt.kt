/*
 * Builds a 24 by 24 leaf with a stem and a vein, as a Compose vector exposed through an extension
 * on IconSet. The second path is one long loop. It runs along the leaf's inner edge, crosses to
 * the outer edge, goes back over the tip, down the stem, then up and down the vein. Even-odd
 * filling fills the band, stem and vein and leaves the body inside the inner edge empty. The first
 * path is a small filled patch at the tip. Both paths fill opaque black and draw no stroke.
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

/**
 * Built once on the first read of LeafSimple24 and reused after that; private to this file.
 */
private val icon: ImageVector by lazy { createIcon() }

private fun createIcon(): ImageVector = ImageVector.Builder(
    name = "LeafSimple24",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
)
    .addPath(
        pathData = PathBuilder().apply {
            // A fresh PathBuilder starts at the origin, so this relative move lands on (18.995,
            // 1.858). The four points form a quadrilateral about half a unit across at the leaf
            // tip.
            moveToRelative(18.995f, 1.858f)
            lineToRelative(-0.495f, 0.143f)
            lineToRelative(-0.11f, -0.472f)
            lineToRelative(0.476f, -0.113f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
    .addPath(
        pathData = PathBuilder().apply {
            // Inner edge of the leaf climbs from the lower left to about (18.13, 2.6) near the
            // tip. It then comes back down the right side to about (8.9, 20.66).
            moveTo(7.04f, 19.948f)
            curveToRelative(-1.537f, -0.922f, -2.385f, -2.47f, -2.583f, -4.274f)
            curveToRelative(-0.208f, -1.894f, 0.309f, -4.043f, 1.484f, -5.938f)
            curveToRelative(1.518f, -2.448f, 4.635f, -4.269f, 7.465f, -5.489f)
            curveToRelative(1.402f, -0.604f, 2.706f, -1.049f, 3.66f, -1.343f)
            curveToRelative(0.435f, -0.134f, 0.797f, -0.236f, 1.061f, -0.308f)
            curveToRelative(0.065f, 0.257f, 0.151f, 0.614f, 0.244f, 1.05f)
            curveToRelative(0.201f, 0.942f, 0.437f, 2.25f, 0.573f, 3.716f)
            curveToRelative(0.275f, 2.961f, 0.133f, 6.451f, -1.384f, 8.899f)
            curveToRelative(-1.998f, 3.222f, -5.571f, 5.012f, -8.659f, 4.398f)
            // With a 64-unit radius over a chord of about 1.08, this arc is almost straight. It
            // crosses the band from the inner edge to the outer edge.
            arcToRelative(64.0f, 64.0f, 0.0f, false, true, -0.657f, 0.861f)
            // Outer edge, about one unit wider than the inner one (x 19.97 against 18.94), rising
            // along the right side to the tip near (18.995, 1.855).
            curveToRelative(3.723f, 0.991f, 7.964f, -1.183f, 10.197f, -4.785f)
            curveToRelative(1.696f, -2.735f, 1.804f, -6.495f, 1.526f, -9.488f)
            curveToRelative(-0.14f, -1.511f, -0.382f, -2.856f, -0.589f, -3.823f)
            arcToRelative(30.0f, 30.0f, 0.0f, false, false, -0.268f, -1.144f)
            arcToRelative(20.0f, 20.0f, 0.0f, false, false, -0.083f, -0.312f)
            quadToRelative(-0.015f, -0.054f, -0.023f, -0.083f)
            lineToRelative(-0.006f, -0.022f)
            lineToRelative(-0.002f, -0.006f)
            lineToRelative(-0.001f, -0.002f)
            // This curve and the next have their control points on their own endpoints, so both
            // are straight. They trace nearly the same two edges as the tip patch in the first
            // path, offset by 0.003 in y.
            curveToRelative(-0.0f, -0.0f, 0.0f, 0.0f, -0.495f, 0.143f)
            curveToRelative(-0.11f, -0.472f, -0.11f, -0.472f, -0.11f, -0.472f)
            lineToRelative(-0.003f, 0.001f)
            lineToRelative(-0.006f, 0.001f)
            lineToRelative(-0.023f, 0.006f)
            quadToRelative(-0.03f, 0.007f, -0.086f, 0.021f)
            // Outer edge runs down the left side, reaching x 3.44 against the inner edge's 4.46,
            // to about (6.4, 20.73), where the stem begins.
            curveToRelative(-0.075f, 0.019f, -0.184f, 0.047f, -0.324f, 0.085f)
            curveToRelative(-0.28f, 0.075f, -0.681f, 0.188f, -1.172f, 0.339f)
            curveToRelative(-0.981f, 0.302f, -2.324f, 0.76f, -3.771f, 1.384f)
            curveToRelative(-2.866f, 1.235f, -6.25f, 3.164f, -7.945f, 5.899f)
            curveToRelative(-1.278f, 2.061f, -1.856f, 4.42f, -1.624f, 6.541f)
            curveToRelative(0.22f, 2.005f, 1.171f, 3.821f, 2.967f, 4.928f)
            // Stem runs down and left to a rounded end near (5.1, 22.8), then turns back up along
            // its other side.
            arcToRelative(43.0f, 43.0f, 0.0f, false, true, -0.237f, 0.282f)
            curveToRelative(-0.339f, 0.401f, -0.6f, 0.692f, -0.775f, 0.882f)
            curveToRelative(-0.087f, 0.095f, -0.153f, 0.165f, -0.197f, 0.21f)
            lineToRelative(-0.048f, 0.05f)
            lineToRelative(-0.011f, 0.011f)
            lineToRelative(-0.003f, 0.003f)
            curveToRelative(-0.198f, 0.198f, -0.194f, 0.506f, 0.009f, 0.687f)
            reflectiveCurveToRelative(0.528f, 0.168f, 0.726f, -0.03f)
            lineTo(5.5f, 22.5f)
            curveToRelative(0.367f, 0.329f, 0.368f, 0.328f, 0.368f, 0.328f)
            lineToRelative(0.001f, -0.001f)
            lineToRelative(0.004f, -0.004f)
            lineToRelative(0.015f, -0.015f)
            quadToRelative(0.019f, -0.02f, 0.056f, -0.058f)
            curveToRelative(0.048f, -0.051f, 0.119f, -0.125f, 0.212f, -0.226f)
            curveToRelative(0.184f, -0.201f, 0.455f, -0.503f, 0.803f, -0.914f)
            // Climbs along one side of the vein to its end near (13, 12.1).
            curveToRelative(0.697f, -0.823f, 1.705f, -2.084f, 2.963f, -3.845f)
            curveToRelative(1.267f, -1.774f, 2.033f, -3.176f, 2.484f, -4.141f)
            curveToRelative(0.225f, -0.483f, 0.372f, -0.857f, 0.463f, -1.113f)
            arcToRelative(6.4f, 6.4f, 0.0f, false, false, 0.098f, -0.296f)
            arcToRelative(4.0f, 4.0f, 0.0f, false, false, 0.023f, -0.08f)
            lineToRelative(0.006f, -0.023f)
            lineToRelative(0.002f, -0.007f)
            lineToRelative(0.001f, -0.002f)
            lineToRelative(0.001f, -0.002f)
            // Rounds the vein's end over to about (12.0, 11.9). The other side then runs back down
            // to about (7.041, 19.951), within a few thousandths of the loop's start.
            curveToRelative(0.066f, -0.263f, -0.104f, -0.521f, -0.38f, -0.575f)
            curveToRelative(-0.276f, -0.054f, -0.553f, 0.116f, -0.618f, 0.379f)
            lineToRelative(-0.003f, 0.012f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, -0.017f, 0.058f)
            arcToRelative(6.0f, 6.0f, 0.0f, false, true, -0.084f, 0.252f)
            curveToRelative(-0.081f, 0.228f, -0.216f, 0.573f, -0.428f, 1.027f)
            curveToRelative(-0.424f, 0.909f, -1.159f, 2.258f, -2.391f, 3.984f)
            curveToRelative(-0.785f, 1.098f, -1.469f, 1.997f, -2.038f, 2.713f)
            moveToRelative(5.46f, -7.949f)
            curveToRelative(0.499f, 0.098f, 0.499f, 0.098f, 0.499f, 0.098f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
    .build()

val IconSet.LeafSimple24: ImageVector get() = icon
