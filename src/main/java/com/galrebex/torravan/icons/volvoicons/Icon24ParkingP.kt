/*
 * Defines a 24 by 24 filled letter P icon as an ImageVector extension on VolvoIcons, with a
 * preview composable that shows it at 128 dp. The glyph is one path of two subpaths, an outline
 * and a counter.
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
 * The lazy delegate runs the builder once on first access and returns the same ImageVector after
 * that.
 */
val VolvoIcons.Icon24ParkingP: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ParkingP",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // The counter becomes a hole because its subpath winds the opposite way under NonZero, not
        // because of EvenOdd.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Outer outline of the letter P
            moveTo(7.5f, 4.0f)
            horizontalLineTo(15.0f)
            // These two curves approximate quarter circles of radius 4.5 around (15, 8.5), forming
            // the bowl's outer edge.
            curveTo(17.485f, 4.0f, 19.5f, 6.015f, 19.5f, 8.5f)
            curveTo(19.5f, 10.985f, 17.485f, 13.0f, 15.0f, 13.0f)
            horizontalLineTo(8.5f)
            // This leaves a stem from x 7.5 to 8.5, one unit wide.
            verticalLineTo(20.0f)
            horizontalLineTo(7.5f)
            verticalLineTo(4.0f)
            close()

            // Inner counter of the bowl
            moveTo(8.5f, 12.0f)
            horizontalLineTo(15.0f)
            // A radius of 3.5 against the outer 4.5 makes the bowl one unit thick, matching the
            // stem.
            curveTo(16.933f, 12.0f, 18.5f, 10.433f, 18.5f, 8.5f)
            curveTo(18.5f, 6.567f, 16.933f, 5.0f, 15.0f, 5.0f)
            horizontalLineTo(8.5f)
            verticalLineTo(12.0f)
            close()
        }
    }.build()
}

@Preview
@Composable
fun Icon24ParkingPPreview() {
    Column {
        // The icon is scaled from its default 24 dp to 128 dp in the preview.
        Icon(
            imageVector = VolvoIcons.Icon24ParkingP,
            contentDescription = "Icon24ParkingP",
            modifier = Modifier.size(128.dp)
        )
    }
}
