/*
 * Builds a 40 by 40 icon once, on first read, from one even-odd path made of two closed contours,
 * and exposes it through an extension property, with a preview at 128 dp. Both contours are made
 * almost entirely of straight segments. Under the even-odd rule, any area enclosed by both
 * contours is left unpainted.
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

/**
 * The builder runs only once, and every read of the property returns the same cached ImageVector.
 */
internal val icon40ServicePlanAnimal = lazy {
    ImageVector.Builder(
        name = "Icon40ServicePlanAnimal",
        defaultWidth = 40.dp,
        defaultHeight = 40.dp,
        viewportWidth = 40f,
        viewportHeight = 40f,
    ).apply {
        // Only fill is set; with stroke null, the stroke parameters below do not change what is
        // drawn.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This contour stays within x 7.402 to 32.278 and y 1.773 to 37.914, inside the
            // 40-unit viewport.
            moveTo(18.001f, 8.08f)
            lineTo(18.965f, 5.189f)
            lineTo(20.449f, 2.221f)
            lineTo(19.555f, 1.773f)
            lineTo(18.26f, 4.362f)
            lineTo(16.502f, 3.659f)
            // This run goes up to y 1.997, steps across to x 15.502 and comes back down, forming a
            // strip one unit wide.
            verticalLineTo(1.997f)
            horizontalLineTo(15.502f)
            verticalLineTo(3.387f)
            lineTo(13.884f, 3.064f)
            lineTo(13.476f, 1.839f)
            lineTo(12.527f, 2.155f)
            lineTo(13.119f, 3.93f)
            lineTo(15.859f, 4.478f)
            lineTo(17.878f, 5.286f)
            lineTo(17.121f, 7.558f)
            lineTo(11.344f, 8.609f)
            lineTo(12.141f, 10.998f)
            horizontalLineTo(14.001f)
            verticalLineTo(14.398f)
            lineTo(11.725f, 19.86f)
            lineTo(7.402f, 18.239f)
            lineTo(8.031f, 23.27f)
            lineTo(10.201f, 24.897f)
            lineTo(10.801f, 24.097f)
            lineTo(8.971f, 22.725f)
            lineTo(8.6f, 19.756f)
            lineTo(11.754f, 20.939f)
            lineTo(16.281f, 24.46f)
            lineTo(22.676f, 25.935f)
            lineTo(24.642f, 29.377f)
            lineTo(28.672f, 31.392f)
            lineTo(30.001f, 33.164f)
            // verticalLineTo keeps the previous x, so this segment runs straight from
            // (30.001,33.164) to (30.001,36.765).
            verticalLineTo(36.765f)
            lineTo(31.724f, 37.914f)
            lineTo(32.278f, 37.082f)
            lineTo(31.001f, 36.23f)
            verticalLineTo(32.831f)
            lineTo(29.469f, 30.788f)
            lineTo(29.006f, 28.471f)
            lineTo(29.483f, 23.224f)
            lineTo(31.355f, 21.352f)
            lineTo(30.647f, 20.645f)
            lineTo(28.934f, 22.358f)
            lineTo(18.001f, 15.227f)
            verticalLineTo(8.08f)
            // close joins back to (18.001,8.08) and ends the first contour, so the next moveTo
            // starts a separate one.
            close()
            // Points inside both this contour and the first are crossed twice, so EvenOdd leaves
            // them empty; NonZero could fill them, depending on winding direction.
            moveTo(16.721f, 23.535f)
            lineTo(12.609f, 20.337f)
            lineTo(15.001f, 14.597f)
            verticalLineTo(9.998f)
            horizontalLineTo(12.861f)
            lineTo(12.658f, 9.386f)
            lineTo(17.001f, 8.597f)
            verticalLineTo(15.768f)
            lineTo(28.476f, 23.252f)
            lineTo(27.997f, 28.524f)
            lineTo(28.31f, 30.093f)
            lineTo(25.36f, 28.618f)
            lineTo(23.327f, 25.059f)
            lineTo(16.721f, 23.535f)
            close()
        }
    }.build()
}

/**
 * The preview draws the icon at 3.2 times its 40 dp default, on a visible background.
 */
@Preview(showBackground = true)
@Composable
fun Icon40ServicePlanAnimalPreview() {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The contentDescription repeats the icon name as its accessibility label.
        Icon(
            imageVector = VolvoIcons.Icon40ServicePlanAnimal,
            contentDescription = "Icon40ServicePlanAnimal",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * Icon40ServicePlanAnimal
 */
@Suppress("ObjectPropertyName")
val VolvoIcons.Icon40ServicePlanAnimal: ImageVector get() = icon40ServicePlanAnimal.value
