/*
 * Builds the light-theme variant of the 24×24 missing-image glyph, using the same geometry as the
 * dark one but painted black at lower opacity. Three paths are filled in viewport units: a ring, a
 * frame with a zigzag band, and four faint corner brackets. The vector is built lazily once on
 * first read and reused, and the preview composable renders it enlarged for inspection.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Icon24ListIconsMissingImageLight: ImageVector by lazy {
    // Viewport matches the 24 dp default size, so path coordinates read directly as dp at natural
    // size.
    Builder(
        name = "Icon24ListIconsMissingImageLight",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The empty group applies no rotation, scale or clip and only holds the paths in drawing
        // order.
        group(
        ) {
            // Black at 0.56 alpha with no stroke; EvenOdd leaves the overlap of the two circles
            // unfilled, producing a ring.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.560f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // Radius-2 circle around (8, 10) from four cubic arcs; 1.105 is about 0.5523 × 2,
                // the standard Bézier quarter-circle control distance.
                moveTo(8f, 12f)
                curveTo(9.105f, 12f, 10f, 11.105f, 10f, 10f)
                curveTo(10f, 8.895f, 9.105f, 8f, 8f, 8f)
                curveTo(6.895f, 8f, 6f, 8.895f, 6f, 10f)
                curveTo(6f, 11.105f, 6.895f, 12f, 8f, 12f)
                close()
                // Radius-1 circle on the same centre, control distance 0.552, giving a ring width
                // of 2 − 1 = 1.
                moveTo(8f, 11f)
                curveTo(8.552f, 11f, 9f, 10.552f, 9f, 10f)
                curveTo(9f, 9.448f, 8.552f, 9f, 8f, 9f)
                curveTo(7.448f, 9f, 7f, 9.448f, 7f, 10f)
                curveTo(7f, 10.552f, 7.448f, 11f, 8f, 11f)
                close()
            }
            // Frame and zigzag: one outer rectangle with two holes cut by EvenOdd.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.560f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // Outer boundary, the rectangle (4, 6)–(20, 18).
                moveTo(4f, 6f)
                verticalLineTo(18f)
                horizontalLineTo(20f)
                verticalLineTo(6f)
                horizontalLineTo(4f)
                close()
                // Upper hole bounded by a 1-unit border on three sides and a 45° zigzag below:
                // each step such as (12, 11.293) to (13.5, 12.793) changes x and y by the same
                // amount.
                moveTo(19f, 7f)
                horizontalLineTo(5f)
                verticalLineTo(17f)
                horizontalLineTo(6.293f)
                lineTo(12f, 11.293f)
                lineTo(13.5f, 12.793f)
                lineTo(19f, 7.293f)
                verticalLineTo(7f)
                close()
                // Lower hole; its upper edge runs 1.414 units lower than the upper hole's edge,
                // and 1.414 / √2 = 1, so the remaining filled zigzag band is 1 unit thick.
                moveTo(19f, 8.707f)
                lineTo(13.5f, 14.207f)
                lineTo(12f, 12.707f)
                lineTo(7.707f, 17f)
                horizontalLineTo(19f)
                verticalLineTo(8.707f)
                close()
            }
            // Corner brackets at 0.112 alpha, which is 0.56 × 0.2; no stroke is set, so
            // strokeAlpha is unused, and since the subpaths are disjoint the NonZero rule changes
            // nothing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.112f,
                stroke = null,
                strokeAlpha = 0.2f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // Top-left L, 6 units along each edge and 1 unit thick; the next three subpaths
                // repeat it for the other corners.
                moveTo(0f, 0f)
                horizontalLineTo(6f)
                verticalLineTo(1f)
                horizontalLineTo(1f)
                verticalLineTo(6f)
                horizontalLineTo(0f)
                verticalLineTo(0f)
                close()
                moveTo(18f, 0f)
                horizontalLineTo(24f)
                verticalLineTo(6f)
                horizontalLineTo(23f)
                verticalLineTo(1f)
                horizontalLineTo(18f)
                verticalLineTo(0f)
                close()
                moveTo(0f, 18f)
                horizontalLineTo(1f)
                verticalLineTo(23f)
                horizontalLineTo(6f)
                verticalLineTo(24f)
                horizontalLineTo(0f)
                verticalLineTo(18f)
                close()
                // Bottom-right L, traced from its inner corner (23, 23).
                moveTo(23f, 23f)
                verticalLineTo(18f)
                horizontalLineTo(24f)
                verticalLineTo(24f)
                horizontalLineTo(18f)
                verticalLineTo(23f)
                horizontalLineTo(23f)
                close()
            }
        }
    }.build()
}

/**
 * Preview only, at 128 dp, so one viewport unit is about 5.33 dp.
 */
@Preview
@Composable
fun Icon24ListIconsMissingImageLightPreview(): Unit {
    Column {
        Image(
            imageVector = VolvoAssets.Icon24ListIconsMissingImageLight,
            contentDescription = "Icon24ListIconsMissingImageLight",
            modifier = Modifier.size(128.dp),
        )
    }
}
