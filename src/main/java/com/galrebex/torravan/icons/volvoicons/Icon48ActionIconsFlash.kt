/*
 * Builds one 48-unit vector icon from black filled paths and exposes it as an extension property
 * on VolvoIcons, plus a preview composable. The first path uses even-odd filling so an inner
 * contour cuts a hole in a rounded body, leaving only its outline. Five thin horizontal bars sit
 * to its left. The vector is built once through a shared Lazy, and the extension property
 * delegates to that Lazy, so every access returns the same ImageVector.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized, so the builder runs at most once, on first read, even
 * with concurrent callers.
 */
val Icon48ActionIconsFlash: Lazy<ImageVector> = lazy {
    // The viewport matches the default dp size, so one path unit is one dp at 48dp. At the
    // preview's 128dp, one unit becomes 128 / 48 ≈ 2.67dp.
    ImageVector.Builder(
        name = "Icon48ActionIconsFlash",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // With EvenOdd, the area inside both contours is left unfilled. Under the default NonZero
        // rule, the second contour could fill in the whole shape, depending on its winding.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer contour's left edge bows out to x = 20 at y = 23.5. Its right side bulges
            // to about x = 46.3 between y = 8 and y = 39.
            moveTo(22.716f, 38.758f)
            curveTo(20f, 32.471f, 20f, 23.5f, 20f, 23.5f)
            curveTo(20f, 23.5f, 20f, 12.078f, 22.716f, 8.242f)
            curveTo(22.716f, 8.242f, 24.016f, 8f, 26.069f, 8f)
            curveTo(29.072f, 8f, 33.698f, 8.523f, 38.288f, 11.071f)
            curveTo(41.82f, 13.038f, 43.837f, 15.983f, 44.985f, 18.598f)
            curveTo(46.338f, 21.669f, 46.338f, 25.331f, 44.985f, 28.402f)
            curveTo(43.837f, 31.017f, 41.82f, 33.963f, 38.288f, 35.929f)
            curveTo(33.698f, 38.477f, 29.072f, 39f, 26.069f, 39f)
            curveTo(24.007f, 39f, 22.716f, 38.758f, 22.716f, 38.758f)
            close()
            // The inner contour follows the outer one about one unit inside. For example, its
            // leftmost point is x = 21 against 20, and its top is y = 9 against 8. This gap sets
            // the outline's stroke width.
            moveTo(22.119f, 12.476f)
            curveTo(22.443f, 11.109f, 22.842f, 9.965f, 23.312f, 9.164f)
            curveTo(23.427f, 9.149f, 23.566f, 9.132f, 23.726f, 9.116f)
            curveTo(24.278f, 9.058f, 25.082f, 9f, 26.069f, 9f)
            curveTo(28.967f, 9f, 33.409f, 9.506f, 37.803f, 11.945f)
            curveTo(41.093f, 13.777f, 42.983f, 16.524f, 44.069f, 19f)
            lineTo(44.07f, 19.001f)
            curveTo(45.31f, 21.815f, 45.31f, 25.185f, 44.07f, 27.999f)
            lineTo(44.069f, 28f)
            curveTo(42.983f, 30.476f, 41.093f, 33.223f, 37.802f, 35.055f)
            curveTo(33.409f, 37.494f, 28.967f, 38f, 26.069f, 38f)
            curveTo(25.077f, 38f, 24.274f, 37.942f, 23.723f, 37.884f)
            curveTo(23.612f, 37.873f, 23.512f, 37.861f, 23.422f, 37.85f)
            curveTo(22.261f, 34.941f, 21.65f, 31.486f, 21.333f, 28.66f)
            curveTo(21.167f, 27.172f, 21.083f, 25.877f, 21.041f, 24.955f)
            curveTo(21.021f, 24.494f, 21.01f, 24.127f, 21.005f, 23.877f)
            curveTo(21.003f, 23.752f, 21.001f, 23.656f, 21.001f, 23.592f)
            // These thousandth-sized steps trace the rounded leftmost point at y ≈ 23.5.
            lineTo(21f, 23.521f)
            lineTo(21f, 23.504f)
            lineTo(21f, 23.5f)
            verticalLineTo(23.499f)
            lineTo(21f, 23.494f)
            lineTo(21f, 23.471f)
            lineTo(21.001f, 23.379f)
            curveTo(21.001f, 23.297f, 21.003f, 23.175f, 21.005f, 23.018f)
            curveTo(21.01f, 22.705f, 21.021f, 22.25f, 21.042f, 21.693f)
            curveTo(21.084f, 20.577f, 21.167f, 19.051f, 21.334f, 17.411f)
            curveTo(21.502f, 15.767f, 21.751f, 14.027f, 22.119f, 12.476f)
            close()
        }
        // Each bar is one unit tall and starts at x = 2. Its right end is a short curve that stays
        // about 3 units clear of the body's left edge, so the bars never touch the outline.
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(2f, 9f)
            horizontalLineTo(18.99f)
            curveTo(18.865f, 9.33f, 18.752f, 9.665f, 18.648f, 10f)
            horizontalLineTo(2f)
            verticalLineTo(9f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(2f, 16f)
            horizontalLineTo(17.466f)
            curveTo(17.426f, 16.339f, 17.389f, 16.673f, 17.356f, 17f)
            horizontalLineTo(2f)
            verticalLineTo(16f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            // The middle bar is the shortest, ending near x = 17, because the body reaches
            // furthest left at this height (x = 20). The bars at y = 9 and y = 37 reach about x =
            // 19.
            moveTo(2f, 23f)
            horizontalLineTo(17.005f)
            curveTo(17.003f, 23.146f, 17.001f, 23.263f, 17.001f, 23.347f)
            lineTo(17f, 23.456f)
            lineTo(17f, 23.486f)
            lineTo(17f, 23.499f)
            curveTo(17f, 23.5f, 17f, 23.5f, 17f, 23.5f)
            curveTo(17f, 23.5f, 17f, 23.501f, 17f, 23.501f)
            lineTo(17f, 23.514f)
            lineTo(17f, 23.54f)
            lineTo(17.001f, 23.632f)
            curveTo(17.002f, 23.709f, 17.003f, 23.819f, 17.006f, 23.959f)
            lineTo(17.007f, 24f)
            horizontalLineTo(2f)
            verticalLineTo(23f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            // This bar is traced from its curved right end first. Because it is a single contour
            // with the default NonZero rule, it fills the same either way.
            moveTo(19.217f, 38f)
            curveTo(19.105f, 37.669f, 18.999f, 37.335f, 18.898f, 37f)
            horizontalLineTo(2f)
            verticalLineTo(38f)
            horizontalLineTo(19.217f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(17.603f, 31f)
            curveTo(17.553f, 30.659f, 17.507f, 30.325f, 17.465f, 30f)
            horizontalLineTo(2f)
            verticalLineTo(31f)
            horizontalLineTo(17.603f)
            close()
        }
    }.build()
}

/**
 * Delegating to the Lazy means reading this property triggers the one-time build above.
 */
val VolvoIcons.Icon48ActionIconsFlash: ImageVector by Icon48ActionIconsFlash

@Composable
fun Icon48ActionIconsFlashPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Material Icon tints with LocalContentColor by default, so the on-screen color comes from
        // that tint rather than the paths' black fill.
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsFlash,
            contentDescription = "Icon48ActionIconsFlash",
            modifier = Modifier.size(128.dp)
        )
    }
}
