/*
 * Builds a 32×32 vector drawing, exposes it as an extension property on VolvoIcons, and adds a
 * preview composable that shows it. The getter returns the ImageVector held in a private lazy, so
 * the builder runs once on the first read and later reads reuse that instance. The builder stacks
 * five black filled paths in one 32-unit viewport: three nested arc bands at the top, a ring, and
 * a rounded body whose holes come from even-odd filling.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

val VolvoIcons.Icon32ListIconsKeyFob: ImageVector
    get() = keyFobIcon.value

/**
 * Kotlin's default lazy is synchronized, so the builder block runs only once even if two threads
 * read the icon for the first time together.
 */
private val keyFobIcon = lazy {
    // The viewport and the default size are both 32, so one path unit is 1dp at default size; at
    // the preview's 128.dp each unit becomes 4dp.
    ImageVector.Builder(
        name = "Icon32ListIconsKeyFob",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0F,
        viewportHeight = 32.0F
    ).apply {
        // This is the outermost of three bands centred on x = 16. Each band is an outer arc, a
        // short line, an inner arc one unit lower, and a line back, closed into a filled strip.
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
            // The outer arc runs from the top point (16, 2) to (22.074, 4.794). The inner arc at y
            // = 3 mirrors it, so the band is 1 unit thick at the centre.
            moveTo(16.0F, 2.0F)
            curveTo(18.43F, 2.0F, 20.607F, 3.083F, 22.074F, 4.794F)
            lineTo(21.315F, 5.444F)
            curveTo(20.031F, 3.948F, 18.126F, 3.0F, 16.0F, 3.0F)
            curveTo(13.874F, 3.0F, 11.969F, 3.948F, 10.685F, 5.444F)
            lineTo(9.926F, 4.794F)
            curveTo(11.393F, 3.083F, 13.57F, 2.0F, 16.0F, 2.0F)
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
            moveTo(16.0F, 4.5F)
            curveTo(17.671F, 4.5F, 19.167F, 5.245F, 20.176F, 6.421F)
            lineTo(19.417F, 7.071F)
            curveTo(18.591F, 6.109F, 17.367F, 5.5F, 16.0F, 5.5F)
            curveTo(14.633F, 5.5F, 13.408F, 6.109F, 12.583F, 7.071F)
            lineTo(11.824F, 6.421F)
            curveTo(12.833F, 5.245F, 14.329F, 4.5F, 16.0F, 4.5F)
            close()
        }
        // This is the smallest band: it spans y 7 to 8.698 and x 13.722 to 18.278.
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
            moveTo(16.0F, 7.0F)
            curveTo(16.911F, 7.0F, 17.728F, 7.406F, 18.278F, 8.048F)
            lineTo(17.518F, 8.698F)
            curveTo(17.152F, 8.271F, 16.607F, 8.0F, 16.0F, 8.0F)
            curveTo(15.392F, 8.0F, 14.848F, 8.271F, 14.481F, 8.698F)
            lineTo(13.722F, 8.048F)
            curveTo(14.272F, 7.406F, 15.089F, 7.0F, 16.0F, 7.0F)
            close()
        }
        // EvenOdd makes the inner circle a hole whatever its winding, which leaves a ring 1 unit
        // wide.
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
            // The outer circle has radius 2.5 around (16, 15.5) and is built from four cubic
            // quarters. Its control offset 1.381 ≈ 0.552 × 2.5, the usual cubic quarter-circle
            // approximation; the inner circle uses 0.828 ≈ 0.552 × 1.5.
            moveTo(18.5F, 15.5F)
            curveTo(18.5F, 16.881F, 17.381F, 18.0F, 16.0F, 18.0F)
            curveTo(14.619F, 18.0F, 13.5F, 16.881F, 13.5F, 15.5F)
            curveTo(13.5F, 14.119F, 14.619F, 13.0F, 16.0F, 13.0F)
            curveTo(17.381F, 13.0F, 18.5F, 14.119F, 18.5F, 15.5F)
            close()
            moveTo(17.5F, 15.5F)
            curveTo(17.5F, 16.328F, 16.828F, 17.0F, 16.0F, 17.0F)
            curveTo(15.172F, 17.0F, 14.5F, 16.328F, 14.5F, 15.5F)
            curveTo(14.5F, 14.672F, 15.172F, 14.0F, 16.0F, 14.0F)
            curveTo(16.828F, 14.0F, 17.5F, 14.672F, 17.5F, 15.5F)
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
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer rounded rectangle spans x 9 to 23 and y 9.5 to 27, with corner radius 2
            // (control offset 1.105). A curved tab below it reaches y = 29.
            moveTo(9.0F, 11.5F)
            curveTo(9.0F, 10.395F, 9.895F, 9.5F, 11.0F, 9.5F)
            horizontalLineTo(21.0F)
            curveTo(22.105F, 9.5F, 23.0F, 10.395F, 23.0F, 11.5F)
            verticalLineTo(25.0F)
            curveTo(23.0F, 26.105F, 22.105F, 27.0F, 21.0F, 27.0F)
            // This drop and slant to (20.916, 27.277) start the bottom tab. The mirrored points at
            // x = 11.084 and 11 end it, which keeps the shape symmetric about x = 16.
            verticalLineTo(27.151F)
            lineTo(20.916F, 27.277F)
            curveTo(20.456F, 27.968F, 18.895F, 29.0F, 16.0F, 29.0F)
            curveTo(13.105F, 29.0F, 11.544F, 27.968F, 11.084F, 27.277F)
            lineTo(11.0F, 27.151F)
            lineTo(11.0F, 27.0F)
            curveTo(9.895F, 27.0F, 9.0F, 26.105F, 9.0F, 25.0F)
            verticalLineTo(11.5F)
            close()
            // This inner rectangle is inset by 1 on every side, with radius 1. Because it lies
            // wholly inside the outline, even-odd renders it as a hollow window.
            moveTo(11.0F, 10.5F)
            horizontalLineTo(21.0F)
            curveTo(21.552F, 10.5F, 22.0F, 10.948F, 22.0F, 11.5F)
            verticalLineTo(25.0F)
            curveTo(22.0F, 25.552F, 21.552F, 26.0F, 21.0F, 26.0F)
            horizontalLineTo(11.0F)
            curveTo(10.448F, 26.0F, 10.0F, 25.552F, 10.0F, 25.0F)
            verticalLineTo(11.5F)
            curveTo(10.0F, 10.948F, 10.448F, 10.5F, 11.0F, 10.5F)
            close()
            // This sliver spans y 27 to 28 and x 12.192 to 19.808 inside the tab. It is hollowed
            // out, which leaves the tab as a thin curved rim.
            moveTo(16.0F, 28.0F)
            curveTo(13.881F, 28.0F, 12.702F, 27.406F, 12.192F, 27.0F)
            horizontalLineTo(19.808F)
            curveTo(19.298F, 27.406F, 18.119F, 28.0F, 16.0F, 28.0F)
            close()
        }
    }.build()
}

@Composable
@Preview
public fun Icon32ListIconsKeyFobPreview(): Unit {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Size 128.dp scales the 32-unit viewport by 4, and the icon name doubles as the
        // accessibility text.
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsKeyFob,
            contentDescription = "Icon32ListIconsKeyFob",
            modifier = Modifier.size(128.dp)
        )
    }
}
