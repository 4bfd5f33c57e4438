/*
 * Builds a 24 by 24 warning-triangle glyph as a Compose ImageVector and exposes it through an
 * extension property on the icon-set receiver, plus a composable that shows it enlarged. The
 * vector is assembled on the first read from three black-filled paths: a rectangular dot, a
 * tapering bar above it and a triangle drawn as an outline.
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
 * Shows the glyph at 128 dp, about 5.3 dp per viewport unit, and Icon tints it with the current
 * content color.
 */
@Composable
internal fun Icon24ListIconsStatusStatusWarningPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsStatusStatusWarning,
            contentDescription = "Icon24ListIconsStatusStatusWarning",
            modifier = Modifier.size(128.dp)
        )
    }
}

public val VolvoIcons.Icon24ListIconsStatusStatusWarning: ImageVector
    get() = icon.value

/**
 * Private at top level, so the name is visible only in this file; the default synchronized lazy
 * builds the vector once, on the first property read, and hands that same instance to every later
 * read.
 */
private val icon: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit is one dp when drawn at 24 dp.
    ImageVector.Builder(
        name = "Icon24ListIconsStatusStatusWarning",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // A rectangle 1.1 units wide and 1.463 tall, placed 0.847 below the bar's lower end at
            // y 15.066.
            moveTo(12.547f, 15.913f)
            verticalLineTo(17.376f)
            horizontalLineTo(11.447f)
            verticalLineTo(15.913f)
            horizontalLineTo(12.547f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // A trapezoid that narrows from 1.122 units wide at y 9.566 to 0.869 at y 15.066.
            moveTo(12.558f, 9.566f)
            lineTo(12.437f, 15.066f)
            horizontalLineTo(11.568f)
            lineTo(11.436f, 9.566f)
            horizontalLineTo(12.558f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(22.806f, 19.709f)
            lineTo(13.425f, 2.806f)
            curveTo(13.125f, 2.267f, 12.582f, 2.0f, 12.044f, 2.0f)
            curveTo(11.5f, 2.0f, 10.962f, 2.267f, 10.663f, 2.8f)
            lineTo(1.196f, 19.703f)
            curveTo(0.621f, 20.733f, 1.379f, 22.0f, 2.577f, 22.0f)
            horizontalLineTo(21.419f)
            curveTo(22.617f, 22.0f, 23.375f, 20.739f, 22.806f, 19.709f)
            close()
            // The inner contour sits one unit inside the outer one, with its apex at y 3 against 2
            // and its base at y 21 against 22. Even-odd filling leaves the area it encloses empty,
            // so only that band is painted.
            moveTo(11.535f, 3.289f)
            curveTo(11.641f, 3.101f, 11.826f, 3.0f, 12.044f, 3.0f)
            curveTo(12.256f, 3.0f, 12.445f, 3.101f, 12.551f, 3.291f)
            lineTo(21.931f, 20.192f)
            lineTo(21.931f, 20.193f)
            curveTo(22.118f, 20.534f, 21.882f, 21.0f, 21.419f, 21.0f)
            horizontalLineTo(2.577f)
            curveTo(2.118f, 21.0f, 1.879f, 20.533f, 2.069f, 20.191f)
            lineTo(11.535f, 3.289f)
            close()
        }
    }.build()
}
