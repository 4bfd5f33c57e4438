/*
 * Builds a 24-by-24 gauge-style icon as a lazily created ImageVector on VolvoIcons, plus a preview
 * that renders it. Six filled paths are added in order: two arc bands forming most of a ring
 * around (12, 13), a small ring with a needle pointing up-right, and three vertical bars in the
 * top-left gap the arcs leave open. The vector is built on first read, and later reads return that
 * same instance.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate belongs to the property, not to any receiver, so the builder runs once and the
 * receiver is never used; Kotlin's default lazy mode synchronizes that first build across threads.
 */
public val VolvoIcons.Icon24ActionIconsAverageActiveFalse: ImageVector by lazy {
    // Viewport and default size match, so one path unit is one dp at 24dp; at the preview's 128dp
    // each unit becomes about 5.33dp.
    ImageVector.Builder(
        name = "Icon24ActionIconsAverageActiveFalse",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Lower-left arc band: its outer edge runs from (4.22, 20.78) to (1, 13), both 11 units
        // from (12, 13), and its inner edge sits about one unit further in.
        addPath(
            pathData = PathBuilder()
            .apply {
                moveTo(4.22f, 20.78f)
                curveTo(2.229f, 18.787f,  1.0f, 16.035f,  1.0f, 13.0f)
                horizontalLineTo(2.005f)
                curveTo(2.005f, 15.758f,  3.121f, 18.259f,  4.931f, 20.069f)
                lineTo(4.22f, 20.78f)
                close(         )
            }
            .nodes,
            name = "",
            fill  = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke  = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        // Right-hand band on the same centre: outer edge from (12, 2) over the top down to (19.78,
        // 20.78), inner edge at a radius just under 10, leaving the quarter between (1, 13) and
        // (12, 2) open for the bars.
        addPath(
            pathData = PathBuilder()
            .apply {
                moveTo(21.996f, 13.002f)
                curveTo(21.969f, 7.485f,  17.506f, 3.005f,  12.0f, 3.005f)
                verticalLineTo(2.0f)
                curveTo(18.065f, 2.0f,  22.972f, 6.935f,  23.0f, 13.0f)
                curveTo(23.0f, 16.044f,  21.768f, 18.792f,  19.78f, 20.78f)
                lineTo(19.069f, 20.069f)
                curveTo(20.876f, 18.263f,  21.995f, 15.767f,  21.996f, 13.002f)
                close(         )
            }
            .nodes,
            name = "",
            fill  = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke  = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        // Hub and needle: the first subpath outlines a radius-3 disc around (12, 13) with a
        // one-unit-wide spur out to about (17.5, 7.5), and the second traces a circle of radius
        // about 2 inside it.
        addPath(
            pathData = PathBuilder()
            .apply {
                moveTo(12.0f, 10.0f)
                curveTo(10.346f, 10.0f,  9.0f, 11.338f,  9.0f, 13.0f)
                curveTo(9.0f, 14.654f,  10.338f, 16.0f,  12.0f, 16.0f)
                curveTo(13.654f, 16.0f,  15.0f, 14.662f,  15.0f, 13.0f)
                curveTo(14.997f, 12.354f,  14.791f, 11.755f,  14.443f, 11.265f)
                lineTo(17.854f, 7.854f)
                lineTo(17.146f, 7.146f)
                lineTo(13.736f, 10.556f)
                curveTo(13.247f, 10.206f,  12.648f, 10.0f,  12.0f, 10.0f)
                close(         )
                // Even-odd filling counts this inner circle as a second crossing, so its area is
                // cut out and the hub shows as a ring about one unit thick whichever way each
                // subpath winds.
                moveTo(10.005f, 13.0f)
                curveTo(10.005f, 11.895f,  10.899f, 11.005f,  12.0f, 11.005f)
                curveTo(13.094f, 11.005f,  13.989f, 11.896f,  13.995f, 13.002f)
                curveTo(13.994f, 14.106f,  13.1f, 14.995f,  12.0f, 14.995f)
                curveTo(10.895f, 14.995f,  10.005f, 14.101f,  10.005f, 13.0f)
                close(         )
            }
            .nodes,
            name = "",
            fill  = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke  = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        )
        // Tallest bar, x = 4 to 5 and eight units high; all three bars share a baseline at y = 10,
        // three units above the hub's centre.
        addPath(
            pathData = PathBuilder()
            .apply {
                moveTo(4.0f, 2.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(2.0f)
                close(         )
            }
            .nodes,
            name = "",
            fill  = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke  = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        // Bar from x = 7 to 8, five units high; tracing it right to left makes no visible
        // difference for one closed rectangle under non-zero filling.
        addPath(
            pathData = PathBuilder()
            .apply {
                moveTo(8.0f, 5.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(8.0f)
                verticalLineTo(5.0f)
                close(         )
            }
            .nodes,
            name = "",
            fill  = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke  = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        // Shortest bar at the left edge, x = 1 to 2 and four units high, giving heights 4, 8 and 5
        // from left to right.
        addPath(
            pathData = PathBuilder()
            .apply {
                moveTo(1.0f, 6.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(1.0f)
                verticalLineTo(6.0f)
                close(         )
            }
            .nodes,
            name = "",
            fill  = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke  = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
    }
    .build()
}


@Composable
@Preview(showBackground = true, device = "spec:width=293.5dp,height=593.5dp,dpi=480")
fun Icon24ActionIconsAverageActiveFalsePreview() {
    Column {
        // Icon draws the vector in its tint, by default the current content colour, so the black
        // path fill only shows as black when that colour is black.
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsAverageActiveFalse,
            contentDescription = "Icon24ActionIconsAverageActiveFalse",
            modifier = Modifier.size(128.dp)
        )
    }
}
