/*
 * Builds a 24 by 24 vector image from two black-filled paths: an L-shaped frame along the left and
 * bottom edges, and a zig-zag band drawn above the frame. The image is built once, on first read,
 * by a lazy delegate. It is exposed as an extension property on VolvoIcons, and a private preview
 * renders it through a Material Icon.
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
 * The builder runs once on the first read, and every later read returns that same instance.
 */
private val icon: Lazy<ImageVector> = lazy {
	ImageVector.Builder(
		name = "Icon24ListIconsConsumption",
		defaultWidth = 24.dp, 
        defaultHeight = 24.dp, 
        viewportWidth = 24f, 
        viewportHeight = 24f
	).apply {
		path(
			fill = SolidColor(Color(0xFF000000)),
			stroke = null,
			strokeLineWidth = 0f,
			strokeLineCap = StrokeCap.Butt,
			strokeLineJoin = StrokeJoin.Miter,
			strokeLineMiter = 4f,
			pathFillType = PathFillType.NonZero
		) {
			// The frame is one unit thick, running from x 1 to 2 up the left side and from y 20 to
			// 21 along the bottom, which reaches x 23.
			moveTo(2.0f, 3.0f)
			verticalLineTo(20.0f)
			horizontalLineTo(23.0f)
			verticalLineTo(21.0f)
			horizontalLineTo(1.0f)
			verticalLineTo(3.0f)
			horizontalLineTo(2.0f)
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
			// The band is a closed outline whose upper and lower edges run about 1.43 units apart
			// vertically: at x 22.998 they span y 12.232 to 13.659, and at x 18.14 they span y
			// 7.286 to 8.713.
			moveTo(18.14f, 7.286f)
			lineTo(22.998f, 12.232f)
			verticalLineTo(13.659f)
			lineTo(18.14f, 8.713f)
			lineTo(13.426f, 13.513f)
			lineTo(11.069f, 11.113f)
			lineTo(7.143f, 15.11f)
			lineTo(3.998f, 11.965f)
			verticalLineTo(10.55f)
			lineTo(7.137f, 13.689f)
			lineTo(11.069f, 9.686f)
			lineTo(13.426f, 12.086f)
			lineTo(18.14f, 7.286f)
			close()
		}
	}.build()
}

/**
 * Each read returns the single cached image, so the paths are never rebuilt after the first
 * access.
 */
val VolvoIcons.Icon24ListIconsConsumption: ImageVector
	get() = icon.value

@Preview(backgroundColor = 0xffffffffL, showBackground = true)
@Composable
private fun Icon24ListIconsConsumptionPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
	// The Icon tints the black fill with the current content colour, and the size modifier scales
	// the 24-unit viewport up to 128dp.
	Icon(
		imageVector = VolvoIcons.Icon24ListIconsConsumption,
		contentDescription = "Icon24ListIconsConsumption",
		modifier = Modifier.size(128.dp))
}
