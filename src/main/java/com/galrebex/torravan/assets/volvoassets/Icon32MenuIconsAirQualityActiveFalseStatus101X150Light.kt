/*
 * Defines a 32 by 32 vector icon that is built lazily once and exposed as a VolvoAssets extension
 * property. The first path fills three closed outline shapes in translucent black using even-odd
 * filling. The second path draws a solid orange dot on top. A private composable renders the icon
 * at 128 dp.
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate builds the ImageVector on the first read of the property and then returns the
 * cached instance, so path parsing is not repeated.
 */
private val lazyLightIcon = lazy {
    // The viewport matches the default size, so one path unit equals one dp when the icon is drawn
    // at 32 dp.
    ImageVector.Builder(
        name = "Icon32MenuIconsAirQualityActiveFalseStatus101X150Light",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // The colour is black at 0.56 alpha, so this path draws as a translucent grey. With
        // even-odd filling, any area covered by two overlapping subpaths becomes a hole.
        path(
            fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.56f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Each moveTo starts a new subpath, and each close() ends one, giving three shapes in
            // this path.
            moveTo(8.614f, 26.427f)
            curveTo(7.94f, 25.889f, 7.45f, 25.312f, 7.45f, 25.312f)
            curveTo(5.254f, 22.227f, 4.186f, 16.827f, 7.568f, 11.783f)
            curveTo(12.138f, 4.958f, 22.582f, 3.119f, 24.956f, 3f)
            horizontalLineTo(25.194f)
            curveTo(25.23f, 3.037f, 25.244f, 3.073f, 25.264f, 3.124f)
            verticalLineTo(3.124f)
            verticalLineTo(3.124f)
            curveTo(25.275f, 3.155f, 25.29f, 3.192f, 25.312f, 3.237f)
            curveTo(25.959f, 4.992f, 27.468f, 11.669f, 25.924f, 17.789f)
            curveTo(25.561f, 17.796f, 25.205f, 17.837f, 24.86f, 17.906f)
            curveTo(25.457f, 15.728f, 25.639f, 13.433f, 25.588f, 11.287f)
            curveTo(25.512f, 8.088f, 24.92f, 5.344f, 24.524f, 4.038f)
            curveTo(23.167f, 4.179f, 20.414f, 4.677f, 17.442f, 5.811f)
            curveTo(14.05f, 7.105f, 10.519f, 9.174f, 8.399f, 12.339f)
            lineTo(8.399f, 12.34f)
            curveTo(5.294f, 16.969f, 6.266f, 21.89f, 8.237f, 24.693f)
            curveTo(8.254f, 24.713f, 8.28f, 24.742f, 8.313f, 24.778f)
            curveTo(8.386f, 24.857f, 8.492f, 24.969f, 8.625f, 25.099f)
            curveTo(8.782f, 25.253f, 8.968f, 25.425f, 9.171f, 25.591f)
            lineTo(8.614f, 26.427f)
            close()
            moveTo(20.203f, 25.122f)
            curveTo(18.132f, 26.663f, 15.77f, 27.279f, 13.681f, 27.279f)
            curveTo(13.089f, 27.279f, 12.51f, 27.162f, 11.989f, 27.016f)
            lineTo(11.408f, 27.887f)
            curveTo(12.041f, 28.083f, 12.838f, 28.279f, 13.681f, 28.279f)
            curveTo(15.871f, 28.279f, 18.335f, 27.657f, 20.525f, 26.123f)
            curveTo(20.39f, 25.803f, 20.281f, 25.468f, 20.203f, 25.122f)
            close()
            // This subpath runs in curves from (21.508, 10.93) down to (8.53, 30.238), steps about
            // one unit across to (7.74, 29.622), and curves back, forming a thin diagonal band.
            moveTo(21.508f, 10.93f)
            curveTo(21.508f, 10.93f, 18.778f, 15.262f, 15.573f, 19.95f)
            curveTo(12.25f, 24.816f, 8.53f, 30.238f, 8.53f, 30.238f)
            lineTo(7.74f, 29.622f)
            curveTo(7.74f, 29.622f, 11.123f, 24.697f, 14.386f, 19.831f)
            curveTo(17.591f, 15.084f, 21.508f, 10.93f, 21.508f, 10.93f)
            close()
        }
        // This path uses the default non-zero fill and full alpha. It is declared after the first
        // path, so it paints over it.
        path(
            fill = SolidColor(Color(0xFFFF7E00))
        ) {
            // Ellipse
            moveTo(26f, 24f)
            // This shifts the pen from the centre (26, 24) to the circle's left edge at (22, 24).
            moveToRelative(-4f, 0f)
            // Two half-circle arcs of radius 4, first to (30, 24) and then back to (22, 24), make
            // a full circle centred at (26, 24). It spans x 22 to 30 and y 20 to 28. A single arc
            // cannot draw this, because an arc whose start and end points are the same draws
            // nothing.
            arcToRelative(4f, 4f, 0f, isMoreThanHalf = true, isPositiveArc = true, 8f, 0f)
            arcToRelative(4f, 4f, 0f, isMoreThanHalf = true, isPositiveArc = true, -8f, 0f)
        }
    }.build()
}

public val VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus101X150Light: ImageVector get() = lazyLightIcon.value

/**
 * This shows the icon at 128 dp, four times its default size, in a column aligned to the top-start
 * corner.
 */
@Composable
private fun Icon32MenuIconsAirQualityActiveFalseStatus101X150LightPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            imageVector = VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus101X150Light,
            contentDescription = "Icon32MenuIconsAirQualityActiveFalseStatus101X150Light",
            modifier = Modifier.size(128.dp)
        )
    }
}
