/*
 * Builds a 24 by 24 layers icon: a solid rhombus with an outlined rhombus of nearly the same shape
 * set slightly lower, so the two read as stacked sheets. A lazy delegate builds the vector once,
 * an extension property serves it, and a preview composable shows it at 128 dp. Paths paint in the
 * order they are added, so the outline is drawn over the filled shape where they overlap.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

private val Icon24NavPlateIconsNavLayerVector: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24NavPlateIconsNavLayer",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // A group with no arguments applies no transform and only wraps the path.
        group {
            path(
                fill = SolidColor(Color(0xFF2A609D)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The vertices (12, 5), (24, 10), (12, 16) and (0, 10) give a shape 24 wide and 11
                // tall, with a top half 5 units high and a bottom half 6 units high.
                moveTo(12f, 5f)
                lineTo(24f, 10f)
                lineTo(12f, 16f)
                lineTo(-0f, 10f)
                lineTo(12f, 5f)
                close()
            }
        }
        group {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF2A609D)),
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // This rhombus sits about 2.6 units lower than the filled one, with its top at
                // 7.726 against 5 and its bottom at 18.542 against 16, so its lower edges show
                // below the solid shape.
                moveTo(0.201f, 12.642f)
                lineTo(12f, 7.726f)
                lineTo(23.799f, 12.642f)
                lineTo(12f, 18.542f)
                lineTo(0.201f, 12.642f)
                close()
            }
        }
    }.build()
}

/**
 * The getter forwards to the lazy value, so the vector is built on the first read only.
 */
public val VolvoIcons.icon24NavPlateIconsNavLayer: ImageVector
    get() = Icon24NavPlateIconsNavLayerVector.value
@Preview(widthDp = 128, heightDp = 128)
@Composable
internal fun Icon24NavPlateIconsNavLayerPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The default tint of the material Icon replaces the path colors in the preview.
        Icon(
            imageVector = VolvoIcons.icon24NavPlateIconsNavLayer,
            contentDescription = "Icon24NavPlateIconsNavLayer",
            modifier = Modifier.size(128.dp)
        )
    }
}
