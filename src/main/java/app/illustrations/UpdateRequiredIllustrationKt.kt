/*
 * Builds a 192dp illustration from two EvenOdd paths, so nested outlines come out as bands. The
 * white path, at 64% alpha, draws three arcs of a ring around (96,96), two of them ending in
 * L-shaped corners, plus a rounded rectangle outline with a small bar near its top. The orange
 * path draws a ring badge at the lower right that holds a tapering bar over a block. The vector is
 * built on the first read of the IconAssets property, and the cached instance is returned after
 * that.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

/**
 * TIP: You can access this [ImageVector] via [IconAssets.kt][IconAssets].
 */
private val illustrationLazy: Lazy<ImageVector> = lazy {
    createIllustration()
}

private fun createIllustration(): ImageVector = ImageVector.Builder(
    name = "Illustrations192AllUncategorisedUpdateRequiredDark",
    defaultWidth = 192.dp,
    defaultHeight = 192.dp,
    viewportWidth = 192f,
    viewportHeight = 192f,
).apply {
    path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = EvenOdd,
        fillAlpha = 0.64f,
        strokeAlpha = 1f,
    ) {
        // Left arc, 2 units thick between radii 45 and 47 around (96,96), ending at the lower left
        // in an L corner that spans x 54–62 and y 118–126.
        moveTo(51.0f, 96.0f)
        curveTo(51.0f, 106.13f, 54.35f, 115.48f, 60.0f, 123.0f)
        verticalLineTo(118.0f)
        horizontalLineTo(62.0f)
        verticalLineTo(124.0f)
        verticalLineTo(126.0f)
        horizontalLineTo(60.0f)
        horizontalLineTo(54.0f)
        verticalLineTo(124.0f)
        horizontalLineTo(58.25f)
        curveTo(52.44f, 116.18f, 49.0f, 106.49f, 49.0f, 96.0f)
        curveTo(49.0f, 70.04f, 70.04f, 49.0f, 96.0f, 49.0f)
        curveTo(107.32f, 49.0f, 117.71f, 53.0f, 125.82f, 59.67f)
        lineTo(124.4f, 61.09f)
        curveTo(116.66f, 54.78f, 106.77f, 51.0f, 96.0f, 51.0f)
        curveTo(71.15f, 51.0f, 51.0f, 71.15f, 51.0f, 96.0f)
        close()
        // Bottom arc. Its ends (121.69,135.36) and (121.25,133.25) lie 21 units from the badge
        // centre (142,130), which is 2 beyond the badge's outer radius of 19 and leaves a gap.
        moveTo(68.73f, 131.8f)
        lineTo(67.3f, 133.22f)
        curveTo(75.24f, 139.35f, 85.19f, 143.0f, 96.0f, 143.0f)
        curveTo(105.48f, 143.0f, 114.31f, 140.19f, 121.69f, 135.36f)
        curveTo(121.51f, 134.67f, 121.36f, 133.97f, 121.25f, 133.25f)
        curveTo(114.05f, 138.14f, 105.36f, 141.0f, 96.0f, 141.0f)
        curveTo(85.75f, 141.0f, 76.3f, 137.57f, 68.73f, 131.8f)
        close()
        // Right arc, the left one turned through (96,96): its corner sits at (132,68) because 192
        // − 60 = 132 and 192 − 124 = 68. Its lower ends also stop 21 units from the badge centre.
        moveTo(139.03f, 109.21f)
        curveTo(139.73f, 109.11f, 140.45f, 109.04f, 141.17f, 109.02f)
        curveTo(142.36f, 104.88f, 143.0f, 100.52f, 143.0f, 96.0f)
        curveTo(143.0f, 85.51f, 139.56f, 75.82f, 133.75f, 68.0f)
        horizontalLineTo(138.0f)
        verticalLineTo(66.0f)
        horizontalLineTo(132.0f)
        horizontalLineTo(130.0f)
        verticalLineTo(68.0f)
        verticalLineTo(74.0f)
        horizontalLineTo(132.0f)
        verticalLineTo(69.0f)
        curveTo(137.65f, 76.52f, 141.0f, 85.87f, 141.0f, 96.0f)
        curveTo(141.0f, 100.6f, 140.31f, 105.03f, 139.03f, 109.21f)
        close()
        moveTo(132.0f, 68.53f)
        lineTo(132.03f, 68.5f)
        horizontalLineTo(132.0f)
        verticalLineTo(68.53f)
        close()
        // Inner rounded rectangle (x 84–108, y 69–123). It and the outer one both run clockwise on
        // screen, so NonZero would fill them solid, whereas EvenOdd leaves a 2-unit outline.
        moveTo(107.0f, 69.0f)
        curveTo(107.55f, 69.0f, 108.0f, 69.45f, 108.0f, 70.0f)
        verticalLineTo(122.0f)
        curveTo(108.0f, 122.55f, 107.55f, 123.0f, 107.0f, 123.0f)
        horizontalLineTo(85.0f)
        curveTo(84.45f, 123.0f, 84.0f, 122.55f, 84.0f, 122.0f)
        verticalLineTo(70.0f)
        curveTo(84.0f, 69.45f, 84.45f, 69.0f, 85.0f, 69.0f)
        horizontalLineTo(107.0f)
        close()
        moveTo(82.0f, 70.0f)
        curveTo(82.0f, 68.34f, 83.34f, 67.0f, 85.0f, 67.0f)
        horizontalLineTo(107.0f)
        curveTo(108.66f, 67.0f, 110.0f, 68.34f, 110.0f, 70.0f)
        verticalLineTo(122.0f)
        curveTo(110.0f, 123.66f, 108.66f, 125.0f, 107.0f, 125.0f)
        horizontalLineTo(85.0f)
        curveTo(83.34f, 125.0f, 82.0f, 123.66f, 82.0f, 122.0f)
        verticalLineTo(70.0f)
        close()
        // This 8 × 2 bar lies inside both rectangles, so its points are enclosed three times, an
        // odd count, and EvenOdd fills them.
        moveTo(100.0f, 74.0f)
        verticalLineTo(72.0f)
        horizontalLineTo(92.0f)
        verticalLineTo(74.0f)
        horizontalLineTo(100.0f)
        close()
    }
    path(
        fill = SolidColor(Color(0xFFFF9400)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = EvenOdd,
        fillAlpha = 1.0f,
        strokeAlpha = 1f,
    ) {
        // Inner circle of radius 17 around (142,130); 9.39 ≈ 17 × 0.552 sets the arc controls.
        moveTo(159.0f, 130.0f)
        curveTo(159.0f, 139.39f, 151.39f, 147.0f, 142.0f, 147.0f)
        curveTo(132.61f, 147.0f, 125.0f, 139.39f, 125.0f, 130.0f)
        curveTo(125.0f, 120.61f, 132.61f, 113.0f, 142.0f, 113.0f)
        curveTo(151.39f, 113.0f, 159.0f, 120.61f, 159.0f, 130.0f)
        close()
        moveTo(161.0f, 130.0f)
        curveTo(161.0f, 140.49f, 152.49f, 149.0f, 142.0f, 149.0f)
        curveTo(131.51f, 149.0f, 123.0f, 140.49f, 123.0f, 130.0f)
        curveTo(123.0f, 119.51f, 131.51f, 111.0f, 142.0f, 111.0f)
        curveTo(152.49f, 111.0f, 161.0f, 119.51f, 161.0f, 130.0f)
        close()
        // Tapering bar, 2.86 wide at y = 119.12 and 2.21 wide at y = 133.12. It is filled because
        // it lies inside both circles and is therefore enclosed three times.
        moveTo(140.5f, 119.12f)
        lineTo(140.84f, 133.12f)
        horizontalLineTo(143.05f)
        lineTo(143.36f, 119.12f)
        horizontalLineTo(140.5f)
        close()
        moveTo(140.53f, 135.28f)
        verticalLineTo(139.0f)
        horizontalLineTo(143.33f)
        verticalLineTo(135.28f)
        horizontalLineTo(140.53f)
        close()
    }
}.build()

val IconAssets.Illustrations192AllUncategorisedUpdateRequiredDark: ImageVector
    get() = illustrationLazy.value
