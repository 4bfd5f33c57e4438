/*
 * Defines a 24×24 vector image as an extension property on VolvoIcons, plus a preview composable
 * that renders it. The image is built once, on first read, from two filled paths and then cached.
 * The preview reads the property through Icon, so it triggers that first build.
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
 * The unused receiver only scopes the name under VolvoIcons. lazy caches the built ImageVector, so
 * every read returns the same instance.
 */
@Suppress("UnusedReceiverParameter")
val VolvoIcons.Icon24ListIconsRunDiagnostics: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsRunDiagnostics",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Outlines a zigzag strip one unit thick running from x=5 to x=17. Its upper edge comes to
        // a point at (12,13.7) and its lower edge at (12,16.3).
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(14.509f, 7.677f)
            lineTo(12f, 13.7f)
            lineTo(9.506f, 7.716f)
            lineTo(8.099f, 11f)
            horizontalLineTo(5f)
            verticalLineTo(12f)
            horizontalLineTo(8.758f)
            lineTo(9.494f, 10.284f)
            lineTo(12f, 16.3f)
            lineTo(14.491f, 10.323f)
            lineTo(15.161f, 12f)
            horizontalLineTo(17f)
            verticalLineTo(11f)
            horizontalLineTo(15.839f)
            lineTo(14.509f, 7.677f)
            close()
        }
        // EvenOdd cuts the radius-9 circle out of the radius-10 circle, both centred on (11,11),
        // leaving a ring one unit wide. The control offsets 5.523 and 4.971 are 0.5523 times each
        // radius.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(11f, 21f)
            curveTo(13.582f, 21f, 15.935f, 20.022f, 17.709f, 18.416f)
            // The corners (22.646,23.354) and (23.354,22.646) lie 0.354 on either side of the 45°
            // line through (23,23). They are √(0.708² + 0.708²) ≈ 1 apart, so the diagonal strip
            // is one unit wide.
            lineTo(22.646f, 23.354f)
            lineTo(23.354f, 22.646f)
            lineTo(18.416f, 17.709f)
            curveTo(20.022f, 15.935f, 21f, 13.582f, 21f, 11f)
            curveTo(21f, 5.477f, 16.523f, 1f, 11f, 1f)
            curveTo(5.477f, 1f, 1f, 5.477f, 1f, 11f)
            curveTo(1f, 16.523f, 5.477f, 21f, 11f, 21f)
            close()
            moveTo(11f, 20f)
            curveTo(15.971f, 20f, 20f, 15.971f, 20f, 11f)
            curveTo(20f, 6.029f, 15.971f, 2f, 11f, 2f)
            curveTo(6.029f, 2f, 2f, 6.029f, 2f, 11f)
            curveTo(2f, 15.971f, 6.029f, 20f, 11f, 20f)
            close()
        }
    }.build()
}

/**
 * Shows the image at 128.dp, about 5.33 dp per path unit, tinted by Icon's default content colour.
 */
@Preview(showBackground = true)
@Composable
fun Icon24ListIconsRunDiagnosticsPreview() {
    Column {
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoIcons.Icon24ListIconsRunDiagnostics,
            contentDescription = "Icon24ListIconsRunDiagnostics"
        )
    }
}
