/*
 * Draws a 24 by 24 vector icon of three filled circles in a horizontal row, and exposes it as an
 * extension property on VolvoIcons. The vector is built once, on first access, and then reused; a
 * preview composable shows it enlarged.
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized, so the builder runs at most once even with concurrent
 * first reads.
 */
val icon24ListIconsMore: Lazy<ImageVector> = lazy {
	ImageVector.Builder(
		name = "Icon24ListIconsMore",
		defaultWidth = 24.dp,
		defaultHeight = 24.dp,
		viewportWidth = 24f,
		viewportHeight = 24f
	).apply {
		path(
			fill = SolidColor(Color.Black)
		) {
			// Circle of radius 1.5 centred at (5, 12). Four cubic curves approximate quarter arcs,
			// with control offsets of 0.828, which is about 1.5 × 0.552.
			moveTo(6.5f, 12.0f)
			curveTo(6.5f, 12.828f, 5.828f, 13.5f, 5.0f, 13.5f)
			curveTo(4.172f, 13.5f, 3.5f, 12.828f, 3.5f, 12.0f)
			curveTo(3.5f, 11.172f, 4.172f, 10.5f, 5.0f, 10.5f)
			curveTo(5.828f, 10.5f, 6.5f, 11.172f, 6.5f, 12.0f)
			close()
		}
		path(
			fill = SolidColor(Color.Black)
		) {
			// Same circle shape shifted 7 units right, centred at (12, 12).
			moveTo(13.5f, 12.0f)
			curveTo(13.5f, 12.828f, 12.828f, 13.5f, 12.0f, 13.5f)
			curveTo(11.172f, 13.5f, 10.5f, 12.828f, 10.5f, 12.0f)
			curveTo(10.5f, 11.172f, 11.172f, 10.5f, 12.0f, 10.5f)
			curveTo(12.828f, 10.5f, 13.5f, 11.172f, 13.5f, 12.0f)
			close()
		}
		path(
			fill = SolidColor(Color.Black)
		) {
			// Centred at (19, 12), but this circle starts at its bottom point and runs the other
			// way. As a lone closed contour, it fills the same.
			moveTo(19.0f, 13.5f)
			curveTo(19.828f, 13.5f, 20.5f, 12.828f, 20.5f, 12.0f)
			curveTo(20.5f, 11.172f, 19.828f, 10.5f, 19.0f, 10.5f)
			curveTo(18.172f, 10.5f, 17.5f, 11.172f, 17.5f, 12.0f)
			curveTo(17.5f, 12.828f, 18.172f, 13.5f, 19.0f, 13.5f)
			close()
		}
	}.build()
}

@Preview(heightDp = 152, widthDp = 152, showBackground = true)
@Composable
fun Icon24ListIconsMorePreview() {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Icon(VolvoIcons.Icon24ListIconsMore, "Icon24ListIconsMore", modifier = Modifier.size(128.dp))
	}
}

/**
 * Reading this property triggers the lazy build on first use.
 */
val VolvoIcons.Icon24ListIconsMore: ImageVector
	get() = icon24ListIconsMore.value
