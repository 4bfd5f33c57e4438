/*
 * Builds a 48 by 48 vector icon once and exposes it as an extension property, with a preview
 * composable that renders it. The lazy delegate assembles an ImageVector from eight filled paths,
 * painted in declaration order. The first five are white at 64% alpha and form an outlined body
 * shape with a plate and small details. The last three use one opaque colour and form a ring
 * holding two arrows that point in opposite directions. Callers read the property and pass the
 * result to Image or a painter; in this file only the preview does so.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate is a single top-level instance. The vector is built on first read under the
 * default synchronized mode, and every later read, through any receiver, returns that same object.
 * The lambda never uses the receiver.
 */
public val VolvoAssets.Icon48ActionIconsSwitchCarDark: ImageVector by lazy {
    // The viewport matches the default size, so one path unit is one dp when drawn at 48 dp. At
    // the preview's 128 dp, each unit becomes 128 / 48 ≈ 2.67 dp.
    ImageVector.Builder(
        name = "Icon48ActionIconsSwitchCarDark",
        defaultWidth = 48.0.dp,
        defaultHeight = 48.0.dp,
        viewportWidth = 48.0f,
        viewportHeight = 48.0f
    ).apply {
        // Color takes ARGB, so 0xFFFFFFFF is opaque white; fillAlpha 0.64 then draws it at 64%
        // opacity, as all five white paths do. Only the fill is painted, because no stroke brush
        // is given.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            // Traces a one-unit-wide outline as a single loop. The bottom edge sits at y 40 under
            // x 4.5 to 7.5 and x 31.5 to 34.5, and steps up to y 35 between them. The loop rises
            // to about y 23 on the left, then returns one unit inside the outer edge.
            moveTo(37.0f, 27.834f)
            verticalLineTo(37.542f)
            curveTo(37.0f, 39.052f, 36.047f, 40.0f, 34.512f, 40.0f)
            horizontalLineTo(31.5f)
            curveTo(30.769f, 40.0f, 30.138f, 39.47f, 30.019f, 38.75f)
            lineTo(29.653f, 35.729f)
            lineTo(28.099f, 35.0f)
            horizontalLineTo(10.919f)
            lineTo(9.366f, 35.729f)
            lineTo(9.0f, 38.709f)
            curveTo(8.881f, 39.428f, 8.25f, 39.959f, 7.519f, 39.959f)
            horizontalLineTo(4.5f)
            curveTo(2.964f, 39.959f, 2.0f, 39.052f, 2.0f, 37.542f)
            // The outer left edge runs at x 2.008, while the return edge further down runs at x
            // 3.008; that gap sets the one-unit wall thickness.
            curveTo(2.008f, 33.856f, 2.008f, 28.215f, 2.008f, 26.921f)
            lineTo(2.008f, 26.723f)
            curveTo(2.008f, 25.689f, 2.547f, 23.792f, 3.333f, 23.045f)
            // This short segment between (5.573, 21.058) and (6.431, 21.572) is retraced in
            // reverse by the next path, so the two shapes meet edge to edge along it.
            lineTo(5.573f, 21.058f)
            lineTo(6.431f, 21.572f)
            lineTo(6.352f, 21.704f)
            lineTo(4.012f, 23.78f)
            curveTo(3.801f, 23.987f, 3.538f, 24.453f, 3.324f, 25.093f)
            curveTo(3.114f, 25.721f, 3.008f, 26.343f, 3.008f, 26.723f)
            lineTo(3.008f, 26.921f)
            curveTo(3.008f, 28.215f, 3.008f, 33.856f, 3.0f, 37.543f)
            curveTo(3.0f, 38.079f, 3.166f, 38.403f, 3.366f, 38.595f)
            curveTo(3.572f, 38.793f, 3.927f, 38.959f, 4.5f, 38.959f)
            horizontalLineTo(7.519f)
            curveTo(7.761f, 38.959f, 7.966f, 38.785f, 8.011f, 38.561f)
            lineTo(8.44f, 35.058f)
            lineTo(10.696f, 34.0f)
            horizontalLineTo(28.322f)
            lineTo(30.579f, 35.058f)
            lineTo(31.008f, 38.603f)
            curveTo(31.053f, 38.826f, 31.258f, 39.0f, 31.5f, 39.0f)
            horizontalLineTo(34.512f)
            curveTo(35.072f, 39.0f, 35.422f, 38.831f, 35.628f, 38.627f)
            curveTo(35.834f, 38.423f, 36.0f, 38.083f, 36.0f, 37.542f)
            verticalLineTo(27.959f)
            // The closing curve bends from (36, 27.959) to (37, 27.834), stopping the right wall
            // just under the ring, whose bottom lies at y 27.
            curveTo(36.338f, 27.931f, 36.671f, 27.889f, 37.0f, 27.834f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            // Draws a thin band of about one unit that rises from the left top of the outline to x
            // ≈ 23.1, just short of the ring's left edge at x 24.
            moveTo(23.031f, 15.133f)
            curveTo(21.91f, 15.059f, 20.608f, 15.0f, 19.309f, 15.0f)
            horizontalLineTo(19.291f)
            curveTo(16.077f, 15.0f, 12.947f, 15.354f, 12.502f, 15.407f)
            lineTo(12.443f, 15.414f)
            horizontalLineTo(12.33f)
            lineTo(12.25f, 15.411f)
            lineTo(12.221f, 15.408f)
            curveTo(12.179f, 15.404f, 12.102f, 15.395f, 12.007f, 15.366f)
            curveTo(11.504f, 15.426f, 10.906f, 15.548f, 10.359f, 15.868f)
            curveTo(10.259f, 15.958f, 10.157f, 16.055f, 10.053f, 16.159f)
            curveTo(9.408f, 16.801f, 8.807f, 17.578f, 8.5f, 18.097f)
            curveTo(7.873f, 19.154f, 7.356f, 20.023f, 6.995f, 20.627f)
            curveTo(6.815f, 20.929f, 6.674f, 21.166f, 6.578f, 21.326f)
            // These are the same two points the first path passes through, in the opposite order,
            // which joins the band to the outline without a gap.
            lineTo(6.431f, 21.572f)
            lineTo(5.573f, 21.058f)
            curveTo(5.573f, 21.058f, 6.387f, 19.7f, 7.639f, 17.587f)
            curveTo(8.353f, 16.383f, 10.263f, 14.216f, 11.296f, 14.216f)
            curveTo(11.754f, 14.216f, 11.981f, 14.299f, 12.143f, 14.358f)
            curveTo(12.194f, 14.377f, 12.24f, 14.394f, 12.284f, 14.405f)
            curveTo(12.292f, 14.409f, 12.303f, 14.411f, 12.315f, 14.412f)
            lineTo(12.348f, 14.414f)
            horizontalLineTo(12.384f)
            curveTo(12.842f, 14.36f, 16.017f, 14.0f, 19.291f, 14.0f)
            horizontalLineTo(19.309f)
            curveTo(20.653f, 14.0f, 21.997f, 14.062f, 23.143f, 14.138f)
            // Like the right wall of the first path, the band ends in a short curve beside the
            // ring rather than a straight cut.
            curveTo(23.093f, 14.466f, 23.055f, 14.797f, 23.031f, 15.133f)
            close()
        }
        // EvenOdd turns each later subpath lying inside the outer one into a hole, so the block
        // draws a plate with openings instead of a solid shape.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd
        ) {
            // Outer boundary of the plate, spanning x 11 to 28 and y 24 to 30, with rounded lower
            // corners.
            moveTo(26.205f, 24.164f)
            curveTo(26.747f, 24.748f, 27.347f, 25.277f, 27.994f, 25.744f)
            verticalLineTo(27.6f)
            curveTo(28.021f, 27.872f, 27.958f, 28.144f, 27.815f, 28.381f)
            curveTo(27.673f, 28.617f, 27.457f, 28.805f, 27.197f, 28.92f)
            curveTo(26.384f, 29.352f, 25.507f, 29.662f, 24.595f, 29.84f)
            curveTo(23.514f, 29.982f, 20.476f, 29.998f, 19.608f, 30.0f)
            lineTo(19.5f, 30.0f)
            lineTo(19.392f, 30.0f)
            curveTo(18.524f, 29.998f, 15.486f, 29.982f, 14.405f, 29.84f)
            curveTo(13.493f, 29.662f, 12.616f, 29.352f, 11.803f, 28.92f)
            curveTo(11.544f, 28.805f, 11.328f, 28.617f, 11.185f, 28.381f)
            curveTo(11.042f, 28.144f, 10.98f, 27.872f, 11.006f, 27.6f)
            verticalLineTo(25.18f)
            curveTo(10.992f, 25.003f, 11.038f, 24.826f, 11.136f, 24.675f)
            curveTo(11.234f, 24.524f, 11.265f, 24.476f, 11.552f, 24.34f)
            curveTo(12.192f, 24.035f, 18.175f, 24.004f, 19.392f, 24.0f)
            lineTo(19.5f, 24.0f)
            lineTo(19.608f, 24.0f)
            curveTo(20.534f, 24.003f, 24.212f, 24.021f, 26.205f, 24.164f)
            close()
            // First opening. Its slanted edge from (23.311, 25.046) to (17.229, 28.978) runs
            // parallel to the next opening's edge from (21.518, 25.015) to (15.474, 28.922). That
            // leaves a diagonal bar of fill, about two units wide, between the two holes.
            moveTo(24.435f, 28.852f)
            curveTo(25.239f, 28.693f, 26.012f, 28.417f, 26.727f, 28.037f)
            lineTo(26.76f, 28.02f)
            lineTo(26.793f, 28.005f)
            curveTo(26.87f, 27.971f, 26.926f, 27.919f, 26.959f, 27.864f)
            curveTo(26.992f, 27.809f, 27.004f, 27.751f, 26.999f, 27.697f)
            lineTo(26.994f, 27.649f)
            verticalLineTo(25.251f)
            curveTo(26.951f, 25.244f, 26.895f, 25.235f, 26.827f, 25.227f)
            curveTo(26.617f, 25.2f, 26.333f, 25.174f, 25.99f, 25.152f)
            curveTo(25.305f, 25.107f, 24.433f, 25.074f, 23.542f, 25.052f)
            lineTo(23.311f, 25.046f)
            lineTo(17.229f, 28.978f)
            curveTo(18.216f, 28.996f, 19.148f, 29.0f, 19.5f, 29.0f)
            curveTo(20.219f, 28.999f, 23.356f, 28.987f, 24.435f, 28.852f)
            close()
            // Second opening, covering the left part of the plate from x 12 up to the diagonal
            // bar.
            moveTo(19.5f, 25.0f)
            curveTo(19.777f, 25.001f, 20.553f, 25.003f, 21.518f, 25.015f)
            lineTo(15.474f, 28.922f)
            curveTo(15.108f, 28.903f, 14.791f, 28.881f, 14.565f, 28.852f)
            curveTo(13.761f, 28.693f, 12.988f, 28.417f, 12.273f, 28.037f)
            lineTo(12.241f, 28.02f)
            lineTo(12.207f, 28.005f)
            curveTo(12.13f, 27.971f, 12.074f, 27.919f, 12.041f, 27.864f)
            curveTo(12.008f, 27.809f, 11.996f, 27.751f, 12.001f, 27.697f)
            lineTo(12.006f, 27.649f)
            verticalLineTo(25.251f)
            curveTo(12.05f, 25.244f, 12.105f, 25.235f, 12.174f, 25.227f)
            curveTo(12.383f, 25.2f, 12.667f, 25.174f, 13.011f, 25.152f)
            curveTo(13.696f, 25.107f, 14.568f, 25.074f, 15.458f, 25.052f)
            curveTo(17.235f, 25.007f, 19.045f, 25.001f, 19.5f, 25.0f)
            close()
            moveTo(11.91f, 25.271f)
            curveTo(11.91f, 25.271f, 11.911f, 25.271f, 11.913f, 25.27f)
            lineTo(11.91f, 25.271f)
            close()
        }
        // Small filled polygon inside the left of the outline, running from x 4.6 to 9.6 between y
        // 24.2 and 26.7.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            moveTo(5.68f, 24.958f)
            lineTo(5.611f, 24.291f)
            lineTo(4.596f, 24.2f)
            lineTo(4.843f, 26.593f)
            lineTo(5.859f, 26.695f)
            lineTo(5.784f, 25.965f)
            lineTo(9.498f, 26.173f)
            lineTo(9.554f, 25.174f)
            lineTo(5.68f, 24.958f)
            close()
        }
        // Small rounded blob near the outline's left wall, spanning about x 1.8 to 5.1 and y 18.7
        // to 21.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            moveTo(5.104f, 19.081f)
            curveTo(5.104f, 18.728f, 4.643f, 18.728f, 4.643f, 18.728f)
            curveTo(3.607f, 18.648f, 1.784f, 19.082f, 2.208f, 20.449f)
            curveTo(2.429f, 21.162f, 3.889f, 21.012f, 4.41f, 20.958f)
            curveTo(4.491f, 20.95f, 4.55f, 20.944f, 4.577f, 20.944f)
            curveTo(4.906f, 20.874f, 4.984f, 20.705f, 5.038f, 20.449f)
            curveTo(5.103f, 20.138f, 5.104f, 19.505f, 5.104f, 19.081f)
            close()
        }
        // The last three paths use a single opaque colour at full alpha, so they stand apart from
        // the translucent white shapes.
        path(
            fill = SolidColor(Color(0xFF2387EB)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            // Arrow pointing right, with its tip at (43.207, 17.5). The head's diagonal edges sit
            // 0.708 apart on each axis, which makes a one-unit width measured across a 45-degree
            // line.
            moveTo(39.854f, 20.854f)
            lineTo(43.207f, 17.5f)
            lineTo(39.854f, 14.146f)
            lineTo(39.146f, 14.854f)
            lineTo(41.293f, 17.0f)
            // Shaft from x 34 to 41.293 between y 17 and 18, one unit thick, meeting the head at
            // its inner corner.
            horizontalLineTo(34.0f)
            verticalLineTo(18.0f)
            horizontalLineTo(41.293f)
            lineTo(39.146f, 20.146f)
            lineTo(39.854f, 20.854f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF2387EB)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            // Mirrored arrow pointing left, with its tip at (26.793, 14.5) and its shaft from x
            // 28.707 to 36 between y 14 and 15. Both arrows lie inside the ring, with the
            // right-pointing one three units lower.
            moveTo(30.146f, 11.146f)
            lineTo(30.854f, 11.854f)
            lineTo(28.707f, 14.0f)
            horizontalLineTo(36.0f)
            verticalLineTo(15.0f)
            horizontalLineTo(28.707f)
            lineTo(30.854f, 17.146f)
            lineTo(30.146f, 17.854f)
            lineTo(26.793f, 14.5f)
            lineTo(30.146f, 11.146f)
            close()
        }
        // EvenOdd again, so the inner circle cuts through the outer one and leaves a ring.
        path(
            fill = SolidColor(Color(0xFF2387EB)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd
        ) {
            // Outer circle centred at (35, 16) with radius 11, built from four cubic quarter arcs.
            // Each arc's control points lie 6.075 from its end points, and 6.075 / 11 ≈ 0.552, the
            // usual cubic circle constant.
            moveTo(35.0f, 27.0f)
            curveTo(41.075f, 27.0f, 46.0f, 22.075f, 46.0f, 16.0f)
            curveTo(46.0f, 9.925f, 41.075f, 5.0f, 35.0f, 5.0f)
            curveTo(28.925f, 5.0f, 24.0f, 9.925f, 24.0f, 16.0f)
            curveTo(24.0f, 22.075f, 28.925f, 27.0f, 35.0f, 27.0f)
            close()
            // Inner circle on the same centre with radius 10 (control offset 5.523, again about
            // 0.552 of the radius). The ring is therefore one unit wide and spans x 24 to 46 and y
            // 5 to 27.
            moveTo(35.0f, 26.0f)
            curveTo(40.523f, 26.0f, 45.0f, 21.523f, 45.0f, 16.0f)
            curveTo(45.0f, 10.477f, 40.523f, 6.0f, 35.0f, 6.0f)
            curveTo(29.477f, 6.0f, 25.0f, 10.477f, 25.0f, 16.0f)
            curveTo(25.0f, 21.523f, 29.477f, 26.0f, 35.0f, 26.0f)
            close()
        }
    }.build()
}

/**
 * The 128 by 128 dp preview canvas exactly fits the image below, so the icon fills it at about
 * 2.67 times its default size.
 */
@Preview(widthDp = 128, heightDp = 128)
@Composable
fun Icon48ActionIconsSwitchCarDarkPreview() {
    Column {
        // Image wraps the vector in a painter and scales it to the 128 dp set by the modifier; the
        // contentDescription string is what accessibility services announce.
        Image(
            VolvoAssets.Icon48ActionIconsSwitchCarDark,
            contentDescription = "Icon48ActionIconsSwitchCarDark",
            modifier = Modifier.size(128.dp)
        )
    }
}
