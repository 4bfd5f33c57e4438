/*
 * Builds a 24-unit vector image of an upright rectangular outline with an arched cap above it and
 * one short bar inside, and exposes it through an extension property on VolvoIcons. The image is
 * built lazily on the first read of that property, and each later read returns the same
 * ImageVector. The preview composable reads the property and draws the image at 128 dp through
 * Icon, so it shows the same cached instance the app uses.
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
 * The lazy delegate runs the builder only on first access and then keeps the result; the default
 * lazy mode is synchronized, so concurrent first reads still build it once.
 */
private val icon24ListIconsBatteryConsumption: ImageVector by lazy {
    // The viewport and the default size are both 24, so one path unit is one dp at default size;
    // at the preview's 128 dp, one unit is about 5.33 dp.
    ImageVector.Builder(
        name = "Icon24ListIconsBatteryConsumption",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Arched cap: an outer edge of radius 2 and an inner edge of radius 1 form a band one unit
        // thick from y 1 to y 3. Its feet stop one unit above the body's top edge at y 4.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(10.999f, 2.0f)
            horizontalLineTo(12.999f)
            // The control points sit 0.552 from the corner (13.551 − 12.999), which is the usual
            // cubic approximation of a quarter circle of radius 1.
            curveTo(13.551f, 2.0f, 13.999f, 2.448f, 13.999f, 3.0f)
            horizontalLineTo(14.999f)
            curveTo(14.999f, 1.895f, 14.104f, 1.0f, 12.999f, 1.0f)
            horizontalLineTo(10.999f)
            curveTo(9.894f, 1.0f, 8.999f, 1.895f, 8.999f, 3.0f)
            horizontalLineTo(9.999f)
            curveTo(9.999f, 2.448f, 10.447f, 2.0f, 10.999f, 2.0f)
            close()
        }

        // Filled 6-by-1 bar from x 9 to 15 and y 13 to 14, centred on the body's midline at x 12.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(15.0f, 13.0f)
            horizontalLineTo(9.0f)
            verticalLineTo(14.0f)
            horizontalLineTo(15.0f)
            verticalLineTo(13f)
            close()
        }

        // Both subpaths wind the same way: down the left side, across the bottom, then up the
        // right side. Under NonZero the inner rectangle would fill as well, so EvenOdd is what
        // cuts it out and leaves a one-unit frame from (6,4) to (18,23).
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(6.0f, 4.0f)
            verticalLineTo(23.0f)
            horizontalLineTo(18.0f)
            verticalLineTo(4f)
            horizontalLineTo(6f)
            close()
            moveTo(17.0f, 5.0f)
            horizontalLineTo(7f)
            verticalLineTo(22.0f)
            horizontalLineTo(17.0f)
            verticalLineTo(5f)
            close()
        }

    }.build()
}

val VolvoIcons.Icon24ListIconsBatteryConsumption: ImageVector
    get() = icon24ListIconsBatteryConsumption

@Composable
@Preview(showBackground = true, apiLevel = 32)
fun Icon24ListIconsBatteryConsumptionPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsBatteryConsumption,
            contentDescription = "Icon24ListIconsBatteryConsumption",
            modifier = Modifier
                .size(128.dp),
        )
    }
}
