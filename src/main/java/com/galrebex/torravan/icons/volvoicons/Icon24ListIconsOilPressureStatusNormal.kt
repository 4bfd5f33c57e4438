/*
 * Defines a 24 by 24 vector icon as an extension property whose getter hands back one ImageVector,
 * built on the first read and reused after that. The builder draws four black-filled paths in a
 * 24-unit viewport: a T-shaped block, a long band drawn as one closed subpath that traces its
 * outer edge and then its inner edge, a bracket at the left edge, and a teardrop with a hollow
 * center at the right. A composable at the end shows the icon at 128dp through the Material Icon.
 * No call order is needed, because the first read of the property triggers the build.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy
import kotlin.lazy

/**
 * The receiver only serves as a namespace, and the getter never reads it, which is why that
 * warning is suppressed. Every read returns the same cached vector.
 */
@Suppress("UnusedReceiverParameter")
val VolvoIcons.Icon24ListIconsOilPressureStatusNormal: ImageVector
    get() = oilPressureStatusNormalIcon.value

@Suppress("ObjectPropertyName")
private val oilPressureStatusNormalIcon: Lazy<ImageVector> = lazy {
    // The default size matches the viewport, so one viewport unit maps to 1dp at 24dp. At the
    // preview's 128dp, each unit becomes about 5.33dp.
    ImageVector.Builder(
        name = "Icon24ListIconsOilPressureStatusNormal",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // T shape: a bar from x 6 to 11 between y 7 and 8, with a stem from x 8 to 9 dropping to y
        // 9.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 6f, y = 7f)
            horizontalLineTo(x = 11f)
            verticalLineTo(y = 8f)
            horizontalLineTo(x = 9f)
            verticalLineTo(y = 9f)
            horizontalLineTo(x = 8f)
            verticalLineTo(y = 8f)
            horizontalLineTo(x = 6f)
            verticalLineTo(y = 7f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero,
        ) {
            // One subpath runs along the outer edge and then comes back along the inner edge, so
            // the filled area is a band about one unit wide and not a solid shape.
            moveTo(x = 21.151f, y = 9.909f)
            curveTo(
                x1 = 21.537f,
                y1 = 9.727f,
                x2 = 21.997f,
                y2 = 9.810f,
                x3 = 22.295f,
                y3 = 10.117f
            )
            // This short cap closes the band's right end. From (22.642,10.474) to (23.358,9.776)
            // the length is √(0.716²+0.698²) ≈ 1.0, which matches the band width.
            lineTo(x = 22.642f, y = 10.474f)
            lineTo(x = 23.358f, y = 9.776f)
            lineTo(x = 23.011f, y = 9.420f)
            curveTo(
                x1 = 22.416f,
                y1 = 8.807f,
                x2 = 21.497f,
                y2 = 8.640f,
                x3 = 20.724f,
                y3 = 9.005f
            )
            lineTo(x = 14.646f, y = 11.873f)
            lineTo(x = 13.251f, y = 10.0f)
            horizontalLineTo(x = 7.0f)
            // This is a radius-2 rounded corner. The control points sit 2×0.5523 ≈ 1.105 from the
            // corner, giving 7 − 1.105 = 5.895, the usual cubic approximation of a quarter circle.
            curveTo(
                x1 = 5.895f,
                y1 = 10.0f,
                x2 = 5.0f,
                y2 = 10.895f,
                x3 = 5.0f,
                y3 = 12.0f
            )
            verticalLineTo(y = 15.0f)
            curveTo(
                x1 = 5.0f,
                y1 = 16.105f,
                x2 = 5.895f,
                y2 = 17.0f,
                x3 = 7.0f,
                y3 = 17.0f
            )
            horizontalLineTo(x = 15.701f)
            // The turn from the outer edge to the inner edge happens here. The points
            // (21.055,11.861) and (20.362,11.139) differ by (0.693, 0.722), which is about 1.0
            // apart.
            lineTo(x = 21.055f, y = 11.861f)
            lineTo(x = 20.362f, y = 11.139f)
            lineTo(x = 15.299f, y = 16.0f)
            horizontalLineTo(x = 7.0f)
            // The inner corner has radius 1, so its control point offset is 0.552, giving 7 −
            // 0.552 = 6.448.
            curveTo(
                x1 = 6.448f,
                y1 = 16.0f,
                x2 = 6.0f,
                y2 = 15.552f,
                x3 = 6.0f,
                y3 = 15.0f
            )
            verticalLineTo(y = 12.0f)
            curveTo(
                x1 = 6.0f,
                y1 = 11.448f,
                x2 = 6.448f,
                y2 = 11.0f,
                x3 = 7.0f,
                y3 = 11.0f
            )
            // This segment runs parallel to the outer segment from (13.251,10) to (14.646,11.873),
            // which keeps the slanted part of the band at the same width.
            horizontalLineTo(x = 12.749f)
            lineTo(x = 14.333f, y = 13.127f)
            lineTo(x = 21.151f, y = 9.909f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero,
        ) {
            // This is a one-unit-thick bracket. The 45° outer line y = x + 11.707 and inner line y
            // = x + 10.293 are 1.414/√2 = 1.0 apart.
            moveTo(x = 1f, y = 9f)
            verticalLineTo(y = 12.707f)
            lineTo(x = 4f, y = 15.707f)
            verticalLineTo(y = 14.293f)
            lineTo(x = 2f, y = 12.293f)
            verticalLineTo(y = 10f)
            horizontalLineTo(x = 4f)
            verticalLineTo(y = 9f)
            horizontalLineTo(x = 1f)
            close()
        }
        // EvenOdd makes the second subpath, which lies wholly inside the first, a hole whatever
        // its winding direction. Under NonZero, the result would depend on which way each subpath
        // runs.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(x = 22.14f, y = 13.033f)
            curveTo(
                x1 = 22.081f,
                y1 = 13.120f,
                x2 = 21.995f,
                y2 = 13.244f,
                x3 = 21.896f,
                y3 = 13.394f
            )
            curveTo(
                x1 = 21.533f,
                y1 = 13.949f,
                x2 = 21.0f,
                y2 = 14.852f,
                x3 = 21.0f,
                y3 = 15.470f
            )
            curveTo(
                x1 = 21.0f,
                y1 = 16.314f,
                x2 = 21.671f,
                y2 = 17.0f,
                x3 = 22.5f,
                y3 = 17.0f
            )
            curveTo(
                x1 = 23.329f,
                y1 = 17.0f,
                x2 = 24.0f,
                y2 = 16.314f,
                x3 = 24.0f,
                y3 = 15.470f
            )
            curveTo(
                x1 = 24.0f,
                y1 = 14.852f,
                x2 = 23.467f,
                y2 = 13.949f,
                x3 = 23.104f,
                y3 = 13.394f
            )
            curveTo(
                x1 = 23.005f,
                y1 = 13.244f,
                x2 = 22.919f,
                y2 = 13.120f,
                x3 = 22.860f,
                y3 = 13.033f
            )
            curveTo(
                x1 = 22.839f,
                y1 = 13.003f,
                x2 = 22.821f,
                y2 = 12.978f,
                x3 = 22.808f,
                y3 = 12.958f
            )
            // The tip of the teardrop is at (22.5,12.5). The short curves on either side of it
            // keep the point from looking sharp.
            lineTo(x = 22.5f, y = 12.5f)
            lineTo(x = 22.192f, y = 12.958f)
            curveTo(
                x1 = 22.179f,
                y1 = 12.978f,
                x2 = 22.161f,
                y2 = 13.003f,
                x3 = 22.140f,
                y3 = 13.033f
            )
            close()
            // The inner outline spans y 14.313 to 16 and x 22 to 23, so the walls come out about
            // one unit thick: 17 − 16 at the bottom and 24 − 23 at the side.
            moveTo(x = 22.607f, y = 14.497f)
            curveTo(
                x1 = 22.571f,
                y1 = 14.434f,
                x2 = 22.536f,
                y2 = 14.373f,
                x3 = 22.5f,
                y3 = 14.313f
            )
            curveTo(
                x1 = 22.464f,
                y1 = 14.373f,
                x2 = 22.429f,
                y2 = 14.434f,
                x3 = 22.393f,
                y3 = 14.497f
            )
            curveTo(
                x1 = 22.271f,
                y1 = 14.715f,
                x2 = 22.165f,
                y2 = 14.929f,
                x3 = 22.093f,
                y3 = 15.119f
            )
            curveTo(
                x1 = 22.015f,
                y1 = 15.322f,
                x2 = 22.0f,
                y2 = 15.435f,
                x3 = 22.0f,
                y3 = 15.470f
            )
            curveTo(
                x1 = 22.0f,
                y1 = 15.781f,
                x2 = 22.243f,
                y2 = 16.0f,
                x3 = 22.5f,
                y3 = 16.0f
            )
            curveTo(
                x1 = 22.757f,
                y1 = 16.0f,
                x2 = 23.0f,
                y2 = 15.781f,
                x3 = 23.0f,
                y3 = 15.470f
            )
            curveTo(
                x1 = 23.0f,
                y1 = 15.435f,
                x2 = 22.985f,
                y2 = 15.322f,
                x3 = 22.907f,
                y3 = 15.119f
            )
            curveTo(
                x1 = 22.835f,
                y1 = 14.929f,
                x2 = 22.729f,
                y2 = 14.715f,
                x3 = 22.607f,
                y3 = 14.497f
            )
            close()
        }
    }.build()
}

@Composable
fun Icon24ListIconsOilPressureStatusNormalPreview() {
    Column(Modifier) {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsOilPressureStatusNormal,
            contentDescription = "Icon24ListIconsOilPressureStatusNormal",
            modifier = Modifier.size(128.dp),
        )
    }
}
