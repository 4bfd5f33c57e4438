/*
 * Builds a 192 by 192 vector illustration from three filled paths and exposes it as an extension
 * property on VolvoAssets. The first path is a row of four asterisk shapes. The second is a pair
 * of arrow-tipped circular arcs drawn as filled bands. The third is an outlined triangle with a
 * bar and dot, in a different color. The ImageVector is built in a lazy initializer, so the path
 * commands run only on the first read of the property, and every later read returns the same
 * instance.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Kotlin's lazy with no mode argument is synchronized, so two threads reading the property at once
 * still run the builder block only once.
 */
private val darkIllustrationLazy = lazy {
    // Default size and viewport are both 192, so at default size one path unit equals one dp;
    // other sizes scale uniformly, e.g. at 128.dp a path y of 144 lands at 96 dp.
    ImageVector.Builder(
        "Illustrations192IllustrationsLoginMultifactorLimitDark",
        192.dp,
        192.dp,
        192.0f,
        192.0f,
    ).apply {
        // No stroke brush is passed, so the stroke width, cap, join and miter arguments have no
        // visible effect and only the fill is drawn; this path and the next share one color at
        // 0.64 alpha.
        addPath(
            pathData = PathBuilder().apply {
                // Each closed subpath is an eight-armed asterisk spanning 17 units across (49 to
                // 66) and y 144 to 162; the other three repeat it in steps of 26, centered near x
                // 57.5, 109.5, 135.5 and 83.5 in code order.
                moveTo(57.0f, 144.0f)
                horizontalLineTo(58.0f)
                verticalLineTo(152.16f)
                lineTo(63.52f, 146.63f)
                lineTo(64.23f, 147.34f)
                lineTo(58.57f, 153.0f)
                horizontalLineTo(66.0f)
                verticalLineTo(154.0f)
                horizontalLineTo(58.57f)
                lineTo(63.94f, 159.37f)
                lineTo(63.23f, 160.07f)
                lineTo(58.0f, 154.84f)
                verticalLineTo(162.0f)
                horizontalLineTo(57.0f)
                verticalLineTo(154.57f)
                lineTo(51.5f, 160.07f)
                lineTo(50.79f, 159.36f)
                lineTo(56.16f, 154.0f)
                horizontalLineTo(49.0f)
                verticalLineTo(153.0f)
                horizontalLineTo(56.16f)
                lineTo(50.5f, 147.34f)
                lineTo(51.21f, 146.64f)
                lineTo(57.0f, 152.43f)
                verticalLineTo(144.0f)
                close()
                moveTo(109.0f, 144.0f)
                horizontalLineTo(110.0f)
                verticalLineTo(152.16f)
                lineTo(115.52f, 146.63f)
                lineTo(116.23f, 147.34f)
                lineTo(110.57f, 153.0f)
                horizontalLineTo(118.0f)
                verticalLineTo(154.0f)
                horizontalLineTo(110.57f)
                lineTo(115.93f, 159.37f)
                lineTo(115.23f, 160.07f)
                lineTo(110.0f, 154.84f)
                verticalLineTo(162.0f)
                horizontalLineTo(109.0f)
                verticalLineTo(154.57f)
                lineTo(103.5f, 160.07f)
                lineTo(102.79f, 159.36f)
                lineTo(108.16f, 154.0f)
                horizontalLineTo(101.0f)
                verticalLineTo(153.0f)
                horizontalLineTo(108.16f)
                lineTo(102.5f, 147.34f)
                lineTo(103.21f, 146.64f)
                lineTo(109.0f, 152.43f)
                verticalLineTo(144.0f)
                close()
                // This asterisk is traced mirrored, starting at its right edge; the asterisks do
                // not overlap, so under NonZero the winding direction does not change what is
                // filled.
                moveTo(136.0f, 144.0f)
                horizontalLineTo(135.0f)
                verticalLineTo(152.43f)
                lineTo(129.21f, 146.64f)
                lineTo(128.5f, 147.34f)
                lineTo(134.16f, 153.0f)
                horizontalLineTo(127.0f)
                verticalLineTo(154.0f)
                horizontalLineTo(134.16f)
                lineTo(128.79f, 159.36f)
                lineTo(129.5f, 160.07f)
                lineTo(135.0f, 154.57f)
                verticalLineTo(162.0f)
                horizontalLineTo(136.0f)
                verticalLineTo(154.84f)
                lineTo(141.23f, 160.07f)
                lineTo(141.93f, 159.37f)
                lineTo(136.57f, 154.0f)
                horizontalLineTo(144.0f)
                verticalLineTo(153.0f)
                horizontalLineTo(136.57f)
                lineTo(142.23f, 147.34f)
                lineTo(141.52f, 146.63f)
                lineTo(136.0f, 152.16f)
                verticalLineTo(144.0f)
                close()
                moveTo(83.0f, 144.0f)
                horizontalLineTo(84.0f)
                verticalLineTo(152.16f)
                lineTo(89.52f, 146.63f)
                lineTo(90.23f, 147.34f)
                lineTo(84.57f, 153.0f)
                horizontalLineTo(92.0f)
                verticalLineTo(154.0f)
                horizontalLineTo(84.57f)
                lineTo(89.93f, 159.37f)
                lineTo(89.23f, 160.07f)
                lineTo(84.0f, 154.84f)
                verticalLineTo(162.0f)
                horizontalLineTo(83.0f)
                verticalLineTo(154.57f)
                lineTo(77.5f, 160.07f)
                lineTo(76.79f, 159.36f)
                lineTo(82.16f, 154.0f)
                horizontalLineTo(75.0f)
                verticalLineTo(153.0f)
                horizontalLineTo(82.16f)
                lineTo(76.5f, 147.34f)
                lineTo(77.21f, 146.64f)
                lineTo(83.0f, 152.43f)
                verticalLineTo(144.0f)
                close()
            }.nodes,
            fill = SolidColor(Color(4294967295L)),
            fillAlpha = 0.64f,
            pathFillType = PathFillType.NonZero,
            name = "",
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // The arcs follow circles centered at (96, 79), with an outer edge of radius 42 (x 54 to
        // 138) and an inner edge of radius 40, so each arc is a filled band 2 units wide.
        addPath(
            pathData = PathBuilder().apply {
                // The lower arc ends at (107.57, 117.3), near the triangle's lower-left corner at
                // about (108.7, 120). Its square corner spanning x 63.5 to 77.5 and y 104.5 to
                // 118.5 forms the 2-unit-thick arrowhead.
                moveTo(107.57f, 117.3f)
                curveTo(103.91f, 118.41f, 100.02f, 119.0f, 96.0f, 119.0f)
                curveTo(84.56f, 119.0f, 74.24f, 114.2f, 66.95f, 106.5f)
                horizontalLineTo(77.5f)
                verticalLineTo(104.5f)
                horizontalLineTo(64.5f)
                horizontalLineTo(63.5f)
                verticalLineTo(105.5f)
                lineTo(63.5f, 118.5f)
                horizontalLineTo(65.5f)
                lineTo(65.5f, 107.88f)
                curveTo(73.15f, 115.96f, 83.99f, 121.0f, 96.0f, 121.0f)
                curveTo(99.55f, 121.0f, 103.0f, 120.56f, 106.3f, 119.73f)
                curveTo(106.35f, 119.6f, 106.41f, 119.47f, 106.48f, 119.34f)
                lineTo(107.57f, 117.3f)
                close()
                moveTo(134.84f, 88.61f)
                lineTo(136.21f, 91.17f)
                curveTo(137.37f, 87.32f, 138.0f, 83.23f, 138.0f, 79.0f)
                curveTo(138.0f, 73.84f, 137.07f, 68.9f, 135.37f, 64.34f)
                lineTo(133.5f, 65.04f)
                curveTo(135.12f, 69.39f, 136.0f, 74.09f, 136.0f, 79.0f)
                curveTo(136.0f, 82.31f, 135.6f, 85.53f, 134.84f, 88.61f)
                close()
                // The upper arc runs from a corner spanning x 114.5 to 128.5 and y 39.5 to 53.5
                // around the left side down to y 93.7; that corner mirrors the one on the lower
                // arc.
                moveTo(126.5f, 39.5f)
                verticalLineTo(50.13f)
                curveTo(118.85f, 42.04f, 108.01f, 37.0f, 96.0f, 37.0f)
                curveTo(72.8f, 37.0f, 54.0f, 55.8f, 54.0f, 79.0f)
                curveTo(54.0f, 84.16f, 54.93f, 89.1f, 56.63f, 93.66f)
                lineTo(58.5f, 92.96f)
                curveTo(56.88f, 88.61f, 56.0f, 83.91f, 56.0f, 79.0f)
                curveTo(56.0f, 56.91f, 73.91f, 39.0f, 96.0f, 39.0f)
                curveTo(107.44f, 39.0f, 117.76f, 43.8f, 125.05f, 51.5f)
                horizontalLineTo(114.5f)
                verticalLineTo(53.5f)
                horizontalLineTo(127.5f)
                horizontalLineTo(128.5f)
                verticalLineTo(52.5f)
                verticalLineTo(39.5f)
                horizontalLineTo(126.5f)
                close()
            }.nodes,
            fill = SolidColor(Color(4294967295L)),
            fillAlpha = 0.64f,
            pathFillType = PathFillType.NonZero,
            name = "",
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // EvenOdd fills a point only when it lies inside an odd number of subpaths. The inner
        // triangle sits inside the rounded outer one, so it counts twice and stays empty, leaving
        // an outline. The bar and dot count three times, so they are filled.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(129.4f, 85.77f)
                lineTo(148.29f, 121.0f)
                horizontalLineTo(110.5f)
                lineTo(129.4f, 85.77f)
                close()
                // The outer triangle is about 2 units larger than the inner one, with corners
                // rounded by cubic curves.
                moveTo(127.63f, 84.83f)
                curveTo(128.39f, 83.42f, 130.4f, 83.42f, 131.16f, 84.83f)
                lineTo(150.05f, 120.06f)
                curveTo(150.77f, 121.39f, 149.8f, 123.0f, 148.29f, 123.0f)
                horizontalLineTo(110.5f)
                curveTo(108.99f, 123.0f, 108.03f, 121.39f, 108.74f, 120.06f)
                lineTo(127.63f, 84.83f)
                close()
                // The dot covers y 113.53 to 116.85 and the bar y 99.1 to 111.6, both near x
                // 129.3, which keeps them inside the inner triangle's area.
                moveTo(130.55f, 113.53f)
                verticalLineTo(116.85f)
                horizontalLineTo(128.05f)
                verticalLineTo(113.53f)
                horizontalLineTo(130.55f)
                close()
                moveTo(130.57f, 99.1f)
                lineTo(130.3f, 111.6f)
                horizontalLineTo(128.32f)
                lineTo(128.02f, 99.1f)
                horizontalLineTo(130.57f)
                close()
            }.nodes,
            fill = SolidColor(Color(4294914848L)),
            fillAlpha = 1.0f,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
    }.build()
}

/**
 * The first read anywhere triggers the build, and every read returns that cached ImageVector.
 */
val VolvoAssets.Illustrations192IllustrationsLoginMultifactorLimitDark: ImageVector
    get() = darkIllustrationLazy.value

/**
 * Shows the illustration at 128.dp, two thirds of its 192.dp default, so the preview shows the
 * scaled drawing.
 */
@Composable
internal fun Illustrations192IllustrationsLoginMultifactorLimitDarkPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsLoginMultifactorLimitDark,
            contentDescription = "Illustrations192IllustrationsLoginMultifactorLimitDark",
            modifier = Modifier.size(128.dp),
        )
    }
}
