/*
 * Builds a 192 by 192 vector image once, on first use, and hands that same ImageVector to every
 * caller of the ErrorIcons extension. The top-level lazy holds the only instance, and
 * buildIllustration runs inside it to create one opaque black path whose subpaths are filled and
 * never stroked. Each visible line in the picture is a closed band about 2 viewport units wide.
 * The band is traced along one edge and back along the other, so the filled area reads as a line.
 * No call order is needed: the first access triggers the build.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons.ErrorIcons

/**
 * The default lazy mode is synchronized, so concurrent first calls still run buildIllustration
 * only once. The result is then kept for as long as this top-level property lives.
 */
private val illustrationLazy = lazy { buildIllustration() }
/**
 * The ErrorIcons receiver is never read in the body; it only places the call under that type.
 * Every call returns the identical object, so a caller that changes it would affect all other
 * callers.
 */
fun ErrorIcons.getIllustrations192AllUncategorisedSoftwareWarningSerious(): ImageVector = illustrationLazy.value

/**
 * Runs once, from illustrationLazy. The image is a single builder with one path block, and all
 * geometry is in 192-unit viewport coordinates.
 */
private fun buildIllustration(): ImageVector {
        // The default size equals the viewport, so one unit is 1 dp at natural size. Drawn at 48
        // dp, each unit scales to 0.25 dp, which makes the 2-unit bands 0.5 dp wide.
        return ImageVector.Builder(
            name = "Illustrations192AllUncategorisedSoftwareWarningSerious",
                defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f
        ).apply {
            // Because stroke is null, the stroke alpha, width, cap, join and miter values paint
            // nothing, and only the fill shows. Under NonZero, overlapping subpaths with the same
            // winding stay filled, and an inner contour cuts a hole only if it winds opposite to
            // its enclosing contour.
            path(
                fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
            ) {
                // Ring band: at the top the edges sit at y 55.13 and y 53.13, 2 units apart. Its x
                // range of about 99.6 to 147.9 puts the centre near x 123.7 with a radius of about
                // 24.
                moveTo(x = 123.81f, y = 55.13f)
        curveTo(111.74f, 54.52f, 101.35f, 63.2f, 99.57f, 74.89f)
        // Chevron with its tip at (97.81, 78.48) and arms out to (108.24, 71.78) and (91.65,
        // 68.9). It is spliced into the ring's outline at the arc's start, so the arrowhead and
        // the arc are one contour.
        lineTo(x = 99.56f, y = 74.98f)
        lineTo(x = 107.24f, y = 70.04f)
        lineTo(x = 108.24f, y = 71.78f)
        lineTo(x = 97.81f, y = 78.48f)
        lineTo(x = 91.65f, y = 68.9f)
        lineTo(x = 93.38f, y = 67.9f)
        lineTo(x = 97.61f, y = 74.47f)
        lineTo(x = 97.62f, y = 74.44f)
        curveTo(99.61f, 61.82f, 110.86f, 52.48f, 123.91f, 53.13f)
        curveTo(137.88f, 53.84f, 148.63f, 65.73f, 147.92f, 79.7f)
        curveTo(147.22f, 93.67f, 135.32f, 104.42f, 121.35f, 103.72f)
        // The band turns back at (104.43, 96.03) to (105.86, 94.64) instead of meeting the
        // chevron. This leaves an open gap in the ring between there and the arc's start.
        curveTo(114.68f, 103.38f, 108.73f, 100.49f, 104.43f, 96.03f)
        lineTo(x = 105.86f, y = 94.64f)
        curveTo(109.83f, 98.74f, 115.3f, 101.41f, 121.45f, 101.72f)
        curveTo(134.32f, 102.37f, 145.27f, 92.47f, 145.92f, 79.6f)
        curveTo(146.57f, 66.74f, 136.67f, 55.78f, 123.81f, 55.13f)
        close()
        // Sliver contour that encloses only a few hundredths of a square unit.
        moveTo(x = 98.37f, y = 75.66f)
        lineTo(x = 98.44f, y = 75.7f)
        lineTo(x = 98.41f, y = 75.72f)
        lineTo(x = 98.37f, y = 75.66f)
        close()
        // Large outline band. The first pass follows the inner edge, at x 46.71 on the left side,
        // and the return pass follows the outer edge at x 44.71, 2 units away.
        moveTo(x = 67.1f, y = 76.32f)
        curveTo(74.53f, 75.11f, 87.95f, 75.0f, 92.18f, 75.39f)
        lineTo(x = 92.0f, y = 77.38f)
        curveTo(87.86f, 77.0f, 74.36f, 77.12f, 67.18f, 78.33f)
        lineTo(x = 66.92f, y = 78.38f)
        lineTo(x = 66.67f, y = 78.28f)
        curveTo(66.12f, 78.08f, 66.01f, 78.12f, 65.89f, 78.17f)
        curveTo(65.63f, 78.27f, 65.24f, 78.55f, 64.32f, 79.32f)
        curveTo(63.1f, 80.35f, 61.46f, 82.55f, 59.83f, 85.07f)
        curveTo(58.23f, 87.55f, 56.7f, 90.22f, 55.7f, 92.09f)
        lineTo(x = 55.65f, y = 92.19f)
        lineTo(x = 55.57f, y = 92.28f)
        curveTo(54.21f, 93.82f, 53.42f, 94.55f, 52.81f, 95.06f)
        curveTo(52.69f, 95.16f, 52.58f, 95.25f, 52.48f, 95.34f)
        curveTo(52.09f, 95.66f, 51.84f, 95.87f, 51.46f, 96.3f)
        lineTo(x = 51.36f, y = 96.42f)
        lineTo(x = 51.23f, y = 96.5f)
        curveTo(50.4f, 97.02f, 49.26f, 98.27f, 48.3f, 99.87f)
        curveTo(47.35f, 101.47f, 46.71f, 103.22f, 46.71f, 104.68f)
        verticalLineTo(y = 132.19f)
        curveTo(46.71f, 133.62f, 46.92f, 134.93f, 47.5f, 135.85f)
        curveTo(48.03f, 136.68f, 48.94f, 137.33f, 50.7f, 137.33f)
        // Bottom of the left foot, which spans about x 44.71 to 60.55 and reaches down to y 139.33
        // on the outer edge.
        horizontalLineTo(x = 56.38f)
        lineTo(x = 56.45f, y = 137.34f)
        curveTo(56.81f, 137.39f, 57.36f, 137.33f, 57.79f, 137.05f)
        curveTo(58.14f, 136.81f, 58.55f, 136.32f, 58.55f, 135.17f)
        verticalLineTo(y = 135.12f)
        lineTo(x = 59.32f, y = 128.19f)
        lineTo(x = 64.86f, y = 125.67f)
        // Crossbar between the two feet, with its inner edge at y 125.67 and its outer edge at y
        // 127.67.
        horizontalLineTo(x = 108.84f)
        lineTo(x = 114.64f, y = 128.17f)
        lineTo(x = 115.5f, y = 135.11f)
        verticalLineTo(y = 135.17f)
        curveTo(115.5f, 136.1f, 115.72f, 136.56f, 115.99f, 136.82f)
        curveTo(116.28f, 137.09f, 116.85f, 137.33f, 118.01f, 137.33f)
        horizontalLineTo(x = 123.81f)
        curveTo(124.43f, 137.24f, 125.4f, 136.89f, 126.2f, 136.12f)
        curveTo(127.01f, 135.35f, 127.7f, 134.13f, 127.7f, 132.19f)
        // The right side ends at y 106.34 with a flat 2-unit cap from x 127.7 to 129.7 and joins
        // nothing above. The ring's lowest point is near y 103.7, so a gap of about 2.6 units
        // remains.
        verticalLineTo(y = 106.34f)
        horizontalLineTo(x = 129.7f)
        verticalLineTo(y = 132.19f)
        curveTo(129.7f, 134.67f, 128.79f, 136.42f, 127.58f, 137.57f)
        curveTo(126.41f, 138.68f, 125.0f, 139.2f, 124.01f, 139.32f)
        lineTo(x = 123.94f, y = 139.33f)
        horizontalLineTo(x = 118.01f)
        curveTo(116.64f, 139.33f, 115.46f, 139.06f, 114.63f, 138.28f)
        curveTo(113.79f, 137.5f, 113.51f, 136.41f, 113.5f, 135.24f)
        lineTo(x = 112.79f, y = 129.56f)
        lineTo(x = 108.43f, y = 127.67f)
        horizontalLineTo(x = 65.29f)
        lineTo(x = 61.19f, y = 129.54f)
        lineTo(x = 60.55f, y = 135.23f)
        curveTo(60.54f, 136.92f, 59.87f, 138.07f, 58.89f, 138.72f)
        curveTo(57.99f, 139.31f, 56.96f, 139.41f, 56.25f, 139.33f)
        horizontalLineTo(x = 50.7f)
        curveTo(48.33f, 139.33f, 46.74f, 138.4f, 45.81f, 136.91f)
        curveTo(44.92f, 135.51f, 44.71f, 133.74f, 44.71f, 132.19f)
        verticalLineTo(y = 104.68f)
        curveTo(44.71f, 102.71f, 45.54f, 100.59f, 46.58f, 98.85f)
        curveTo(47.58f, 97.17f, 48.87f, 95.67f, 50.04f, 94.89f)
        curveTo(50.49f, 94.38f, 50.86f, 94.08f, 51.24f, 93.76f)
        curveTo(51.33f, 93.69f, 51.43f, 93.61f, 51.52f, 93.53f)
        curveTo(52.03f, 93.1f, 52.74f, 92.46f, 54.0f, 91.04f)
        curveTo(55.01f, 89.14f, 56.54f, 86.47f, 58.16f, 83.98f)
        curveTo(59.77f, 81.48f, 61.56f, 79.03f, 63.03f, 77.79f)
        curveTo(63.86f, 77.1f, 64.53f, 76.55f, 65.18f, 76.3f)
        curveTo(65.89f, 76.03f, 66.5f, 76.12f, 67.1f, 76.32f)
        close()
        // Small rounded shape. This inner contour is paired with the outer one that starts at
        // (50.51, 92.54), and whether the inner part shows as a hole depends on their relative
        // winding under NonZero.
        moveTo(x = 47.04f, y = 88.74f)
        lineTo(x = 47.03f, y = 88.74f)
        curveTo(46.63f, 88.84f, 46.38f, 89.05f, 46.21f, 89.34f)
        lineTo(x = 46.21f, y = 89.34f)
        curveTo(46.1f, 89.53f, 46.03f, 89.77f, 46.01f, 89.99f)
        curveTo(46.0f, 90.1f, 46.0f, 90.19f, 46.0f, 90.24f)
        lineTo(x = 46.01f, y = 90.26f)
        curveTo(46.01f, 90.27f, 46.02f, 90.28f, 46.02f, 90.28f)
        curveTo(46.03f, 90.29f, 46.03f, 90.3f, 46.06f, 90.31f)
        curveTo(46.11f, 90.35f, 46.27f, 90.43f, 46.64f, 90.47f)
        lineTo(x = 46.64f, y = 90.47f)
        curveTo(47.32f, 90.54f, 48.29f, 90.56f, 49.13f, 90.56f)
        curveTo(49.58f, 90.56f, 49.96f, 90.56f, 50.2f, 90.55f)
        curveTo(50.3f, 90.5f, 50.47f, 90.4f, 50.67f, 90.2f)
        curveTo(50.95f, 89.9f, 51.4f, 89.27f, 51.65f, 88.0f)
        curveTo(50.3f, 88.05f, 48.38f, 88.39f, 47.04f, 88.74f)
        close()
        moveTo(x = 50.51f, y = 92.54f)
        lineTo(x = 50.49f, y = 92.55f)
        horizontalLineTo(x = 50.49f)
        curveTo(50.37f, 92.55f, 49.83f, 92.56f, 49.13f, 92.56f)
        curveTo(48.29f, 92.56f, 47.22f, 92.54f, 46.43f, 92.46f)
        curveTo(45.25f, 92.33f, 44.48f, 91.83f, 44.13f, 90.96f)
        curveTo(43.9f, 90.39f, 43.95f, 89.27f, 44.48f, 88.35f)
        curveTo(44.92f, 87.57f, 45.64f, 87.03f, 46.54f, 86.8f)
        curveTo(48.04f, 86.42f, 50.33f, 86.0f, 51.92f, 86.0f)
        curveTo(52.64f, 86.0f, 53.22f, 86.08f, 53.52f, 86.3f)
        curveTo(53.71f, 86.43f, 53.81f, 86.62f, 53.8f, 86.82f)
        curveTo(53.52f, 91.92f, 50.65f, 92.54f, 50.52f, 92.54f)
        lineTo(x = 50.51f, y = 92.54f)
        close()
        // T-shaped polygon: a vertical bar from about y 100 to 106 with a horizontal arm reaching
        // x 63.05. Both parts are 2 units thick.
        moveTo(x = 52.42f, y = 106.16f)
        lineTo(x = 51.9f, y = 100.03f)
        lineTo(x = 53.89f, y = 99.86f)
        lineTo(x = 54.08f, y = 102.08f)
        lineTo(x = 63.05f, y = 102.8f)
        lineTo(x = 62.89f, y = 104.8f)
        lineTo(x = 54.25f, y = 104.1f)
        lineTo(x = 54.42f, y = 105.99f)
        lineTo(x = 52.42f, y = 106.16f)
        close()
        // Outer contour of a rounded band spanning about x 68.4 to 105.37 and y 100.1 to 112.8.
        moveTo(x = 96.56f, y = 100.14f)
        curveTo(91.82f, 99.95f, 84.43f, 99.89f, 73.85f, 100.38f)
        lineTo(x = 73.84f, y = 100.38f)
        curveTo(73.08f, 100.42f, 71.93f, 100.56f, 70.92f, 100.85f)
        curveTo(70.43f, 101.0f, 69.91f, 101.19f, 69.48f, 101.48f)
        curveTo(69.08f, 101.74f, 68.6f, 102.19f, 68.52f, 102.89f)
        curveTo(68.36f, 103.71f, 68.37f, 105.04f, 68.4f, 106.17f)
        curveTo(68.42f, 106.81f, 68.45f, 107.39f, 68.47f, 107.85f)
        lineTo(x = 68.47f, y = 107.85f)
        curveTo(68.49f, 108.29f, 68.51f, 108.63f, 68.51f, 108.83f)
        curveTo(68.51f, 109.31f, 68.77f, 109.66f, 68.94f, 109.84f)
        curveTo(69.13f, 110.06f, 69.37f, 110.25f, 69.62f, 110.42f)
        curveTo(70.12f, 110.75f, 70.79f, 111.09f, 71.55f, 111.4f)
        curveTo(73.08f, 112.02f, 75.09f, 112.59f, 77.1f, 112.8f)
        lineTo(x = 77.15f, y = 112.81f)
        horizontalLineTo(x = 95.44f)
        lineTo(x = 95.45f, y = 112.81f)
        curveTo(96.56f, 112.78f, 98.32f, 112.59f, 100.11f, 112.11f)
        curveTo(101.87f, 111.64f, 103.8f, 110.85f, 105.09f, 109.53f)
        lineTo(x = 105.37f, y = 109.23f)
        verticalLineTo(y = 103.03f)
        curveTo(105.37f, 102.25f, 104.82f, 101.62f, 104.08f, 101.21f)
        curveTo(103.34f, 100.8f, 102.23f, 100.51f, 100.64f, 100.38f)
        curveTo(99.61f, 100.3f, 98.28f, 100.21f, 96.63f, 100.14f)
        // Tiny step at (96.61, 100.11) just before the contour closes back to its start.
        lineTo(x = 96.61f, y = 100.11f)
        lineTo(x = 96.56f, y = 100.14f)
        close()
        // Bounded by the straight edge from (76.4, 110.69) back to (92.94, 102.03). The next
        // contour is bounded by the edge from (97.01, 102.16) to (80.48, 110.81), so a diagonal
        // strip about 4 units wide between them is covered by neither subpath.
        moveTo(x = 92.94f, y = 102.03f)
        curveTo(88.37f, 101.95f, 82.13f, 102.0f, 73.95f, 102.38f)
        curveTo(73.28f, 102.41f, 72.29f, 102.54f, 71.48f, 102.77f)
        curveTo(71.07f, 102.89f, 70.77f, 103.02f, 70.58f, 103.14f)
        curveTo(70.54f, 103.17f, 70.51f, 103.2f, 70.49f, 103.21f)
        lineTo(x = 70.49f, y = 103.23f)
        curveTo(70.38f, 103.79f, 70.37f, 104.91f, 70.4f, 106.11f)
        curveTo(70.42f, 106.64f, 70.44f, 107.2f, 70.47f, 107.68f)
        curveTo(70.48f, 108.04f, 70.5f, 108.35f, 70.5f, 108.58f)
        curveTo(70.55f, 108.63f, 70.63f, 108.69f, 70.73f, 108.76f)
        curveTo(71.08f, 108.99f, 71.62f, 109.27f, 72.31f, 109.55f)
        curveTo(73.45f, 110.01f, 74.9f, 110.44f, 76.4f, 110.69f)
        lineTo(x = 92.94f, y = 102.03f)
        close()
        moveTo(x = 80.48f, y = 110.81f)
        horizontalLineTo(x = 95.41f)
        curveTo(96.38f, 110.78f, 97.98f, 110.61f, 99.59f, 110.18f)
        curveTo(101.08f, 109.78f, 102.45f, 109.19f, 103.37f, 108.4f)
        verticalLineTo(y = 103.14f)
        curveTo(103.33f, 103.1f, 103.26f, 103.04f, 103.12f, 102.97f)
        curveTo(102.72f, 102.75f, 101.93f, 102.49f, 100.48f, 102.37f)
        curveTo(99.58f, 102.3f, 98.42f, 102.22f, 97.01f, 102.16f)
        lineTo(x = 80.48f, y = 110.81f)
        close()
        // Two degenerate contours, each spanning about 0.01 units. They add no visible area at
        // normal sizes.
        moveTo(x = 103.4f, y = 103.18f)
        curveTo(103.4f, 103.18f, 103.39f, 103.17f, 103.39f, 103.16f)
        curveTo(103.4f, 103.17f, 103.4f, 103.18f, 103.4f, 103.18f)
        close()
        moveTo(x = 70.41f, y = 108.49f)
        curveTo(70.41f, 108.49f, 70.42f, 108.5f, 70.42f, 108.51f)
        curveTo(70.42f, 108.5f, 70.41f, 108.49f, 70.41f, 108.49f)
        close()
    }
        }.build()
    }
