/*
 * Builds the dark-theme 32 dp vector for this icon as a lazily created ImageVector on VolvoAssets,
 * and adds a Compose preview that only reads that property. The builder adds eight filled paths in
 * order, so later paths paint over earlier ones. The first five are outline shapes that share one
 * colour at 0.64 alpha. The last three use a second colour at full alpha: two opposing arrows
 * inside a ring at the top right.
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

/**
 * The lazy delegate builds the vector on first access and returns the same ImageVector on every
 * later read; Kotlin's default lazy mode synchronizes that first build across threads.
 */
val VolvoAssets.icon32ListIconsSwitchCarDark: ImageVector by lazy {
    // Viewport and default size are both 32, so one path unit is 1 dp at default size; at the
    // preview's 128 dp each unit becomes 4 dp.
    ImageVector.Builder(
        name = "Icon32ListIconsSwitchCarDark",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    ).apply {
        // First of five paths sharing one fill colour at 0.64 alpha; with stroke null, the width,
        // cap, join and miter arguments have no visible effect.
        path(
            name = "",
            fill = SolidColor(Color(4294967295)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Outer contour of the lower band. It runs from the right edge at y 17.573 down to the
            // bottom at y 26, across and up the left side at x 2, then back along an inner edge
            // one unit in (x 3, y 25, x 25), so the fill is a band about 1 unit wide rather than a
            // solid shape.
            moveTo(26.0f, 17.573f)
            verticalLineTo(24.5f)
            curveTo(26.0f, 25.542f, 25.353f, 26.0f, 24.31f, 26.0f)
            horizontalLineTo(22.144f)
            curveTo(22.06f, 26.0f, 21.977f, 26.003f, 21.898f, 26.007f)
            curveTo(21.512f, 26.023f, 21.205f, 26.036f, 21.138f, 25.625f)
            lineTo(20.89f, 23.542f)
            lineTo(19.835f, 23.0f)
            horizontalLineTo(8.165f)
            lineTo(7.11f, 23.542f)
            lineTo(6.861f, 25.597f)
            curveTo(6.792f, 26.023f, 6.465f, 26.014f, 6.059f, 26.004f)
            curveTo(5.993f, 26.002f, 5.925f, 26.0f, 5.855f, 26.0f)
            horizontalLineTo(3.667f)
            curveTo(2.624f, 26.0f, 2.0f, 25.542f, 2.0f, 24.5f)
            curveTo(2.006f, 21.962f, 2.005f, 18.334f, 2.005f, 17.469f)
            lineTo(2.005f, 17.332f)
            curveTo(2.005f, 16.619f, 2.601f, 15.311f, 3.136f, 14.797f)
            // Points (4.657, 13.427) and (5.518, 13.935) are also where the second path ends, so
            // the two fills meet without a gap.
            lineTo(4.657f, 13.427f)
            lineTo(5.518f, 13.935f)
            lineTo(5.44f, 14.067f)
            lineTo(3.82f, 15.526f)
            curveTo(3.685f, 15.662f, 3.471f, 15.98f, 3.282f, 16.4f)
            curveTo(3.086f, 16.837f, 3.005f, 17.188f, 3.005f, 17.332f)
            lineTo(3.005f, 17.469f)
            curveTo(3.005f, 18.334f, 3.006f, 21.962f, 3.0f, 24.501f)
            curveTo(3.0f, 24.806f, 3.082f, 24.872f, 3.091f, 24.88f)
            curveTo(3.126f, 24.91f, 3.27f, 25.0f, 3.667f, 25.0f)
            horizontalLineTo(5.855f)
            curveTo(5.879f, 25.0f, 5.903f, 25.0f, 5.926f, 25.0f)
            lineTo(6.18f, 22.894f)
            lineTo(7.923f, 22.0f)
            horizontalLineTo(20.076f)
            lineTo(21.82f, 22.895f)
            lineTo(22.071f, 25.001f)
            curveTo(22.095f, 25.0f, 22.119f, 25.0f, 22.144f, 25.0f)
            horizontalLineTo(24.31f)
            curveTo(24.706f, 25.0f, 24.861f, 24.91f, 24.904f, 24.874f)
            lineTo(24.905f, 24.873f)
            curveTo(24.92f, 24.861f, 25.0f, 24.795f, 25.0f, 24.5f)
            verticalLineTo(17.85f)
            // The right edge stops at about y 17.6. At x 25 to 26 the ring drawn last has its
            // outer edge near y 16.5, so about one unit is left clear below it.
            curveTo(25.342f, 17.781f, 25.676f, 17.688f, 26.0f, 17.573f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(4294967295)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Upper band, also about 1 unit thick. It runs left from (16.234, 8.633) to the joint
            // shared with the first path, then returns along a parallel edge to (16.051, 9.624),
            // staying left of the ring's outer edge at x 17.
            moveTo(16.234f, 8.633f)
            curveTo(15.54f, 8.591f, 14.762f, 8.561f, 13.986f, 8.561f)
            horizontalLineTo(13.973f)
            curveTo(11.75f, 8.561f, 9.593f, 8.809f, 9.283f, 8.846f)
            horizontalLineTo(9.258f)
            lineTo(9.235f, 8.845f)
            curveTo(9.227f, 8.844f, 9.22f, 8.843f, 9.214f, 8.839f)
            curveTo(9.184f, 8.832f, 9.154f, 8.821f, 9.119f, 8.808f)
            curveTo(9.008f, 8.767f, 8.855f, 8.709f, 8.544f, 8.709f)
            curveTo(7.842f, 8.709f, 6.544f, 10.203f, 6.06f, 11.034f)
            curveTo(5.209f, 12.491f, 4.657f, 13.427f, 4.657f, 13.427f)
            lineTo(5.518f, 13.935f)
            lineTo(5.618f, 13.765f)
            curveTo(5.683f, 13.654f, 5.779f, 13.492f, 5.902f, 13.283f)
            curveTo(6.147f, 12.866f, 6.498f, 12.267f, 6.924f, 11.538f)
            curveTo(7.117f, 11.206f, 7.509f, 10.69f, 7.931f, 10.264f)
            curveTo(8.018f, 10.176f, 8.101f, 10.097f, 8.18f, 10.027f)
            curveTo(8.532f, 9.917f, 8.877f, 9.887f, 9.136f, 9.865f)
            curveTo(9.211f, 9.858f, 9.278f, 9.853f, 9.337f, 9.846f)
            horizontalLineTo(9.342f)
            lineTo(9.402f, 9.839f)
            curveTo(9.7f, 9.803f, 11.81f, 9.561f, 13.973f, 9.561f)
            horizontalLineTo(13.986f)
            curveTo(14.693f, 9.561f, 15.404f, 9.587f, 16.051f, 9.624f)
            curveTo(16.09f, 9.286f, 16.152f, 8.956f, 16.234f, 8.633f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(4294967295)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Straight-edged closed polygon inside the left of the lower band, spanning x 3.954 to
            // 7.37 and y 16.279 to 18.007.
            moveTo(4.728f, 16.35f)
            lineTo(3.954f, 16.279f)
            lineTo(4.066f, 17.923f)
            lineTo(4.888f, 18.007f)
            lineTo(4.854f, 17.658f)
            lineTo(7.314f, 17.798f)
            lineTo(7.37f, 16.799f)
            lineTo(4.757f, 16.651f)
            lineTo(4.728f, 16.35f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(4294967295)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Small curved closed shape outside the upper left of the bands, between about x 2.08
            // and 4.34 and y 11.76 and 13.5.
            moveTo(4.025f, 11.819f)
            curveTo(4.025f, 11.819f, 4.338f, 11.819f, 4.338f, 12.063f)
            curveTo(4.338f, 12.355f, 4.338f, 12.791f, 4.293f, 13.006f)
            curveTo(4.257f, 13.182f, 4.204f, 13.299f, 3.98f, 13.347f)
            curveTo(3.962f, 13.347f, 3.922f, 13.351f, 3.867f, 13.357f)
            curveTo(3.513f, 13.394f, 2.522f, 13.497f, 2.372f, 13.006f)
            curveTo(2.083f, 12.064f, 3.322f, 11.764f, 4.025f, 11.819f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(4294967295)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Slanted quadrilateral whose long edges rise 3 units over about 5 (y 19.5 to 16.5).
            // Its top end at x 17.5 lies below the ring, which spans only y 8 to 13 at that x.
            moveTo(10.861f, 19.5f)
            lineTo(15.861f, 16.5f)
            horizontalLineTo(17.5f)
            lineTo(17.466f, 16.703f)
            lineTo(12.805f, 19.5f)
            horizontalLineTo(10.861f)
            close()
        }
        // The last three paths use the second colour at full alpha and paint over the outline
        // where they overlap. This one is a left-pointing arrow with its tip at (19, 9.5), a
        // 1-unit shaft from x 20.625 to 24, and head edges reaching y 7.2 and 11.8.
        path(
            name = "",
            fill = SolidColor(Color(4280518635)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(20.725f, 11.8f)
            lineTo(21.525f, 11.2f)
            lineTo(20.625f, 10.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(9.0f)
            horizontalLineTo(20.625f)
            lineTo(21.525f, 7.8f)
            lineTo(20.725f, 7.2f)
            lineTo(19.0f, 9.5f)
            lineTo(20.725f, 11.8f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(4280518635)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Right-pointing arrow with its tip at (28.025, 11.499) and a shaft from x 23 to 26.4.
            // Its shaft spans y 10.999 to 11.999, one unit below the first shaft's y 9 to 10, so
            // the two do not touch.
            moveTo(25.5f, 9.799f)
            lineTo(26.3f, 9.199f)
            lineTo(28.025f, 11.499f)
            lineTo(26.3f, 13.799f)
            lineTo(25.5f, 13.199f)
            lineTo(26.4f, 11.999f)
            horizontalLineTo(23.0f)
            verticalLineTo(10.999f)
            horizontalLineTo(26.4f)
            lineTo(25.5f, 9.799f)
            close()
        }
        // EvenOdd is required because both circles below are traced in the same direction. NonZero
        // would add their windings and fill the inner disc solid; EvenOdd leaves it as a hole,
        // giving a ring 1 unit thick.
        path(
            name = "",
            fill = SolidColor(Color(4280518635)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer circle of radius 6.5 around (23.5, 10.5), drawn as four cubic Bézier quarters.
            // Each control point sits 3.59 from its end point, which is 6.5 × 0.552, the usual
            // factor for approximating a circle.
            moveTo(23.5f, 17.0f)
            curveTo(27.09f, 17.0f, 30.0f, 14.09f, 30.0f, 10.5f)
            curveTo(30.0f, 6.91f, 27.09f, 4.0f, 23.5f, 4.0f)
            curveTo(19.91f, 4.0f, 17.0f, 6.91f, 17.0f, 10.5f)
            curveTo(17.0f, 14.09f, 19.91f, 17.0f, 23.5f, 17.0f)
            close()
            // Inner circle of radius 5.5 with control offset 3.038 (5.5 × 0.552). Its span from x
            // 18 to 29 holds both arrow tips at 19 and 28.025, so the arrows sit inside the hole.
            moveTo(23.5f, 16.0f)
            curveTo(26.538f, 16.0f, 29.0f, 13.538f, 29.0f, 10.5f)
            curveTo(29.0f, 7.462f, 26.538f, 5.0f, 23.5f, 5.0f)
            curveTo(20.462f, 5.0f, 18.0f, 7.462f, 18.0f, 10.5f)
            curveTo(18.0f, 13.538f, 20.462f, 16.0f, 23.5f, 16.0f)
            close()
        }
    }.build()
}

/**
 * Shows the vector at 128 dp, four times its default size, filling the 128 by 128 dp preview
 * frame.
 */
@Preview(name = "Icon32ListIconsSwitchCar", widthDp = 128, heightDp = 128)
@Composable
fun Icon32ListIconsSwitchCarDarkPreview() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            imageVector = VolvoAssets.icon32ListIconsSwitchCarDark,
            contentDescription = "Icon32ListIconsSwitchCarDark",
            modifier = Modifier.size(128.dp)
        )
    }
}
