/*
 * Builds a 24 by 24 vector image from two filled paths and exposes it on VolvoAssets, where the
 * themed pairing reads it as the dark variant. The vector is built on first read and reused after
 * that.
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
 * Reading the property here triggers the lazy build, and the 24 dp default is scaled to 128 dp,
 * about 5.3 times.
 */
@Composable
private fun Icon24ActionIconsFuelConsumptionActiveTrueDarkPreview() {
    Column {
        Image(
            VolvoAssets.Icon24ActionIconsFuelConsumptionActiveTrueDark,
            contentDescription = "Icon24ActionIconsFuelConsumptionActiveTrueDark",
            modifier = Modifier.size(128.dp)
        )
    }
}

/**
 * Kotlin's default lazy is synchronized, so the vector is built once; at 24 dp one viewport unit
 * equals one dp.
 */
private val icon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsFuelConsumptionActiveTrueDark",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // With stroke null, the cap, join and miter values draw nothing, so only the fill shows.
        path(
            fill = SolidColor(Color(0xFF54A1B0)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Traces a 6 by 1 bar from (15,15) up to y 14, left to x 9, then back down and across.
            moveTo(15f, 15f)
            verticalLineTo(14f)
            horizontalLineTo(9f)
            verticalLineTo(15f)
            horizontalLineTo(15f)
            close()
        }
        // EvenOdd leaves the area enclosed by both contours below unfilled, so only the band
        // between them is painted.
        path(
            fill = SolidColor(Color(0xFF54A1B0)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer contour: pointed top at (12,1), widest from x 5 to 19, bottom at y 23.
            moveTo(12f, 1f)
            curveTo(12f, 1f, 11.77f, 1.319f, 11.393f, 1.873f)
            curveTo(9.691f, 4.372f, 5f, 11.643f, 5f, 15.882f)
            curveTo(5f, 19.815f, 8.132f, 23f, 12f, 23f)
            curveTo(15.868f, 23f, 19f, 19.815f, 19f, 15.882f)
            curveTo(19f, 11.643f, 14.309f, 4.372f, 12.607f, 1.873f)
            curveTo(12.23f, 1.319f, 12f, 1f, 12f, 1f)
            close()
            // The inner contour spans x 6 to 18 with its bottom at y 22, leaving a ring about one
            // unit thick.
            moveTo(11.74f, 3.149f)
            curveTo(11.831f, 3.012f, 11.918f, 2.882f, 12f, 2.76f)
            curveTo(12.082f, 2.882f, 12.169f, 3.012f, 12.26f, 3.149f)
            curveTo(12.908f, 4.127f, 13.77f, 5.482f, 14.631f, 6.994f)
            curveTo(15.493f, 8.509f, 16.345f, 10.164f, 16.978f, 11.744f)
            curveTo(17.619f, 13.344f, 18f, 14.78f, 18f, 15.882f)
            curveTo(18f, 19.278f, 15.3f, 22f, 12f, 22f)
            curveTo(8.7f, 22f, 6f, 19.278f, 6f, 15.882f)
            curveTo(6f, 14.78f, 6.381f, 13.344f, 7.022f, 11.744f)
            curveTo(7.655f, 10.164f, 8.507f, 8.509f, 9.369f, 6.994f)
            curveTo(10.23f, 5.482f, 11.092f, 4.127f, 11.74f, 3.149f)
            close()
        }
    }.build()
}

/**
 * Each read returns the single lazily built instance.
 */
val VolvoAssets.Icon24ActionIconsFuelConsumptionActiveTrueDark
    get() = icon
