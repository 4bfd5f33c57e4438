/*
 * Defines a 32-unit vector icon as a lazily built extension property on the icon holder object,
 * plus a preview composable that shows it. The builder stacks four solid black paths in order: two
 * 1-unit-thick circular arcs around the centre (16, 16), each ending in an L-shaped arrowhead,
 * then a small ring and a key outline. The key outline and the ring each use two contours filled
 * even-odd, so the inner contour cuts a hole. The preview only reads the property, so the first
 * preview render triggers the build.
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

// Built once on first access and cached by the lazy delegate.
public val VolvoIcons.icon32ListIconsCarSharing: ImageVector by lazy {
    // Viewport and default size are both 32, so one path unit maps to one dp at natural size; the
    // 128.dp preview scales each unit to 4dp.
    ImageVector.Builder(
        name = "Icon32ListIconsCarSharing",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    ).apply {
        // Upper-left arc with an arrowhead at the top right; it is a single contour, so NonZero
        // fill shades the whole band.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
                PathFillType.NonZero,
        ) {
            moveTo(3.0f, 16.0f)
            curveTo(3.0f, 18.363f, 3.63f, 20.578f, 4.732f, 22.488f)
            lineTo(3.865f, 22.987f)
            curveTo(2.679f, 20.931f, 2.0f, 18.545f, 2.0f, 16.0f)
            curveTo(2.0f, 8.268f, 8.268f, 2.0f, 16.0f, 2.0f)
            curveTo(19.455f, 2.0f, 22.617f, 3.251f, 25.059f, 5.325f)
            // The next five segments trace the arrowhead corner from y = 2 to x = 21, about 4.94
            // units each way, before joining the inner arc at 24.377.
            verticalLineTo(2.0f)
            horizontalLineTo(25.941f)
            verticalLineTo(6.941f)
            horizontalLineTo(21.0f)
            verticalLineTo(6.059f)
            horizontalLineTo(24.377f)
            curveTo(22.115f, 4.15f, 19.192f, 3.0f, 16.0f, 3.0f)
            curveTo(8.82f, 3.0f, 3.0f, 8.82f, 3.0f, 16.0f)
            close()
        }
        // Mirror of the first path: a lower-right arc whose arrowhead sits at the bottom left.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
                PathFillType.NonZero,
        ) {
            moveTo(6.941f, 30.0f)
            verticalLineTo(26.674f)
            curveTo(9.383f, 28.749f, 12.545f, 30.0f, 16.0f, 30.0f)
            curveTo(23.732f, 30.0f, 30.0f, 23.732f, 30.0f, 16.0f)
            curveTo(30.0f, 13.455f, 29.321f, 11.069f, 28.135f, 9.013f)
            lineTo(27.268f, 9.512f)
            curveTo(28.37f, 11.422f, 29.0f, 13.637f, 29.0f, 16.0f)
            curveTo(29.0f, 23.18f, 23.18f, 29.0f, 16.0f, 29.0f)
            curveTo(12.808f, 29.0f, 9.885f, 27.85f, 7.623f, 25.941f)
            horizontalLineTo(11.0f)
            verticalLineTo(25.059f)
            horizontalLineTo(6.059f)
            verticalLineTo(30.0f)
            horizontalLineTo(6.941f)
            close()
        }
        // EvenOdd is required here: with NonZero, two same-direction circles would fill solid
        // instead of leaving a ring.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
                PathFillType.EvenOdd,
        ) {
            // Outer circle, radius 1.5 around (10.5, 16.5).
            moveTo(12.0f, 16.5f)
            curveTo(12.0f, 17.328f, 11.328f, 18.0f, 10.5f, 18.0f)
            curveTo(9.671f, 18.0f, 9.0f, 17.328f, 9.0f, 16.5f)
            curveTo(9.0f, 15.672f, 9.671f, 15.0f, 10.5f, 15.0f)
            curveTo(11.328f, 15.0f, 12.0f, 15.672f, 12.0f, 16.5f)
            close()
            // Inner circle, radius 0.5, same centre; even-odd leaves a ring 1 unit wide.
            moveTo(10.5f, 17.0f)
            curveTo(10.776f, 17.0f, 11.0f, 16.776f, 11.0f, 16.5f)
            curveTo(11.0f, 16.224f, 10.776f, 16.0f, 10.5f, 16.0f)
            curveTo(10.224f, 16.0f, 10.0f, 16.224f, 10.0f, 16.5f)
            curveTo(10.0f, 16.776f, 10.224f, 17.0f, 10.5f, 17.0f)
            close()
        }
        // Key outline drawn as an outer and an inner contour; even-odd fills only the band between
        // them.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
                PathFillType.EvenOdd,
        ) {
            // Outer contour: the head curves from about radius 4.75 around (11.75, 16.25), and the
            // underside zigzags between y = 17.2 and 18.15 (with one dip to 16.725) to form teeth
            // before the tip at x = 26.
            moveTo(23.444f, 13.4f)
            horizontalLineTo(15.55f)
            curveTo(14.683f, 12.246f, 13.304f, 11.5f, 11.75f, 11.5f)
            curveTo(9.126f, 11.5f, 7.0f, 13.627f, 7.0f, 16.25f)
            curveTo(7.0f, 18.873f, 9.126f, 21.0f, 11.75f, 21.0f)
            curveTo(13.698f, 21.0f, 15.372f, 19.828f, 16.104f, 18.15f)
            horizontalLineTo(17.482f)
            lineTo(18.334f, 17.2f)
            lineTo(19.186f, 18.15f)
            lineTo(20.463f, 16.725f)
            lineTo(21.741f, 18.15f)
            lineTo(22.593f, 17.2f)
            lineTo(23.444f, 18.15f)
            lineTo(26.0f, 15.775f)
            verticalLineTo(14.825f)
            lineTo(23.444f, 13.4f)
            close()
            // Inner contour repeats that shape about 1 unit inside, so the outline stays roughly 1
            // unit thick.
            moveTo(15.45f, 17.15f)
            horizontalLineTo(17.036f)
            lineTo(18.334f, 15.702f)
            lineTo(19.186f, 16.652f)
            lineTo(20.463f, 15.227f)
            lineTo(21.741f, 16.652f)
            lineTo(22.593f, 15.702f)
            lineTo(23.509f, 16.724f)
            lineTo(24.951f, 15.385f)
            lineTo(23.184f, 14.4f)
            horizontalLineTo(15.05f)
            lineTo(14.75f, 14.001f)
            curveTo(14.065f, 13.087f, 12.976f, 12.5f, 11.75f, 12.5f)
            curveTo(9.679f, 12.5f, 8.0f, 14.179f, 8.0f, 16.25f)
            curveTo(8.0f, 18.321f, 9.679f, 20.0f, 11.75f, 20.0f)
            curveTo(13.286f, 20.0f, 14.608f, 19.076f, 15.188f, 17.75f)
            lineTo(15.45f, 17.15f)
            close()
        }
    }.build()
}

/**
 * Preview only; it renders the icon at 128dp so its detail is visible in the IDE.
 */
@Preview
@Composable
fun Icon32ListIconsCarSharingPreview() {
    // The positional arguments pass the same modifier, top arrangement and start alignment as the
    // defaults.
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start,
    ) { Icon(
        imageVector = VolvoIcons.icon32ListIconsCarSharing,
        contentDescription = "Icon32ListIconsCarSharing",
        modifier = Modifier.size(128.dp),
    ) }
}
