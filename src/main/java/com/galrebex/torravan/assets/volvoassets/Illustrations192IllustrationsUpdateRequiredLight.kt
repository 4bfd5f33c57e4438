/*
 * Describes a 192 by 192 vector illustration and exposes it as an extension property on the shared
 * asset holder. The image is built once, on first read, through a Kotlin lazy delegate, and every
 * later read returns the same ImageVector. It is drawn with two even-odd paths. The first, in
 * translucent black, forms three arc bands around a centre near (96, 96) and a rounded rectangle
 * outline. The second, opaque, forms a ring at (142, 130) around a bar and a square. A preview
 * composable draws the result at 128 dp.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets as Assets

/**
 * Reads the lazy value, so the first access triggers the whole build below.
 */
val Assets.Illustrations192IllustrationsUpdateRequiredLight: ImageVector
    get() {
        return illustrationUpdateRequiredLight.value
    }

/**
 * Kotlin's default lazy mode is synchronized, so concurrent first reads still run the builder only
 * once.
 */
private val illustrationUpdateRequiredLight: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit renders as one dp at natural size.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsUpdateRequiredLight",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192f,
        viewportHeight = 192f
        ).apply {
        // Even-odd filling turns each outer contour plus an inner contour 2 units inside it into a
        // 2-unit stroke. Shapes nested inside both contours are crossed three times, so they are
        // filled again.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.56f,
            pathFillType = PathFillType.EvenOdd) {
            // This arc band runs between radius 45 and 47 around (96, 96). The short straight
            // segments near (54 to 62, 118 to 126) add a corner at its lower-left end.
            moveTo(51f, 96f)
            curveTo(51f, 106.13f, 54.35f, 115.48f, 60f, 123f)
            verticalLineTo(118f)
            horizontalLineTo(62f)
            verticalLineTo(124f)
            verticalLineTo(126f)
            horizontalLineTo(60f)
            horizontalLineTo(54f)
            verticalLineTo(124f)
            horizontalLineTo(58.25f)
            curveTo(52.44f, 116.18f, 49f, 106.49f, 49f, 96f)
            curveTo(49f, 70.04f, 70.04f, 49f, 96f, 49f)
            curveTo(107.32f, 49f, 117.71f, 53f, 125.82f, 59.67f)
            lineTo(124.4f, 61.09f)
            curveTo(116.66f, 54.78f, 106.77f, 51f, 96f, 51f)
            curveTo(71.15f, 51f, 51f, 71.15f, 51f, 96f)
            close()
            // This is the lower band between radius 45 and 47, without a corner.
            moveTo(68.73f, 131.8f)
            lineTo(67.3f, 133.22f)
            curveTo(75.24f, 139.35f, 85.19f, 143f, 96f, 143f)
            curveTo(105.48f, 143f, 114.31f, 140.19f, 121.69f, 135.36f)
            curveTo(121.51f, 134.67f, 121.36f, 133.97f, 121.25f, 133.25f)
            curveTo(114.05f, 138.14f, 105.36f, 141f, 96f, 141f)
            curveTo(85.75f, 141f, 76.3f, 137.57f, 68.73f, 131.8f)
            close()
            // This is the right band, with a corner near (130 to 138, 66 to 74) at its upper end.
            moveTo(139.03f, 109.21f)
            curveTo(139.73f, 109.11f, 140.45f, 109.04f, 141.17f, 109.02f)
            curveTo(142.36f, 104.88f, 143f, 100.52f, 143f, 96f)
            curveTo(143f, 85.51f, 139.56f, 75.82f, 133.75f, 68f)
            horizontalLineTo(138f)
            verticalLineTo(66f)
            horizontalLineTo(132f)
            horizontalLineTo(130f)
            verticalLineTo(68f)
            verticalLineTo(74f)
            horizontalLineTo(132f)
            verticalLineTo(69f)
            curveTo(137.65f, 76.52f, 141f, 85.87f, 141f, 96f)
            curveTo(141f, 100.6f, 140.31f, 105.03f, 139.03f, 109.21f)
            close()
            moveTo(132f, 68.53f)
            lineTo(132.03f, 68.5f)
            horizontalLineTo(132f)
            verticalLineTo(68.53f)
            close()
            // Inner rectangle from 84 to 108 by 69 to 123, with corners of radius 1.
            moveTo(107f, 69f)
            curveTo(107.55f, 69f, 108f, 69.45f, 108f, 70f)
            verticalLineTo(122f)
            curveTo(108f, 122.55f, 107.55f, 123f, 107f, 123f)
            horizontalLineTo(85f)
            curveTo(84.45f, 123f, 84f, 122.55f, 84f, 122f)
            verticalLineTo(70f)
            curveTo(84f, 69.45f, 84.45f, 69f, 85f, 69f)
            horizontalLineTo(107f)
            close()
            // Outer rectangle from 82 to 110 by 67 to 125. Together with the inner rectangle it
            // leaves a 2-unit outline.
            moveTo(82f, 70f)
            curveTo(82f, 68.34f, 83.34f, 67f, 85f, 67f)
            horizontalLineTo(107f)
            curveTo(108.66f, 67f, 110f, 68.34f, 110f, 70f)
            verticalLineTo(122f)
            curveTo(110f, 123.66f, 108.66f, 125f, 107f, 125f)
            horizontalLineTo(85f)
            curveTo(83.34f, 125f, 82f, 123.66f, 82f, 122f)
            verticalLineTo(70f)
            close()
            // This bar from 92 to 100 by 72 to 74 lies inside both rectangles, so even-odd fills
            // it.
            moveTo(100f, 74f)
            verticalLineTo(72f)
            horizontalLineTo(92f)
            verticalLineTo(74f)
            horizontalLineTo(100f)
            close()
        }
        // No fillAlpha is given, so this path draws at full opacity.
        path(fill = SolidColor(Color(0xFFEB7400)), pathFillType = PathFillType.EvenOdd) {
            // Inner circle of radius 17, since 159 − 142 = 17.
            moveTo(159f, 130f)
            curveTo(159f, 139.39f, 151.39f, 147f, 142f, 147f)
            curveTo(132.61f, 147f, 125f, 139.39f, 125f, 130f)
            curveTo(125f, 120.61f, 132.61f, 113f, 142f, 113f)
            curveTo(151.39f, 113f, 159f, 120.61f, 159f, 130f)
            close()
            // Outer circle of radius 19. Only the 2-unit ring between the two circles is filled.
            moveTo(161f, 130f)
            curveTo(161f, 140.49f, 152.49f, 149f, 142f, 149f)
            curveTo(131.51f, 149f, 123f, 140.49f, 123f, 130f)
            curveTo(123f, 119.51f, 131.51f, 111f, 142f, 111f)
            curveTo(152.49f, 111f, 161f, 119.51f, 161f, 130f)
            close()
            // This square and the bar below sit inside both circles, so three crossings leave them
            // filled.
            moveTo(143.33f, 136.28f)
            verticalLineTo(140f)
            horizontalLineTo(140.53f)
            verticalLineTo(136.28f)
            horizontalLineTo(143.33f)
            close()
            // The bar is slightly wider at the top (140.5 to 143.36) than at the bottom (140.84 to
            // 143.05).
            moveTo(143.36f, 120.12f)
            lineTo(143.05f, 134.12f)
            horizontalLineTo(140.84f)
            lineTo(140.5f, 120.12f)
            horizontalLineTo(143.36f)
            close()
        }
    }.build()
}

@Preview
@Composable
internal fun Illustrations192IllustrationsUpdateRequiredLightPreview() {
    Column {
        // At 128 dp the 192-unit viewport is scaled by 2/3, so the 2-unit strokes appear about
        // 1.33 dp wide.
        Image(
            imageVector = Assets.Illustrations192IllustrationsUpdateRequiredLight,
            contentDescription = "Illustrations192IllustrationsUpdateRequiredLight",
            modifier = Modifier.size(128.0.dp),
        )
    }
}
