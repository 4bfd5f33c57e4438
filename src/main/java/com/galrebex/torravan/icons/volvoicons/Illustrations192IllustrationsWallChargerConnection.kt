/*
 * Builds a 192 by 192 vector image once and exposes it as an extension property on VolvoIcons,
 * with a composable that shows it in an Icon. The builder stacks groups in order. Six filled
 * groups each draw a thin ring: three concentric rings centred near x 64.9 and three near x 126.6,
 * and the two sets of rings overlap. The last group also strokes a rounded rectangle, a zigzag
 * outline and two further line shapes. Nothing here holds state beyond the lazily built image.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.galrebex.torravan.icons.VolvoIcons

/**
 * Each read returns the same cached ImageVector, so callers share one instance rather than
 * rebuilding paths per recomposition.
 */
public val VolvoIcons.Illustrations192IllustrationsWallChargerConnection: ImageVector
    get() = illustrationLazy

/**
 * by lazy builds the vector on first access only, and Kotlin's default lazy mode synchronizes that
 * first build across threads.
 */
private val illustrationLazy: ImageVector by lazy {
    // Viewport and default size are both 192, so one path unit equals 1 dp at default size; at the
    // 128 dp used below, everything scales by 2/3, making 2-unit strokes about 1.33 dp.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsWallChargerConnection",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f
    ).apply {
        // An empty group draws nothing; removing it leaves the rendered image unchanged.
        group {
        }
        group {
            // Each ring path holds two closed loops traced in the same direction, one 2 units
            // larger than the other. EvenOdd fills only the band between them. Under NonZero, the
            // same-direction loops would give winding 2 inside the inner loop and fill the whole
            // disc.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // The inner loop spans x 10 to 119.74 and y 41.63 to 149.09, giving half-width
                // 54.87 and half-height 53.73 about the centre (64.87, 95.36). Four cubic arcs
                // approximate the ellipse.
                moveTo(64.87f, 149.09f)
                curveTo(95.21f, 149.09f, 119.74f, 125.0f, 119.74f, 95.36f)
                curveTo(119.74f, 65.72f, 95.21f, 41.63f, 64.87f, 41.63f)
                curveTo(34.53f, 41.63f, 10.0f, 65.72f, 10.0f, 95.36f)
                curveTo(10.0f, 125.0f, 34.53f, 149.09f, 64.87f, 149.09f)
                close()
                // The outer loop spans x 8 to 121.74, adding 2 units on every side. That makes the
                // filled band 2 units thick.
                moveTo(64.87f, 151.09f)
                curveTo(96.28f, 151.09f, 121.74f, 126.14f, 121.74f, 95.36f)
                curveTo(121.74f, 64.58f, 96.28f, 39.63f, 64.87f, 39.63f)
                curveTo(33.46f, 39.63f, 8.0f, 64.58f, 8.0f, 95.36f)
                curveTo(8.0f, 126.14f, 33.46f, 151.09f, 64.87f, 151.09f)
                close()
            }
        }
        group {
            // The middle left ring has the same centre, with inner half-width 39.89 (25 to 104.78)
            // and the same 2-unit thickness.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                moveTo(64.89f, 134.38f)
                curveTo(86.96f, 134.38f, 104.78f, 116.87f, 104.78f, 95.36f)
                curveTo(104.78f, 73.85f, 86.96f, 56.34f, 64.89f, 56.34f)
                curveTo(42.82f, 56.34f, 25.0f, 73.85f, 25.0f, 95.36f)
                curveTo(25.0f, 116.87f, 42.82f, 134.38f, 64.89f, 134.38f)
                close()
                moveTo(64.89f, 136.38f)
                curveTo(88.03f, 136.38f, 106.78f, 118.01f, 106.78f, 95.36f)
                curveTo(106.78f, 72.71f, 88.03f, 54.34f, 64.89f, 54.34f)
                curveTo(41.76f, 54.34f, 23.0f, 72.71f, 23.0f, 95.36f)
                curveTo(23.0f, 118.01f, 41.76f, 136.38f, 64.89f, 136.38f)
                close()
            }
        }
        group {
            // The smallest left ring has inner half-width 24.93 (40 to 89.86) and is centred at y
            // 94.36, one unit above the other two.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                moveTo(64.93f, 118.7f)
                curveTo(78.74f, 118.7f, 89.86f, 107.76f, 89.86f, 94.36f)
                curveTo(89.86f, 80.96f, 78.74f, 70.02f, 64.93f, 70.02f)
                curveTo(51.12f, 70.02f, 40.0f, 80.96f, 40.0f, 94.36f)
                curveTo(40.0f, 107.76f, 51.12f, 118.7f, 64.93f, 118.7f)
                close()
                moveTo(64.93f, 120.7f)
                curveTo(79.8f, 120.7f, 91.86f, 108.91f, 91.86f, 94.36f)
                curveTo(91.86f, 79.82f, 79.8f, 68.02f, 64.93f, 68.02f)
                curveTo(50.06f, 68.02f, 38.0f, 79.82f, 38.0f, 94.36f)
                curveTo(38.0f, 108.91f, 50.06f, 120.7f, 64.93f, 120.7f)
                close()
            }
        }
        group {
            // The right set mirrors the left one around x 126.65. It has the same 54.87
            // half-width, so the two largest rings overlap between x 71.79 and 119.74.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // This loop starts at the top and runs the opposite way round from the left rings;
                // EvenOdd makes that direction irrelevant.
                moveTo(126.65f, 42.29f)
                curveTo(96.31f, 42.29f, 71.79f, 66.38f, 71.79f, 96.02f)
                curveTo(71.79f, 125.66f, 96.31f, 149.75f, 126.65f, 149.75f)
                curveTo(157.0f, 149.75f, 181.52f, 125.66f, 181.52f, 96.02f)
                curveTo(181.52f, 66.38f, 157.0f, 42.29f, 126.65f, 42.29f)
                close()
                moveTo(126.65f, 40.29f)
                curveTo(95.25f, 40.29f, 69.79f, 65.24f, 69.79f, 96.02f)
                curveTo(69.79f, 126.8f, 95.25f, 151.75f, 126.65f, 151.75f)
                curveTo(158.06f, 151.75f, 183.52f, 126.8f, 183.52f, 96.02f)
                curveTo(183.52f, 65.24f, 158.06f, 40.29f, 126.65f, 40.29f)
                close()
            }
        }
        group {
            // The middle right ring has inner half-width 39.89 (86.74 to 166.52) around x 126.63.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                moveTo(126.63f, 57.01f)
                curveTo(104.56f, 57.01f, 86.74f, 74.51f, 86.74f, 96.02f)
                curveTo(86.74f, 117.53f, 104.56f, 135.04f, 126.63f, 135.04f)
                curveTo(148.71f, 135.04f, 166.52f, 117.53f, 166.52f, 96.02f)
                curveTo(166.52f, 74.51f, 148.71f, 57.01f, 126.63f, 57.01f)
                close()
                moveTo(126.63f, 55.01f)
                curveTo(103.5f, 55.01f, 84.74f, 73.37f, 84.74f, 96.02f)
                curveTo(84.74f, 118.68f, 103.5f, 137.04f, 126.63f, 137.04f)
                curveTo(149.77f, 137.04f, 168.52f, 118.68f, 168.52f, 96.02f)
                curveTo(168.52f, 73.37f, 149.77f, 55.01f, 126.63f, 55.01f)
                close()
            }
        }
        group {
            // This group holds the smallest right ring and then four stroked paths. They paint
            // later, so they draw over the rings where they cross.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                moveTo(126.59f, 72.68f)
                curveTo(112.78f, 72.68f, 101.66f, 83.62f, 101.66f, 97.02f)
                curveTo(101.66f, 110.42f, 112.78f, 121.36f, 126.59f, 121.36f)
                curveTo(140.4f, 121.36f, 151.52f, 110.42f, 151.52f, 97.02f)
                curveTo(151.52f, 83.62f, 140.4f, 72.68f, 126.59f, 72.68f)
                close()
                moveTo(126.59f, 70.68f)
                curveTo(111.72f, 70.68f, 99.66f, 82.48f, 99.66f, 97.02f)
                curveTo(99.66f, 111.57f, 111.72f, 123.36f, 126.59f, 123.36f)
                curveTo(141.47f, 123.36f, 153.52f, 111.57f, 153.52f, 97.02f)
                curveTo(153.52f, 82.48f, 141.47f, 70.68f, 126.59f, 70.68f)
                close()
            }
            // A fill alpha of 0x00 makes the fill invisible, so only the 2-unit black stroke
            // shows.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // This traces a rounded rectangle from x 56 to 113 and y 56 to 136 with corner
                // radius 5.
                moveTo(56.0f, 61.0f)
                // Each corner is a cubic quarter arc. Its handle lies 2.76 units along the edge (5
                // × 0.552, the usual circle approximation), which gives the control point 58.24 =
                // 61 − 2.76.
                curveTo(56.0f, 58.24f, 58.24f, 56.0f, 61.0f, 56.0f)
                horizontalLineTo(108.0f)
                curveTo(110.76f, 56.0f, 113.0f, 58.24f, 113.0f, 61.0f)
                verticalLineTo(131.0f)
                curveTo(113.0f, 133.76f, 110.76f, 136.0f, 108.0f, 136.0f)
                horizontalLineTo(61.0f)
                curveTo(58.24f, 136.0f, 56.0f, 133.76f, 56.0f, 131.0f)
                verticalLineTo(61.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // This closed outline runs (84,100) → (76.53,99) → (84,81.81) → (84,93) →
                // (91.47,93) → (84,110.19) → back to (84,100). The result is two slanted triangles
                // joined by a one-unit step near x 84.
                moveTo(84.0f, 100.0f)
                verticalLineTo(99.0f)
                horizontalLineTo(83.0f)
                horizontalLineTo(76.53f)
                lineTo(84.0f, 81.81f)
                verticalLineTo(92.0f)
                verticalLineTo(93.0f)
                horizontalLineTo(85.0f)
                horizontalLineTo(91.47f)
                lineTo(84.0f, 110.19f)
                verticalLineTo(100.0f)
                close()
            }
            // This path is left open, with no close(), so its two ends finish as flat Butt caps at
            // (116,96) and (132.5,94).
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The line runs right to 117.5, then a radius-6 arc turns it down to (123.5,102).
                moveTo(116.0f, 96.0f)
                horizontalLineTo(117.5f)
                curveTo(120.81f, 96.0f, 123.5f, 98.69f, 123.5f, 102.0f)
                verticalLineTo(131.5f)
                // Two radius-4.5 arcs form a U-turn at the bottom (y 136) between x 123.5 and
                // 132.5. The line then rises back to y 94.
                curveTo(123.5f, 133.99f, 125.51f, 136.0f, 128.0f, 136.0f)
                verticalLineTo(136.0f)
                curveTo(130.49f, 136.0f, 132.5f, 133.99f, 132.5f, 131.5f)
                verticalLineTo(94.0f)
            }
            // This closed outline starts at (117.5,61.5) and returns there via the final lineTo.
            // Its right edge curves into a vertical at x 136.5 down to y 93.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(117.5f, 61.5f)
                lineTo(124.0f, 55.5f)
                lineTo(134.74f, 66.24f)
                // The curve rounds the corner from the diagonal edge ending at (134.74,66.24) into
                // the vertical at x 136.5. The inner edge at x 128.5 bends back through the
                // matching curve at 254.
                curveTo(135.87f, 67.37f, 136.5f, 68.89f, 136.5f, 70.49f)
                verticalLineTo(93.0f)
                horizontalLineTo(128.5f)
                verticalLineTo(75.41f)
                curveTo(128.5f, 73.86f, 127.9f, 72.38f, 126.84f, 71.26f)
                lineTo(117.5f, 61.5f)
                close()
            }
        }
    }.build()
}

/**
 * This composable only renders the image; it takes no parameters and reads no state.
 */
@Composable
public fun Illustrations192IllustrationsWallChargerConnectionPreview() {
    Column(
        modifier = Modifier
    ) {
        // Icon draws the vector at 128 dp. Material's Icon applies its default tint, so the black
        // set in the paths is replaced by the current content color. The transparent fills stay
        // transparent.
        Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsWallChargerConnection,
            contentDescription = "Illustrations192IllustrationsWallChargerConnection",
            modifier = Modifier.size(128.dp)
        )
    }
}
