/*
 * Builds a 32 by 32 dp vector icon once, on first access, and exposes it as an extension property
 * on VolvoAssets. The icon has two layers: three outlined shapes in translucent white, then a
 * solid gray circle drawn over them. A preview composable renders the vector at 128 dp.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The viewport and default size are both 32, so one path unit equals one dp.
 */
private val darkIconLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon32MenuIconsAirQualityActiveFalseStatusNoValueDark",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    ).apply {
        // First layer: three closed subpaths filled white at 64% alpha, using the even-odd rule,
        // which leaves any area covered twice unfilled.
        addPath(
            pathData = PathBuilder().apply {
                // The outline runs from the lower left up to y 3 near the top right, then turns
                // back along itself, so it draws a curved band rather than a solid shape.
                moveTo(8.615f, 26.427f)
                curveTo(7.941f, 25.889f, 7.4510002f, 25.312f, 7.4510002f, 25.312f)
                curveTo(5.255f, 22.227f, 4.187f, 16.827f, 7.569f, 11.783f)
                curveTo(12.139f, 4.958f, 22.583f, 3.119f, 24.957f, 3.0f)
                horizontalLineTo(25.194f)
                curveTo(25.231f, 3.037f, 25.245f, 3.073f, 25.265f, 3.124f)
                curveTo(25.277f, 3.155f, 25.291f, 3.192f, 25.313f, 3.237f)
                // The band ends at about y 17.8. The circle's top edge is at 23.787 minus 4, about
                // 19.8, so the two do not touch.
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
                // A short curved strip along the bottom. It ends near x 20.2 to 20.5, left of the
                // circle's left edge at 21.91.
                moveTo(20.204f, 25.122f)
                curveTo(18.133f, 26.663f, 15.771f, 27.279f, 13.682f, 27.279f)
                curveTo(13.090f, 27.279f, 12.511f, 27.162f, 11.990f, 27.016f)
                lineTo(11.409f, 27.887f)
                curveTo(12.042f, 28.083f, 12.839f, 28.279f, 13.682f, 28.279f)
                curveTo(15.872f, 28.279f, 18.336f, 27.657f, 20.526f, 26.123f)
                curveTo(20.391f, 25.803f, 20.282f, 25.468f, 20.204f, 25.122f)
                close()
                // A thin diagonal from about (21.5, 10.9) down to the lower left, between (8.5,
                // 30.2) and (7.7, 29.6).
                moveTo(21.509f, 10.93f)
                curveTo(21.509f, 10.93f, 18.779f, 15.262f, 15.574f, 19.95f)
                curveTo(12.251f, 24.816f, 8.531f, 30.238f, 8.531f, 30.238f)
                lineTo(7.741f, 29.622f)
                curveTo(7.741f, 29.622f, 11.124f, 24.697f, 14.387f, 19.831f)
                curveTo(17.592f, 15.084f, 21.509f, 10.93f, 21.509f, 10.93f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // Second layer: a circle of radius 4 centred at (25.91, 23.787). The pen moves left 4 to
        // the circle's edge, then two half-circle arcs of width 8 go right and back.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(25.91f, 23.787f)
                moveToRelative(-4.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 8.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -8.0f, 0.0f)
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF707070)),
            fillAlpha = 1.0f,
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
 * Every read returns the same cached ImageVector, so the builder runs only once.
 */
val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoValueDark: ImageVector
    get() = darkIconLazy.value

@Preview
@Composable
fun Icon32MenuIconsAirQualityActiveFalseStatusNoValueDarkPreview() = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The size modifier overrides the 32 dp default and shows the vector four times larger.
    Image(
        imageVector = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoValueDark,
        contentDescription = "Icon32MenuIconsAirQualityActiveFalseStatusNoValueDark",
        modifier = Modifier.size(128.dp),
    )
}
