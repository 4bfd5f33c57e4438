/*
 * Builds a 192 by 192 line-art vector image once, on first use, from six paths, and exposes it as
 * an extension property on VolvoIcons. A preview composable draws it. Three paths are closed or
 * open outlines with a transparent fill, stroked 2 units wide. The other three are solid black
 * shapes with no stroke. Paths are drawn in declaration order, so later shapes paint over earlier
 * ones where they overlap.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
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
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized, so the Builder runs once and every later read returns the
 * same ImageVector. The viewport matches the default size, so one path unit is one dp when drawn
 * at 192 dp.
 */
private val illustration: ImageVector by lazy {
    ImageVector.Builder(name="Illustrations192IllustrationsCarFactoryReset192", defaultWidth=192.0.dp, defaultHeight=192.0.dp, viewportWidth=192f, viewportHeight=192f).apply {
        // Color(0) is ARGB zero, a fully transparent fill, so only the 2-unit black stroke of this
        // closed triangle shows.
        path(fill=SolidColor(Color(0)), fillAlpha=1f, stroke=SolidColor(Color(0xFF000000)), strokeAlpha=1f, strokeLineWidth=2f, strokeLineCap=StrokeCap.Butt, strokeLineJoin=StrokeJoin.Miter, strokeLineMiter=4f, pathFillType=PathFillType.NonZero) {
            moveTo(89.42f, 98.2f)
            lineTo(113.48f, 55.68f)
            curveTo(114.04f, 54.68f, 115.06f, 54.17f, 116.12f, 54.17f)
            curveTo(117.16f, 54.17f, 118.19f, 54.68f, 118.75f, 55.69f)
            // All three points equal the current point, so this segment has zero length and adds
            // nothing visible; the same holds for the matching curves below.
            curveTo(118.75f, 55.69f, 118.75f, 55.69f, 118.75f, 55.69f)
            lineTo(142.59f, 98.21f)
            curveTo(142.59f, 98.21f, 142.59f, 98.21f, 142.59f, 98.21f)
            curveTo(143.64f, 100.1f, 142.26f, 102.49f, 139.94f, 102.49f)
            // y stays at 102.49, so this draws the flat base from x 139.94 back to 92.06, a run of
            // 47.88 units.
            horizontalLineTo(92.06f)
            curveTo(89.74f, 102.49f, 88.36f, 100.09f, 89.42f, 98.2f)
            curveTo(89.42f, 98.2f, 89.42f, 98.2f, 89.42f, 98.2f)
            close()
        }
        // This path has a solid fill and no stroke, so each closed subpath shows as a filled black
        // area.
        path(fill=SolidColor(Color(0xFF000000)), fillAlpha=1f, stroke=null, strokeAlpha=1f, strokeLineWidth=0f, strokeLineCap=StrokeCap.Butt, strokeLineJoin=StrokeJoin.Miter, strokeLineMiter=4f, pathFillType=PathFillType.NonZero) {
            // This is a rectangle spanning x 114.39 to 117.6 (3.21 wide) and y 89.53 to 93.78
            // (4.25 tall), sitting inside the triangle above its base.
            moveTo(117.6f, 93.78f)
            verticalLineTo(89.53f)
            horizontalLineTo(114.39f)
            verticalLineTo(93.78f)
            horizontalLineTo(117.6f)
            close()
            // This tapers from 3.27 wide at y 71.06 (114.36 to 117.63) to 2.53 wide at y 87.06
            // (114.75 to 117.28).
            moveTo(117.28f, 87.06f)
            lineTo(117.63f, 71.06f)
            horizontalLineTo(114.36f)
            lineTo(114.75f, 87.06f)
            horizontalLineTo(117.28f)
            close()
        }
        // There is no close(), so the stroke stops at (132.84, 106.04) instead of returning to the
        // start at (97.22, 76.43); the transparent fill means the open gap shows no fill either.
        path(fill=SolidColor(Color(0)), fillAlpha=1f, stroke=SolidColor(Color(0xFF000000)), strokeAlpha=1f, strokeLineWidth=2f, strokeLineCap=StrokeCap.Butt, strokeLineJoin=StrokeJoin.Miter, strokeLineMiter=4f, pathFillType=PathFillType.NonZero) {
            moveTo(97.22f, 76.43f)
            curveTo(93.01f, 76.04f, 78.42f, 76.2f, 71.15f, 77.43f)
            curveTo(69.92f, 76.97f, 69.56f, 77.17f, 67.81f, 78.64f)
            curveTo(65.12f, 80.9f, 60.97f, 87.93f, 58.96f, 91.7f)
            curveTo(56.29f, 94.71f, 55.92f, 94.47f, 54.84f, 95.73f)
            curveTo(52.8f, 97.0f, 49.84f, 101.34f, 49.84f, 104.76f)
            verticalLineTo(132.27f)
            curveTo(49.84f, 135.25f, 50.7f, 138.41f, 54.84f, 138.41f)
            horizontalLineTo(60.45f)
            curveTo(61.53f, 138.55f, 63.69f, 138.13f, 63.69f, 135.25f)
            lineTo(64.39f, 128.94f)
            lineTo(69.21f, 126.75f)
            // At y 126.75 this spans x 69.21 to 112.77, joining the two sloped segments on either
            // side.
            horizontalLineTo(112.77f)
            lineTo(117.85f, 128.94f)
            lineTo(118.64f, 135.25f)
            curveTo(118.64f, 137.38f, 119.62f, 138.41f, 122.14f, 138.41f)
            horizontalLineTo(128.01f)
            curveTo(129.62f, 138.21f, 132.84f, 136.69f, 132.84f, 132.27f)
            verticalLineTo(106.04f)
        }
        // EvenOdd fill on one closed polygon: its parallel edges sit about 2 units apart, for
        // example x 56.03 against 58.02, so the filled band matches the 2-unit strokes elsewhere.
        path(fill=SolidColor(Color(0xFF000000)), fillAlpha=1f, stroke=null, strokeAlpha=1f, strokeLineWidth=0f, strokeLineCap=StrokeCap.Butt, strokeLineJoin=StrokeJoin.Miter, strokeLineMiter=4f, pathFillType=PathFillType.EvenOdd) {
            moveTo(56.03f, 100.11f)
            lineTo(56.56f, 106.24f)
            lineTo(58.55f, 106.07f)
            lineTo(58.39f, 104.18f)
            lineTo(67.03f, 104.88f)
            lineTo(67.19f, 102.88f)
            lineTo(58.22f, 102.16f)
            lineTo(58.02f, 99.94f)
            lineTo(56.03f, 100.11f)
            close()
        }
        path(fill=SolidColor(Color(0xFF000000)), fillAlpha=1f, stroke=null, strokeAlpha=1f, strokeLineWidth=0f, strokeLineCap=StrokeCap.Butt, strokeLineJoin=StrokeJoin.Miter, strokeLineMiter=4f, pathFillType=PathFillType.EvenOdd) {
            // The first subpath is a traced band outline; each edge returns along a parallel edge
            // about 2 units away, so the fill reads as a drawn line.
            moveTo(85.34f, 100.19f)
            curveTo(83.09f, 100.25f, 80.64f, 100.33f, 77.98f, 100.46f)
            lineTo(77.98f, 100.46f)
            lineTo(77.97f, 100.46f)
            curveTo(77.21f, 100.5f, 76.06f, 100.64f, 75.06f, 100.93f)
            curveTo(74.56f, 101.08f, 74.04f, 101.28f, 73.61f, 101.56f)
            curveTo(73.22f, 101.82f, 72.74f, 102.27f, 72.65f, 102.96f)
            curveTo(72.5f, 103.79f, 72.51f, 105.12f, 72.54f, 106.25f)
            curveTo(72.56f, 106.89f, 72.58f, 107.47f, 72.61f, 107.93f)
            curveTo(72.63f, 108.37f, 72.64f, 108.71f, 72.64f, 108.91f)
            curveTo(72.64f, 109.39f, 72.9f, 109.74f, 73.07f, 109.92f)
            curveTo(73.26f, 110.14f, 73.5f, 110.33f, 73.75f, 110.5f)
            curveTo(74.25f, 110.83f, 74.93f, 111.17f, 75.69f, 111.48f)
            curveTo(77.21f, 112.1f, 79.23f, 112.67f, 81.23f, 112.88f)
            lineTo(81.29f, 112.89f)
            horizontalLineTo(81.34f)
            horizontalLineTo(99.56f)
            horizontalLineTo(99.57f)
            lineTo(99.59f, 112.89f)
            curveTo(100.69f, 112.86f, 102.46f, 112.67f, 104.25f, 112.19f)
            curveTo(106.01f, 111.72f, 107.94f, 110.93f, 109.22f, 109.61f)
            lineTo(109.5f, 109.31f)
            verticalLineTo(108.91f)
            verticalLineTo(106.04f)
            // Stepping from x 109.5 to 107.5 sets the band width to 2 units before the inner edge
            // runs back.
            horizontalLineTo(107.5f)
            verticalLineTo(108.48f)
            curveTo(106.58f, 109.27f, 105.21f, 109.86f, 103.73f, 110.26f)
            curveTo(102.12f, 110.69f, 100.51f, 110.86f, 99.55f, 110.89f)
            horizontalLineTo(84.98f)
            // These three segments cut a short angled spur into the band, meeting the inner edge
            // at (84.98, 110.89).
            lineTo(92.23f, 107.44f)
            lineTo(91.37f, 105.64f)
            lineTo(80.56f, 110.78f)
            curveTo(79.06f, 110.53f, 77.59f, 110.1f, 76.44f, 109.63f)
            curveTo(75.75f, 109.35f, 75.21f, 109.07f, 74.87f, 108.84f)
            curveTo(74.76f, 108.77f, 74.69f, 108.71f, 74.64f, 108.66f)
            curveTo(74.63f, 108.43f, 74.62f, 108.12f, 74.6f, 107.76f)
            curveTo(74.58f, 107.28f, 74.55f, 106.72f, 74.54f, 106.19f)
            curveTo(74.5f, 104.99f, 74.51f, 103.87f, 74.62f, 103.31f)
            lineTo(74.63f, 103.29f)
            curveTo(74.64f, 103.28f, 74.67f, 103.25f, 74.72f, 103.22f)
            curveTo(74.9f, 103.1f, 75.2f, 102.97f, 75.62f, 102.85f)
            curveTo(76.43f, 102.62f, 77.42f, 102.49f, 78.08f, 102.46f)
            curveTo(80.72f, 102.33f, 83.15f, 102.25f, 85.4f, 102.18f)
            lineTo(85.34f, 100.19f)
            close()
            // This loop's points differ by at most 0.01, so it encloses almost no area.
            moveTo(74.55f, 108.57f)
            curveTo(74.55f, 108.57f, 74.55f, 108.58f, 74.56f, 108.59f)
            curveTo(74.55f, 108.58f, 74.55f, 108.57f, 74.55f, 108.57f)
            close()
            // Every point here is (74.6, 103.32), so this subpath has zero area and fills nothing.
            moveTo(74.6f, 103.32f)
            curveTo(74.6f, 103.32f, 74.6f, 103.32f, 74.6f, 103.32f)
            curveTo(74.6f, 103.32f, 74.6f, 103.32f, 74.6f, 103.32f)
            close()
        }
        // This is a small closed outline spanning about x 50.05 to 56.02 and y 87.07 to 91.1,
        // stroked like the other outlines with a transparent fill.
        path(fill=SolidColor(Color(0)), fillAlpha=1f, stroke=SolidColor(Color(0xFF000000)), strokeAlpha=1f, strokeLineWidth=2f, strokeLineCap=StrokeCap.Butt, strokeLineJoin=StrokeJoin.Miter, strokeLineMiter=4f, pathFillType=PathFillType.NonZero) {
            moveTo(55.45f, 87.07f)
            curveTo(55.57f, 87.07f, 55.67f, 87.07f, 55.76f, 87.07f)
            curveTo(55.88f, 87.09f, 55.97f, 87.1f, 56.02f, 87.12f)
            curveTo(56.01f, 87.64f, 56.0f, 88.36f, 55.97f, 89.04f)
            curveTo(55.94f, 89.82f, 55.9f, 90.44f, 55.87f, 90.64f)
            curveTo(55.86f, 90.69f, 55.82f, 90.79f, 55.66f, 90.9f)
            curveTo(55.54f, 90.99f, 55.39f, 91.06f, 55.29f, 91.09f)
            curveTo(53.99f, 91.1f, 51.57f, 91.11f, 51.12f, 91.09f)
            curveTo(50.92f, 91.08f, 50.77f, 91.06f, 50.66f, 91.05f)
            curveTo(50.64f, 91.04f, 50.61f, 91.04f, 50.59f, 91.03f)
            curveTo(50.28f, 90.85f, 50.14f, 90.72f, 50.08f, 90.64f)
            curveTo(50.07f, 90.63f, 50.06f, 90.62f, 50.06f, 90.61f)
            curveTo(50.05f, 90.36f, 50.04f, 89.97f, 50.05f, 89.59f)
            curveTo(50.06f, 89.16f, 50.08f, 88.82f, 50.11f, 88.65f)
            curveTo(50.12f, 88.61f, 50.18f, 88.48f, 50.33f, 88.27f)
            curveTo(50.44f, 88.13f, 50.56f, 88.0f, 50.65f, 87.92f)
            curveTo(52.31f, 87.0f, 54.41f, 87.04f, 55.45f, 87.07f)
            close()
        }
    }.build()
}

/**
 * Each read returns the shared lazy instance, so only the first access pays the cost of building
 * the paths.
 */
public val VolvoIcons.Illustrations192IllustrationsCarFactoryReset192: ImageVector
    get() = illustration

/**
 * The white, opaque preview background keeps the black strokes visible through the transparent
 * fills.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun Illustrations192IllustrationsCarFactoryReset192Preview() {
    Column(verticalArrangement=Arrangement.Top, horizontalAlignment=Alignment.CenterHorizontally) {
        // Material Icon tints with the current content color by default, using SrcIn blending. The
        // black paths take the tint and the transparent fills stay clear. At 128 dp the 192-unit
        // viewport scales by 2/3, so the 2-unit strokes draw about 1.33 dp wide.
        Icon(imageVector = VolvoIcons.Illustrations192IllustrationsCarFactoryReset192, contentDescription="Illustrations192IllustrationsCarFactoryReset192", modifier = Modifier.size(128.0.dp))
    }
}
