/*
 * Defines a 24 by 24 vector icon as a lazily built extension property on VolvoIcons, plus a
 * preview composable that renders it at 128dp. The builder draws one black-filled path made of
 * seven closed subpaths. An outer outline and an inner outline together leave a ring. Two small
 * shapes sit inside that ring and two more sit outside it, one of each on the left and right. A
 * slanted band sits in the middle. The preview reads the property, so the first preview render
 * triggers the build.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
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

import com.galrebex.torravan.icons.VolvoIcons

/**
 * by lazy builds the ImageVector on first access and returns that same instance on every later
 * read. Kotlin's default lazy mode is synchronized, so concurrent first reads still build it only
 * once.
 */
val VolvoIcons.Icon24CarElectric: ImageVector by lazy {
    // The default size equals the viewport size, so one path unit maps to 1dp at 24dp. At the
    // preview's 128dp, each unit scales by 128/24, about 5.33dp.
    ImageVector.Builder(
        name = "Icon24CarElectric",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Only the fill draws, because no stroke brush is passed and the stroke width is 0. With
        // NonZero filling, whether an area is a hole depends on winding direction, and the first
        // two subpaths rely on that.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // This is the inner outline. From the top right it runs down the right side to y
            // 18.94, left along the bottom, up the left side at x 1.0, and back across the top
            // near y 4. Because y grows downward, that trip is clockwise on screen.
            moveTo(16.633f, 4.284f)
            lineTo(16.633f, 4.284f)
            lineTo(16.633f, 4.284f)
            lineTo(16.633f, 4.284f)
            lineTo(17.077f, 4.338f)
            lineTo(17.092f, 4.325f)
            curveTo(17.31f, 4.348f, 17.563f, 4.386f, 17.819f, 4.466f)
            curveTo(17.898f, 4.536f, 17.982f, 4.616f, 18.068f, 4.703f)
            curveTo(18.491f, 5.13f, 18.882f, 5.645f, 19.076f, 5.977f)
            lineTo(19.078f, 5.981f)
            lineTo(20.487f, 8.374f)
            lineTo(20.565f, 8.506f)
            lineTo(20.679f, 8.609f)
            lineTo(22.188f, 9.968f)
            curveTo(22.319f, 10.097f, 22.533f, 10.414f, 22.723f, 10.837f)
            curveTo(22.919f, 11.274f, 23.0f, 11.627f, 23.0f, 11.772f)
            verticalLineTo(18.94f)
            curveTo(23.0f, 19.235f, 22.92f, 19.301f, 22.905f, 19.313f)
            lineTo(22.904f, 19.314f)
            curveTo(22.861f, 19.35f, 22.706f, 19.44f, 22.31f, 19.44f)
            horizontalLineTo(20.144f)
            curveTo(20.119f, 19.44f, 20.095f, 19.44f, 20.071f, 19.44f)
            lineTo(19.883f, 17.862f)
            lineTo(19.82f, 17.334f)
            lineTo(19.346f, 17.091f)
            lineTo(18.291f, 16.55f)
            lineTo(18.076f, 16.44f)
            horizontalLineTo(17.835f)
            horizontalLineTo(6.165f)
            horizontalLineTo(5.923f)
            lineTo(5.708f, 16.55f)
            lineTo(4.653f, 17.091f)
            lineTo(4.18f, 17.334f)
            lineTo(4.117f, 17.861f)
            lineTo(3.926f, 19.44f)
            curveTo(3.903f, 19.44f, 3.879f, 19.44f, 3.855f, 19.44f)
            horizontalLineTo(1.667f)
            curveTo(1.27f, 19.44f, 1.127f, 19.35f, 1.092f, 19.32f)
            lineTo(1.091f, 19.319f)
            curveTo(1.082f, 19.311f, 1.0f, 19.246f, 1.0f, 18.94f)
            curveTo(1.006f, 16.401f, 1.005f, 12.774f, 1.005f, 11.908f)
            lineTo(1.005f, 11.772f)
            curveTo(1.005f, 11.627f, 1.086f, 11.276f, 1.282f, 10.839f)
            curveTo(1.471f, 10.42f, 1.685f, 10.101f, 1.82f, 9.966f)
            lineTo(3.326f, 8.609f)
            lineTo(3.44f, 8.507f)
            lineTo(3.518f, 8.375f)
            lineTo(2.657f, 7.866f)
            lineTo(3.518f, 8.374f)
            lineTo(3.518f, 8.374f)
            lineTo(3.518f, 8.374f)
            lineTo(3.519f, 8.374f)
            lineTo(3.52f, 8.372f)
            lineTo(3.525f, 8.363f)
            lineTo(3.544f, 8.331f)
            lineTo(3.618f, 8.205f)
            curveTo(3.683f, 8.094f, 3.779f, 7.931f, 3.902f, 7.723f)
            curveTo(4.147f, 7.306f, 4.498f, 6.707f, 4.924f, 5.978f)
            lineTo(4.924f, 5.977f)
            curveTo(5.118f, 5.645f, 5.509f, 5.13f, 5.931f, 4.703f)
            curveTo(6.018f, 4.616f, 6.101f, 4.536f, 6.18f, 4.466f)
            curveTo(6.532f, 4.356f, 6.877f, 4.326f, 7.136f, 4.304f)
            curveTo(7.211f, 4.298f, 7.278f, 4.292f, 7.337f, 4.285f)
            horizontalLineTo(7.342f)
            lineTo(7.402f, 4.278f)
            curveTo(7.7f, 4.242f, 9.81f, 4.0f, 11.973f, 4.0f)
            horizontalLineTo(11.986f)
            curveTo(13.141f, 4.0f, 14.304f, 4.071f, 15.183f, 4.142f)
            curveTo(15.621f, 4.178f, 15.986f, 4.214f, 16.24f, 4.24f)
            curveTo(16.367f, 4.254f, 16.467f, 4.265f, 16.534f, 4.272f)
            lineTo(16.61f, 4.281f)
            lineTo(16.628f, 4.283f)
            lineTo(16.632f, 4.284f)
            lineTo(16.633f, 4.284f)
            close()
            // This is the outer outline, traced the other way: down the left side to x 0, right
            // along the bottom, up the right side to x 24, then left across the top near y 3. It
            // winds opposite to the inner outline, so points inside both get winding 0 and stay
            // empty. Only the band between the two is filled, about 1 unit wide at the sides (x 0
            // to 1 and 23 to 24).
            moveTo(4.06f, 5.473f)
            curveTo(3.209f, 6.93f, 2.657f, 7.866f, 2.657f, 7.866f)
            lineTo(1.136f, 9.236f)
            curveTo(0.601f, 9.751f, 0.005f, 11.059f, 0.005f, 11.772f)
            lineTo(0.005f, 11.908f)
            curveTo(0.005f, 12.774f, 0.006f, 16.402f, 0.0f, 18.94f)
            curveTo(0.0f, 19.981f, 0.624f, 20.44f, 1.667f, 20.44f)
            horizontalLineTo(3.855f)
            curveTo(3.925f, 20.44f, 3.993f, 20.441f, 4.059f, 20.443f)
            curveTo(4.465f, 20.454f, 4.792f, 20.462f, 4.861f, 20.036f)
            lineTo(5.11f, 17.981f)
            lineTo(6.165f, 17.44f)
            horizontalLineTo(17.835f)
            lineTo(18.89f, 17.981f)
            lineTo(19.138f, 20.064f)
            curveTo(19.205f, 20.476f, 19.512f, 20.463f, 19.898f, 20.446f)
            horizontalLineTo(19.898f)
            horizontalLineTo(19.898f)
            horizontalLineTo(19.898f)
            horizontalLineTo(19.898f)
            horizontalLineTo(19.898f)
            curveTo(19.977f, 20.443f, 20.06f, 20.44f, 20.144f, 20.44f)
            horizontalLineTo(22.31f)
            curveTo(23.353f, 20.44f, 24.0f, 19.981f, 24.0f, 18.94f)
            verticalLineTo(11.772f)
            curveTo(24.0f, 11.059f, 23.404f, 9.745f, 22.87f, 9.236f)
            lineTo(21.348f, 7.866f)
            lineTo(19.939f, 5.473f)
            curveTo(19.455f, 4.643f, 18.157f, 3.149f, 17.456f, 3.149f)
            curveTo(17.185f, 3.149f, 17.016f, 3.177f, 16.913f, 3.207f)
            curveTo(16.852f, 3.226f, 16.802f, 3.25f, 16.754f, 3.291f)
            curveTo(16.754f, 3.291f, 14.37f, 3.0f, 11.986f, 3.0f)
            horizontalLineTo(11.973f)
            curveTo(9.75f, 3.0f, 7.593f, 3.248f, 7.283f, 3.285f)
            horizontalLineTo(7.258f)
            lineTo(7.235f, 3.284f)
            curveTo(7.227f, 3.284f, 7.22f, 3.282f, 7.214f, 3.279f)
            curveTo(7.184f, 3.271f, 7.154f, 3.26f, 7.119f, 3.247f)
            curveTo(7.008f, 3.206f, 6.855f, 3.149f, 6.544f, 3.149f)
            curveTo(5.842f, 3.149f, 4.544f, 4.643f, 4.06f, 5.473f)
            close()
            // This left shape lies inside the ring, spanning x 1.953 to 5.37 and y 10.719 to
            // 12.446. It sits in the empty region of winding 0, so it fills whichever way it
            // winds.
            moveTo(2.728f, 10.789f)
            lineTo(1.953f, 10.719f)
            lineTo(2.065f, 12.362f)
            lineTo(2.887f, 12.446f)
            lineTo(2.854f, 12.097f)
            lineTo(5.313f, 12.237f)
            lineTo(5.37f, 11.238f)
            lineTo(2.757f, 11.09f)
            lineTo(2.728f, 10.789f)
            close()
            // This mirrors the previous subpath across x 12: each x becomes 24 minus x, with y
            // unchanged. For example, 2.728 becomes 21.272 and 5.313 becomes 18.687.
            moveTo(21.272f, 10.789f)
            lineTo(22.047f, 10.719f)
            lineTo(21.934f, 12.362f)
            lineTo(21.113f, 12.446f)
            lineTo(21.146f, 12.097f)
            lineTo(18.687f, 12.237f)
            lineTo(18.63f, 11.238f)
            lineTo(21.243f, 11.09f)
            lineTo(21.272f, 10.789f)
            close()
            // This small closed shape lies outside the outer outline's left flank, between x 0.083
            // and 2.338 and y of about 6.2 to 7.9. The outer outline already reaches about x 2.66
            // at those heights.
            moveTo(2.338f, 6.502f)
            curveTo(2.338f, 6.258f, 2.025f, 6.258f, 2.025f, 6.258f)
            curveTo(1.322f, 6.203f, 0.083f, 6.503f, 0.371f, 7.445f)
            curveTo(0.521f, 7.936f, 1.513f, 7.833f, 1.867f, 7.796f)
            curveTo(1.922f, 7.791f, 1.962f, 7.786f, 1.98f, 7.786f)
            curveTo(2.204f, 7.738f, 2.257f, 7.621f, 2.293f, 7.445f)
            curveTo(2.338f, 7.23f, 2.338f, 6.794f, 2.338f, 6.502f)
            close()
            // This mirrors the previous shape across x 12, so 2.338 becomes 21.662 and 0.371
            // becomes 23.629.
            moveTo(21.662f, 6.502f)
            curveTo(21.662f, 6.258f, 21.975f, 6.258f, 21.975f, 6.258f)
            curveTo(22.678f, 6.203f, 23.917f, 6.503f, 23.629f, 7.445f)
            curveTo(23.479f, 7.936f, 22.487f, 7.833f, 22.133f, 7.796f)
            curveTo(22.078f, 7.791f, 22.038f, 7.786f, 22.02f, 7.786f)
            curveTo(21.796f, 7.738f, 21.743f, 7.621f, 21.707f, 7.445f)
            curveTo(21.662f, 7.23f, 21.662f, 6.794f, 21.662f, 6.502f)
            close()
            // This four-sided slanted band runs from 13.861,10.939 down-left to 8.861,13.939,
            // right to 10.805, then back up-right through 15.466,11.143 to 15.5,10.939. It also
            // lies in the ring's empty interior, so it is filled.
            moveTo(13.861f, 10.939f)
            lineTo(8.861f, 13.939f)
            horizontalLineTo(10.805f)
            lineTo(15.466f, 11.143f)
            lineTo(15.5f, 10.939f)
            horizontalLineTo(13.861f)
            close()
        }
    }.build()
}
/**
 * Renders the icon at 128dp inside a top-aligned, horizontally centered column so the IDE preview
 * can show it.
 */
@Composable
@Preview
fun Icon24CarElectricPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Material Icon tints with the current content color by default, so that tint replaces the
        // path's black fill on screen. contentDescription gives accessibility services a label.
        Icon(
            imageVector = VolvoIcons.Icon24CarElectric,
            contentDescription = "Icon24CarElectric",
            modifier = Modifier.size(128.dp)
        )
    }
}
