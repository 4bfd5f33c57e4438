/*
 * Builds a 32-by-32 vector of two even-odd black paths in one group: a rounded rectangular outline
 * and a small bracket to its right. It is built lazily into a private value and read through the
 * VolvoIcons extension property, which the preview composable also uses.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Constructed once on first access. A 32-unit viewport at 32dp makes each path unit 1dp.
 */
private val icon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon32HeaderIconsBatteryBevLevel0",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    ).apply {
        // The group has no transform arguments, so it only gathers both paths without moving or
        // scaling them.
        group(
        ) {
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
                // Inner rounded rectangle from (3,10) to (26,22) with corner radius 1; even-odd
                // leaves it as a hole.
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
                // Outer rounded rectangle from (2,9) to (27,23) with corner radius 2. The 1-unit
                // gap to the inner one is the filled wall, and nothing is drawn inside it.
                moveTo(27.0f, 11.0f)
                curveTo(27.0f, 9.895f, 26.105f, 9.0f, 25.0f, 9.0f)
                lineTo(4.0f, 9.0f)
                curveTo(2.895f, 9.0f, 2.0f, 9.895f, 2.0f, 11.0f)
                lineTo(2.0f, 21.0f)
                curveTo(2.0f, 22.105f, 2.895f, 23.0f, 4.0f, 23.0f)
                lineTo(25.0f, 23.0f)
                curveTo(26.105f, 23.0f, 27.0f, 22.105f, 27.0f, 21.0f)
                lineTo(27.0f, 11.0f)
                close()
            }
            // Spans x 28 to 30, clear of the body's right edge at 27, so the two shapes never
            // overlap.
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
                // Traces a C: x 29 on the inside and x 30 outside, with radius-1 and radius-2
                // corners, giving a 1-unit bracket from y 12 to y 20.
                moveTo(29.0f, 14.0f)
                verticalLineTo(18.0f)
                curveTo(29.0f, 18.552f, 28.552f, 19.0f, 28.0f, 19.0f)
                verticalLineTo(20.0f)
                curveTo(29.105f, 20.0f, 30.0f, 19.105f, 30.0f, 18.0f)
                verticalLineTo(14.0f)
                curveTo(30.0f, 12.895f, 29.105f, 12.0f,
                    28.0f, 12.0f)
                verticalLineTo(13.0f)
                curveTo(28.552f, 13.0f, 29.0f, 13.448f, 29.0f,
                    14.0f)
                close()
            }
        }
    }.build()
}

@Composable
fun Icon32HeaderIconsBatteryBevLevel0Preview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 128dp is four times the default size, so 1-unit strokes show as 4dp.
        Icon(imageVector = VolvoIcons.Icon32HeaderIconsBatteryBevLevel0, contentDescription = "Icon32HeaderIconsBatteryBevLevel0", modifier = Modifier.size(128.dp))
    }
}

public val VolvoIcons.Icon32HeaderIconsBatteryBevLevel0: ImageVector
    get() = icon
