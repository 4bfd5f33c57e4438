/*
 * Defines a 32 by 32 dp icon as a lazily built vector. The first read of the extension property
 * runs the builder once, and every later read returns the same ImageVector. The image is two
 * filled shapes in a 32-unit viewport, so at default size one unit equals one dp. The first shape
 * is a one-unit-thick cloud-like outline that is open along its bottom, and the second is a
 * downward arrow set into that gap.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

val VolvoIcons.Icon32ListIconsOta: ImageVector by lazy {
        ImageVector.Builder(
            name = "Icon32ListIconsOta",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            // The outline is a single closed contour. It traces the outer edge from the left foot
            // over the top to the right foot, then returns along the inner edge one unit inside,
            // so the fill makes a band rather than a solid cloud.
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(8.056f, 12.752f)
                lineTo(7.308f, 12.76f)
                curveTo(4.332f, 12.795f, 2.0f, 15.111f, 2.0f, 17.88f)
                curveTo(2.0f, 20.553f, 4.172f, 22.803f, 7.0f, 22.988f)
                // The left foot is cut flat at x = 7, from y 22.988 to 23.99, which is about one
                // unit and matches the band's thickness.
                verticalLineTo(23.99f)
                curveTo(3.654f, 23.803f, 1.0f, 21.139f, 1.0f, 17.88f)
                curveTo(1.0f, 14.525f, 3.812f, 11.801f, 7.296f, 11.76f)
                curveTo(8.231f, 8.436f, 11.27f, 6.0f, 14.875f, 6.0f)
                curveTo(18.093f, 6.0f, 20.861f, 7.941f, 22.082f, 10.723f)
                curveTo(22.142f, 10.859f, 22.198f, 10.997f, 22.25f, 11.137f)
                curveTo(22.366f, 11.448f, 22.463f, 11.767f, 22.54f, 12.095f)
                curveTo(22.853f, 11.991f, 23.177f, 11.91f, 23.51f, 11.853f)
                curveTo(23.644f, 11.831f, 23.779f, 11.812f, 23.916f, 11.797f)
                curveTo(24.149f, 11.773f, 24.385f, 11.76f, 24.625f, 11.76f)
                curveTo(28.146f, 11.76f, 31.0f, 14.5f, 31.0f, 17.88f)
                curveTo(31.0f, 21.139f, 28.346f, 23.803f, 25.0f, 23.99f)
                // The right foot ends in a squared tab: down to y 24, left to x 24, up to y 23,
                // then right to x 24.785, where the inner edge resumes.
                verticalLineTo(24.0f)
                horizontalLineTo(24.0f)
                verticalLineTo(23.0f)
                horizontalLineTo(24.785f)
                lineTo(24.944f, 22.991f)
                curveTo(27.8f, 22.832f, 30.0f, 20.57f, 30.0f, 17.88f)
                curveTo(30.0f, 15.09f, 27.632f, 12.76f, 24.625f, 12.76f)
                curveTo(24.421f, 12.76f, 24.219f, 12.771f, 24.022f, 12.792f)
                curveTo(23.617f, 12.835f, 23.226f, 12.92f, 22.855f, 13.044f)
                // These two straight segments make a notch on the inner edge, following the outer
                // kink near (22.54, 12.095) where the top bulge meets the right lobe.
                lineTo(21.816f, 13.389f)
                lineTo(21.566f, 12.323f)
                curveTo(21.469f, 11.908f, 21.334f, 11.508f, 21.167f, 11.125f)
                curveTo(20.098f, 8.691f, 17.68f, 7.0f, 14.875f, 7.0f)
                curveTo(11.733f, 7.0f, 9.077f, 9.123f, 8.259f, 12.031f)
                lineTo(8.056f, 12.752f)
                close()
            }
            // The arrow is one contour: a one-unit shaft from x 15.5 to 16.5 that starts at y 16,
            // with two diagonal arms meeting at a tip below it.
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Diagonal offsets of 0.707, about one over root two, keep each arm one unit thick
                // measured across it. For the same reason the tip sits at 26 + 0.707 = 26.707.
                moveTo(19.146f, 22.146f)
                lineTo(16.5f, 24.793f)
                verticalLineTo(16.0f)
                horizontalLineTo(15.5f)
                verticalLineTo(24.793f)
                lineTo(12.854f, 22.146f)
                lineTo(12.146f, 22.854f)
                lineTo(16.0f, 26.707f)
                lineTo(19.854f, 22.854f)
                lineTo(19.146f, 22.146f)
                close()
            }
        }.build()
    }

@Preview(showBackground = true)
@Composable
fun Icon32ListIconsOtaPreview() {
    // At 128.dp the 32-unit viewport scales by 4, and Icon recolors the black fill with its
    // default tint.
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsOta,
            contentDescription = "Icon32ListIconsOta",
            modifier = Modifier.size(128.dp),
        )
    }
}
