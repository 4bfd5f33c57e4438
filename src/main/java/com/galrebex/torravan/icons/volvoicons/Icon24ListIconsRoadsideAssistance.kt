/*
 * Defines a 24×24 vector image as an extension property on VolvoIcons, plus a preview composable
 * that shows it. The image is assembled on first read by passing five filled paths to
 * ImageVector.Builder and calling build(). Later reads return that same cached ImageVector. In
 * this file the property's only reader is the preview, which passes it to Icon.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The receiver is never used in the body, so VolvoIcons only scopes the name. lazy builds the
 * image once, synchronized by default, and hands back that instance on every later read.
 */
@Suppress("UnusedReceiverParameter")
val VolvoIcons.Icon24ListIconsRoadsideAssistance: ImageVector by lazy {
    // Viewport and default size are both 24, so one path unit is one dp at default size. At the
    // preview's 128.dp, each unit scales to about 5.33 dp.
    ImageVector.Builder(
        name = "Icon24ListIconsRoadsideAssistance",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Traces one closed outline: a hook between a radius-1 arc and a radius-2 arc, both
        // centred on (22,10), joined by a diagonal strip that reaches down to y=12.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(23f, 5f)
            verticalLineTo(9f)
            horizontalLineTo(22f)
            curveTo(21.448f, 9f, 21f, 9.448f, 21f, 10f)
            curveTo(21f, 10.552f, 21.448f, 11f, 22f, 11f)
            curveTo(22.552f, 11f, 23f, 10.552f, 23f, 10f)
            horizontalLineTo(24f)
            verticalLineTo(10.013f)
            curveTo(23.993f, 11.106f, 23.11f, 11.991f, 22.017f, 12f)
            horizontalLineTo(21.983f)
            curveTo(20.886f, 11.991f, 20f, 11.099f, 20f, 10f)
            curveTo(20f, 8.896f, 20.895f, 8f, 22f, 8f)
            verticalLineTo(6.707f)
            // The strip runs at 45°, and its two lower corners are 16.707 − 15.293 = 1.414 (√2)
            // apart horizontally. That makes the strip exactly one unit thick measured across it.
            lineTo(16.707f, 12f)
            horizontalLineTo(15.293f)
            lineTo(22.293f, 5f)
            horizontalLineTo(23f)
            close()
        }
        // A plain 10×1 rectangle, from x=7 to 17 and from y=17 to 18.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(7f, 17f)
            verticalLineTo(18f)
            horizontalLineTo(17f)
            verticalLineTo(17f)
            horizontalLineTo(7f)
            close()
        }
        // EvenOdd turns the overlap of the two subpaths into a hole. The radius-2 and radius-1
        // circles, both centred on (20,17), therefore leave a ring one unit wide.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(20f, 19f)
            // Each control point sits 1.105 from its endpoint, which is 2 × 0.5523, the usual
            // factor for drawing a quarter circle with one cubic Bézier. The inner circle uses
            // 0.552 for radius 1.
            curveTo(21.105f, 19f, 22f, 18.105f, 22f, 17f)
            curveTo(22f, 15.895f, 21.105f, 15f, 20f, 15f)
            curveTo(18.895f, 15f, 18f, 15.895f, 18f, 17f)
            curveTo(18f, 18.105f, 18.895f, 19f, 20f, 19f)
            close()
            moveTo(21f, 17f)
            curveTo(21f, 17.552f, 20.552f, 18f, 20f, 18f)
            curveTo(19.448f, 18f, 19f, 17.552f, 19f, 17f)
            curveTo(19f, 16.448f, 19.448f, 16f, 20f, 16f)
            curveTo(20.552f, 16f, 21f, 16.448f, 21f, 17f)
            close()
        }
        // The same ring shape centred on (4,17), built from the same radius-2 and radius-1 circles
        // with EvenOdd.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(6f, 17f)
            curveTo(6f, 18.105f, 5.105f, 19f, 4f, 19f)
            curveTo(2.895f, 19f, 2f, 18.105f, 2f, 17f)
            curveTo(2f, 15.895f, 2.895f, 15f, 4f, 15f)
            curveTo(5.105f, 15f, 6f, 15.895f, 6f, 17f)
            close()
            moveTo(4f, 18f)
            curveTo(4.552f, 18f, 5f, 17.552f, 5f, 17f)
            curveTo(5f, 16.448f, 4.552f, 16f, 4f, 16f)
            curveTo(3.448f, 16f, 3f, 16.448f, 3f, 17f)
            curveTo(3f, 17.552f, 3.448f, 18f, 4f, 18f)
            close()
        }
        // One closed outline, one unit thick, spanning the full viewport width from x=0 to x=24.
        // Its sloped edges (6.154,6)→(4.654,10) and (5.346,11)→(6.846,7) are parallel: each moves
        // 1.5 across for every 4 up or down.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(6.154f, 6f)
            lineTo(4.654f, 10f)
            horizontalLineTo(1f)
            verticalLineTo(14f)
            horizontalLineTo(0f)
            verticalLineTo(17f)
            horizontalLineTo(1f)
            verticalLineTo(15f)
            horizontalLineTo(2f)
            verticalLineTo(11f)
            horizontalLineTo(5.346f)
            lineTo(6.846f, 7f)
            horizontalLineTo(13f)
            verticalLineTo(14f)
            horizontalLineTo(23f)
            verticalLineTo(17f)
            horizontalLineTo(24f)
            verticalLineTo(13f)
            horizontalLineTo(14f)
            verticalLineTo(6f)
            horizontalLineTo(6.154f)
            close()
        }
    }.build()
}

/**
 * Renders the image at 128.dp inside a Column. Material Icon tints with the current content colour
 * by default, so the black fill set in the paths need not be what appears.
 */
@Preview(showBackground = true)
@Composable
fun Icon24ListIconsRoadsideAssistancePreview() {
    Column {
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoIcons.Icon24ListIconsRoadsideAssistance,
            contentDescription = "Icon24ListIconsRoadsideAssistance"
        )
    }
}
