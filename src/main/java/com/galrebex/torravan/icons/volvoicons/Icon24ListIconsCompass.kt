/*
 * Builds a 24 by 24 vector image once, from five black-filled paths, and exposes it as a read-only
 * extension property on VolvoIcons. The image has a diamond in the centre and four smaller shapes:
 * one above it, one to its left, one below it and one to its right. The paths are added to a
 * single ImageVector.Builder in the order they are drawn, and the built image is cached by a lazy
 * delegate. A private preview shows the same cached image through a Material Icon.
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
import kotlin.Lazy

/**
 * The builder only runs on the first read of value; later reads return the same ImageVector, and
 * the default lazy mode synchronizes that first build across threads.
 */
private val icon: Lazy<ImageVector> = lazy {
	// The viewport and the default size are both 24, so one path unit is one dp at the natural
	// size; the 128dp preview scales each unit by 128/24, about 5.33dp.
	ImageVector.Builder(
		name = "Icon24ListIconsCompass",
		defaultWidth = 24.dp, 
        defaultHeight = 24.dp, 
        viewportWidth = 24f, 
        viewportHeight = 24f
	).apply {
		// With stroke set to null, the stroke width, cap, join and miter values here have no
		// effect, and only the fill is painted.
		path(
			fill = SolidColor(Color(0xFF000000)),
			stroke = null,
			strokeLineWidth = 0f,
			strokeLineCap = StrokeCap.Butt,
			strokeLineJoin = StrokeJoin.Miter,
			strokeLineMiter = 4f,
			pathFillType = PathFillType.NonZero
		) {
			// All coordinates are absolute, and horizontalLineTo and verticalLineTo keep the other
			// axis, so this outline stays inside x 10.732 to 13.268 and y 1.271 to 3.999, above
			// the diamond.
			moveTo(12.612f, 1.271f)
			horizontalLineTo(13.268f)
			verticalLineTo(3.999f)
			horizontalLineTo(12.404f)
			lineTo(11.628f, 2.635f)
			curveTo(11.552f, 2.499f, 11.428f, 2.247f, 11.36f, 2.079f)
			horizontalLineTo(11.344f)
			curveTo(11.368f, 2.351f, 11.388f, 2.791f, 11.388f, 3.191f)
			verticalLineTo(3.999f)
			horizontalLineTo(10.732f)
			verticalLineTo(1.271f)
			horizontalLineTo(11.652f)
			lineTo(12.372f, 2.535f)
			curveTo(12.448f, 2.671f, 12.572f, 2.923f, 12.64f, 3.091f)
			horizontalLineTo(12.656f)
			curveTo(12.632f, 2.819f, 12.612f, 2.379f, 12.612f, 1.979f)
			verticalLineTo(1.271f)
			close()
		}
		// EvenOdd is needed here because the second subpath sits inside the first; under NonZero,
		// two subpaths wound the same way would both be filled solid.
		path(
			fill = SolidColor(Color(0xFF000000)),
			stroke = null,
			strokeLineWidth = 0f,
			strokeLineCap = StrokeCap.Butt,
			strokeLineJoin = StrokeJoin.Miter,
			strokeLineMiter = 4f,
			pathFillType = PathFillType.EvenOdd
		) {
			moveTo(12.001f, 19.0f)
			lineTo(10.001f, 12.0f)
			lineTo(12.001f, 4.999f)
			lineTo(14.001f, 12.0f)
			lineTo(12.001f, 19.0f)
			close()
			// The triangle spans x 11.041 to 12.96 at y 12 and reaches down to y 15.359, where the
			// diamond is still about 1.04 wide on each side, so it lies wholly inside and is left
			// unfilled.
			moveTo(11.041f, 12.0f)
			lineTo(12.001f, 15.359f)
			lineTo(12.96f, 12.0f)
			horizontalLineTo(11.041f)
			close()
		}
		path(
			fill = SolidColor(Color(0xFF000000)),
			stroke = null,
			strokeLineWidth = 0f,
			strokeLineCap = StrokeCap.Butt,
			strokeLineJoin = StrokeJoin.Miter,
			strokeLineMiter = 4f,
			pathFillType = PathFillType.NonZero
		) {
			// This outline stays between x 1.064 and 5.244 and y 10.771 and 13.5, level with the
			// widest row of the diamond.
			moveTo(2.704f, 13.5f)
			lineTo(2.968f, 12.491f)
			lineTo(2.985f, 12.427f)
			curveTo(3.06f, 12.137f, 3.115f, 11.929f, 3.144f, 11.724f)
			horizontalLineTo(3.16f)
			curveTo(3.188f, 11.907f, 3.238f, 12.099f, 3.304f, 12.351f)
			lineTo(3.34f, 12.491f)
			lineTo(3.604f, 13.5f)
			horizontalLineTo(4.512f)
			lineTo(5.244f, 10.771f)
			horizontalLineTo(4.532f)
			lineTo(4.252f, 12.007f)
			curveTo(4.188f, 12.295f, 4.128f, 12.599f, 4.092f, 12.823f)
			horizontalLineTo(4.076f)
			curveTo(4.032f, 12.592f, 3.956f, 12.295f, 3.888f, 12.031f)
			lineTo(3.568f, 10.771f)
			horizontalLineTo(2.804f)
			lineTo(2.476f, 12.031f)
			curveTo(2.42f, 12.248f, 2.34f, 12.592f, 2.296f, 12.823f)
			horizontalLineTo(2.28f)
			curveTo(2.24f, 12.592f, 2.176f, 12.252f, 2.124f, 12.028f)
			lineTo(1.84f, 10.771f)
			horizontalLineTo(1.064f)
			lineTo(1.796f, 13.5f)
			horizontalLineTo(2.704f)
			close()
		}
		path(
			fill = SolidColor(Color(0xFF000000)),
			stroke = null,
			strokeLineWidth = 0f,
			strokeLineCap = StrokeCap.Butt,
			strokeLineJoin = StrokeJoin.Miter,
			strokeLineMiter = 4f,
			pathFillType = PathFillType.NonZero
		) {
			// This closed curve runs between y 20.199 and 23.072, below the diamond tip at y 19.
			moveTo(12.016f, 23.072f)
			curveTo(11.624f, 23.072f, 11.144f, 22.944f, 10.78f, 22.728f)
			lineTo(11.032f, 22.184f)
			curveTo(11.348f, 22.383f, 11.716f, 22.503f, 12.032f, 22.503f)
			curveTo(12.376f, 22.503f, 12.484f, 22.379f, 12.484f, 22.256f)
			curveTo(12.484f, 22.054f, 12.223f, 22.007f, 11.909f, 21.951f)
			curveTo(11.432f, 21.866f, 10.832f, 21.758f, 10.832f, 21.052f)
			curveTo(10.832f, 20.567f, 11.244f, 20.199f, 11.976f, 20.199f)
			curveTo(12.3f, 20.199f, 12.676f, 20.295f, 13.0f, 20.451f)
			lineTo(12.76f, 21.007f)
			curveTo(12.508f, 20.855f, 12.212f, 20.764f, 11.96f, 20.764f)
			curveTo(11.636f, 20.764f, 11.552f, 20.883f, 11.552f, 20.983f)
			curveTo(11.552f, 21.169f, 11.8f, 21.211f, 12.104f, 21.261f)
			curveTo(12.587f, 21.342f, 13.212f, 21.447f, 13.212f, 22.188f)
			curveTo(13.212f, 22.684f, 12.78f, 23.072f, 12.016f, 23.072f)
			close()
		}
		path(
			fill = SolidColor(Color(0xFF000000)),
			stroke = null,
			strokeLineWidth = 0f,
			strokeLineCap = StrokeCap.Butt,
			strokeLineJoin = StrokeJoin.Miter,
			strokeLineMiter = 4f,
			pathFillType = PathFillType.NonZero
		) {
			// Only straight horizontal and vertical segments are used, giving a shape within x
			// 18.978 to 21.142 and on the same rows as the left-hand shape.
			moveTo(18.978f, 13.5f)
			horizontalLineTo(21.142f)
			verticalLineTo(12.955f)
			horizontalLineTo(19.674f)
			verticalLineTo(12.372f)
			horizontalLineTo(20.886f)
			verticalLineTo(11.851f)
			horizontalLineTo(19.674f)
			verticalLineTo(11.311f)
			horizontalLineTo(21.074f)
			verticalLineTo(10.771f)
			horizontalLineTo(18.978f)
			verticalLineTo(13.5f)
			close()
		}
	}.build()
}

/**
 * Each read returns the one cached instance, so callers can compare or reuse it without the paths
 * being built again.
 */
val VolvoIcons.Icon24ListIconsCompass: ImageVector
	get() = icon.value

/**
 * A white background is shown because the paths are black and the preview would otherwise have no
 * contrast.
 */
@Preview(backgroundColor = 0xffffffffL, showBackground = true)
@Composable
private fun Icon24ListIconsCompassPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
	// Material Icon tints by default with the current content colour, so the black fill is
	// replaced by that colour on screen.
	Icon(
		imageVector = VolvoIcons.Icon24ListIconsCompass,
		contentDescription = "Icon24ListIconsCompass",
		modifier = Modifier.size(128.dp))
}
