/*
 * Builds a 24 by 24 battery-style vector icon with a plus sign from three black-filled paths and
 * exposes it as an extension property on VolvoIcons. The vector is built lazily on the first read
 * of the property, and every later read returns the same instance. The outer arch and the body
 * outline repeat the shapes of the battery level icon, with the arch traced in the opposite
 * direction and the fill block replaced by the plus. A private preview renders it at 128dp.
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
 * Kotlin's default lazy mode is synchronized, so the builder runs once even if several threads
 * read the property at the same time.
 */
private val icon24ListIconsBatteryRegen: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsBatteryRegen",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0F,
        viewportHeight = 24.0F
    ).apply {
        // This arch is one unit thick, from y 1 to 3, and its corners curve with radius 1 on the
        // inside and radius 2 on the outside. For example, the inside corner runs from (12.999, 2)
        // to (13.999, 3).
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
            moveTo(x = 12.999F, y = 2.0F)
            horizontalLineTo(x = 10.999F)
            curveTo(x1 = 10.447F, y1 = 2.0F, x2 = 9.999F, y2 = 2.448F, x3 = 9.999F, y3 = 3.0F)
            horizontalLineTo(x = 8.999F)
            curveTo(x1 = 8.999F, y1 = 1.895F, x2 = 9.894F, y2 = 1.0F, x3 = 10.999F, y3 = 1.0F)
            horizontalLineTo(x = 12.999F)
            curveTo(x1 = 14.104F, y1 = 1.0F, x2 = 14.999F, y2 = 1.895F, x3 = 14.999F, y3 = 3.0F)
            horizontalLineTo(x = 13.999F)
            curveTo(x1 = 13.999F, y1 = 2.448F, x2 = 13.551F, y2 = 2.0F, x3 = 12.999F, y3 = 2.0F)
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
            // Draws a plus sign as one outline: the bar runs from x 9 to 15 and the stem from y
            // 10.5 to 16.5. Both cross at (12, 13.5), which is the centre of the body's span from
            // x 6 to 18 and from y 4 to 23.
            moveTo(x = 12.5F, y = 13.0F)
            horizontalLineTo(x = 15.0F)
            verticalLineTo(y = 14.0F)
            horizontalLineTo(x = 12.5F)
            verticalLineTo(y = 16.5F)
            horizontalLineTo(x = 11.5F)
            verticalLineTo(y = 14.0F)
            horizontalLineTo(x = 9.0F)
            verticalLineTo(y = 13.0F)
            horizontalLineTo(x = 11.5F)
            verticalLineTo(y = 10.5F)
            horizontalLineTo(x = 12.5F)
            verticalLineTo(y = 13.0F)
            close()
        }
        // EvenOdd is required because both rectangles here run right, down, left, up; under
        // NonZero, their windings would add up and fill the inner area.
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
            horizontalLineTo(x = 18.0F)
            verticalLineTo(y = 23.0F)
            horizontalLineTo(x = 6.0F)
            verticalLineTo(y = 4.0F)
            close()
            // Inset by one unit on each side, so the remaining wall spans x 6 to 7 and 17 to 18,
            // and y 4 to 5 and 22 to 23.
            moveTo(x = 7.0F, y = 5.0F)
            horizontalLineTo(x = 17.0F)
            verticalLineTo(y = 22.0F)
            horizontalLineTo(x = 7.0F)
            verticalLineTo(y = 5.0F)
            close()
        }
    }.build()
}

/**
 * Reads the lazy value, so the builder is never called again after the first access.
 */
val VolvoIcons.Icon24ListIconsBatteryRegen: ImageVector
    get() = icon24ListIconsBatteryRegen.value

/**
 * The preview scales the 24-unit viewport to 128dp. It is private, so it is reachable only from
 * preview tooling.
 */
@Preview
@Composable
private fun Icon24ListIconsBatteryRegenPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsBatteryRegen,
            contentDescription = "Icon24ListIconsBatteryRegen",
            modifier = Modifier.size(128.dp),
        )
    }
}
