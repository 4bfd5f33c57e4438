/*
 * Builds a 24 by 24 unit downward chevron once, on first read, as an extension property on
 * VolvoIcons, and previews it at 128dp. The shape is a single closed polygon filled with the
 * non-zero rule, so it has no holes.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.lazy

public val VolvoIcons.Icon24ListIconsArrowDown: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsArrowDown",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        group {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero
            ) {
                // Inner corner at y 16.293 and outer corner at 17.707 differ by 1.414, the square
                // root of 2, which is the vertical height of a band one unit thick at 45 degrees.
                moveTo(12.000f, 16.293f)
                lineTo(2.354f, 6.646f)
                // Each arm ends in an edge one unit long, e.g. (2.354, 6.646) to (1.646, 7.354),
                // so the tips are cut square to the arm.
                lineTo(1.646f, 7.354f)
                lineTo(12.000f, 17.707f)
                lineTo(22.354f, 7.354f)
                lineTo(21.646f, 6.646f)
                lineTo(12.000f, 16.293f)
                close()
            }
        }
    }.build()
}

@Preview
@Composable
public fun Icon24ListIconsArrowDownPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsArrowDown,
            modifier = Modifier.size(128.dp),
            contentDescription = "Icon24ListIconsArrowDown"
        )
    }
}
