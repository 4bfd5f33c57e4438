/*
 * Draws an unlocked-padlock icon as a 24 by 24 vector and exposes it through an extension
 * property, with a preview that shows it at 128 dp. The padlock has two stroked, unfilled paths: a
 * body with rounded lower corners, and an open shackle whose left end stops short of the body.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Because of `by lazy`, the ImageVector is built on the first read of the property, and every
 * later read returns that same instance.
 */
private val doorUnlockIcon by lazy {
    ImageVector.Builder(
        name = "Icon24WidgetIconsDoorUnlock",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Body
        path(
            stroke = SolidColor(Color.Black),
            fill = SolidColor(Color.Transparent),
            strokeLineWidth = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Rounded rectangle for body
            moveTo(5.5f, 12.5f)
            // The top edge runs straight from x 5.5 to 18.5, so the body's upper corners stay
            // square.
            horizontalLineTo(18.5f)
            verticalLineTo(20f)
            // The control points sit 1.381 units from each end, which is 0.5523 times 2.5. This
            // draws a quarter circle of radius 2.5 from (18.5, 20) to (16, 22.5).
            curveTo(18.5f, 21.381f, 17.381f, 22.5f, 16f, 22.5f)
            horizontalLineTo(8f)
            curveTo(6.619f, 22.5f, 5.5f, 21.381f, 5.5f, 20f)
            verticalLineTo(12.5f)
            close()
        }

        // Shackle, open on the left side
        path(
            stroke = SolidColor(Color.Black),
            fill = SolidColor(Color.Transparent),
            strokeLineWidth = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // The shackle starts at y 10.964, above the body's top at 12.5. It has no close(), so
            // only the stroke shows, and its left end stops at (7.668, 5.964), well clear of the
            // body.
            moveTo(16.328f, 10.964f)
            lineTo(17.908f, 8.228f)
            curveTo(19.245f, 5.913f, 18.172f, 2.791f, 15.998f, 1.536f)
            curveTo(13.824f, 0.281f, 10.584f, 0.913f, 9.248f, 3.228f)
            lineTo(7.668f, 5.964f)
        }
    }.build()
}

public val VolvoIcons.Icon24WidgetIconsDoorUnlock: ImageVector
    get() = doorUnlockIcon

@Preview(showBackground = true)
@Composable
private fun Icon24WidgetIconsDoorUnlockPreview() {
    Column(modifier = Modifier) {
        Icon(
            VolvoIcons.Icon24WidgetIconsDoorUnlock,
            "Icon24WidgetIconsDoorUnlock",
            modifier = Modifier.size(128.dp)
        )
    }
}
