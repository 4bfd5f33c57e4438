/*
 * Builds a 24 by 24 unit vector icon from five filled black paths: an inverted U-shaped band, a
 * bent one-unit band to its right, a base bar and two short bars inside the U. It exposes the
 * result through an extension property on the icons object. A private Lazy runs the builder on the
 * first read and returns the same ImageVector afterwards, and the composable renders that icon at
 * 128 dp in a Column.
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
 * Reading the property here triggers the lazy build if it has not run yet.
 */
@Composable
internal fun Icon24ListIconsFuelLevelPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsFuelLevel,
            contentDescription = "Icon24ListIconsFuelLevel",
            modifier = Modifier.size(size = 128.dp),
        )
    }
}

private val icon24ListIconsFuelLevel =
    lazy {
        ImageVector.Builder(
            name = "Icon24ListIconsFuelLevel",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // One contour tracing a one-unit-thick inverted U: the outer edge spans x 3 to 14 with
            // its top at y 1.855, the inner edge spans x 4 to 13 with its top at y 2.855, and both
            // legs end at y 18.855. The corners use curves of radius 2 outside and 1 inside, so
            // the band keeps its width around the bends.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12f, 2.855f)
                horizontalLineTo(5f)
                curveTo(4.448f, 2.855f, 4f, 3.303f, 4f, 3.855f)
                verticalLineTo(18.855f)
                horizontalLineTo(3f)
                verticalLineTo(3.855f)
                curveTo(3f, 2.751f, 3.895f, 1.855f, 5f, 1.855f)
                horizontalLineTo(12f)
                curveTo(13.105f, 1.855f, 14f, 2.751f, 14f, 3.855f)
                verticalLineTo(18.855f)
                horizontalLineTo(13f)
                verticalLineTo(3.855f)
                curveTo(13f, 3.303f, 12.552f, 2.855f, 12f, 2.855f)
                close()
            }
            // Outline of a band about one unit wide: a diagonal from (18.739, 3.741) to (23.247,
            // 8.16), a leg between x 19.961 and 20.961 down to a rounded bottom near y 18.356, and
            // a second leg between x 17.001 and 18.001 that curves left to end at x 15.43 between
            // y 9.111 and 10.111.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(18.739f, 3.741f)
                lineTo(23.247f, 8.16f)
                lineTo(20.961f, 10.401f)
                verticalLineTo(16.376f)
                curveTo(20.961f, 17.469f, 20.075f, 18.356f, 18.981f, 18.356f)
                curveTo(17.888f, 18.356f, 17.001f, 17.469f, 17.001f, 16.376f)
                verticalLineTo(11.683f)
                curveTo(17.001f, 10.815f, 16.298f, 10.111f, 15.43f, 10.111f)
                verticalLineTo(9.111f)
                curveTo(16.85f, 9.111f, 18.001f, 10.263f, 18.001f, 11.683f)
                verticalLineTo(16.376f)
                curveTo(18.001f, 16.917f, 18.44f, 17.356f, 18.981f, 17.356f)
                curveTo(19.522f, 17.356f, 19.961f, 16.917f, 19.961f, 16.376f)
                verticalLineTo(9.981f)
                lineTo(21.819f, 8.16f)
                lineTo(18.039f, 4.455f)
                lineTo(18.739f, 3.741f)
                close()
            }
            // Base bar from x 1 to 16 and y 20.855 to 21.855, fifteen units wide, sitting two
            // units below where the U's legs end at y 18.855.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16f, 20.855f)
                horizontalLineTo(1f)
                verticalLineTo(21.855f)
                horizontalLineTo(16f)
                verticalLineTo(20.855f)
                close()
            }
            // Bar from x 6 to 11, one unit tall at y 4.855, inside the U's inner edges at x 4 and
            // 13.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(6f, 4.855f)
                horizontalLineTo(11f)
                verticalLineTo(5.855f)
                horizontalLineTo(6f)
                verticalLineTo(4.855f)
                close()
            }
            // Same size as the bar above and three units lower, traced in the opposite direction;
            // with a single contour and NonZero fill, the direction does not change what is
            // painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(11f, 7.855f)
                horizontalLineTo(6f)
                verticalLineTo(8.855f)
                horizontalLineTo(11f)
                verticalLineTo(7.855f)
                close()
            }
        }.build()
    }

/**
 * Every read goes through Lazy.value, so only the first access anywhere, including the composable
 * above, pays the build cost.
 */
val VolvoIcons.Icon24ListIconsFuelLevel: ImageVector get() = icon24ListIconsFuelLevel.value
