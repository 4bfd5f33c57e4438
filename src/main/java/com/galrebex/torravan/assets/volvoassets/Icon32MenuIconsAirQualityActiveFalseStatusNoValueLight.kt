/*
 * Builds a 32 by 32 vector icon once, on first access, and provides a preview that displays it.
 * Two paths are painted in order: first a translucent black path holding a curved closed band, a
 * separate lower arc and a diagonal stem, then an opaque light gray dot on top at the lower right.
 * The band and the arc stop short of the dot's area, so the dot sits in a gap instead of over a
 * line.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate belongs to this top-level property, so every read, on any receiver, returns
 * the same ImageVector. The viewport and the default size are both 32, so one path unit is one dp
 * at default size.
 */
val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoValueLight: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon32MenuIconsAirQualityActiveFalseStatusNoValueLight",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        // Transparency comes from fillAlpha 0.56, not from the color's alpha byte. EvenOdd leaves
        // unpainted any area enclosed by an even number of these subpaths.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Band subpath: on the right it turns back at (24.860, 17.906) instead of continuing
            // down. This keeps it clear of the dot, whose top is at 23.787 - 4 = 19.787.
            moveTo(x = 8.614f, y = 26.427f)
            curveTo(7.940f, 25.889f, 7.450f, 25.312f, 7.450f, 25.312f)
            curveTo(5.254f, 22.227f, 4.186f, 16.827f, 7.568f, 11.783f)
            curveTo(12.138f, 4.958f, 22.582f, 3.119f, 24.956f, 3.000f)
            horizontalLineTo(25.194f)
            curveTo(25.230f, 3.037f, 25.244f, 3.073f, 25.264f, 3.124f)
            verticalLineTo(3.124f)
            verticalLineTo(3.124f)
            curveTo(25.275f, 3.155f, 25.290f, 3.192f, 25.312f, 3.237f)
            curveTo(25.959f, 4.992f, 27.468f, 11.669f, 25.924f, 17.789f)
            curveTo(25.561f, 17.796f, 25.205f, 17.837f, 24.860f, 17.906f)
            curveTo(25.457f, 15.728f, 25.639f, 13.433f, 25.588f, 11.287f)
            curveTo(25.512f, 8.088f, 24.920f, 5.344f, 24.524f, 4.038f)
            curveTo(23.167f, 4.179f, 20.414f, 4.677f, 17.442f, 5.811f)
            curveTo(14.050f, 7.105f, 10.519f, 9.174f, 8.399f, 12.339f)
            lineTo(x = 8.399f, y = 12.340f)
            curveTo(5.294f, 16.969f, 6.266f, 21.890f, 8.237f, 24.693f)
            curveTo(8.254f, 24.713f, 8.280f, 24.742f, 8.313f, 24.778f)
            curveTo(8.386f, 24.857f, 8.492f, 24.969f, 8.625f, 25.099f)
            curveTo(8.782f, 25.253f, 8.968f, 25.425f, 9.171f, 25.591f)
            lineTo(x = 8.614f, y = 26.427f)
            close()
            // Lower arc subpath: it begins at x 20.203, just left of the dot's left edge at 25.910
            // - 4 = 21.910.
            moveTo(x = 20.203f, y = 25.122f)
            curveTo(18.132f, 26.663f, 15.770f, 27.279f, 13.681f, 27.279f)
            curveTo(13.089f, 27.279f, 12.510f, 27.162f, 11.989f, 27.016f)
            lineTo(x = 11.408f, y = 27.887f)
            curveTo(12.041f, 28.083f, 12.838f, 28.279f, 13.681f, 28.279f)
            curveTo(15.871f, 28.279f, 18.335f, 27.657f, 20.525f, 26.123f)
            curveTo(20.390f, 25.803f, 20.281f, 25.468f, 20.203f, 25.122f)
            close()
            // Stem subpath: a thin tapered stroke from (21.508, 10.930) down to its two bottom
            // ends at (8.530, 30.238) and (7.740, 29.622).
            moveTo(x = 21.508f, y = 10.930f)
            curveTo(21.508f, 10.930f, 18.778f, 15.262f, 15.573f, 19.950f)
            curveTo(12.250f, 24.816f, 8.530f, 30.238f, 8.530f, 30.238f)
            lineTo(x = 7.740f, y = 29.622f)
            curveTo(7.740f, 29.622f, 11.123f, 24.697f, 14.386f, 19.831f)
            curveTo(17.591f, 15.084f, 21.508f, 10.930f, 21.508f, 10.930f)
            close()
        }
        // Status dot: a circle of radius 4 drawn as two half arcs
        path(
            fill = SolidColor(Color(0xFFD5D5D5)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The circle's center is (25.910, 23.787). The relative move puts the pen at the
            // leftmost point, (21.910, 23.787), so the +8 and -8 arcs each span one diameter.
            moveTo(x = 25.910f, y = 23.787f)
            moveToRelative(dx = -4.0f, dy = 0.0f)
            arcToRelative(
                a = 4.0f,
                b = 4.0f,
                theta = 0.0f,
                isMoreThanHalf = true,
                isPositiveArc = true,
                dx1 = 8.0f,
                dy1 = 0.0f
            )
            arcToRelative(
                a = 4.0f,
                b = 4.0f,
                theta = 0.0f,
                isMoreThanHalf = true,
                isPositiveArc = true,
                dx1 = -8.0f,
                dy1 = 0.0f
            )
        }
    }.build()
}

/**
 * Shows the vector at 128 dp, four times its default size, with the property name as content
 * description.
 */
@Composable
fun Icon32MenuIconsAirQualityActiveFalseStatusNoValueLightPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoValueLight,
            contentDescription = "Icon32MenuIconsAirQualityActiveFalseStatusNoValueLight",
            modifier = Modifier.size(128.dp)
        )
    }
}
