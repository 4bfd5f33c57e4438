/*
 * Builds a 24 by 24 vector icon on the first read of the extension property and returns that same
 * cached ImageVector on every later read. The builder adds four black-filled paths in order: a
 * small outline near the top left, two bands of one ring, and a small ring. The ring and its bands
 * are both centred on (14, 13). The preview reads the property, so showing it also triggers the
 * build.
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
 * Kotlin's lazy runs this block at most once, by default under a lock, and caches the result. As a
 * private top-level value, icon is visible only in this file, so other files can use the same
 * name.
 */
private val icon = lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsTrip1",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Stroke is null, so the width, cap, join and miter settings draw nothing and only the
        // fill shows.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(8.615f, 9.83f)
            horizontalLineTo(7.735f)
            verticalLineTo(4.27f)
            curveTo(7.365f, 4.61f, 6.815f, 4.82f, 5.915f, 4.82f)
            verticalLineTo(4.1f)
            curveTo(7.115f, 4.1f, 7.645f, 3.71f, 7.835f, 2.98f)
            horizontalLineTo(8.615f)
            verticalLineTo(9.83f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.NonZero,
        ) {
            // This is a band between radius 10 and radius 9 around (14, 13): (4, 13) lies 10 units
            // left of the centre, and the curve ends at (6.784, 19.922), which is also 10 away.
            moveTo(4.0f, 12.999f)
            curveTo(4.0f, 15.686f, 5.06f, 18.125f, 6.784f, 19.922f)
            // A step of 0.707 in x and y, about one over root two, moves 1 unit inward along the
            // 45-degree radius, onto the radius-9 edge at (7.491, 19.215).
            lineTo(7.491f, 19.215f)
            curveTo(5.948f, 17.599f, 5.0f, 15.41f, 5.0f, 12.999f)
            horizontalLineTo(4.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(15.0f, 4.054f)
            curveTo(19.5f, 4.551f, 23.0f, 8.366f, 23.0f, 12.999f)
            curveTo(23.0f, 15.41f, 22.052f, 17.599f, 20.509f, 19.215f)
            lineTo(21.216f, 19.922f)
            curveTo(22.94f, 18.125f, 24.0f, 15.686f, 24.0f, 12.999f)
            curveTo(24.0f, 7.814f, 20.053f, 3.55f, 15.0f, 3.048f)
            verticalLineTo(4.054f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // With EvenOdd, the inner circle, which lies wholly inside the outer one, becomes a
            // hole, leaving a ring 1 unit wide around (14, 13).
            moveTo(14.0f, 14.999f)
            // The four cubic curves use control points 1.105 from each end, about 0.552 times the
            // radius 2, to approximate a circle.
            curveTo(15.105f, 14.999f, 16.0f, 14.103f, 16.0f, 12.999f)
            curveTo(16.0f, 11.894f, 15.105f, 10.999f, 14.0f, 10.999f)
            curveTo(12.895f, 10.999f, 12.0f, 11.894f, 12.0f, 12.999f)
            curveTo(12.0f, 14.103f, 12.895f, 14.999f, 14.0f, 14.999f)
            close()
            moveTo(14.0f, 13.999f)
            curveTo(14.552f, 13.999f, 15.0f, 13.551f, 15.0f, 12.999f)
            curveTo(15.0f, 12.447f, 14.552f, 11.999f, 14.0f, 11.999f)
            curveTo(13.448f, 11.999f, 13.0f, 12.447f, 13.0f, 12.999f)
            curveTo(13.0f, 13.551f, 13.448f, 13.999f, 14.0f, 13.999f)
            close()
        }
    }.build()
}

/**
 * Icon size 24 for List Icons Trip 1 icon
 */
val VolvoIcons.Icon24ListIconsTrip1 get() = icon.value

@Preview
@Composable
private fun Icon24ListIconsTrip1Preview() {
    Column {
        // Icon tints the vector with the current content colour by default, so the black fill does
        // not set the colour shown here.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsTrip1,
            contentDescription = "Icon24ListIconsTrip1",
            modifier = Modifier.size(128.dp),
        )
    }
}
