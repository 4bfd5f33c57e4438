/*
 * Defines a 24 by 24 checkmark icon as a lazily built vector image on VolvoIcons, plus a Compose
 * preview that shows it enlarged; the vector is one closed polygon with a white fill.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * By lazy builds the ImageVector once, on first access, and every later read returns that same
 * instance.
 */
public val VolvoIcons.Icon24ListIconsCheckmark: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsCheckmark", defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f,
    ).apply {
        // The checkmark is a band one viewport unit thick: the corner at (1.0, 11.057) is offset
        // by (0.707, -0.707) from (1.707, 10.35), which is a perpendicular distance of one unit,
        // or 1dp at the default size.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null, pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(23.002f, 5.707f)
            lineTo(9.326f, 19.383f)
            lineTo(1.0f, 11.057f)
            lineTo(1.707f, 10.35f)
            lineTo(9.326f, 17.969f)
            lineTo(22.295f, 5.0f)
            lineTo(23.002f, 5.707f)
            close()
        }
    }.build()
}

@Preview(showBackground = true)
@Composable
private fun Icon24ListIconsCheckmarkPreview() {
    Column {
        // Material Icon tints the vector with the current content color by default, so the white
        // fill is not what the preview draws.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsCheckmark,
            contentDescription = "Icon24ListIconsCheckmark",
            modifier = Modifier.size(128.dp),
        )
    }
}
