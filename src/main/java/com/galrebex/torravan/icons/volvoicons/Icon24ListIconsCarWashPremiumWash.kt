/*
 * Builds a 24 by 24 vector icon once, on first access, and provides a composable that shows it.
 * The lazy block creates one ImageVector.Builder, adds nine filled black paths in order and then
 * calls build(). The resulting ImageVector sits in one top-level delegate, so every read gets the
 * same object. All shapes use viewport units that map one to one onto the 24 dp default size.
 * Several paths cut holes through their fill rule: NonZero with contours wound in opposite
 * directions, or EvenOdd.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Round
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * A delegated extension property keeps its delegate at top level, so one lazy instance serves
 * every read through this receiver. Kotlin's default lazy mode synchronizes the first evaluation,
 * so concurrent first reads still produce a single ImageVector. Edits to the paths below only take
 * effect in that first build.
 */
public val VolvoIcons.`Icon24ListIconsCarWashPremiumWash`: ImageVector by lazy {
    // The default size equals the viewport, so one path unit is one dp at 24 dp. At 128 dp, as in
    // the preview below, each unit scales by 128 / 24 ≈ 5.33. apply returns the builder itself, so
    // the trailing build() captures every path added inside the block.
    Builder(
        name = "Icon24ListIconsCarWashPremiumWash", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp,
        viewportWidth = 24.0f, viewportHeight = 24.0f
    ).apply {
        // Every path here uses the same settings: an opaque black fill and a null stroke. With no
        // stroke, the width, cap, join and miter values have no visible effect, and only each
        // fill's outline matters. When the icon is shown through Icon with its default tint, that
        // black is replaced by the tint color. Later paths draw on top, but with one opaque color
        // the order does not change the picture.
        path(
            fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f, pathFillType
            = NonZero
        ) {
            // The outer contour is four cubic quarter-arcs approximating a circle of radius 1.5
            // around (14.5, 3.5), running right, bottom, left, top. The control offset 0.828 is
            // 0.552 of the radius, the usual constant for drawing a circle with cubics.
            moveTo(x = 16.0f, y = 3.5f)
            curveTo(x1 = 16.0f, y1 = 4.328f, x2 = 15.328f, y2 = 5.0f, x3 = 14.5f, y3 = 5.0f)
            curveTo(x1 = 13.672f, y1 = 5.0f, x2 = 13.0f, y2 = 4.328f, x3 = 13.0f, y3 = 3.5f)
            curveTo(x1 = 13.0f, y1 = 2.672f, x2 = 13.672f, y2 = 2.0f, x3 = 14.5f, y3 = 2.0f)
            curveTo(x1 = 15.328f, y1 = 2.0f, x2 = 16.0f, y2 = 2.672f, x3 = 16.0f, y3 = 3.5f)
            close()
            // The inner contour has radius 0.5 on the same center and runs bottom, right, top,
            // left, the opposite sense to the outer one. Under NonZero their windings cancel
            // inside it, leaving a ring 1.5 − 0.5 = 1 unit wide. Reversing either contour would
            // fill the hole.
            moveTo(x = 14.5f, y = 4.0f)
            curveTo(x1 = 14.776f, y1 = 4.0f, x2 = 15.0f, y2 = 3.776f, x3 = 15.0f, y3 = 3.5f)
            curveTo(x1 = 15.0f, y1 = 3.224f, x2 = 14.776f, y2 = 3.0f, x3 = 14.5f, y3 = 3.0f)
            curveTo(x1 = 14.224f, y1 = 3.0f, x2 = 14.0f, y2 = 3.224f, x3 = 14.0f, y3 = 3.5f)
            curveTo(x1 = 14.0f, y1 = 3.776f, x2 = 14.224f, y2 = 4.0f, x3 = 14.5f, y3 = 4.0f)
            close()
        }
        // A single contour traces a bumpy band about 1 unit thick, going out along its outer edge
        // and back along its inner edge. A second subpath cuts a hole near its left end.
        path(
            fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f, pathFillType
            = NonZero
        ) {
            // The path starts at the lower right end of the band and steps down to y 18.732 at x
            // 22. It curves out to x 23 and follows the outer edge up the right side, across the
            // top (highest at y 4, x 8.5) and down the left side at x 1. Each bump is one or more
            // cubics that end where the next bump begins.
            moveTo(x = 22.0f, y = 17.0f)
            verticalLineTo(y = 18.732f)
            curveTo(x1 = 22.598f, y1 = 18.387f, x2 = 23.0f, y2 = 17.74f, x3 = 23.0f, y3 = 17.0f)
            curveTo(x1 = 23.0f, y1 = 16.636f, x2 = 22.903f, y2 = 16.294f, x3 = 22.732f, y3 = 16.0f)
            curveTo(x1 = 22.903f, y1 = 15.706f, x2 = 23.0f, y2 = 15.364f, x3 = 23.0f, y3 = 15.0f)
            curveTo(x1 = 23.0f, y1 = 14.653f, x2 = 22.912f, y2 = 14.327f, x3 = 22.756f, y3 = 14.042f)
            curveTo(x1 = 22.611f, y1 = 13.776f, x2 = 22.406f, y2 = 13.546f, x3 = 22.159f, y3 = 13.37f)
            curveTo(x1 = 22.41f, y1 = 13.148f, x2 = 22.615f, y2 = 12.876f, x3 = 22.76f, y3 = 12.57f)
            curveTo(x1 = 22.914f, y1 = 12.246f, x2 = 23.0f, y2 = 11.883f, x3 = 23.0f, y3 = 11.5f)
            curveTo(x1 = 23.0f, y1 = 10.611f, x2 = 22.536f, y2 = 9.83f, x3 = 21.836f, y3 = 9.387f)
            curveTo(x1 = 21.558f, y1 = 9.21f, x2 = 21.242f, y2 = 9.087f, x3 = 20.903f, y3 = 9.032f)
            curveTo(x1 = 20.966f, y1 = 8.867f, x2 = 21.0f, y2 = 8.687f, x3 = 21.0f, y3 = 8.5f)
            curveTo(x1 = 21.0f, y1 = 8.48f, x2 = 21.0f, y2 = 8.46f, x3 = 20.999f, y3 = 8.44f)
            curveTo(x1 = 20.967f, y1 = 7.639f, x2 = 20.308f, y2 = 7.0f, x3 = 19.5f, y3 = 7.0f)
            curveTo(x1 = 19.347f, y1 = 7.0f, x2 = 19.199f, y2 = 7.023f, x3 = 19.06f, y3 = 7.065f)
            curveTo(x1 = 19.017f, y1 = 7.079f, x2 = 18.974f, y2 = 7.094f, x3 = 18.932f, y3 = 7.111f)
            curveTo(x1 = 18.92f, y1 = 7.076f, x2 = 18.906f, y2 = 7.042f, x3 = 18.89f, y3 = 7.008f)
            curveTo(x1 = 18.618f, y1 = 6.421f, x2 = 17.875f, y2 = 6.0f, x3 = 17.0f, y3 = 6.0f)
            curveTo(x1 = 16.314f, y1 = 6.0f, x2 = 15.709f, y2 = 6.259f, x3 = 15.349f, y3 = 6.654f)
            curveTo(x1 = 14.891f, y1 = 6.252f, x2 = 14.233f, y2 = 6.0f, x3 = 13.5f, y3 = 6.0f)
            curveTo(x1 = 13.285f, y1 = 6.0f, x2 = 13.076f, y2 = 6.022f, x3 = 12.876f, y3 = 6.063f)
            curveTo(x1 = 12.529f, y1 = 6.134f, x2 = 12.21f, y2 = 6.264f, x3 = 11.939f, y3 = 6.438f)
            curveTo(x1 = 11.865f, y1 = 6.106f, x2 = 11.728f, y2 = 5.794f, x3 = 11.539f, y3 = 5.511f)
            curveTo(x1 = 10.936f, y1 = 4.608f, x2 = 9.801f, y2 = 4.0f, x3 = 8.5f, y3 = 4.0f)
            curveTo(x1 = 6.972f, y1 = 4.0f, x2 = 5.673f, y2 = 4.839f, x3 = 5.195f, y3 = 6.009f)
            curveTo(x1 = 5.131f, y1 = 6.003f, x2 = 5.066f, y2 = 6.0f, x3 = 5.0f, y3 = 6.0f)
            curveTo(x1 = 4.253f, y1 = 6.0f, x2 = 3.602f, y2 = 6.41f, x3 = 3.258f, y3 = 7.016f)
            curveTo(x1 = 3.174f, y1 = 7.006f, x2 = 3.087f, y2 = 7.0f, x3 = 3.0f, y3 = 7.0f)
            curveTo(x1 = 1.895f, y1 = 7.0f, x2 = 1.0f, y2 = 7.895f, x3 = 1.0f, y3 = 9.0f)
            curveTo(x1 = 1.0f, y1 = 9.475f, x2 = 1.166f, y2 = 9.912f, x3 = 1.442f, y3 = 10.255f)
            curveTo(x1 = 1.176f, y1 = 10.524f, x2 = 1.0f, y2 = 10.981f, x3 = 1.0f, y3 = 11.5f)
            curveTo(x1 = 1.0f, y1 = 12.019f, x2 = 1.176f, y2 = 12.476f, x3 = 1.442f, y3 = 12.745f)
            curveTo(x1 = 1.166f, y1 = 13.089f, x2 = 1.0f, y2 = 13.525f, x3 = 1.0f, y3 = 14.0f)
            curveTo(x1 = 1.0f, y1 = 14.287f, x2 = 1.06f, y2 = 14.56f, x3 = 1.169f, y3 = 14.807f)
            curveTo(x1 = 1.061f, y1 = 15.014f, x2 = 1.0f, y2 = 15.25f, x3 = 1.0f, y3 = 15.5f)
            curveTo(x1 = 1.0f, y1 = 16.153f, x2 = 1.417f, y2 = 16.709f, x3 = 2.0f, y3 = 16.915f)
            // This is the turn at the lower left end. After reaching (2, 16.915) on the outer
            // edge, the path moves up to (2, 15.5) and heads back along the inner edge. That edge
            // stays 1 unit inside the outer one: x 2 against 1 on the left, y 5 against 4 at the
            // top, x 22 against 23 on the right.
            verticalLineTo(y = 15.5f)
            curveTo(x1 = 2.0f, y1 = 15.415f, x2 = 2.02f, y2 = 15.337f, x3 = 2.056f, y3 = 15.27f)
            // The short straight lineTo pairs on the way back, such as (2.279, 14.843) to (2.084,
            // 14.403), form sharp inner corners where two neighbouring arcs of the inner edge
            // meet.
            lineTo(x = 2.279f, y = 14.843f)
            lineTo(x = 2.084f, y = 14.403f)
            curveTo(x1 = 2.03f, y1 = 14.281f, x2 = 2.0f, y2 = 14.145f, x3 = 2.0f, y3 = 14.0f)
            curveTo(x1 = 2.0f, y1 = 13.762f, x2 = 2.082f, y2 = 13.545f, x3 = 2.221f, y3 = 13.373f)
            lineTo(x = 2.782f, y = 12.677f)
            lineTo(x = 2.153f, y = 12.042f)
            curveTo(x1 = 2.138f, y1 = 12.027f, x2 = 2.098f, y2 = 11.976f, x3 = 2.061f, y3 = 11.875f)
            curveTo(x1 = 2.025f, y1 = 11.776f, x2 = 2.0f, y2 = 11.648f, x3 = 2.0f, y3 = 11.5f)
            curveTo(x1 = 2.0f, y1 = 11.352f, x2 = 2.025f, y2 = 11.224f, x3 = 2.061f, y3 = 11.125f)
            curveTo(x1 = 2.098f, y1 = 11.024f, x2 = 2.138f, y2 = 10.973f, x3 = 2.153f, y3 = 10.958f)
            lineTo(x = 2.254f, y = 10.856f)
            // From (2.254, 10.856) the inner edge swings around (3, 9) at radius 2, through (3,
            // 11), (5, 9) and (4.2, 7.4). This makes the band enclose a disk of radius 2 at its
            // left end.
            curveTo(x1 = 2.485f, y1 = 10.949f, x2 = 2.736f, y2 = 11.0f, x3 = 3.0f, y3 = 11.0f)
            curveTo(x1 = 4.105f, y1 = 11.0f, x2 = 5.0f, y2 = 10.105f, x3 = 5.0f, y3 = 9.0f)
            curveTo(x1 = 5.0f, y1 = 8.346f, x2 = 4.686f, y2 = 7.765f, x3 = 4.2f, y3 = 7.4f)
            curveTo(x1 = 4.383f, y1 = 7.156f, x2 = 4.674f, y2 = 7.0f, x3 = 5.0f, y3 = 7.0f)
            curveTo(x1 = 5.034f, y1 = 7.0f, x2 = 5.067f, y2 = 7.002f, x3 = 5.099f, y3 = 7.005f)
            lineTo(x = 5.84f, y = 7.077f)
            lineTo(x = 6.121f, y = 6.387f)
            curveTo(x1 = 6.423f, y1 = 5.648f, x2 = 7.316f, y2 = 5.0f, x3 = 8.5f, y3 = 5.0f)
            curveTo(x1 = 9.836f, y1 = 5.0f, x2 = 10.776f, y2 = 5.811f, x3 = 10.962f, y3 = 6.654f)
            lineTo(x = 11.272f, y = 8.053f)
            lineTo(x = 12.478f, y = 7.28f)
            curveTo(x1 = 12.738f, y1 = 7.114f, x2 = 13.092f, y2 = 7.0f, x3 = 13.5f, y3 = 7.0f)
            curveTo(x1 = 14.01f, y1 = 7.0f, x2 = 14.428f, y2 = 7.176f, x3 = 14.689f, y3 = 7.405f)
            lineTo(x = 15.426f, y = 8.052f)
            lineTo(x = 16.087f, y = 7.328f)
            curveTo(x1 = 16.228f, y1 = 7.173f, x2 = 16.548f, y2 = 7.0f, x3 = 17.0f, y3 = 7.0f)
            curveTo(x1 = 17.65f, y1 = 7.0f, x2 = 17.948f, y2 = 7.329f, x3 = 17.99f, y3 = 7.447f)
            lineTo(x = 18.342f, y = 8.433f)
            lineTo(x = 19.311f, y = 8.037f)
            curveTo(x1 = 19.368f, y1 = 8.013f, x2 = 19.431f, y2 = 8.0f, x3 = 19.5f, y3 = 8.0f)
            curveTo(x1 = 19.776f, y1 = 8.0f, x2 = 20.0f, y2 = 8.224f, x3 = 20.0f, y3 = 8.5f)
            curveTo(x1 = 20.0f, y1 = 8.564f, x2 = 19.988f, y2 = 8.624f, x3 = 19.968f, y3 = 8.677f)
            lineTo(x = 19.533f, y = 9.823f)
            lineTo(x = 20.743f, y = 10.019f)
            curveTo(x1 = 21.456f, y1 = 10.135f, x2 = 22.0f, y2 = 10.755f, x3 = 22.0f, y3 = 11.5f)
            curveTo(x1 = 22.0f, y1 = 11.946f, x2 = 21.806f, y2 = 12.346f, x3 = 21.495f, y3 = 12.622f)
            lineTo(x = 20.556f, y = 13.456f)
            lineTo(x = 21.579f, y = 14.184f)
            curveTo(x1 = 21.836f, y1 = 14.368f, x2 = 22.0f, y2 = 14.665f, x3 = 22.0f, y3 = 15.0f)
            curveTo(x1 = 22.0f, y1 = 15.184f, x2 = 21.951f, y2 = 15.353f, x3 = 21.867f, y3 = 15.499f)
            lineTo(x = 21.577f, y = 16.0f)
            lineTo(x = 21.867f, y = 16.501f)
            curveTo(x1 = 21.951f, y1 = 16.647f, x2 = 22.0f, y2 = 16.816f, x3 = 22.0f, y3 = 17.0f)
            close()
            // This second subpath is a circle of radius 1 around (3, 9), traced bottom, left, top,
            // right. Around that point the band's contour runs top, left, bottom, right, the
            // opposite sense. Under NonZero the two windings cancel, leaving a ring from radius 1
            // to 2. Tracing this circle the other way would leave the disk solid.
            moveTo(x = 3.0f, y = 10.0f)
            curveTo(x1 = 2.448f, y1 = 10.0f, x2 = 2.0f, y2 = 9.552f, x3 = 2.0f, y3 = 9.0f)
            curveTo(x1 = 2.0f, y1 = 8.448f, x2 = 2.448f, y2 = 8.0f, x3 = 3.0f, y3 = 8.0f)
            curveTo(x1 = 3.552f, y1 = 8.0f, x2 = 4.0f, y2 = 8.448f, x3 = 4.0f, y3 = 9.0f)
            curveTo(x1 = 4.0f, y1 = 9.552f, x2 = 3.552f, y2 = 10.0f, x3 = 3.0f, y3 = 10.0f)
            close()
        }
        // EvenOdd on one simple closed contour fills the same area NonZero would: a solid disk of
        // radius 1 around (21.5, 6.5). Its control offset 0.552 matches the circle constant at
        // radius 1.
        path(
            fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f, pathFillType
            = EvenOdd
        ) {
            moveTo(x = 21.5f, y = 5.5f)
            curveTo(x1 = 20.948f, y1 = 5.5f, x2 = 20.5f, y2 = 5.948f, x3 = 20.5f, y3 = 6.5f)
            curveTo(x1 = 20.5f, y1 = 7.052f, x2 = 20.948f, y2 = 7.5f, x3 = 21.5f, y3 = 7.5f)
            curveTo(x1 = 22.052f, y1 = 7.5f, x2 = 22.5f, y2 = 7.052f, x3 = 22.5f, y3 = 6.5f)
            curveTo(x1 = 22.5f, y1 = 5.948f, x2 = 22.052f, y2 = 5.5f, x3 = 21.5f, y3 = 5.5f)
            close()
        }
        // One contour draws a closed frame 1 unit thick. It starts on the inner top edge at y ≈
        // 9.77 and runs left to (5.854, 12.718), then steps out to the outer edge. From there it
        // goes once around the outside, crosses back along the same short segment and goes once
        // around the inside. The doubled segment cancels itself. A point in the middle lies inside
        // both loops, so EvenOdd leaves the middle empty and fills only the frame.
        path(
            fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f, pathFillType
            = EvenOdd
        ) {
            moveTo(x = 15.444f, y = 9.771f)
            lineTo(x = 15.441f, y = 9.771f)
            lineTo(x = 15.428f, y = 9.769f)
            lineTo(x = 15.372f, y = 9.763f)
            curveTo(x1 = 15.323f, y1 = 9.757f, x2 = 15.249f, y2 = 9.749f, x3 = 15.154f, y3 = 9.739f)
            curveTo(x1 = 14.965f, y1 = 9.719f, x2 = 14.693f, y2 = 9.693f, x3 = 14.367f, y3 = 9.666f)
            curveTo(x1 = 13.711f, y1 = 9.613f, x2 = 12.846f, y2 = 9.56f, x3 = 11.989f, y3 = 9.56f)
            horizontalLineTo(x = 11.98f)
            curveTo(x1 = 10.373f, y1 = 9.56f, x2 = 8.802f, y2 = 9.741f, x3 = 8.581f, y3 = 9.767f)
            lineTo(x = 8.522f, y = 9.774f)
            horizontalLineTo(x = 8.425f)
            lineTo(x = 8.377f, y = 9.772f)
            curveTo(x1 = 8.19f, y1 = 9.79f, x2 = 7.967f, y2 = 9.822f, x3 = 7.744f, y3 = 9.899f)
            curveTo(x1 = 7.706f, y1 = 9.934f, x2 = 7.667f, y2 = 9.972f, x3 = 7.626f, y3 = 10.014f)
            curveTo(x1 = 7.322f, y1 = 10.321f, x2 = 7.042f, y2 = 10.691f, x3 = 6.909f, y3 = 10.919f)
            curveTo(x1 = 6.589f, y1 = 11.466f, x2 = 6.326f, y2 = 11.916f, x3 = 6.142f, y3 = 12.229f)
            // This is the seam between the two loops: the step from (5.854, 12.718) to (4.993,
            // 12.21) is retraced in reverse further down. Moving either endpoint in only one of
            // the two places would leave a thin wedge between the passes.
            lineTo(x = 5.854f, y = 12.718f)
            lineTo(x = 4.993f, y = 12.21f)
            curveTo(x1 = 4.993f, y1 = 12.21f, x2 = 5.407f, y2 = 11.508f, x3 = 6.045f, y3 = 10.415f)
            curveTo(x1 = 6.408f, y1 = 9.792f, x2 = 7.381f, y2 = 8.672f, x3 = 7.908f, y3 = 8.672f)
            curveTo(x1 = 8.141f, y1 = 8.672f, x2 = 8.256f, y2 = 8.715f, x3 = 8.339f, y3 = 8.746f)
            curveTo(x1 = 8.365f, y1 = 8.755f, x2 = 8.388f, y2 = 8.764f, x3 = 8.411f, y3 = 8.769f)
            curveTo(x1 = 8.415f, y1 = 8.772f, x2 = 8.421f, y2 = 8.773f, x3 = 8.427f, y3 = 8.774f)
            lineTo(x = 8.443f, y = 8.774f)
            horizontalLineTo(x = 8.462f)
            // The outer top edge runs at y 8.56, one unit above the inner top edge at y 9.56
            // traced at the start of the contour.
            curveTo(x1 = 8.695f, y1 = 8.746f, x2 = 10.312f, y2 = 8.56f, x3 = 11.98f, y3 = 8.56f)
            horizontalLineTo(x = 11.989f)
            curveTo(x1 = 13.777f, y1 = 8.56f, x2 = 15.566f, y2 = 8.779f, x3 = 15.566f, y3 = 8.779f)
            curveTo(x1 = 15.601f, y1 = 8.748f, x2 = 15.639f, y2 = 8.729f, x3 = 15.684f, y3 = 8.716f)
            curveTo(x1 = 15.762f, y1 = 8.693f, x2 = 15.889f, y2 = 8.672f, x3 = 16.092f, y3 = 8.672f)
            curveTo(x1 = 16.618f, y1 = 8.672f, x2 = 17.591f, y2 = 9.792f, x3 = 17.955f, y3 = 10.415f)
            // On the right flank of the outer loop, straight segments reach (19.011, 12.21) and
            // (20.152, 13.238). A curve then meets the right side at x 21, which runs down to y
            // 20.733.
            lineTo(x = 19.011f, y = 12.21f)
            lineTo(x = 20.152f, y = 13.238f)
            curveTo(x1 = 20.553f, y1 = 13.619f, x2 = 21.0f, y2 = 14.604f, x3 = 21.0f, y3 = 15.139f)
            verticalLineTo(y = 20.733f)
            curveTo(x1 = 21.0f, y1 = 21.515f, x2 = 20.515f, y2 = 22.005f, x3 = 19.733f, y3 = 22.005f)
            // Along the outer bottom edge, the right tab spans x 17.354 to 19.733 at y 22.005. The
            // edge then rises to y 19.483 between x 16.376 and 7.623. The left tab spans x 4.25 to
            // 6.646 before the left side at x 3 climbs back up.
            horizontalLineTo(x = 18.108f)
            curveTo(x1 = 17.736f, y1 = 22.005f, x2 = 17.414f, y2 = 21.73f, x3 = 17.354f, y3 = 21.358f)
            lineTo(x = 17.167f, y = 19.796f)
            lineTo(x = 16.376f, y = 19.483f)
            horizontalLineTo(x = 7.623f)
            lineTo(x = 6.832f, y = 19.796f)
            lineTo(x = 6.646f, y = 21.337f)
            curveTo(x1 = 6.585f, y1 = 21.709f, x2 = 6.264f, y2 = 21.983f, x3 = 5.892f, y3 = 21.983f)
            horizontalLineTo(x = 4.25f)
            curveTo(x1 = 3.468f, y1 = 21.983f, x2 = 3.0f, y2 = 21.515f, x3 = 3.0f, y3 = 20.733f)
            curveTo(x1 = 3.004f, y1 = 18.828f, x2 = 3.004f, y2 = 15.911f, x3 = 3.004f, y3 = 15.241f)
            lineTo(x = 3.004f, y = 15.139f)
            curveTo(x1 = 3.004f, y1 = 14.604f, x2 = 3.451f, y2 = 13.623f, x3 = 3.852f, y3 = 13.238f)
            // The contour is back at the seam: the same two points as the earlier step, now in
            // reverse order. The inner loop then continues down the inner left side.
            lineTo(x = 4.993f, y = 12.21f)
            lineTo(x = 5.854f, y = 12.718f)
            lineTo(x = 5.776f, y = 12.85f)
            lineTo(x = 4.538f, y = 13.965f)
            curveTo(x1 = 4.467f, y1 = 14.039f, x2 = 4.324f, y2 = 14.244f, x3 = 4.19f, y3 = 14.542f)
            curveTo(x1 = 4.126f, y1 = 14.684f, x2 = 4.076f, y2 = 14.821f, x3 = 4.044f, y3 = 14.939f)
            curveTo(x1 = 4.027f, y1 = 14.997f, x2 = 4.017f, y2 = 15.045f, x3 = 4.011f, y3 = 15.083f)
            curveTo(x1 = 4.004f, y1 = 15.121f, x2 = 4.004f, y2 = 15.139f, x3 = 4.004f, y3 = 15.139f)
            lineTo(x = 4.004f, y = 15.241f)
            curveTo(x1 = 4.004f, y1 = 15.91f, x2 = 4.004f, y2 = 18.827f, x3 = 4.0f, y3 = 20.734f)
            curveTo(x1 = 4.0f, y1 = 20.83f, x2 = 4.014f, y2 = 20.888f, x3 = 4.025f, y3 = 20.916f)
            curveTo(x1 = 4.03f, y1 = 20.93f, x2 = 4.034f, y2 = 20.938f, x3 = 4.036f, y3 = 20.941f)
            lineTo(x = 4.039f, y = 20.944f)
            lineTo(x = 4.04f, y = 20.945f)
            lineTo(x = 4.043f, y = 20.947f)
            curveTo(x1 = 4.046f, y1 = 20.949f, x2 = 4.054f, y2 = 20.954f, x3 = 4.068f, y3 = 20.959f)
            curveTo(x1 = 4.096f, y1 = 20.969f, x2 = 4.154f, y2 = 20.983f, x3 = 4.25f, y3 = 20.983f)
            // The inner bottom edge sits 1 unit inside the outer one. The tabs end at y 20.983 and
            // 21.005 instead of 21.983 and 22.005, and the raised middle runs at y 18.483 instead
            // of 19.483.
            horizontalLineTo(x = 5.681f)
            lineTo(x = 5.911f, y = 19.085f)
            lineTo(x = 7.433f, y = 18.483f)
            horizontalLineTo(x = 16.566f)
            lineTo(x = 18.09f, y = 19.085f)
            lineTo(x = 18.319f, y = 21.005f)
            horizontalLineTo(x = 19.733f)
            curveTo(x1 = 19.824f, y1 = 21.005f, x2 = 19.881f, y2 = 20.99f, x3 = 19.91f, y3 = 20.979f)
            curveTo(x1 = 19.938f, y1 = 20.969f, x2 = 19.948f, y2 = 20.959f, x3 = 19.951f, y3 = 20.957f)
            curveTo(x1 = 19.954f, y1 = 20.954f, x2 = 19.963f, y2 = 20.944f, x3 = 19.974f, y3 = 20.914f)
            curveTo(x1 = 19.986f, y1 = 20.883f, x2 = 20.0f, y2 = 20.826f, x3 = 20.0f, y3 = 20.733f)
            verticalLineTo(y = 15.139f)
            curveTo(x1 = 20.0f, y1 = 15.138f, x2 = 20.0f, y2 = 15.12f, x3 = 19.993f, y3 = 15.082f)
            curveTo(x1 = 19.987f, y1 = 15.045f, x2 = 19.976f, y2 = 14.996f, x3 = 19.96f, y3 = 14.937f)
            curveTo(x1 = 19.927f, y1 = 14.819f, x2 = 19.877f, y2 = 14.682f, x3 = 19.814f, y3 = 14.54f)
            curveTo(x1 = 19.679f, y1 = 14.239f, x2 = 19.536f, y2 = 14.036f, x3 = 19.469f, y3 = 13.968f)
            // The inner right flank passes (18.228, 12.85) and (17.091, 10.919). The inner top
            // curve then returns to the start point (15.444, 9.771), which closes the inner loop.
            lineTo(x = 18.228f, y = 12.85f)
            lineTo(x = 17.091f, y = 10.919f)
            curveTo(x1 = 16.957f, y1 = 10.691f, x2 = 16.678f, y2 = 10.321f, x3 = 16.374f, y3 = 10.014f)
            curveTo(x1 = 16.326f, y1 = 9.966f, x2 = 16.281f, y2 = 9.922f, x3 = 16.238f, y3 = 9.883f)
            curveTo(x1 = 16.074f, y1 = 9.847f, x2 = 15.923f, y2 = 9.83f, x3 = 15.799f, y3 = 9.817f)
            curveTo(x1 = 15.735f, y1 = 9.81f, x2 = 15.678f, y2 = 9.804f, x3 = 15.63f, y3 = 9.796f)
            lineTo(x = 15.631f, y = 9.794f)
            lineTo(x = 15.444f, y = 9.771f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f, pathFillType
            = EvenOdd
        ) {
            // This is a bar about 0.5 thick from x ≈ 5.04 to 7.02, between y 14.75 and 15.36. Its
            // left end joins a short upright piece between x 4.5 and 5.13, spanning y 14.352 to
            // 15.642.
            moveTo(x = 5.007f, y = 14.398f)
            lineTo(x = 5.043f, y = 14.752f)
            lineTo(x = 7.021f, y = 14.864f)
            lineTo(x = 6.992f, y = 15.363f)
            lineTo(x = 5.095f, y = 15.256f)
            lineTo(x = 5.134f, y = 15.642f)
            lineTo(x = 4.626f, y = 15.59f)
            lineTo(x = 4.5f, y = 14.352f)
            lineTo(x = 5.007f, y = 14.398f)
            close()
        }
        // This mirrors the previous path about x = 12: each x here is 24 minus the matching x
        // there (5.007 → 18.993, 7.021 → 16.979), and the y values are unchanged. Editing one path
        // without the other breaks the symmetry.
        path(
            fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f, pathFillType
            = EvenOdd
        ) {
            moveTo(x = 18.993f, y = 14.398f)
            lineTo(x = 18.957f, y = 14.752f)
            lineTo(x = 16.979f, y = 14.864f)
            lineTo(x = 17.008f, y = 15.363f)
            lineTo(x = 18.905f, y = 15.256f)
            lineTo(x = 18.866f, y = 15.642f)
            lineTo(x = 19.374f, y = 15.59f)
            lineTo(x = 19.5f, y = 14.352f)
            lineTo(x = 18.993f, y = 14.398f)
            close()
        }
        // This is a rounded panel spanning x 8 to 16.1 and y 14 to 17, with two slanted notches.
        // The outer contour runs clockwise on screen: top rightward, right side down, bottom
        // leftward. The two later subpaths run counterclockwise, so NonZero turns them into holes.
        path(
            fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f, pathFillType
            = NonZero
        ) {
            moveTo(x = 12.0f, y = 14.0f)
            lineTo(x = 12.051f, y = 14.0f)
            lineTo(x = 12.103f, y = 14.0f)
            curveTo(x1 = 12.683f, y1 = 14.002f, x2 = 15.535f, y2 = 14.017f, x3 = 15.84f, y3 = 14.17f)
            curveTo(x1 = 15.977f, y1 = 14.238f, x2 = 15.992f, y2 = 14.262f, x3 = 16.038f, y3 = 14.338f)
            curveTo(x1 = 16.085f, y1 = 14.413f, x2 = 16.107f, y2 = 14.501f, x3 = 16.1f, y3 = 14.59f)
            verticalLineTo(y = 15.8f)
            curveTo(x1 = 16.113f, y1 = 15.936f, x2 = 16.083f, y2 = 16.072f, x3 = 16.015f, y3 = 16.19f)
            curveTo(x1 = 15.947f, y1 = 16.308f, x2 = 15.844f, y2 = 16.403f, x3 = 15.72f, y3 = 16.46f)
            curveTo(x1 = 15.333f, y1 = 16.676f, x2 = 14.915f, y2 = 16.831f, x3 = 14.48f, y3 = 16.92f)
            curveTo(x1 = 13.965f, y1 = 16.991f, x2 = 12.517f, y2 = 16.999f, x3 = 12.103f, y3 = 17.0f)
            lineTo(x = 12.051f, y = 17.0f)
            lineTo(x = 12.0f, y = 17.0f)
            curveTo(x1 = 11.586f, y1 = 16.999f, x2 = 10.138f, y2 = 16.991f, x3 = 9.623f, y3 = 16.92f)
            curveTo(x1 = 9.188f, y1 = 16.831f, x2 = 8.77f, y2 = 16.676f, x3 = 8.383f, y3 = 16.46f)
            curveTo(x1 = 8.259f, y1 = 16.403f, x2 = 8.156f, y2 = 16.308f, x3 = 8.088f, y3 = 16.19f)
            curveTo(x1 = 8.02f, y1 = 16.072f, x2 = 7.99f, y2 = 15.936f, x3 = 8.003f, y3 = 15.8f)
            verticalLineTo(y = 14.59f)
            curveTo(x1 = 7.996f, y1 = 14.501f, x2 = 8.018f, y2 = 14.413f, x3 = 8.065f, y3 = 14.338f)
            curveTo(x1 = 8.111f, y1 = 14.262f, x2 = 8.126f, y2 = 14.238f, x3 = 8.263f, y3 = 14.17f)
            curveTo(x1 = 8.568f, y1 = 14.017f, x2 = 11.42f, y2 = 14.002f, x3 = 12.0f, y3 = 14.0f)
            close()
            // The first notch goes up x = 15.1 from y 15.657 to 15.074 and left to (14.061,
            // 15.028). A straight diagonal then runs down to (12.118, 16), and a curve closes it.
            // The diagonal gives the cut its slanted edge.
            moveTo(x = 15.1f, y = 15.657f)
            verticalLineTo(y = 15.074f)
            curveTo(x1 = 14.811f, y1 = 15.054f, x2 = 14.445f, y2 = 15.039f, x3 = 14.061f, y3 = 15.028f)
            lineTo(x = 12.118f, y = 16.0f)
            curveTo(x1 = 12.562f, y1 = 15.999f, x2 = 13.854f, y2 = 15.989f, x3 = 14.313f, y3 = 15.933f)
            curveTo(x1 = 14.586f, y1 = 15.875f, x2 = 14.85f, y2 = 15.782f, x3 = 15.1f, y3 = 15.657f)
            close()
            // The left notch is traced counterclockwise as well. Its diagonal runs from (9.98,
            // 15.951) to (11.881, 15.001), a drop of 0.95 over 1.9 in x. The right notch drops
            // 0.972 over 1.943, so both diagonals slope about −0.5 and are parallel.
            moveTo(x = 9.98f, y = 15.951f)
            lineTo(x = 11.881f, y = 15.001f)
            curveTo(x1 = 11.533f, y1 = 15.002f, x2 = 10.83f, y2 = 15.007f, x3 = 10.139f, y3 = 15.026f)
            curveTo(x1 = 9.72f, y1 = 15.037f, x2 = 9.317f, y2 = 15.052f, x3 = 9.003f, y3 = 15.074f)
            verticalLineTo(y = 15.657f)
            curveTo(x1 = 9.252f, y1 = 15.782f, x2 = 9.517f, y2 = 15.875f, x3 = 9.79f, y3 = 15.933f)
            curveTo(x1 = 9.843f, y1 = 15.94f, x2 = 9.907f, y2 = 15.946f, x3 = 9.98f, y3 = 15.951f)
            close()
        }
        // This is a small closed blob of roughly x 3.3 to 4.75 and y 11 to 12.2. Its single
        // contour does not cross itself, so EvenOdd fills it solid.
        path(
            fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f, pathFillType
            = EvenOdd
        ) {
            moveTo(x = 4.753f, y = 11.188f)
            curveTo(x1 = 4.753f, y1 = 11.005f, x2 = 4.519f, y2 = 11.005f, x3 = 4.519f, y3 = 11.005f)
            curveTo(x1 = 3.991f, y1 = 10.964f, x2 = 3.062f, y2 = 11.188f, x3 = 3.279f, y3 = 11.895f)
            curveTo(x1 = 3.391f, y1 = 12.264f, x2 = 4.135f, y2 = 12.186f, x3 = 4.4f, y3 = 12.158f)
            curveTo(x1 = 4.442f, y1 = 12.154f, x2 = 4.471f, y2 = 12.151f, x3 = 4.485f, y3 = 12.151f)
            curveTo(x1 = 4.653f, y1 = 12.115f, x2 = 4.693f, y2 = 12.027f, x3 = 4.72f, y3 = 11.895f)
            curveTo(x1 = 4.753f, y1 = 11.734f, x2 = 4.753f, y2 = 11.407f, x3 = 4.753f, y3 = 11.188f)
            close()
        }
        // This mirrors the previous blob about x = 12 (4.753 ↔ 19.247, 3.279 ↔ 20.721) with equal
        // y values, to within 0.001 in one control point.
        path(
            fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f, pathFillType
            = EvenOdd
        ) {
            moveTo(x = 19.247f, y = 11.188f)
            curveTo(x1 = 19.247f, y1 = 11.005f, x2 = 19.481f, y2 = 11.005f, x3 = 19.481f, y3 = 11.005f)
            curveTo(x1 = 20.008f, y1 = 10.964f, x2 = 20.938f, y2 = 11.188f, x3 = 20.721f, y3 = 11.895f)
            curveTo(x1 = 20.609f, y1 = 12.264f, x2 = 19.865f, y2 = 12.186f, x3 = 19.6f, y3 = 12.158f)
            curveTo(x1 = 19.558f, y1 = 12.154f, x2 = 19.529f, y2 = 12.151f, x3 = 19.515f, y3 = 12.151f)
            curveTo(x1 = 19.347f, y1 = 12.115f, x2 = 19.307f, y2 = 12.027f, x3 = 19.28f, y3 = 11.895f)
            curveTo(x1 = 19.247f, y1 = 11.734f, x2 = 19.247f, y2 = 11.407f, x3 = 19.247f, y3 = 11.188f)
            close()
        }
    }
        .build()
}

/**
 * Shows the icon at 128 dp inside a Column, about 5.33 times its 24 dp default. The name string is
 * also passed as the content description.
 */
@Composable
fun `Icon24ListIconsCarWashPremiumWashPreview`() {
    Column {
        // Reading the property here triggers the lazy build on the first composition. Icon's
        // default tint comes from the current content color, so the black fills appear in that
        // color.
        Icon(
            VolvoIcons.`Icon24ListIconsCarWashPremiumWash`,
            "Icon24ListIconsCarWashPremiumWash", Modifier.size(128.dp)
        )
    }
}
