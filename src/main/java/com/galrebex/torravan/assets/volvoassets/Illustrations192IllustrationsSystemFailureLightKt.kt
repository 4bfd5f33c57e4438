/*
 * Builds a 192 by 192 vector illustration once, on first use, exposes it as an extension property
 * on VolvoAssets, and provides a preview composable that shows it. The Lazy holds the ImageVector,
 * the property getter reads it, and the preview reads the property. Building therefore runs for
 * whichever caller asks first, and every later caller shares that one instance. The image has two
 * filled paths painted in order: a translucent black band with a ring at its centre, then an
 * opaque triangle outline with two bars inside it.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * lazy without a mode is synchronized, so concurrent first reads still build the vector only once;
 * the builder block runs on the first .value access and its result is kept from then on.
 */
private val illustrationVectorLazy: Lazy<ImageVector> = lazy{
    // The viewport equals the default size, so at 192.dp one path unit is one dp; every coordinate
    // below lies in this 0 to 192 space.
    Builder(
		name    = "Illustrations192IllustrationsSystemFailureLight",
		defaultWidth  = 192.0.dp,
		defaultHeight = 192.0.dp,
		viewportWidth = 192.0f,
		viewportHeight = 192.0f
	).apply{
		// Color 0xFF000000 is opaque black in ARGB, and fillAlpha 0.56 lowers it to 56% opacity
		// when drawn; with strokeLineWidth 0 and no stroke brush, only the fill is painted, so the
		// cap, join and miter values have no visible effect.
		this.path(
			fill        = SolidColor(Color(0xFF000000)),
			fillAlpha   = 0.56f,
			strokeAlpha = 1.0f,
			strokeLineWidth = 0.0f,
			strokeLineCap   = StrokeCap.Butt,
			strokeLineJoin  = StrokeJoin.Miter,
			strokeLineMiter = 4.0f,
			pathFillType    = PathFillType.NonZero
		) {
			// This contour runs along an inner edge (reaching x 51 and 141) and back in the
			// opposite direction along an outer edge (reaching x 49 and 143), so it fills a band
			// about 2 units wide rather than a solid shape.
			moveTo(x = 85.55f, y = 61.06f)
			lineTo(x = 86.42f, y = 60.8f)
			lineTo(x = 86.8f, y = 59.97f)
			lineTo(x = 90.88f, y = 51.0f)
			horizontalLineTo(x = 101.12f)
			lineTo(x = 105.2f, y = 59.98f)
			lineTo(x = 105.58f, y = 60.81f)
			lineTo(x = 106.45f, y = 61.07f)
			curveTo(108.85f, 61.78f, 111.14f, 62.74f, 113.31f, 63.91f)
			lineTo(x = 114.11f, y = 64.34f)
			lineTo(x = 114.96f, y = 64.02f)
			lineTo(x = 124.2f, y = 60.56f)
			lineTo(x = 131.44f, y = 67.8f)
			lineTo(x = 127.98f, y = 77.04f)
			lineTo(x = 127.66f, y = 77.89f)
			lineTo(x = 128.09f, y = 78.69f)
			curveTo(129.26f, 80.86f, 130.22f, 83.15f, 130.93f, 85.55f)
			lineTo(x = 131.19f, y = 86.42f)
			lineTo(x = 132.02f, y = 86.8f)
			lineTo(x = 141.0f, y = 90.88f)
			verticalLineTo(y = 101.12f)
			lineTo(x = 132.01f, y = 105.21f)
			lineTo(x = 131.18f, y = 105.58f)
			lineTo(x = 130.92f, y = 106.46f)
			curveTo(130.21f, 108.83f, 129.26f, 111.12f, 128.09f, 113.3f)
			lineTo(x = 127.65f, y = 114.1f)
			lineTo(x = 127.97f, y = 114.95f)
			// Here the contour crosses from the inner edge to the outer edge instead of continuing
			// around, and it crosses back at the jump to (121.42, 130.4), so the band stays open
			// between those points, beside the triangle of the second path.
			lineTo(x = 128.69f, y = 116.85f)
			lineTo(x = 129.94f, y = 114.51f)
			lineTo(x = 129.85f, y = 114.25f)
			curveTo(131.09f, 111.95f, 132.09f, 109.53f, 132.84f, 107.03f)
			lineTo(x = 143.0f, y = 102.41f)
			verticalLineTo(y = 89.59f)
			lineTo(x = 132.85f, y = 84.98f)
			curveTo(132.09f, 82.45f, 131.08f, 80.02f, 129.85f, 77.74f)
			lineTo(x = 133.76f, y = 67.3f)
			lineTo(x = 124.7f, y = 58.23f)
			lineTo(x = 114.26f, y = 62.15f)
			curveTo(111.98f, 60.92f, 109.56f, 59.91f, 107.02f, 59.15f)
			lineTo(x = 102.41f, y = 49.0f)
			horizontalLineTo(x = 89.59f)
			lineTo(x = 84.98f, y = 59.15f)
			curveTo(82.45f, 59.9f, 80.02f, 60.91f, 77.74f, 62.15f)
			lineTo(x = 67.3f, y = 58.23f)
			lineTo(x = 58.23f, y = 67.3f)
			lineTo(x = 62.15f, y = 77.74f)
			curveTo(60.91f, 80.02f, 59.9f, 82.45f, 59.15f, 84.98f)
			lineTo(x = 49.0f, y = 89.59f)
			verticalLineTo(y = 102.41f)
			lineTo(x = 59.15f, y = 107.02f)
			curveTo(59.9f, 109.55f, 60.91f, 111.98f, 62.15f, 114.26f)
			lineTo(x = 58.23f, y = 124.7f)
			lineTo(x = 67.3f, y = 133.77f)
			lineTo(x = 77.74f, y = 129.85f)
			curveTo(80.02f, 131.09f, 82.44f, 132.1f, 84.98f, 132.85f)
			lineTo(x = 89.59f, y = 143.0f)
			horizontalLineTo(x = 102.41f)
			lineTo(x = 107.03f, y = 132.84f)
			curveTo(109.53f, 132.09f, 111.95f, 131.09f, 114.25f, 129.85f)
			lineTo(x = 120.47f, y = 132.18f)
			lineTo(x = 121.42f, y = 130.4f)
			lineTo(x = 114.95f, y = 127.97f)
			lineTo(x = 114.1f, y = 127.65f)
			lineTo(x = 113.3f, y = 128.09f)
			curveTo(111.12f, 129.26f, 108.83f, 130.21f, 106.45f, 130.92f)
			lineTo(x = 105.58f, y = 131.18f)
			lineTo(x = 105.21f, y = 132.01f)
			lineTo(x = 101.12f, y = 141.0f)
			horizontalLineTo(x = 90.88f)
			lineTo(x = 86.8f, y = 132.02f)
			lineTo(x = 86.42f, y = 131.2f)
			lineTo(x = 85.55f, y = 130.94f)
			curveTo(83.15f, 130.22f, 80.85f, 129.26f, 78.69f, 128.09f)
			lineTo(x = 77.89f, y = 127.66f)
			lineTo(x = 77.04f, y = 127.98f)
			lineTo(x = 67.8f, y = 131.44f)
			lineTo(x = 60.56f, y = 124.2f)
			lineTo(x = 64.02f, y = 114.96f)
			lineTo(x = 64.34f, y = 114.11f)
			lineTo(x = 63.91f, y = 113.31f)
			curveTo(62.74f, 111.15f, 61.78f, 108.85f, 61.06f, 106.45f)
			lineTo(x = 60.8f, y = 105.58f)
			lineTo(x = 59.97f, y = 105.2f)
			lineTo(x = 51.0f, y = 101.12f)
			verticalLineTo(y = 90.88f)
			lineTo(x = 59.97f, y = 86.8f)
			lineTo(x = 60.8f, y = 86.42f)
			lineTo(x = 61.06f, y = 85.55f)
			curveTo(61.78f, 83.15f, 62.74f, 80.85f, 63.91f, 78.69f)
			lineTo(x = 64.34f, y = 77.89f)
			lineTo(x = 64.02f, y = 77.04f)
			lineTo(x = 60.56f, y = 67.8f)
			lineTo(x = 67.8f, y = 60.56f)
			lineTo(x = 77.04f, y = 64.02f)
			lineTo(x = 77.89f, y = 64.34f)
			lineTo(x = 78.69f, y = 63.91f)
			curveTo(80.85f, 62.74f, 83.15f, 61.78f, 85.55f, 61.06f)
			close()
			// Two circles centred on (96, 96), radius 14.82 here and 12.82 in the next contour,
			// are wound in opposite directions. Under NonZero the 2-unit ring between them is
			// filled, while inside the smaller circle the windings cancel to 0 and it stays empty;
			// winding both the same way would fill the whole disc.
			moveTo(x = 96.0f, y = 81.18f)
			curveTo(87.82f, 81.18f, 81.18f, 87.82f, 81.18f, 96.0f)
			curveTo(81.18f, 104.18f, 87.82f, 110.82f, 96.0f, 110.82f)
			curveTo(99.93f, 110.82f, 103.7f, 109.26f, 106.48f, 106.48f)
			curveTo(109.26f, 103.7f, 110.82f, 99.93f, 110.82f, 96.0f)
			curveTo(110.82f, 87.82f, 104.18f, 81.18f, 96.0f, 81.18f)
			close()
			moveTo(x = 83.18f, y = 96.0f)
			curveTo(83.18f, 88.92f, 88.92f, 83.18f, 96.0f, 83.18f)
			curveTo(103.08f, 83.18f, 108.82f, 88.92f, 108.82f, 96.0f)
			curveTo(108.82f, 99.4f, 107.47f, 102.66f, 105.07f, 105.07f)
			curveTo(102.66f, 107.47f, 99.4f, 108.82f, 96.0f, 108.82f)
			curveTo(88.92f, 108.82f, 83.18f, 103.08f, 83.18f, 96.0f)
			close()
		}
		// Drawn after the first path, so it paints over it wherever they overlap; its fill is
		// fully opaque (alpha byte FF and fillAlpha 1).
		this.path(
			fill        = SolidColor(Color(0xFFBF2012)),
			fillAlpha   = 1.0f,
			strokeAlpha = 1.0f,
			strokeLineWidth = 0.0f,
			strokeLineCap   = StrokeCap.Butt,
			strokeLineJoin  = StrokeJoin.Miter,
			strokeLineMiter = 4.0f,
			pathFillType    = PathFillType.NonZero
		) {
			// Inner triangle with vertices (136.9, 109.77), (118, 145) and (155.79, 145); it winds
			// opposite to the rounded triangle that follows, so only the roughly 2-unit strip
			// between them is filled.
			moveTo(x = 136.9f, y = 109.77f)
			lineTo(x = 118.0f, y = 145.0f)
			horizontalLineTo(x = 155.79f)
			lineTo(x = 136.9f, y = 109.77f)
			close()
			moveTo(x = 135.13f, y = 108.83f)
			curveTo(135.89f, 107.42f, 137.9f, 107.42f, 138.66f, 108.83f)
			lineTo(x = 157.55f, y = 144.05f)
			curveTo(158.27f, 145.39f, 157.3f, 147.0f, 155.79f, 147.0f)
			horizontalLineTo(x = 118.0f)
			curveTo(116.49f, 147.0f, 115.53f, 145.39f, 116.24f, 144.05f)
			lineTo(x = 135.13f, y = 108.83f)
			close()
			// Rectangle from x 135.55 to 138.05 and y 137.53 to 140.85; it sits in the hollow
			// where the triangle windings cancel to 0, so it is filled whichever way it winds.
			moveTo(x = 135.55f, y = 140.85f)
			horizontalLineTo(x = 138.05f)
			verticalLineTo(y = 137.53f)
			horizontalLineTo(x = 135.55f)
			verticalLineTo(y = 140.85f)
			close()
			// Quadrilateral 2.55 units wide at y 123.1, narrowing to 1.98 at y 135.6 and ending
			// about 1.9 units above the rectangle; it is filled for the same winding reason.
			moveTo(x = 135.82f, y = 135.6f)
			horizontalLineTo(x = 137.8f)
			lineTo(x = 138.07f, y = 123.1f)
			horizontalLineTo(x = 135.52f)
			lineTo(x = 135.82f, y = 135.6f)
			close()
		}
	}.build()
}

/**
 * Every read returns the same lazily built ImageVector; the receiver only scopes the name and is
 * not used.
 */
public val VolvoAssets.Illustrations192IllustrationsSystemFailureLight: ImageVector
	get() = illustrationVectorLazy.value

/**
 * Modifier.size(128.dp) scales the 192-unit viewport, so each path unit draws at 2/3 dp in this
 * preview.
 */
@Preview(name = "Illustrations192IllustrationsSystemFailureLight")
@Composable
public fun Illustrations192IllustrationsSystemFailureLightPreview() {
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Image(
			imageVector = VolvoAssets.Illustrations192IllustrationsSystemFailureLight,
			contentDescription = "Illustrations192IllustrationsSystemFailureLight",
			modifier = Modifier.size(128.dp),
		)
	}
}
