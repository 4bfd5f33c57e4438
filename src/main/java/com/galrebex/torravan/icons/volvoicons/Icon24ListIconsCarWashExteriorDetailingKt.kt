/*
 * Builds one 24 by 24 vector image from twelve black-filled paths and hands it out through an
 * extension property on VolvoIcons, with a preview composable that draws it. The top-level lazy
 * holds the whole ImageVector.Builder chain, so the paths are laid out and build() runs only when
 * the property getter first reads value; every later read returns that same instance. The preview
 * reads the property like any other caller. Because every path uses the same opaque fill, the
 * order in which paths are added does not change the result where shapes overlap.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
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
import com.galrebex.torravan.icons.VolvoIcons

/**
 * lazy with no mode argument is synchronized, so if two threads read the value at the same moment
 * the builder still runs only once; the Lazy itself is a public top-level value even though the
 * property that unwraps it is internal.
 */
val icon24ListIconsCarWashExteriorDetailingLazy: Lazy<ImageVector> = lazy { ImageVector.Builder(
        name = "Icon24ListIconsCarWashExteriorDetailing",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Four-pointed star centred on (10, 4): its tips reach 1.5 units up, down, left and right
        // (y 2.5 to 5.5, x 8.5 to 11.5), and its inner corners sit 0.375 units off the centre on
        // both axes. Color(0xFF000000) is ARGB, so this is opaque black, and with stroke null only
        // the fill is drawn.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(10f, 2.5f)
            lineTo(9.625f, 3.625f)
            lineTo(8.5f, 4f)
            lineTo(9.625f, 4.375f)
            lineTo(10f, 5.5f)
            lineTo(10.375f, 4.375f)
            lineTo(11.5f, 4f)
            lineTo(10.375f, 3.625f)
            lineTo(10f, 2.5f)
            close()
        }
        // Larger star whose tips span 5 units on each axis (x 14.543 to 19.543, y 2.957 to 7.957);
        // its arms cross at (16.982, 5.518), which is not the exact midpoint of the vertical arm
        // (2.561 above, 2.439 below).
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(17.409f, 5.091f)
            lineTo(19.543f, 5.518f)
            lineTo(17.384f, 5.95f)
            lineTo(16.982f, 7.957f)
            lineTo(16.576f, 5.924f)
            lineTo(14.543f, 5.518f)
            lineTo(16.551f, 5.116f)
            lineTo(16.982f, 2.957f)
            lineTo(17.409f, 5.091f)
            close()
        }
        // Star centred on (4, 6.5) with tips 2.5 units out on each axis and inner corners 0.417
        // off the centre; the contour starts and ends at an inner corner rather than at a tip.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(4.417f, 6.917f)
            lineTo(4f, 9f)
            lineTo(3.583f, 6.917f)
            lineTo(1.5f, 6.5f)
            lineTo(3.583f, 6.083f)
            lineTo(4f, 4f)
            lineTo(4.417f, 6.083f)
            lineTo(6.5f, 6.5f)
            lineTo(4.417f, 6.917f)
            close()
        }
        // Star turned 45 degrees: the tips sit on the diagonals at (0.061, 12.061), (2.182,
        // 12.061), (0.061, 14.182) and (2.182, 14.182) around the centre (1.121, 13.121), so its
        // left tips come within 0.061 of the viewport's left edge.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(1.652f, 13.121f)
            lineTo(2.182f, 14.182f)
            lineTo(1.121f, 13.651f)
            lineTo(0.061f, 14.182f)
            lineTo(0.591f, 13.121f)
            lineTo(0.061f, 12.061f)
            lineTo(1.121f, 12.591f)
            lineTo(2.182f, 12.061f)
            lineTo(1.652f, 13.121f)
            close()
        }
        // Star centred on (22.5, 13.5) with tips 1.5 units out, which puts the right tip exactly
        // on the viewport edge at x = 24.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(24f, 13.5f)
            lineTo(22.875f, 13.125f)
            lineTo(22.5f, 12f)
            lineTo(22.125f, 13.125f)
            lineTo(21f, 13.5f)
            lineTo(22.125f, 13.875f)
            lineTo(22.5f, 15f)
            lineTo(22.875f, 13.875f)
            lineTo(24f, 13.5f)
            close()
        }
        // Diamond one unit across centred on (21.5, 6.5); the next two paths are the same diamond
        // centred on (6.5, 3.5) and (1.5, 9.5).
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(21.5f, 6f)
            lineTo(21f, 6.5f)
            lineTo(21.5f, 7f)
            lineTo(22f, 6.5f)
            lineTo(21.5f, 6f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(6f, 3.5f)
            lineTo(6.5f, 3f)
            lineTo(7f, 3.5f)
            lineTo(6.5f, 4f)
            lineTo(6f, 3.5f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(1.5f, 9f)
            lineTo(1f, 9.5f)
            lineTo(1.5f, 10f)
            lineTo(2f, 9.5f)
            lineTo(1.5f, 9f)
            close()
        }
        // A single closed contour that runs along the outer edge of a body outline and comes back
        // along an inner edge, leaving a band about one unit wide (outer sides at x 3 and 21,
        // inner sides at x 4 and 20; outer roof at y 8, inner roof at y 9). Because both edges
        // belong to one contour, the NonZero fill paints only the band, and the region inside it
        // stays empty.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            // The first few steps move by only thousandths of a unit; close() at the end returns
            // to this exact point, so moving it means changing the final lineTo to match.
            moveTo(15.444f, 9.211f)
            lineTo(15.441f, 9.211f)
            lineTo(15.428f, 9.209f)
            lineTo(15.372f, 9.203f)
            curveTo(15.323f, 9.197f, 15.249f, 9.189f, 15.154f, 9.179f)
            curveTo(14.965f, 9.159f, 14.693f, 9.133f, 14.367f, 9.106f)
            curveTo(13.711f, 9.053f, 12.846f, 9f, 11.989f, 9f)
            horizontalLineTo(11.98f)
            curveTo(10.373f, 9f, 8.802f, 9.18f, 8.581f, 9.207f)
            lineTo(8.522f, 9.214f)
            horizontalLineTo(8.488f)
            lineTo(8.461f, 9.216f)
            curveTo(8.268f, 9.232f, 8.013f, 9.253f, 7.751f, 9.332f)
            curveTo(7.711f, 9.369f, 7.669f, 9.409f, 7.626f, 9.453f)
            curveTo(7.322f, 9.76f, 7.042f, 10.13f, 6.909f, 10.359f)
            curveTo(6.589f, 10.906f, 6.326f, 11.356f, 6.142f, 11.669f)
            // This segment to (4.993, 11.65) is walked again in the opposite direction later in
            // the path (the lineTo to 4.993, 11.65 and then to 5.854, 12.157). That zero-width
            // seam is what joins the inner and outer edges into one contour, and it adds no filled
            // area.
            lineTo(5.854f, 12.157f)
            lineTo(4.993f, 11.65f)
            curveTo(4.993f, 11.65f, 5.407f, 10.948f, 6.045f, 9.855f)
            curveTo(6.408f, 9.232f, 7.381f, 8.112f, 7.908f, 8.112f)
            curveTo(8.141f, 8.112f, 8.256f, 8.154f, 8.339f, 8.185f)
            curveTo(8.365f, 8.195f, 8.388f, 8.204f, 8.411f, 8.209f)
            curveTo(8.415f, 8.212f, 8.421f, 8.213f, 8.427f, 8.213f)
            lineTo(8.443f, 8.214f)
            horizontalLineTo(8.462f)
            curveTo(8.695f, 8.186f, 10.312f, 8f, 11.98f, 8f)
            horizontalLineTo(11.989f)
            curveTo(13.777f, 8f, 15.566f, 8.219f, 15.566f, 8.219f)
            curveTo(15.601f, 8.187f, 15.639f, 8.169f, 15.684f, 8.156f)
            curveTo(15.762f, 8.132f, 15.889f, 8.112f, 16.092f, 8.112f)
            curveTo(16.618f, 8.112f, 17.591f, 9.232f, 17.955f, 9.855f)
            lineTo(19.011f, 11.65f)
            lineTo(19.279f, 11.891f)
            // Outer edge bulges into a small lobe between x ≈ 19.25 and 20.94, y ≈ 11.0 to 12.26.
            // A matching lobe on the left spans x ≈ 3.06 to 4.75, and the x coordinates of the two
            // are mirrored about roughly 12 (for example 4.431 + 19.573 ≈ 24).
            curveTo(19.247f, 11.728f, 19.247f, 11.405f, 19.247f, 11.188f)
            curveTo(19.247f, 11.005f, 19.481f, 11.005f, 19.481f, 11.005f)
            curveTo(20.008f, 10.964f, 20.938f, 11.188f, 20.721f, 11.895f)
            curveTo(20.609f, 12.263f, 19.865f, 12.186f, 19.6f, 12.158f)
            lineTo(19.573f, 12.156f)
            lineTo(20.152f, 12.677f)
            curveTo(20.553f, 13.059f, 21f, 14.044f, 21f, 14.579f)
            // Outer right side is a straight run at x = 21 from y 14.579 down to 20.733; the inner
            // right side at x = 20 (verticalLineTo 14.579 further on) keeps the band one unit
            // thick.
            verticalLineTo(20.733f)
            curveTo(21f, 21.514f, 20.515f, 22.005f, 19.733f, 22.005f)
            // Outer bottom edge: each lower corner reaches down to about y 22, and between x 7 and
            // 16.883 the edge rises to y 19.483. The inner bottom edge further on does the same
            // one unit higher, with its raised part at y 18.483.
            horizontalLineTo(17.824f)
            curveTo(17.451f, 22.005f, 17.13f, 21.73f, 17.069f, 21.358f)
            lineTo(16.883f, 19.796f)
            lineTo(16.092f, 19.483f)
            horizontalLineTo(7.791f)
            lineTo(7f, 19.796f)
            lineTo(6.814f, 21.337f)
            curveTo(6.753f, 21.709f, 6.432f, 21.983f, 6.059f, 21.983f)
            horizontalLineTo(4.25f)
            curveTo(3.468f, 21.983f, 3f, 21.514f, 3f, 20.733f)
            curveTo(3.004f, 18.823f, 3.004f, 15.401f, 3.004f, 14.682f)
            lineTo(3.004f, 14.579f)
            curveTo(3.004f, 14.044f, 3.451f, 13.063f, 3.852f, 12.677f)
            lineTo(4.431f, 12.155f)
            lineTo(4.4f, 12.158f)
            curveTo(4.135f, 12.186f, 3.391f, 12.263f, 3.279f, 11.895f)
            curveTo(3.062f, 11.188f, 3.991f, 10.964f, 4.519f, 11.005f)
            curveTo(4.519f, 11.005f, 4.753f, 11.005f, 4.753f, 11.188f)
            curveTo(4.753f, 11.407f, 4.753f, 11.734f, 4.72f, 11.895f)
            lineTo(4.993f, 11.65f)
            lineTo(5.854f, 12.157f)
            lineTo(5.776f, 12.29f)
            lineTo(4.538f, 13.405f)
            curveTo(4.467f, 13.478f, 4.324f, 13.684f, 4.19f, 13.982f)
            curveTo(4.126f, 14.123f, 4.076f, 14.261f, 4.044f, 14.378f)
            curveTo(4.027f, 14.437f, 4.017f, 14.485f, 4.011f, 14.522f)
            curveTo(4.004f, 14.561f, 4.004f, 14.579f, 4.004f, 14.579f)
            lineTo(4.004f, 14.682f)
            // These very short curves round the inner bottom-left corner with a radius of about
            // 0.25 (from x 4 and y 20.734 to x 4.25 and y 20.983); the inner bottom-right corner
            // uses the same pattern around (20, 20.733).
            curveTo(4.004f, 15.4f, 4.004f, 18.822f, 4f, 20.734f)
            curveTo(4f, 20.83f, 4.014f, 20.887f, 4.025f, 20.916f)
            curveTo(4.03f, 20.93f, 4.034f, 20.938f, 4.036f, 20.941f)
            lineTo(4.039f, 20.944f)
            lineTo(4.04f, 20.945f)
            lineTo(4.043f, 20.947f)
            curveTo(4.046f, 20.949f, 4.054f, 20.954f, 4.068f, 20.959f)
            curveTo(4.096f, 20.969f, 4.154f, 20.983f, 4.25f, 20.983f)
            horizontalLineTo(5.849f)
            lineTo(6.079f, 19.085f)
            lineTo(7.601f, 18.483f)
            horizontalLineTo(16.282f)
            lineTo(17.805f, 19.085f)
            lineTo(18.034f, 21.005f)
            horizontalLineTo(19.733f)
            curveTo(19.824f, 21.005f, 19.881f, 20.99f, 19.91f, 20.979f)
            curveTo(19.938f, 20.969f, 19.948f, 20.959f, 19.951f, 20.957f)
            curveTo(19.954f, 20.954f, 19.963f, 20.944f, 19.974f, 20.914f)
            curveTo(19.986f, 20.883f, 20f, 20.826f, 20f, 20.733f)
            verticalLineTo(14.579f)
            curveTo(20f, 14.579f, 20f, 14.56f, 19.993f, 14.522f)
            curveTo(19.987f, 14.484f, 19.976f, 14.436f, 19.96f, 14.377f)
            curveTo(19.927f, 14.259f, 19.877f, 14.121f, 19.814f, 13.98f)
            curveTo(19.679f, 13.679f, 19.536f, 13.475f, 19.469f, 13.408f)
            lineTo(18.228f, 12.29f)
            lineTo(17.091f, 10.359f)
            curveTo(16.957f, 10.13f, 16.678f, 9.76f, 16.374f, 9.453f)
            curveTo(16.326f, 9.405f, 16.281f, 9.361f, 16.237f, 9.322f)
            curveTo(16.112f, 9.294f, 15.994f, 9.277f, 15.89f, 9.265f)
            lineTo(15.889f, 9.265f)
            lineTo(15.793f, 9.254f)
            lineTo(15.785f, 9.253f)
            curveTo(15.723f, 9.246f, 15.669f, 9.24f, 15.623f, 9.233f)
            lineTo(15.444f, 9.211f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            // Narrow bent strip about 0.5 units thick, running from x 4.5 to x 7.021 at y ≈ 14.4
            // to 15.6. The next path is its mirror image under x → 24 − x (5.007 ↔ 18.993, 7.021 ↔
            // 16.979), so an edit to one needs the matching edit to the other.
            moveTo(5.007f, 14.398f)
            lineTo(5.043f, 14.752f)
            lineTo(7.021f, 14.864f)
            lineTo(6.992f, 15.363f)
            lineTo(5.095f, 15.256f)
            lineTo(5.134f, 15.641f)
            lineTo(4.626f, 15.59f)
            lineTo(4.5f, 14.352f)
            lineTo(5.007f, 14.398f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(18.993f, 14.398f)
            lineTo(18.957f, 14.752f)
            lineTo(16.979f, 14.864f)
            lineTo(17.008f, 15.363f)
            lineTo(18.905f, 15.256f)
            lineTo(18.866f, 15.641f)
            lineTo(19.374f, 15.59f)
            lineTo(19.5f, 14.352f)
            lineTo(18.993f, 14.398f)
            close()
        }
        // EvenOdd is used because this path has three contours: one outer rounded shape (x 8.003
        // to 16.1, y 14 to 17) and two smaller ones inside it. Under EvenOdd the two inner areas
        // become holes no matter which way they are wound. Under NonZero they would fill in unless
        // they were wound opposite to the outer contour.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd) {
            // The steps 12 → 12.051 → 12.103 along y = 14 land on the outer shape's centre line:
            // (8.003 + 16.1) / 2 ≈ 12.051, and the left and right halves mirror each other about
            // it.
            moveTo(12f, 14f)
            lineTo(12.051f, 14f)
            lineTo(12.103f, 14f)
            curveTo(12.683f, 14.002f, 15.535f, 14.017f, 15.84f, 14.17f)
            curveTo(15.977f, 14.238f, 15.992f, 14.262f, 16.038f, 14.338f)
            curveTo(16.085f, 14.413f, 16.107f, 14.501f, 16.1f, 14.59f)
            verticalLineTo(15.8f)
            curveTo(16.113f, 15.936f, 16.083f, 16.072f, 16.015f, 16.19f)
            curveTo(15.947f, 16.308f, 15.844f, 16.403f, 15.72f, 16.46f)
            curveTo(15.333f, 16.676f, 14.915f, 16.831f, 14.48f, 16.92f)
            curveTo(13.965f, 16.991f, 12.517f, 16.999f, 12.103f, 17f)
            lineTo(12.051f, 17f)
            lineTo(12f, 17f)
            curveTo(11.586f, 16.999f, 10.138f, 16.991f, 9.623f, 16.92f)
            curveTo(9.188f, 16.831f, 8.77f, 16.676f, 8.383f, 16.46f)
            curveTo(8.259f, 16.403f, 8.156f, 16.308f, 8.088f, 16.19f)
            curveTo(8.02f, 16.072f, 7.99f, 15.936f, 8.003f, 15.8f)
            verticalLineTo(14.59f)
            curveTo(7.996f, 14.501f, 8.018f, 14.413f, 8.065f, 14.338f)
            curveTo(8.111f, 14.262f, 8.126f, 14.238f, 8.263f, 14.17f)
            curveTo(8.568f, 14.017f, 11.42f, 14.002f, 12f, 14f)
            close()
            // First hole: a right edge at x = 15.1 (y 15.074 to 15.657) and a slanted straight
            // edge from (14.061, 15.028) down to (12.118, 16).
            moveTo(15.1f, 15.657f)
            verticalLineTo(15.074f)
            curveTo(14.811f, 15.054f, 14.445f, 15.039f, 14.061f, 15.028f)
            lineTo(12.118f, 16f)
            curveTo(12.562f, 15.999f, 13.854f, 15.989f, 14.313f, 15.933f)
            curveTo(14.586f, 15.875f, 14.85f, 15.782f, 15.1f, 15.657f)
            close()
            // Second hole, roughly mirroring the first: a slanted edge from (9.98, 15.951) up to
            // (11.881, 15.001) and a left edge at x = 9.003. The two holes stay about 0.24 units
            // apart at the centre (x 11.881 versus 12.118), so the fill remains between them.
            moveTo(9.98f, 15.951f)
            lineTo(11.881f, 15.001f)
            curveTo(11.533f, 15.002f, 10.83f, 15.007f, 10.139f, 15.026f)
            curveTo(9.72f, 15.037f, 9.317f, 15.052f, 9.003f, 15.074f)
            verticalLineTo(15.657f)
            curveTo(9.252f, 15.782f, 9.517f, 15.875f, 9.79f, 15.933f)
            curveTo(9.843f, 15.94f, 9.907f, 15.946f, 9.98f, 15.951f)
            close()
        }
    }.build() }

/**
 * Each read calls value on the lazy. Only the first read builds the image, and every read after
 * that, including reads on recomposition, gets the same ImageVector instance.
 */
internal val VolvoIcons.Icon24ListIconsCarWashExteriorDetailing: ImageVector
    get() {
        return icon24ListIconsCarWashExteriorDetailingLazy.value
    }

/**
 * showBackground draws a plain backdrop behind the preview. The material Icon draws the vector
 * tinted with its tint parameter, which defaults to the current content colour, so the black fill
 * given in the paths is not necessarily the colour that appears on screen.
 */
@Preview(showBackground = true)
@Composable
fun Icon24ListIconsCarWashExteriorDetailingPreview() {
    Column {
        // At 128dp each viewport unit is about 5.33dp, so the one-unit diamonds appear about 5.3dp
        // across; contentDescription reuses the icon's builder name as its text.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsCarWashExteriorDetailing,
            contentDescription = "Icon24ListIconsCarWashExteriorDetailing",
            modifier = Modifier.size(128.dp)
        )
    }
}
