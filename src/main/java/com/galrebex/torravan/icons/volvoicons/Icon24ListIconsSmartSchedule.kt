/*
 * Defines a 24 by 24 vector icon that is built once, on first use, and shared as an extension
 * property on VolvoIcons. The shape is a ring centred on (12, 12). Its upper right quarter is a
 * solid arc, and the rest of the ring is made of short separate segments. Inside the ring are two
 * curved strokes that each end in a right-angled corner piece. A preview composable renders the
 * icon at a large size through the same property that callers read.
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

/**
 * The lazy delegate runs the builder only on the first read and then returns that same ImageVector
 * on every later read, so the paths are parsed and allocated once per process.
 */
private val icon: ImageVector by lazy {
    // The viewport matches the default size, so one path unit is one dp at 24 dp. When drawn at
    // 128 dp, as in the preview, each unit scales to 128 / 24, about 5.33 dp.
    ImageVector.Builder(
        name = "Icon24ListIconsSmartSchedule",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // All fills are opaque black. Material's Icon tints the vector with the current content
        // colour by default, so this black mostly matters when the ImageVector is drawn without a
        // tint.
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            // This is the solid quarter ring. It starts at the top (12, 1), on radius 11, and ends
            // at the right (23, 12). The short straight steps at 31 and 35 cross the one-unit band
            // between radius 11 and radius 10.
            moveTo(12f, 1f)
            curveTo(11.839f, 1f, 11.679f, 1.003f, 11.52f, 1.01f)
            lineTo(11.563f, 2.009f)
            curveTo(11.708f, 2.003f, 11.853f, 2f, 12f, 2f)
            curveTo(17.523f, 2f, 22f, 6.477f, 22f, 12f)
            curveTo(22f, 12.147f, 21.997f, 12.292f, 21.991f, 12.437f)
            lineTo(22.99f, 12.48f)
            curveTo(22.997f, 12.321f, 23f, 12.161f, 23f, 12f)
            // This curve is a single cubic that approximates the outer quarter circle, running
            // back from (23, 12) to the start point.
            curveTo(23f, 5.925f, 18.075f, 1f, 12f, 1f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            // Each segment below is a closed four-sided shape: an outer arc, a straight step
            // inward, an inner arc, and a step back out. For this start point, dx = -2.382 and dy
            // = -10.741 from the centre. That gives sqrt(5.67 + 115.37), which is about 11.0, so
            // the point sits on the outer radius.
            moveTo(9.618f, 1.259f)
            curveTo(9.304f, 1.328f, 8.995f, 1.411f, 8.691f, 1.506f)
            lineTo(8.992f, 2.46f)
            curveTo(9.267f, 2.373f, 9.548f, 2.298f, 9.834f, 2.235f)
            // The path returns exactly to the moveTo point before close(), so close() adds no
            // extra edge.
            lineTo(9.618f, 1.259f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(6.92f, 2.241f)
            curveTo(6.635f, 2.389f, 6.358f, 2.55f, 6.089f, 2.721f)
            lineTo(6.627f, 3.564f)
            curveTo(6.872f, 3.408f, 7.124f, 3.262f, 7.382f, 3.128f)
            lineTo(6.92f, 2.241f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            // This segment sits symmetrically about the 45-degree diagonal. Its x and y values
            // simply swap between the two ends, for example 4.333 and 4.106.
            moveTo(4.569f, 3.89f)
            curveTo(4.333f, 4.106f, 4.106f, 4.333f, 3.89f, 4.569f)
            lineTo(4.627f, 5.244f)
            curveTo(4.824f, 5.03f, 5.03f, 4.824f, 5.244f, 4.627f)
            lineTo(4.569f, 3.89f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(2.721f, 6.089f)
            curveTo(2.55f, 6.358f, 2.389f, 6.635f, 2.241f, 6.92f)
            lineTo(3.128f, 7.382f)
            curveTo(3.262f, 7.124f, 3.408f, 6.872f, 3.564f, 6.627f)
            lineTo(2.721f, 6.089f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(1.506f, 8.691f)
            curveTo(1.411f, 8.995f, 1.328f, 9.304f, 1.259f, 9.618f)
            lineTo(2.235f, 9.834f)
            curveTo(2.298f, 9.548f, 2.373f, 9.267f, 2.46f, 8.992f)
            lineTo(1.506f, 8.691f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            // This segment straddles the horizontal axis at the left edge. It mirrors the solid
            // arc's end at (23, 12) and the bottom segment that starts at 155.
            moveTo(1f, 12f)
            curveTo(1f, 11.839f, 1.003f, 11.679f, 1.01f, 11.52f)
            lineTo(2.009f, 11.563f)
            curveTo(2.003f, 11.708f, 2f, 11.853f, 2f, 12f)
            curveTo(2f, 12.147f, 2.003f, 12.292f, 2.009f, 12.437f)
            lineTo(1.01f, 12.48f)
            curveTo(1.003f, 12.321f, 1f, 12.161f, 1f, 12f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(1.259f, 14.382f)
            curveTo(1.328f, 14.696f, 1.411f, 15.005f, 1.506f, 15.309f)
            lineTo(2.46f, 15.008f)
            curveTo(2.373f, 14.733f, 2.298f, 14.452f, 2.235f, 14.166f)
            lineTo(1.259f, 14.382f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(2.241f, 17.08f)
            curveTo(2.389f, 17.365f, 2.55f, 17.642f, 2.721f, 17.911f)
            lineTo(3.564f, 17.373f)
            curveTo(3.408f, 17.128f, 3.262f, 16.876f, 3.128f, 16.618f)
            lineTo(2.241f, 17.08f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(3.89f, 19.431f)
            curveTo(4.106f, 19.667f, 4.333f, 19.894f, 4.569f, 20.11f)
            lineTo(5.244f, 19.373f)
            curveTo(5.03f, 19.176f, 4.824f, 18.97f, 4.627f, 18.756f)
            lineTo(3.89f, 19.431f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(6.089f, 21.278f)
            curveTo(6.358f, 21.45f, 6.635f, 21.611f, 6.92f, 21.759f)
            lineTo(7.382f, 20.872f)
            curveTo(7.124f, 20.738f, 6.872f, 20.592f, 6.627f, 20.436f)
            lineTo(6.089f, 21.278f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(8.691f, 22.494f)
            curveTo(8.995f, 22.589f, 9.304f, 22.672f, 9.618f, 22.741f)
            lineTo(9.834f, 21.765f)
            curveTo(9.548f, 21.702f, 9.267f, 21.627f, 8.992f, 21.54f)
            lineTo(8.691f, 22.494f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            // This is the bottom segment, centred on (12, 23). Like the left one, it spans both
            // sides of the axis rather than sitting on one side of it.
            moveTo(11.52f, 22.99f)
            curveTo(11.679f, 22.997f, 11.839f, 23f, 12f, 23f)
            curveTo(12.161f, 23f, 12.321f, 22.997f, 12.48f, 22.99f)
            lineTo(12.437f, 21.991f)
            curveTo(12.292f, 21.997f, 12.147f, 22f, 12f, 22f)
            curveTo(11.853f, 22f, 11.708f, 21.997f, 11.563f, 21.991f)
            lineTo(11.52f, 22.99f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(14.382f, 22.741f)
            curveTo(14.696f, 22.672f, 15.005f, 22.589f, 15.309f, 22.494f)
            lineTo(15.008f, 21.54f)
            curveTo(14.733f, 21.627f, 14.452f, 21.702f, 14.166f, 21.765f)
            lineTo(14.382f, 22.741f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(17.08f, 21.759f)
            curveTo(17.365f, 21.611f, 17.642f, 21.45f, 17.911f, 21.278f)
            lineTo(17.373f, 20.436f)
            curveTo(17.128f, 20.592f, 16.876f, 20.738f, 16.618f, 20.872f)
            lineTo(17.08f, 21.759f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(19.431f, 20.11f)
            curveTo(19.667f, 19.894f, 19.894f, 19.667f, 20.11f, 19.431f)
            lineTo(19.373f, 18.756f)
            curveTo(19.176f, 18.97f, 18.97f, 19.176f, 18.756f, 19.373f)
            lineTo(19.431f, 20.11f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(21.278f, 17.911f)
            curveTo(21.45f, 17.642f, 21.611f, 17.365f, 21.759f, 17.08f)
            lineTo(20.872f, 16.618f)
            curveTo(20.738f, 16.876f, 20.592f, 17.128f, 20.436f, 17.373f)
            lineTo(21.278f, 17.911f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            moveTo(22.494f, 15.309f)
            curveTo(22.589f, 15.005f, 22.672f, 14.696f, 22.741f, 14.382f)
            lineTo(21.765f, 14.166f)
            curveTo(21.702f, 14.452f, 21.627f, 14.733f, 21.54f, 15.008f)
            lineTo(22.494f, 15.309f)
            close()
        }
        // Even-odd filling applies to both subpaths below. The lower stroke spans y 12.971 to 17
        // and the upper one spans y 7 to 11.03, so they do not overlap, and each fills as a plain
        // solid shape.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            // The lower stroke follows an arc around the bottom of the centre, out to (8.118,
            // 12.971). It then steps out to the wider arc at 221 and sweeps back toward (16,
            // 14.999). There it joins a corner piece that occupies x 14 to 17 and y 13 to 16.
            moveTo(15.464f, 14f)
            curveTo(14.772f, 15.196f, 13.48f, 16f, 11.999f, 16f)
            curveTo(10.125f, 16f, 8.551f, 14.711f, 8.118f, 12.971f)
            lineTo(7.147f, 13.213f)
            curveTo(7.689f, 15.388f, 9.656f, 17f, 11.999f, 17f)
            curveTo(13.635f, 17f, 15.088f, 16.214f, 16f, 14.999f)
            // The path runs down to y 16, across to x 17, and back up to y 13 along the right
            // edge. It then returns left along y 13 and y 14 to close at (15.464, 14).
            verticalLineTo(16f)
            horizontalLineTo(17f)
            verticalLineTo(13.5f)
            verticalLineTo(13f)
            horizontalLineTo(16.5f)
            horizontalLineTo(14f)
            verticalLineTo(14f)
            horizontalLineTo(15.464f)
            close()
            // The upper stroke is the point reflection of the lower one through (12, 12). Its arc
            // runs over the top, and its corner piece occupies x 7 to 10 and y 8 to 11 at the
            // upper left.
            moveTo(15.881f, 11.03f)
            curveTo(15.447f, 9.29f, 13.874f, 8f, 11.999f, 8f)
            curveTo(10.519f, 8f, 9.226f, 8.804f, 8.534f, 10f)
            horizontalLineTo(10f)
            verticalLineTo(11f)
            horizontalLineTo(7.5f)
            horizontalLineTo(7f)
            verticalLineTo(10.5f)
            verticalLineTo(8f)
            horizontalLineTo(8f)
            verticalLineTo(8.998f)
            curveTo(8.912f, 7.785f, 10.364f, 7f, 11.999f, 7f)
            curveTo(14.342f, 7f, 16.309f, 8.612f, 16.851f, 10.787f)
            // This straight step at (15.881, 11.03) to (16.851, 10.787) closes the arc's far end.
            // It mirrors the step from (8.118, 12.971) to (7.147, 13.213) in the lower stroke.
            lineTo(15.881f, 11.03f)
            close()
        }
    }.build()
}

/**
 * The preview reads the icon through the public extension property, so it exercises the same lazy
 * instance that callers use. The Column has a single child, and the large size makes the
 * one-unit-wide segments easy to inspect.
 */
@Preview
@Composable
fun Icon24ListIconsSmartSchedulePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.icon24ListIconsSmartSchedule,
            contentDescription = "Icon24ListIconsSmartSchedule",
            modifier = Modifier.size(128.dp)
        )
    }
}

/**
 * Every read of this extension property returns the one cached instance held by the file-private
 * icon. Callers must therefore not expect a fresh ImageVector on each access.
 */
val VolvoIcons.icon24ListIconsSmartSchedule: ImageVector
    get() {
        return icon
    }
