/*
 * Builds a 192 by 192 vector illustration once and exposes it as an extension property on
 * VolvoAssets, with a preview composable that draws it. On first access the Builder sets a
 * viewport in the same units as its dp size and adds two even-odd filled paths: a translucent
 * black frame holding four rings, then a red warning triangle with an exclamation mark. build()
 * then turns the result into an ImageVector. The preview reads the property and shows it at a
 * smaller size.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate runs the builder only on first read and returns the same ImageVector
 * afterwards; as a delegated extension property it holds one shared instance whatever VolvoAssets
 * receiver is used.
 */
val VolvoAssets.Illustrations192IllustrationsCodeErrorLight: ImageVector by lazy {
            // Viewport and default size are both 192, so one path unit is one dp at natural size.
            Builder(name = "Illustrations192IllustrationsCodeErrorLight", defaultWidth =
                    192.0.dp, defaultHeight = 192.0.dp, viewportWidth = 192.0f, viewportHeight = 192.0f).apply {
                // Opaque black scaled by fillAlpha 0.56, so the frame and rings draw at 56%
                // opacity.
                path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.56f, stroke = null, strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = EvenOdd) {
                    // The frame is one closed outline forming a band 2 units thick: outer edge x
                    // 16 to 176, y 73 to 121 with radius 8 corners, inner edge x 18 to 174, y 75
                    // to 119 with radius 6 corners.
                    moveTo(24.0f, 75.0f)
                    horizontalLineTo(168.0f)
                    curveTo(171.31f, 75.0f, 174.0f, 77.69f, 174.0f, 81.0f)
                    // The outline leaves the right side open from about y 88.77 down and cuts the
                    // bottom at about x 150.5 to 151.57, leaving a gap where the red triangle is
                    // drawn.
                    verticalLineTo(88.77f)
                    lineTo(176.0f, 92.49f)
                    verticalLineTo(81.0f)
                    curveTo(176.0f, 76.58f, 172.42f, 73.0f, 168.0f, 73.0f)
                    horizontalLineTo(24.0f)
                    curveTo(19.58f, 73.0f, 16.0f, 76.58f, 16.0f, 81.0f)
                    verticalLineTo(113.0f)
                    curveTo(16.0f, 117.42f, 19.58f, 121.0f, 24.0f, 121.0f)
                    horizontalLineTo(150.5f)
                    lineTo(151.57f, 119.0f)
                    horizontalLineTo(24.0f)
                    curveTo(20.69f, 119.0f, 18.0f, 116.31f, 18.0f, 113.0f)
                    verticalLineTo(81.0f)
                    curveTo(18.0f, 77.69f, 20.69f, 75.0f, 24.0f, 75.0f)
                    close()
                    // Each ring is two concentric circles of radius 6 and 8, here centred at
                    // (40.5, 97); even-odd fill leaves the smaller disc empty, giving a ring 2
                    // units wide. Control offsets of 3.31 and 4.42 are about 0.552 times each
                    // radius, the usual four-curve circle approximation.
                    moveTo(46.5f, 97.0f)
                    curveTo(46.5f, 100.31f, 43.81f, 103.0f, 40.5f, 103.0f)
                    curveTo(37.19f, 103.0f, 34.5f, 100.31f, 34.5f, 97.0f)
                    curveTo(34.5f, 93.69f, 37.19f, 91.0f, 40.5f, 91.0f)
                    curveTo(43.81f, 91.0f, 46.5f, 93.69f, 46.5f, 97.0f)
                    close()
                    moveTo(48.5f, 97.0f)
                    curveTo(48.5f, 101.42f, 44.92f, 105.0f, 40.5f, 105.0f)
                    curveTo(36.08f, 105.0f, 32.5f, 101.42f, 32.5f, 97.0f)
                    curveTo(32.5f, 92.58f, 36.08f, 89.0f, 40.5f, 89.0f)
                    curveTo(44.92f, 89.0f, 48.5f, 92.58f, 48.5f, 97.0f)
                    close()
                    // This pair starts at the bottom point and runs the other way round, which
                    // even-odd fill ignores; centres are 37 units apart, at x 40.5, 77.5, 114.5
                    // and 151.5.
                    moveTo(77.5f, 103.0f)
                    curveTo(80.81f, 103.0f, 83.5f, 100.31f, 83.5f, 97.0f)
                    curveTo(83.5f, 93.69f, 80.81f, 91.0f, 77.5f, 91.0f)
                    curveTo(74.19f, 91.0f, 71.5f, 93.69f, 71.5f, 97.0f)
                    curveTo(71.5f, 100.31f, 74.19f, 103.0f, 77.5f, 103.0f)
                    close()
                    moveTo(77.5f, 105.0f)
                    curveTo(81.92f, 105.0f, 85.5f, 101.42f, 85.5f, 97.0f)
                    curveTo(85.5f, 92.58f, 81.92f, 89.0f, 77.5f, 89.0f)
                    curveTo(73.08f, 89.0f, 69.5f, 92.58f, 69.5f, 97.0f)
                    curveTo(69.5f, 101.42f, 73.08f, 105.0f, 77.5f, 105.0f)
                    close()
                    moveTo(120.5f, 97.0f)
                    curveTo(120.5f, 100.31f, 117.81f, 103.0f, 114.5f, 103.0f)
                    curveTo(111.19f, 103.0f, 108.5f, 100.31f, 108.5f, 97.0f)
                    curveTo(108.5f, 93.69f, 111.19f, 91.0f, 114.5f, 91.0f)
                    curveTo(117.81f, 91.0f, 120.5f, 93.69f, 120.5f, 97.0f)
                    close()
                    moveTo(122.5f, 97.0f)
                    curveTo(122.5f, 101.42f, 118.92f, 105.0f, 114.5f, 105.0f)
                    curveTo(110.08f, 105.0f, 106.5f, 101.42f, 106.5f, 97.0f)
                    curveTo(106.5f, 92.58f, 110.08f, 89.0f, 114.5f, 89.0f)
                    curveTo(118.92f, 89.0f, 122.5f, 92.58f, 122.5f, 97.0f)
                    close()
                    moveTo(151.5f, 103.0f)
                    curveTo(154.81f, 103.0f, 157.5f, 100.31f, 157.5f, 97.0f)
                    curveTo(157.5f, 93.69f, 154.81f, 91.0f, 151.5f, 91.0f)
                    curveTo(148.19f, 91.0f, 145.5f, 93.69f, 145.5f, 97.0f)
                    curveTo(145.5f, 100.31f, 148.19f, 103.0f, 151.5f, 103.0f)
                    close()
                    moveTo(151.5f, 105.0f)
                    curveTo(155.92f, 105.0f, 159.5f, 101.42f, 159.5f, 97.0f)
                    curveTo(159.5f, 92.58f, 155.92f, 89.0f, 151.5f, 89.0f)
                    curveTo(147.08f, 89.0f, 143.5f, 92.58f, 143.5f, 97.0f)
                    curveTo(143.5f, 101.42f, 147.08f, 105.0f, 151.5f, 105.0f)
                    close()
                }
                // Solid red at full opacity, added after the black path so it paints over it.
                path(fill = SolidColor(Color(0xFFBF2012)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = EvenOdd) {
                    // The inner triangle has apex (171, 95) and base 151.97 to 190.03 at y 131;
                    // the rounded triangle that follows lies about 2 units further out, so
                    // even-odd fill keeps only the band between them.
                    moveTo(171.0f, 95.0f)
                    lineTo(190.03f, 131.0f)
                    horizontalLineTo(151.97f)
                    lineTo(171.0f, 95.0f)
                    close()
                    moveTo(169.23f, 94.07f)
                    curveTo(169.98f, 92.65f, 172.02f, 92.65f, 172.77f, 94.07f)
                    lineTo(191.8f, 130.07f)
                    curveTo(192.5f, 131.4f, 191.54f, 133.0f, 190.03f, 133.0f)
                    horizontalLineTo(151.97f)
                    curveTo(150.46f, 133.0f, 149.5f, 131.4f, 150.2f, 130.07f)
                    lineTo(169.23f, 94.07f)
                    close()
                    // A rectangle 2.5 wide by about 3.33 tall forms the dot of the exclamation
                    // mark; it lies inside the inner triangle, so it is covered once and stays
                    // filled.
                    moveTo(172.26f, 122.75f)
                    verticalLineTo(126.08f)
                    horizontalLineTo(169.76f)
                    verticalLineTo(122.75f)
                    horizontalLineTo(172.26f)
                    close()
                    // The bar runs from y 108.33 to 120.83, about 2.55 wide at the top and about
                    // 1.98 at the bottom.
                    moveTo(172.28f, 108.33f)
                    lineTo(172.01f, 120.83f)
                    horizontalLineTo(170.03f)
                    lineTo(169.73f, 108.33f)
                    horizontalLineTo(172.28f)
                    close()
                }
            }.build()
        }

/**
 * Shown only by the IDE preview tool.
 */
@Preview
@Composable
public fun Illustrations192IllustrationsCodeErrorLightPreview(){
    // Column stacks from the top and centres the image horizontally.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment =
            Alignment.CenterHorizontally) { val mainIcon = VolvoAssets.Illustrations192IllustrationsCodeErrorLight
    // At 128 dp the image is drawn at two thirds of its 192 dp default size.
    Image(imageVector = mainIcon, contentDescription = "Illustrations192IllustrationsCodeErrorLight", modifier =
            Modifier.size(128.0.dp))
}
}
