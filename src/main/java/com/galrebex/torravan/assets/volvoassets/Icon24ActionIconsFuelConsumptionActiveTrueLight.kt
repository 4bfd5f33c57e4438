/*
 * Builds a 24 by 24 vector image from two filled paths and exposes it on VolvoAssets, where the
 * themed pairing reads it as the light variant. A lazy delegate creates the vector on first access
 * and returns the same object on later reads.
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
 * Reading the property here forces the lazy build, and the 24 dp default is drawn at 128 dp,
 * roughly 5.3 times larger.
 */
@Composable
private fun Icon24ActionIconsFuelConsumptionActiveTrueLightPreview() {
    Column {
        Image(
            VolvoAssets.Icon24ActionIconsFuelConsumptionActiveTrueLight,
            contentDescription = "Icon24ActionIconsFuelConsumptionActiveTrueLight",
            modifier = Modifier.size(128.dp)
        )
    }
}

/**
 * The default lazy mode is synchronized, so concurrent first reads still build only one vector; at
 * 24 dp, viewport units map one to one onto dp.
 */
private val icon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsFuelConsumptionActiveTrueLight",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Because stroke is null, the line width, cap, join and miter settings have no visible
        // effect.
        path(
            fill = SolidColor(Color(0xFF54A1B0)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Draws a 6 by 1 bar: start at (15,15), go up to y 14, left to x 9, down to y 15, back
            // to x 15.
            moveTo(15f, 15f)
            verticalLineTo(14f)
            horizontalLineTo(9f)
            verticalLineTo(15f)
            horizontalLineTo(15f)
            close()
        }
        // Under EvenOdd, points inside both contours are left unpainted, so the inner contour cuts
        // a hole in the outer one.
        path(
            fill = SolidColor(Color(0xFF54A1B0)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer contour rises to a point at (12,1), reaches x 5 and 19 near y 15.882 and
            // ends at y 23.
            moveTo(12f, 1f)
            curveTo(12f, 1f, 11.77f, 1.319f, 11.393f, 1.873f)
            curveTo(9.691f, 4.372f, 5f, 11.643f, 5f, 15.882f)
            curveTo(5f, 19.815f, 8.132f, 23f, 12f, 23f)
            curveTo(15.868f, 23f, 19f, 19.815f, 19f, 15.882f)
            curveTo(19f, 11.643f, 14.309f, 4.372f, 12.607f, 1.873f)
            curveTo(12.23f, 1.319f, 12f, 1f, 12f, 1f)
            close()
            // The inner contour runs about one unit inside, from x 6 to 18 with its bottom at y
            // 22.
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
 * Every read returns the one lazily built instance.
 */
val VolvoAssets.Icon24ActionIconsFuelConsumptionActiveTrueLight
    get() = icon
