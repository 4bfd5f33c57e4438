/*
 * Builds a 24 by 24 vector icon from two filled paths: a rounded backdrop, and a glyph with two
 * triangular holes painted over it. The lazy holder builds the ImageVector on the first read of
 * the extension getter and caches it. The preview composable reads that same getter to show the
 * icon enlarged.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Every read returns the same cached ImageVector, so the paths are not rebuilt when the UI
 * recomposes.
 */
val VolvoAssets.Icon24HeaderIconsBluetoothConnectedLight: ImageVector
    get() = _Icon24HeaderIconsBluetoothConnectedLight.value

/**
 * Kotlin's default lazy is synchronized, so the builder runs once even when two first reads race.
 */
private val _Icon24HeaderIconsBluetoothConnectedLight =
    lazy {
        // The viewport and the default size are both 24, so one path unit is one dp at natural
        // size; at the preview's 128 dp, each unit is 128 / 24, about 5.33 dp.
        ImageVector.Builder(
            name = "Icon24HeaderIconsBluetoothConnectedLight",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // This path is drawn first, so the second path paints on top of it wherever they
            // overlap.
            path(
                fill = SolidColor(Color(4280967325)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(9.001f, 2.0f)
                curveTo(5.201f, 2.076f, 2.581f, 4.12f, 2.238f, 7.743f)
                curveTo(2.123f, 8.948f, 2.034f, 10.181f, 2.0f, 11.384f)
                // The left edge runs straight along x = 2 from y 11.384 down to 13.365 before the
                // curves resume.
                verticalLineTo(13.365f)
                curveTo(2.059f, 15.165f, 2.297f, 16.811f, 2.832f, 18.079f)
                curveTo(3.849f, 20.49f, 5.619f, 21.933f, 8.786f, 22.0f)
                horizontalLineTo(9.288f)
                curveTo(12.773f, 21.922f, 15.031f, 20.931f, 16.179f, 16.931f)
                curveTo(17.328f, 12.931f, 16.496f, 7.188f, 15.427f, 5.169f)
                curveTo(14.357f, 3.149f, 12.694f, 2.063f, 9.446f, 2.0f)
                horizontalLineTo(9.001f)
                close()
            }
            path(
                fill = SolidColor(Color(4294967295)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer outline goes top, then left, bottom and right, while each triangle
                // below goes top, then right and bottom. Under NonZero fill this opposite winding
                // leaves both triangles as holes.
                moveTo(13.862f, 15.483f)
                lineTo(10.357f, 11.977f)
                lineTo(13.842f, 8.492f)
                lineTo(8.693f, 3.423f)
                verticalLineTo(10.314f)
                lineTo(5.782f, 7.403f)
                lineTo(4.733f, 8.453f)
                lineTo(8.297f, 12.017f)
                lineTo(4.713f, 15.602f)
                lineTo(5.762f, 16.651f)
                lineTo(8.693f, 13.72f)
                verticalLineTo(20.651f)
                lineTo(13.862f, 15.483f)
                close()
                // The first triangle spans y 6.711 to 10.315, inside the upper half of the
                // outline.
                moveTo(10.04f, 6.711f)
                lineTo(11.822f, 8.533f)
                lineTo(10.04f, 10.315f)
                verticalLineTo(6.711f)
                close()
                // The second triangle has the same shape as the first, shifted down by about 6.89
                // units (13.597 - 6.711).
                moveTo(10.04f, 13.597f)
                lineTo(11.822f, 15.419f)
                lineTo(10.04f, 17.202f)
                verticalLineTo(13.597f)
                close()
            }
        }.build()
    }

/**
 * Shows the icon in a top-aligned, horizontally centred column, where 128 dp enlarges the 24 dp
 * drawing about 5.3 times.
 */
@Composable
internal fun Icon24HeaderIconsBluetoothConnectedLightPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageVector = VolvoAssets.Icon24HeaderIconsBluetoothConnectedLight,
            contentDescription = "Icon24HeaderIconsBluetoothConnectedLight",
            modifier = Modifier.size(128.0f.dp),
        )
    }
}
