/*
 * Draws a 32-unit smartphone outline as a rounded-rectangle frame with a short bar near its top
 * edge, both opaque black. The vector is built once, on the first read of the VolvoIcons extension
 * property, and reused after that. The preview composable only reads that property and shows the
 * icon at 128 dp.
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

private val vectorLazy = lazy {
    ImageVector.Builder(
        name = "Icon32Smartphone",
        defaultWidth = 32f.dp,
        defaultHeight = 32f.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    )
        .apply {
            // NonZero and EvenOdd give the same result here, because this path is one simple
            // rectangle: x 14 to 18 and y 4 to 5, a 4 by 1 bar.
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
                moveTo(18f, 4f)
                horizontalLineTo(14f)
                verticalLineTo(5f)
                horizontalLineTo(18f)
                verticalLineTo(4f)
                close()
            }
            // EvenOdd is what hollows the frame. The second contour lies wholly inside the first,
            // so points inside both are crossed twice and are left unfilled.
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
                // The outer contour is the rectangle from (8,1) to (24,31) with corners of radius
                // 3; for example, the first curve runs from (8,4) to (11,1).
                moveTo(8f, 4f)
                curveTo(8f, 2.343f, 9.343f, 1f, 11f, 1f)
                horizontalLineTo(21f)
                curveTo(22.657f, 1f, 24f, 2.343f, 24f, 4f)
                verticalLineTo(28f)
                curveTo(24f, 29.657f, 22.657f, 31f, 21f, 31f)
                horizontalLineTo(11f)
                curveTo(9.343f, 31f, 8f, 29.657f, 8f, 28f)
                verticalLineTo(4f)
                close()
                // The inner contour runs from (9,2) to (23,30) with corners of radius 2. It is
                // inset by 1 unit on each side, so the drawn frame is 1 unit wide.
                moveTo(11f, 2f)
                horizontalLineTo(21f)
                curveTo(22.105f, 2f, 23f, 2.895f, 23f, 4f)
                verticalLineTo(28f)
                curveTo(23f, 29.105f, 22.105f, 30f, 21f, 30f)
                horizontalLineTo(11f)
                curveTo(9.895f, 30f, 9f, 29.105f, 9f, 28f)
                verticalLineTo(4f)
                curveTo(9f, 2.895f, 9.895f, 2f, 11f, 2f)
                close()
            }
        }
        .build()
}

public val VolvoIcons.Icon32Smartphone: ImageVector
    get() = vectorLazy.value

@Preview(showBackground = true)
@Composable
fun Icon32SmartphonePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // By default, Material Icon tints with the current content colour, so in this preview that
        // tint replaces the black fills above.
        Icon(
            imageVector = VolvoIcons.Icon32Smartphone,
            contentDescription = "Icon32Smartphone",
            Modifier.size(128f.dp),
        )
    }
}
