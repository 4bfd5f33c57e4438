/*
 * Builds a 24 by 24 unit vector icon from two filled black paths, a short horizontal bar and a
 * teardrop-shaped outline, and exposes it as an extension property on the icons object. A private
 * Lazy holds the ImageVector, so the builder runs only on the first read of the property and every
 * later read returns that same instance. The composable renders the icon at 128 dp inside a
 * Column.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Reading the property here also triggers the lazy build if nothing has read the icon yet; at 128
 * dp each of the 24 viewport units spans about 5.33 dp.
 */
@Composable
internal fun Icon24ListIconsFuelConsumptionPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsFuelConsumption,
            contentDescription = "Icon24ListIconsFuelConsumption",
            modifier = Modifier.size(size = 128.dp),
        )
    }
}

/**
 * Kotlin's lazy defaults to synchronized initialization, so concurrent first reads still build the
 * vector only once.
 */
private val icon24ListIconsFuelConsumption =
    lazy {
        ImageVector.Builder(
            name = "Icon24ListIconsFuelConsumption",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Rectangle from x 9 to 15 and y 14 to 15, six units wide and one tall; the stroke
            // settings have no effect because stroke is null, so only the fill is drawn.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(15f, 15f)
                verticalLineTo(14f)
                horizontalLineTo(9f)
                verticalLineTo(15f)
                horizontalLineTo(15f)
                close()
            }
            // The outer teardrop spans x 5 to 19 and y 1 to 23, and the inner contour sits about
            // one unit inside it (x 6 to 18, bottom at y 22); EvenOdd leaves the area inside the
            // inner contour unpainted, so only the band between the two is filled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(12f, 1f)
                curveTo(12f, 1f, 11.77f, 1.319f, 11.393f, 1.873f)
                curveTo(9.691f, 4.372f, 5f, 11.643f, 5f, 15.882f)
                curveTo(5f, 19.815f, 8.132f, 23f, 12f, 23f)
                curveTo(15.868f, 23f, 19f, 19.815f, 19f, 15.882f)
                curveTo(19f, 11.643f, 14.309f, 4.372f, 12.607f, 1.873f)
                curveTo(12.23f, 1.319f, 12f, 1f, 12f, 1f)
                close()
                // The inner tip peaks at y 2.76, below the outer tip at y 1, so the two contours
                // never cross.
                moveTo(11.74f, 3.149f)
                curveTo(11.831f, 3.012f, 11.918f, 2.882f, 12f, 2.76f)
                curveTo(12.082f, 2.882f, 12.169f, 3.012f, 12.26f, 3.149f)
                curveTo(12.908f, 4.127f, 13.77f, 5.482f, 14.631f, 6.994f)
                curveTo(15.493f, 8.509f, 16.345f, 10.164f, 16.978f, 11.744f)
                curveTo(17.619f, 13.344f, 18f, 14.78f, 18f, 15.882f)
                curveTo(18f, 19.278f, 15.3f, 22f, 12f, 22f)
                curveTo(8.7f, 22f, 6f, 19.278f, 6f, 15.882f)
                curveTo(6f, 14.78f, 6.381f, 13.344f, 7.022f, 11.744f)
                curveTo(7.655f, 10.164f, 8.507f, 8.509f, 9.369f, 6.994f)
                curveTo(10.23f, 5.482f, 11.092f, 4.127f, 11.74f, 3.149f)
                close()
            }
        }.build()
    }

val VolvoIcons.Icon24ListIconsFuelConsumption: ImageVector get() = icon24ListIconsFuelConsumption.value
