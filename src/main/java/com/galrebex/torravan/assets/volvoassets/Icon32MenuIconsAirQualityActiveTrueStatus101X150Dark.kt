/*
 * Builds the dark-theme 32 by 32 vector icon once, on first read. It is a closed curved outline
 * filled with one opaque colour, plus a radius-4 circle filled with another colour and added after
 * it, so the circle is drawn on top. The extension property returns the single cached ImageVector,
 * and the preview composable reads it to show it enlarged.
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
 * This is file-private, so the same name in sibling icon files does not clash. The builder block
 * runs only on the first read of the property below.
 */
private val lazyIcon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon32MenuIconsAirQualityActiveTrueStatus101X150Dark",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The outline begins at (25.313, 3.237), and its last curve returns to that point,
                // so close() adds no visible segment.
                moveTo(25.313f, 3.237f)
                curveTo(25.291f, 3.192f, 25.277f, 3.155f, 25.265f, 3.124f)
                curveTo(25.245f, 3.073f, 25.231f, 3.037f, 25.194f, 3.0f)
                horizontalLineTo(24.957f)
                curveTo(22.583f, 3.119f, 12.139f, 4.958f, 7.569f, 11.783f)
                curveTo(4.187f, 16.827f, 5.255f, 22.227f, 7.451f, 25.312f)
                curveTo(7.451f, 25.312f, 7.982f, 25.936f, 8.697f, 26.491f)
                curveTo(9.975f, 24.618f, 11.753f, 22.001f, 13.496f, 19.401f)
                curveTo(16.701f, 14.654f, 20.618f, 10.5f, 20.618f, 10.5f)
                curveTo(20.618f, 10.5f, 18.656f, 13.613f, 16.106f, 17.417f)
                curveTo(15.528f, 18.191f, 14.946f, 19.002f, 14.387f, 19.831f)
                curveTo(11.124f, 24.697f, 7.741f, 29.622f, 7.741f, 29.622f)
                // A short straight edge, about 1 unit long from (7.741, 29.622) to (8.531,
                // 30.238), joins two curves at the outline's largest y.
                lineTo(8.531f, 30.238f)
                curveTo(8.531f, 30.238f, 9.274f, 29.155f, 10.392f, 27.522f)
                curveTo(10.603f, 27.615f, 10.813f, 27.692f, 11.057f, 27.773f)
                curveTo(11.73f, 27.998f, 12.673f, 28.279f, 13.682f, 28.279f)
                curveTo(15.872f, 28.279f, 18.336f, 27.657f, 20.526f, 26.123f)
                curveTo(20.223f, 25.405f, 20.055f, 24.616f, 20.055f, 23.787f)
                curveTo(20.055f, 20.517f, 22.671f, 17.858f, 25.925f, 17.789f)
                curveTo(27.469f, 11.669f, 25.96f, 4.992f, 25.313f, 3.237f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF2387EB))
        )
        addPath(
            pathData = PathBuilder().apply {
                // The centre is (26, 24). Moving -4 in x reaches (22, 24), the first arc crosses 8
                // units to (30, 24), and the second arc returns, closing a circle of radius 4.
                moveTo(26.0f, 24.0f)
                moveToRelative(-4.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
            }.nodes,
            fill = SolidColor(Color(0xFFFF7E00)),
            pathFillType = PathFillType.EvenOdd
        )
    }.build()
}

val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus101X150Dark: ImageVector
    get() = lazyIcon.value


@Preview(name = "Icon", showBackground = true)
@Composable
fun Icon32MenuIconsAirQualityActiveTrueStatus101X150DarkPreview() {
    Column {
        // The icon is shown at 128 dp, four times its 32 dp default size, with the property's own
        // name as its description.
        Image(
            imageVector = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus101X150Dark,
            contentDescription = VolvoAssets::Icon32MenuIconsAirQualityActiveTrueStatus101X150Dark.name,
            modifier = Modifier.size(128.dp)
        )
    }
}
