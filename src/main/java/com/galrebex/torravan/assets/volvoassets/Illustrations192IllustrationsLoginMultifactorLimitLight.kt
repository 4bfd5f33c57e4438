/*
 * Builds a 192 by 192 vector illustration once, on first access, and exposes it as an extension
 * property that a preview composable then draws. Three paths are added in order to one
 * ImageVector.Builder, so later paths paint over earlier ones. The first is a row of four
 * translucent black asterisk-like glyphs near the bottom. The second is a translucent black ring
 * of arcs around the point (96, 79) with L-shaped arrowhead corners, and the third is an opaque
 * red triangle with a bar and a square inside it. The constant string at the end names the vector
 * and serves as the preview's content description.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate belongs to this top-level property, so every access shares the one
 * ImageVector. The default lazy mode synchronizes the first build, and later reads return the
 * cached vector without rebuilding the paths.
 */
public val VolvoAssets.Illustrations192IllustrationsLoginMultifactorLimitLight: ImageVector
    by lazy {
        // Viewport and default size are both 192, so one viewport unit equals one dp at the
        // default size, and every coordinate below lies in this 0 to 192 space.
        val builder = ImageVector.Builder(
            volvoAsset,
            defaultWidth = 192.dp,
            defaultHeight = 192.dp,
            viewportWidth = 192f,
            viewportHeight = 192f,
        )

        // Each of the four glyphs is a single closed outline with arms 1 unit thick spanning 17
        // units, for example x 49 to 66 and y 144 to 162 for the first. Their left edges sit at
        // 49, 75, 101 and 127, each 26 units apart, but they are traced in the order 49, 101, 127,
        // 75.
        val vctr0 = PathBuilder().apply {
            moveTo(57f, 144f)
            horizontalLineTo(58f)
            verticalLineTo(152.16f)
            lineTo(63.52f, 146.63f)
            lineTo(64.23f, 147.34f)
            lineTo(58.57f, 153f)
            horizontalLineTo(66f)
            verticalLineTo(154f)
            horizontalLineTo(58.57f)
            lineTo(63.94f, 159.37f)
            lineTo(63.23f, 160.07f)
            lineTo(58f, 154.84f)
            verticalLineTo(162f)
            horizontalLineTo(57f)
            verticalLineTo(154.57f)
            lineTo(51.5f, 160.07f)
            lineTo(50.79f, 159.36f)
            lineTo(56.16f, 154f)
            horizontalLineTo(49f)
            verticalLineTo(153f)
            horizontalLineTo(56.16f)
            lineTo(50.5f, 147.34f)
            lineTo(51.21f, 146.64f)
            lineTo(57f, 152.43f)
            verticalLineTo(144f)
            close()
            moveTo(109f, 144f)
            horizontalLineTo(110f)
            verticalLineTo(152.16f)
            lineTo(115.52f, 146.63f)
            lineTo(116.23f, 147.34f)
            lineTo(110.57f, 153f)
            horizontalLineTo(118f)
            verticalLineTo(154f)
            horizontalLineTo(110.57f)
            lineTo(115.93f, 159.37f)
            lineTo(115.23f, 160.07f)
            lineTo(110f, 154.84f)
            verticalLineTo(162f)
            horizontalLineTo(109f)
            verticalLineTo(154.57f)
            lineTo(103.5f, 160.07f)
            lineTo(102.79f, 159.36f)
            lineTo(108.16f, 154f)
            horizontalLineTo(101f)
            verticalLineTo(153f)
            horizontalLineTo(108.16f)
            lineTo(102.5f, 147.34f)
            lineTo(103.21f, 146.64f)
            lineTo(109f, 152.43f)
            verticalLineTo(144f)
            close()
            // This glyph is traced in the opposite direction, starting on its right-hand vertical
            // edge, but under EvenOdd filling the direction does not change what is filled.
            moveTo(136f, 144f)
            horizontalLineTo(135f)
            verticalLineTo(152.43f)
            lineTo(129.21f, 146.64f)
            lineTo(128.5f, 147.34f)
            lineTo(134.16f, 153f)
            horizontalLineTo(127f)
            verticalLineTo(154f)
            horizontalLineTo(134.16f)
            lineTo(128.79f, 159.36f)
            lineTo(129.5f, 160.07f)
            lineTo(135f, 154.57f)
            verticalLineTo(162f)
            horizontalLineTo(136f)
            verticalLineTo(154.84f)
            lineTo(141.23f, 160.07f)
            lineTo(141.93f, 159.37f)
            lineTo(136.57f, 154f)
            horizontalLineTo(144f)
            verticalLineTo(153f)
            horizontalLineTo(136.57f)
            lineTo(142.23f, 147.34f)
            lineTo(141.52f, 146.63f)
            lineTo(136f, 152.16f)
            verticalLineTo(144f)
            close()
            moveTo(83f, 144f)
            horizontalLineTo(84f)
            verticalLineTo(152.16f)
            lineTo(89.52f, 146.63f)
            lineTo(90.23f, 147.34f)
            lineTo(84.57f, 153f)
            horizontalLineTo(92f)
            verticalLineTo(154f)
            horizontalLineTo(84.57f)
            lineTo(89.93f, 159.37f)
            lineTo(89.23f, 160.07f)
            lineTo(84f, 154.84f)
            verticalLineTo(162f)
            horizontalLineTo(83f)
            verticalLineTo(154.57f)
            lineTo(77.5f, 160.07f)
            lineTo(76.79f, 159.36f)
            lineTo(82.16f, 154f)
            horizontalLineTo(75f)
            verticalLineTo(153f)
            horizontalLineTo(82.16f)
            lineTo(76.5f, 147.34f)
            lineTo(77.21f, 146.64f)
            lineTo(83f, 152.43f)
            verticalLineTo(144f)
            close()
        }
        // Alpha 0.56 on opaque black gives a gray that lets the background show through. Stroke is
        // null, so the stroke width, cap, join and miter values have no visible effect.
        builder.addPath(
            pathData = vctr0.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )

        // Each of the three subpaths is 2 units thick, lying between radius 40 and 42 around (96,
        // 79), as the points (96, 37), (54, 79) and (56, 79) show. The lower arc stops near x 107
        // and the right arc near y 88.6, leaving a gap where the red triangle of the next path
        // sits.
        val vctr1 = PathBuilder().apply {
            // The lower arc starts on its inner edge, at radius 40, and sweeps left to (66.95,
            // 106.5). A horizontal bar and a vertical bar then meet at (63.5, 104.5) to form an
            // L-shaped corner before the outer edge returns at radius 42.
            moveTo(107.57f, 117.3f)
            curveTo(103.91f, 118.41f, 100.02f, 119f, 96f, 119f)
            curveTo(84.56f, 119f, 74.24f, 114.2f, 66.95f, 106.5f)
            horizontalLineTo(77.5f)
            verticalLineTo(104.5f)
            horizontalLineTo(64.5f)
            horizontalLineTo(63.5f)
            verticalLineTo(105.5f)
            lineTo(63.5f, 118.5f)
            horizontalLineTo(65.5f)
            lineTo(65.5f, 107.88f)
            curveTo(73.15f, 115.96f, 83.99f, 121f, 96f, 121f)
            curveTo(99.55f, 121f, 103f, 120.56f, 106.3f, 119.73f)
            curveTo(106.35f, 119.6f, 106.41f, 119.47f, 106.48f, 119.34f)
            lineTo(107.57f, 117.3f)
            close()
            // The right-hand arc has plain cut ends and no corner, and its lower end stops just
            // beside the triangle's apex.
            moveTo(134.84f, 88.61f)
            lineTo(136.21f, 91.17f)
            curveTo(137.37f, 87.32f, 138f, 83.23f, 138f, 79f)
            curveTo(138f, 73.84f, 137.07f, 68.9f, 135.37f, 64.34f)
            lineTo(133.5f, 65.04f)
            curveTo(135.12f, 69.39f, 136f, 74.09f, 136f, 79f)
            curveTo(136f, 82.31f, 135.6f, 85.53f, 134.84f, 88.61f)
            close()
            // The upper arc mirrors the lower one, with its L-shaped corner at the upper right (x
            // 126.5 to 128.5) and its plain end at the lower left near (56.63, 93.66).
            moveTo(126.5f, 39.5f)
            verticalLineTo(50.13f)
            curveTo(118.85f, 42.04f, 108.01f, 37f, 96f, 37f)
            curveTo(72.8f, 37f, 54f, 55.8f, 54f, 79f)
            curveTo(54f, 84.16f, 54.93f, 89.1f, 56.63f, 93.66f)
            lineTo(58.5f, 92.96f)
            curveTo(56.88f, 88.61f, 56f, 83.91f, 56f, 79f)
            curveTo(56f, 56.91f, 73.91f, 39f, 96f, 39f)
            curveTo(107.44f, 39f, 117.76f, 43.8f, 125.05f, 51.5f)
            horizontalLineTo(114.5f)
            verticalLineTo(53.5f)
            horizontalLineTo(127.5f)
            horizontalLineTo(128.5f)
            verticalLineTo(52.5f)
            verticalLineTo(39.5f)
            horizontalLineTo(126.5f)
            close()
        }
        builder.addPath(
            pathData = vctr1.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )

        // Under EvenOdd, the inner triangle cancels the middle of the rounded outer triangle,
        // leaving an outline about 2 units wide. The bar and the square lie inside both triangles,
        // so a ray from them crosses three edges and they are filled again.
        val vctr2 = PathBuilder().apply {
            // The inner triangle has its apex at (129.4, 85.77) and its base along y 121, from x
            // 110.5 to 148.29.
            moveTo(129.4f, 85.77f)
            lineTo(148.29f, 121f)
            horizontalLineTo(110.5f)
            lineTo(129.4f, 85.77f)
            close()
            // Cubic curves round the corners of the outer triangle; at the apex, the curve from
            // (127.63, 84.83) to (131.16, 84.83) peaks at about y 83.8.
            moveTo(127.63f, 84.83f)
            curveTo(128.39f, 83.42f, 130.4f, 83.42f, 131.16f, 84.83f)
            lineTo(150.05f, 120.06f)
            curveTo(150.77f, 121.39f, 149.8f, 123f, 148.29f, 123f)
            horizontalLineTo(110.5f)
            curveTo(108.99f, 123f, 108.03f, 121.39f, 108.74f, 120.06f)
            lineTo(127.63f, 84.83f)
            close()
            // This square is 2.5 units wide and 3.32 units tall.
            moveTo(130.55f, 113.53f)
            verticalLineTo(116.85f)
            horizontalLineTo(128.05f)
            verticalLineTo(113.53f)
            horizontalLineTo(130.55f)
            close()
            // The bar tapers from 2.55 units wide at y 99.1 to 1.98 at y 111.6, leaving a gap of
            // 1.93 units above the square at y 113.53.
            moveTo(130.57f, 99.1f)
            lineTo(130.3f, 111.6f)
            horizontalLineTo(128.32f)
            lineTo(128.02f, 99.1f)
            horizontalLineTo(130.57f)
            close()
        }
        // The fill is opaque red (ARGB 0xFFBF2012) at full alpha, and because this path is added
        // last it paints over any gray it overlaps.
        builder.addPath(
            pathData = vctr2.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(0xFFBF2012)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // build() turns the three added paths into the ImageVector that lazy then caches.
        builder.build()
    }

/**
 * showBackground draws a plain background behind the preview, so the translucent gray parts show
 * up against it.
 */
@Preview(showBackground = true)
@Composable
fun previewIllustration() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // At 128 dp the 192-unit viewport scales by 2/3, so the triangle's base at y 121 lands
        // near 80.7 dp. The first read of the property here runs the lazy build.
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsLoginMultifactorLimitLight,
            contentDescription = volvoAsset,
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * A const val is inlined at compile time, so declaring it after its uses compiles fine. It serves
 * as both the vector's name and the preview's content description.
 */
private const val volvoAsset = "Illustrations192IllustrationsLoginMultifactorLimitLight"
