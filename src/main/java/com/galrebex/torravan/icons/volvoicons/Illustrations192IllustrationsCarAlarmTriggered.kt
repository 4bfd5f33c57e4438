/*
 * Builds a 192 by 192 vector drawing, exposed as an extension property, and adds a preview that
 * shows it. The property builds an ImageVector once, on first read, from three groups of filled
 * and stroked paths, and every read after that returns the same object. Most of the outline is
 * made of short closed pieces about four viewport units thick that meet or slightly overlap end to
 * end. The side arcs and the inner figure use thinner two-unit fills and strokes. The left and
 * right halves nearly mirror each other about a vertical line near x = 96.7, and the preview draws
 * the result through a Material Icon at 128 dp.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The delegate belongs to a top-level extension property, so there is a single lazy instance for
 * the whole program, not one per receiver. The receiver is never read, so every access returns the
 * same ImageVector. lazy with no mode argument is synchronized, so the builder block runs at most
 * once even when several threads read the property first at the same time. If the block throws, no
 * value is stored and the next read runs it again.
 */
public val VolvoIcons.`Illustrations192IllustrationsCarAlarmTriggered`: ImageVector by lazy {
    // defaultWidth and defaultHeight give the intrinsic size in dp, and viewportWidth and
    // viewportHeight give the coordinate space used by every path number below. With all four at
    // 192, one path unit equals 1 dp at intrinsic size. At another size the viewport is scaled to
    // fit: at 128 dp each unit becomes 128/192 ≈ 0.67 dp, so a four-unit band shows as about 2.7
    // dp. build() at the end turns the configured builder into the finished ImageVector.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsCarAlarmTriggered",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f
    ).apply {
        // A group with no arguments adds no rotation, scale, translation or clip. It only collects
        // the paths inside it so they draw together, in source order. This first group holds the
        // main outline and two small mirrored bars.
        group {
            // Color(0xFF000000) is opaque black in ARGB. Because stroke is null, the stroke width,
            // cap, join and miter values have no effect here, and only the fill is painted.
            // NonZero matters because this path is many subpaths that touch and overlap at their
            // joints. A point covered twice stays filled when the windings add to a nonzero total,
            // whereas EvenOdd would clear any area covered an even number of times.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(72.22f, 67.62f)
                lineTo(71.06f, 66.0f)
                lineTo(71.06f, 66.0f)
                lineTo(72.22f, 67.62f)
                close()
                moveTo(66.34f, 74.29f)
                lineTo(64.65f, 73.21f)
                lineTo(64.65f, 73.21f)
                lineTo(66.34f, 74.29f)
                close()
                moveTo(63.52f, 79.42f)
                lineTo(65.32f, 80.29f)
                lineTo(65.32f, 80.28f)
                lineTo(63.52f, 79.42f)
                close()
                moveTo(62.66f, 81.3f)
                lineTo(64.49f, 82.1f)
                lineTo(64.49f, 82.1f)
                lineTo(62.66f, 81.3f)
                close()
                moveTo(62.2f, 82.35f)
                lineTo(64.04f, 83.15f)
                lineTo(64.04f, 83.14f)
                lineTo(64.05f, 83.13f)
                lineTo(62.2f, 82.35f)
                close()
                moveTo(58.81f, 86.66f)
                lineTo(57.47f, 85.17f)
                lineTo(57.47f, 85.17f)
                lineTo(58.81f, 86.66f)
                close()
                moveTo(56.64f, 88.41f)
                lineTo(57.83f, 90.02f)
                lineTo(57.83f, 90.01f)
                lineTo(57.84f, 90.01f)
                lineTo(56.64f, 88.41f)
                close()
                moveTo(54.93f, 89.68f)
                lineTo(56.18f, 91.25f)
                lineTo(56.18f, 91.25f)
                lineTo(54.93f, 89.68f)
                close()
                moveTo(52.9f, 106.73f)
                lineTo(54.9f, 106.85f)
                lineTo(54.9f, 106.74f)
                lineTo(54.9f, 106.63f)
                lineTo(52.9f, 106.73f)
                close()
                moveTo(52.85f, 116.62f)
                lineTo(54.85f, 116.53f)
                lineTo(54.85f, 116.53f)
                lineTo(52.85f, 116.62f)
                close()
                moveTo(53.92f, 125.23f)
                lineTo(55.67f, 124.26f)
                lineTo(55.66f, 124.26f)
                lineTo(53.92f, 125.23f)
                close()
                moveTo(58.12f, 127.47f)
                lineTo(57.99f, 129.47f)
                lineTo(57.99f, 129.47f)
                lineTo(58.12f, 127.47f)
                close()
                moveTo(60.08f, 127.52f)
                verticalLineTo(129.52f)
                horizontalLineTo(60.08f)
                lineTo(60.08f, 127.52f)
                close()
                moveTo(61.85f, 127.5f)
                lineTo(61.81f, 125.5f)
                lineTo(61.81f, 125.5f)
                lineTo(61.85f, 127.5f)
                close()
                moveTo(67.57f, 124.26f)
                lineTo(65.62f, 123.84f)
                lineTo(65.62f, 123.84f)
                lineTo(67.57f, 124.26f)
                close()
                // This quadrilateral is about 2 by 2 units. It covers the corner where the rising
                // piece that ends near y 120 meets the short horizontal band at y 118.25 to
                // 122.27.
                moveTo(68.19f, 120.25f)
                lineTo(68.22f, 118.25f)
                lineTo(66.37f, 118.22f)
                lineTo(66.2f, 120.06f)
                lineTo(68.19f, 120.25f)
                close()
                // This small wedge covers the gap between the right end of the short band at x
                // 72.54 and the tilted parallelogram that starts at 73.58, 121.98.
                moveTo(72.54f, 120.27f)
                verticalLineTo(122.27f)
                horizontalLineTo(73.1f)
                lineTo(73.58f, 121.98f)
                lineTo(72.54f, 120.27f)
                close()
                // This wedge covers the gap between the top of the tilted parallelogram, near
                // 73.38, 117.43, and the start of the long bottom band at x 74.42.
                moveTo(74.42f, 119.14f)
                lineTo(74.41f, 117.14f)
                lineTo(73.86f, 117.14f)
                lineTo(73.38f, 117.43f)
                lineTo(74.42f, 119.14f)
                close()
                moveTo(96.73f, 119.09f)
                lineTo(96.74f, 117.09f)
                lineTo(96.73f, 117.09f)
                lineTo(96.73f, 119.09f)
                close()
                // These three wedges are the right-hand mirrors of the three corner pieces above,
                // reflected about x ≈ 96.73. For example, 119.04 + 74.42 = 193.46 and 125.27 +
                // 68.19 = 193.46.
                moveTo(119.04f, 119.14f)
                lineTo(120.08f, 117.43f)
                lineTo(119.6f, 117.14f)
                lineTo(119.05f, 117.14f)
                lineTo(119.04f, 119.14f)
                close()
                moveTo(120.92f, 120.27f)
                lineTo(119.88f, 121.98f)
                lineTo(120.36f, 122.27f)
                horizontalLineTo(120.92f)
                verticalLineTo(120.27f)
                close()
                moveTo(125.27f, 120.25f)
                lineTo(127.26f, 120.06f)
                lineTo(127.09f, 118.22f)
                lineTo(125.25f, 118.25f)
                lineTo(125.27f, 120.25f)
                close()
                moveTo(125.89f, 124.26f)
                lineTo(123.93f, 124.68f)
                lineTo(123.93f, 124.68f)
                lineTo(125.89f, 124.26f)
                close()
                moveTo(131.61f, 127.5f)
                lineTo(131.65f, 125.5f)
                lineTo(131.65f, 125.5f)
                lineTo(131.61f, 127.5f)
                close()
                moveTo(133.38f, 127.52f)
                lineTo(133.38f, 129.52f)
                horizontalLineTo(133.38f)
                verticalLineTo(127.52f)
                close()
                moveTo(135.34f, 127.47f)
                lineTo(135.47f, 129.47f)
                lineTo(135.47f, 129.47f)
                lineTo(135.34f, 127.47f)
                close()
                moveTo(139.55f, 125.23f)
                lineTo(137.8f, 124.26f)
                lineTo(137.8f, 124.26f)
                lineTo(139.55f, 125.23f)
                close()
                moveTo(140.61f, 116.62f)
                lineTo(138.61f, 116.53f)
                lineTo(138.61f, 116.53f)
                lineTo(140.61f, 116.62f)
                close()
                moveTo(140.57f, 106.64f)
                lineTo(138.57f, 106.55f)
                lineTo(138.56f, 106.65f)
                lineTo(138.57f, 106.76f)
                lineTo(140.57f, 106.64f)
                close()
                moveTo(138.54f, 89.69f)
                lineTo(137.29f, 91.25f)
                lineTo(137.29f, 91.25f)
                lineTo(138.54f, 89.69f)
                close()
                moveTo(136.82f, 88.41f)
                lineTo(135.62f, 90.01f)
                lineTo(135.63f, 90.01f)
                lineTo(135.64f, 90.02f)
                lineTo(136.82f, 88.41f)
                close()
                moveTo(134.66f, 86.66f)
                lineTo(135.99f, 85.17f)
                lineTo(135.99f, 85.17f)
                lineTo(134.66f, 86.66f)
                close()
                moveTo(131.26f, 82.35f)
                lineTo(133.09f, 81.55f)
                lineTo(133.09f, 81.54f)
                lineTo(131.26f, 82.35f)
                close()
                moveTo(130.81f, 81.3f)
                lineTo(132.64f, 80.51f)
                lineTo(132.64f, 80.5f)
                lineTo(130.81f, 81.3f)
                close()
                moveTo(129.95f, 79.42f)
                lineTo(128.14f, 80.28f)
                lineTo(128.14f, 80.29f)
                lineTo(129.95f, 79.42f)
                close()
                moveTo(127.12f, 74.29f)
                lineTo(125.43f, 75.36f)
                lineTo(125.43f, 75.36f)
                lineTo(127.12f, 74.29f)
                close()
                moveTo(121.24f, 67.62f)
                lineTo(120.07f, 69.24f)
                lineTo(120.07f, 69.24f)
                lineTo(121.24f, 67.62f)
                close()
                // This rectangle is 0.12 wide by 4 tall, at x 96.67 to 96.79 and y 63.43 to 67.43.
                // The left half of the top band ends at x 96.67 and the right half starts at
                // 96.79, so this piece bridges them.
                moveTo(96.79f, 63.43f)
                horizontalLineTo(96.67f)
                verticalLineTo(67.43f)
                horizontalLineTo(96.79f)
                verticalLineTo(63.43f)
                close()
                // Each band piece from here on is one closed ring: an outer edge drawn forward, a
                // straight step of about four units to the inner edge, the inner edge drawn back,
                // then close. Here the outer edge runs from the centre at y 63.43 out to 71.06,
                // 66.0. The step to 73.39, 69.24 is √(2.33² + 3.24²) ≈ 4.0 long, and the inner
                // edge returns to y 67.43, four units below the start. The first control point has
                // the start's y, so the edge leaves the centre horizontally.
                moveTo(96.67f, 63.43f)
                curveTo(92.02f, 63.43f, 86.28f, 63.67f, 81.48f, 64.06f)
                curveTo(79.09f, 64.26f, 76.89f, 64.5f, 75.17f, 64.78f)
                curveTo(74.31f, 64.91f, 73.53f, 65.06f, 72.89f, 65.23f)
                curveTo(72.33f, 65.38f, 71.6f, 65.6f, 71.06f, 66.0f)
                lineTo(73.39f, 69.24f)
                curveTo(73.28f, 69.32f, 73.36f, 69.25f, 73.9f, 69.1f)
                curveTo(74.37f, 68.98f, 75.0f, 68.85f, 75.8f, 68.73f)
                curveTo(77.38f, 68.47f, 79.46f, 68.24f, 81.81f, 68.05f)
                curveTo(86.51f, 67.66f, 92.13f, 67.43f, 96.67f, 67.43f)
                verticalLineTo(63.43f)
                close()
                // This is the upper left bend, with its outer edge running from 71.06, 66.0 down
                // to 64.65, 73.21. The step across to 68.03, 75.36 is √(3.38² + 2.15²) ≈ 4.0, the
                // same thickness as the top band. Its inner edge returns to 73.39, 69.24, the
                // point where the previous piece's step ended.
                moveTo(71.06f, 66.0f)
                curveTo(68.66f, 67.73f, 66.54f, 70.24f, 64.65f, 73.21f)
                lineTo(68.03f, 75.36f)
                curveTo(69.76f, 72.63f, 71.56f, 70.57f, 73.39f, 69.24f)
                lineTo(71.06f, 66.0f)
                close()
                // The outline continues down and left to 61.71, 78.56. The step to 65.32, 80.28 is
                // √(3.61² + 1.72²) ≈ 4.0, so the band keeps its width as the slope changes.
                moveTo(64.65f, 73.21f)
                curveTo(63.57f, 74.92f, 62.59f, 76.72f, 61.71f, 78.56f)
                lineTo(65.32f, 80.28f)
                curveTo(66.15f, 78.56f, 67.04f, 76.91f, 68.03f, 75.36f)
                lineTo(64.65f, 73.21f)
                close()
                // This short piece descends to 60.82, 80.5. The step to 64.49, 82.1 is √(3.67² +
                // 1.6²) ≈ 4.0, and the inner edge climbs back to 65.32, 80.29.
                moveTo(61.71f, 78.56f)
                curveTo(61.39f, 79.22f, 61.1f, 79.86f, 60.82f, 80.5f)
                lineTo(64.49f, 82.1f)
                curveTo(64.75f, 81.5f, 65.02f, 80.91f, 65.32f, 80.29f)
                lineTo(61.71f, 78.56f)
                close()
                // The outer edge is a single short curve to 60.36, 81.57. The inner edge, from
                // 64.05, 83.13 back to 64.49, 82.1, is split into four curves with steps of a few
                // hundredths of a unit each.
                moveTo(60.82f, 80.5f)
                curveTo(60.68f, 80.83f, 60.38f, 81.54f, 60.36f, 81.57f)
                lineTo(64.05f, 83.13f)
                curveTo(64.05f, 83.13f, 64.05f, 83.12f, 64.06f, 83.1f)
                curveTo(64.07f, 83.08f, 64.08f, 83.04f, 64.1f, 83.01f)
                curveTo(64.13f, 82.93f, 64.17f, 82.84f, 64.22f, 82.73f)
                curveTo(64.31f, 82.51f, 64.42f, 82.26f, 64.49f, 82.1f)
                lineTo(60.82f, 80.5f)
                close()
                // This piece starts at 60.37, 81.55, inside the previous one rather than at its
                // corner, so the two overlap slightly. It then curves down to 57.47, 85.17, and
                // the step to 60.14, 88.15 is √(2.67² + 2.98²) ≈ 4.0.
                moveTo(60.37f, 81.55f)
                curveTo(59.89f, 82.64f, 58.96f, 83.84f, 57.47f, 85.17f)
                lineTo(60.14f, 88.15f)
                curveTo(61.85f, 86.62f, 63.24f, 84.97f, 64.04f, 83.15f)
                lineTo(60.37f, 81.55f)
                close()
                // This piece runs from 57.47, 85.17 to 55.44, 86.81, with a step of √(2.4² + 3.2²)
                // = 4.0 to 57.84, 90.01.
                moveTo(57.47f, 85.17f)
                curveTo(56.88f, 85.7f, 56.24f, 86.21f, 55.44f, 86.81f)
                lineTo(57.84f, 90.01f)
                curveTo(58.7f, 89.37f, 59.43f, 88.78f, 60.14f, 88.15f)
                lineTo(57.47f, 85.17f)
                close()
                // Most curveTo calls in this piece have all their points equal, or within 0.01
                // units of the current point. The visible shape comes from the curves reaching
                // 53.68, 88.12 and the straight step to 56.18, 91.25, which is √(2.5² + 3.13²) ≈
                // 4.0 long.
                moveTo(56.64f, 88.41f)
                curveTo(55.46f, 86.79f, 55.46f, 86.79f, 55.46f, 86.79f)
                curveTo(55.46f, 86.79f, 55.46f, 86.79f, 55.46f, 86.79f)
                curveTo(55.46f, 86.79f, 55.46f, 86.79f, 55.46f, 86.8f)
                curveTo(55.46f, 86.8f, 55.46f, 86.8f, 55.46f, 86.8f)
                curveTo(55.46f, 86.8f, 55.45f, 86.8f, 55.45f, 86.8f)
                curveTo(55.45f, 86.8f, 55.45f, 86.8f, 55.44f, 86.81f)
                curveTo(55.43f, 86.81f, 55.42f, 86.83f, 55.4f, 86.84f)
                curveTo(55.36f, 86.87f, 55.3f, 86.91f, 55.23f, 86.96f)
                curveTo(55.09f, 87.07f, 54.9f, 87.21f, 54.7f, 87.35f)
                curveTo(54.33f, 87.63f, 53.86f, 87.98f, 53.68f, 88.12f)
                lineTo(56.18f, 91.25f)
                curveTo(56.29f, 91.16f, 56.68f, 90.87f, 57.09f, 90.57f)
                curveTo(57.28f, 90.42f, 57.47f, 90.28f, 57.6f, 90.18f)
                curveTo(57.67f, 90.13f, 57.73f, 90.09f, 57.77f, 90.06f)
                curveTo(57.79f, 90.05f, 57.8f, 90.04f, 57.81f, 90.03f)
                curveTo(57.82f, 90.03f, 57.82f, 90.02f, 57.82f, 90.02f)
                curveTo(57.82f, 90.02f, 57.83f, 90.02f, 57.83f, 90.02f)
                curveTo(57.83f, 90.02f, 57.83f, 90.02f, 57.83f, 90.02f)
                curveTo(57.83f, 90.02f, 57.83f, 90.02f, 57.83f, 90.02f)
                curveTo(57.83f, 90.02f, 57.83f, 90.02f, 57.83f, 90.02f)
                curveTo(57.83f, 90.02f, 57.83f, 90.02f, 56.64f, 88.41f)
                close()
                // The left side starts here. The outer edge bows out to x ≈ 50.7 and reaches 50.9,
                // 106.82, and the inner edge begins four units in, at 54.9, 106.63, then climbs
                // back to 56.18, 91.25.
                moveTo(53.68f, 88.12f)
                curveTo(52.77f, 88.85f, 52.2f, 89.92f, 51.83f, 91.01f)
                curveTo(51.44f, 92.13f, 51.18f, 93.47f, 51.01f, 94.98f)
                curveTo(50.68f, 98.01f, 50.67f, 102.0f, 50.9f, 106.82f)
                lineTo(54.9f, 106.63f)
                curveTo(54.67f, 101.88f, 54.69f, 98.13f, 54.99f, 95.43f)
                curveTo(55.14f, 94.07f, 55.35f, 93.05f, 55.61f, 92.32f)
                curveTo(55.87f, 91.56f, 56.11f, 91.3f, 56.18f, 91.25f)
                lineTo(53.68f, 88.12f)
                close()
                // The straight stretch of the left side runs from y 106.61 to 116.72 with x near
                // 50.9. The inner edge at x ≈ 54.9 keeps the four-unit width.
                moveTo(50.9f, 106.61f)
                curveTo(50.73f, 109.54f, 50.68f, 113.04f, 50.86f, 116.72f)
                lineTo(54.85f, 116.53f)
                curveTo(54.68f, 113.0f, 54.73f, 109.63f, 54.9f, 106.85f)
                lineTo(50.9f, 106.61f)
                close()
                // The side turns toward the bottom, from 50.86, 116.72 to 52.17, 126.21. The step
                // to 55.66, 124.26 is √(3.49² + 1.95²) ≈ 4.0.
                moveTo(50.86f, 116.72f)
                curveTo(51.0f, 119.85f, 51.12f, 121.81f, 51.28f, 123.12f)
                curveTo(51.45f, 124.5f, 51.69f, 125.35f, 52.17f, 126.21f)
                lineTo(55.66f, 124.26f)
                curveTo(55.52f, 124.01f, 55.38f, 123.71f, 55.25f, 122.63f)
                curveTo(55.11f, 121.5f, 55.0f, 119.7f, 54.85f, 116.53f)
                lineTo(50.86f, 116.72f)
                close()
                // This rounds the lower left corner from 52.17, 126.2 to 57.99, 129.47, where the
                // bottom band starts along y ≈ 125.5 to 129.5.
                moveTo(52.17f, 126.2f)
                curveTo(53.3f, 128.25f, 55.65f, 129.32f, 57.99f, 129.47f)
                lineTo(58.25f, 125.48f)
                curveTo(56.78f, 125.38f, 55.93f, 124.75f, 55.67f, 124.26f)
                lineTo(52.17f, 126.2f)
                close()
                // The bottom edge is drawn as a string of short pieces that each span y ≈ 125.5 to
                // 129.5. This one ends with a vertical step of exactly 4 units, from 129.52 to
                // 125.52.
                moveTo(57.99f, 129.47f)
                curveTo(58.57f, 129.51f, 59.24f, 129.52f, 60.01f, 129.52f)
                verticalLineTo(125.52f)
                curveTo(59.29f, 125.52f, 58.71f, 125.51f, 58.25f, 125.48f)
                lineTo(57.99f, 129.47f)
                close()
                // This rectangle is only 0.07 wide, x 60.01 to 60.08, and the full four units
                // tall. It joins the pieces on either side.
                moveTo(60.01f, 129.52f)
                horizontalLineTo(60.08f)
                verticalLineTo(125.52f)
                horizontalLineTo(60.01f)
                verticalLineTo(129.52f)
                close()
                moveTo(60.08f, 129.52f)
                curveTo(60.64f, 129.52f, 61.2f, 129.51f, 61.89f, 129.5f)
                lineTo(61.81f, 125.5f)
                curveTo(61.13f, 125.52f, 60.6f, 125.52f, 60.07f, 125.52f)
                lineTo(60.08f, 129.52f)
                close()
                moveTo(61.89f, 129.5f)
                curveTo(62.67f, 129.48f, 62.89f, 129.48f, 63.0f, 129.48f)
                verticalLineTo(125.48f)
                curveTo(62.83f, 125.48f, 62.54f, 125.49f, 61.81f, 125.5f)
                lineTo(61.89f, 129.5f)
                close()
                // The bottom band rises to the right, from 63.0, 129.48 to 69.53, 124.67. The step
                // to 65.62, 123.84 is √(3.91² + 0.83²) ≈ 4.0.
                moveTo(63.0f, 129.48f)
                curveTo(64.48f, 129.48f, 65.98f, 129.28f, 67.21f, 128.44f)
                curveTo(68.53f, 127.56f, 69.2f, 126.21f, 69.53f, 124.67f)
                lineTo(65.62f, 123.84f)
                curveTo(65.42f, 124.76f, 65.15f, 125.01f, 64.98f, 125.13f)
                curveTo(64.74f, 125.29f, 64.21f, 125.48f, 63.0f, 125.48f)
                verticalLineTo(129.48f)
                close()
                // This climbs from 69.53, 124.68 to 70.18, 120.43. The step to 66.2, 120.06 is
                // about 4.0, because the change in y is only 0.37.
                moveTo(69.53f, 124.68f)
                curveTo(69.82f, 123.31f, 70.05f, 121.82f, 70.18f, 120.43f)
                lineTo(66.2f, 120.06f)
                curveTo(66.08f, 121.29f, 65.88f, 122.62f, 65.62f, 123.84f)
                lineTo(69.53f, 124.68f)
                close()
                // A short horizontal band at y 118.25 to 122.27 runs from x 68.16 to 72.12. Its
                // right end is the vertical line at 72.12, exactly 4 units tall.
                moveTo(68.16f, 122.25f)
                curveTo(69.43f, 122.26f, 70.75f, 122.27f, 72.12f, 122.27f)
                verticalLineTo(118.27f)
                curveTo(70.76f, 118.27f, 69.46f, 118.26f, 68.22f, 118.25f)
                lineTo(68.16f, 122.25f)
                close()
                // This is a 0.42-wide rectangle, x 72.12 to 72.54, at the same height as the band
                // to its left.
                moveTo(72.12f, 122.27f)
                horizontalLineTo(72.54f)
                verticalLineTo(118.27f)
                horizontalLineTo(72.12f)
                verticalLineTo(122.27f)
                close()
                // This tilted parallelogram has one pair of sides about 2.2 long and the other
                // √(2.07² + 3.42²) ≈ 4.0. It links the short band that ends at x 72.54 to the long
                // band that starts at 74.42.
                moveTo(73.58f, 121.98f)
                lineTo(75.45f, 120.85f)
                lineTo(73.38f, 117.43f)
                lineTo(71.51f, 118.56f)
                lineTo(73.58f, 121.98f)
                close()
                // The long bottom band is two four-unit-tall quadrilaterals that meet at the
                // centre. The left one spans x 74.42 to 96.74 and the right one 96.73 to 119.04,
                // so they overlap by 0.01.
                moveTo(74.42f, 121.14f)
                lineTo(96.74f, 121.09f)
                lineTo(96.73f, 117.09f)
                lineTo(74.41f, 117.14f)
                lineTo(74.42f, 121.14f)
                close()
                moveTo(96.73f, 121.09f)
                lineTo(119.04f, 121.14f)
                lineTo(119.05f, 117.14f)
                lineTo(96.74f, 117.09f)
                lineTo(96.73f, 121.09f)
                close()
                // From here the right half repeats the left pieces in reverse order, mirrored
                // about x ≈ 96.73. For example, 118.01 + 75.45 = 193.46 and 121.95 + 71.51 =
                // 193.46.
                moveTo(118.01f, 120.85f)
                lineTo(119.88f, 121.98f)
                lineTo(121.95f, 118.56f)
                lineTo(120.08f, 117.43f)
                lineTo(118.01f, 120.85f)
                close()
                moveTo(120.92f, 122.27f)
                horizontalLineTo(121.34f)
                verticalLineTo(118.27f)
                horizontalLineTo(120.92f)
                verticalLineTo(122.27f)
                close()
                moveTo(121.34f, 122.27f)
                curveTo(122.72f, 122.27f, 124.04f, 122.26f, 125.3f, 122.25f)
                lineTo(125.25f, 118.25f)
                curveTo(124.0f, 118.26f, 122.7f, 118.27f, 121.34f, 118.27f)
                verticalLineTo(122.27f)
                close()
                moveTo(123.28f, 120.43f)
                curveTo(123.41f, 121.82f, 123.64f, 123.3f, 123.93f, 124.68f)
                lineTo(127.84f, 123.84f)
                curveTo(127.58f, 122.62f, 127.38f, 121.29f, 127.26f, 120.06f)
                lineTo(123.28f, 120.43f)
                close()
                moveTo(123.93f, 124.68f)
                curveTo(124.26f, 126.21f, 124.93f, 127.56f, 126.25f, 128.45f)
                curveTo(127.49f, 129.28f, 128.99f, 129.48f, 130.46f, 129.48f)
                verticalLineTo(125.48f)
                curveTo(129.25f, 125.48f, 128.73f, 125.29f, 128.48f, 125.13f)
                curveTo(128.31f, 125.01f, 128.04f, 124.75f, 127.84f, 123.84f)
                lineTo(123.93f, 124.68f)
                close()
                moveTo(130.46f, 129.48f)
                curveTo(130.58f, 129.48f, 130.79f, 129.48f, 131.57f, 129.5f)
                lineTo(131.65f, 125.5f)
                curveTo(130.92f, 125.49f, 130.63f, 125.48f, 130.46f, 125.48f)
                verticalLineTo(129.48f)
                close()
                moveTo(131.57f, 129.5f)
                curveTo(132.26f, 129.51f, 132.82f, 129.52f, 133.38f, 129.52f)
                lineTo(133.39f, 125.52f)
                curveTo(132.87f, 125.52f, 132.33f, 125.52f, 131.65f, 125.5f)
                lineTo(131.57f, 129.5f)
                close()
                moveTo(133.38f, 129.52f)
                horizontalLineTo(133.46f)
                verticalLineTo(125.52f)
                horizontalLineTo(133.38f)
                verticalLineTo(129.52f)
                close()
                moveTo(133.46f, 129.52f)
                curveTo(134.22f, 129.52f, 134.9f, 129.51f, 135.47f, 129.47f)
                lineTo(135.21f, 125.48f)
                curveTo(134.76f, 125.51f, 134.17f, 125.52f, 133.46f, 125.52f)
                verticalLineTo(129.52f)
                close()
                moveTo(135.47f, 129.47f)
                curveTo(137.82f, 129.32f, 140.16f, 128.25f, 141.3f, 126.2f)
                lineTo(137.8f, 124.26f)
                curveTo(137.53f, 124.75f, 136.68f, 125.38f, 135.21f, 125.48f)
                lineTo(135.47f, 129.47f)
                close()
                moveTo(141.29f, 126.2f)
                curveTo(141.77f, 125.35f, 142.01f, 124.5f, 142.18f, 123.12f)
                curveTo(142.34f, 121.8f, 142.46f, 119.85f, 142.6f, 116.71f)
                lineTo(138.61f, 116.53f)
                curveTo(138.46f, 119.7f, 138.35f, 121.5f, 138.21f, 122.63f)
                curveTo(138.08f, 123.71f, 137.94f, 124.01f, 137.8f, 124.26f)
                lineTo(141.29f, 126.2f)
                close()
                // The right side's straight stretch runs from y 116.71 to 106.53 at x near 142.6,
                // with its inner edge at about 138.6.
                moveTo(142.6f, 116.71f)
                curveTo(142.78f, 113.07f, 142.74f, 109.6f, 142.56f, 106.53f)
                lineTo(138.57f, 106.76f)
                curveTo(138.74f, 109.7f, 138.77f, 113.03f, 138.61f, 116.53f)
                lineTo(142.6f, 116.71f)
                close()
                // The right side curves up from 142.56, 106.74 to 139.78, 88.12. The step to
                // 137.29, 91.25 is √(2.49² + 3.13²) ≈ 4.0, mirroring the left side at 53.68, 88.12
                // (53.68 + 139.78 = 193.46).
                moveTo(142.56f, 106.74f)
                curveTo(142.79f, 101.95f, 142.78f, 97.97f, 142.44f, 94.96f)
                curveTo(142.27f, 93.45f, 142.02f, 92.12f, 141.63f, 91.0f)
                curveTo(141.26f, 89.92f, 140.7f, 88.85f, 139.78f, 88.12f)
                lineTo(137.29f, 91.25f)
                curveTo(137.35f, 91.3f, 137.59f, 91.56f, 137.85f, 92.31f)
                curveTo(138.1f, 93.04f, 138.32f, 94.06f, 138.47f, 95.41f)
                curveTo(138.77f, 98.1f, 138.8f, 101.82f, 138.57f, 106.55f)
                lineTo(142.56f, 106.74f)
                close()
                // Like its left-hand mirror, this piece has many curveTo calls whose points are
                // equal or differ by hundredths. The shape comes from the endpoints 139.79, 88.13
                // and 137.29, 91.25.
                moveTo(139.79f, 88.13f)
                curveTo(139.6f, 87.98f, 139.13f, 87.63f, 138.76f, 87.35f)
                curveTo(138.56f, 87.21f, 138.37f, 87.07f, 138.23f, 86.96f)
                curveTo(138.16f, 86.91f, 138.11f, 86.87f, 138.07f, 86.84f)
                curveTo(138.05f, 86.83f, 138.03f, 86.82f, 138.02f, 86.81f)
                curveTo(138.01f, 86.8f, 138.01f, 86.8f, 138.01f, 86.8f)
                curveTo(138.01f, 86.8f, 138.01f, 86.8f, 138.01f, 86.8f)
                curveTo(138.0f, 86.8f, 138.0f, 86.8f, 138.0f, 86.8f)
                curveTo(138.0f, 86.8f, 138.0f, 86.8f, 138.0f, 86.8f)
                curveTo(138.0f, 86.8f, 138.0f, 86.8f, 138.0f, 86.8f)
                curveTo(138.0f, 86.8f, 138.0f, 86.8f, 136.82f, 88.41f)
                curveTo(135.64f, 90.02f, 135.64f, 90.02f, 135.64f, 90.02f)
                curveTo(135.64f, 90.02f, 135.64f, 90.02f, 135.64f, 90.02f)
                curveTo(135.64f, 90.02f, 135.64f, 90.02f, 135.64f, 90.02f)
                curveTo(135.64f, 90.02f, 135.64f, 90.02f, 135.64f, 90.02f)
                curveTo(135.64f, 90.02f, 135.64f, 90.02f, 135.64f, 90.02f)
                curveTo(135.64f, 90.02f, 135.65f, 90.03f, 135.65f, 90.03f)
                curveTo(135.66f, 90.04f, 135.68f, 90.05f, 135.7f, 90.06f)
                curveTo(135.74f, 90.09f, 135.79f, 90.13f, 135.86f, 90.18f)
                curveTo(136.0f, 90.29f, 136.18f, 90.42f, 136.38f, 90.57f)
                curveTo(136.79f, 90.87f, 137.18f, 91.16f, 137.29f, 91.25f)
                lineTo(139.79f, 88.13f)
                close()
                moveTo(138.02f, 86.81f)
                curveTo(137.22f, 86.21f, 136.59f, 85.7f, 135.99f, 85.17f)
                lineTo(133.33f, 88.15f)
                curveTo(134.03f, 88.78f, 134.76f, 89.37f, 135.62f, 90.01f)
                lineTo(138.02f, 86.81f)
                close()
                moveTo(135.99f, 85.17f)
                curveTo(134.51f, 83.84f, 133.57f, 82.64f, 133.09f, 81.55f)
                lineTo(129.43f, 83.15f)
                curveTo(130.22f, 84.97f, 131.61f, 86.62f, 133.33f, 88.15f)
                lineTo(135.99f, 85.17f)
                close()
                moveTo(133.09f, 81.54f)
                curveTo(133.09f, 81.54f, 133.02f, 81.38f, 132.92f, 81.15f)
                curveTo(132.82f, 80.93f, 132.71f, 80.67f, 132.64f, 80.51f)
                lineTo(128.97f, 82.1f)
                curveTo(129.1f, 82.39f, 129.41f, 83.13f, 129.43f, 83.16f)
                lineTo(133.09f, 81.54f)
                close()
                moveTo(132.64f, 80.5f)
                curveTo(132.36f, 79.86f, 132.07f, 79.22f, 131.75f, 78.55f)
                lineTo(128.14f, 80.29f)
                curveTo(128.44f, 80.91f, 128.71f, 81.5f, 128.98f, 82.1f)
                lineTo(132.64f, 80.5f)
                close()
                moveTo(131.75f, 78.56f)
                curveTo(130.87f, 76.72f, 129.89f, 74.92f, 128.81f, 73.21f)
                lineTo(125.43f, 75.36f)
                curveTo(126.42f, 76.91f, 127.32f, 78.56f, 128.14f, 80.28f)
                lineTo(131.75f, 78.56f)
                close()
                moveTo(128.81f, 73.21f)
                curveTo(126.92f, 70.24f, 124.81f, 67.73f, 122.4f, 66.0f)
                lineTo(120.07f, 69.24f)
                curveTo(121.91f, 70.57f, 123.7f, 72.63f, 125.43f, 75.36f)
                lineTo(128.81f, 73.21f)
                close()
                // This closes the top band's right half, from 122.41, 66.0 back to the centre at
                // 96.79, 63.43. Its inner edge runs from y 67.43 to 120.07, 69.24.
                moveTo(122.41f, 66.0f)
                curveTo(121.86f, 65.6f, 121.13f, 65.38f, 120.57f, 65.23f)
                curveTo(119.93f, 65.06f, 119.15f, 64.91f, 118.29f, 64.78f)
                curveTo(116.57f, 64.5f, 114.38f, 64.26f, 111.98f, 64.06f)
                curveTo(107.18f, 63.67f, 101.45f, 63.43f, 96.79f, 63.43f)
                verticalLineTo(67.43f)
                curveTo(101.33f, 67.43f, 106.96f, 67.66f, 111.65f, 68.05f)
                curveTo(114.0f, 68.24f, 116.08f, 68.47f, 117.66f, 68.73f)
                curveTo(118.46f, 68.85f, 119.09f, 68.98f, 119.56f, 69.1f)
                curveTo(120.11f, 69.25f, 120.18f, 69.32f, 120.07f, 69.24f)
                lineTo(122.41f, 66.0f)
                close()
            }
            // This path has two subpaths, mirrored about x ≈ 96.6 (121.77 + 71.48 = 193.25). Each
            // is a horizontal bar about two units tall joined to a short upright about 5.7 units
            // tall at its outer end. The two subpaths are far apart in x, so EvenOdd only decides
            // how each one's own edges fill.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outline starts at the upright's upper inner corner and drops to 95.31, then
                // steps back to 95.21 where the bar's top edge begins. It runs 9.45 units left to
                // 121.77, down about 2 to 97.73, and back right to 131.02. It then goes round the
                // upright from y 99.17 up to 93.22.
                moveTo(131.42f, 93.4f)
                lineTo(131.22f, 95.31f)
                lineTo(131.22f, 95.21f)
                lineTo(121.77f, 95.74f)
                lineTo(121.88f, 97.73f)
                lineTo(131.02f, 97.22f)
                lineTo(130.82f, 99.17f)
                lineTo(132.86f, 98.96f)
                lineTo(133.45f, 93.22f)
                lineTo(131.42f, 93.4f)
                close()
                // This is the same outline reflected: each x is 193.25 minus the matching x above,
                // within 0.01. For example, 193.25 − 131.42 = 61.83 and 193.25 − 131.22 = 62.03.
                moveTo(61.83f, 93.4f)
                lineTo(62.02f, 95.3f)
                lineTo(62.03f, 95.21f)
                lineTo(71.48f, 95.74f)
                lineTo(71.37f, 97.73f)
                lineTo(62.22f, 97.22f)
                lineTo(62.42f, 99.17f)
                lineTo(60.39f, 98.96f)
                lineTo(59.8f, 93.22f)
                lineTo(61.83f, 93.4f)
                close()
            }
        }
        group {
            // The second group holds one filled path. It forms a small closed ring on the right, x
            // ≈ 130.7 to 144.6 and y ≈ 78.1 to 88.6, built from pieces about four units thick in
            // the same way as the outline.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(132.99f, 80.37f)
                lineTo(134.13f, 82.02f)
                lineTo(134.14f, 82.01f)
                lineTo(134.15f, 82.0f)
                lineTo(132.99f, 80.37f)
                close()
                moveTo(132.71f, 80.9f)
                lineTo(134.71f, 80.82f)
                lineTo(134.71f, 80.82f)
                lineTo(132.71f, 80.9f)
                close()
                moveTo(135.99f, 86.62f)
                lineTo(136.35f, 84.65f)
                lineTo(136.21f, 84.63f)
                lineTo(136.08f, 84.62f)
                lineTo(135.99f, 86.62f)
                close()
                moveTo(136.0f, 86.62f)
                lineTo(135.64f, 88.59f)
                lineTo(135.8f, 88.62f)
                lineTo(135.96f, 88.62f)
                lineTo(136.0f, 86.62f)
                close()
                moveTo(140.08f, 86.53f)
                lineTo(139.87f, 84.54f)
                lineTo(139.87f, 84.54f)
                lineTo(140.08f, 86.53f)
                close()
                moveTo(142.38f, 85.04f)
                lineTo(144.23f, 85.78f)
                lineTo(144.24f, 85.78f)
                lineTo(142.38f, 85.04f)
                close()
                moveTo(142.03f, 82.42f)
                lineTo(140.29f, 83.41f)
                lineTo(140.29f, 83.41f)
                lineTo(142.03f, 82.42f)
                close()
                moveTo(139.97f, 80.88f)
                lineTo(139.47f, 82.81f)
                lineTo(139.47f, 82.81f)
                lineTo(139.97f, 80.88f)
                close()
                // This is the top of the ring: the outer edge runs from 134.59, 78.08 left to
                // 131.83, 78.74. The step to 134.15, 82.0 is √(2.32² + 3.26²) ≈ 4.0, and the inner
                // edge returns to y 82.08.
                moveTo(134.59f, 78.08f)
                curveTo(134.16f, 78.08f, 133.71f, 78.1f, 133.29f, 78.17f)
                curveTo(132.89f, 78.24f, 132.34f, 78.39f, 131.83f, 78.74f)
                lineTo(134.15f, 82.0f)
                curveTo(134.03f, 82.09f, 133.95f, 82.12f, 133.93f, 82.12f)
                curveTo(133.91f, 82.13f, 133.92f, 82.12f, 133.98f, 82.11f)
                curveTo(134.1f, 82.09f, 134.3f, 82.08f, 134.59f, 82.08f)
                verticalLineTo(78.08f)
                close()
                moveTo(131.85f, 78.73f)
                curveTo(131.18f, 79.2f, 130.67f, 79.99f, 130.71f, 80.97f)
                lineTo(134.71f, 80.82f)
                curveTo(134.72f, 81.07f, 134.66f, 81.33f, 134.54f, 81.56f)
                curveTo(134.42f, 81.78f, 134.26f, 81.93f, 134.13f, 82.02f)
                lineTo(131.85f, 78.73f)
                close()
                // The ring turns down the left and along the bottom, from 130.71, 80.97 to 135.89,
                // 88.62. The inner edge returns from 136.08, 84.62 to 134.71, 80.82, four units
                // inside.
                moveTo(130.71f, 80.97f)
                curveTo(130.83f, 84.07f, 131.74f, 86.05f, 133.0f, 87.25f)
                curveTo(134.23f, 88.43f, 135.51f, 88.6f, 135.89f, 88.62f)
                lineTo(136.08f, 84.62f)
                curveTo(136.33f, 84.63f, 136.09f, 84.68f, 135.76f, 84.37f)
                curveTo(135.46f, 84.08f, 134.8f, 83.2f, 134.71f, 80.82f)
                lineTo(130.71f, 80.97f)
                close()
                // This parallelogram is 0.01 wide and √(0.72² + 3.94²) ≈ 4.0 long. It joins the
                // bottom-left piece to the next bottom piece.
                moveTo(135.63f, 88.59f)
                lineTo(135.64f, 88.59f)
                lineTo(136.36f, 84.65f)
                lineTo(136.35f, 84.65f)
                lineTo(135.63f, 88.59f)
                close()
                moveTo(135.96f, 88.62f)
                curveTo(135.96f, 88.62f, 135.96f, 88.62f, 135.97f, 88.62f)
                curveTo(135.97f, 88.62f, 135.98f, 88.62f, 135.99f, 88.62f)
                curveTo(136.02f, 88.62f, 136.05f, 88.62f, 136.09f, 88.62f)
                curveTo(136.16f, 88.62f, 136.26f, 88.63f, 136.39f, 88.63f)
                curveTo(136.64f, 88.63f, 136.99f, 88.64f, 137.38f, 88.64f)
                verticalLineTo(84.64f)
                curveTo(136.65f, 84.64f, 136.09f, 84.62f, 136.04f, 84.62f)
                lineTo(135.96f, 88.62f)
                close()
                moveTo(137.38f, 88.64f)
                curveTo(138.23f, 88.64f, 139.38f, 88.62f, 140.29f, 88.52f)
                lineTo(139.87f, 84.54f)
                curveTo(139.19f, 84.62f, 138.21f, 84.64f, 137.38f, 84.64f)
                verticalLineTo(88.64f)
                close()
                // The ring climbs the lower right, from 140.29, 88.52 to 144.23, 85.78. The step
                // to 140.52, 84.29 is √(3.71² + 1.49²) ≈ 4.0.
                moveTo(140.29f, 88.52f)
                curveTo(141.98f, 88.34f, 143.53f, 87.53f, 144.23f, 85.78f)
                lineTo(140.52f, 84.29f)
                curveTo(140.51f, 84.33f, 140.49f, 84.35f, 140.49f, 84.36f)
                curveTo(140.48f, 84.36f, 140.47f, 84.37f, 140.45f, 84.39f)
                curveTo(140.4f, 84.42f, 140.23f, 84.51f, 139.87f, 84.54f)
                lineTo(140.29f, 88.52f)
                close()
                moveTo(144.24f, 85.78f)
                curveTo(144.51f, 85.1f, 144.55f, 84.33f, 144.48f, 83.65f)
                curveTo(144.4f, 82.94f, 144.19f, 82.16f, 143.77f, 81.43f)
                lineTo(140.29f, 83.41f)
                curveTo(140.41f, 83.61f, 140.48f, 83.85f, 140.5f, 84.07f)
                curveTo(140.51f, 84.18f, 140.51f, 84.26f, 140.5f, 84.32f)
                curveTo(140.5f, 84.38f, 140.49f, 84.37f, 140.52f, 84.3f)
                lineTo(144.24f, 85.78f)
                close()
                moveTo(143.77f, 81.43f)
                curveTo(143.04f, 80.16f, 141.87f, 79.3f, 140.46f, 78.94f)
                lineTo(139.47f, 82.81f)
                curveTo(139.88f, 82.92f, 140.13f, 83.12f, 140.29f, 83.41f)
                lineTo(143.77f, 81.43f)
                close()
                // This piece closes the ring, from 140.46, 78.94 back to 134.59, 78.08, the point
                // where the top piece started, with its inner edge four units lower at y 82.08.
                moveTo(140.46f, 78.94f)
                curveTo(138.89f, 78.54f, 136.43f, 78.08f, 134.59f, 78.08f)
                verticalLineTo(82.08f)
                curveTo(135.94f, 82.08f, 138.04f, 82.45f, 139.47f, 82.81f)
                lineTo(140.46f, 78.94f)
                close()
            }
        }
        group {
            // The third group holds the left ring, the stroked inner figure, the diagonal line and
            // both sets of arcs. Paths paint in source order, so later ones draw over earlier ones
            // where they overlap.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(53.54f, 80.88f)
                lineTo(54.03f, 82.81f)
                lineTo(54.04f, 82.81f)
                lineTo(53.54f, 80.88f)
                close()
                moveTo(51.48f, 82.42f)
                lineTo(53.21f, 83.41f)
                lineTo(53.21f, 83.41f)
                lineTo(51.48f, 82.42f)
                close()
                moveTo(51.13f, 85.04f)
                lineTo(49.27f, 85.78f)
                lineTo(49.27f, 85.78f)
                lineTo(51.13f, 85.04f)
                close()
                moveTo(53.43f, 86.53f)
                lineTo(53.64f, 84.54f)
                lineTo(53.64f, 84.54f)
                lineTo(53.43f, 86.53f)
                close()
                moveTo(57.51f, 86.62f)
                lineTo(57.55f, 88.62f)
                lineTo(57.71f, 88.62f)
                lineTo(57.87f, 88.59f)
                lineTo(57.51f, 86.62f)
                close()
                moveTo(57.52f, 86.62f)
                lineTo(57.42f, 84.62f)
                lineTo(57.29f, 84.63f)
                lineTo(57.16f, 84.65f)
                lineTo(57.52f, 86.62f)
                close()
                moveTo(60.8f, 80.9f)
                lineTo(58.8f, 80.82f)
                lineTo(58.8f, 80.82f)
                lineTo(60.8f, 80.9f)
                close()
                moveTo(60.52f, 80.37f)
                lineTo(59.36f, 82.0f)
                lineTo(59.37f, 82.01f)
                lineTo(59.38f, 82.02f)
                lineTo(60.52f, 80.37f)
                close()
                // This left ring mirrors the right one about x ≈ 96.76: 58.92 + 134.59 = 193.51
                // and 53.05 + 140.46 = 193.51. Its pieces appear in a different order, starting
                // from the top edge.
                moveTo(58.92f, 78.08f)
                curveTo(57.08f, 78.08f, 54.61f, 78.54f, 53.05f, 78.94f)
                lineTo(54.04f, 82.81f)
                curveTo(55.47f, 82.45f, 57.57f, 82.08f, 58.92f, 82.08f)
                verticalLineTo(78.08f)
                close()
                moveTo(53.05f, 78.94f)
                curveTo(51.64f, 79.3f, 50.47f, 80.16f, 49.74f, 81.43f)
                lineTo(53.21f, 83.41f)
                curveTo(53.38f, 83.12f, 53.63f, 82.92f, 54.03f, 82.81f)
                lineTo(53.05f, 78.94f)
                close()
                // The outer edge runs from 49.74, 81.43 round to 49.27, 85.78. The step to 52.99,
                // 84.3 is √(3.72² + 1.48²) ≈ 4.0.
                moveTo(49.74f, 81.43f)
                curveTo(49.32f, 82.16f, 49.1f, 82.94f, 49.03f, 83.65f)
                curveTo(48.96f, 84.33f, 49.0f, 85.1f, 49.27f, 85.78f)
                lineTo(52.99f, 84.3f)
                curveTo(53.02f, 84.37f, 53.01f, 84.38f, 53.0f, 84.32f)
                curveTo(53.0f, 84.26f, 53.0f, 84.18f, 53.01f, 84.07f)
                curveTo(53.03f, 83.85f, 53.1f, 83.61f, 53.21f, 83.41f)
                lineTo(49.74f, 81.43f)
                close()
                moveTo(49.27f, 85.78f)
                curveTo(49.97f, 87.53f, 51.53f, 88.34f, 53.22f, 88.52f)
                lineTo(53.64f, 84.54f)
                curveTo(53.27f, 84.51f, 53.11f, 84.42f, 53.06f, 84.39f)
                curveTo(53.03f, 84.37f, 53.03f, 84.36f, 53.02f, 84.36f)
                curveTo(53.02f, 84.35f, 53.0f, 84.33f, 52.99f, 84.29f)
                lineTo(49.27f, 85.78f)
                close()
                moveTo(53.21f, 88.52f)
                curveTo(54.13f, 88.62f, 55.28f, 88.64f, 56.13f, 88.64f)
                verticalLineTo(84.64f)
                curveTo(55.29f, 84.64f, 54.32f, 84.62f, 53.64f, 84.54f)
                lineTo(53.21f, 88.52f)
                close()
                moveTo(56.13f, 88.64f)
                curveTo(56.52f, 88.64f, 56.86f, 88.63f, 57.12f, 88.63f)
                curveTo(57.24f, 88.63f, 57.35f, 88.62f, 57.42f, 88.62f)
                curveTo(57.46f, 88.62f, 57.49f, 88.62f, 57.51f, 88.62f)
                curveTo(57.52f, 88.62f, 57.53f, 88.62f, 57.54f, 88.62f)
                curveTo(57.55f, 88.62f, 57.55f, 88.62f, 57.55f, 88.62f)
                lineTo(57.47f, 84.62f)
                curveTo(57.42f, 84.62f, 56.86f, 84.64f, 56.13f, 84.64f)
                verticalLineTo(88.64f)
                close()
                moveTo(57.87f, 88.59f)
                lineTo(57.88f, 88.59f)
                lineTo(57.16f, 84.65f)
                lineTo(57.15f, 84.65f)
                lineTo(57.87f, 88.59f)
                close()
                // This is the lower right of the left ring. It curves from 57.62, 88.62 up to
                // 62.8, 80.97, with the inner edge four units in at 58.8, 80.82.
                moveTo(57.62f, 88.62f)
                curveTo(57.99f, 88.6f, 59.28f, 88.43f, 60.51f, 87.25f)
                curveTo(61.76f, 86.05f, 62.68f, 84.07f, 62.8f, 80.97f)
                lineTo(58.8f, 80.82f)
                curveTo(58.71f, 83.2f, 58.04f, 84.08f, 57.74f, 84.37f)
                curveTo(57.42f, 84.68f, 57.17f, 84.63f, 57.42f, 84.62f)
                lineTo(57.62f, 88.62f)
                close()
                moveTo(62.8f, 80.97f)
                curveTo(62.84f, 79.99f, 62.33f, 79.19f, 61.65f, 78.73f)
                lineTo(59.38f, 82.02f)
                curveTo(59.25f, 81.93f, 59.09f, 81.78f, 58.97f, 81.56f)
                curveTo(58.85f, 81.33f, 58.79f, 81.07f, 58.8f, 80.82f)
                lineTo(62.8f, 80.97f)
                close()
                moveTo(61.68f, 78.74f)
                curveTo(61.17f, 78.39f, 60.61f, 78.24f, 60.22f, 78.17f)
                curveTo(59.79f, 78.1f, 59.34f, 78.08f, 58.92f, 78.08f)
                verticalLineTo(82.08f)
                curveTo(59.21f, 82.08f, 59.41f, 82.09f, 59.53f, 82.11f)
                curveTo(59.58f, 82.12f, 59.6f, 82.13f, 59.58f, 82.12f)
                curveTo(59.56f, 82.12f, 59.47f, 82.09f, 59.36f, 82.0f)
                lineTo(61.68f, 78.74f)
                close()
            }
            // Color(0x00000000) has zero alpha, so the fill paints nothing even though fillAlpha
            // is 1, and only the two-unit black stroke shows. The stroke is centred on the path
            // and reaches one unit on each side. Butt caps end open subpaths flush at their
            // endpoints. Miter joins fall back to a bevel wherever a corner is sharp enough that
            // the miter would exceed limit 4.
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The figure spans x 75.75 to 117.71 and y about 95.2 to 106.8. This first subpath
                // traces the shallow top curve from 117.15, 96.39 leftward through 96.79, 95.95 to
                // 81.14, 96.17, with a one-unit tick up to 112.42, 95.17 and back along the way.
                // close then draws straight back to the start.
                moveTo(117.15f, 96.39f)
                lineTo(117.15f, 96.39f)
                curveTo(116.97f, 96.37f, 116.59f, 96.35f, 116.0f, 96.32f)
                lineTo(116.0f, 96.32f)
                curveTo(115.02f, 96.27f, 113.82f, 96.22f, 112.38f, 96.17f)
                lineTo(112.42f, 95.17f)
                lineTo(112.38f, 96.17f)
                curveTo(108.29f, 96.03f, 103.11f, 95.95f, 96.79f, 95.95f)
                curveTo(90.46f, 95.95f, 85.27f, 96.04f, 81.14f, 96.17f)
                lineTo(117.15f, 96.39f)
                close()
                // The second subpath is the lower outline. It runs out to 117.71, 96.43, down the
                // right side to about y 103.6, along the bottom through 96.9, 106.84, and up the
                // left side to 75.75, 96.44. It is not closed, so both ends get Butt caps.
                moveTo(117.15f, 96.39f)
                lineTo(117.71f, 96.43f)
                lineTo(117.63f, 96.99f)
                lineTo(117.63f, 97.0f)
                curveTo(117.6f, 97.19f, 117.54f, 97.54f, 117.47f, 98.0f)
                lineTo(117.46f, 98.0f)
                curveTo(117.34f, 98.75f, 117.21f, 99.51f, 117.08f, 100.21f)
                curveTo(117.0f, 100.66f, 116.91f, 101.08f, 116.83f, 101.45f)
                curveTo(116.51f, 103.02f, 116.36f, 103.39f, 116.17f, 103.61f)
                curveTo(115.79f, 104.06f, 115.02f, 104.66f, 114.08f, 105.19f)
                curveTo(113.14f, 105.72f, 112.16f, 106.1f, 111.41f, 106.19f)
                lineTo(111.41f, 106.19f)
                curveTo(108.24f, 106.59f, 104.02f, 106.84f, 96.9f, 106.84f)
                curveTo(89.66f, 106.84f, 85.24f, 106.59f, 82.05f, 106.19f)
                lineTo(82.05f, 106.19f)
                curveTo(81.3f, 106.1f, 80.32f, 105.72f, 79.38f, 105.19f)
                curveTo(78.44f, 104.66f, 77.66f, 104.06f, 77.29f, 103.61f)
                lineTo(77.29f, 103.61f)
                curveTo(77.1f, 103.39f, 76.96f, 103.02f, 76.62f, 101.42f)
                lineTo(76.62f, 101.41f)
                curveTo(76.54f, 101.05f, 76.47f, 100.65f, 76.39f, 100.21f)
                lineTo(76.39f, 100.21f)
                curveTo(76.25f, 99.51f, 76.12f, 98.76f, 76.0f, 98.01f)
                lineTo(76.0f, 98.01f)
                curveTo(75.92f, 97.55f, 75.87f, 97.2f, 75.84f, 97.0f)
                curveTo(75.84f, 97.0f, 75.84f, 97.0f, 75.84f, 97.0f)
                lineTo(75.75f, 96.44f)
                // This is a straight open subpath from 117.15, 96.39 to 75.75, 96.44, joining the
                // two ends of the lower outline across the top.
                moveTo(117.15f, 96.39f)
                lineTo(75.75f, 96.44f)
                // The last subpath covers the short left end, from 75.75, 96.44 to 81.14, 96.17,
                // then closes back. This matches the right end drawn by the first subpath.
                moveTo(75.75f, 96.44f)
                lineTo(76.31f, 96.4f)
                lineTo(76.31f, 96.4f)
                lineTo(76.31f, 96.4f)
                curveTo(76.5f, 96.38f, 76.89f, 96.36f, 77.49f, 96.33f)
                lineTo(77.49f, 96.33f)
                curveTo(78.47f, 96.27f, 79.69f, 96.22f, 81.14f, 96.17f)
                lineTo(75.75f, 96.44f)
                close()
            }
            // This is a single open stroke from 106.41, 96.16 down and left to 85.94, 106.55. It
            // is √(20.47² + 10.39²) ≈ 23.0 units long and lies inside the figure above. Its ends
            // are Butt-capped, and the transparent fill has no effect on a line.
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(106.41f, 96.16f)
                lineTo(85.94f, 106.55f)
            }
            // These are three concentric arcs on the right, each a closed ring two units thick: an
            // outer edge, a short end, the inner edge back, then a short end. The outer arc spans
            // y 72.24 to 121.37 with edges at x 177.68 and 175.68, the middle one has edges at
            // 164.9 and 162.9, and the inner one at 154.74 and 152.74.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(171.1f, 121.37f)
                curveTo(175.27f, 114.27f, 177.68f, 105.83f, 177.68f, 96.79f)
                curveTo(177.68f, 87.77f, 175.27f, 79.34f, 171.12f, 72.24f)
                // The end from 171.12, 72.24 to 169.36, 73.19 is written as a curveTo whose
                // control points lie close to the straight line, so it draws almost straight. It
                // is √(1.76² + 0.95²) ≈ 2.0 long, the ring's thickness, and the lineTo at the
                // other end is the same length.
                curveTo(170.54f, 72.55f, 169.95f, 72.87f, 169.36f, 73.19f)
                curveTo(173.36f, 79.98f, 175.68f, 88.08f, 175.68f, 96.79f)
                curveTo(175.68f, 105.51f, 173.35f, 113.62f, 169.35f, 120.41f)
                lineTo(171.1f, 121.37f)
                close()
                // The middle arc spans y 78.43 to 115.24. It has the same structure as the outer
                // arc: outer edge, a straight end to 158.23, 114.28, inner edge up, and a curved
                // end back.
                moveTo(159.79f, 78.43f)
                curveTo(163.02f, 83.75f, 164.9f, 90.14f, 164.9f, 96.99f)
                curveTo(164.9f, 103.7f, 163.09f, 109.97f, 159.98f, 115.24f)
                lineTo(158.23f, 114.28f)
                curveTo(161.18f, 109.32f, 162.9f, 103.38f, 162.9f, 96.99f)
                curveTo(162.9f, 90.46f, 161.11f, 84.41f, 158.04f, 79.39f)
                curveTo(158.63f, 79.07f, 159.21f, 78.75f, 159.79f, 78.43f)
                close()
                // The inner arc is the shortest, y 83.55 to 110.11. The three arcs share no area,
                // so EvenOdd fills the inside of each ring.
                moveTo(150.5f, 83.55f)
                curveTo(153.16f, 87.25f, 154.74f, 91.92f, 154.74f, 96.95f)
                curveTo(154.74f, 101.88f, 153.23f, 106.46f, 150.67f, 110.11f)
                lineTo(148.91f, 109.14f)
                curveTo(151.31f, 105.81f, 152.74f, 101.58f, 152.74f, 96.95f)
                curveTo(152.74f, 92.22f, 151.24f, 87.9f, 148.74f, 84.53f)
                curveTo(149.32f, 84.21f, 149.91f, 83.88f, 150.5f, 83.55f)
                close()
            }
            // These are the left arcs, mirrored about x ≈ 96.71. Each x is 193.42 minus the
            // matching x on the right: 193.42 − 171.1 = 22.32, 193.42 − 159.79 = 33.63 and 193.42
            // − 150.5 = 42.92.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(22.32f, 121.37f)
                curveTo(18.15f, 114.27f, 15.74f, 105.83f, 15.74f, 96.79f)
                curveTo(15.74f, 87.77f, 18.15f, 79.34f, 22.31f, 72.24f)
                curveTo(22.88f, 72.55f, 23.47f, 72.87f, 24.06f, 73.19f)
                curveTo(20.07f, 79.98f, 17.74f, 88.08f, 17.74f, 96.79f)
                curveTo(17.74f, 105.51f, 20.07f, 113.62f, 24.07f, 120.41f)
                lineTo(22.32f, 121.37f)
                close()
                moveTo(33.63f, 78.43f)
                curveTo(30.4f, 83.75f, 28.52f, 90.14f, 28.52f, 96.99f)
                curveTo(28.52f, 103.7f, 30.33f, 109.97f, 33.45f, 115.24f)
                lineTo(35.2f, 114.28f)
                curveTo(32.24f, 109.32f, 30.52f, 103.38f, 30.52f, 96.99f)
                curveTo(30.52f, 90.46f, 32.32f, 84.41f, 35.38f, 79.39f)
                curveTo(34.8f, 79.07f, 34.21f, 78.75f, 33.63f, 78.43f)
                close()
                moveTo(42.92f, 83.55f)
                curveTo(40.26f, 87.25f, 38.68f, 91.92f, 38.68f, 96.95f)
                curveTo(38.68f, 101.88f, 40.19f, 106.46f, 42.75f, 110.11f)
                lineTo(44.51f, 109.14f)
                curveTo(42.12f, 105.81f, 40.68f, 101.58f, 40.68f, 96.95f)
                curveTo(40.68f, 92.22f, 42.18f, 87.9f, 44.68f, 84.53f)
                curveTo(44.1f, 84.21f, 43.51f, 83.88f, 42.92f, 83.55f)
                close()
            }
        }
    }.build()
}

@Preview(showBackground = true)
@Composable
fun Illustrations192IllustrationsCarAlarmTriggeredPreview() = Column {
    // The modifier sizes the Icon to 128 dp instead of the vector's 192 dp default, and the
    // viewport scales to fit. Material Icon tints with the current content colour by default, so
    // the black in the paths works as a shape mask: opaque areas take the tint and zero-alpha
    // areas stay clear. contentDescription is the text that accessibility services read.
    Icon(
        modifier = Modifier.size(128.dp),
        imageVector = VolvoIcons.`Illustrations192IllustrationsCarAlarmTriggered`,
        contentDescription = "Illustrations192IllustrationsCarAlarmTriggered"
    )
}
