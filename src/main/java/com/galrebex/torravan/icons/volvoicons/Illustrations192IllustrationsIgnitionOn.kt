/*
 * Builds a 192-unit vector icon once, on first read, and hands the same instance back through an
 * extension property on the icons receiver. The shape has two filled pieces: a vertical bar, and a
 * 2-unit-thick ring that is open at the top.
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

/**
 * Kotlin's lazy synchronizes by default, so concurrent first reads still produce one ImageVector.
 */
private val illustrations192IllustrationsIgnitionOnLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Illustrations192IllustrationsIgnitionOn",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The bar spans x 95 to 97 and y 50 to 99, so it reaches 3 units past the ring's
            // centre at 96.
            moveTo(95.0f, 50.0f)
            verticalLineTo(99.0f)
            horizontalLineTo(97.0f)
            verticalLineTo(50.0f)
            horizontalLineTo(95.0f)
            close()
            // One subpath outlines the whole band: the outer arc (radius 46.5 about 96, 96) runs
            // up to (77, 53.55), steps in 2 units, follows the inner arc (radius 44.5) round the
            // bottom to (115, 55.75), then steps out and returns along the outer arc, leaving a
            // gap from x 77 to 115 for the bar.
            moveTo(49.5f, 96.0f)
            curveTo(49.5f, 77.09f, 60.79f, 60.81f, 77.0f, 53.55f)
            verticalLineTo(55.75f)
            curveTo(61.93f, 62.88f, 51.5f, 78.22f, 51.5f, 96.0f)
            curveTo(51.5f, 120.58f, 71.42f, 140.5f, 96.0f, 140.5f)
            curveTo(120.58f, 140.5f, 140.5f, 120.58f, 140.5f, 96.0f)
            curveTo(140.5f, 78.22f, 130.07f, 62.88f, 115.0f, 55.75f)
            verticalLineTo(53.55f)
            curveTo(131.21f, 60.81f, 142.5f, 77.09f, 142.5f, 96.0f)
            curveTo(142.5f, 121.68f, 121.68f, 142.5f, 96.0f, 142.5f)
            curveTo(70.32f, 142.5f, 49.5f, 121.68f, 49.5f, 96.0f)
            close()
        }
    }.build()
}

public val VolvoIcons.Illustrations192IllustrationsIgnitionOn: ImageVector
    get() = illustrations192IllustrationsIgnitionOnLazy.value

/**
 * At 128 dp the 192-unit viewport scales by 2/3, so the 2-unit band draws about 1.33 dp thick.
 */
@Composable
private fun Illustrations192IllustrationsIgnitionOnPreview() {
    Column {
        Icon(
            VolvoIcons.Illustrations192IllustrationsIgnitionOn,
            "Illustrations192IllustrationsIgnitionOn",
            Modifier.size(128.dp),
        )
    }
}
