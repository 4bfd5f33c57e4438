/*
 * Builds a 192 by 192 vector illustration once, on first use, and exposes it as a property on
 * VolvoAssets with a Compose preview. The first path draws everything except the badge in black at
 * 56 percent alpha: a rounded outline and four rings. A nested path then draws the badge on top: a
 * ring around a diagonal cross in opaque color 0xFFBF2012. Each shape is a pair of contours filled
 * with the even-odd rule, so the inner contour punches a hole in the outer one.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets
import kotlin.Lazy
import kotlin.lazy

/**
 * The lazy block runs on the first read of value and keeps the result, so the path data is parsed
 * and built only once per process.
 */
val illustrations192IllustrationsCodeMaxLightLazy: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one viewport unit is one dp at 192 dp; the preview
    // at 128 dp scales every coordinate by two thirds.
    ImageVector.Builder(
                name = "Illustrations192IllustrationsCodeMaxLight",
                defaultWidth = 192.0.dp,
                defaultHeight = 192.0.dp,
                viewportWidth = 192.0f,
                viewportHeight = 192.0f
            )
            .apply {
                // With even-odd fill, every outer contour paired with an inner contour 2 units
                // smaller leaves only a 2 unit band, so these shapes render as outlines rather
                // than solid areas.
                path(
                        fill = SolidColor(Color(0xFF00_0000)),
                        fillAlpha = 0.56f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // Outer rounded rectangle, from 16 to 176 across and 73 to 121 down with
                        // corner radius 8, traced together with an inner one inset by 2 units as a
                        // single contour.
                        moveTo(24.0f, 75.0f)
                        horizontalLineTo(168.0f)
                        // A quarter-circle corner of radius 6: the control points sit 3.31 from
                        // the ends, which is about 0.552 times the radius, the usual cubic
                        // approximation; the radius 8 corners use 4.42.
                        curveTo(171.31f, 75.0f, 174.0f, 77.69f, 174.0f, 81.0f)
                        // The right edge stops at y 90.19 and the bottom edge at x 149.43, leaving
                        // a gap about 4 units clear of the badge, whose outer ring reaches x 152
                        // and y 94.
                        verticalLineTo(90.19f)
                        curveTo(174.68f, 90.28f, 175.34f, 90.4f, 176.0f, 90.54f)
                        verticalLineTo(81.0f)
                        curveTo(176.0f, 76.58f, 172.42f, 73.0f, 168.0f, 73.0f)
                        horizontalLineTo(24.0f)
                        curveTo(19.58f, 73.0f, 16.0f, 76.58f, 16.0f, 81.0f)
                        verticalLineTo(113.0f)
                        curveTo(16.0f, 117.42f, 19.58f, 121.0f, 24.0f, 121.0f)
                        horizontalLineTo(149.43f)
                        curveTo(149.19f, 120.35f, 148.97f, 119.68f, 148.79f, 119.0f)
                        horizontalLineTo(24.0f)
                        curveTo(20.69f, 119.0f, 18.0f, 116.31f, 18.0f, 113.0f)
                        verticalLineTo(81.0f)
                        curveTo(18.0f, 77.69f, 20.69f, 75.0f, 24.0f, 75.0f)
                        close()
                        // Ring centred at (151.5, 97) with radii 8 and 6, cut off on its right
                        // side where it would come within about 4 units of the badge; the cut ends
                        // at (158.72, 93.55) and (149.52, 104.75).
                        moveTo(158.72f, 93.55f)
                        curveTo(157.43f, 90.86f, 154.68f, 89.0f, 151.5f, 89.0f)
                        curveTo(147.08f, 89.0f, 143.5f, 92.58f, 143.5f, 97.0f)
                        curveTo(143.5f, 100.74f, 146.06f, 103.87f, 149.52f, 104.75f)
                        curveTo(149.77f, 104.12f, 150.04f, 103.5f, 150.34f, 102.89f)
                        curveTo(147.58f, 102.35f, 145.5f, 99.92f, 145.5f, 97.0f)
                        curveTo(145.5f, 93.69f, 148.19f, 91.0f, 151.5f, 91.0f)
                        curveTo(154.0f, 91.0f, 156.15f, 92.53f, 157.05f, 94.71f)
                        curveTo(157.59f, 94.3f, 158.15f, 93.91f, 158.72f, 93.55f)
                        close()
                        // Each full ring is an inner circle of radius 6 followed by an outer
                        // circle of radius 8, centred at x 40.5, 77.5 and 114.5 on the line y 97.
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
                    }
                    .also {
                        // path returns the builder, so also runs this second call on the same
                        // builder after the first; its shapes are drawn later and so appear on
                        // top.
                        path(
                                fill = SolidColor(Color(0xFFBF_2012)),
                                fillAlpha = 1.0f,
                                stroke = null,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.EvenOdd
                            ) {
                                // Badge ring centred at (171, 113), with inner radius 17 and outer
                                // radius 19.
                                moveTo(171.0f, 130.0f)
                                curveTo(180.39f, 130.0f, 188.0f, 122.39f, 188.0f, 113.0f)
                                curveTo(188.0f, 103.61f, 180.39f, 96.0f, 171.0f, 96.0f)
                                curveTo(161.61f, 96.0f, 154.0f, 103.61f, 154.0f, 113.0f)
                                curveTo(154.0f, 122.39f, 161.61f, 130.0f, 171.0f, 130.0f)
                                close()
                                moveTo(171.0f, 132.0f)
                                curveTo(181.49f, 132.0f, 190.0f, 123.49f, 190.0f, 113.0f)
                                curveTo(190.0f, 102.51f, 181.49f, 94.0f, 171.0f, 94.0f)
                                curveTo(160.51f, 94.0f, 152.0f, 102.51f, 152.0f, 113.0f)
                                curveTo(152.0f, 123.49f, 160.51f, 132.0f, 171.0f, 132.0f)
                                close()
                                // The cross is traced as one outline of two diagonal bars, each 2
                                // units wide; corners sit 1.41 from the centre lines, which is 1
                                // times the square root of 2, so each arm ends about 8.7 units
                                // from the centre in each axis.
                                moveTo(171.0f, 114.41f)
                                lineTo(163.71f, 121.71f)
                                lineTo(162.29f, 120.29f)
                                lineTo(169.59f, 113.0f)
                                lineTo(162.29f, 105.71f)
                                lineTo(163.71f, 104.29f)
                                lineTo(171.0f, 111.59f)
                                lineTo(178.29f, 104.29f)
                                lineTo(179.71f, 105.71f)
                                lineTo(172.41f, 113.0f)
                                lineTo(179.71f, 120.29f)
                                lineTo(178.29f, 121.71f)
                                lineTo(171.0f, 114.41f)
                                close()
                            }
                    }
            }
            .build()
}

/**
 * Each read returns the same instance cached by the lazy value above.
 */
val VolvoAssets.Illustrations192IllustrationsCodeMaxLight: ImageVector
    get() = illustrations192IllustrationsCodeMaxLightLazy.value

/**
 * Shows the asset at 128 dp with its own name as the content description.
 */
@Composable
fun Illustrations192IllustrationsCodeMaxLightPreview() {
    Column {
        Image(
                imageVector = VolvoAssets.Illustrations192IllustrationsCodeMaxLight,
                contentDescription = "Illustrations192IllustrationsCodeMaxLight",
                modifier = Modifier.size(128.0.dp)
            )
    }
}
