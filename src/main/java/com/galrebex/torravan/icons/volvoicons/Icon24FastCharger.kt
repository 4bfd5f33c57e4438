/*
 * Lazily builds a 24×24 vector icon and exposes it as an extension property on VolvoIcons, with a
 * composable that shows it at 128dp. The builder adds five black filled paths in order. The first
 * is a zig-zag shape drawn as an outline 1 unit thick, made from an outer contour and an inner
 * contour under even-odd. The other four are thin horizontal bars to the left of that shape. Three
 * of the bars end in a slanted edge that runs parallel to the shape's left edge and keeps a fixed
 * gap from it. The vector is built only on the first read of the property, and all later reads
 * reuse it.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy mode is synchronized, so the builder runs at most once even when threads
 * race on the first read.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    // The viewport matches the 24dp size, so one path unit equals one dp at the default size.
    ImageVector.Builder("Icon24FastCharger", 24.dp, 24.dp, 24f, 24f).apply {
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This outer contour runs (14,14) → (9,14) → (16,0) → (16,10) → (21,10) → (14,24). Its
            // left diagonal loses 0.5 in x for each unit of y going down, for example x = 14 at y
            // = 4 and x = 9.5 at y = 13.
            moveTo(14f, 14f)
            horizontalLineTo(9f)
            lineTo(16f, 0f)
            verticalLineTo(10f)
            horizontalLineTo(21f)
            lineTo(14f, 24f)
            verticalLineTo(14f)
            close()
            // The inner contour sits 1 unit inside the outer one. Under even-odd it becomes a
            // hole, so only the border stays filled.
            moveTo(15f, 19.764f)
            verticalLineTo(13f)
            horizontalLineTo(10.618f)
            lineTo(15f, 4.236f)
            verticalLineTo(11f)
            horizontalLineTo(19.382f)
            lineTo(15f, 19.764f)
            close()
        }
        // Each bar is a single simple contour, so NonZero and EvenOdd would fill it the same way.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The bottom bar ends square at x = 13, 1 unit short of the shape's edge at x = 14.
            moveTo(8f, 17.5f)
            horizontalLineTo(13f)
            verticalLineTo(18.5f)
            horizontalLineTo(8f)
            verticalLineTo(17.5f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The right end slants 0.5 in x over 1 in y, matching the shape's diagonal. At y = 4
            // the diagonal is at x = 14 and the bar ends at 12.882. The horizontal gap of 1.118
            // becomes a perpendicular gap of exactly 1 unit, because 1.118 × 2/√5 = 1.
            moveTo(8f, 4f)
            horizontalLineTo(12.882f)
            lineTo(12.382f, 5f)
            horizontalLineTo(8f)
            verticalLineTo(4f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The same 1.118 horizontal gap holds here. The diagonal is at 11.75 when y = 8.5, and
            // the bar ends at 10.632.
            moveTo(5f, 8.5f)
            horizontalLineTo(10.632f)
            lineTo(10.132f, 9.5f)
            horizontalLineTo(5f)
            verticalLineTo(8.5f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // At y = 13 the diagonal is at 9.5 and the bar ends at 8.382, so all three slanted
            // bars keep the same gap from the shape.
            moveTo(2f, 13f)
            horizontalLineTo(8.382f)
            lineTo(7.882f, 14f)
            horizontalLineTo(2f)
            verticalLineTo(13f)
            close()
        }
    }
        .build()
}

/**
 * Each read returns the single cached vector built by the lazy block.
 */
public val VolvoIcons.Icon24FastCharger: ImageVector
    get() = iconLazy.value

/**
 * This draws the icon at 128dp, more than five times its default size, in the upper-left corner of
 * a Column.
 */
@Composable
private fun Icon24FastChargerPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon24FastCharger,
            contentDescription = "Icon24FastCharger",
            modifier = Modifier.size(128.dp),
        )
    }
}
