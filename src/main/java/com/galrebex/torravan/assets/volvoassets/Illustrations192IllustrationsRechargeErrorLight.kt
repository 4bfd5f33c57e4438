/*
 * Builds a 192-by-192 vector illustration once and exposes it as an extension property on
 * VolvoAssets, with a composable that previews it. The Builder fills two paths with even-odd fill.
 * The first path is black at 56% alpha and draws arcs, rectangles and a ring; the second path is
 * opaque orange and draws a ring around a bar and a small square. Each paired outer and inner
 * contour leaves only a 2-unit band filled.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate builds the vector on the first read and returns that same instance after that.
 * The delegate is top level, so every VolvoAssets receiver shares one instance.
 */
public val VolvoAssets.Illustrations192IllustrationsRechargeErrorLight: ImageVector by lazy {
    // The viewport equals the default size, so one path unit is one dp at the default size.
    Builder(
        name = "Illustrations192IllustrationsRechargeErrorLight",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f,
    ).apply {
        // Path alpha 0.56 over a black fill gives a translucent grey. Even-odd fill makes each
        // inner contour below cut a hole in the contour that encloses it.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This subpath traces an arc from (51,96) over the top, with a bend drawn at x 54 to
            // 62 and y 118 to 126, and returns along an inner edge 2 units inside.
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
            // This is the lower arc, running between radii of about 45 and 47 around (96,96), from
            // (68.73,131.8) to near (121.69,135.36).
            moveTo(68.73f, 131.8f)
            lineTo(67.3f, 133.22f)
            curveTo(75.24f, 139.35f, 85.19f, 143.0f, 96.0f, 143.0f)
            curveTo(105.48f, 143.0f, 114.31f, 140.19f, 121.69f, 135.36f)
            curveTo(121.51f, 134.67f, 121.36f, 133.97f, 121.25f, 133.25f)
            curveTo(114.05f, 138.14f, 105.36f, 141.0f, 96.0f, 141.0f)
            curveTo(85.75f, 141.0f, 76.3f, 137.57f, 68.73f, 131.8f)
            close()
            // This is the right-hand arc. It ends at (139.03,109.21), just left of the orange
            // ring, and has a bend at x 130 to 138 and y 66 to 74.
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
            // This is a sliver only 0.03 units wide and tall at (132,68.5).
            moveTo(132.0f, 68.53f)
            lineTo(132.03f, 68.5f)
            horizontalLineTo(132.0f)
            verticalLineTo(68.53f)
            close()
            // The inner rectangle spans 72 to 117 by 85 to 106. The outer rectangle that follows
            // spans 70 to 119 by 83 to 108. Under even-odd fill they leave a frame 2 units wide.
            moveTo(72.0f, 85.0f)
            horizontalLineTo(117.0f)
            verticalLineTo(106.0f)
            horizontalLineTo(72.0f)
            verticalLineTo(85.0f)
            close()
            moveTo(70.0f, 83.0f)
            horizontalLineTo(72.0f)
            horizontalLineTo(117.0f)
            horizontalLineTo(119.0f)
            verticalLineTo(85.0f)
            verticalLineTo(106.0f)
            verticalLineTo(108.0f)
            horizontalLineTo(117.0f)
            horizontalLineTo(72.0f)
            horizontalLineTo(70.0f)
            verticalLineTo(106.0f)
            verticalLineTo(85.0f)
            verticalLineTo(83.0f)
            close()
            // This contour makes an L-shaped band 2 units thick along the bottom (y 110 to 112)
            // and the right (x 121 to 123), offset one unit past the frame above.
            moveTo(73.0f, 110.0f)
            horizontalLineTo(74.0f)
            horizontalLineTo(121.0f)
            verticalLineTo(109.0f)
            verticalLineTo(87.0f)
            verticalLineTo(86.0f)
            horizontalLineTo(122.0f)
            horizontalLineTo(123.0f)
            verticalLineTo(87.0f)
            verticalLineTo(109.0f)
            verticalLineTo(110.0f)
            verticalLineTo(111.0f)
            verticalLineTo(112.0f)
            horizontalLineTo(122.0f)
            horizontalLineTo(74.0f)
            horizontalLineTo(73.0f)
            verticalLineTo(111.0f)
            verticalLineTo(110.0f)
            close()
            // This circle has radius 6, centred at (95,96). The radius-8 circle that follows
            // shares the same centre, so together they leave a ring 2 units wide.
            moveTo(101.0f, 96.0f)
            curveTo(101.0f, 99.31f, 98.31f, 102.0f, 95.0f, 102.0f)
            curveTo(91.69f, 102.0f, 89.0f, 99.31f, 89.0f, 96.0f)
            curveTo(89.0f, 92.69f, 91.69f, 90.0f, 95.0f, 90.0f)
            curveTo(98.31f, 90.0f, 101.0f, 92.69f, 101.0f, 96.0f)
            close()
            moveTo(103.0f, 96.0f)
            curveTo(103.0f, 100.42f, 99.42f, 104.0f, 95.0f, 104.0f)
            curveTo(90.58f, 104.0f, 87.0f, 100.42f, 87.0f, 96.0f)
            curveTo(87.0f, 91.58f, 90.58f, 88.0f, 95.0f, 88.0f)
            curveTo(99.42f, 88.0f, 103.0f, 91.58f, 103.0f, 96.0f)
            close()
            // This is a filled 8-by-2 bar at x 74 to 82 and y 102 to 104. The next contour is the
            // same size at x 107 to 115 and y 87 to 89.
            moveTo(75.0f, 102.0f)
            horizontalLineTo(74.0f)
            verticalLineTo(103.0f)
            verticalLineTo(104.0f)
            horizontalLineTo(75.0f)
            horizontalLineTo(81.0f)
            horizontalLineTo(82.0f)
            verticalLineTo(103.0f)
            verticalLineTo(102.0f)
            horizontalLineTo(81.0f)
            horizontalLineTo(75.0f)
            close()
            moveTo(107.0f, 87.0f)
            horizontalLineTo(108.0f)
            horizontalLineTo(114.0f)
            horizontalLineTo(115.0f)
            verticalLineTo(88.0f)
            verticalLineTo(89.0f)
            horizontalLineTo(114.0f)
            horizontalLineTo(108.0f)
            horizontalLineTo(107.0f)
            verticalLineTo(88.0f)
            verticalLineTo(87.0f)
            close()
        }
        // This second path has its own opaque orange fill, and it is drawn after the grey path.
        path(
            fill = SolidColor(Color(0xFFEB7400)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This circle has radius 17, centred at (142,130). The radius-19 circle after it makes
            // a 2-unit ring under even-odd fill.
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
            // This is a small block 2.8 wide and 3.72 tall at y 136.28 to 140.
            moveTo(143.39f, 136.28f)
            verticalLineTo(140.0f)
            horizontalLineTo(140.59f)
            verticalLineTo(136.28f)
            horizontalLineTo(143.39f)
            close()
            // This bar narrows from 2.86 wide at y 120.12 to 2.21 wide at y 134.12.
            moveTo(143.42f, 120.12f)
            lineTo(143.11f, 134.12f)
            horizontalLineTo(140.9f)
            lineTo(140.56f, 120.12f)
            horizontalLineTo(143.42f)
            close()
        }
    }.build()
}

@Composable
fun Illustrations192IllustrationsRechargeErrorLightPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Sizing to 128 dp scales the 192-unit viewport by two thirds, so the 2-unit strokes
        // render about 1.33 dp wide. The content description repeats the property name.
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsRechargeErrorLight,
            contentDescription = "Illustrations192IllustrationsRechargeErrorLight",
            modifier = Modifier.size(128.dp),
        )
    }
}
