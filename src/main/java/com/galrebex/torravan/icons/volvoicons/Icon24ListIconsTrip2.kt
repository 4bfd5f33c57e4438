/*
 * Builds a 24 by 24 vector icon on the first read of the extension property and returns the same
 * cached ImageVector after that. Only the first of its four black-filled paths differs from
 * Icon24ListIconsTrip1: it is an outline spanning x 6.062 to 11.032 and y 2.859 to 9.829. The
 * other three match that icon to within 0.001 units: two bands of a ring with radii 9 to 10, and a
 * small ring with radii 1 to 2, all centred on (14, 12.998).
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
 * The block runs only on the first read, and later reads return the cached vector, so the build
 * cost is paid once per process.
 */
private val icon = lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsTrip2",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Stroke is null, so only the NonZero fill draws, and the stroke settings have no visible
        // effect.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(9.342f, 9.049f)
            horizontalLineTo(11.032f)
            verticalLineTo(9.829f)
            horizontalLineTo(6.062f)
            verticalLineTo(9.059f)
            curveTo(9.342f, 6.429f, 9.882f, 5.929f, 9.882f, 4.909f)
            curveTo(9.882f, 4.149f, 9.412f, 3.589f, 8.472f, 3.589f)
            curveTo(7.562f, 3.589f, 7.102f, 4.199f, 7.102f, 4.849f)
            curveTo(7.102f, 5.139f, 7.152f, 5.449f, 7.222f, 5.639f)
            horizontalLineTo(6.352f)
            curveTo(6.262f, 5.449f, 6.212f, 5.169f, 6.212f, 4.879f)
            curveTo(6.212f, 3.669f, 7.212f, 2.859f, 8.502f, 2.859f)
            curveTo(10.002f, 2.859f, 10.792f, 3.719f, 10.792f, 4.869f)
            curveTo(10.792f, 6.149f, 10.232f, 6.709f, 7.212f, 9.049f)
            // These two short segments bring the outline back to its start point (9.342, 9.049),
            // so close() adds no extra edge.
            verticalLineTo(9.069f)
            curveTo(7.334f, 9.068f, 7.451f, 9.066f, 7.566f, 9.065f)
            curveTo(8.188f, 9.057f, 8.726f, 9.049f, 9.342f, 9.049f)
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
            // In this lower-left band, (4, 12.998) is 10 units and (5, 12.998) is 9 units from
            // (14, 12.998), so the filled strip is 1 unit wide.
            moveTo(4.0f, 12.998f)
            curveTo(4.0f, 15.685f, 5.06f, 18.125f, 6.784f, 19.921f)
            lineTo(7.491f, 19.214f)
            curveTo(5.948f, 17.598f, 5.0f, 15.409f, 5.0f, 12.998f)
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
            moveTo(15.0f, 4.053f)
            curveTo(19.5f, 4.551f, 23.0f, 8.366f, 23.0f, 12.998f)
            curveTo(23.0f, 15.409f, 22.052f, 17.598f, 20.509f, 19.214f)
            // The 0.707 step in x and y, about one over root two, crosses from radius 9 at
            // (20.509, 19.214) to radius 10 at (21.216, 19.921) along the 45-degree line.
            lineTo(21.216f, 19.921f)
            curveTo(22.94f, 18.125f, 24.0f, 15.685f, 24.0f, 12.998f)
            curveTo(24.0f, 7.813f, 20.053f, 3.549f, 15.0f, 3.048f)
            verticalLineTo(4.053f)
            close()
        }
        // EvenOdd is needed here: both circles are traced in the same direction, so NonZero would
        // fill the whole radius-2 disc. Under EvenOdd, the radius-1 circle is covered twice and
        // stays empty.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(14.0f, 14.998f)
            curveTo(15.105f, 14.998f, 16.0f, 14.103f, 16.0f, 12.998f)
            curveTo(16.0f, 11.894f, 15.105f, 10.998f, 14.0f, 10.998f)
            curveTo(12.895f, 10.998f, 12.0f, 11.894f, 12.0f, 12.998f)
            curveTo(12.0f, 14.103f, 12.895f, 14.998f, 14.0f, 14.998f)
            close()
            moveTo(14.0f, 13.998f)
            curveTo(14.552f, 13.998f, 15.0f, 13.551f, 15.0f, 12.998f)
            curveTo(15.0f, 12.446f, 14.552f, 11.998f, 14.0f, 11.998f)
            curveTo(13.448f, 11.998f, 13.0f, 12.446f, 13.0f, 12.998f)
            curveTo(13.0f, 13.551f, 13.448f, 13.998f, 14.0f, 13.998f)
            close()
        }
    }.build()
}

/**
 * Icon size 24 for List Icons Trip 2 icon
 */
val VolvoIcons.Icon24ListIconsTrip2 get() = icon.value

@Preview
@Composable
private fun Icon24ListIconsTrip2Preview() {
    Column {
        // The 128.dp size shows the 24-unit artwork about 5.33 times larger than its default
        // 24.dp.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsTrip2,
            contentDescription = "Icon24ListIconsTrip2",
            modifier = Modifier.size(128.dp),
        )
    }
}
