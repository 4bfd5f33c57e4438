/*
 * Builds a 40 by 40 smiley-face vector icon once, on first use, and exposes it as a property on
 * VolvoIcons. A blue disc is drawn with even-odd filling, so the eyes and the smile nested inside
 * it are cut out as transparent holes. A preview composable renders the icon at 128 dp.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy block runs only on the first read, and every later read of the property gets that same
 * ImageVector.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus1",
        defaultWidth = 40.dp,
        defaultHeight = 40.dp,
        viewportWidth = 40.0f,
        viewportHeight = 40.0f,
    ).apply {
        // The fill colour 0xFF2A609D is opaque because the alpha byte is FF. With EvenOdd, any
        // area covered by two subpaths is left unpainted, which is what hollows out the face
        // features.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This draws a circle of radius 18 centred at (20, 20) from four cubic arcs. Each
            // control point sits 9.941 from its end point, which is 18 × 0.5523, the usual
            // constant for a Bézier quarter circle.
            moveTo(20.000f, 38.000f)
            curveTo(29.941f, 38.000f, 38.000f, 29.941f, 38.000f, 20.000f)
            curveTo(38.000f, 10.059f, 29.941f, 2.000f, 20.000f, 2.000f)
            curveTo(10.059f, 2.000f, 2.000f, 10.059f, 2.000f, 20.000f)
            curveTo(2.000f, 29.941f, 10.059f, 38.000f, 20.000f, 38.000f)
            close()
            // This is the left eye, a circle of radius 1.5 centred at (13.5, 19.5). Its control
            // offset is 0.828, which is 1.5 × 0.552.
            moveTo(13.500f, 21.000f)
            curveTo(14.328f, 21.000f, 15.000f, 20.328f, 15.000f, 19.500f)
            curveTo(15.000f, 18.672f, 14.328f, 18.000f, 13.500f, 18.000f)
            curveTo(12.672f, 18.000f, 12.000f, 18.672f, 12.000f, 19.500f)
            curveTo(12.000f, 20.328f, 12.672f, 21.000f, 13.500f, 21.000f)
            close()
            // This is a thin crescent about one unit thick, running from y = 28 at the centre down
            // to y = 29. Its ends are squared off by short diagonal lines.
            moveTo(20.000f, 28.000f)
            curveTo(22.170f, 28.000f, 24.070f, 26.849f, 25.124f, 25.123f)
            lineTo(25.849f, 25.848f)
            curveTo(24.614f, 27.721f, 22.504f, 28.965f, 20.102f, 28.999f)
            horizontalLineTo(19.898f)
            curveTo(17.496f, 28.965f, 15.386f, 27.721f, 14.151f, 25.848f)
            lineTo(14.876f, 25.123f)
            curveTo(15.930f, 26.849f, 17.830f, 28.000f, 20.000f, 28.000f)
            close()
            // The right eye mirrors the left one around x = 20 and is centred at (26.5, 19.5).
            moveTo(28.000f, 19.500f)
            curveTo(28.000f, 20.328f, 27.328f, 21.000f, 26.500f, 21.000f)
            curveTo(25.672f, 21.000f, 25.000f, 20.328f, 25.000f, 19.500f)
            curveTo(25.000f, 18.672f, 25.672f, 18.000f, 26.500f, 18.000f)
            curveTo(27.328f, 18.000f, 28.000f, 18.672f, 28.000f, 19.500f)
            close()
        }
    }.build()
}

/**
 * Delegating to iconLazy defers building the vector until the property is first read.
 */
val VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus1: ImageVector by iconLazy

@Preview(showBackground = false)
@Composable
private fun Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus1Preview() {
    Column(modifier = Modifier) {
        // Drawing 128 dp from a 40-unit viewport scales the shape by 3.2.
        Icon(
            imageVector = VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus1,
            contentDescription = "Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus1",
            modifier = Modifier.size(128.dp),
        )
    }
}
