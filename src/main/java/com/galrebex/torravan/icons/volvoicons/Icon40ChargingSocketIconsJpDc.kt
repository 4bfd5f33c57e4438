/*
 * Builds one 40 by 40 vector image from six filled black paths and exposes it as an extension
 * property on VolvoIcons, with a preview composable that shows it. The image is built once, on the
 * first read of the property, through a lazy holder; later reads return that same ImageVector. All
 * geometry is fixed in viewport units. The viewport matches the 40dp default size, so one unit
 * draws as one dp unless a caller resizes the icon.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.layout.size
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The builder block runs only on the first access of iconLazy.value. The default lazy mode is
 * synchronized, so concurrent first reads still produce a single instance.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 40, so path coordinates map one to one onto dp at the
    // default size.
    ImageVector.Builder(
        name = "Icon40ChargingSocketIconsJpDc",
        defaultWidth = 40.dp,
        defaultHeight = 40.dp,
        viewportWidth = 40f,
        viewportHeight = 40f
    ).apply {
        // EvenOdd fill turns the two nested circles below into a ring: points inside both contours
        // are crossed twice and stay unpainted.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer circle of radius 4 around (14, 20), drawn as four cubic arcs. Each control
            // point sits 2.209 from its endpoint, which is 4 × 0.5523, the usual quarter-circle
            // factor.
            moveTo(18.0f, 20.0f)
            curveTo(18.0f, 22.209f, 16.209f, 24.0f, 14.0f, 24.0f)
            curveTo(11.791f, 24.0f, 10.0f, 22.209f, 10.0f, 20.0f)
            curveTo(10.0f, 17.791f, 11.791f, 16.0f, 14.0f, 16.0f)
            curveTo(16.209f, 16.0f, 18.0f, 17.791f, 18.0f, 20.0f)
            close()
            // Inner circle of radius 3 on the same centre, with control offset 1.657 = 3 × 0.5523.
            // This leaves a ring 1 unit wide, spanning x from 10 to 18.
            moveTo(17.0f, 20.0f)
            curveTo(17.0f, 21.657f, 15.657f, 23.0f, 14.0f, 23.0f)
            curveTo(12.343f, 23.0f, 11.0f, 21.657f, 11.0f, 20.0f)
            curveTo(11.0f, 18.343f, 12.343f, 17.0f, 14.0f, 17.0f)
            curveTo(15.657f, 17.0f, 17.0f, 18.343f, 17.0f, 20.0f)
            close()
        }
        // The same ring as the first path, mirrored across x = 20 and centred at (26, 20).
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(30.0f, 20.0f)
            curveTo(30.0f, 22.209f, 28.209f, 24.0f, 26.0f, 24.0f)
            curveTo(23.791f, 24.0f, 22.0f, 22.209f, 22.0f, 20.0f)
            curveTo(22.0f, 17.791f, 23.791f, 16.0f, 26.0f, 16.0f)
            curveTo(28.209f, 16.0f, 30.0f, 17.791f, 30.0f, 20.0f)
            close()
            moveTo(29.0f, 20.0f)
            curveTo(29.0f, 21.657f, 27.657f, 23.0f, 26.0f, 23.0f)
            curveTo(24.343f, 23.0f, 23.0f, 21.657f, 23.0f, 20.0f)
            curveTo(23.0f, 18.343f, 24.343f, 17.0f, 26.0f, 17.0f)
            curveTo(27.657f, 17.0f, 29.0f, 18.343f, 29.0f, 20.0f)
            close()
        }
        // The path has a single closed outline, so NonZero fills it the same way EvenOdd would.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Twelve-point outline of an X centred at (20, 12). The points 0.707 from the centre
            // are where the diagonals cross. Each arm is 1 unit thick: for example, (21.646,
            // 14.354) to (22.354, 13.646) spans about 1.0. The mark covers 9.646 to 14.354 on both
            // axes.
            moveTo(20.0f, 12.707f)
            lineTo(21.646f, 14.354f)
            lineTo(22.354f, 13.646f)
            lineTo(20.707f, 12.0f)
            lineTo(22.354f, 10.354f)
            lineTo(21.646f, 9.646f)
            lineTo(20.0f, 11.293f)
            lineTo(18.354f, 9.646f)
            lineTo(17.646f, 10.354f)
            lineTo(19.293f, 12.0f)
            lineTo(17.646f, 13.646f)
            lineTo(18.354f, 14.354f)
            lineTo(20.0f, 12.707f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The same X shape moved down to centre (20, 28), so the two marks sit 8 units apart,
            // symmetric about the icon centre.
            moveTo(21.646f, 30.354f)
            lineTo(20.0f, 28.707f)
            lineTo(18.354f, 30.354f)
            lineTo(17.646f, 29.646f)
            lineTo(19.293f, 28.0f)
            lineTo(17.646f, 26.354f)
            lineTo(18.354f, 25.646f)
            lineTo(20.0f, 27.293f)
            lineTo(21.646f, 25.646f)
            lineTo(22.354f, 26.354f)
            lineTo(20.707f, 28.0f)
            lineTo(22.354f, 29.646f)
            lineTo(21.646f, 30.354f)
            close()
        }
        // Another EvenOdd ring, this one centred on the icon at (20, 20).
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer radius 15, with control offset 8.284 = 15 × 0.5523.
            moveTo(20.0f, 35.0f)
            curveTo(28.284f, 35.0f, 35.0f, 28.284f, 35.0f, 20.0f)
            curveTo(35.0f, 11.716f, 28.284f, 5.0f, 20.0f, 5.0f)
            curveTo(11.716f, 5.0f, 5.0f, 11.716f, 5.0f, 20.0f)
            curveTo(5.0f, 28.284f, 11.716f, 35.0f, 20.0f, 35.0f)
            close()
            // Inner radius 14, so this ring is 1 unit thick, lying between 5 and 6 units in from
            // each edge.
            moveTo(34.0f, 20.0f)
            curveTo(34.0f, 27.732f, 27.732f, 34.0f, 20.0f, 34.0f)
            curveTo(12.268f, 34.0f, 6.0f, 27.732f, 6.0f, 20.0f)
            curveTo(6.0f, 12.268f, 12.268f, 6.0f, 20.0f, 6.0f)
            curveTo(27.732f, 6.0f, 34.0f, 12.268f, 34.0f, 20.0f)
            close()
        }
        // The outermost ring is also 1 unit thick. It leaves a 2-unit margin to the viewport edge
        // and a 2-unit gap to the ring above, from radius 15 to 17.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Radius 18, with control offset 9.941 = 18 × 0.5523. The outer edge reaches 2 and 38
            // on both axes.
            moveTo(38.0f, 20.0f)
            curveTo(38.0f, 29.941f, 29.941f, 38.0f, 20.0f, 38.0f)
            curveTo(10.059f, 38.0f, 2.0f, 29.941f, 2.0f, 20.0f)
            curveTo(2.0f, 10.059f, 10.059f, 2.0f, 20.0f, 2.0f)
            curveTo(29.941f, 2.0f, 38.0f, 10.059f, 38.0f, 20.0f)
            close()
            // Inner edge at radius 17. This contour starts at the bottom point rather than the
            // right point, which even-odd filling ignores.
            moveTo(20.0f, 37.0f)
            curveTo(29.389f, 37.0f, 37.0f, 29.389f, 37.0f, 20.0f)
            curveTo(37.0f, 10.611f, 29.389f, 3.0f, 20.0f, 3.0f)
            curveTo(10.611f, 3.0f, 3.0f, 10.611f, 3.0f, 20.0f)
            curveTo(3.0f, 29.389f, 10.611f, 37.0f, 20.0f, 37.0f)
            close()
        }
    }.build()
}

/**
 * The getter reads the lazy value on every access, so all callers share one ImageVector instance.
 */
val VolvoIcons.Icon40ChargingSocketIconsJpDc: ImageVector
    get() = iconLazy.value

@Suppress("UnusedPrivateMember")
@Composable
@Preview
private fun Icon40ChargingSocketIconsJpDcPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Size 128dp scales the 40-unit viewport by 3.2, so each 1-unit ring draws about 3.2dp
        // wide in the preview.
        Icon(
            imageVector = VolvoIcons.Icon40ChargingSocketIconsJpDc,
            contentDescription = "Icon40ChargingSocketIconsJpDc",
            modifier = Modifier.size(128.dp)
        )
    }
}
