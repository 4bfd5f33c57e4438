/*
 * Builds a 24×24 vector icon from five filled black paths: two glyph-like outlines in the upper
 * left, two arc bands and a small ring, where the arcs and the ring share the centre (14, 13). The
 * extension property builds the ImageVector once, on its first read, through the lazy delegate,
 * and later reads return that same cached instance. Each path call appends to the builder in
 * order, so a later path paints over an earlier one where they overlap, and build() produces the
 * finished image. The preview composable reads the property and shows the icon enlarged.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

@Suppress("ObjectPropertyName")
public val VolvoIcons.Icon24ListIconsTripTa: ImageVector by lazy {
    // The default size equals the viewport, so one path unit maps to 1dp at natural size.
    ImageVector.Builder(
            name = "Icon24ListIconsTripTa",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // One closed outline with no inner subpath, so NonZero fill is enough. It is a bar
                // 0.74 high (y 3.012 to 3.752) running from x 2.274 to 7.754, with a stem 0.86
                // wide (x 4.584 to 5.444) hanging from it down to y 9.832.
                moveTo(5.444f, 9.832f)
                horizontalLineTo(4.584f)
                verticalLineTo(3.752f)
                horizontalLineTo(2.274f)
                verticalLineTo(3.012f)
                horizontalLineTo(7.754f)
                verticalLineTo(3.752f)
                horizontalLineTo(5.444f)
                verticalLineTo(9.832f)
                close()
            }
            // EvenOdd turns the second subpath into a hole, because any point inside both contours
            // is crossed twice and stays unpainted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Outer contour: it rises from the baseline at y 9.832 to a flat top at y 3.012
                // and comes back down, with the edge at y 8.012 spanning x 9.026 to 11.986.
                moveTo(7.446f, 9.832f)
                lineTo(10.056f, 3.012f)
                horizontalLineTo(10.996f)
                lineTo(13.616f, 9.832f)
                horizontalLineTo(12.636f)
                lineTo(11.986f, 8.012f)
                horizontalLineTo(9.026f)
                lineTo(8.386f, 9.832f)
                horizontalLineTo(7.446f)
                close()
                // The inner contour runs from y 3.822 down to y 7.332 inside the peak and is left
                // unfilled.
                moveTo(10.486f, 3.822f)
                curveTo(10.376f, 4.232f, 10.166f, 4.832f, 9.596f, 6.382f)
                lineTo(9.266f, 7.332f)
                horizontalLineTo(11.736f)
                lineTo(11.406f, 6.402f)
                curveTo(11.38f, 6.331f, 11.354f, 6.261f, 11.33f, 6.194f)
                curveTo(10.815f, 4.795f, 10.601f, 4.213f, 10.496f, 3.822f)
                horizontalLineTo(10.486f)
                close()
            }
            // The outer edge lies at radius 10 around (14, 13): (4, 13) is 10 left of centre, and
            // (6.784, 19.924) is also about 10 away. The inner curve returns along radius 9 to (5,
            // 13), which makes a band 1 unit thick.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(4.0f, 13.001f)
                curveTo(4.0f, 15.688f, 5.059f, 18.127f, 6.784f, 19.924f)
                lineTo(7.491f, 19.216f)
                curveTo(5.948f, 17.601f, 5.0f, 15.411f, 5.0f, 13.001f)
                horizontalLineTo(4.0f)
                close()
            }
            // Continues the same radius 9–10 band on the right. It starts at x 15 near the top,
            // sweeps through (23, 13) and ends at (20.509, 19.216), which mirrors the end of the
            // left arc. It then returns along radius 10 to (15, 3.05), leaving the bottom and
            // upper left open.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(15.0f, 4.056f)
                curveTo(19.5f, 4.553f, 23.0f, 8.368f, 23.0f, 13.001f)
                curveTo(23.0f, 15.411f, 22.052f, 17.601f, 20.509f, 19.216f)
                lineTo(21.216f, 19.924f)
                curveTo(22.94f, 18.127f, 24.0f, 15.688f, 24.0f, 13.001f)
                curveTo(24.0f, 7.815f, 20.053f, 3.552f, 15.0f, 3.05f)
                verticalLineTo(4.056f)
                close()
            }
            // A ring with outer radius 2 and inner radius 1 about (14, 13). Each circle is four
            // cubic quarter arcs whose control points sit 0.552 × radius from the ends (1.104 for
            // r = 2). Both circles run in the same direction, so NonZero would fill the middle,
            // while EvenOdd keeps it empty.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                moveTo(14.0f, 15.001f)
                curveTo(15.104f, 15.001f, 16.0f, 14.105f, 16.0f, 13.001f)
                curveTo(16.0f, 11.896f, 15.104f, 11.001f, 14.0f, 11.001f)
                curveTo(12.895f, 11.001f, 12.0f, 11.896f, 12.0f, 13.001f)
                curveTo(12.0f, 14.105f, 12.895f, 15.001f, 14.0f, 15.001f)
                close()
                moveTo(14.0f, 14.001f)
                curveTo(14.552f, 14.001f, 15.0f, 13.553f, 15.0f, 13.001f)
                curveTo(15.0f, 12.448f, 14.552f, 12.001f, 14.0f, 12.001f)
                curveTo(13.448f, 12.001f, 13.0f, 12.448f, 13.0f, 13.001f)
                curveTo(13.0f, 13.553f, 13.448f, 14.001f, 14.0f, 14.001f)
                close()
            }
        }
        .build()
}

/**
 * The material Icon applies a tint that defaults to the local content colour, so here the black
 * fill acts as a shape mask and not as a fixed colour.
 */
@Preview
@Composable
fun Icon24ListIconsTripTaPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // At 128dp each viewport unit is about 5.33dp (128 / 24), so the 0.74-unit bar shows about
        // 4dp tall.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsTripTa,
            contentDescription = "Icon24ListIconsTripTa",
            modifier = Modifier.size(128.0.dp)
        )
    }
}
