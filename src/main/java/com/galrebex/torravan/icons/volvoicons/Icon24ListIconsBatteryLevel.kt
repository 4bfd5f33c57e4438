/*
 * Builds a 24 by 24 battery-style vector icon from three black-filled paths and exposes it as an
 * extension property on VolvoIcons. The ImageVector is built inside a lazy block, so the builder
 * runs only on the first read of the property, and later reads return that same instance. A
 * private preview reads the property to show the icon at 128dp.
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
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy is synchronized by default, so concurrent first reads still build the vector only
 * once.
 */
private val icon24ListIconsBatteryLevel: Lazy<ImageVector> = lazy {
    // The viewport and the default size are both 24, so one viewport unit is one dp at default
    // size; at the preview's 128dp, each unit is about 5.33dp.
    ImageVector.Builder(
        name = "Icon24ListIconsBatteryLevel",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0F,
        viewportHeight = 24.0F
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.NonZero
        ) {
            // Traces a one-unit-thick arch: the top runs along y 1 and y 2, and the legs end at y
            // 3, just above the body top at y 4.
            moveTo(x = 10.999F, y = 2.0F)
            horizontalLineTo(x = 12.999F)
            curveTo(x1 = 13.551F, y1 = 2.0F, x2 = 13.999F, y2 = 2.448F, x3 = 13.999F, y3 = 3.0F)
            horizontalLineTo(x = 14.999F)
            curveTo(x1 = 14.999F, y1 = 1.895F, x2 = 14.104F, y2 = 1.0F, x3 = 12.999F, y3 = 1.0F)
            horizontalLineTo(x = 10.999F)
            curveTo(x1 = 9.894F, y1 = 1.0F, x2 = 8.999F, y2 = 1.895F, x3 = 8.999F, y3 = 3.0F)
            horizontalLineTo(x = 9.999F)
            curveTo(x1 = 9.999F, y1 = 2.448F, x2 = 10.447F, y2 = 2.0F, x3 = 10.999F, y3 = 2.0F)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.NonZero
        ) {
            // Fills a solid block from x 8 to 16 and y 16 to 21, which leaves a one-unit gap to
            // the inner walls at x 7 and 17 and at y 22.
            moveTo(x = 16.0F, y = 16.0F)
            horizontalLineTo(x = 8.0F)
            verticalLineTo(y = 21.0F)
            horizontalLineTo(x = 16.0F)
            verticalLineTo(y = 16.0F)
            close()
        }
        // EvenOdd is required because both rectangles below turn the same way, so NonZero would
        // paint the inner one solid instead of cutting a hole.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(x = 6.0F, y = 4.0F)
            verticalLineTo(y = 23.0F)
            horizontalLineTo(x = 18.0F)
            verticalLineTo(y = 4.0F)
            horizontalLineTo(x = 6.0F)
            close()
            // The inner rectangle sits one unit inside the outer on every side, which leaves a
            // one-unit wall.
            moveTo(x = 17.0F, y = 5.0F)
            horizontalLineTo(x = 7.0F)
            verticalLineTo(y = 22.0F)
            horizontalLineTo(x = 17.0F)
            verticalLineTo(y = 5.0F)
            close()
        }
    }.build()
}

/**
 * Each read goes through the lazy value, so all callers share one ImageVector.
 */
val VolvoIcons.Icon24ListIconsBatteryLevel: ImageVector
    get() = icon24ListIconsBatteryLevel.value

@Preview
@Composable
private fun Icon24ListIconsBatteryLevelPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsBatteryLevel,
            contentDescription = "Icon24ListIconsBatteryLevel",
            modifier = Modifier.size(128.dp),
        )
    }
}
