/*
 * Builds a 24-unit, battery-shaped vector image: a rounded outline one unit thick with a solid
 * rounded cap above it and nothing drawn inside. The ImageVector is built on the first read of the
 * VolvoIcons extension property and reused after that. The preview draws that same instance
 * through Icon at 128 dp.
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

private val icon24ListIconsBatteryLevelEmpty: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsBatteryLevelEmpty",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Body outline: the first subpath is the inner rounded rectangle from (7,4) to (17,22)
        // with corner radius 1, and the second is the outer one from (6,3) to (18,23) with radius
        // 2. Both wind the same way, so the hole comes from EvenOdd, not from the order of the
        // subpaths.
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
            moveTo(16.0f, 4.0f)
            horizontalLineTo(8f)
            // This curve runs from (8,4) to (7,5) with its controls 0.552 in from the corner (8 −
            // 7.448), the standard cubic for a quarter circle. The outer corners use 1.105, the
            // same ratio at radius 2.
            curveTo(7.448f, 4.0f, 7.0f, 4.448f, 7.0f, 5.0f)
            verticalLineTo(21.0f)
            curveTo(7.0f, 21.552f, 7.448f, 22.0f, 8.0f, 22.0f)
            horizontalLineTo(16.0f)
            curveTo(16.552f, 22.0f, 17.0f, 21.552f, 17.0f, 21.0f)
            verticalLineTo(5f)
            curveTo(17.0f, 4.448f, 16.552f, 4.0f, 16.0f, 4.0f)
            close()
            moveTo(8.0f, 3.0f)
            curveTo(6.895f, 3.0f, 6.0f, 3.895f, 6.0f, 5.0f)
            verticalLineTo(21.0f)
            curveTo(6.0f, 22.105f, 6.895f, 23.0f, 8.0f, 23.0f)
            horizontalLineTo(16.0f)
            curveTo(17.105f, 23.0f, 18.0f, 22.105f, 18.0f, 21.0f)
            verticalLineTo(5f)
            curveTo(18.0f, 3.895f, 17.105f, 3.0f, 16.0f, 3.0f)
            horizontalLineTo(8f)
            close()
        }

        // Cap: a solid shape from x 9 to 15 between y 1 and y 2, with radius-1 top corners and one
        // unit of space above the body's top at y 3.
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
            moveTo(15.0f, 2.0f)
            curveTo(15.0f, 1.448f, 14.552f, 1.0f, 14.0f, 1.0f)
            horizontalLineTo(10.0f)
            curveTo(9.448f, 1.0f, 9.0f, 1.448f, 9.0f, 2.0f)
            // This straight bottom edge ends back at the start point (15,2), so close() adds no
            // visible segment.
            lineTo(15.0f, 2.0f)
            close()
        }

    }.build()
}

val VolvoIcons.Icon24ListIconsBatteryLevelEmpty: ImageVector
    get() = icon24ListIconsBatteryLevelEmpty

@Composable
@Preview(showBackground = true, apiLevel = 32)
fun Icon24ListIconsBatteryLevelEmptyPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsBatteryLevelEmpty,
            contentDescription = "Icon24ListIconsBatteryLevelEmpty",
            modifier = Modifier
                .size(128.dp),
        )
    }
}
