/*
 * Builds the dark-style vector of this icon once, on first read of its extension property, and
 * caches it so every later read returns the same ImageVector. The drawing is two filled paths in a
 * 32 by 32 viewport. The first is a translucent white shape made of three subpaths, and the second
 * is an opaque disc at the lower right. A Composable preview renders the cached vector enlarged.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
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
 * Kotlin's default lazy mode synchronizes initialization, so concurrent first reads still build
 * the vector only once.
 */
private val darkIconLazy: Lazy<ImageVector> = lazy {
    Builder(
        name = "Icon32MenuIconsAirQualityActiveFalseStatus301X500Dark",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // White at 0.64 alpha with a null stroke, so the stroke width, cap, join and miter values
        // have no visible effect. With EvenOdd fill, a region covered by two overlapping subpaths
        // is left unfilled.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd,
        ) {
            // The first closed subpath is made of cubic curves and short straight segments, and
            // each close() joins back to its own moveTo point.
            moveTo(8.615f, 26.427f)
            curveTo(7.941f, 25.889f, 7.451f, 25.312f, 7.451f, 25.312f)
            curveTo(5.255f, 22.227f, 4.187f, 16.827f, 7.569f, 11.783f)
            curveTo(12.139f, 4.958f, 22.583f, 3.119f, 24.957f, 3.0f)
            horizontalLineTo(25.194f)
            curveTo(25.231f, 3.037f, 25.245f, 3.073f, 25.265f, 3.124f)
            curveTo(25.277f, 3.155f, 25.291f, 3.192f, 25.313f, 3.237f)
            curveTo(25.96f, 4.992f, 27.469f, 11.669f, 25.925f, 17.789f)
            curveTo(25.562f, 17.796f, 25.206f, 17.837f, 24.861f, 17.906f)
            curveTo(25.458f, 15.728f, 25.64f, 13.433f, 25.589f, 11.287f)
            curveTo(25.513f, 8.088f, 24.921f, 5.344f, 24.525f, 4.038f)
            curveTo(23.168f, 4.179f, 20.415f, 4.677f, 17.443f, 5.811f)
            curveTo(14.051f, 7.105f, 10.52f, 9.174f, 8.4f, 12.339f)
            lineTo(8.4f, 12.34f)
            curveTo(5.295f, 16.969f, 6.267f, 21.89f, 8.238f, 24.693f)
            curveTo(8.255f, 24.713f, 8.281f, 24.742f, 8.314f, 24.778f)
            curveTo(8.387f, 24.857f, 8.493f, 24.969f, 8.626f, 25.099f)
            curveTo(8.783f, 25.253f, 8.969f, 25.425f, 9.172f, 25.591f)
            lineTo(8.615f, 26.427f)
            close()
            // The second subpath is a narrow band along the bottom, spanning about x 11.4 to 20.5.
            moveTo(20.204f, 25.122f)
            curveTo(18.133f, 26.663f, 15.771f, 27.279f, 13.682f, 27.279f)
            curveTo(13.09f, 27.279f, 12.511f, 27.162f, 11.99f, 27.016f)
            lineTo(11.409f, 27.887f)
            curveTo(12.042f, 28.083f, 12.839f, 28.279f, 13.682f, 28.279f)
            curveTo(15.872f, 28.279f, 18.336f, 27.657f, 20.526f, 26.123f)
            curveTo(20.391f, 25.803f, 20.282f, 25.468f, 20.204f, 25.122f)
            close()
            // The third subpath is a thin diagonal from near (21.5, 10.9) down to near (7.7,
            // 29.6).
            moveTo(21.509f, 10.93f)
            curveTo(21.509f, 10.93f, 18.779f, 15.262f, 15.574f, 19.95f)
            curveTo(12.251f, 24.816f, 8.531f, 30.238f, 8.531f, 30.238f)
            lineTo(7.741f, 29.622f)
            curveTo(7.741f, 29.622f, 11.124f, 24.697f, 14.387f, 19.831f)
            curveTo(17.592f, 15.084f, 21.509f, 10.93f, 21.509f, 10.93f)
            close()
        }
        // This path is drawn after the first one, so its opaque fill covers it wherever the two
        // overlap.
        path(
            fill = SolidColor(Color(0xFF7F0023)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
        ) {
            moveTo(26.0f, 24.0f)
            // Starts at the circle's left edge, where the center (26, 24) shifted left by the
            // radius 4 gives (22, 24).
            moveToRelative(-4.0f, 0.0f)
            // Two half-circle arcs of radius 4, first to (30, 24) and then back to (22, 24), trace
            // a full circle spanning x 22 to 30 and y 20 to 28, inside the viewport.
            arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
            arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
        }
    }.build()
}

/**
 * - Name: Icon32MenuIconsAirQualityActiveFalseStatus301X500
 * - Style: Dark
 */
val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus301X500Dark: ImageVector
    get() = darkIconLazy.value

/**
 * Shows the dark vector at 128dp, four times its 32dp default, so each viewport unit draws as 4dp.
 */
@Composable
fun Icon32MenuIconsAirQualityActiveFalseStatus301X500DarkPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus301X500Dark,
            contentDescription = "Icon32MenuIconsAirQualityActiveFalseStatus301X500Dark",
            modifier = Modifier.size(128.dp),
        )
    }
}
