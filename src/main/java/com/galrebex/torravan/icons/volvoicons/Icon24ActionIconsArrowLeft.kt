/*
 * Builds a left-pointing chevron as a 24 by 24 vector, exposed as a VolvoIcons extension property,
 * plus a composable that shows it. lazy runs the Builder on first read and caches the result for
 * the preview's Icon.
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
// Icon24ActionIconsArrowLeft Preview
//
@Composable
fun Icon24ActionIconsArrowLeftPreview() {
    Column {
        // At 128dp, each of the 24 viewport units spans about 5.33dp.
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsArrowLeft,
            contentDescription = "Icon24ActionIconsArrowLeft",
            modifier = Modifier.size(128.dp)
        )
    }
}

//
// Definition of Icon24ActionIconsArrowLeft
//
public val VolvoIcons.Icon24ActionIconsArrowLeft: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsArrowLeft",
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
                // Outlines a '<' whose arms are 1 unit thick: the inner tip at x 7.707 and the
                // outer tip at 6.293 are 1.414 apart, and 1.414 / √2 across a 45-degree arm gives
                // 1.
                moveTo(7.707f, 12.0f)
                // Each arm end, such as 17.354,21.646 to 16.646,22.354, is a 1-unit cut square to
                // the arm.
                lineTo(17.354f, 21.646f)
                lineTo(16.646f, 22.354f)
                lineTo(6.293f, 12.0f)
                lineTo(16.646f, 1.646f)
                lineTo(17.354f, 2.354f)
                lineTo(7.707f, 12.0f)
                close()
            }
        }
    }.build()
}
