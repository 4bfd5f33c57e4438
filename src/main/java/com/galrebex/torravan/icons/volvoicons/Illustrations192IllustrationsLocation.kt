/*
 * Lazily builds a 192-unit icon, a single outlined polygon, and exposes it through an extension
 * property on the icons receiver. The first read builds it and later reads reuse that ImageVector.
 * Only a 2-unit black stroke is visible.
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

private val illustrations192IllustrationsLocationLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Illustrations192IllustrationsLocation",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f
    ).apply {
        // The fill colour has alpha 0, so only the stroke shows and the fill type has no visible
        // effect.
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The path runs from the left point (54.81, 96.76) to the upper-right tip (127.84,
            // 66.54), then to the bottom tip (97.62, 139.57). It then goes back to the inner notch
            // near (84.4, 109.98), which gives the arrowhead-like outline.
            moveTo(54.81f, 96.76f)
            lineTo(127.84f, 66.54f)
            lineTo(97.62f, 139.57f)
            lineTo(84.56f, 110.33f)
            lineTo(84.4f, 109.98f)
            lineTo(84.05f, 109.83f)
            lineTo(54.81f, 96.76f)
            close()
        }
    }.build()
}

/**
 * Each read returns the cached vector, so callers can compare it by reference across reads.
 */
public val VolvoIcons.Illustrations192IllustrationsLocation: ImageVector
    get() = illustrations192IllustrationsLocationLazy.value

/**
 * The 2-unit stroke renders at about 1.33 dp at this 128 dp size.
 */
@Composable
private fun Illustrations192IllustrationsLocationPreview() {
    Column {
        Icon(
            VolvoIcons.Illustrations192IllustrationsLocation,
            "Illustrations192IllustrationsLocation",
            Modifier.size(128.dp),
        )
    }
}
