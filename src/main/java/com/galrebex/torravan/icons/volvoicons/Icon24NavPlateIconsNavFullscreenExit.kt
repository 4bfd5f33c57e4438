/*
 * Builds a 24 by 24 outline icon from eight stroked paths, two per corner: an L-shaped bracket and
 * a diagonal running from near the icon's corner inward to that bracket's corner. Each path only
 * strokes with width 1 and butt caps, with a fully transparent fill, so nothing is painted inside
 * the shapes. The four corners mirror one another across the icon's middle. The lazy value builds
 * the image once, and both the extension property and the preview read that single instance.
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

/**
 * Icon information
 * Category: NavPlateIcons
 */

public val VolvoIcons.Icon24NavPlateIconsNavFullscreenExit: ImageVector
    get() = icon.value

/**
 * The first read of the extension property runs this builder. Later reads return the cached
 * ImageVector, so changes to the paths take effect only when the file's code changes, not on later
 * reads.
 */
private val icon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24NavPlateIconsNavFullscreenExit",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // A zero-alpha fill means a path draws only its 1-unit stroke. The caps are butt, so open
        // ends stop exactly at their endpoints, and miter joins give each bracket a square outer
        // corner.
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Top-left bracket: two arms of 4.5 units each, going down from y 5.018 to 9.518 and
            // then left from x 9.508 to 5.008. Its corner is at (9.508, 9.518).
            moveTo(9.508f, 5.018f)
            verticalLineTo(9.518f)
            horizontalLineTo(5.008f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The diagonal ends at (9.596, 9.606), 0.088 past the bracket corner on both axes.
            // That endpoint lies within the 1-unit stroke, so the line meets the bracket with no
            // visible gap.
            moveTo(3.008f, 3.018f)
            lineTo(9.596f, 9.606f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Top-right bracket: the same shape as the top-left one, mirrored, with its corner at
            // (14.498, 9.518) and its arm reaching right to x 18.998.
            moveTo(14.498f, 5.018f)
            verticalLineTo(9.518f)
            horizontalLineTo(18.998f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // This is the mirror of the top-left diagonal. It ends at (14.41, 9.606), again 0.088
            // beyond the bracket corner toward the centre.
            moveTo(20.998f, 3.018f)
            lineTo(14.41f, 9.606f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Bottom-left bracket: it goes up from y 19.023 to 14.523 and then left, so its corner
            // sits at (9.508, 14.523).
            moveTo(9.508f, 19.023f)
            verticalLineTo(14.523f)
            horizontalLineTo(5.008f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The end at (9.596, 14.435) overshoots the bracket corner by 0.088 on each axis, the
            // same as in the top corners.
            moveTo(3.008f, 21.023f)
            lineTo(9.596f, 14.435f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Bottom-right bracket: it is mirrored on both axes, with its corner at (14.498,
            // 14.523).
            moveTo(14.498f, 19.023f)
            verticalLineTo(14.523f)
            horizontalLineTo(18.998f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The last diagonal ends at (14.41, 14.435), finishing the four-corner symmetry.
            moveTo(20.998f, 21.023f)
            lineTo(14.41f, 14.435f)
        }
    }.build()
}

@Preview
@Composable
public fun Icon24NavPlateIconsNavFullscreenExitPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // At 128.dp each viewport unit becomes about 5.33.dp, so the 1-unit strokes show at about
        // that width. The default tint of Icon replaces the stroke color in the preview.
        Icon(
            imageVector = VolvoIcons.Icon24NavPlateIconsNavFullscreenExit,
            contentDescription = "Icon24NavPlateIconsNavFullscreenExit",
            modifier = Modifier.size(128.dp),
        )
    }
}
