/*
 * Builds a 32×32 vector drawing, exposes it as an extension property on VolvoIcons, caches it in a
 * private lazy, and shows it in a preview composable. Three paths share one opaque fill colour.
 * The first is a triangular outline with rounded corners, hollowed by even-odd filling; the other
 * two are solid shapes near x = 16 that form a mark inside it.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Each read returns the same cached ImageVector; only the first read runs the builder.
 */
val VolvoIcons.Icon32ListIconsMaintenanceStatusStatusAmber: ImageVector
    get() = maintenanceStatusStatusAmberIcon.value

private val maintenanceStatusStatusAmberIcon = lazy {
    ImageVector.Builder(
        name = "Icon32ListIconsMaintenanceStatusStatusAmber",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0F,
        viewportHeight = 32.0F
    ).apply {
        // The alpha byte FF makes the fill fully opaque. All three paths repeat this colour, so
        // changing it means editing each path.
        path(
            fill = SolidColor(Color(0xFFEB7400)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.NonZero
        ) {
            // The lower rectangle is 1.4 wide (15.299 to 16.699) and 1.861 tall (21.139 to 23).
            moveTo(16.699F, 21.139F)
            verticalLineTo(23.0F)
            horizontalLineTo(15.299F)
            verticalLineTo(21.139F)
            horizontalLineTo(16.699F)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFEB7400)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.NonZero
        ) {
            // This tapered bar runs from y 13.061 to 20.06. It is 1.428 wide at the top and 1.106
            // at the bottom, and leaves a gap of about 1.08 above the rectangle.
            moveTo(16.713F, 13.061F)
            lineTo(16.559F, 20.06F)
            horizontalLineTo(15.453F)
            lineTo(15.285F, 13.061F)
            horizontalLineTo(16.713F)
            close()
        }
        // EvenOdd makes the inner triangle a hole whatever its winding, which leaves an outline
        // about 1 unit wide.
        path(
            fill = SolidColor(Color(0xFFEB7400)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(14.172F, 3.08F)
            curveTo(14.573F, 2.36F, 15.313F, 2.0F, 16.053F, 2.0F)
            curveTo(16.803F, 2.0F, 17.543F, 2.36F, 17.943F, 3.09F)
            lineTo(30.736F, 25.91F)
            curveTo(31.516F, 27.3F, 30.476F, 29.0F, 28.845F, 29.0F)
            horizontalLineTo(3.15F)
            curveTo(1.52F, 29.0F, 0.48F, 27.29F, 1.27F, 25.9F)
            lineTo(14.172F, 3.08F)
            close()
            // The inner triangle sits about 1 unit inside the outer one, with its base at y = 28.
            // Both mark paths fall inside this hollow.
            moveTo(17.073F, 3.58F)
            curveTo(16.863F, 3.22F, 16.483F, 3.0F, 16.053F, 3.0F)
            curveTo(15.623F, 3.0F, 15.243F, 3.22F, 15.033F, 3.58F)
            lineTo(2.13F, 26.4F)
            curveTo(1.87F, 26.87F, 2.05F, 27.28F, 2.14F, 27.44F)
            curveTo(2.35F, 27.79F, 2.73F, 28.0F, 3.15F, 28.0F)
            horizontalLineTo(28.855F)
            curveTo(29.275F, 28.0F, 29.655F, 27.79F, 29.855F, 27.44F)
            curveTo(29.945F, 27.29F, 30.135F, 26.87F, 29.865F, 26.4F)
            lineTo(17.073F, 3.58F)
            close()
        }
    }.build()
}

/**
 * The preview draws the icon at 128.dp, four times its 32.dp default.
 */
@Composable
@Preview
public fun Icon32ListIconsMaintenanceStatusStatusAmberPreview(): Unit {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsMaintenanceStatusStatusAmber,
            contentDescription = "Icon32ListIconsMaintenanceStatusStatusAmber",
            modifier = Modifier.size(128.dp)
        )
    }
}
