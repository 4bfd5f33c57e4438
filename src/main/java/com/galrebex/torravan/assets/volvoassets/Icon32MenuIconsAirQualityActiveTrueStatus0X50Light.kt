/*
 * Builds a 32 by 32 vector icon only once, on the first read of the extension property, from two
 * filled paths: a closed outline made of curves, with a small circle drawn over it. The private
 * lazy holds the single instance, so each read of the property returns the same ImageVector. The
 * preview composable reads that property and shows the icon enlarged.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * This is private at top level, so other icon files in this package can also use the name lazyIcon
 * without a clash. Kotlin's default lazy is synchronized, so the builder runs once even if several
 * threads read it first at the same time.
 */
private val lazyIcon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon32MenuIconsAirQualityActiveTrueStatus0X50Light",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f
    ).apply {
        // Paths are painted in the order they are added, so this outline lies under the circle
        // added next.
        addPath(
            pathData = PathBuilder().apply {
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
                // The edge from here to (25.924, 17.789) keeps about 6 units from the circle's
                // centre at (26, 24). For example, (20.054, 23.787) is 5.95 away, so a gap stays
                // around the radius-4 circle.
                curveTo(20.222f, 25.405f, 20.054f, 24.616f, 20.054f, 23.787f)
                curveTo(20.054f, 20.517f, 22.67f, 17.858f, 25.924f, 17.789f)
                curveTo(27.468f, 11.669f, 25.959f, 4.992f, 25.312f, 3.237f)
                curveTo(25.29f, 3.192f, 25.275f, 3.155f, 25.264f, 3.124f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF2A609D))
        )
        addPath(
            pathData = PathBuilder().apply {
                // The path starts at the centre (26, 24) and steps left 4 to (22, 24). Two half
                // arcs of radius 4 then go to (30, 24) and back, giving a full circle within x
                // 22..30 and y 20..28.
                moveTo(26.0f, 24.0f)
                moveToRelative(-4.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
            }.nodes,
            fill = SolidColor(Color(0xFF00E400)),
            pathFillType = PathFillType.EvenOdd
        )
    }.build()
}

val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus0X50Light: ImageVector
    get() = lazyIcon.value


@Preview(name = "Icon", showBackground = true)
@Composable
fun Icon32MenuIconsAirQualityActiveTrueStatus0X50LightPreview() {
    Column {
        // At 128 dp the 32-unit viewport is scaled four times. The content description is the
        // property's name, taken from its reference.
        Image(
            imageVector = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus0X50Light,
            contentDescription = VolvoAssets::Icon32MenuIconsAirQualityActiveTrueStatus0X50Light.name,
            modifier = Modifier.size(128.dp)
        )
    }
}
