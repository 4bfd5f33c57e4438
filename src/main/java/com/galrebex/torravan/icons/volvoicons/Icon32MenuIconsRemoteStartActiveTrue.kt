/*
 * Draws a 32-unit icon of an open ring with a vertical bar rising through the ring's gap at the
 * top, both in one fill colour. The vector is built once, on the first read of the VolvoIcons
 * extension property, and then cached. The preview composable only reads that property and shows
 * the icon at 128 dp.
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
 * Kotlin's default lazy builds the ImageVector on the first read of value and returns that same
 * instance on every later read. Because it is private at top level, this name is visible only in
 * this file, so other icon files can use the same name.
 */
private val vectorLazy = lazy {
    ImageVector.Builder(
        name = "Icon32MenuIconsRemoteStartActiveTrue",
        defaultWidth = 32f.dp,
        defaultHeight = 32f.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    )
        .apply {
            path(
                fill = SolidColor(Color(0xFF2A609D)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outline starts at the left end of the gap and follows the outer arc of
                // radius 14 around (16,16), through (2,16), (16,30) and (30,16), to the right end.
                // It then steps inward and returns along the inner arc of radius 12, which leaves
                // a band 2 units thick.
                moveTo(8.579f, 4.126f)
                curveTo(4.628f, 6.601f, 2f, 10.994f, 2f, 16f)
                curveTo(2f, 23.732f, 8.268f, 30f, 16f, 30f)
                curveTo(23.732f, 30f, 30f, 23.732f, 30f, 16f)
                curveTo(30f, 10.994f, 27.372f, 6.601f, 23.421f, 4.126f)
                lineTo(22.361f, 5.823f)
                curveTo(25.748f, 7.944f, 28f, 11.709f, 28f, 16f)
                curveTo(28f, 22.627f, 22.627f, 28f, 16f, 28f)
                curveTo(9.373f, 28f, 4f, 22.627f, 4f, 16f)
                curveTo(4f, 11.709f, 6.252f, 7.944f, 9.639f, 5.823f)
                lineTo(8.579f, 4.126f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF2A609D)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // A 2 by 14 rectangle spanning x 15 to 17 and y 2 to 16, so it reaches the centre
                // and crosses the ring's top opening.
                moveTo(15f, 16f)
                verticalLineTo(2f)
                horizontalLineTo(17f)
                verticalLineTo(16f)
                horizontalLineTo(15f)
                close()
            }
        }
        .build()
}

public val VolvoIcons.Icon32MenuIconsRemoteStartActiveTrue: ImageVector
    get() = vectorLazy.value

@Preview(showBackground = true)
@Composable
fun Icon32MenuIconsRemoteStartActiveTruePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon32MenuIconsRemoteStartActiveTrue,
            contentDescription = "Icon32MenuIconsRemoteStartActiveTrue",
            Modifier.size(128f.dp),
        )
    }
}
