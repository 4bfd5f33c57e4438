/*
 * Describes a 32 by 32 vector icon made of two filled paths, an even-odd outline and a disc
 * painted over it, and exposes it as an extension getter on the asset holder. The getter reads a
 * lazy value, so the builder runs on the first call and later calls return that same ImageVector.
 * The preview composable goes through the getter and shows the result at 128 dp.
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
 * Kotlin's default lazy is synchronized, so two threads making the first call at once still run
 * the builder below only once.
 */
public fun VolvoAssets.getIcon32MenuIconsAirQualityActiveTrueStatus51X100Light(): ImageVector = lazyIcon.value
private val lazyIcon: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit is one dp at default size; at the
    // preview's 128 dp each unit spans 4 dp.
    ImageVector.Builder(
        name = "Icon32MenuIconsAirQualityActiveTrueStatus51X100Light",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f
    ).apply {
        // The alpha byte FF makes this fill opaque. EvenOdd leaves empty any region the outline
        // encloses an even number of times, such as where it folds over itself. This path is
        // emitted first, so the disc below paints over it.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(25.264f, 3.124f)
            verticalLineTo(3.124f)
            verticalLineTo(3.124f)
            curveTo(25.244f, 3.073f, 25.23f, 3.037f, 25.194f, 3.0f)
            horizontalLineTo(24.956f)
            curveTo(22.582f, 3.119f, 12.138f, 4.958f, 7.568f, 11.783f)
            curveTo(4.186f, 16.827f, 5.254f, 22.227f, 7.45f, 25.312f)
            curveTo(7.45f, 25.312f, 7.981f, 25.936f, 8.696f, 26.491f)
            curveTo(9.974f, 24.618f, 11.752f, 22.001f, 13.495f, 19.401f)
            curveTo(16.7f, 14.654f, 20.617f, 10.5f, 20.617f, 10.5f)
            curveTo(20.617f, 10.5f, 18.655f, 13.613f, 16.105f, 17.417f)
            curveTo(15.527f, 18.191f, 14.945f, 19.002f, 14.386f, 19.831f)
            curveTo(11.123f, 24.697f, 7.74f, 29.622f, 7.74f, 29.622f)
            lineTo(8.53f, 30.238f)
            curveTo(8.53f, 30.238f, 9.273f, 29.155f, 10.391f, 27.522f)
            curveTo(10.602f, 27.615f, 10.812f, 27.692f, 11.056f, 27.773f)
            curveTo(11.729f, 27.998f, 12.672f, 28.279f, 13.681f, 28.279f)
            curveTo(15.871f, 28.279f, 18.335f, 27.657f, 20.525f, 26.123f)
            // This stretch bends around the disc: (20.054, 23.787) is about 5.95 units from the
            // disc centre (26, 24), so with a radius of 4 roughly 2 units stay clear.
            curveTo(20.222f, 25.405f, 20.054f, 24.616f, 20.054f, 23.787f)
            curveTo(20.054f, 20.517f, 22.67f, 17.858f, 25.924f, 17.789f)
            curveTo(27.468f, 11.669f, 25.959f, 4.992f, 25.312f, 3.237f)
            curveTo(25.29f, 3.192f, 25.275f, 3.155f, 25.264f, 3.124f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFE8D52D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Circle of radius 4 around (26, 24), drawn as two half arcs
            moveTo(26.0f, 24.0f)
            // This sets the start at the disc's left edge (22, 24). Each large-arc sweep covers
            // one half, because a single arc ending on its own start point would draw nothing.
            moveToRelative(-4.0f, 0.0f)
            arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
            arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
        }
    }.build()
}

/**
 * The image is sized to 128 dp, four times its default, and uses the icon name as its content
 * description.
 */
@Composable
public fun Icon32MenuIconsAirQualityActiveTrueStatus51X100LightPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.getIcon32MenuIconsAirQualityActiveTrueStatus51X100Light(),
            contentDescription = "Icon32MenuIconsAirQualityActiveTrueStatus51X100Light",
            modifier = Modifier.size(128.dp)
        )
    }
}
