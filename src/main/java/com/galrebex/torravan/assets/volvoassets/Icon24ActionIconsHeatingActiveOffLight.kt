/*
 * Builds a 24 by 24 dp vector image from three filled outlines and exposes it as an extension
 * property on VolvoAssets. The ImageVector is assembled inside a lazy block the first time the
 * property is read, and every later read returns the same instance. The themed icon uses this
 * value as its light variant. A private composable draws the image at 128 dp.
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
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Kotlin's lazy is synchronized by default, so concurrent first reads still run the builder only
 * once.
 */
@Suppress("ObjectPropertyName")
private val lazyLightIcon = lazy {
    // The viewport equals defaultWidth and defaultHeight, so at default size one path unit is one
    // dp; other sizes scale the viewport uniformly.
    ImageVector.Builder(
        name = "Icon24ActionIconsHeatingActiveOffLight",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // All three paths share the same paint settings: black fill at alpha 0.92 and stroke null,
        // so the stroke width, cap, join and miter values draw nothing.
        addPath(
            pathData = PathData {
                // The outline goes down one side from y 4.029 to 20.706, steps across, and returns
                // up the other side to 3.293, which closes it as a band whose sides sit 1 unit
                // apart, for example x 3.5 against 2.5 and 7.541 against 6.541.
                moveTo(5.727f, 4.029f)
                lineTo(5.359f, 4.368f)
                curveTo(4.099f, 5.528f, 3.5f, 6.883f, 3.5f, 8.207f)
                curveTo(3.5f, 9.53f, 4.099f, 10.885f, 5.359f, 12.045f)
                curveTo(6.765f, 13.34f, 7.541f, 14.74f, 7.541f, 16.207f)
                curveTo(7.541f, 17.673f, 6.765f, 19.073f, 5.359f, 20.368f)
                lineTo(4.991f, 20.706f)
                lineTo(4.314f, 19.971f)
                lineTo(4.682f, 19.632f)
                curveTo(5.969f, 18.447f, 6.541f, 17.294f, 6.541f, 16.207f)
                curveTo(6.541f, 15.12f, 5.969f, 13.966f, 4.682f, 12.781f)
                curveTo(3.248f, 11.461f, 2.5f, 9.85f, 2.5f, 8.207f)
                curveTo(2.5f, 6.563f, 3.248f, 4.952f, 4.682f, 3.632f)
                lineTo(5.05f, 3.293f)
                lineTo(5.727f, 4.029f)
                // lineTo has already returned to the start point (5.727, 4.029), so the segment
                // that close() adds has zero length.
                close()
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.92f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // This is the first outline shifted right by 6.979 units (5.727 to 12.706); some
        // coordinates differ from an exact shift by 0.001.
        addPath(
            pathData = PathData {
                moveTo(12.706f, 4.029f)
                lineTo(12.339f, 4.368f)
                curveTo(11.078f, 5.528f, 10.479f, 6.883f, 10.479f, 8.207f)
                curveTo(10.479f, 9.53f, 11.078f, 10.885f, 12.339f, 12.045f)
                curveTo(13.745f, 13.34f, 14.52f, 14.74f, 14.52f, 16.207f)
                curveTo(14.52f, 17.673f, 13.745f, 19.073f, 12.339f, 20.368f)
                lineTo(11.971f, 20.706f)
                lineTo(11.293f, 19.971f)
                lineTo(11.661f, 19.632f)
                curveTo(12.949f, 18.447f, 13.52f, 17.294f, 13.52f, 16.207f)
                curveTo(13.52f, 15.12f, 12.949f, 13.966f, 11.661f, 12.781f)
                curveTo(10.227f, 11.461f, 9.479f, 9.85f, 9.479f, 8.207f)
                curveTo(9.479f, 6.563f, 10.227f, 4.952f, 11.661f, 3.632f)
                lineTo(12.029f, 3.293f)
                lineTo(12.706f, 4.029f)
                close()
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.92f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // A third copy, shifted right again by about 6.98 (12.706 to 19.686), so the three bands
        // are evenly spaced between x 2.5 and 21.5.
        addPath(
            pathData = PathData {
                moveTo(19.686f, 4.029f)
                lineTo(19.318f, 4.368f)
                curveTo(18.058f, 5.528f, 17.459f, 6.883f, 17.459f, 8.207f)
                curveTo(17.459f, 9.53f, 18.058f, 10.885f, 19.318f, 12.045f)
                curveTo(20.724f, 13.34f, 21.5f, 14.74f, 21.5f, 16.207f)
                curveTo(21.5f, 17.673f, 20.724f, 19.073f, 19.318f, 20.368f)
                lineTo(18.95f, 20.706f)
                lineTo(18.273f, 19.971f)
                lineTo(18.641f, 19.632f)
                curveTo(19.928f, 18.447f, 20.5f, 17.294f, 20.5f, 16.207f)
                curveTo(20.5f, 15.12f, 19.928f, 13.966f, 18.641f, 12.781f)
                curveTo(17.207f, 11.461f, 16.459f, 9.85f, 16.459f, 8.207f)
                curveTo(16.459f, 6.563f, 17.207f, 4.952f, 18.641f, 3.632f)
                lineTo(19.009f, 3.293f)
                lineTo(19.686f, 4.029f)
                close()
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.92f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
    }.build()
}

/**
 * The receiver is unused and only makes the image reachable as
 * VolvoAssets.Icon24ActionIconsHeatingActiveOffLight.
 */
@Suppress("UnusedReceiverParameter")
public val VolvoAssets.Icon24ActionIconsHeatingActiveOffLight: ImageVector
    get() = lazyLightIcon.value

/**
 * Renders the image enlarged to 128 dp inside a Column, with its name as the content description.
 */
@Composable
private fun Icon24ActionIconsHeatingActiveOffLightPreview() {
    Column {
        val icon = VolvoAssets.Icon24ActionIconsHeatingActiveOffLight
        Image(
            imageVector = icon,
            contentDescription = "Icon24ActionIconsHeatingActiveOffLight",
            modifier = Modifier
                .size(128.dp),
        )
    }
}
