/*
 * Builds a 32 by 32 vector icon from a single filled path of three contours and exposes it through
 * an extension property on VolvoIcons. The outer contour is a near-round outline with a pointed
 * tail at the lower left, the second cuts a ring-shaped hole out of it, and the third adds a
 * filled glyph inside that hole. The vector is built on the first read of the lazy value and
 * reused afterwards.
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

public val icon32WhatsApp: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon32WhatsApp",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f
    ).apply {
        // One NonZero path: contours wound the same way add up and opposite ones cancel, which
        // lets the hole and the glyph come out right without separate paths or an EvenOdd rule.
        path(
            fill = SolidColor(Color(0xFF111B21)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(25.92f, 6.066f)
            curveTo(23.288f, 3.445f, 19.788f, 2.001f, 16.059f, 2.0f)
            curveTo(8.374f, 2.0f, 2.12f, 8.219f, 2.117f, 15.863f)
            curveTo(2.116f, 18.307f, 2.758f, 20.692f, 3.978f, 22.795f)
            // Straight edges out to (2, 29.98) and back in to (9.391, 28.052) form the pointed
            // tail at the lower left.
            lineTo(2.0f, 29.98f)
            lineTo(9.391f, 28.052f)
            curveTo(11.427f, 29.157f, 13.72f, 29.738f, 16.053f, 29.739f)
            horizontalLineTo(16.059f)
            curveTo(23.742f, 29.739f, 29.997f, 23.519f, 30.0f, 15.875f)
            curveTo(30.001f, 12.17f, 28.553f, 8.687f, 25.92f, 6.067f)
            // The curve ends 0.001 below the start point, so this step returns exactly to (25.92,
            // 6.066) before close().
            verticalLineTo(6.066f)
            close()
            // Runs the opposite way round from the first contour, so inside it the winding sums to
            // zero and only a band about 2.3 units wide is painted; the outer top is at y 2 and
            // this one at 4.341.
            moveTo(16.059f, 27.398f)
            horizontalLineTo(16.054f)
            curveTo(13.975f, 27.397f, 11.936f, 26.841f, 10.156f, 25.791f)
            lineTo(9.733f, 25.542f)
            lineTo(5.347f, 26.686f)
            lineTo(6.518f, 22.433f)
            lineTo(6.242f, 21.997f)
            curveTo(5.082f, 20.162f, 4.469f, 18.041f, 4.471f, 15.864f)
            curveTo(4.473f, 9.511f, 9.671f, 4.341f, 16.063f, 4.341f)
            curveTo(19.159f, 4.343f, 22.068f, 5.543f, 24.256f, 7.721f)
            curveTo(26.444f, 9.899f, 27.648f, 12.795f, 27.646f, 15.873f)
            curveTo(27.644f, 22.228f, 22.445f, 27.397f, 16.059f, 27.397f)
            verticalLineTo(27.398f)
            close()
            // Turns the same way as the first contour, so inside the hole its winding goes back to
            // one and the glyph is filled.
            moveTo(22.415f, 18.767f)
            curveTo(22.066f, 18.594f, 20.354f, 17.756f, 20.034f, 17.64f)
            curveTo(19.715f, 17.525f, 19.483f, 17.467f, 19.251f, 17.814f)
            curveTo(19.019f, 18.161f, 18.351f, 18.941f, 18.148f, 19.172f)
            curveTo(17.945f, 19.403f, 17.741f, 19.432f, 17.393f, 19.258f)
            curveTo(17.045f, 19.085f, 15.922f, 18.719f, 14.592f, 17.539f)
            curveTo(13.556f, 16.621f, 12.857f, 15.487f, 12.654f, 15.139f)
            curveTo(12.45f, 14.792f, 12.632f, 14.605f, 12.806f, 14.433f)
            curveTo(12.962f, 14.277f, 13.154f, 14.028f, 13.329f, 13.826f)
            curveTo(13.503f, 13.624f, 13.561f, 13.479f, 13.677f, 13.248f)
            curveTo(13.793f, 13.017f, 13.735f, 12.815f, 13.648f, 12.641f)
            curveTo(13.561f, 12.468f, 12.865f, 10.762f, 12.574f, 10.069f)
            curveTo(12.291f, 9.394f, 12.004f, 9.486f, 11.791f, 9.474f)
            curveTo(11.587f, 9.464f, 11.355f, 9.462f, 11.123f, 9.462f)
            curveTo(10.89f, 9.462f, 10.513f, 9.549f, 10.194f, 9.896f)
            curveTo(9.874f, 10.243f, 8.974f, 11.081f, 8.974f, 12.785f)
            curveTo(8.974f, 14.49f, 10.222f, 16.138f, 10.397f, 16.369f)
            curveTo(10.571f, 16.601f, 12.853f, 20.1f, 16.348f, 21.601f)
            curveTo(17.179f, 21.958f, 17.828f, 22.171f, 18.334f, 22.331f)
            curveTo(19.168f, 22.594f, 19.927f, 22.557f, 20.528f, 22.468f)
            curveTo(21.197f, 22.368f, 22.589f, 21.63f, 22.879f, 20.821f)
            curveTo(23.169f, 20.012f, 23.169f, 19.318f, 23.082f, 19.173f)
            curveTo(22.995f, 19.029f, 22.762f, 18.942f, 22.414f, 18.769f)
            // A 0.001 by 0.002 step back to the starting point (22.415, 18.767) so the glyph
            // closes exactly where it began.
            lineTo(22.415f, 18.767f)
            close()
        }
    }.build()
}

public val VolvoIcons.getIcon32WhatsApp: ImageVector
    get() = icon32WhatsApp.value

@Composable
fun Icon32WhatsAppPreview() {
    Column {
        // Shown at 128 dp, four dp per viewport unit. Material's Icon tints with the current
        // content color by default, so the fill color set in the path is not what appears here.
        Icon(
            imageVector = VolvoIcons.getIcon32WhatsApp,
            contentDescription = "Icon32WhatsApp",
            modifier = Modifier.size(128.dp)
        )
    }
}
