/*
 * Lazily builds a 192-by-192 vector image from a single even-odd filled path and exposes it as an
 * extension property on VolvoIcons. A preview composable shows it at 128dp. The path holds an
 * inner near-circle of radius 43 and an outer contour of radius 45, both around (96, about 95.6).
 * The outer contour also runs out along a diagonal bar to about (155,156).
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val searchIcon: Lazy<ImageVector> = lazy { ImageVector.Builder(
    name = "Illustrations192IllustrationsSearch",
    defaultWidth = 192.dp,
    defaultHeight = 192.dp,
    viewportWidth = 192f,
    viewportHeight = 192f
).apply {
	    // Under even-odd filling, the disc inside the inner contour is enclosed twice and stays
	    // clear. Only the 2-unit ring and the bar, which is part of the outer contour, are inked.
	    path(
	        fill = SolidColor(Color(0xFF000000)),
	        fillAlpha = 1f,
	        pathFillType = PathFillType.EvenOdd,
	        stroke = null,
	        strokeAlpha = 1f,
	        strokeLineWidth = 0f,
	        strokeLineCap = StrokeCap.Butt,
	        strokeLineJoin = StrokeJoin.Miter,
	        strokeLineMiter = 4f,
	    ) { 
	        // The bottom point (96,138.64) sits 43 below the centre height of about 95.64, which
	        // gives the inner radius.
	        moveTo(126.41f, 65.23f)
	        curveTo(143.2f, 82.03f, 143.2f, 109.25f, 126.41f, 126.04f)
	        curveTo(118.34f, 134.11f, 107.4f, 138.64f, 96f, 138.64f)
	        curveTo(84.6f, 138.64f, 73.66f, 134.11f, 65.59f, 126.04f)
	        curveTo(48.8f, 109.25f, 48.8f, 82.03f, 65.59f, 65.23f)
	        curveTo(82.39f, 48.44f, 109.61f, 48.44f, 126.41f, 65.23f)
	        close()
	        moveTo(127.82f, 127.46f)
	        curveTo(145.39f, 109.89f, 145.39f, 81.39f, 127.82f, 63.82f)
	        curveTo(110.25f, 46.25f, 81.75f, 46.25f, 64.18f, 63.82f)
	        curveTo(46.61f, 81.39f, 46.61f, 109.89f, 64.18f, 127.46f)
	        curveTo(72.62f, 135.9f, 84.07f, 140.64f, 96f, 140.64f)
	        curveTo(107.16f, 140.64f, 117.89f, 136.49f, 126.14f, 129.05f)
	        // The bar's far end runs from (153.79,156.71) to (155.21,155.29). That is 1.42 along
	        // each axis, or about 2 units across, matching the ring's width.
	        lineTo(153.79f, 156.71f)
	        lineTo(155.21f, 155.29f)
	        lineTo(127.6f, 127.68f)
	        curveTo(127.67f, 127.61f, 127.75f, 127.53f, 127.82f, 127.46f)
	        close()
	    }
	}.build()
}

public val VolvoIcons.Illustrations192IllustrationsSearch: ImageVector
get() = com.galrebex.torravan.icons.volvoicons.searchIcon.value




@Composable
fun Illustrations192IllustrationsSearchPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsSearch,
            contentDescription = "Illustrations192IllustrationsSearch",
            modifier = Modifier.size(128.dp),
        )
    }
}
