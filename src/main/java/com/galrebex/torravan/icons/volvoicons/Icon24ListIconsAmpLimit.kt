/*
 * Builds a 24 by 24 unit vector image once, exposes it as an extension property on VolvoIcons, and
 * adds a preview composable that renders it at 128dp. The builder gets nine filled paths in order:
 * a small ring with a slanted bar attached, seven short bars spaced 30 degrees apart along the
 * upper half of a circle around (12, 14), and a rounded frame around everything. Every path uses
 * even-odd filling, so a closed contour drawn inside another cuts a hole instead of adding to the
 * fill.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.lazy

/**
 * The lazy delegate builds the vector on first read and reuses it after that; it belongs to the
 * property, not to a receiver, so all reads share one instance.
 */
public val VolvoIcons.Icon24ListIconsAmpLimit: ImageVector by lazy {
    // Viewport and default size are both 24, so one path unit is one dp at natural size; at the
    // preview's 128dp each unit becomes about 5.33dp.
    ImageVector.Builder(
        name = "Icon24ListIconsAmpLimit",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer contour: a circle of radius 2 around (12, 14), whose curve control points sit
            // 1.105 from each end, joined to a bar that runs up and left from about (11.46, 12.07)
            // to (9.95, 9.44).
            moveTo(12.000f, 16.000f)
            curveTo(13.105f, 16.000f, 14.000f, 15.105f, 14.000f, 14.000f)
            curveTo(14.000f, 12.895f, 13.105f, 12.000f, 12.000f, 12.000f)
            curveTo(11.814f, 12.000f, 11.635f, 12.025f, 11.464f, 12.073f)
            lineTo(9.945f, 9.441f)
            curveTo(9.639f, 9.579f, 9.349f, 9.747f, 9.079f, 9.941f)
            lineTo(10.599f, 12.573f)
            curveTo(10.229f, 12.936f, 10.000f, 13.441f, 10.000f, 14.000f)
            curveTo(10.000f, 15.105f, 10.895f, 16.000f, 12.000f, 16.000f)
            close()
            // Inner circle of radius 1 (control offset 0.552) on the same center; even-odd fill
            // turns it into a hole, leaving a ring one unit wide.
            moveTo(12.000f, 15.000f)
            curveTo(12.552f, 15.000f, 13.000f, 14.552f, 13.000f, 14.000f)
            curveTo(13.000f, 13.448f, 12.552f, 13.000f, 12.000f, 13.000f)
            curveTo(11.448f, 13.000f, 11.000f, 13.448f, 11.000f, 14.000f)
            curveTo(11.000f, 14.552f, 11.448f, 15.000f, 12.000f, 15.000f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            // Each bar spans radius 6 to 8 from (12, 14): here the inner edge bends through (18,
            // 14) and the outer edge through (20, 14), so both ends follow those circles.
            moveTo(19.985f, 14.500f)
            horizontalLineTo(17.979f)
            curveTo(17.993f, 14.335f, 18.000f, 14.168f, 18.000f, 14.000f)
            curveTo(18.000f, 13.832f, 17.993f, 13.665f, 17.979f, 13.500f)
            horizontalLineTo(19.985f)
            curveTo(19.995f, 13.665f, 20.000f, 13.832f, 20.000f, 14.000f)
            curveTo(20.000f, 14.168f, 19.995f, 14.335f, 19.985f, 14.500f)
            close()
        }
        // Same bar turned 30 degrees counterclockwise; the following paths keep stepping by 30
        // degrees, through the top bar, to the mirrored left bar.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(19.166f, 10.440f)
            lineTo(17.429f, 11.442f)
            curveTo(17.286f, 11.139f, 17.118f, 10.850f, 16.928f, 10.577f)
            lineTo(18.665f, 9.574f)
            curveTo(18.849f, 9.851f, 19.017f, 10.140f, 19.166f, 10.440f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(16.426f, 7.335f)
            lineTo(15.423f, 9.071f)
            curveTo(15.150f, 8.882f, 14.861f, 8.714f, 14.557f, 8.571f)
            lineTo(15.560f, 6.834f)
            curveTo(15.860f, 6.983f, 16.149f, 7.150f, 16.426f, 7.335f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            // Top bar, straight above the center; its x range of 11.5 to 12.5 gives the one unit
            // width that every bar shares.
            moveTo(12.500f, 6.015f)
            verticalLineTo(8.021f)
            curveTo(12.335f, 8.007f, 12.168f, 8.000f, 12.000f, 8.000f)
            curveTo(11.832f, 8.000f, 11.665f, 8.007f, 11.500f, 8.021f)
            verticalLineTo(6.015f)
            curveTo(11.665f, 6.005f, 11.832f, 6.000f, 12.000f, 6.000f)
            curveTo(12.168f, 6.000f, 12.335f, 6.005f, 12.500f, 6.015f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(8.44f, 6.834f)
            lineTo(9.443f, 8.571f)
            curveTo(9.139f, 8.714f, 8.850f, 8.882f, 8.577f, 9.072f)
            lineTo(7.574f, 7.335f)
            curveTo(7.851f, 7.150f, 8.140f, 6.983f, 8.440f, 6.834f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(5.334f, 9.575f)
            lineTo(7.071f, 10.577f)
            curveTo(6.881f, 10.850f, 6.714f, 11.140f, 6.571f, 11.443f)
            lineTo(4.834f, 10.440f)
            curveTo(4.983f, 10.141f, 5.150f, 9.852f, 5.334f, 9.575f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(4.015f, 13.500f)
            horizontalLineTo(6.021f)
            curveTo(6.007f, 13.665f, 6.000f, 13.832f, 6.000f, 14.000f)
            curveTo(6.000f, 14.168f, 6.007f, 14.335f, 6.021f, 14.500f)
            horizontalLineTo(4.015f)
            curveTo(4.005f, 14.335f, 4.000f, 14.168f, 4.000f, 14.000f)
            curveTo(4.000f, 13.832f, 4.005f, 13.665f, 4.015f, 13.500f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer rectangle from (1, 4) to (23, 20), with corners rounded at radius 1.
            moveTo(2.000f, 4.000f)
            curveTo(1.448f, 4.000f, 1.000f, 4.448f, 1.000f, 5.000f)
            verticalLineTo(19.000f)
            curveTo(1.000f, 19.552f, 1.448f, 20.000f, 2.000f, 20.000f)
            horizontalLineTo(22.000f)
            curveTo(22.552f, 20.000f, 23.000f, 19.552f, 23.000f, 19.000f)
            verticalLineTo(5.000f)
            curveTo(23.000f, 4.448f, 22.552f, 4.000f, 22.000f, 4.000f)
            horizontalLineTo(2.000f)
            close()
            // Square-cornered rectangle inset by one unit; even-odd fill cuts it out, leaving a
            // frame one unit thick.
            moveTo(22.000f, 5.000f)
            horizontalLineTo(2.000f)
            verticalLineTo(19.000f)
            horizontalLineTo(22.000f)
            verticalLineTo(5.000f)
            close()
        }
    }.build()
}

/**
 * Icon tints the vector with the current content color by default, so the black fills above do not
 * set its on-screen color.
 */
@Preview
@Composable
public fun Icon24ListIconsAmpLimitPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsAmpLimit,
            modifier = Modifier.size(128.dp),
            contentDescription = "Icon24ListIconsAmpLimit"
        )
    }
}
