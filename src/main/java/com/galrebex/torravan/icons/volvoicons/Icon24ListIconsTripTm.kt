/*
 * Defines a 24×24 vector icon made of five filled black paths: two glyph-like outlines along the
 * top left, two arc bands and a small ring, with the arcs and the ring centred on (14, 13). The
 * lazy delegate runs the builder once, on the first read of the extension property, and every
 * later read gets the cached ImageVector. Paths are appended in order, so a later path paints over
 * an earlier one where they overlap. A preview composable renders the result at 128dp.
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
public val VolvoIcons.Icon24ListIconsTripTm: ImageVector by lazy {
    // Viewport and default size are both 24, so at natural size one path unit equals 1dp.
    ImageVector.Builder(
            name = "Icon24ListIconsTripTm",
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
                // A single NonZero outline: a bar from x 0.297 to 5.777 between y 3.012 and 3.752,
                // plus a stem 0.86 wide (x 2.607 to 3.467) reaching down to y 9.832. It is the
                // same shape as the matching icon's bar and stem, shifted 1.977 units left.
                moveTo(3.467f, 9.832f)
                horizontalLineTo(2.607f)
                verticalLineTo(3.752f)
                horizontalLineTo(0.297f)
                verticalLineTo(3.012f)
                horizontalLineTo(5.777f)
                verticalLineTo(3.752f)
                horizontalLineTo(3.467f)
                verticalLineTo(9.832f)
                close()
            }
            // One outline with no holes, so NonZero fill is enough. It has two stems, at x
            // 6.364–7.164 and x 12.844–13.704, running from y 3.012 to 9.832, joined by a notched
            // band.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(7.164f, 9.832f)
                horizontalLineTo(6.364f)
                verticalLineTo(3.012f)
                horizontalLineTo(7.764f)
                // The upper edge of the band slopes down from the left stem top and reaches its
                // lowest point at y 8.622, between x 10.034 and 10.054, before it climbs back up
                // to the right stem.
                lineTo(9.164f, 6.382f)
                curveTo(9.674f, 7.602f, 9.884f, 8.132f, 10.034f, 8.622f)
                horizontalLineTo(10.054f)
                curveTo(10.204f, 8.132f, 10.404f, 7.602f, 10.924f, 6.382f)
                lineTo(12.314f, 3.012f)
                horizontalLineTo(13.704f)
                verticalLineTo(9.832f)
                horizontalLineTo(12.844f)
                verticalLineTo(7.432f)
                // The inner edge of the right stem bends from y 7.432 up to y 3.722. From there
                // the lower edge of the band slants down to the baseline at x 10.364, and the left
                // side below mirrors this.
                curveTo(12.844f, 5.782f, 12.854f, 4.372f, 12.874f, 3.722f)
                horizontalLineTo(12.844f)
                curveTo(12.694f, 4.142f, 12.504f, 4.612f, 11.984f, 5.872f)
                lineTo(10.364f, 9.832f)
                horizontalLineTo(9.654f)
                lineTo(8.024f, 5.862f)
                curveTo(7.494f, 4.592f, 7.314f, 4.142f, 7.164f, 3.722f)
                horizontalLineTo(7.134f)
                curveTo(7.154f, 4.372f, 7.164f, 5.792f, 7.164f, 7.432f)
                verticalLineTo(9.832f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The outer edge has radius 10 and the inner edge radius 9 around (14, 13.0): (4,
                // 13) and (5, 13) lie 10 and 9 units left of centre, so the band is 1 unit thick.
                moveTo(4.0f, 13.0f)
                curveTo(4.0f, 15.687f, 5.059f, 18.126f, 6.784f, 19.923f)
                lineTo(7.491f, 19.216f)
                curveTo(5.948f, 17.6f, 5.0f, 15.411f, 5.0f, 13.0f)
                horizontalLineTo(4.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The right part of the same band starts at x 15, passes (23, 13) and ends at
                // (20.509, 19.216), then returns along radius 10 to (15, 3.049). This leaves the
                // bottom and upper left of the circle open.
                moveTo(15.0f, 4.055f)
                curveTo(19.5f, 4.552f, 23.0f, 8.368f, 23.0f, 13.0f)
                curveTo(23.0f, 15.411f, 22.052f, 17.6f, 20.509f, 19.216f)
                lineTo(21.216f, 19.923f)
                curveTo(22.94f, 18.126f, 24.0f, 15.687f, 24.0f, 13.0f)
                curveTo(24.0f, 7.815f, 20.053f, 3.551f, 15.0f, 3.049f)
                verticalLineTo(4.055f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // A ring with radii 2 and 1 about (14, 13), each circle drawn as four cubic arcs
                // with control offsets of 0.552 × radius (1.104 and 0.552). The two circles wind
                // the same way, so only EvenOdd leaves the centre unpainted.
                moveTo(14.0f, 15.0f)
                curveTo(15.104f, 15.0f, 16.0f, 14.105f, 16.0f, 13.0f)
                curveTo(16.0f, 11.896f, 15.104f, 11.0f, 14.0f, 11.0f)
                curveTo(12.895f, 11.0f, 12.0f, 11.896f, 12.0f, 13.0f)
                curveTo(12.0f, 14.105f, 12.895f, 15.0f, 14.0f, 15.0f)
                close()
                moveTo(14.0f, 14.0f)
                curveTo(14.552f, 14.0f, 15.0f, 13.552f, 15.0f, 13.0f)
                curveTo(15.0f, 12.448f, 14.552f, 12.0f, 14.0f, 12.0f)
                curveTo(13.448f, 12.0f, 13.0f, 12.448f, 13.0f, 13.0f)
                curveTo(13.0f, 13.552f, 13.448f, 14.0f, 14.0f, 14.0f)
                close()
            }
        }
        .build()
}

/**
 * The material Icon tints the vector with the local content colour by default, so the black fill
 * only defines coverage.
 */
@Preview
@Composable
fun Icon24ListIconsTripTmPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 128dp magnifies each viewport unit about 5.33 times, so the 1-unit arc bands show about
        // 5.3dp wide.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsTripTm,
            contentDescription = "Icon24ListIconsTripTm",
            modifier = Modifier.size(128.0.dp)
        )
    }
}
