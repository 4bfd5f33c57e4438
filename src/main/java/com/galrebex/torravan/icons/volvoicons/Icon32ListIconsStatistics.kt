/*
 * Builds a 32×32 filled vector image of a dial with a needle and three bars, and a composable that
 * previews it. The lazy property runs ImageVector.Builder once on first read, adding six
 * black-filled, unstroked paths in order: two 1-unit-thick arc bands forming an open ring about
 * (16, 17), a needle with a hollow hub, and three vertical bars in the ring's open upper-left
 * quarter. Every later read returns the same cached instance, which the preview shows in a
 * material Icon.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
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
import com.galrebex.torravan.icons.VolvoIcons

/**
 * A representation of Icon32ListIconsStatistics.
 */
public val VolvoIcons.Icon32ListIconsStatistics: ImageVector by lazy {
    // One path unit is one dp at default size; all shapes stay within x 3 to 29 and y 4 to about
    // 26.2.
    ImageVector.Builder(
        name = "Icon32ListIconsStatistics",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // Lower-left band of the ring, between radius 13 and radius 12 about (16, 17).
        path(
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Outer arc from 45 degrees below left up to (3, 17): here dx = −9.195 and dy = 9.193,
            // about 13 from the centre; the step to x = 4 makes the band 1 unit thick.
            moveTo(6.805f, 26.193f)
            curveTo(4.452f, 23.839f, 3.0f, 20.587f, 3.0f, 17.0f)
            horizontalLineTo(4.0f)
            curveTo(4.0f, 20.311f, 5.34f, 23.313f, 7.512f, 25.486f)
            lineTo(6.805f, 26.193f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Runs from the right side round the top to (16, 5), steps out to (16, 4), then sweeps
            // over the top and right down to 45 degrees below right; with the first band this
            // leaves the ring open at the bottom and across the upper-left quarter.
            moveTo(28.0f, 17.002f)
            curveTo(27.969f, 10.38f, 22.611f, 5.0f, 16.0f, 5.0f)
            verticalLineTo(4.0f)
            curveTo(23.168f, 4.0f, 28.967f, 9.832f, 29.0f, 17.0f)
            curveTo(29.0f, 20.598f, 27.544f, 23.846f, 25.193f, 26.195f)
            lineTo(24.486f, 25.488f)
            curveTo(26.656f, 23.32f, 27.999f, 20.322f, 28.0f, 17.002f)
            close()
        }
        // EvenOdd leaves the area covered by both subpaths unfilled, so the inner circle cuts a
        // hole in the hub.
        path(
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer subpath: a radius-3 circle about (16, 17) whose upper-right edge breaks into a
            // 1-unit-wide needle; the tip edge is centred on (22.5, 10.5), 6.5 right of and 6.5
            // above the centre, so the needle points at 45 degrees.
            moveTo(16.0f, 20.0f)
            curveTo(17.654f, 20.0f, 19.0f, 18.662f, 19.0f, 17.0f)
            curveTo(18.997f, 16.354f, 18.791f, 15.755f, 18.442f, 15.265f)
            lineTo(22.854f, 10.854f)
            lineTo(22.146f, 10.146f)
            lineTo(17.736f, 14.556f)
            curveTo(17.247f, 14.206f, 16.647f, 14.0f, 16.0f, 14.0f)
            curveTo(14.346f, 14.0f, 13.0f, 15.338f, 13.0f, 17.0f)
            curveTo(13.0f, 18.654f, 14.338f, 20.0f, 16.0f, 20.0f)
            close()
            // Inner subpath: a radius-1 circle about the same centre, leaving a hub ring 2 units
            // thick.
            moveTo(14.0f, 17.0f)
            curveTo(14.0f, 15.892f, 14.896f, 15.0f, 16.0f, 15.0f)
            curveTo(17.097f, 15.0f, 17.994f, 15.894f, 18.0f, 17.002f)
            curveTo(17.999f, 18.109f, 17.103f, 19.0f, 16.0f, 19.0f)
            curveTo(14.892f, 19.0f, 14.0f, 18.104f, 14.0f, 17.0f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The three bars are 1 unit wide on a shared base at y = 13; this one at x 7–8 rises
            // 13 − 4 = 9, the one at x 11–12 rises 6, and the one at x 3–4 rises 3.
            moveTo(7.0f, 4.0f)
            horizontalLineTo(8.0f)
            verticalLineTo(13.0f)
            horizontalLineTo(7.0f)
            verticalLineTo(4.0f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Traced in the opposite direction to the other bars; as its own single contour under
            // NonZero it is filled all the same.
            moveTo(12.0f, 7.0f)
            horizontalLineTo(11.0f)
            verticalLineTo(13.0f)
            horizontalLineTo(12.0f)
            verticalLineTo(7.0f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(3.0f, 10.0f)
            horizontalLineTo(4.0f)
            verticalLineTo(13.0f)
            horizontalLineTo(3.0f)
            verticalLineTo(10.0f)
            close()
        }
    }.build()
}

/**
 * At 128 dp, four times the default, each 1-unit band and bar draws 4 dp thick, and the Icon's
 * default tint replaces the black fill colour.
 */
@Composable
public fun Icon32ListIconsStatisticsPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsStatistics,
            contentDescription = "Icon32ListIconsStatistics",
            modifier = Modifier.size(128.dp),
        )
    }
}
