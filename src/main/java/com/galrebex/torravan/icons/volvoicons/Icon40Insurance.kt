/*
 * Builds a 40 by 40 vector image from two black filled paths and exposes it through an extension
 * property on VolvoIcons. One path is a narrow check-mark band. The other is an outline that peaks
 * at (20, 2) and narrows to a point at (20, 38). The image is built once, on the first read of
 * that property, and the same instance is returned afterwards; rendering the preview function
 * reads the property and so can trigger that first build.
 */
package com.galrebex.torravan.icons.volvoicons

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

/**
 * Kotlin's lazy defaults to synchronized mode, so concurrent first reads still run this builder
 * block only once; the viewport units map one to one onto the 40dp default size.
 */
private val icon40InsuranceLazy = lazy {
    ImageVector.Builder(
        name = "Icon40Insurance",
        defaultWidth = 40.dp,
        defaultHeight = 40.dp,
        viewportWidth = 40f,
        viewportHeight = 40f
    ).apply {
        // Path 1
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f
        ) {
            // Draws the check mark as a filled polygon rather than a stroke: each pair of parallel
            // edges is offset by about 0.707 on both axes, which keeps the band 1 unit wide along
            // its diagonal, e.g. (28.354, 15.854) to (27.646, 15.146).
            moveTo(18f, 26.207f)
            lineTo(28.354f, 15.854f)
            lineTo(27.646f, 15.146f)
            lineTo(18f, 24.793f)
            lineTo(12.854f, 19.646f)
            lineTo(12.146f, 20.354f)
            lineTo(18f, 26.207f)
            close()
        }
        // Path 2
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f
        ) {
            // Outer contour of the outline: short line steps hug the curved shoulders near x 35.8
            // and 4.2, and straight edges run from there up to the apex at (20, 2).
            moveTo(35.793f, 10.232f)
            lineTo(35.829f, 10.483f)
            lineTo(35.829f, 10.484f)
            lineTo(35.83f, 10.488f)
            lineTo(35.832f, 10.501f)
            lineTo(35.838f, 10.547f)
            curveTo(35.843f, 10.587f, 35.85f, 10.646f, 35.859f, 10.722f)
            curveTo(35.876f, 10.873f, 35.899f, 11.095f, 35.921f, 11.378f)
            curveTo(35.965f, 11.944f, 36.007f, 12.757f, 35.999f, 13.754f)
            curveTo(35.984f, 15.747f, 35.771f, 18.483f, 34.979f, 21.449f)
            curveTo(33.391f, 27.393f, 29.469f, 34.271f, 20.181f, 37.929f)
            lineTo(20f, 38f)
            lineTo(19.819f, 37.929f)
            curveTo(10.531f, 34.271f, 6.609f, 27.393f, 5.021f, 21.449f)
            curveTo(4.229f, 18.483f, 4.016f, 15.747f, 4.001f, 13.754f)
            curveTo(3.993f, 12.757f, 4.035f, 11.944f, 4.079f, 11.378f)
            curveTo(4.101f, 11.095f, 4.124f, 10.873f, 4.141f, 10.722f)
            curveTo(4.15f, 10.646f, 4.157f, 10.587f, 4.162f, 10.547f)
            lineTo(4.168f, 10.501f)
            lineTo(4.17f, 10.488f)
            lineTo(4.171f, 10.484f)
            lineTo(4.171f, 10.483f)
            lineTo(4.207f, 10.232f)
            lineTo(20f, 2f)
            lineTo(35.793f, 10.232f)
            close()
            // Inner contour, about 1 unit inside the outer one (apex at 3.128 against 2, bottom at
            // 36.924 against 38); with EvenOdd fill the area inside both contours stays empty, so
            // only the band between them is painted.
            moveTo(20f, 3.128f)
            lineTo(34.87f, 10.879f)
            curveTo(34.886f, 11.018f, 34.905f, 11.212f, 34.924f, 11.455f)
            curveTo(34.966f, 11.997f, 35.007f, 12.781f, 34.999f, 13.747f)
            curveTo(34.984f, 15.679f, 34.778f, 18.326f, 34.013f, 21.191f)
            curveTo(32.496f, 26.869f, 28.79f, 33.393f, 20f, 36.924f)
            curveTo(11.21f, 33.393f, 7.504f, 26.869f, 5.987f, 21.191f)
            curveTo(5.222f, 18.326f, 5.016f, 15.679f, 5.001f, 13.747f)
            curveTo(4.994f, 12.781f, 5.034f, 11.997f, 5.076f, 11.455f)
            curveTo(5.095f, 11.212f, 5.114f, 11.018f, 5.13f, 10.879f)
            lineTo(20f, 3.128f)
            close()
        }
    }.build()
}

/**
 * Every read returns icon40InsuranceLazy.value, so all callers share one ImageVector instead of
 * rebuilding it.
 */
public val VolvoIcons.getIcon40Insurance: ImageVector get() = icon40InsuranceLazy.value

@Preview(
    name = "Icon40Insurance",
    group = "VolvoIcons - Volvo Icons",
    heightDp = 128,
    widthDp = 128
)
@Composable
public fun Icon40InsurancePreview(): Unit = Column(
    horizontalAlignment = Alignment.Start
) {
    // At 128dp the 40-unit viewport is scaled by 3.2, so the 1-unit bands render about 3.2dp wide.
    Icon(
        imageVector = VolvoIcons.getIcon40Insurance,
        modifier = Modifier.size(128.dp),
        contentDescription = "Icon40Insurance"
    )
}
