/*
 * Builds a 40 by 40 vector icon once, on first read, from two filled paths and exposes it through
 * an extension property, with a preview that draws it enlarged. The first path is a ring open at
 * the top, and the second is a bar rising from the ring's centre through that opening.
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
 * The builder runs only on the first read of value; every later read returns that same
 * ImageVector.
 */
internal val icon40ListIconsRemoteStartActiveTrue = lazy {
    // With a 40 dp default over a 40-unit viewport, one path unit is one dp; at the preview's 128
    // dp, each unit spans 3.2 dp.
    ImageVector.Builder(
        name = "Icon40ListIconsRemoteStartActiveTrue",
        defaultWidth = 40.dp,
        defaultHeight = 40.dp,
        viewportWidth = 40f,
        viewportHeight = 40f,
    ).apply {
        // Stroke is null, so the stroke width, cap, join and miter settings have no visible
        // effect.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer arc passes (2,20), (20,38) and (38,20), a radius of 18 about (20,20); the
            // inner arc passes (36,20), (20,36) and (4,20), a radius of 16, so the ring is 2 units
            // thick.
            moveTo(11.174f, 4.309f)
            curveTo(5.698f, 7.396f, 2.0f, 13.266f, 2.0f, 20.0f)
            curveTo(2.0f, 29.941f, 10.059f, 38.0f, 20.0f, 38.0f)
            curveTo(29.941f, 38.0f, 38.0f, 29.941f, 38.0f, 20.0f)
            curveTo(38.0f, 13.266f, 34.302f, 7.396f, 28.826f, 4.309f)
            // No arc joins the outer ends near x 11.2 and x 28.8 at the top, which leaves the gap.
            lineTo(27.846f, 6.052f)
            curveTo(32.713f, 8.796f, 36.0f, 14.014f, 36.0f, 20.0f)
            curveTo(36.0f, 28.837f, 28.837f, 36.0f, 20.0f, 36.0f)
            curveTo(11.163f, 36.0f, 4.0f, 28.837f, 4.0f, 20.0f)
            curveTo(4.0f, 14.014f, 7.287f, 8.796f, 12.154f, 6.052f)
            lineTo(11.174f, 4.309f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The bar spans x 19 to 21, 2 units wide like the ring, and runs from y 2 down to the
            // centre at y 20.
            moveTo(19.0f, 20.0f)
            verticalLineTo(2.0f)
            horizontalLineTo(21.0f)
            verticalLineTo(20.0f)
            horizontalLineTo(19.0f)
            close()
        }
    }.build()
}

@Preview(showBackground = true)
@Composable
fun Icon40ListIconsRemoteStartActiveTruePreview() {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Icon(
            imageVector = VolvoIcons.Icon40ListIconsRemoteStartActiveTrue,
            contentDescription = "Icon40ListIconsRemoteStartActiveTrue",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * Icon40ListIconsRemoteStartActiveTrue
 */
@Suppress("ObjectPropertyName")
val VolvoIcons.Icon40ListIconsRemoteStartActiveTrue: ImageVector get() = icon40ListIconsRemoteStartActiveTrue.value
