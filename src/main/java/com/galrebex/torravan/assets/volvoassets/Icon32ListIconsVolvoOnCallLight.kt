/*
 * Defines one 32-by-32 vector icon and exposes it through an extension property, with a composable
 * that renders it. A private lazy value builds the ImageVector the first time the property is
 * read, and every later read returns that same instance. The layers are painted in the order they
 * are added: an opaque white rounded square, a faint 1-unit outline just inside its edge, then
 * several black shapes at 92% alpha. The preview function only reads the property, so it depends
 * on no call order.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets
import kotlin.Lazy
import kotlin.lazy

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still run the builder once;
 * nothing here ever rebuilds or replaces the result.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    // The default size and the viewport are both 32, so one path unit equals one dp at the default
    // size.
    ImageVector.Builder(
        name = "Icon32ListIconsVolvoOnCallLight",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    ).apply {
        // Background: a square from 1 to 31 on both axes with corners of radius 5, filled opaque
        // white.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
        ) {
            moveTo(6.0f, 1.0f)
            lineTo(26.0f, 1.0f)
            // The arc arguments are radius 5 on both axes, no rotation, the small arc, and a
            // positive sweep. The arc from (26, 1) to (31, 6) is therefore a quarter circle
            // centred on (26, 6), and the other three corners repeat this pattern.
            arcTo(5.0f, 5.0f, 0.0f, false, true, 31.0f, 6.0f)
            lineTo(31.0f, 26.0f)
            arcTo(5.0f, 5.0f, 0.0f, false, true, 26.0f, 31.0f)
            lineTo(6.0f, 31.0f)
            arcTo(5.0f, 5.0f, 0.0f, false, true, 1.0f, 26.0f)
            lineTo(1.0f, 6.0f)
            arcTo(5.0f, 5.0f, 0.0f, false, true, 6.0f, 1.0f)
            close()
        }
        // The outline is inset by half a unit (1.5 to 30.5, radius 4.5). A centred stroke of width
        // 1.0 then spans exactly 1 to 31 and stays within the white square. The fill is
        // transparent, so only the 16%-alpha black stroke shows.
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 0.16f,
            strokeLineWidth = 1.0f,
        ) {
            moveTo(6.0f, 1.5f)
            lineTo(26.0f, 1.5f)
            arcTo(4.5f, 4.5f, 0.0f, false, true, 30.5f, 6.0f)
            lineTo(30.5f, 26.0f)
            arcTo(4.5f, 4.5f, 0.0f, false, true, 26.0f, 30.5f)
            lineTo(6.0f, 30.5f)
            arcTo(4.5f, 4.5f, 0.0f, false, true, 1.5f, 26.0f)
            lineTo(1.5f, 6.0f)
            arcTo(4.5f, 4.5f, 0.0f, false, true, 6.0f, 1.5f)
            close()
        }
        // This shape uses two contours. The inner one runs in the opposite direction to the outer
        // one, so under the default non-zero fill rule it leaves an unfilled hole.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.92f,
        ) {
            // All shapes from here down to the ring sit in a narrow band between roughly y 15.0
            // and 16.8, across the middle of the icon.
            moveTo(21.035f, 15.885f)
            curveTo(21.035f, 16.4f, 21.451f, 16.81f, 22.283f, 16.81f)
            curveTo(23.115f, 16.81f, 23.526f, 16.4f, 23.526f, 15.885f)
            curveTo(23.526f, 15.377f, 23.09f, 14.971f, 22.278f, 14.971f)
            curveTo(21.466f, 14.971f, 21.035f, 15.377f, 21.035f, 15.885f)
            close()
            moveTo(22.294f, 15.247f)
            curveTo(22.571f, 15.253f, 22.718f, 15.552f, 22.712f, 15.889f)
            curveTo(22.705f, 16.207f, 22.574f, 16.538f, 22.27f, 16.533f)
            curveTo(21.973f, 16.528f, 21.843f, 16.2f, 21.848f, 15.874f)
            curveTo(21.853f, 15.537f, 22.015f, 15.243f, 22.294f, 15.247f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.92f,
        ) {
            moveTo(18.655f, 16.759f)
            lineTo(19.6f, 16.76f)
            lineTo(20.402f, 15.276f)
            lineTo(20.804f, 15.277f)
            verticalLineTo(15.008f)
            horizontalLineTo(19.595f)
            verticalLineTo(15.276f)
            horizontalLineTo(19.944f)
            lineTo(19.36f, 16.356f)
            lineTo(18.769f, 15.277f)
            lineTo(19.193f, 15.276f)
            lineTo(19.192f, 15.008f)
            horizontalLineTo(17.438f)
            verticalLineTo(15.277f)
            horizontalLineTo(17.84f)
            lineTo(18.655f, 16.759f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.92f,
        ) {
            moveTo(15.061f, 16.757f)
            horizontalLineTo(17.488f)
            verticalLineTo(15.947f)
            horizontalLineTo(17.221f)
            curveTo(17.221f, 16.257f, 16.995f, 16.485f, 16.648f, 16.485f)
            horizontalLineTo(16.275f)
            verticalLineTo(15.276f)
            horizontalLineTo(16.678f)
            verticalLineTo(15.007f)
            horizontalLineTo(15.061f)
            verticalLineTo(15.276f)
            horizontalLineTo(15.468f)
            lineTo(15.469f, 16.485f)
            horizontalLineTo(15.061f)
            verticalLineTo(16.757f)
            close()
        }
        // This works the same way as the first two-contour shape, shifted left by about 8.96
        // units. Its inner contour again runs against the outer one and leaves a hole.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.92f,
        ) {
            moveTo(12.073f, 15.885f)
            curveTo(12.073f, 16.4f, 12.489f, 16.81f, 13.321f, 16.81f)
            curveTo(14.153f, 16.81f, 14.564f, 16.4f, 14.564f, 15.885f)
            curveTo(14.564f, 15.377f, 14.129f, 14.971f, 13.316f, 14.971f)
            curveTo(12.505f, 14.971f, 12.073f, 15.377f, 12.073f, 15.885f)
            close()
            moveTo(13.75f, 15.889f)
            curveTo(13.744f, 16.207f, 13.612f, 16.538f, 13.308f, 16.533f)
            curveTo(13.011f, 16.528f, 12.881f, 16.2f, 12.886f, 15.874f)
            curveTo(12.892f, 15.537f, 13.054f, 15.243f, 13.332f, 15.247f)
            curveTo(13.609f, 15.253f, 13.756f, 15.552f, 13.75f, 15.889f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.92f,
        ) {
            moveTo(10.228f, 15.008f)
            horizontalLineTo(8.474f)
            verticalLineTo(15.277f)
            horizontalLineTo(8.875f)
            lineTo(9.69f, 16.759f)
            lineTo(10.635f, 16.76f)
            lineTo(11.437f, 15.276f)
            lineTo(11.839f, 15.277f)
            verticalLineTo(15.008f)
            horizontalLineTo(10.63f)
            verticalLineTo(15.276f)
            horizontalLineTo(10.979f)
            lineTo(10.395f, 16.356f)
            lineTo(9.804f, 15.277f)
            lineTo(10.228f, 15.276f)
            verticalLineTo(15.008f)
            close()
        }
        // An open ring centred on (16, 16). Its outer radius is 10 and its inner radius is 8.59
        // (24.59 - 16). The two straight segments leave a gap in the upper-right quarter, between
        // (21.692, 7.777) and (24.229, 10.318).
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.92f,
        ) {
            moveTo(24.229f, 10.318f)
            lineTo(23.213f, 11.334f)
            curveTo(24.084f, 12.677f, 24.59f, 14.279f, 24.59f, 16.0f)
            curveTo(24.59f, 20.744f, 20.744f, 24.59f, 16.0f, 24.59f)
            curveTo(11.256f, 24.59f, 7.41f, 20.744f, 7.41f, 16.0f)
            curveTo(7.41f, 11.256f, 11.256f, 7.41f, 16.0f, 7.41f)
            curveTo(17.724f, 7.41f, 19.33f, 7.918f, 20.676f, 8.793f)
            lineTo(21.692f, 7.777f)
            curveTo(20.076f, 6.657f, 18.115f, 6.0f, 16.0f, 6.0f)
            curveTo(10.477f, 6.0f, 6.0f, 10.477f, 6.0f, 16.0f)
            curveTo(6.0f, 21.522f, 10.477f, 26.0f, 16.0f, 26.0f)
            curveTo(21.522f, 26.0f, 26.0f, 21.522f, 26.0f, 16.0f)
            curveTo(26.0f, 13.89f, 25.346f, 11.932f, 24.229f, 10.318f)
            close()
        }
        // A wedge with a right-angle corner at (25.606, 6.393). Its edges stop at 21.03 and 10.97,
        // and it reaches into the gap left open in the ring above.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.92f,
        ) {
            moveTo(21.03f, 6.393f)
            verticalLineTo(6.674f)
            curveTo(21.637f, 7.003f, 22.207f, 7.39f, 22.736f, 7.826f)
            lineTo(21.311f, 9.251f)
            curveTo(21.849f, 9.673f, 22.334f, 10.158f, 22.756f, 10.695f)
            lineTo(24.179f, 9.271f)
            curveTo(24.616f, 9.801f, 25.004f, 10.372f, 25.332f, 10.97f)
            horizontalLineTo(25.606f)
            verticalLineTo(6.393f)
            horizontalLineTo(21.03f)
            close()
        }
    }.build()
}

/**
 * Each read goes through the shared lazy value, so callers receive the same ImageVector and pay
 * the build cost only once.
 */
public val VolvoAssets.Icon32ListIconsVolvoOnCallLight: ImageVector
    get() = iconLazy.value

/**
 * Draws the icon at 128 dp, four times its 32 dp default, so each path unit covers 4 dp on screen.
 * The content description is the icon's name.
 */
@Composable
fun Icon32ListIconsVolvoOnCallLightPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.Icon32ListIconsVolvoOnCallLight,
            contentDescription = "Icon32ListIconsVolvoOnCallLight",
            modifier = Modifier.size(128.dp),
        )
    }
}
