/*
 * Builds one 192 by 192 vector illustration from three filled paths and exposes it as a cached
 * ImageVector on IconAssets. buildIllustration creates an ImageVector.Builder and adds three
 * paths: a white path at 64% opacity on the right, an opaque orange path in the middle, and a
 * second white 64% path on the left. It then builds the result. The top-level illustration
 * property runs that builder once, on first read, and the IconAssets extension property returns
 * that same instance on every read. All three paths use the even-odd fill rule, so outlines, holes
 * and inner marks come from contours nested inside one another, not from strokes.
 */
package app.illustrations

import androidx.compose.ui.unit.Dp
import app.ui.assets.IconAssets
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.Color

/**
 * Lazily built and then cached: the first read calls buildIllustration, and every later read
 * returns that same ImageVector instead of rebuilding all the path nodes. The default lazy mode is
 * synchronized, so the initializer runs at most once even if several threads read the property
 * first at the same moment.
 */
val illustration: ImageVector by lazy {
    buildIllustration()
}

/**
 * Builds a fresh ImageVector on each call, so direct callers get a new instance every time. The
 * cached illustration property calls it only once. The three paths are added in order, and later
 * paths paint over earlier ones. Their bounding boxes are x 148 to 176, x 112.75 to 137.75 and x
 * 11.9 to 103.61, which never overlap, so changing the order would not change the image.
 */
