/*
 * Builds an upward-pointing chevron as a 24 by 24 vector, exposed as a VolvoIcons extension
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
// Icon24ActionIconsArrowUpAlwaysLightFalse Preview
//
@Composable
fun Icon24ActionIconsArrowUpAlwaysLightFalsePreview() {
    Column {
        // Scaled to 128dp, the 1-unit arms render about 5.3dp thick.
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsArrowUpAlwaysLightFalse,
            contentDescription = "Icon24ActionIconsArrowUpAlwaysLightFalse",
            modifier = Modifier.size(128.dp)
        )
    }
}

//
// Definition of Icon24ActionIconsArrowUpAlwaysLightFalse
//
public val VolvoIcons.Icon24ActionIconsArrowUpAlwaysLightFalse: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsArrowUpAlwaysLightFalse",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        group(
        ) {
            // Stroke is null, so only the black fill is drawn and the stroke settings have no
            // effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Swaps the x and y of the left arrow's points, giving a '^' whose inner tip is at
                // y 7.707 and outer tip at y 6.293; these are 1.414 apart, which is 1 unit across
                // the 45-degree arms.
                moveTo(12.0f, 7.707f)
                lineTo(21.646f, 17.354f)
                lineTo(22.354f, 16.646f)
                lineTo(12.0f, 6.293f)
                // The left arm ends at 1.646,16.646 and 2.354,17.354, a 1-unit cut square to the
                // arm.
                lineTo(1.646f, 16.646f)
                lineTo(2.354f, 17.354f)
                lineTo(12.0f, 7.707f)
                close()
            }
        }
    }.build()
}
