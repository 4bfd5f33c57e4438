/*
 * Builds a 32 by 32 dp vector icon once, on the first read of its extension property, and then
 * hands the same cached ImageVector to every later caller. The builder stacks nine paths in draw
 * order: a near-black rounded square, a faint white outline just inside its edge, and then white
 * shapes on top. The preview composable reads the icon through that same property, so displaying
 * it triggers the build if nothing else has yet.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate uses its default synchronized mode, so the builder runs at most once even when
 * several threads make the first read at the same time.
 */
private val darkVector: ImageVector by lazy {
    // The viewport matches the dp size one to one, so coordinate 16 is the centre at 16 dp. At the
    // preview's 128 dp, each unit becomes 4 dp.
    Builder(
        name = "Icon32ListIconsVolvoOnCallDark",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    ).apply {
        // The opaque background is a 30-unit square from 1 to 31 on both axes, inset 1 unit from
        // the viewport edge, with each corner rounded by a radius-5 arc.
        path(
            fill = SolidColor(Color(0xFF141414)),
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            fillAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            pathFillType = NonZero,
        ) {
            moveTo(6.0f, 1.0f)
            lineTo(26.0f, 1.0f)
            // The sweep flag is true and the arc steps 5 units on both axes, from (26,1) to
            // (31,6), so each corner is a clockwise quarter circle of the stated radius.
            arcTo(5.0f, 5.0f, 0.0f, false, true, 31.0f, 6.0f)
            lineTo(31.0f, 26.0f)
            arcTo(5.0f, 5.0f, 0.0f, false, true, 26.0f, 31.0f)
            lineTo(6.0f, 31.0f)
            arcTo(5.0f, 5.0f, 0.0f, false, true, 1.0f, 26.0f)
            lineTo(1.0f, 6.0f)
            arcTo(5.0f, 5.0f, 0.0f, false, true, 6.0f, 1.0f)
            close()
        }
        // The fill has zero alpha, so only the 12 percent white stroke shows. The path sits 0.5 in
        // with corner radius 4.5, so a 1-unit stroke centred on it covers 1.0 to 2.0 and corner
        // radii 4 to 5. That keeps it entirely inside the background and concentric with its
        // corners.
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeAlpha = 0.12f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineWidth = 1.0f,
            strokeLineMiter = 4.0f,
            fillAlpha = 1.0f,
            pathFillType = NonZero,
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
        // The five white glyph paths from here through 193 all lie between y 14.971 and 16.811, a
        // band about 1.84 units tall centred at y 15.891.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            fillAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            pathFillType = NonZero,
        ) {
            // The outer loop runs left, bottom, right, top, and the inner loop from 105 runs top,
            // right, bottom, left, the opposite way. Under NonZero their windings cancel, which
            // leaves the inner area as a hole; reversing either loop would fill it solid.
            moveTo(21.035f, 15.885f)
            curveTo(21.035f, 16.401f, 21.451f, 16.811f, 22.283f, 16.811f)
            curveTo(23.115f, 16.811f, 23.526f, 16.401f, 23.526f, 15.885f)
            curveTo(23.526f, 15.377f, 23.09f, 14.971f, 22.278f, 14.971f)
            curveTo(21.466f, 14.971f, 21.035f, 15.377f, 21.035f, 15.885f)
            close()
            moveTo(22.294f, 15.248f)
            curveTo(22.571f, 15.253f, 22.718f, 15.552f, 22.712f, 15.89f)
            curveTo(22.705f, 16.208f, 22.574f, 16.539f, 22.27f, 16.533f)
            curveTo(21.973f, 16.528f, 21.843f, 16.2f, 21.848f, 15.875f)
            curveTo(21.853f, 15.537f, 22.015f, 15.243f, 22.294f, 15.248f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            fillAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            pathFillType = NonZero,
        ) {
            // The path at 204 repeats this outline shifted left by 8.965 units: 18.655 becomes
            // 9.69 and 20.804 becomes 11.839. Only the starting vertex differs.
            moveTo(18.655f, 16.759f)
            lineTo(19.6f, 16.76f)
            lineTo(20.402f, 15.277f)
            lineTo(20.804f, 15.278f)
            verticalLineTo(15.008f)
            horizontalLineTo(19.595f)
            verticalLineTo(15.277f)
            horizontalLineTo(19.944f)
            lineTo(19.36f, 16.356f)
            lineTo(18.769f, 15.278f)
            lineTo(19.193f, 15.277f)
            lineTo(19.192f, 15.008f)
            horizontalLineTo(17.438f)
            verticalLineTo(15.278f)
            horizontalLineTo(17.84f)
            lineTo(18.655f, 16.759f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            fillAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            pathFillType = NonZero,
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
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            fillAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            pathFillType = NonZero,
        ) {
            // This is the same loop pair as at 99, shifted left by 8.962 units (21.035 to 12.073).
            // The inner loop starts at its right-hand point but still winds opposite to the outer
            // one, so the hole survives NonZero filling.
            moveTo(12.073f, 15.885f)
            curveTo(12.073f, 16.401f, 12.489f, 16.811f, 13.321f, 16.811f)
            curveTo(14.153f, 16.811f, 14.564f, 16.401f, 14.564f, 15.885f)
            curveTo(14.564f, 15.377f, 14.129f, 14.971f, 13.316f, 14.971f)
            curveTo(12.505f, 14.971f, 12.073f, 15.377f, 12.073f, 15.885f)
            close()
            moveTo(13.75f, 15.89f)
            curveTo(13.744f, 16.208f, 13.612f, 16.539f, 13.308f, 16.533f)
            curveTo(13.011f, 16.528f, 12.881f, 16.2f, 12.886f, 15.875f)
            curveTo(12.892f, 15.537f, 13.054f, 15.243f, 13.332f, 15.248f)
            curveTo(13.609f, 15.253f, 13.756f, 15.552f, 13.75f, 15.89f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            fillAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            pathFillType = NonZero,
        ) {
            moveTo(10.228f, 15.008f)
            horizontalLineTo(8.474f)
            verticalLineTo(15.278f)
            horizontalLineTo(8.875f)
            lineTo(9.69f, 16.759f)
            lineTo(10.635f, 16.76f)
            lineTo(11.437f, 15.277f)
            lineTo(11.839f, 15.278f)
            verticalLineTo(15.008f)
            horizontalLineTo(10.63f)
            verticalLineTo(15.277f)
            horizontalLineTo(10.979f)
            lineTo(10.395f, 16.356f)
            lineTo(9.804f, 15.278f)
            lineTo(10.228f, 15.277f)
            verticalLineTo(15.008f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            fillAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            pathFillType = NonZero,
        ) {
            // This is a single contour. It starts on the outer radius-10 circle about (16,16),
            // steps in to the inner circle of radius 8.59 (spanning 7.41 to 24.59) and follows it
            // round. It then steps back out at (21.692, 7.777) and follows the outer circle home.
            // The result is a band 1.41 units thick with a break at the upper right between two
            // 45-degree cuts. With no separate inner loop, the fill rule has no effect here.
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
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            fillAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            pathFillType = NonZero,
        ) {
            // This shape fills the ring's gap, bounded by x 21.03 to 25.606 and y 6.393 to 10.97,
            // a 4.58-unit square. Its two diagonal edges run at 45 degrees, parallel to the ring's
            // cuts.
            moveTo(21.03f, 6.393f)
            verticalLineTo(6.674f)
            curveTo(21.637f, 7.002f, 22.207f, 7.39f, 22.736f, 7.826f)
            lineTo(21.311f, 9.251f)
            curveTo(21.849f, 9.672f, 22.334f, 10.158f, 22.756f, 10.694f)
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
 * Shows the icon at 128 dp, four times its 32 dp default, centred horizontally in a Column, with
 * the property name as its content description.
 */
@Composable
fun Icon32ListIconsVolvoOnCallDarkPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageVector = VolvoAssets.icon32ListIconsVolvoOnCallDark,
            contentDescription = "Icon32ListIconsVolvoOnCallDark",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * Returns the lazily built vector, so every read after the first gets the same instance instead of
 * a rebuild.
 */
val VolvoAssets.icon32ListIconsVolvoOnCallDark: ImageVector get() = darkVector
