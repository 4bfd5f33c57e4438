/*
 * Builds a 192 by 192 vector image from one black-filled path and serves it through a Lazy, so the
 * builder runs on the first read of the ErrorIcons extension property and every read returns that
 * same ImageVector. The path holds eight closed subpaths in pairs. Each pair is an outer and an
 * inner outline traced in opposite directions, so only the band between them is filled. The pairs
 * form a large eight-toothed ring with a plain ring at its centre, and a smaller eight-toothed
 * ring, also with a plain central ring, to its lower right.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import app.icons.ErrorIcons

/**
 * lazy with no mode argument synchronises its first evaluation, so even concurrent first reads run
 * buildHowItWorks once, and this top-level val then keeps the result.
 */
val howItWorks: Lazy<ImageVector> =
    lazy { buildHowItWorks() }

/**
 * Reading this forces the Lazy above; calling buildHowItWorks directly would build a new
 * ImageVector on every call and bypass that cache.
 */
val ErrorIcons.Illustrations192AllUncategorisedHowItWorks: ImageVector get() = howItWorks.value

/**
 * Adds a single path to an ImageVector.Builder and builds it; each call returns a new ImageVector.
 */
fun buildHowItWorks(): ImageVector {
    // Viewport and default size are both 192, so one path unit is one dp at the default size;
    // drawn at 96dp every coordinate halves, e.g. (79.21, 56.77) lands near (39.6, 28.4) dp.
    return ImageVector.Builder(
        name = "Illustrations192AllUncategorisedHowItWorks",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        // All eight subpaths go into this single addPath, so one fill rule and one black fill at
        // full alpha cover them together; stroke is null, so no outline is painted and the stroke
        // width, cap, join and miter values have no visible effect.
        addPath(
            pathData = PathData {
                // Inner outline of the large toothed ring, centred near (80, 85): its eight flat
                // tooth tips, such as (85.45, 50.27) to (92.7, 52.21), sit about 35 units out, and
                // it runs clockwise on screen, opposite to the outer outline that starts at
                // (94.46, 50.61).
                moveTo(79.21f, 56.77f)
                lineTo(80.12f, 56.75f)
                lineTo(80.69f, 56.04f)
                lineTo(85.45f, 50.27f)
                lineTo(92.7f, 52.21f)
                lineTo(93.93f, 59.59f)
                lineTo(94.08f, 60.49f)
                lineTo(94.85f, 60.96f)
                // Each curveTo spans the gap between two teeth; the lineTo steps of under a unit
                // on either side shape the corners where a tooth side meets that curve.
                curveTo(96.5f, 61.98f, 98.03f, 63.16f, 99.42f, 64.47f)
                lineTo(100.08f, 65.09f)
                lineTo(100.98f, 65.01f)
                lineTo(108.43f, 64.28f)
                lineTo(112.19f, 70.78f)
                lineTo(107.84f, 76.87f)
                lineTo(107.31f, 77.61f)
                lineTo(107.52f, 78.5f)
                curveTo(107.96f, 80.36f, 108.22f, 82.27f, 108.27f, 84.21f)
                lineTo(108.3f, 85.12f)
                lineTo(109.0f, 85.69f)
                lineTo(114.78f, 90.45f)
                lineTo(112.83f, 97.7f)
                lineTo(105.44f, 98.93f)
                lineTo(104.55f, 99.08f)
                lineTo(104.07f, 99.85f)
                curveTo(103.06f, 101.49f, 101.89f, 103.01f, 100.57f, 104.41f)
                lineTo(99.95f, 105.07f)
                lineTo(100.04f, 105.98f)
                lineTo(100.76f, 113.43f)
                lineTo(94.26f, 117.19f)
                lineTo(88.16f, 112.83f)
                lineTo(87.42f, 112.3f)
                lineTo(86.54f, 112.51f)
                curveTo(84.67f, 112.96f, 82.76f, 113.21f, 80.84f, 113.26f)
                lineTo(79.93f, 113.29f)
                lineTo(79.36f, 113.99f)
                lineTo(74.6f, 119.78f)
                lineTo(67.34f, 117.83f)
                lineTo(66.11f, 110.45f)
                lineTo(65.97f, 109.56f)
                lineTo(65.19f, 109.08f)
                curveTo(63.54f, 108.06f, 62.01f, 106.88f, 60.63f, 105.57f)
                lineTo(59.96f, 104.95f)
                lineTo(59.06f, 105.04f)
                lineTo(51.61f, 105.76f)
                lineTo(47.85f, 99.26f)
                lineTo(52.21f, 93.17f)
                lineTo(52.74f, 92.43f)
                lineTo(52.52f, 91.54f)
                curveTo(52.08f, 89.69f, 51.83f, 87.78f, 51.77f, 85.84f)
                lineTo(51.75f, 84.93f)
                lineTo(51.04f, 84.35f)
                lineTo(45.27f, 79.6f)
                lineTo(47.21f, 72.34f)
                lineTo(54.59f, 71.11f)
                lineTo(55.49f, 70.97f)
                lineTo(55.96f, 70.19f)
                curveTo(56.98f, 68.54f, 58.16f, 67.01f, 59.47f, 65.63f)
                lineTo(60.09f, 64.96f)
                lineTo(60.01f, 64.06f)
                lineTo(59.28f, 56.61f)
                lineTo(65.78f, 52.85f)
                lineTo(71.87f, 57.21f)
                lineTo(72.61f, 57.74f)
                lineTo(73.5f, 57.53f)
                curveTo(75.36f, 57.08f, 77.27f, 56.83f, 79.21f, 56.77f)
                close()
                // Outer outline of the same ring, counter-clockwise on screen, with tips such as
                // (84.72, 48.0) about 37 units out, so the filled band is roughly 2 units wide;
                // because the windings differ, the area inside the inner outline stays unfilled
                // under either the nonzero or the even-odd rule.
                moveTo(94.46f, 50.61f)
                lineTo(84.72f, 48.0f)
                lineTo(79.15f, 54.77f)
                curveTo(77.07f, 54.83f, 75.02f, 55.11f, 73.04f, 55.58f)
                lineTo(65.9f, 50.48f)
                lineTo(57.17f, 55.52f)
                lineTo(58.02f, 64.25f)
                curveTo(56.61f, 65.74f, 55.35f, 67.37f, 54.26f, 69.14f)
                lineTo(45.61f, 70.58f)
                lineTo(43.0f, 80.32f)
                lineTo(49.77f, 85.89f)
                curveTo(49.83f, 87.97f, 50.11f, 90.02f, 50.58f, 92.01f)
                lineTo(45.48f, 99.14f)
                lineTo(50.52f, 107.88f)
                lineTo(59.25f, 107.03f)
                curveTo(60.74f, 108.43f, 62.37f, 109.69f, 64.14f, 110.78f)
                lineTo(65.58f, 119.43f)
                lineTo(75.32f, 122.04f)
                lineTo(80.9f, 115.26f)
                curveTo(82.96f, 115.2f, 85.0f, 114.93f, 87.0f, 114.46f)
                lineTo(94.14f, 119.57f)
                lineTo(102.88f, 114.52f)
                lineTo(102.03f, 105.78f)
                curveTo(103.44f, 104.29f, 104.69f, 102.65f, 105.77f, 100.9f)
                lineTo(114.43f, 99.46f)
                lineTo(117.04f, 89.72f)
                lineTo(110.27f, 84.15f)
                curveTo(110.21f, 82.07f, 109.94f, 80.02f, 109.46f, 78.04f)
                lineTo(114.57f, 70.9f)
                lineTo(109.52f, 62.17f)
                lineTo(100.79f, 63.02f)
                curveTo(99.31f, 61.61f, 97.67f, 60.35f, 95.9f, 59.26f)
                lineTo(94.46f, 50.61f)
                close()
                // Outer edge of the central plain ring: (68.35, 81.89) and (91.69, 88.15) lie
                // opposite each other, so their midpoint (80.02, 85.02) is the centre, and half
                // their distance of about 24.2 gives a radius of about 12.1. It takes five curves
                // because the stretch from (76.89, 96.69) to (91.69, 88.15) is split into two.
                moveTo(83.15f, 73.35f)
                curveTo(76.7f, 71.62f, 70.08f, 75.45f, 68.35f, 81.89f)
                curveTo(66.62f, 88.34f, 70.45f, 94.97f, 76.89f, 96.69f)
                curveTo(79.99f, 97.52f, 83.29f, 97.09f, 86.06f, 95.49f)
                curveTo(88.84f, 93.88f, 90.86f, 91.25f, 91.69f, 88.15f)
                curveTo(93.42f, 81.7f, 89.6f, 75.08f, 83.15f, 73.35f)
                close()
                // Inner edge, radius about 10 around the same centre and traced the other way,
                // leaving a band about 2 units wide with an open middle.
                moveTo(70.28f, 82.41f)
                curveTo(71.72f, 77.03f, 77.25f, 73.84f, 82.63f, 75.28f)
                curveTo(88.01f, 76.72f, 91.2f, 82.25f, 89.76f, 87.63f)
                curveTo(89.07f, 90.22f, 87.38f, 92.42f, 85.06f, 93.75f)
                curveTo(82.75f, 95.09f, 79.99f, 95.45f, 77.41f, 94.76f)
                curveTo(72.03f, 93.32f, 68.84f, 87.79f, 70.28f, 82.41f)
                close()
                // Inner outline of the smaller toothed ring, centred near (126.4, 121.6); it also
                // has eight teeth, with tips such as (122.3, 101.8) to (125.75, 101.39) about 20
                // units out, and it runs clockwise on screen.
                moveTo(119.99f, 106.82f)
                lineTo(120.83f, 106.45f)
                lineTo(121.1f, 105.59f)
                lineTo(122.3f, 101.8f)
                lineTo(125.75f, 101.39f)
                lineTo(127.81f, 104.78f)
                lineTo(128.28f, 105.56f)
                lineTo(129.18f, 105.72f)
                curveTo(130.27f, 105.9f, 131.33f, 106.2f, 132.35f, 106.6f)
                lineTo(133.19f, 106.94f)
                lineTo(134.0f, 106.52f)
                lineTo(137.53f, 104.69f)
                lineTo(140.26f, 106.84f)
                lineTo(139.31f, 110.7f)
                lineTo(139.1f, 111.58f)
                lineTo(139.62f, 112.32f)
                curveTo(140.25f, 113.21f, 140.79f, 114.17f, 141.23f, 115.19f)
                lineTo(141.6f, 116.03f)
                lineTo(142.46f, 116.3f)
                lineTo(146.25f, 117.5f)
                lineTo(146.66f, 120.95f)
                lineTo(143.26f, 123.01f)
                lineTo(142.49f, 123.49f)
                lineTo(142.33f, 124.38f)
                curveTo(142.14f, 125.46f, 141.85f, 126.52f, 141.44f, 127.54f)
                lineTo(141.11f, 128.39f)
                lineTo(141.53f, 129.19f)
                lineTo(143.36f, 132.73f)
                lineTo(141.21f, 135.46f)
                lineTo(137.35f, 134.51f)
                lineTo(136.47f, 134.3f)
                lineTo(135.72f, 134.82f)
                curveTo(134.83f, 135.45f, 133.87f, 135.99f, 132.86f, 136.43f)
                lineTo(132.03f, 136.79f)
                lineTo(131.75f, 137.66f)
                lineTo(130.55f, 141.45f)
                lineTo(127.1f, 141.86f)
                lineTo(125.04f, 138.47f)
                lineTo(124.57f, 137.69f)
                lineTo(123.67f, 137.53f)
                curveTo(122.58f, 137.35f, 121.52f, 137.05f, 120.51f, 136.65f)
                lineTo(119.66f, 136.31f)
                lineTo(118.85f, 136.73f)
                lineTo(115.32f, 138.56f)
                lineTo(112.6f, 136.41f)
                lineTo(113.54f, 132.55f)
                lineTo(113.75f, 131.67f)
                lineTo(113.23f, 130.93f)
                curveTo(112.6f, 130.04f, 112.06f, 129.08f, 111.62f, 128.06f)
                lineTo(111.25f, 127.22f)
                lineTo(110.39f, 126.95f)
                lineTo(106.6f, 125.75f)
                lineTo(106.19f, 122.3f)
                lineTo(109.58f, 120.24f)
                lineTo(110.36f, 119.77f)
                lineTo(110.52f, 118.87f)
                curveTo(110.71f, 117.78f, 111.0f, 116.72f, 111.4f, 115.71f)
                lineTo(111.74f, 114.86f)
                lineTo(111.32f, 114.05f)
                lineTo(109.49f, 110.52f)
                lineTo(111.64f, 107.79f)
                lineTo(115.5f, 108.74f)
                lineTo(116.38f, 108.95f)
                lineTo(117.13f, 108.43f)
                curveTo(118.02f, 107.8f, 118.97f, 107.26f, 119.99f, 106.82f)
                close()
                // Its outer outline runs counter-clockwise, with tips such as (120.79, 99.97)
                // about 22 units out; the opposite winding again leaves the interior open.
                moveTo(126.79f, 99.25f)
                lineTo(120.79f, 99.97f)
                lineTo(119.19f, 104.98f)
                curveTo(118.05f, 105.48f, 116.97f, 106.09f, 115.97f, 106.79f)
                lineTo(110.86f, 105.55f)
                lineTo(107.13f, 110.3f)
                lineTo(109.54f, 114.97f)
                curveTo(109.1f, 116.11f, 108.76f, 117.3f, 108.55f, 118.53f)
                lineTo(104.05f, 121.26f)
                lineTo(104.77f, 127.26f)
                lineTo(109.78f, 128.86f)
                curveTo(110.28f, 130.0f, 110.89f, 131.08f, 111.6f, 132.08f)
                lineTo(110.35f, 137.19f)
                lineTo(115.1f, 140.93f)
                lineTo(119.77f, 138.51f)
                curveTo(120.91f, 138.96f, 122.1f, 139.29f, 123.33f, 139.51f)
                lineTo(126.06f, 144.0f)
                lineTo(132.07f, 143.28f)
                lineTo(133.66f, 138.26f)
                curveTo(134.79f, 137.77f, 135.87f, 137.16f, 136.88f, 136.46f)
                lineTo(141.99f, 137.7f)
                lineTo(145.73f, 132.95f)
                lineTo(143.3f, 128.27f)
                curveTo(143.76f, 127.13f, 144.09f, 125.94f, 144.3f, 124.72f)
                lineTo(148.8f, 121.99f)
                lineTo(148.08f, 115.99f)
                lineTo(143.07f, 114.39f)
                curveTo(142.57f, 113.25f, 141.96f, 112.17f, 141.26f, 111.17f)
                lineTo(142.51f, 106.06f)
                lineTo(137.75f, 102.32f)
                lineTo(133.08f, 104.74f)
                curveTo(131.94f, 104.29f, 130.75f, 103.96f, 129.52f, 103.75f)
                lineTo(126.79f, 99.25f)
                close()
                // Outer edge of the small ring's central plain ring: (118.44, 122.58) and (134.42,
                // 120.67) lie opposite each other, giving a centre near (126.43, 121.63) and a
                // radius of about 8.
                moveTo(125.47f, 113.64f)
                curveTo(121.06f, 114.16f, 117.91f, 118.17f, 118.44f, 122.58f)
                curveTo(118.96f, 127.0f, 122.97f, 130.14f, 127.38f, 129.62f)
                curveTo(129.5f, 129.36f, 131.43f, 128.28f, 132.75f, 126.6f)
                curveTo(134.07f, 124.92f, 134.67f, 122.79f, 134.42f, 120.67f)
                curveTo(133.89f, 116.25f, 129.88f, 113.11f, 125.47f, 113.64f)
                close()
                // Inner edge, radius about 6 and wound the other way, so this band is also about 2
                // units wide.
                moveTo(120.42f, 122.34f)
                curveTo(120.02f, 119.03f, 122.39f, 116.02f, 125.71f, 115.62f)
                curveTo(129.02f, 115.22f, 132.03f, 117.59f, 132.43f, 120.91f)
                curveTo(132.62f, 122.5f, 132.17f, 124.1f, 131.18f, 125.36f)
                curveTo(130.19f, 126.62f, 128.74f, 127.44f, 127.14f, 127.63f)
                curveTo(123.83f, 128.03f, 120.82f, 125.66f, 120.42f, 122.34f)
                close()
            },
            pathFillType = PathFillType.Companion.a(),
            name = "",
            fill = SolidColor(Color(0xff000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Companion.a(),
            strokeLineJoin = StrokeJoin.Companion.b(),
            strokeLineMiter = 4.0f,
        )
    }.build()
}
