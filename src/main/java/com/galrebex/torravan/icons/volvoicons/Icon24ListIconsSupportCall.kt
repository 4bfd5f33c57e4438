/*
 * Builds a 24 by 24 handset-shaped glyph as a Compose ImageVector and exposes it through an
 * extension property on the icon-set receiver, with a composable that shows it enlarged. One
 * black-filled path holds an outer contour and an inner contour about one unit inside it. Even-odd
 * filling paints only the band between them, so the shape reads as an outline.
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

/**
 * Shows the glyph at 128 dp, about 5.3 dp per viewport unit, with Icon's default content-color
 * tint.
 */
@Composable
internal fun Icon24ListIconsSupportCallPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsSupportCall,
            contentDescription = "Icon24ListIconsSupportCall",
            modifier = Modifier.size(128.dp)
        )
    }
}

public val VolvoIcons.Icon24ListIconsSupportCall: ImageVector
    get() = icon.value

/**
 * Private top-level names are file-scoped, so this holder and the one in the warning-icon file
 * don't clash despite sharing a name. The vector is built on the first property read and reused
 * after that.
 */
private val icon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsSupportCall",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // Even-odd fill makes the inner contour a hole by crossing count alone, whatever direction
        // each contour runs in.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer contour starts near the upper-left end. Its top edge touches y 2.0 and its
            // lower-right curve touches y 22.0, which leaves a 2-unit margin at both ends of the
            // viewport.
            moveTo(6.316f, 2.732f)
            curveTo(6.171f, 2.354f, 5.822f, 2.0f, 5.311f, 2.0f)
            curveTo(5.096f, 2.0f, 4.887f, 2.064f, 4.684f, 2.192f)
            curveTo(4.051f, 2.593f, 0.985f, 4.777f, 2.344f, 8.669f)
            curveTo(3.842f, 12.95f, 10.869f, 20.124f, 15.091f, 21.681f)
            curveTo(15.671f, 21.895f, 16.258f, 22.0f, 16.839f, 22.0f)
            curveTo(19.928f, 22.0f, 21.746f, 18.997f, 21.821f, 18.869f)
            curveTo(22.083f, 18.427f, 22.001f, 18.056f, 21.926f, 17.876f)
            curveTo(21.792f, 17.533f, 21.49f, 17.324f, 21.235f, 17.231f)
            // A straight run of 4.745 units across and 2.033 up, toward the turn near (15.91,
            // 15.064).
            lineTo(16.49f, 15.198f)
            curveTo(16.299f, 15.111f, 16.101f, 15.064f, 15.91f, 15.064f)
            curveTo(15.608f, 15.064f, 15.393f, 15.175f, 15.282f, 15.25f)
            lineTo(14.04f, 16.058f)
            // This curve and the next form the long concave side between the two ends, from
            // (14.04, 16.058) to (7.866, 9.749).
            curveTo(13.738f, 15.912f, 12.576f, 15.267f, 10.607f, 13.263f)
            curveTo(8.598f, 11.213f, 8.006f, 10.063f, 7.866f, 9.749f)
            // A short straight step to (8.656, 8.454), after which the upper end's inner side
            // returns to the start at (6.316, 2.732).
            lineTo(8.656f, 8.454f)
            curveTo(8.836f, 8.186f, 8.929f, 7.745f, 8.697f, 7.24f)
            lineTo(8.685f, 7.216f)
            lineTo(8.674f, 7.199f)
            lineTo(6.316f, 2.732f)
            close()
            // The inner contour runs one unit in from the outer one: its top is at (5.311, 3.0)
            // against 2.0 and its bottom at (16.839, 21.0) against 22.0, which gives the outline a
            // one-unit width at those points.
            moveTo(7.802f, 7.689f)
            curveTo(7.798f, 7.681f, 7.793f, 7.673f, 7.789f, 7.666f)
            lineTo(5.432f, 3.199f)
            curveTo(5.413f, 3.164f, 5.397f, 3.128f, 5.383f, 3.091f)
            curveTo(5.375f, 3.072f, 5.365f, 3.052f, 5.353f, 3.036f)
            curveTo(5.342f, 3.019f, 5.331f, 3.009f, 5.325f, 3.004f)
            curveTo(5.322f, 3.002f, 5.321f, 3.001f, 5.32f, 3.0f)
            curveTo(5.318f, 3.0f, 5.315f, 3.0f, 5.311f, 3.0f)
            curveTo(5.311f, 3.0f, 5.311f, 3.0f, 5.311f, 3.0f)
            curveTo(5.305f, 3.0f, 5.278f, 3.0f, 5.217f, 3.038f)
            // The inner top-left bend follows the outer curve that ends at (2.344, 8.669), about
            // one unit inward, ending at (3.288, 8.339).
            curveTo(4.959f, 3.202f, 4.177f, 3.751f, 3.615f, 4.65f)
            curveTo(3.077f, 5.512f, 2.722f, 6.717f, 3.288f, 8.339f)
            curveTo(3.962f, 10.266f, 5.966f, 13.001f, 8.41f, 15.496f)
            curveTo(10.855f, 17.993f, 13.54f, 20.043f, 15.437f, 20.742f)
            lineTo(15.438f, 20.743f)
            curveTo(15.91f, 20.918f, 16.38f, 21.0f, 16.839f, 21.0f)
            curveTo(18.044f, 21.0f, 19.042f, 20.415f, 19.79f, 19.74f)
            curveTo(20.16f, 19.407f, 20.45f, 19.067f, 20.651f, 18.804f)
            curveTo(20.751f, 18.674f, 20.828f, 18.563f, 20.88f, 18.485f)
            curveTo(20.906f, 18.446f, 20.926f, 18.415f, 20.94f, 18.394f)
            curveTo(20.946f, 18.383f, 20.951f, 18.375f, 20.955f, 18.37f)
            curveTo(20.958f, 18.364f, 20.96f, 18.36f, 20.96f, 18.36f)
            lineTo(20.961f, 18.36f)
            curveTo(20.983f, 18.323f, 20.992f, 18.297f, 20.996f, 18.283f)
            curveTo(21.0f, 18.269f, 21.0f, 18.261f, 21.0f, 18.257f)
            curveTo(21.0f, 18.256f, 21.0f, 18.254f, 21.0f, 18.253f)
            curveTo(20.998f, 18.249f, 20.996f, 18.244f, 20.994f, 18.239f)
            curveTo(20.996f, 18.244f, 20.995f, 18.236f, 20.974f, 18.218f)
            curveTo(20.963f, 18.209f, 20.95f, 18.199f, 20.934f, 18.19f)
            curveTo(20.919f, 18.181f, 20.904f, 18.175f, 20.893f, 18.171f)
            curveTo(20.875f, 18.164f, 20.858f, 18.157f, 20.841f, 18.15f)
            // The inner counterpart of the outer straight run that starts at (21.235, 17.231),
            // shifted toward the interior.
            lineTo(16.096f, 16.117f)
            lineTo(16.076f, 16.108f)
            curveTo(15.997f, 16.072f, 15.94f, 16.064f, 15.91f, 16.064f)
            curveTo(15.882f, 16.064f, 15.865f, 16.069f, 15.856f, 16.072f)
            curveTo(15.849f, 16.074f, 15.845f, 16.077f, 15.844f, 16.077f)
            lineTo(15.827f, 16.089f)
            lineTo(14.584f, 16.896f)
            curveTo(14.292f, 17.086f, 13.921f, 17.11f, 13.606f, 16.959f)
            curveTo(13.175f, 16.752f, 11.922f, 16.029f, 9.894f, 13.964f)
            lineTo(9.893f, 13.963f)
            curveTo(7.824f, 11.852f, 7.153f, 10.605f, 6.953f, 10.155f)
            curveTo(6.819f, 9.855f, 6.842f, 9.509f, 7.013f, 9.228f)
            // The inner counterpart of the outer step to (8.656, 8.454). The contour then closes
            // back at (7.802, 7.689).
            lineTo(7.802f, 7.933f)
            curveTo(7.81f, 7.921f, 7.817f, 7.909f, 7.825f, 7.898f)
            curveTo(7.826f, 7.896f, 7.832f, 7.882f, 7.834f, 7.856f)
            curveTo(7.837f, 7.828f, 7.836f, 7.773f, 7.802f, 7.689f)
            close()
            moveTo(5.321f, 3.001f)
            curveTo(5.321f, 3.001f, 5.321f, 3.001f, 5.32f, 3.001f)
            lineTo(5.321f, 3.001f)
            close()
        }
    }.build()
}
