/*
 * Builds a 24 by 24 unit vector with ImageVector.Builder as one opaque filled path made of five
 * closed subpaths. The builder runs on the first read of the extension property, and the lazy
 * holder keeps the result for every later read, including the one made by the preview.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Holds the built vector, because an extension property has no backing field of its own.
 */
private val iconPaymentVisaDarkLazy = lazy {
    ImageVector.Builder(
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        name = "Icon24ListIconsPaymentVisaDark",
    ).apply {
        // All five subpaths share this fill and the NonZero rule, so where subpaths overlap, their
        // winding directions decide what is filled; no subpath paints over another.
        path(
            fill = SolidColor(Color(0xFFffffff)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(9.112f, 8.386f)
            lineTo(5.97f, 15.883f)
            horizontalLineTo(3.92f)
            lineTo(2.373f, 9.901f)
            curveTo(2.28f, 9.532f, 2.198f, 9.397f, 1.912f, 9.242f)
            curveTo(1.446f, 8.989f, 0.677f, 8.752f, 0.0f, 8.604f)
            lineTo(0.046f, 8.386f)
            horizontalLineTo(3.346f)
            curveTo(3.767f, 8.386f, 4.145f, 8.666f, 4.24f, 9.151f)
            lineTo(5.057f, 13.488f)
            lineTo(7.075f, 8.386f)
            lineTo(9.112f, 8.386f)
            close()
            // This subpath spans y 8.249 to 16.0, which makes it the tallest part; the others stay
            // within y 8.386 to 15.883.
            moveTo(17.144f, 13.435f)
            curveTo(17.152f, 11.457f, 14.408f, 11.348f, 14.427f, 10.464f)
            curveTo(14.433f, 10.195f, 14.689f, 9.909f, 15.25f, 9.836f)
            curveTo(15.527f, 9.799f, 16.293f, 9.772f, 17.162f, 10.171f)
            lineTo(17.503f, 8.581f)
            curveTo(17.036f, 8.412f, 16.436f, 8.249f, 15.689f, 8.249f)
            curveTo(13.772f, 8.249f, 12.423f, 9.268f, 12.411f, 10.727f)
            curveTo(12.399f, 11.806f, 13.374f, 12.409f, 14.109f, 12.767f)
            curveTo(14.865f, 13.134f, 15.118f, 13.37f, 15.116f, 13.699f)
            curveTo(15.11f, 14.202f, 14.513f, 14.424f, 13.954f, 14.433f)
            curveTo(12.979f, 14.448f, 12.414f, 14.169f, 11.963f, 13.959f)
            lineTo(11.612f, 15.602f)
            curveTo(12.065f, 15.809f, 12.901f, 15.991f, 13.768f, 16.0f)
            curveTo(15.806f, 16.0f, 17.138f, 14.994f, 17.144f, 13.435f)
            close()
            // Outlines the shape from x 17.043 to 24.0; its area encloses the triangle drawn next.
            moveTo(22.206f, 15.883f)
            horizontalLineTo(24.0f)
            lineTo(22.434f, 8.386f)
            horizontalLineTo(20.778f)
            curveTo(20.601f, 8.384f, 20.428f, 8.436f, 20.281f, 8.534f)
            curveTo(20.134f, 8.632f, 20.02f, 8.772f, 19.953f, 8.936f)
            lineTo(17.043f, 15.883f)
            horizontalLineTo(19.08f)
            lineTo(19.483f, 14.763f)
            horizontalLineTo(21.972f)
            lineTo(22.206f, 15.883f)
            close()
            // By shoelace sum, this triangle has positive signed area and the outline around it
            // has negative area, so under NonZero their winding counts cancel and it stays
            // unfilled; reversing its point order would fill it.
            moveTo(20.042f, 13.226f)
            lineTo(21.063f, 10.412f)
            lineTo(21.651f, 13.226f)
            horizontalLineTo(20.042f)
            close()
            // Forms a slanted four-sided shape from x 8.34 to 11.883 with straight edges only.
            moveTo(11.883f, 8.386f)
            lineTo(10.279f, 15.883f)
            horizontalLineTo(8.34f)
            lineTo(9.944f, 8.386f)
            horizontalLineTo(11.883f)
            close()
        }

    }.build()
}

/**
 * The receiver is ignored, so all reads share one ImageVector.
 */
public val VolvoAssets.Icon24ListIconsPaymentVisaDark: ImageVector
    by iconPaymentVisaDarkLazy

/**
 * Renders at 128dp, 5.33 times the default size, so the artwork's 7.75-unit height shows as about
 * 41dp.
 */
@Composable
fun Icon24ListIconsPaymentVisaDarkPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.Icon24ListIconsPaymentVisaDark,
            contentDescription = "Icon24ListIconsPaymentVisaDark",
            modifier = Modifier.size(128.dp),
        )
    }
}
