/*
 * Builds the 192-unit light update-required illustration once and exposes it as
 * IconAssets.lightIllustration, which updateRequiredIllustration pairs with a dark counterpart.
 * The vector has two even-odd paths: a translucent black one and an orange one drawn over it. The
 * black path holds a broken ring ending in corner-shaped tips, a rounded-rectangle frame and a
 * short bar. The orange path holds a circled exclamation mark at the lower right. Each outline is
 * traced as an outer and an inner contour, and even-odd filling paints only the band between them.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

/**
 * The illustration is built on the first read of the getter and shared afterwards.
 */
private val ic_192_all_update_required_light: ImageVector by lazy {
    createLightIllustration()
}
val IconAssets.lightIllustration: ImageVector
    get() {
        return ic_192_all_update_required_light
    }

@Suppress("MagicNumber", "UnusedPrivateMember", "UnusedReceiverParameter", "UnusedVariable")
private fun createLightIllustration(): ImageVector {
    // This local shadows the file-level property of the same name. Inside the function it is the
    // builder result, so the return hands back the freshly built vector without reading through
    // the lazy delegate.
    val ic_192_all_update_required_light = Builder(
        name = "Illustrations192AllUncategorisedUpdateRequiredLight",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The ring pieces are bands between radius 45 and 47 around (96,96). Here the inner
            // edge starts at (51,96), 45 left of the centre, and the outer edge passes (49,96), 47
            // left, so the band is 2 units wide. The right-angle corner near (54–62, 118–126) caps
            // this arc's lower end.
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
            // The lower arc ends at about (121.25–121.69, 133–135). That is just short of the
            // orange badge, whose outer circle of radius 19 around (142,130) reaches x 123.
            moveTo(68.73f, 131.8f)
            lineTo(67.3f, 133.22f)
            curveTo(75.24f, 139.35f, 85.19f, 143f, 96f, 143f)
            curveTo(105.48f, 143f, 114.31f, 140.19f, 121.69f, 135.36f)
            curveTo(121.51f, 134.67f, 121.36f, 133.97f, 121.25f, 133.25f)
            curveTo(114.05f, 138.14f, 105.36f, 141f, 96f, 141f)
            curveTo(85.75f, 141f, 76.3f, 137.57f, 68.73f, 131.8f)
            close()
            // The right arc starts at (139.03,109.21), just above the badge top at y 111. It
            // climbs to a second corner tip at (130–138, 66–74).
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
            // This is the inner contour of the frame (84–108 by 69–123, corner radius 1). The
            // contour that follows is the outer one (82–110 by 67–125, radius 3), so even-odd
            // filling leaves a 2-unit frame.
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
            // The 8×2 bar at x 92–100, y 72–74 lies inside the frame's outer and inner contours
            // and its own, three in all. That odd count makes it filled again.
            moveTo(100f, 74f)
            verticalLineTo(72f)
            horizontalLineTo(92f)
            verticalLineTo(74f)
            horizontalLineTo(100f)
            close()
        }
        // Opaque orange, declared last, so it paints over the black line art where they meet.
        path(
            fill = SolidColor(Color(0xFFEB7400)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // An inner circle of radius 17 around (142,130) followed by an outer one of radius 19
            // makes an even-odd ring 2 units wide.
            moveTo(159f, 130f)
            curveTo(159f, 139.39f, 151.39f, 147f, 142f, 147f)
            curveTo(132.61f, 147f, 125f, 139.39f, 125f, 130f)
            curveTo(125f, 120.61f, 132.61f, 113f, 142f, 113f)
            curveTo(151.39f, 113f, 159f, 120.61f, 159f, 130f)
            close()
            moveTo(161f, 130f)
            curveTo(161f, 140.49f, 152.49f, 149f, 142f, 149f)
            curveTo(131.51f, 149f, 123f, 140.49f, 123f, 130f)
            curveTo(123f, 119.51f, 131.51f, 111f, 142f, 111f)
            curveTo(152.49f, 111f, 161f, 119.51f, 161f, 130f)
            close()
            // The dot is 2.8 wide (x 140.53–143.33, y 136.28–140). The stem below it tapers from
            // 2.86 wide at y 120.12 to 2.21 at y 134.12.
            moveTo(143.33f, 136.28f)
            verticalLineTo(140f)
            horizontalLineTo(140.53f)
            verticalLineTo(136.28f)
            horizontalLineTo(143.33f)
            close()
            moveTo(143.36f, 120.12f)
            lineTo(143.05f, 134.12f)
            horizontalLineTo(140.84f)
            lineTo(140.5f, 120.12f)
            horizontalLineTo(143.36f)
            close()
        }
    }.build()

    return ic_192_all_update_required_light
}
