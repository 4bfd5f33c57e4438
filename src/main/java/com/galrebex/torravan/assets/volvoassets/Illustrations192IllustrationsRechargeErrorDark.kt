/*
 * Builds a 192 by 192 vector illustration once, on first use, from two paths filled with the
 * even-odd rule: a translucent white line drawing and an opaque orange round badge at its lower
 * right. Each outline is two nested closed shapes, so even-odd filling paints only the 2-unit band
 * between them. The getter returns the cached ImageVector.
 * getIllustrations192IllustrationsRechargeError uses it as the dark image of its ThemedIcon, and
 * the preview draws it at 128 dp.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The builder runs only on the first read, so every getter call shares one ImageVector instead of
 * rebuilding all these path commands.
 */
private val illustrationDark by lazy {
    // The default size and the viewport are both 192, so one path unit is one dp at default size.
    // In the 128 dp preview, each unit is about 0.67 dp.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsRechargeErrorDark",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        // White at 0.64 alpha with no stroke, so all line work is filled area. EvenOdd paints a
        // point only when it lies inside an odd number of this path's subpaths.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This is the left part of a broken ring around (96,96), with the inner edge at radius
            // 45 and the outer edge at 47. The straight runs near (60,123) add a small
            // right-angled corner block where the ring ends.
            moveTo(51.00f, 96.00f)
            curveTo(51.00f, 106.13f, 54.35f, 115.48f, 60.00f, 123.00f)
            verticalLineTo(118.00f)
            horizontalLineTo(62.00f)
            verticalLineTo(124.00f)
            verticalLineTo(126.00f)
            horizontalLineTo(60.00f)
            horizontalLineTo(54.00f)
            verticalLineTo(124.00f)
            horizontalLineTo(58.25f)
            curveTo(52.44f, 116.18f, 49.00f, 106.49f, 49.00f, 96.00f)
            curveTo(49.00f, 70.04f, 70.04f, 49.00f, 96.00f, 49.00f)
            curveTo(107.32f, 49.00f, 117.71f, 53.00f, 125.82f, 59.67f)
            lineTo(124.40f, 61.09f)
            curveTo(116.66f, 54.78f, 106.77f, 51.00f, 96.00f, 51.00f)
            curveTo(71.15f, 51.00f, 51.00f, 71.15f, 51.00f, 96.00f)
            close()
            // This is the bottom segment of the same ring. It stops at (121.69,135.36), about 21
            // units from the badge centre (142,130), which leaves a gap just outside the badge's
            // radius-19 edge.
            moveTo(68.73f, 131.80f)
            lineTo(67.30f, 133.22f)
            curveTo(75.24f, 139.35f, 85.19f, 143.00f, 96.00f, 143.00f)
            curveTo(105.48f, 143.00f, 114.31f, 140.19f, 121.69f, 135.36f)
            curveTo(121.51f, 134.67f, 121.36f, 133.97f, 121.25f, 133.25f)
            curveTo(114.05f, 138.14f, 105.36f, 141.00f, 96.00f, 141.00f)
            curveTo(85.75f, 141.00f, 76.30f, 137.57f, 68.73f, 131.80f)
            close()
            // This right segment ends at (141.17,109.02), also about 21 units from the badge
            // centre, so the ring stays open around the badge on both sides. It has another corner
            // block near x 130 to 138, y 66 to 74.
            moveTo(139.03f, 109.21f)
            curveTo(139.73f, 109.11f, 140.45f, 109.04f, 141.17f, 109.02f)
            curveTo(142.36f, 104.88f, 143.00f, 100.52f, 143.00f, 96.00f)
            curveTo(143.00f, 85.51f, 139.56f, 75.82f, 133.75f, 68.00f)
            horizontalLineTo(138.00f)
            verticalLineTo(66.00f)
            horizontalLineTo(132.00f)
            horizontalLineTo(130.00f)
            verticalLineTo(68.00f)
            verticalLineTo(74.00f)
            horizontalLineTo(132.00f)
            verticalLineTo(69.00f)
            curveTo(137.65f, 76.52f, 141.00f, 85.87f, 141.00f, 96.00f)
            curveTo(141.00f, 100.60f, 140.31f, 105.03f, 139.03f, 109.21f)
            close()
            moveTo(132.00f, 68.53f)
            lineTo(132.03f, 68.50f)
            horizontalLineTo(132.00f)
            verticalLineTo(68.53f)
            close()
            // The 45 by 21 rectangle and the 49 by 25 rectangle around it overlap, which leaves a
            // frame 2 units wide. For example, (71,84) lies in one subpath and is painted, while
            // (80,95) lies in both and stays empty.
            moveTo(72.00f, 85.00f)
            horizontalLineTo(117.00f)
            verticalLineTo(106.00f)
            horizontalLineTo(72.00f)
            verticalLineTo(85.00f)
            close()
            moveTo(70.00f, 83.00f)
            horizontalLineTo(72.00f)
            horizontalLineTo(117.00f)
            horizontalLineTo(119.00f)
            verticalLineTo(85.00f)
            verticalLineTo(106.00f)
            verticalLineTo(108.00f)
            horizontalLineTo(117.00f)
            horizontalLineTo(72.00f)
            horizontalLineTo(70.00f)
            verticalLineTo(106.00f)
            verticalLineTo(85.00f)
            verticalLineTo(83.00f)
            close()
            // An L-shaped strip runs along y 110 to 112 and x 121 to 123. It sits outside the
            // frame without touching it, so it is painted as one layer.
            moveTo(73.00f, 110.00f)
            horizontalLineTo(74.00f)
            horizontalLineTo(121.00f)
            verticalLineTo(109.00f)
            verticalLineTo(87.00f)
            verticalLineTo(86.00f)
            horizontalLineTo(122.00f)
            horizontalLineTo(123.00f)
            verticalLineTo(87.00f)
            verticalLineTo(109.00f)
            verticalLineTo(110.00f)
            verticalLineTo(111.00f)
            verticalLineTo(112.00f)
            horizontalLineTo(122.00f)
            horizontalLineTo(74.00f)
            horizontalLineTo(73.00f)
            verticalLineTo(111.00f)
            verticalLineTo(110.00f)
            close()
            // Circles of radius 6 and 8 around (95,96) leave a 2-unit ring inside the frame.
            moveTo(101.00f, 96.00f)
            curveTo(101.00f, 99.31f, 98.31f, 102.00f, 95.00f, 102.00f)
            curveTo(91.69f, 102.00f, 89.00f, 99.31f, 89.00f, 96.00f)
            curveTo(89.00f, 92.69f, 91.69f, 90.00f, 95.00f, 90.00f)
            curveTo(98.31f, 90.00f, 101.00f, 92.69f, 101.00f, 96.00f)
            close()
            moveTo(103.00f, 96.00f)
            curveTo(103.00f, 100.42f, 99.42f, 104.00f, 95.00f, 104.00f)
            curveTo(90.58f, 104.00f, 87.00f, 100.42f, 87.00f, 96.00f)
            curveTo(87.00f, 91.58f, 90.58f, 88.00f, 95.00f, 88.00f)
            curveTo(99.42f, 88.00f, 103.00f, 91.58f, 103.00f, 96.00f)
            close()
            // Each point in this 8 by 2 bar, and in the next one, lies in both frame rectangles
            // and in the bar itself. That makes three subpaths, an odd count, so the bars are
            // painted inside the otherwise empty frame interior.
            moveTo(75.00f, 102.00f)
            horizontalLineTo(74.00f)
            verticalLineTo(103.00f)
            verticalLineTo(104.00f)
            horizontalLineTo(75.00f)
            horizontalLineTo(81.00f)
            horizontalLineTo(82.00f)
            verticalLineTo(103.00f)
            verticalLineTo(102.00f)
            horizontalLineTo(81.00f)
            horizontalLineTo(75.00f)
            close()
            moveTo(107.00f, 87.00f)
            horizontalLineTo(108.00f)
            horizontalLineTo(114.00f)
            horizontalLineTo(115.00f)
            verticalLineTo(88.00f)
            verticalLineTo(89.00f)
            horizontalLineTo(114.00f)
            horizontalLineTo(108.00f)
            horizontalLineTo(107.00f)
            verticalLineTo(88.00f)
            verticalLineTo(87.00f)
            close()
        }
        // This opaque orange path is drawn after the white one, so it lands on top. It uses the
        // same even-odd rule.
        path(
            fill = SolidColor(Color(0xFFFF9400)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Circles of radius 17 and 19 around (142,130) make the badge a ring 2 units wide.
            moveTo(159.00f, 130.00f)
            curveTo(159.00f, 139.39f, 151.39f, 147.00f, 142.00f, 147.00f)
            curveTo(132.61f, 147.00f, 125.00f, 139.39f, 125.00f, 130.00f)
            curveTo(125.00f, 120.61f, 132.61f, 113.00f, 142.00f, 113.00f)
            curveTo(151.39f, 113.00f, 159.00f, 120.61f, 159.00f, 130.00f)
            close()
            moveTo(161.00f, 130.00f)
            curveTo(161.00f, 140.49f, 152.49f, 149.00f, 142.00f, 149.00f)
            curveTo(131.51f, 149.00f, 123.00f, 140.49f, 123.00f, 130.00f)
            curveTo(123.00f, 119.51f, 131.51f, 111.00f, 142.00f, 111.00f)
            curveTo(152.49f, 111.00f, 161.00f, 119.51f, 161.00f, 130.00f)
            close()
            // A 2.8 by 3.72 block and a bar that narrows from 2.86 to 2.21 units lie inside the
            // radius-17 circle. Both circles plus the shape give a count of three, so they are
            // filled while the rest of the badge interior stays clear.
            moveTo(143.39f, 136.28f)
            verticalLineTo(140.00f)
            horizontalLineTo(140.59f)
            verticalLineTo(136.28f)
            horizontalLineTo(143.39f)
            close()
            moveTo(143.42f, 120.12f)
            lineTo(143.11f, 134.12f)
            horizontalLineTo(140.90f)
            lineTo(140.56f, 120.12f)
            horizontalLineTo(143.42f)
            close()
        }
    }.build()
}

/**
 * The first call triggers construction through lazy, and later calls return the same object.
 */
fun VolvoAssets.getIllustrations192IllustrationsRechargeErrorDark(): ImageVector = illustrationDark

/**
 * This preview is for the IDE only. It scales the 192-unit image into a 128 dp box inside a
 * top-aligned, horizontally centred Column.
 */
@Composable
@Preview(showBackground = true)
fun Illustrations192IllustrationsRechargeErrorDarkPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoAssets.getIllustrations192IllustrationsRechargeErrorDark(),
            contentDescription = "Illustrations192IllustrationsRechargeErrorDark",
        )
    }
}
