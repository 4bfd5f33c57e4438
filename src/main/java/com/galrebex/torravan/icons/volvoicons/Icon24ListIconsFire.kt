/*
 * Defines a 24 by 24 flame icon as an extension property, along with a design-time preview that
 * shows it. The vector is built on first read from a single black path with even-odd fill, and the
 * lazy delegate then caches it. The shape comes from two closed contours. Even-odd filling paints
 * only the band between the outer flame and the inner one, so the icon reads as an outlined flame
 * rather than a solid one. The preview just displays the cached vector, scaled up.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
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
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The default lazy mode is synchronized, so the Builder runs once. Every later access returns the
 * same ImageVector instance.
 */
public val VolvoIcons.Icon24ListIconsFire: ImageVector by lazy {
	// The viewport equals the default size, so one path unit is one dp at 24 dp. At the preview's
	// 128 dp, each unit scales by 128/24, about 5.33.
	Builder(name = "Icon24ListIconsFire", defaultWidth = 24.0.dp, defaultHeight =
			24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
		// Because stroke is null, the stroke width, cap, join and miter settings have no visible
		// effect, and only the fill is drawn. The Material Icon tints by the current content color
		// by default, so the black mainly supplies coverage.
		path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
				strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
				pathFillType = EvenOdd) {
			// The outer outline runs from x 4 to 20 and from y 1 at the tip to about 22.64 at the
			// base. It starts and ends at this point.
			moveTo(12.233f, 12.882f)
			curveTo(12.537f, 13.791f, 13.081f, 14.494f, 13.63f, 15.203f)
			curveTo(14.727f, 16.62f, 15.844f, 18.062f, 15.101f, 21.233f)
			curveTo(15.009f, 21.625f, 14.889f, 22.043f, 14.737f, 22.49f)
			curveTo(15.163f, 22.328f, 15.573f, 22.129f, 15.964f, 21.898f)
			curveTo(18.348f, 20.488f, 20.0f, 17.882f, 20.0f, 15.0f)
			curveTo(20.0f, 13.127f, 19.697f, 11.868f, 18.74f, 9.618f)
			curveTo(18.593f, 9.271f, 18.43f, 8.9f, 18.25f, 8.5f)
			curveTo(17.977f, 8.91f, 17.784f, 9.268f, 17.638f, 9.587f)
			curveTo(17.498f, 9.895f, 17.401f, 10.167f, 17.319f, 10.414f)
			curveTo(17.299f, 10.475f, 17.28f, 10.534f, 17.261f, 10.592f)
			curveTo(17.087f, 11.127f, 16.949f, 11.551f, 16.5f, 12.0f)
			curveTo(16.5f, 11.399f, 16.418f, 10.868f, 16.278f, 10.381f)
			curveTo(15.971f, 9.318f, 15.386f, 8.466f, 14.766f, 7.564f)
			curveTo(13.822f, 6.191f, 12.798f, 4.701f, 12.554f, 2.168f)
			// This curve ends at (12.5, 1.0), the topmost point of the flame.
			curveTo(12.519f, 1.802f, 12.5f, 1.413f, 12.5f, 1.0f)
			curveTo(12.132f, 1.215f, 11.807f, 1.466f, 11.52f, 1.746f)
			curveTo(10.026f, 3.201f, 9.54f, 5.433f, 9.111f, 7.402f)
			curveTo(8.995f, 7.934f, 8.883f, 8.447f, 8.757f, 8.92f)
			curveTo(8.562f, 9.65f, 8.332f, 10.285f, 8.0f, 10.75f)
			curveTo(8.0f, 9.979f, 7.897f, 9.409f, 7.707f, 8.961f)
			curveTo(7.455f, 8.366f, 7.05f, 7.986f, 6.532f, 7.634f)
			curveTo(6.294f, 7.472f, 6.032f, 7.317f, 5.75f, 7.149f)
			// This line goes to the point the previous curve already reached. That makes it a
			// zero-length segment, which changes nothing in the fill.
			lineTo(5.75f, 7.149f)
			curveTo(5.668f, 7.101f, 5.585f, 7.051f, 5.5f, 7.0f)
			curveTo(5.515f, 7.177f, 5.524f, 7.35f, 5.529f, 7.521f)
			curveTo(5.536f, 7.746f, 5.535f, 7.966f, 5.526f, 8.181f)
			curveTo(5.465f, 9.741f, 5.034f, 11.021f, 4.645f, 12.175f)
			curveTo(4.306f, 13.179f, 4.0f, 14.088f, 4.0f, 15.0f)
			curveTo(4.0f, 17.97f, 5.755f, 20.647f, 8.257f, 22.024f)
			curveTo(8.71f, 22.273f, 9.187f, 22.48f, 9.683f, 22.638f)
			curveTo(9.467f, 22.27f, 9.243f, 21.822f, 9.045f, 21.307f)
			curveTo(8.643f, 20.26f, 8.349f, 18.934f, 8.455f, 17.434f)
			curveTo(8.49f, 16.94f, 8.568f, 16.427f, 8.7f, 15.9f)
			curveTo(8.822f, 16.143f, 8.959f, 16.379f, 9.101f, 16.601f)
			curveTo(9.228f, 16.799f, 9.359f, 16.985f, 9.485f, 17.154f)
			curveTo(9.775f, 17.542f, 10.044f, 17.844f, 10.2f, 18.0f)
			curveTo(10.137f, 17.59f, 10.084f, 16.99f, 10.106f, 16.306f)
			curveTo(10.144f, 15.175f, 10.389f, 13.81f, 11.138f, 12.679f)
			curveTo(11.373f, 12.325f, 11.657f, 11.993f, 12.0f, 11.7f)
			curveTo(12.031f, 12.134f, 12.113f, 12.524f, 12.233f, 12.882f)
			// The last curve already ends at the start point, so closing adds no visible edge.
			close()
			// Second contour, traced inside the outer flame. Under EvenOdd fill it leaves an
			// unpainted gap whichever way it winds relative to the outer outline, so reversing its
			// point order does not change what gets filled.
			moveTo(9.265f, 14.794f)
			curveTo(9.509f, 13.489f, 10.085f, 12.024f, 11.349f, 10.94f)
			lineTo(12.856f, 9.649f)
			lineTo(12.997f, 11.628f)
			curveTo(13.083f, 12.835f, 13.649f, 13.594f, 14.42f, 14.59f)
			curveTo(14.432f, 14.605f, 14.443f, 14.62f, 14.455f, 14.634f)
			curveTo(15.054f, 15.408f, 15.783f, 16.349f, 16.131f, 17.66f)
			curveTo(16.349f, 18.482f, 16.409f, 19.406f, 16.258f, 20.487f)
			curveTo(17.915f, 19.181f, 19.0f, 17.169f, 19.0f, 15.0f)
			curveTo(19.0f, 13.567f, 18.818f, 12.545f, 18.199f, 10.94f)
			curveTo(18.027f, 11.471f, 17.825f, 12.089f, 17.207f, 12.707f)
			lineTo(15.5f, 14.414f)
			// This is absolute. It keeps x at 15.5 and moves y from 14.414 up to 12.0.
			verticalLineTo(12.0f)
			curveTo(15.5f, 10.428f, 14.85f, 9.452f, 13.942f, 8.13f)
			lineTo(13.94f, 8.127f)
			curveTo(13.071f, 6.862f, 12.066f, 5.401f, 11.672f, 3.107f)
			curveTo(11.436f, 3.443f, 11.234f, 3.815f, 11.057f, 4.22f)
			curveTo(10.606f, 5.255f, 10.347f, 6.423f, 10.088f, 7.615f)
			lineTo(10.083f, 7.638f)
			curveTo(9.939f, 8.297f, 9.791f, 8.974f, 9.608f, 9.584f)
			curveTo(9.424f, 10.196f, 9.181f, 10.816f, 8.814f, 11.331f)
			lineTo(7.0f, 13.87f)
			verticalLineTo(10.75f)
			curveTo(7.0f, 9.75f, 6.805f, 9.293f, 6.589f, 9.009f)
			curveTo(6.555f, 8.964f, 6.518f, 8.921f, 6.479f, 8.878f)
			curveTo(6.337f, 10.287f, 5.94f, 11.462f, 5.604f, 12.459f)
			lineTo(5.593f, 12.494f)
			curveTo(5.241f, 13.536f, 5.0f, 14.283f, 5.0f, 15.0f)
			curveTo(5.0f, 17.168f, 6.084f, 19.178f, 7.737f, 20.483f)
			curveTo(7.393f, 19.117f, 7.277f, 17.468f, 7.73f, 15.657f)
			lineTo(8.386f, 13.034f)
			// This returns to the inner contour's starting point before closing it.
			lineTo(9.265f, 14.794f)
			close()
		}
	}.build()
}

/**
 * With showBackground set, the preview draws a plain background behind the icon.
 */
@Preview(showBackground = true)
@Composable
private fun Icon24ListIconsFirePreview() {
    Column(
        horizontalAlignment = CenterHorizontally,
    ){
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsFire,
            contentDescription = "Icon24ListIconsFire",
            modifier = Modifier.size(128.dp),
        )
    }
}
