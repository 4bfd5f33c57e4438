/*
 * Builds a 24 by 24 vector icon in blue: a ring that is open at the top, with a vertical bar
 * rising through the gap. The icon is exposed as an extension property on VolvoIcons. The getter
 * reads a file-private lazy holder, so the ImageVector is built once on first access and that same
 * instance is returned after that. A preview composable draws the icon at 128 dp.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Icon24ActionIconsRemoteStartActiveTrue: ImageVector
    get() {
        return iconLazy.value
    }

/**
 * Kotlin's default lazy is synchronized, so even concurrent first reads build only one vector.
 * Being private, iconLazy is scoped to this file and does not clash with the same-named holder in
 * the save icon file.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsRemoteStartActiveTrue",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The ring centres on (12, 11.775). An outer arc of radius 11 runs from the upper left
        // round to the upper right, then a short lineTo steps inward. An inner arc of radius 9
        // runs back, and a final lineTo closes the outline. This leaves a band 2 units thick with
        // its gap at the top.
        path(fill = SolidColor(Color(0xFF2A609D)), stroke = null, strokeLineWidth =
                    0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f, pathFillType =
                    EvenOdd) {
            moveTo(6.34f, 2.341f)
            curveTo(3.14f, 4.265f, 1.0f, 7.77f, 1.0f, 11.775f)
            curveTo(1.0f, 17.85f, 5.925f, 22.775f, 12.0f, 22.775f)
            curveTo(18.075f, 22.775f, 23.0f, 17.85f, 23.0f, 11.775f)
            curveTo(23.0f, 7.77f, 20.86f, 4.265f, 17.66f, 2.341f)
            lineTo(16.631f, 4.057f)
            curveTo(19.249f, 5.63f, 21.0f, 8.498f, 21.0f, 11.775f)
            curveTo(21.0f, 16.746f, 16.971f, 20.775f, 12.0f, 20.775f)
            curveTo(7.029f, 20.775f, 3.0f, 16.746f, 3.0f, 11.775f)
            curveTo(3.0f, 8.498f, 4.751f, 5.63f, 7.369f, 4.057f)
            lineTo(6.34f, 2.341f)
            close()
        }
        path(fill = SolidColor(Color(0xFF2A609D)), stroke = null, strokeLineWidth =
                    0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f, pathFillType =
                    EvenOdd) {
            // The bar is 2 units wide, spanning x 11 to 13, and runs from y 1 down to y 12. It
            // starts above the ring's top edge and ends near the ring's centre.
            moveTo(11.0f, 12.0f)
            verticalLineTo(1.0f)
            horizontalLineTo(13.0f)
            verticalLineTo(12.0f)
            horizontalLineTo(11.0f)
            close()
        }
    }.build()
}

/**
 * At 128 dp, each of the 24 viewport units is drawn at about 5.33 dp.
 */
@Composable
public fun Icon24ActionIconsRemoteStartActiveTruePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsRemoteStartActiveTrue,
            contentDescription = "Icon24ActionIconsRemoteStartActiveTrue",
            modifier = Modifier.size(128.dp),
        )
    }
}
