/*
 * Builds a 48 by 48 vector icon of a filled disk with an arrow shape cut out of it. The icon is
 * cached behind an extension property through a file-private lazy value, and a preview renders it
 * at 128dp.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.lazy

val VolvoIcons.Icon48ActionIconsRouteActiveTrue: ImageVector
    get() = lazyIcon.value

private val lazyIcon = lazy {
    ImageVector.Builder(
        name = "Icon48ActionIconsRouteActiveTrue",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // One path holds both shapes; EvenOdd turns the arrow, which lies wholly inside the disk,
        // into a transparent hole.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // This is a disk of radius 22 around (24,24), drawn as four cubic quarter arcs. Each
            // control point sits 12.15 units (about 0.552 × 22) from its end point.
            moveTo(x = 46f, y = 24f)
            curveTo(x1 = 46f, y1 = 36.15f, x2 = 36.15f, y2 = 46f, x3 = 24f, y3 = 46f)
            curveTo(x1 = 11.85f, y1 = 46f, x2 = 2f, y2 = 36.15f, x3 = 2f, y3 = 24f)
            curveTo(x1 = 2f, y1 = 11.85f, x2 = 11.85f, y2 = 2f, x3 = 24f, y3 = 2f)
            curveTo(x1 = 36.15f, y1 = 2f, x2 = 46f, y2 = 11.85f, x3 = 46f, y3 = 24f)
            close()
            // Same four corners as the outer arrow in the other route icon, traced in reverse;
            // under EvenOdd the winding direction does not change the result.
            moveTo(x = 25f, y = 36f)
            lineTo(x = 33f, y = 15f)
            lineTo(x = 12f, y = 23f)
            lineTo(x = 20.5f, y = 27.5f)
            lineTo(x = 25f, y = 36f)
            close()
        }
    }.build()
}

@Preview
@Composable
fun Icon48ActionIconsRouteActiveTruePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The default Material tint recolors the fill here, so the preview shows the shape rather
        // than the path's own color.
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsRouteActiveTrue,
            contentDescription = "Icon48ActionIconsRouteActiveTrue",
            modifier = Modifier.size(128.dp)
        )
    }
}
