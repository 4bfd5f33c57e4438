/*
 * Defines a 24-by-24 vector icon and exposes it through an extension property on VolvoIcons, with
 * a composable that draws it at 128dp. The lazy delegate builds the single path on the first read
 * of the property and returns that same ImageVector on every later read, the preview's included.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/* ktlint-disable */
private val iconVector: ImageVector by lazy {
    // Viewport and default size are both 24, so one path unit is 1dp at default size; at the
    // preview's 128dp each unit spans about 5.33dp.
    ImageVector.Builder(
        name = "Icon24ListIconsSearch",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // EvenOdd fill turns the second subpath into a hole, because points inside both circles
        // are crossed twice and stay empty, leaving a ring 1 unit wide plus the handle.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer outline: four cubic arcs trace a circle of radius 8 round (11, 11) from the
            // lower right, then the lineTo steps run a short diagonal bar out to about (21, 21)
            // and back.
            moveTo(16.292f, 16.999f)
            curveTo(14.882f, 18.244f, 13.029f, 19.0f, 11.0f, 19.0f)
            curveTo(6.582f, 19.0f, 3.0f, 15.418f, 3.0f, 11.0f)
            curveTo(3.0f, 6.582f, 6.582f, 3.0f, 11.0f, 3.0f)
            curveTo(15.418f, 3.0f, 19.0f, 6.582f, 19.0f, 11.0f)
            curveTo(19.0f, 13.029f, 18.244f, 14.882f, 16.999f, 16.292f)
            lineTo(21.354f, 20.646f)
            lineTo(20.646f, 21.354f)
            lineTo(16.292f, 16.999f)
            close()
            // Inner circle of radius 7 round the same centre; the 1-unit gap between radii 7 and 8
            // is the ring's thickness.
            moveTo(18.0f, 11.0f)
            curveTo(18.0f, 14.866f, 14.866f, 18.0f, 11.0f, 18.0f)
            curveTo(7.134f, 18.0f, 4.0f, 14.866f, 4.0f, 11.0f)
            curveTo(4.0f, 7.134f, 7.134f, 4.0f, 11.0f, 4.0f)
            curveTo(14.866f, 4.0f, 18.0f, 7.134f, 18.0f, 11.0f)
            close()
        }
    }.build()
}

/**
 * Shows the icon at 128dp inside a Column.
 */
@Composable
fun Icon24ListIconsSearchPreview() {
    Column() {
        Icon(
            imageVector = VolvoIcons.getIcon24ListIconsSearch,
            contentDescription = "Icon24ListIconsSearch",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * VolvoIcons.getIcon24ListIconsSearch
 */
val VolvoIcons.getIcon24ListIconsSearch: ImageVector
    get() = iconVector
/* ktlint-enable max-line-length */
