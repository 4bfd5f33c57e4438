/*
 * Builds a right-pointing chevron as a 24 by 24 vector, exposed as a VolvoIcons extension
 * property, plus a composable that shows it. lazy runs the Builder on first read and caches the
 * result for the preview's Icon.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

//
// Icon24ActionIconsArrowRight Preview
//
@Composable
fun Icon24ActionIconsArrowRightPreview() {
    Column {
        // At 128dp, each of the 24 viewport units spans about 5.33dp.
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsArrowRight,
            contentDescription = "Icon24ActionIconsArrowRight",
            modifier = Modifier.size(128.dp)
        )
    }
}

//
// Definition of Icon24ActionIconsArrowRight
//
public val VolvoIcons.Icon24ActionIconsArrowRight: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsArrowRight",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        group(
        ) {
            // Only the fill is drawn: stroke is null, so the stroke width, cap, join and miter
            // settings have no effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Mirrors the left arrow about x = 12, so each x becomes 24 minus x: 7.707 turns
                // into 16.293, and the outer tip 6.293 turns into 17.707.
                moveTo(16.293f, 12.0f)
                // The arms stay 1 unit thick, since the two tips are 1.414 apart along x, which is
                // 1 unit across a 45-degree edge.
                lineTo(6.646f, 21.646f)
                lineTo(7.354f, 22.354f)
                lineTo(17.707f, 12.0f)
                lineTo(7.354f, 1.646f)
                lineTo(6.646f, 2.354f)
                lineTo(16.293f, 12.0f)
                close()
            }
        }
    }.build()
}
