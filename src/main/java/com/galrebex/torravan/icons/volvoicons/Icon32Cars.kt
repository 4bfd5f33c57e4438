/*
 * Defines a 32×32 vector icon as a lazily built extension property on VolvoIcons, plus a
 * design-time preview that shows it. The geometry is two copies of the same rounded outline: a
 * full front copy, and a second copy shifted 4 units right and 3 units up of which only the top
 * strip and right side are drawn. Small mirrored detail shapes sit inside and beside the front
 * copy. All nine paths are filled opaque black with no stroke, and they are painted in the order
 * listed, so later paths draw over earlier ones.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement.Top
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate runs the builder once, on first access, and every later read returns that same
 * ImageVector. Kotlin's default lazy mode is synchronized, so concurrent first reads still build
 * it only once.
 */
public val VolvoIcons.Icon32Cars: ImageVector by lazy {
    // The viewport matches the default size, so one path unit equals 1dp when the icon is drawn at
    // 32dp. At other sizes everything scales evenly; at the preview's 128dp, one unit becomes 4dp.
    // All coordinates below are absolute positions inside the 0..32 viewport.
    Builder(name = "Icon32Cars", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
        // The stroke is null and its width is 0, so the cap, join and miter settings here and in
        // the later paths have no visible effect; only the fill is drawn.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // This is the shifted rear copy. Each point is the front outline's inner contour moved
            // by (+4, −3): this point (22.633, 6.284) matches (18.633, 9.284) in the even-odd path
            // below. Because it draws only a band about 1 unit wide along the top and right, the
            // front copy does not have to cover the rest of it.
            moveTo(22.633f, 6.284f)
            lineTo(23.078f, 6.338f)
            lineTo(23.092f, 6.325f)
            curveTo(23.31f, 6.348f, 23.563f, 6.386f, 23.819f, 6.466f)
            curveTo(23.898f, 6.536f, 23.982f, 6.616f, 24.068f, 6.703f)
            curveTo(24.491f, 7.13f, 24.882f, 7.645f, 25.076f, 7.977f)
            lineTo(26.565f, 10.506f)
            lineTo(28.188f, 11.968f)
            curveTo(28.319f, 12.097f, 28.533f, 12.414f, 28.723f, 12.837f)
            curveTo(28.919f, 13.274f, 29.0f, 13.627f, 29.0f, 13.772f)
            verticalLineTo(20.94f)
            curveTo(29.0f, 21.235f, 28.92f, 21.301f, 28.905f, 21.313f)
            lineTo(28.904f, 21.314f)
            curveTo(28.861f, 21.35f, 28.706f, 21.44f, 28.31f, 21.44f)
            // The band turns back at x=28 between y=21.44 and 22.44, which closes the right side
            // into a strip 1 to 2 units wide rather than a full outline.
            horizontalLineTo(28.0f)
            verticalLineTo(22.44f)
            horizontalLineTo(28.31f)
            curveTo(29.353f, 22.44f, 30.0f, 21.981f, 30.0f, 20.94f)
            verticalLineTo(13.772f)
            // This is the outer edge of the rear band. It is the front outer contour moved by (+4,
            // −3); for example (29.404, 11.745) corresponds to (25.404, 14.745).
            curveTo(30.0f, 13.059f, 29.404f, 11.745f, 28.87f, 11.236f)
            lineTo(27.348f, 9.866f)
            lineTo(25.939f, 7.473f)
            curveTo(25.455f, 6.643f, 24.157f, 5.149f, 23.456f, 5.149f)
            curveTo(23.185f, 5.149f, 23.016f, 5.177f, 22.913f, 5.207f)
            curveTo(22.852f, 5.226f, 22.802f, 5.25f, 22.754f, 5.291f)
            curveTo(22.754f, 5.291f, 20.37f, 5.0f, 17.986f, 5.0f)
            horizontalLineTo(17.973f)
            curveTo(15.75f, 5.0f, 13.593f, 5.248f, 13.283f, 5.285f)
            horizontalLineTo(13.258f)
            lineTo(13.235f, 5.284f)
            curveTo(13.227f, 5.284f, 13.22f, 5.282f, 13.214f, 5.279f)
            curveTo(13.184f, 5.271f, 13.154f, 5.26f, 13.119f, 5.247f)
            curveTo(13.008f, 5.206f, 12.855f, 5.149f, 12.544f, 5.149f)
            curveTo(12.167f, 5.149f, 11.618f, 5.58f, 11.115f, 6.108f)
            curveTo(11.95f, 6.049f, 12.953f, 6.0f, 13.973f, 6.0f)
            horizontalLineTo(13.986f)
            curveTo(14.685f, 6.0f, 15.379f, 6.023f, 16.016f, 6.057f)
            curveTo(16.628f, 6.024f, 17.298f, 6.0f, 17.973f, 6.0f)
            horizontalLineTo(17.986f)
            curveTo(19.141f, 6.0f, 20.304f, 6.071f, 21.183f, 6.142f)
            curveTo(21.621f, 6.178f, 21.986f, 6.214f, 22.24f, 6.24f)
            curveTo(22.368f, 6.254f, 22.467f, 6.265f, 22.534f, 6.272f)
            lineTo(22.61f, 6.281f)
            lineTo(22.628f, 6.283f)
            lineTo(22.633f, 6.284f)
            close()
        }
        // This is the small detail on the right of the rear copy. It is the right-hand front
        // detail at (23.975, 11.259) moved by (+4, −3).
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(27.975f, 8.259f)
            curveTo(27.975f, 8.259f, 27.662f, 8.259f, 27.662f, 8.502f)
            curveTo(27.662f, 8.795f, 27.663f, 9.231f, 27.707f, 9.446f)
            curveTo(27.743f, 9.622f, 27.796f, 9.738f, 28.02f, 9.787f)
            curveTo(28.038f, 9.787f, 28.078f, 9.791f, 28.133f, 9.797f)
            curveTo(28.487f, 9.833f, 29.479f, 9.937f, 29.629f, 9.446f)
            curveTo(29.917f, 8.503f, 28.678f, 8.204f, 27.975f, 8.259f)
            close()
        }
        // This bent bar spans x 3.953–7.37 and y 15.719–17.446. It is the mirror image, across
        // x=14, of the next path: 4.728 + 23.272 = 28.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(4.728f, 15.789f)
            lineTo(3.953f, 15.719f)
            lineTo(4.065f, 17.362f)
            lineTo(4.887f, 17.446f)
            lineTo(4.854f, 17.097f)
            lineTo(7.313f, 17.237f)
            lineTo(7.37f, 16.239f)
            lineTo(4.757f, 16.09f)
            lineTo(4.728f, 15.789f)
            close()
        }
        // This is the right-hand mirror of the bar above. Its points are the left bar's points
        // reflected through x=14, which keeps the pair symmetric about the front outline's centre.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(24.047f, 15.719f)
            lineTo(23.272f, 15.789f)
            lineTo(23.243f, 16.09f)
            lineTo(20.63f, 16.239f)
            lineTo(20.687f, 17.237f)
            lineTo(23.146f, 17.097f)
            lineTo(23.113f, 17.446f)
            lineTo(23.934f, 17.362f)
            lineTo(24.047f, 15.719f)
            close()
        }
        // This slanted bar runs from the top edge near x 15.9–17.5 at y=15.939 down to x 10.9–12.8
        // at y=18.94, giving a band about 2 units wide with a 5-unit horizontal drop.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(15.861f, 15.939f)
            lineTo(10.861f, 18.94f)
            horizontalLineTo(12.805f)
            lineTo(17.466f, 16.143f)
            lineTo(17.5f, 15.939f)
            horizontalLineTo(15.861f)
            close()
        }
        // This path holds two contours, an outer and an inner one. EvenOdd makes the region inside
        // both contours unfilled whatever direction each contour winds, so the result is a ring
        // about 1 unit thick: x 2→3 on the left and 26→25 on the right. Under NonZero the hole
        // would appear only if the two contours wound in opposite directions.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd) {
            // This is the outer contour. It starts at the upper-left slope and runs down the left
            // side, along the bottom, up the right side and back across the top.
            moveTo(6.06f, 10.473f)
            curveTo(5.209f, 11.93f, 4.657f, 12.866f, 4.657f, 12.866f)
            lineTo(3.136f, 14.236f)
            curveTo(2.601f, 14.751f, 2.005f, 16.059f, 2.005f, 16.772f)
            lineTo(2.005f, 16.908f)
            // The control points here lie almost on x=2, so this curve draws a nearly straight
            // left edge from y=16.9 down to 23.94.
            curveTo(2.005f, 17.774f, 2.006f, 21.402f, 2.0f, 23.94f)
            curveTo(2.0f, 24.981f, 2.624f, 25.44f, 3.667f, 25.44f)
            horizontalLineTo(5.855f)
            curveTo(5.925f, 25.44f, 5.993f, 25.441f, 6.059f, 25.443f)
            curveTo(6.465f, 25.454f, 6.792f, 25.462f, 6.861f, 25.036f)
            // Between the two lower tabs, the bottom edge rises from y=25.44 to 22.44 via short
            // slants at 7.11 and 20.89. The tabs are the parts from x≈5.9–7.1 and 20.9–22.1 that
            // reach down to y=25.44.
            lineTo(7.11f, 22.981f)
            lineTo(8.165f, 22.44f)
            horizontalLineTo(19.835f)
            lineTo(20.89f, 22.981f)
            lineTo(21.138f, 25.064f)
            curveTo(21.205f, 25.476f, 21.512f, 25.463f, 21.898f, 25.446f)
            curveTo(21.977f, 25.443f, 22.06f, 25.44f, 22.144f, 25.44f)
            horizontalLineTo(24.31f)
            curveTo(25.353f, 25.44f, 26.0f, 24.981f, 26.0f, 23.94f)
            verticalLineTo(16.772f)
            curveTo(26.0f, 16.059f, 25.404f, 14.745f, 24.87f, 14.236f)
            lineTo(23.348f, 12.866f)
            lineTo(21.939f, 10.473f)
            curveTo(21.455f, 9.643f, 20.157f, 8.149f, 19.456f, 8.149f)
            curveTo(19.185f, 8.149f, 19.016f, 8.177f, 18.913f, 8.207f)
            curveTo(18.852f, 8.226f, 18.802f, 8.25f, 18.754f, 8.291f)
            curveTo(18.754f, 8.291f, 16.37f, 8.0f, 13.986f, 8.0f)
            horizontalLineTo(13.973f)
            curveTo(11.75f, 8.0f, 9.593f, 8.248f, 9.283f, 8.285f)
            horizontalLineTo(9.258f)
            lineTo(9.235f, 8.284f)
            curveTo(9.227f, 8.284f, 9.22f, 8.282f, 9.214f, 8.279f)
            curveTo(9.184f, 8.271f, 9.154f, 8.26f, 9.119f, 8.247f)
            curveTo(9.008f, 8.206f, 8.855f, 8.149f, 8.544f, 8.149f)
            curveTo(7.842f, 8.149f, 6.544f, 9.643f, 6.06f, 10.473f)
            close()
            // This is the inner contour that cuts out the hole. It follows the outer contour inset
            // by about 1 unit, and each of its points is the rear band's inner edge moved by (−4,
            // +3).
            moveTo(18.628f, 9.283f)
            lineTo(18.633f, 9.284f)
            lineTo(19.077f, 9.338f)
            lineTo(19.092f, 9.325f)
            curveTo(19.31f, 9.348f, 19.563f, 9.386f, 19.819f, 9.466f)
            curveTo(19.898f, 9.536f, 19.982f, 9.616f, 20.068f, 9.703f)
            curveTo(20.491f, 10.13f, 20.882f, 10.645f, 21.076f, 10.977f)
            lineTo(22.565f, 13.506f)
            lineTo(24.188f, 14.968f)
            curveTo(24.319f, 15.097f, 24.533f, 15.414f, 24.723f, 15.837f)
            curveTo(24.919f, 16.274f, 25.0f, 16.627f, 25.0f, 16.772f)
            verticalLineTo(23.94f)
            curveTo(25.0f, 24.235f, 24.92f, 24.301f, 24.905f, 24.313f)
            lineTo(24.904f, 24.314f)
            curveTo(24.861f, 24.35f, 24.706f, 24.44f, 24.31f, 24.44f)
            horizontalLineTo(22.144f)
            curveTo(22.119f, 24.44f, 22.095f, 24.44f, 22.071f, 24.44f)
            // This is the inner edge of the lower notch. It runs from y=24.44 up to 21.44, one
            // unit inside the outer notch at 25.44 and 22.44, which keeps the ring's thickness
            // uniform there.
            lineTo(21.82f, 22.334f)
            lineTo(20.076f, 21.44f)
            horizontalLineTo(7.923f)
            lineTo(6.18f, 22.334f)
            lineTo(5.926f, 24.44f)
            curveTo(5.903f, 24.44f, 5.879f, 24.44f, 5.855f, 24.44f)
            horizontalLineTo(3.667f)
            curveTo(3.27f, 24.44f, 3.126f, 24.349f, 3.091f, 24.319f)
            curveTo(3.082f, 24.311f, 3.0f, 24.246f, 3.0f, 23.94f)
            curveTo(3.006f, 21.401f, 3.005f, 17.774f, 3.005f, 16.908f)
            lineTo(3.005f, 16.772f)
            curveTo(3.005f, 16.627f, 3.086f, 16.276f, 3.282f, 15.839f)
            curveTo(3.471f, 15.42f, 3.685f, 15.101f, 3.82f, 14.966f)
            lineTo(5.44f, 13.507f)
            lineTo(5.618f, 13.205f)
            curveTo(5.683f, 13.094f, 5.779f, 12.931f, 5.902f, 12.723f)
            curveTo(6.147f, 12.306f, 6.498f, 11.707f, 6.924f, 10.977f)
            curveTo(7.118f, 10.645f, 7.509f, 10.13f, 7.931f, 9.703f)
            curveTo(8.018f, 9.616f, 8.101f, 9.536f, 8.18f, 9.466f)
            curveTo(8.532f, 9.356f, 8.877f, 9.326f, 9.136f, 9.304f)
            curveTo(9.211f, 9.298f, 9.278f, 9.292f, 9.337f, 9.285f)
            horizontalLineTo(9.342f)
            lineTo(9.402f, 9.278f)
            curveTo(9.7f, 9.242f, 11.81f, 9.0f, 13.973f, 9.0f)
            horizontalLineTo(13.986f)
            curveTo(15.141f, 9.0f, 16.304f, 9.071f, 17.183f, 9.142f)
            curveTo(17.621f, 9.178f, 17.986f, 9.214f, 18.24f, 9.24f)
            curveTo(18.367f, 9.254f, 18.467f, 9.265f, 18.534f, 9.272f)
            lineTo(18.61f, 9.281f)
            lineTo(18.628f, 9.283f)
            close()
        }
        // This small rounded shape on the left at about (2.4–4.3, 11.2–12.9) sits outside the
        // upper-left slope. It is the mirror, across x=14, of the next path: 4.025 + 23.975 = 28.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(4.025f, 11.259f)
            curveTo(4.025f, 11.259f, 4.338f, 11.259f, 4.338f, 11.502f)
            curveTo(4.338f, 11.795f, 4.338f, 12.231f, 4.293f, 12.446f)
            curveTo(4.257f, 12.622f, 4.204f, 12.738f, 3.98f, 12.787f)
            curveTo(3.962f, 12.787f, 3.922f, 12.791f, 3.867f, 12.797f)
            curveTo(3.513f, 12.833f, 2.521f, 12.937f, 2.371f, 12.446f)
            curveTo(2.083f, 11.503f, 3.322f, 11.204f, 4.025f, 11.259f)
            close()
        }
        // This is the right-hand mirror of the left detail, at the matching height of y
        // 11.259–12.937.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(23.662f, 11.502f)
            curveTo(23.662f, 11.259f, 23.975f, 11.259f, 23.975f, 11.259f)
            curveTo(24.678f, 11.204f, 25.917f, 11.503f, 25.629f, 12.446f)
            curveTo(25.479f, 12.937f, 24.487f, 12.833f, 24.133f, 12.797f)
            curveTo(24.078f, 12.791f, 24.038f, 12.787f, 24.02f, 12.787f)
            curveTo(23.796f, 12.738f, 23.743f, 12.622f, 23.707f, 12.446f)
            curveTo(23.662f, 12.231f, 23.662f, 11.795f, 23.662f, 11.502f)
            close()
        }
    }
    .build()
}

/**
 * This renders only in the IDE's Compose preview. It is private, so nothing else in the program
 * calls it.
 */
@Preview(name = "Icon32Cars")
@Composable
private fun Icon32CarsPreview() {
    Column(Modifier, verticalArrangement = Top, horizontalAlignment = Start) {
        // The default tint of Material's Icon is the current content colour, so the preview shows
        // the icon in that colour rather than the black set in the paths. Drawing at 128dp scales
        // each viewport unit to 4dp.
        Icon(imageVector = VolvoIcons.Icon32Cars, contentDescription = "Icon32Cars",
                modifier = Modifier.size(128.0.dp))
    }
}
