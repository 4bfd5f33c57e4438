/*
 * Builds a 32 by 32 vector image from three black filled paths the first time it is needed, and
 * exposes it as the Icon32HeaderIconsBatteryBevLevelCharging extension property on VolvoIcons.
 * Because of the lazy holder, the builder runs on the first read of that property, and every later
 * read returns the same ImageVector. The preview function only reads the property and draws the
 * result at four times its default size.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.layout.size
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy uses synchronized initialization by default, so concurrent first reads still build
 * only once. Being private at top level, iconLazy is visible only in this file, which lets each
 * icon file reuse the name.
 */
private val iconLazy = lazy {
    // Viewport and default size are both 32, so one path unit is one dp at the default size.
    ImageVector.Builder(
        name = "Icon32HeaderIconsBatteryBevLevelCharging",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // A single closed six-point outline spanning x 12 to 17 and y 11 to 21. It sits inside the
        // inner rectangle of the next path (x 3 to 26, y 10 to 22) without touching it.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(14.692f, 14.846f)
            lineTo(14.692f, 11.0f)
            lineTo(12.0f, 17.154f)
            horizontalLineTo(14.308f)
            verticalLineTo(21.0f)
            lineTo(17.0f, 14.846f)
            lineTo(14.692f, 14.846f)
            close()
        }
        // EvenOdd counts the region enclosed by both subpaths twice and leaves it empty, so only
        // the 1-unit band between the outer and inner rounded rectangles is filled.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(27.0f, 11.0f)
            // A control point 1.105 from the corner is 2 × 0.5523, the usual cubic Bézier
            // approximation of a quarter circle, which gives radius-2 corners. The inner subpath
            // uses 0.552, which gives radius 1.
            curveTo(27.0f, 9.895f, 26.105f, 9.0f, 25.0f, 9.0f)
            lineTo(4.0f, 9.0f)
            curveTo(2.895f, 9.0f, 2.0f, 9.895f, 2.0f, 11.0f)
            lineTo(2.0f, 21.0f)
            curveTo(2.0f, 22.105f, 2.895f, 23.0f, 4.0f, 23.0f)
            lineTo(25.0f, 23.0f)
            curveTo(26.105f, 23.0f, 27.0f, 22.105f, 27.0f, 21.0f)
            lineTo(27.0f, 11.0f)
            close()
            moveTo(26.0f, 21.0f)
            lineTo(26.0f, 11.0f)
            curveTo(26.0f, 10.448f, 25.552f, 10.0f, 25.0f, 10.0f)
            lineTo(4.0f, 10.0f)
            curveTo(3.448f, 10.0f, 3.0f, 10.448f, 3.0f, 11.0f)
            lineTo(3.0f, 21.0f)
            curveTo(3.0f, 21.552f, 3.448f, 22.0f, 4.0f, 22.0f)
            lineTo(25.0f, 22.0f)
            curveTo(25.552f, 22.0f, 26.0f, 21.552f, 26.0f, 21.0f)
            close()
        }
        // One contour in which an outer arc of radius 2 and an inner arc of radius 1 share the
        // centers (28, 14) and (28, 18). Together they form a 1-unit-wide bracket spanning x 28 to
        // 30 and y 12 to 20, which leaves a 1-unit gap after the rectangle's outer edge at x 27.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(29.0f, 18.0f)
            verticalLineTo(14.0f)
            curveTo(29.0f, 13.448f, 28.552f, 13.0f, 28.0f, 13.0f)
            verticalLineTo(12.0f)
            curveTo(29.105f, 12.0f, 30.0f, 12.895f, 30.0f, 14.0f)
            verticalLineTo(18.0f)
            curveTo(30.0f, 19.105f, 29.105f, 20.0f, 28.0f, 20.0f)
            verticalLineTo(19.0f)
            curveTo(28.552f, 19.0f, 29.0f, 18.552f, 29.0f, 18.0f)
            close()
        }
    }.build()
}

/**
 * Icon32HeaderIconsBatteryBevLevelCharging
 */
val VolvoIcons.Icon32HeaderIconsBatteryBevLevelCharging: ImageVector
    get() = iconLazy.value

/**
 * Material Icon tints the vector with the current content color by default, so the black fill set
 * above is replaced unless the tint is Color.Unspecified.
 */
@Preview(showBackground = true)
@Composable
private fun Icon32HeaderIconsBatteryBevLevelChargingPreview() {
    Column {
        // 128 dp is four times the 32 dp default, so each path unit draws as 4 dp.
        Icon(
            imageVector = VolvoIcons.Icon32HeaderIconsBatteryBevLevelCharging,
            contentDescription = "Icon32HeaderIconsBatteryBevLevelCharging",
            modifier = Modifier
                .size(128.dp),
        )
    }
}
