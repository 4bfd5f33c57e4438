/*
 * Defines a 24×24 icon as an extension property on VolvoIcons that builds its ImageVector only on
 * the first read, through a lazy delegate, and returns the same instance on every later read. The
 * vector holds two black-filled paths. One is a ring made of two circles, and the other is an
 * outlined shape whose inner subpath is cut out by even-odd fill. A private composable draws the
 * icon at 128 dp inside a column.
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
import androidx.compose.ui.unit.dp

import com.galrebex.torravan.icons.VolvoIcons

import kotlin.Lazy

val VolvoIcons.Icon24ChinaAppSpecificIconsComfort : ImageVector
    get() = comfortIconLazy.value

/**
 * Kotlin's lazy uses synchronized mode by default, so concurrent first reads still build the
 * vector once.
 */
@Suppress("ObjectPropertyName")
private val comfortIconLazy: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 24, so one path unit is one dp at default size; at the
    // preview's 128 dp each unit becomes 128 / 24 ≈ 5.33 dp.
    ImageVector.Builder(
        name = "Icon24ChinaAppSpecificIconsComfort",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // NonZero fill makes the hole depend on direction. The outer circle runs bottom, right,
        // top, left (counterclockwise on screen) and the inner one runs right, bottom, left, top
        // (clockwise), so their windings cancel inside the inner circle and only a ring stays
        // filled.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Outer circle centred at (19.498, 4.5) with radius 21.998 − 19.498 = 2.5, drawn as
            // four cubic quarter-arcs.
            moveTo(19.498f, 7.0f)
            curveTo(20.879f, 7.0f, 21.998f, 5.881f, 21.998f, 4.5f)
            curveTo(21.998f, 3.119f, 20.879f, 2.0f, 19.498f, 2.0f)
            curveTo(18.118f, 2.0f, 16.998f, 3.119f, 16.998f, 4.5f)
            curveTo(16.998f, 5.881f, 18.118f, 7.0f, 19.498f, 7.0f)
            close()
            // Inner circle on the same centre with radius 20.998 − 19.498 = 1.5, which leaves a
            // ring 1 unit wide; traced the same way as the outer circle, the windings would add
            // and the disk would fill solid.
            moveTo(20.998f, 4.5f)
            curveTo(20.998f, 5.328f, 20.327f, 6.0f, 19.498f, 6.0f)
            curveTo(18.67f, 6.0f, 17.998f, 5.328f, 17.998f, 4.5f)
            curveTo(17.998f, 3.672f, 18.67f, 3.0f, 19.498f, 3.0f)
            curveTo(20.327f, 3.0f, 20.998f, 3.672f, 20.998f, 4.5f)
            close()
        }
        // Under EvenOdd, every point enclosed by both subpaths is a hole regardless of winding, so
        // only the band between the outer outline and the inner one that runs inside it is filled.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(19.249f, 7.839f)
            curveTo(20.445f, 8.529f, 20.855f, 10.058f, 20.164f, 11.254f)
            lineTo(17.028f, 16.75f)
            curveTo(16.486f, 17.7f, 15.389f, 18.187f, 14.321f, 17.952f)
            lineTo(9.999f, 17.004f)
            lineTo(6.372f, 21.161f)
            curveTo(5.457f, 22.194f, 3.877f, 22.291f, 2.843f, 21.376f)
            curveTo(1.809f, 20.461f, 1.713f, 18.881f, 2.628f, 17.847f)
            lineTo(7.554f, 12.945f)
            curveTo(8.145f, 12.357f, 8.99f, 12.102f, 9.807f, 12.266f)
            lineTo(13.499f, 13.004f)
            lineTo(15.834f, 8.754f)
            curveTo(16.525f, 7.558f, 18.054f, 7.149f, 19.249f, 7.839f)
            close()
            // Inner outline, offset roughly one unit inward; for example, (9.999, 17.004) on the
            // outer subpath corresponds to (9.635, 15.9) here.
            moveTo(9.635f, 15.9f)
            lineTo(5.621f, 20.5f)
            curveTo(5.072f, 21.118f, 4.125f, 21.175f, 3.506f, 20.627f)
            curveTo(2.892f, 20.084f, 2.829f, 19.151f, 3.359f, 18.53f)
            lineTo(8.259f, 13.654f)
            curveTo(8.614f, 13.301f, 9.121f, 13.148f, 9.611f, 13.246f)
            lineTo(14.023f, 14.128f)
            lineTo(16.705f, 9.246f)
            curveTo(17.121f, 8.535f, 18.035f, 8.292f, 18.749f, 8.705f)
            curveTo(19.467f, 9.119f, 19.713f, 10.036f, 19.298f, 10.754f)
            lineTo(16.159f, 16.254f)
            curveTo(15.834f, 16.824f, 15.176f, 17.116f, 14.535f, 16.976f)
            lineTo(9.635f, 15.9f)
            close()
        }
    }.build()
}

@Composable
private fun Icon24ChinaAppSpecificIconsComfortPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Material Icon tints the vector with the current content color, which replaces the black
        // fill set in the paths.
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsComfort,
            contentDescription = "Icon24ChinaAppSpecificIconsComfort",
            modifier = Modifier.size(128.dp)
        )
    }
}
