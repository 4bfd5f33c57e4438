/*
 * Defines a lazily built 80-by-80 vector icon of a check mark inside a thin ring, plus a Compose
 * preview that draws it. The builder adds two filled, unstroked paths that share one fill color,
 * and the ring is painted after the check mark. At the default size one viewport unit equals one
 * dp, so each path coordinate maps to one dp unless the icon is resized.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.lazy

/**
 * by lazy builds the ImageVector on first read and returns that same instance afterwards; the
 * VolvoIcons receiver only scopes the name, since the body never uses it.
 */
val VolvoIcons.Icon80OverlayProgressStateDone: ImageVector by lazy {
    ImageVector.Builder(
            name = "Icon80OverlayProgressStateDone",
            defaultWidth = 80.dp,
            defaultHeight = 80.dp,
            viewportWidth = 80.0f,
            viewportHeight = 80.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF048220)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Outline of a check mark two units thick: each 0.707 step off an arm's centre
                // line is a one-unit offset at 45 degrees, and the corner runs from 55.086 to
                // 57.914, a gap of 2.828, which is two times 1.414.
                moveTo(60.707f, 31.707f)
                lineTo(59.293f, 30.293f)
                lineTo(34.5f, 55.086f)
                lineTo(20.707f, 41.293f)
                lineTo(19.293f, 42.707f)
                lineTo(34.5f, 57.914f)
                lineTo(60.707f, 31.707f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF048220)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer circle of radius 36 about (40,40), drawn as four cubic arcs whose control
                // points sit 19.882 from each end point, which is 36 times about 0.5523, so 40 -
                // 19.882 gives 20.118.
                moveTo(76.0f, 40.0f)
                curveTo(76.0f, 59.882f, 59.882f, 76.0f, 40.0f, 76.0f)
                curveTo(20.118f, 76.0f, 4.0f, 59.882f, 4.0f, 40.0f)
                curveTo(4.0f, 20.118f, 20.118f, 4.0f, 40.0f, 4.0f)
                curveTo(59.882f, 4.0f, 76.0f, 20.118f, 76.0f, 40.0f)
                close()
                // Inner circle of radius 34, where 34 times 0.5523 gives 18.778; with EvenOdd the
                // area inside both contours stays unfilled, which leaves a ring two units wide.
                moveTo(74.0f, 40.0f)
                curveTo(74.0f, 58.778f, 58.778f, 74.0f, 40.0f, 74.0f)
                curveTo(21.222f, 74.0f, 6.0f, 58.778f, 6.0f, 40.0f)
                curveTo(6.0f, 21.222f, 21.222f, 6.0f, 40.0f, 6.0f)
                curveTo(58.778f, 6.0f, 74.0f, 21.222f, 74.0f, 40.0f)
                close()
            }
        }
        .build()
}

/**
 * Shows the icon at 128 dp, so the 80-unit viewport is scaled by 1.6.
 */
@Composable
fun Icon80OverlayProgressStateDonePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon80OverlayProgressStateDone,
            contentDescription = "Icon80OverlayProgressStateDone",
            modifier = Modifier.size(128.dp),
        )
    }
}
