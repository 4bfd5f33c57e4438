/*
 * Defines a 24 by 24 icon of a thin ring as a lazily built extension property, plus a preview. Two
 * circles centered at (12, 12), of radius 10 and 11, are each drawn as four cubic curves. Under
 * even-odd fill, only the one-unit band between the circles is painted.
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
 * The vector is built once on first access and then shared by all readers.
 */
public val VolvoIcons.Icon24ListIconsFlickClick: ImageVector by lazy {
	Builder(name = "Icon24ListIconsFlickClick", defaultWidth = 24.0.dp,
			defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
		path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
				strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
				pathFillType = EvenOdd) {
			// This is the inner circle, radius 10, starting at the bottom. The control offset of
			// 5.523 is 10 × 0.5523, the common cubic approximation of a quarter circle.
			moveTo(12.0f, 22.0f)
			curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
			curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
			curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
			curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
			close()
			// This is the outer circle, radius 11, with offset 6.075 = 11 × 0.5523. Both circles
			// wind the same way, so under nonzero fill the inner disc would be painted too. Only
			// EvenOdd leaves the hole.
			moveTo(12.0f, 23.0f)
			curveTo(18.075f, 23.0f, 23.0f, 18.075f, 23.0f, 12.0f)
			curveTo(23.0f, 5.925f, 18.075f, 1.0f, 12.0f, 1.0f)
			curveTo(5.925f, 1.0f, 1.0f, 5.925f, 1.0f, 12.0f)
			curveTo(1.0f, 18.075f, 5.925f, 23.0f, 12.0f, 23.0f)
			close()
		}
	}.build()
}

@Preview(showBackground = true)
@Composable
private fun Icon24ListIconsFlickClickPreview() {
    Column(
        horizontalAlignment = CenterHorizontally,
    ){
        // At 128 dp, the one-unit ring is drawn about 5.3 dp wide.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsFlickClick,
            contentDescription = "Icon24ListIconsFlickClick",
            modifier = Modifier.size(128.dp),
        )
    }
}
