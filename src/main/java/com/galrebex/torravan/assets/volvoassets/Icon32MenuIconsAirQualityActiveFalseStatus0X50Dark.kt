/*
 * Builds a 32 by 32 vector once, on first read, and serves it through an extension property on the
 * assets object. The builder draws two paths in order. The first is a translucent white shape made
 * of a curved band, a lower arc band and a diagonal stem. The second is an opaque disc of radius
 * 4, centred at (26, 24). The preview reads the same property, so it shows the cached instance.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Every read returns the single ImageVector held by the lazy holder; nothing is rebuilt after the
 * first access.
 */
val VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus0X50Dark: ImageVector
    get() = lazyDarkIcon.value

/**
 * As a private top-level value, the holder is visible only in this file; Kotlin's default lazy
 * mode is synchronized, so the builder block runs once even under concurrent first reads.
 */
private val lazyDarkIcon: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 32, so one path unit maps to one dp at natural size.
    ImageVector
        .Builder(
            name = "Icon32MenuIconsAirQualityActiveFalseStatus0X50Dark",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            // Stroke is null, so the cap, join, width and miter settings have no visible effect;
            // only the white fill at 64 percent alpha is drawn.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 0.64f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // First subpath traces a band about one unit thick: the outer edge climbs to the
                // top near (25.2, 3) and the inner edge returns, e.g. (7.569, 11.783) outside
                // against (8.4, 12.339) inside.
                moveTo(x = 8.615f, y = 26.427f)
                curveTo(
                    x1 = 7.941f,
                    y1 = 25.889f,
                    x2 = 7.451f,
                    y2 = 25.312f,
                    x3 = 7.451f,
                    y3 = 25.312f,
                )
                curveTo(
                    x1 = 5.255f,
                    y1 = 22.227f,
                    x2 = 4.187f,
                    y2 = 16.827f,
                    x3 = 7.569f,
                    y3 = 11.783f,
                )
                curveTo(
                    x1 = 12.139f,
                    y1 = 4.958f,
                    x2 = 22.583f,
                    y2 = 3.119f,
                    x3 = 24.957f,
                    y3 = 3.0f,
                )
                // Short run along y = 3 forms the band's top end; the two tiny curves after it
                // round that corner.
                horizontalLineTo(x = 25.194f)
                curveTo(
                    x1 = 25.231f,
                    y1 = 3.037f,
                    x2 = 25.245f,
                    y2 = 3.073f,
                    x3 = 25.265f,
                    y3 = 3.124f,
                )
                curveTo(
                    x1 = 25.277f,
                    y1 = 3.155f,
                    x2 = 25.291f,
                    y2 = 3.192f,
                    x3 = 25.313f,
                    y3 = 3.237f,
                )
                curveTo(
                    x1 = 25.96f,
                    y1 = 4.992f,
                    x2 = 27.469f,
                    y2 = 11.669f,
                    x3 = 25.925f,
                    y3 = 17.789f,
                )
                // The outer edge turns into the inner edge here; (25.925, 17.789) lies about 6.2
                // units from (26, 24), since dy is 6.211, leaving roughly 2 units clear around the
                // radius-4 disc.
                curveTo(
                    x1 = 25.562f,
                    y1 = 17.796f,
                    x2 = 25.206f,
                    y2 = 17.837f,
                    x3 = 24.861f,
                    y3 = 17.906f,
                )
                curveTo(
                    x1 = 25.458f,
                    y1 = 15.728f,
                    x2 = 25.64f,
                    y2 = 13.433f,
                    x3 = 25.589f,
                    y3 = 11.287f,
                )
                curveTo(
                    x1 = 25.513f,
                    y1 = 8.088f,
                    x2 = 24.921f,
                    y2 = 5.344f,
                    x3 = 24.525f,
                    y3 = 4.038f,
                )
                curveTo(
                    x1 = 23.168f,
                    y1 = 4.179f,
                    x2 = 20.415f,
                    y2 = 4.677f,
                    x3 = 17.443f,
                    y3 = 5.811f,
                )
                curveTo(
                    x1 = 14.051f,
                    y1 = 7.105f,
                    x2 = 10.52f,
                    y2 = 9.174f,
                    x3 = 8.4f,
                    y3 = 12.339f,
                )
                lineTo(x = 8.4f, y = 12.34f)
                curveTo(
                    x1 = 5.295f,
                    y1 = 16.969f,
                    x2 = 6.267f,
                    y2 = 21.89f,
                    x3 = 8.238f,
                    y3 = 24.693f,
                )
                curveTo(
                    x1 = 8.255f,
                    y1 = 24.713f,
                    x2 = 8.281f,
                    y2 = 24.742f,
                    x3 = 8.314f,
                    y3 = 24.778f,
                )
                curveTo(
                    x1 = 8.387f,
                    y1 = 24.857f,
                    x2 = 8.493f,
                    y2 = 24.969f,
                    x3 = 8.626f,
                    y3 = 25.099f,
                )
                curveTo(
                    x1 = 8.783f,
                    y1 = 25.253f,
                    x2 = 8.969f,
                    y2 = 25.425f,
                    x3 = 9.172f,
                    y3 = 25.591f,
                )
                // Straight segment joins the inner edge's lower end back to the start point,
                // closing the band's bottom.
                lineTo(x = 8.615f, y = 26.427f)
                close()
                // Second subpath is an arc band one unit thick (inner edge at y 27.279, outer at
                // 28.279); this right end sits about 5.9 units from the disc centre.
                moveTo(x = 20.204f, y = 25.122f)
                curveTo(
                    x1 = 18.133f,
                    y1 = 26.663f,
                    x2 = 15.771f,
                    y2 = 27.279f,
                    x3 = 13.682f,
                    y3 = 27.279f,
                )
                curveTo(
                    x1 = 13.09f,
                    y1 = 27.279f,
                    x2 = 12.511f,
                    y2 = 27.162f,
                    x3 = 11.99f,
                    y3 = 27.016f,
                )
                lineTo(x = 11.409f, y = 27.887f)
                curveTo(
                    x1 = 12.042f,
                    y1 = 28.083f,
                    x2 = 12.839f,
                    y2 = 28.279f,
                    x3 = 13.682f,
                    y3 = 28.279f,
                )
                curveTo(
                    x1 = 15.872f,
                    y1 = 28.279f,
                    x2 = 18.336f,
                    y2 = 27.657f,
                    x3 = 20.526f,
                    y3 = 26.123f,
                )
                curveTo(
                    x1 = 20.391f,
                    y1 = 25.803f,
                    x2 = 20.282f,
                    y2 = 25.468f,
                    x3 = 20.204f,
                    y3 = 25.122f,
                )
                close()
                // Third subpath is a tapered stem whose edges both start and end at (21.509,
                // 10.93), so it narrows to a point there.
                moveTo(x = 21.509f, y = 10.93f)
                curveTo(
                    x1 = 21.509f,
                    y1 = 10.93f,
                    x2 = 18.779f,
                    y2 = 15.262f,
                    x3 = 15.574f,
                    y3 = 19.95f,
                )
                curveTo(
                    x1 = 12.251f,
                    y1 = 24.816f,
                    x2 = 8.531f,
                    y2 = 30.238f,
                    x3 = 8.531f,
                    y3 = 30.238f,
                )
                // The stem's lower end spans about one unit, from (8.531, 30.238) to (7.741,
                // 29.622), which sets its width at the base.
                lineTo(x = 7.741f, y = 29.622f)
                curveTo(
                    x1 = 7.741f,
                    y1 = 29.622f,
                    x2 = 11.124f,
                    y2 = 24.697f,
                    x3 = 14.387f,
                    y3 = 19.831f,
                )
                curveTo(
                    x1 = 17.592f,
                    y1 = 15.084f,
                    x2 = 21.509f,
                    y2 = 10.93f,
                    x3 = 21.509f,
                    y3 = 10.93f,
                )
                close()
            }
            // Drawn after the white path, so this opaque 0xFF00E400 fill paints over anything it
            // overlaps; for a single circle EvenOdd gives the same result as NonZero.
            path(
                fill = SolidColor(Color(0xFF00E400)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Start at the centre, then step 4 units left so the pen sits at (22, 24), the
                // disc's leftmost point.
                moveTo(x = 26.0f, y = 24.0f)
                moveToRelative(dx = -4.0f, dy = 0.0f)
                // The arc ends 8 units right, at (30, 24); because the end points are exactly a
                // diameter apart it is a half circle, and isPositiveArc picks the side it sweeps.
                arcToRelative(
                    a = 4.0f,
                    b = 4.0f,
                    theta = 0.0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = 8.0f,
                    dy1 = 0.0f,
                )
                // The mirror half circle returns to (22, 24), completing a disc spanning x 22 to
                // 30 and y 20 to 28, which leaves 2 units to the right edge and 4 to the bottom.
                arcToRelative(
                    a = 4.0f,
                    b = 4.0f,
                    theta = 0.0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = -8.0f,
                    dy1 = 0.0f,
                )
            }
        }.build()
}

/**
 * Design-time preview that shows the cached vector in a top-aligned, horizontally centred column.
 */
@Composable
@Preview(name = "Default preview")
fun Icon32MenuIconsAirQualityActiveFalseStatus0X50DarkPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The suppression only silences the line-length lint check; the 128 dp size enlarges the
        // 32 dp icon fourfold, so each path unit shows as 4 dp.
        @Suppress("ktlint:standard:max-line-length")
        Image(
            imageVector = VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus0X50Dark,
            contentDescription = "Icon32MenuIconsAirQualityActiveFalseStatus0X50Dark",
            modifier = Modifier.size(128.dp),
        )
    }
}