fun buildIllustration(): ImageVector {
    // Default size and viewport are both 192, so one viewport unit maps to one dp at the default
    // size. Drawn at 96 dp, every coordinate below is scaled by 0.5, so the 2-unit outlines become
    // 1 dp wide.
    val builder = ImageVector.Builder(
        name = "Illustrations192AllUncategorisedPairingCancelledUnknownDark",
        defaultWidth = Dp(192f),
        defaultHeight = Dp(192f),
        viewportWidth = 192f,
        viewportHeight = 192f
    )

    // White at fillAlpha 0.64 draws at 64% opacity, because the colour's own alpha of 1.0 is
    // multiplied by 0.64. No stroke brush is passed, so the stroke width, cap, join and miter
    // settings have no visible effect here.
    builder.addPath(
        pathData = PathBuilder().apply {
            // Inner contour: a rectangle from x 150 to 174 and y 78 to 132, with corners rounded
            // by radius 1. The outer contour at the next moveTo is the same shape grown by 2 on
            // every side, so even-odd leaves a 2-unit ring between them.
            moveTo(151f, 78f)
            horizontalLineTo(173f)
            curveTo(173.55f, 78f, 174f, 78.45f, 174f, 79f)
            verticalLineTo(131f)
            curveTo(174f, 131.55f, 173.55f, 132f, 173f, 132f)
            horizontalLineTo(151f)
            curveTo(150.45f, 132f, 150f, 131.55f, 150f, 131f)
            verticalLineTo(79f)
            curveTo(150f, 78.45f, 150.45f, 78f, 151f, 78f)
            close()
            // Outer contour: x 148 to 176, y 76 to 134, corner radius 3. A point such as (149,
            // 100) is inside this contour only, giving one crossing, so it is filled. A point such
            // as (160, 100) is inside both contours, giving two crossings, so it stays empty.
            moveTo(148f, 79f)
            curveTo(148f, 77.34f, 149.34f, 76f, 151f, 76f)
            horizontalLineTo(173f)
            curveTo(174.66f, 76f, 176f, 77.34f, 176f, 79f)
            verticalLineTo(131f)
            curveTo(176f, 132.66f, 174.66f, 134f, 173f, 134f)
            horizontalLineTo(151f)
            curveTo(149.34f, 134f, 148f, 132.66f, 148f, 131f)
            verticalLineTo(79f)
            close()
            // A small bar from x 158 to 166 and y 81 to 83. It lies inside both rectangles, so its
            // points reach three crossings and are filled, standing alone inside the empty middle
            // of the ring.
            moveTo(158f, 83f)
            horizontalLineTo(166f)
            verticalLineTo(81f)
            horizontalLineTo(158f)
            verticalLineTo(83f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFFFFFFFF)),
        fillAlpha = 0.64f,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd
    )
    // Opaque orange. No fillAlpha is given, so the library default of 1.0 applies. The same
    // even-odd nesting as the first path turns two concentric circles into a ring, with a filled
    // mark inside it.
    builder.addPath(
        pathData = PathBuilder().apply {
            // Inner circle centred at (125.25, 104.57), built from four cubic curves. It spans x
            // 114.75 to 135.75, which gives a radius of 10.5.
            moveTo(114.75f, 104.57f)
            curveTo(114.75f, 98.78f, 119.45f, 94.07f, 125.25f, 94.07f)
            curveTo(128.04f, 94.07f, 130.71f, 95.18f, 132.68f, 97.15f)
            curveTo(134.65f, 99.12f, 135.75f, 101.79f, 135.75f, 104.57f)
            curveTo(135.75f, 110.37f, 131.05f, 115.07f, 125.25f, 115.07f)
            curveTo(119.45f, 115.07f, 114.75f, 110.37f, 114.75f, 104.57f)
            close()
            // Outer circle with the same centre and radius 12.5, from x 112.75 to 137.75. Only the
            // 2-unit band between the two circles has an odd crossing count, so only that band
            // fills.
            moveTo(125.25f, 92.07f)
            curveTo(118.35f, 92.07f, 112.75f, 97.67f, 112.75f, 104.57f)
            curveTo(112.75f, 111.48f, 118.35f, 117.07f, 125.25f, 117.07f)
            curveTo(132.16f, 117.07f, 137.75f, 111.48f, 137.75f, 104.57f)
            curveTo(137.75f, 101.26f, 136.43f, 98.08f, 134.09f, 95.74f)
            curveTo(131.75f, 93.39f, 128.57f, 92.07f, 125.25f, 92.07f)
            close()
            // A tapered vertical bar from y 96.54 to 106.54. It is 2.04 wide at the top (124.23 to
            // 126.27) and 1.58 wide at the bottom (124.47 to 126.05). It sits inside both circles,
            // so its crossing count is three and it fills.
            moveTo(124.23f, 96.54f)
            lineTo(124.47f, 106.54f)
            horizontalLineTo(126.05f)
            lineTo(126.27f, 96.54f)
            horizontalLineTo(124.23f)
            close()
            // A 2 by 2.66 block below the bar, from x 124.25 to 126.25 and y 108.08 to 110.74. The
            // gap from y 106.54 to 108.08 keeps it separate from the bar, and like the bar it
            // fills because it reaches three crossings.
            moveTo(124.25f, 108.08f)
            verticalLineTo(110.74f)
            horizontalLineTo(126.25f)
            verticalLineTo(108.08f)
            horizontalLineTo(124.25f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFFFF9400)),
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd
    )
    // The largest path, drawn in the same white at 64% as the first. Its main outline is nearly
    // mirror-symmetric about x 57.73: the extreme x values 13.43 and 102.03 add up to about
    // 115.46. The smaller contours that follow come in left and right pairs reflected across that
    // line.
    builder.addPath(
        pathData = PathBuilder().apply {
            // Inner edge of the main outline. It is traced first, but the fill rule ignores both
            // order and winding direction, so swapping it with the outer contour at the next
            // moveTo would give the same result. Most of its points lie 2 units inside the
            // matching outer points, for example y 124.09 here against 126.09 outside.
            moveTo(26.32f, 87.29f)
            lineTo(26.32f, 87.28f)
            curveTo(27.15f, 85.56f, 28.04f, 83.91f, 29.03f, 82.36f)
            curveTo(30.75f, 79.65f, 32.53f, 77.6f, 34.35f, 76.28f)
            lineTo(34.35f, 76.28f)
            curveTo(34.35f, 76.28f, 34.36f, 76.27f, 34.38f, 76.27f)
            curveTo(34.44f, 76.24f, 34.59f, 76.18f, 34.9f, 76.1f)
            curveTo(35.37f, 75.98f, 36f, 75.85f, 36.8f, 75.73f)
            curveTo(38.38f, 75.47f, 40.47f, 75.24f, 42.81f, 75.05f)
            curveTo(47.51f, 74.66f, 53.13f, 74.43f, 57.67f, 74.43f)
            horizontalLineTo(57.79f)
            curveTo(62.33f, 74.43f, 67.96f, 74.66f, 72.65f, 75.05f)
            curveTo(75f, 75.24f, 77.08f, 75.47f, 78.66f, 75.73f)
            curveTo(79.46f, 75.85f, 80.09f, 75.98f, 80.56f, 76.1f)
            curveTo(80.87f, 76.18f, 81.02f, 76.24f, 81.08f, 76.27f)
            lineTo(81.08f, 76.27f)
            curveTo(81.1f, 76.27f, 81.11f, 76.28f, 81.11f, 76.28f)
            curveTo(82.58f, 77.35f, 84.73f, 79.68f, 86.43f, 82.36f)
            lineTo(86.43f, 82.36f)
            curveTo(87.42f, 83.91f, 88.32f, 85.56f, 89.14f, 87.28f)
            lineTo(89.14f, 87.29f)
            curveTo(89.44f, 87.91f, 89.71f, 88.5f, 89.97f, 89.1f)
            curveTo(90.05f, 89.27f, 90.19f, 89.6f, 90.29f, 89.84f)
            lineTo(90.3f, 89.85f)
            lineTo(90.3f, 89.85f)
            lineTo(90.34f, 89.95f)
            lineTo(90.43f, 90.15f)
            curveTo(91.22f, 91.97f, 92.61f, 93.62f, 94.33f, 95.15f)
            curveTo(94.45f, 95.26f, 94.56f, 95.36f, 94.66f, 95.46f)
            lineTo(94.66f, 95.46f)
            lineTo(94.66f, 95.46f)
            curveTo(95.09f, 95.86f, 95.52f, 96.25f, 96.66f, 97.04f)
            lineTo(96.7f, 97.06f)
            lineTo(96.86f, 97.18f)
            curveTo(97f, 97.29f, 97.18f, 97.42f, 97.38f, 97.57f)
            curveTo(97.79f, 97.87f, 98.18f, 98.16f, 98.28f, 98.25f)
            lineTo(98.29f, 98.25f)
            curveTo(98.35f, 98.3f, 98.59f, 98.56f, 98.85f, 99.31f)
            curveTo(99.1f, 100.04f, 99.32f, 101.06f, 99.47f, 102.41f)
            curveTo(99.77f, 105.1f, 99.8f, 108.82f, 99.57f, 113.55f)
            lineTo(99.56f, 113.65f)
            lineTo(99.57f, 113.76f)
            curveTo(99.74f, 116.7f, 99.78f, 120.03f, 99.61f, 123.53f)
            lineTo(99.61f, 123.53f)
            curveTo(99.46f, 126.7f, 99.35f, 128.49f, 99.21f, 129.63f)
            curveTo(99.08f, 130.71f, 98.94f, 131.01f, 98.8f, 131.26f)
            lineTo(98.8f, 131.26f)
            curveTo(98.53f, 131.75f, 97.68f, 132.38f, 96.21f, 132.48f)
            curveTo(95.75f, 132.51f, 95.17f, 132.52f, 94.46f, 132.52f)
            lineTo(94.39f, 132.52f)
            lineTo(94.39f, 132.52f)
            curveTo(93.86f, 132.52f, 93.33f, 132.51f, 92.66f, 132.5f)
            lineTo(92.65f, 132.5f)
            lineTo(92.32f, 132.49f)
            curveTo(91.82f, 132.48f, 91.6f, 132.48f, 91.46f, 132.48f)
            curveTo(90.25f, 132.48f, 89.73f, 132.29f, 89.48f, 132.13f)
            curveTo(89.31f, 132.01f, 89.04f, 131.76f, 88.84f, 130.84f)
            curveTo(88.58f, 129.62f, 88.38f, 128.29f, 88.26f, 127.06f)
            // Along the bottom, the inner edge steps down between x 16 and 27.37 and between x
            // 88.09 and 99.47 to reach y 132.52. The outer contour follows at y 134.52, so the two
            // lower extensions keep the same 2-unit wall as the rest of the outline.
            lineTo(88.09f, 125.22f)
            lineTo(86.25f, 125.25f)
            curveTo(85.04f, 125.26f, 83.79f, 125.27f, 82.47f, 125.27f)
            lineTo(81.08f, 124.43f)
            lineTo(80.6f, 124.14f)
            lineTo(80.05f, 124.14f)
            lineTo(57.74f, 124.09f)
            lineTo(57.73f, 124.09f)
            lineTo(35.41f, 124.14f)
            lineTo(34.86f, 124.14f)
            lineTo(34.38f, 124.43f)
            lineTo(32.99f, 125.27f)
            curveTo(31.67f, 125.27f, 30.42f, 125.26f, 29.22f, 125.25f)
            lineTo(27.37f, 125.22f)
            lineTo(27.2f, 127.06f)
            curveTo(27.08f, 128.29f, 26.88f, 129.62f, 26.62f, 130.84f)
            lineTo(26.62f, 130.84f)
            curveTo(26.42f, 131.76f, 26.15f, 132.01f, 25.98f, 132.13f)
            curveTo(25.74f, 132.29f, 25.21f, 132.48f, 24f, 132.48f)
            curveTo(23.86f, 132.48f, 23.63f, 132.48f, 23.14f, 132.49f)
            lineTo(22.81f, 132.5f)
            lineTo(22.81f, 132.5f)
            curveTo(22.2f, 132.51f, 21.6f, 132.52f, 21.01f, 132.52f)
            curveTo(20.29f, 132.52f, 19.71f, 132.51f, 19.25f, 132.48f)
            curveTo(17.78f, 132.38f, 16.93f, 131.75f, 16.67f, 131.26f)
            lineTo(16.66f, 131.26f)
            curveTo(16.52f, 131.01f, 16.38f, 130.71f, 16.25f, 129.63f)
            curveTo(16.11f, 128.49f, 16f, 126.7f, 15.85f, 123.53f)
            lineTo(15.85f, 123.53f)
            curveTo(15.68f, 120f, 15.73f, 116.63f, 15.9f, 113.85f)
            lineTo(15.9f, 113.74f)
            lineTo(15.9f, 113.63f)
            curveTo(15.67f, 108.88f, 15.69f, 105.14f, 15.99f, 102.43f)
            curveTo(16.14f, 101.07f, 16.35f, 100.05f, 16.61f, 99.32f)
            curveTo(16.87f, 98.56f, 17.11f, 98.3f, 17.18f, 98.25f)
            lineTo(17.18f, 98.25f)
            curveTo(17.29f, 98.16f, 17.68f, 97.87f, 18.09f, 97.57f)
            curveTo(18.28f, 97.42f, 18.47f, 97.28f, 18.6f, 97.18f)
            lineTo(18.77f, 97.06f)
            lineTo(18.81f, 97.03f)
            lineTo(18.82f, 97.02f)
            lineTo(18.83f, 97.02f)
            lineTo(18.83f, 97.02f)
            lineTo(18.83f, 97.02f)
            lineTo(18.83f, 97.02f)
            lineTo(18.83f, 97.01f)
            lineTo(18.84f, 97.01f)
            curveTo(19.7f, 96.37f, 20.43f, 95.78f, 21.14f, 95.15f)
            curveTo(22.85f, 93.62f, 24.24f, 91.97f, 25.04f, 90.15f)
            lineTo(25.04f, 90.14f)
            lineTo(25.05f, 90.13f)
            curveTo(25.05f, 90.13f, 25.05f, 90.13f, 25.05f, 90.13f)
            lineTo(25.05f, 90.12f)
            lineTo(25.06f, 90.1f)
            lineTo(25.1f, 90.01f)
            lineTo(25.22f, 89.73f)
            curveTo(25.31f, 89.51f, 25.42f, 89.26f, 25.49f, 89.1f)
            lineTo(25.49f, 89.1f)
            curveTo(25.75f, 88.5f, 26.02f, 87.91f, 26.32f, 87.29f)
            close()
            // Outer edge of the main outline, from about x 13.43 to 102.03 and y 72.43 to 134.52.
            // Areas inside it but outside the inner edge have one crossing and fill. Areas inside
            // both contours have two crossings and stay empty unless another contour sits on top
            // of them.
            moveTo(33.22f, 74.62f)
            curveTo(31.11f, 76.15f, 29.15f, 78.43f, 27.34f, 81.29f)
            curveTo(26.31f, 82.91f, 25.37f, 84.64f, 24.52f, 86.42f)
            curveTo(24.21f, 87.07f, 23.93f, 87.68f, 23.66f, 88.3f)
            curveTo(23.51f, 88.63f, 23.22f, 89.32f, 23.2f, 89.35f)
            curveTo(22.56f, 90.81f, 21.41f, 92.23f, 19.81f, 93.66f)
            curveTo(19.15f, 94.24f, 18.47f, 94.79f, 17.64f, 95.41f)
            curveTo(17.64f, 95.41f, 16.22f, 96.45f, 15.93f, 96.68f)
            curveTo(13.96f, 98.26f, 13.43f, 104.15f, 13.9f, 113.73f)
            curveTo(13.73f, 116.58f, 13.68f, 120.02f, 13.85f, 123.62f)
            curveTo(14.15f, 129.93f, 14.3f, 131.13f, 14.92f, 132.23f)
            curveTo(15.62f, 133.5f, 17.21f, 134.35f, 19.12f, 134.48f)
            curveTo(19.64f, 134.51f, 20.27f, 134.52f, 21.01f, 134.52f)
            curveTo(21.62f, 134.52f, 22.24f, 134.51f, 22.85f, 134.5f)
            lineTo(23.19f, 134.49f)
            curveTo(23.69f, 134.48f, 23.88f, 134.48f, 24f, 134.48f)
            curveTo(26.68f, 134.48f, 28.05f, 133.7f, 28.57f, 131.26f)
            curveTo(28.85f, 129.96f, 29.07f, 128.55f, 29.19f, 127.25f)
            curveTo(30.44f, 127.26f, 31.75f, 127.27f, 33.12f, 127.27f)
            horizontalLineTo(33.54f)
            lineTo(35.42f, 126.14f)
            lineTo(57.73f, 126.09f)
            lineTo(80.04f, 126.14f)
            lineTo(81.92f, 127.27f)
            horizontalLineTo(82.34f)
            curveTo(83.71f, 127.27f, 85.02f, 127.26f, 86.27f, 127.25f)
            curveTo(86.4f, 128.55f, 86.61f, 129.96f, 86.89f, 131.26f)
            curveTo(87.41f, 133.71f, 88.78f, 134.48f, 91.46f, 134.48f)
            curveTo(91.58f, 134.48f, 91.77f, 134.48f, 92.26f, 134.49f)
            lineTo(92.27f, 134.49f)
            lineTo(92.61f, 134.5f)
            curveTo(93.3f, 134.51f, 93.84f, 134.52f, 94.38f, 134.52f)
            horizontalLineTo(94.46f)
            curveTo(95.2f, 134.52f, 95.82f, 134.51f, 96.34f, 134.48f)
            curveTo(98.25f, 134.35f, 99.84f, 133.5f, 100.55f, 132.23f)
            curveTo(101.16f, 131.12f, 101.31f, 129.93f, 101.61f, 123.62f)
            curveTo(101.78f, 120.05f, 101.74f, 116.65f, 101.57f, 113.64f)
            curveTo(102.03f, 104.12f, 101.49f, 98.25f, 99.53f, 96.69f)
            curveTo(99.24f, 96.45f, 97.82f, 95.41f, 97.82f, 95.41f)
            curveTo(96.78f, 94.69f, 96.44f, 94.38f, 96.02f, 93.99f)
            lineTo(96.02f, 93.99f)
            curveTo(95.91f, 93.89f, 95.8f, 93.78f, 95.66f, 93.66f)
            curveTo(94.06f, 92.23f, 92.9f, 90.81f, 92.26f, 89.35f)
            curveTo(92.25f, 89.34f, 92.21f, 89.25f, 92.16f, 89.12f)
            lineTo(92.16f, 89.11f)
            curveTo(92.05f, 88.87f, 91.9f, 88.51f, 91.81f, 88.3f)
            curveTo(91.53f, 87.68f, 91.25f, 87.07f, 90.94f, 86.42f)
            curveTo(90.09f, 84.64f, 89.16f, 82.91f, 88.12f, 81.29f)
            curveTo(86.31f, 78.43f, 83.97f, 75.87f, 82.24f, 74.62f)
            curveTo(80.51f, 73.37f, 66.99f, 72.43f, 57.79f, 72.43f)
            horizontalLineTo(57.67f)
            curveTo(48.48f, 72.43f, 34.96f, 73.37f, 33.22f, 74.62f)
            close()
            // A small polygon on the right, from x 82.77 to 94.45 and y 100.22 to 106.17. It lies
            // inside the inner edge, so its crossing count rises to three and it fills. The
            // subpath at the next moveTo is its mirror image, for example 92.22 + 23.02 = 115.24.
            moveTo(92.22f, 102.31f)
            lineTo(92.42f, 100.4f)
            lineTo(94.45f, 100.22f)
            lineTo(93.86f, 105.96f)
            lineTo(91.82f, 106.17f)
            lineTo(92.03f, 104.22f)
            lineTo(82.88f, 104.73f)
            lineTo(82.77f, 102.74f)
            lineTo(92.22f, 102.21f)
            lineTo(92.22f, 102.31f)
            close()
            moveTo(23.02f, 102.3f)
            lineTo(22.83f, 100.4f)
            lineTo(20.8f, 100.22f)
            lineTo(21.39f, 105.96f)
            lineTo(23.42f, 106.17f)
            lineTo(23.22f, 104.22f)
            lineTo(32.37f, 104.73f)
            lineTo(32.48f, 102.74f)
            lineTo(23.03f, 102.21f)
            lineTo(23.02f, 102.3f)
            close()
            // Inner contour of a small shape just outside the main outline on the right, spanning
            // x 95.82 to 101.51 and y 89.08 to 91.64. It is nested in the contour at the next
            // moveTo, so its area has two crossings and stays empty.
            moveTo(95.82f, 89.08f)
            curveTo(96.05f, 90.53f, 96.53f, 91.14f, 96.76f, 91.37f)
            curveTo(96.95f, 91.54f, 97.11f, 91.61f, 97.17f, 91.62f)
            curveTo(97.38f, 91.63f, 97.83f, 91.64f, 98.38f, 91.64f)
            curveTo(99.21f, 91.64f, 100.19f, 91.62f, 100.87f, 91.54f)
            lineTo(100.87f, 91.54f)
            curveTo(101.23f, 91.51f, 101.39f, 91.42f, 101.45f, 91.39f)
            curveTo(101.47f, 91.37f, 101.48f, 91.36f, 101.49f, 91.36f)
            curveTo(101.49f, 91.35f, 101.5f, 91.34f, 101.5f, 91.33f)
            lineTo(101.5f, 91.32f)
            curveTo(101.51f, 91.26f, 101.51f, 91.18f, 101.5f, 91.07f)
            curveTo(101.48f, 90.85f, 101.41f, 90.61f, 101.29f, 90.41f)
            lineTo(101.29f, 90.41f)
            curveTo(101.13f, 90.12f, 100.88f, 89.92f, 100.47f, 89.81f)
            lineTo(100.47f, 89.81f)
            curveTo(99.12f, 89.47f, 97.17f, 89.12f, 95.82f, 89.08f)
            close()
            // Outer contour of that shape, spanning x 93.7 to 103.61 and y 87.08 to 93.64. It lies
            // outside the main outline, so it fills with one crossing wherever the nested contour
            // before it does not cover it. The result is a band roughly 2 units wide.
            moveTo(97f, 93.62f)
            lineTo(96.99f, 93.62f)
            curveTo(96.86f, 93.61f, 93.92f, 93.38f, 93.71f, 87.9f)
            curveTo(93.7f, 87.69f, 93.8f, 87.51f, 93.99f, 87.37f)
            curveTo(94.29f, 87.16f, 94.87f, 87.08f, 95.59f, 87.08f)
            curveTo(97.18f, 87.08f, 99.46f, 87.49f, 100.97f, 87.88f)
            curveTo(101.87f, 88.11f, 102.58f, 88.64f, 103.03f, 89.42f)
            curveTo(103.56f, 90.35f, 103.61f, 91.46f, 103.38f, 92.04f)
            curveTo(103.03f, 92.91f, 102.26f, 93.41f, 101.08f, 93.53f)
            curveTo(100.28f, 93.62f, 99.22f, 93.64f, 98.38f, 93.64f)
            curveTo(97.69f, 93.64f, 97.14f, 93.62f, 97.02f, 93.62f)
            lineTo(97f, 93.62f)
            close()
            // Left mirror of the inner contour at the earlier moveTo at x 95.82. The two shapes
            // mirror each other, for example 103.61 + 11.9 = 115.51. As on the right, this hole is
            // listed before the outer contour that surrounds it.
            moveTo(15.03f, 89.81f)
            lineTo(15.04f, 89.81f)
            curveTo(16.38f, 89.47f, 18.3f, 89.12f, 19.65f, 89.08f)
            curveTo(19.4f, 90.35f, 18.95f, 90.98f, 18.67f, 91.28f)
            curveTo(18.47f, 91.47f, 18.3f, 91.58f, 18.2f, 91.63f)
            curveTo(17.96f, 91.63f, 17.58f, 91.64f, 17.13f, 91.64f)
            curveTo(16.29f, 91.64f, 15.32f, 91.62f, 14.64f, 91.54f)
            lineTo(14.64f, 91.54f)
            curveTo(14.27f, 91.51f, 14.11f, 91.42f, 14.06f, 91.39f)
            curveTo(14.03f, 91.37f, 14.03f, 91.36f, 14.02f, 91.36f)
            curveTo(14.02f, 91.35f, 14.01f, 91.35f, 14.01f, 91.33f)
            lineTo(14f, 91.32f)
            curveTo(14f, 91.26f, 14f, 91.18f, 14.01f, 91.07f)
            curveTo(14.03f, 90.85f, 14.1f, 90.61f, 14.21f, 90.41f)
            lineTo(14.21f, 90.41f)
            curveTo(14.38f, 90.12f, 14.63f, 89.92f, 15.03f, 89.81f)
            close()
            // Left mirror of the outer contour of that small shape, spanning x 11.9 to 21.81.
            // Together with the hole before it, it forms the matching band on the left side.
            moveTo(18.49f, 93.62f)
            lineTo(18.51f, 93.62f)
            lineTo(18.52f, 93.62f)
            curveTo(18.65f, 93.61f, 21.52f, 93f, 21.8f, 87.9f)
            curveTo(21.81f, 87.69f, 21.71f, 87.51f, 21.52f, 87.37f)
            curveTo(21.22f, 87.16f, 20.64f, 87.08f, 19.92f, 87.08f)
            curveTo(18.33f, 87.08f, 16.04f, 87.49f, 14.54f, 87.88f)
            curveTo(13.64f, 88.11f, 12.92f, 88.64f, 12.48f, 89.42f)
            curveTo(11.95f, 90.35f, 11.9f, 91.46f, 12.13f, 92.04f)
            curveTo(12.48f, 92.91f, 13.25f, 93.41f, 14.43f, 93.53f)
            curveTo(15.22f, 93.62f, 16.29f, 93.64f, 17.13f, 93.64f)
            curveTo(17.82f, 93.64f, 18.37f, 93.62f, 18.49f, 93.62f)
            horizontalLineTo(18.49f)
            lineTo(18.49f, 93.62f)
            lineTo(18.49f, 93.62f)
            close()
            // A wide band from x 35.59 to 79.87 and y 101.94 to 114.84. It lies inside the inner
            // edge of the main outline, so it reaches three crossings and fills. The two contours
            // at the moveTo calls at x 76.4, y 109.97 and x 63.62 sit inside it and raise parts of
            // it to four crossings, which empties them.
            moveTo(35.9f, 104.5f)
            curveTo(35.88f, 104.36f, 35.86f, 104.25f, 35.85f, 104.16f)
            lineTo(35.59f, 102.52f)
            lineTo(37.24f, 102.4f)
            curveTo(37.36f, 102.39f, 37.48f, 102.38f, 37.6f, 102.37f)
            curveTo(43.59f, 101.94f, 49.64f, 101.94f, 55.65f, 101.95f)
            horizontalLineTo(55.65f)
            horizontalLineTo(55.65f)
            curveTo(56.37f, 101.95f, 57.08f, 101.95f, 57.79f, 101.95f)
            curveTo(64.48f, 101.95f, 71.19f, 101.96f, 77.86f, 102.38f)
            curveTo(78.53f, 102.42f, 79.2f, 102.46f, 79.87f, 102.51f)
            lineTo(79.62f, 104.15f)
            curveTo(79.6f, 104.24f, 79.58f, 104.35f, 79.56f, 104.5f)
            curveTo(79.53f, 104.68f, 79.49f, 104.9f, 79.45f, 105.16f)
            curveTo(79.33f, 105.92f, 79.2f, 106.68f, 79.06f, 107.39f)
            curveTo(78.98f, 107.85f, 78.89f, 108.27f, 78.81f, 108.66f)
            curveTo(78.5f, 110.15f, 78.32f, 110.8f, 77.94f, 111.26f)
            curveTo(76.97f, 112.41f, 74.39f, 113.96f, 72.53f, 114.18f)
            curveTo(69.31f, 114.59f, 65.04f, 114.84f, 57.9f, 114.84f)
            curveTo(50.64f, 114.84f, 46.17f, 114.59f, 42.93f, 114.18f)
            curveTo(41.07f, 113.96f, 38.49f, 112.4f, 37.53f, 111.26f)
            curveTo(37.14f, 110.8f, 36.96f, 110.15f, 36.64f, 108.62f)
            curveTo(36.56f, 108.25f, 36.48f, 107.84f, 36.4f, 107.4f)
            curveTo(36.27f, 106.69f, 36.14f, 105.93f, 36.01f, 105.17f)
            curveTo(35.97f, 104.91f, 35.93f, 104.69f, 35.9f, 104.5f)
            close()
            moveTo(76.4f, 109.98f)
            curveTo(76.4f, 109.98f, 76.4f, 109.98f, 76.4f, 109.97f)
            lineTo(76.4f, 109.98f)
            curveTo(76.4f, 109.98f, 76.4f, 109.98f, 76.4f, 109.98f)
            close()
            // The right-hand hole in the band. Its left side is the diagonal from (67.87, 104.06)
            // to (50.75, 112.74), and it reaches four crossings, so it is empty.
            moveTo(76.4f, 109.97f)
            curveTo(76.13f, 110.29f, 75.48f, 110.82f, 74.59f, 111.32f)
            curveTo(73.7f, 111.82f, 72.85f, 112.13f, 72.29f, 112.2f)
            lineTo(72.28f, 112.2f)
            curveTo(69.18f, 112.59f, 65f, 112.84f, 57.9f, 112.84f)
            curveTo(55.13f, 112.84f, 52.77f, 112.81f, 50.75f, 112.74f)
            lineTo(67.87f, 104.06f)
            lineTo(67.84f, 104.01f)
            curveTo(71.09f, 104.06f, 74.33f, 104.17f, 77.56f, 104.36f)
            lineTo(77.52f, 104.57f)
            lineTo(77.48f, 104.84f)
            lineTo(77.48f, 104.84f)
            curveTo(77.36f, 105.58f, 77.23f, 106.33f, 77.1f, 107.02f)
            lineTo(77.1f, 107.02f)
            curveTo(77.01f, 107.47f, 76.93f, 107.88f, 76.86f, 108.25f)
            curveTo(76.7f, 109f, 76.59f, 109.44f, 76.5f, 109.72f)
            curveTo(76.45f, 109.88f, 76.41f, 109.95f, 76.4f, 109.97f)
            close()
            // The left-hand hole. Its right side, from (63.62, 103.96) to (46.72, 112.54), runs
            // parallel to the right hole's diagonal about 4 units to the left. Between the two
            // holes a diagonal strip keeps three crossings and stays filled. At y 104 that strip
            // spans roughly x 63.62 to 67.87.
            moveTo(63.62f, 103.96f)
            lineTo(46.72f, 112.54f)
            curveTo(45.37f, 112.44f, 44.2f, 112.33f, 43.18f, 112.2f)
            lineTo(43.17f, 112.2f)
            curveTo(42.61f, 112.13f, 41.76f, 111.82f, 40.87f, 111.32f)
            curveTo(39.98f, 110.82f, 39.33f, 110.29f, 39.06f, 109.97f)
            curveTo(39.05f, 109.95f, 39.01f, 109.88f, 38.96f, 109.72f)
            curveTo(38.87f, 109.43f, 38.76f, 108.99f, 38.6f, 108.21f)
            lineTo(38.6f, 108.21f)
            curveTo(38.53f, 107.86f, 38.45f, 107.46f, 38.37f, 107.03f)
            lineTo(38.37f, 107.03f)
            curveTo(38.24f, 106.33f, 38.11f, 105.59f, 37.99f, 104.85f)
            lineTo(37.99f, 104.84f)
            curveTo(37.96f, 104.66f, 37.93f, 104.5f, 37.91f, 104.36f)
            curveTo(43.77f, 103.94f, 49.68f, 103.94f, 55.65f, 103.95f)
            curveTo(56.36f, 103.95f, 57.08f, 103.95f, 57.79f, 103.95f)
            curveTo(59.74f, 103.95f, 61.68f, 103.95f, 63.62f, 103.96f)
            close()
            moveTo(39.07f, 109.98f)
            curveTo(39.07f, 109.98f, 39.07f, 109.98f, 39.07f, 109.98f)
            curveTo(39.07f, 109.98f, 39.07f, 109.98f, 39.07f, 109.98f)
            curveTo(39.07f, 109.98f, 39.07f, 109.98f, 39.07f, 109.98f)
            lineTo(39.06f, 109.98f)
            curveTo(39.06f, 109.98f, 39.07f, 109.98f, 39.07f, 109.98f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFFFFFFFF)),
        fillAlpha = 0.64f,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd
    )

    // Turns the builder into an immutable ImageVector. It must come after every addPath call,
    // because the builder is single use and cannot take more paths once built.
    return builder.build()
}

/**
 * Every read returns the cached illustration instance. The first read anywhere, through this
 * property or the top-level property, triggers the one call to buildIllustration.
 */
val IconAssets.Illustrations192AllUncategorisedPairingCancelledUnknownDark: ImageVector
    get() = illustration
