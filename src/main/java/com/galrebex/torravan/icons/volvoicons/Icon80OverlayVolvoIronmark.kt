/*
 * Builds an 80 by 80 vector icon as a lazily created ImageVector, exposes it through an extension
 * property on the icon container object, and adds a preview composable that draws it. The builder
 * runs on the first read of the property, and every later read returns the same cached
 * ImageVector. All seven paths sit in one untransformed group and use a solid black fill with no
 * stroke. Four of the paths form two identical pairs spaced about 33.7 units apart, so editing one
 * shape of a pair without its twin breaks the symmetry.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still build the vector only
 * once; the backing value is private so callers go through the extension property.
 */
@Suppress("ObjectPropertyName")
private val icon80OverlayVolvoIronmark: Lazy<ImageVector> =
    lazy {
        // Viewport units equal the default dp size, so one path unit is one dp at 80 dp; in the
        // 128 dp preview each unit becomes 1.6 dp.
        ImageVector.Builder(
            name = "Icon80OverlayVolvoIronmark",
            defaultWidth = 80.0.dp,
            defaultHeight = 80.0.dp,
            viewportWidth = 80.0f,
            viewportHeight = 80.0f,
        ).apply {
            // A group with no arguments applies no rotation, scale or translation, so every
            // coordinate below is used as written; no stroke brush is given, so the stroke width,
            // cap, join and miter settings have no visible effect.
            group {
                // <path>
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.NonZero,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // The outer contour runs left, bottom, right, top around a centre near (63.6,
                    // 39.6), while the inner contour runs top, right, bottom, left; under NonZero
                    // filling the opposite windings cancel and leave a hole, so reversing either
                    // contour would fill it solid.
                    moveTo(58.921f, 39.568f)
                    curveTo(58.921f, 41.504f, 60.482f, 43.045f, 63.61f, 43.045f)
                    curveTo(66.738f, 43.045f, 68.282f, 41.504f, 68.282f, 39.568f)
                    curveTo(68.282f, 37.657f, 66.644f, 36.133f, 63.593f, 36.133f)
                    curveTo(60.542f, 36.133f, 58.921f, 37.657f, 58.921f, 39.568f)
                    close()
                    // The inner contour spans about 61.98 to 65.22 across and 37.17 to 42.00 down,
                    // inside the outer span of 58.92 to 68.28 by 36.13 to 43.05.
                    moveTo(63.65f, 37.172f)
                    curveTo(64.691f, 37.192f, 65.243f, 38.316f, 65.22f, 39.584f)
                    curveTo(65.197f, 40.779f, 64.704f, 42.023f, 63.56f, 42.003f)
                    curveTo(62.445f, 41.983f, 61.956f, 40.752f, 61.976f, 39.528f)
                    curveTo(61.996f, 38.26f, 62.605f, 37.155f, 63.65f, 37.172f)
                    close()
                }
                // </path>
                // <path>
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.NonZero,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // Same polygon as the path drawn between x 11.718 and 24.363, shifted right by
                    // 33.686 units: 49.976 minus 16.291 and 58.049 minus 24.363 both give 33.686.
                    moveTo(49.976f, 42.852f)
                    lineTo(53.527f, 42.855f)
                    lineTo(56.539f, 37.281f)
                    lineTo(58.049f, 37.285f)
                    verticalLineTo(36.273f)
                    horizontalLineTo(53.507f)
                    verticalLineTo(37.281f)
                    horizontalLineTo(54.818f)
                    lineTo(52.625f, 41.338f)
                    lineTo(50.402f, 37.285f)
                    lineTo(51.996f, 37.281f)
                    lineTo(51.993f, 36.273f)
                    horizontalLineTo(45.404f)
                    verticalLineTo(37.285f)
                    horizontalLineTo(46.912f)
                    lineTo(49.976f, 42.852f)
                    close()
                }
                // </path>
                // <path>
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.NonZero,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // A single closed outline spanning x 36.47 to 45.59 and y 36.27 to 42.845, all
                    // straight edges except one curve that turns from (44.589, 39.8) down to
                    // (42.436, 41.823).
                    moveTo(36.47f, 42.845f)
                    horizontalLineTo(45.59f)
                    verticalLineTo(39.8f)
                    horizontalLineTo(44.589f)
                    curveTo(44.589f, 40.965f, 43.737f, 41.823f, 42.436f, 41.823f)
                    horizontalLineTo(41.032f)
                    verticalLineTo(37.278f)
                    horizontalLineTo(42.546f)
                    verticalLineTo(36.27f)
                    horizontalLineTo(36.47f)
                    verticalLineTo(37.278f)
                    horizontalLineTo(38.0f)
                    lineTo(38.004f, 41.823f)
                    horizontalLineTo(36.47f)
                    verticalLineTo(42.845f)
                    close()
                }
                // </path>
                // <path>
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.NonZero,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // Twin of the first two-contour path, shifted left by 33.676 units (58.921
                    // minus 25.245); this inner contour starts at its right point instead of its
                    // top, but it still winds opposite to the outer one, so the hole stays.
                    moveTo(25.245f, 39.568f)
                    curveTo(25.245f, 41.504f, 26.806f, 43.045f, 29.934f, 43.045f)
                    curveTo(33.062f, 43.045f, 34.606f, 41.504f, 34.606f, 39.568f)
                    curveTo(34.606f, 37.657f, 32.969f, 36.133f, 29.914f, 36.133f)
                    curveTo(26.866f, 36.133f, 25.245f, 37.657f, 25.245f, 39.568f)
                    close()
                    moveTo(31.544f, 39.584f)
                    curveTo(31.524f, 40.779f, 31.029f, 42.023f, 29.884f, 42.003f)
                    curveTo(28.769f, 41.983f, 28.28f, 40.752f, 28.3f, 39.528f)
                    curveTo(28.323f, 38.26f, 28.929f, 37.155f, 29.974f, 37.172f)
                    curveTo(31.015f, 37.192f, 31.568f, 38.316f, 31.544f, 39.584f)
                    close()
                }
                // </path>
                // <path>
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.NonZero,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // Starts at a top-edge vertex rather than at the bottom point, yet traces the
                    // same polygon as its twin: (16.291, 42.852) plus 33.685 lands on that twin's
                    // start (49.976, 42.852).
                    moveTo(18.31f, 36.273f)
                    horizontalLineTo(11.718f)
                    verticalLineTo(37.285f)
                    horizontalLineTo(13.226f)
                    lineTo(16.291f, 42.852f)
                    lineTo(19.841f, 42.855f)
                    lineTo(22.853f, 37.281f)
                    lineTo(24.363f, 37.285f)
                    verticalLineTo(36.273f)
                    horizontalLineTo(19.821f)
                    verticalLineTo(37.281f)
                    horizontalLineTo(21.132f)
                    lineTo(18.939f, 41.338f)
                    lineTo(16.716f, 37.285f)
                    lineTo(18.31f, 37.281f)
                    verticalLineTo(36.273f)
                    close()
                }
                // </path>
                // <path>
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.NonZero,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // A ring centred on (40, 40) with outer radius 37.576 (40 minus 2.424) and
                    // inner radius 32.278 (40 minus 7.722), about 5.3 units thick. It is opened in
                    // the upper right by two 45 degree cuts, each moving 3.817 units along both
                    // axes. The contour runs in along the first cut, around the inner circle, out
                    // along the second cut and back around the outer circle.
                    moveTo(70.921f, 18.65f)
                    lineTo(67.104f, 22.467f)
                    curveTo(70.378f, 27.515f, 72.278f, 33.534f, 72.278f, 40.0f)
                    curveTo(72.278f, 57.826f, 57.826f, 72.278f, 40.0f, 72.278f)
                    curveTo(22.174f, 72.278f, 7.722f, 57.826f, 7.722f, 40.0f)
                    curveTo(7.722f, 22.174f, 22.174f, 7.722f, 40.0f, 7.722f)
                    curveTo(46.479f, 7.722f, 52.512f, 9.632f, 57.57f, 12.92f)
                    lineTo(61.387f, 9.103f)
                    curveTo(55.317f, 4.893f, 47.946f, 2.424f, 40.0f, 2.424f)
                    curveTo(19.249f, 2.424f, 2.424f, 19.249f, 2.424f, 40.0f)
                    curveTo(2.424f, 60.751f, 19.249f, 77.576f, 40.0f, 77.576f)
                    curveTo(60.751f, 77.576f, 77.576f, 60.751f, 77.576f, 40.0f)
                    curveTo(77.576f, 32.07f, 75.117f, 24.713f, 70.921f, 18.65f)
                    close()
                }
                // </path>
                // <path>
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.NonZero,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    // Fills the top right region between y 3.902 and 21.099 and x 58.901 and
                    // 76.095. Its two long inner edges run at 45 degrees, for example from (65.31,
                    // 9.286) to (59.956, 14.64), 5.354 units along each axis, pointing toward the
                    // ring's gap.
                    moveTo(58.901f, 3.902f)
                    verticalLineTo(4.956f)
                    curveTo(61.18f, 6.191f, 63.323f, 7.649f, 65.31f, 9.286f)
                    lineTo(59.956f, 14.64f)
                    curveTo(61.976f, 16.224f, 63.799f, 18.047f, 65.387f, 20.064f)
                    lineTo(70.734f, 14.717f)
                    curveTo(72.375f, 16.706f, 73.832f, 18.853f, 75.067f, 21.099f)
                    horizontalLineTo(76.095f)
                    verticalLineTo(3.902f)
                    horizontalLineTo(58.901f)
                    close()
                }
                // </path>
            }
        }.build()
    }

/**
 * Each read goes through Lazy.value, so the first caller pays the build cost and later callers
 * share one instance.
 */
public val VolvoIcons.Icon80OverlayVolvoIronmark: ImageVector
    get() = icon80OverlayVolvoIronmark.value

/**
 * Private and annotated only for preview, so it is reached by the preview tooling rather than by
 * app code.
 */
@Preview
@Composable
private fun Icon80OverlayVolvoIronmarkPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Icon draws the vector in its tint colour, which defaults to the current content colour,
        // not in the black fill set on the paths; the description string is what accessibility
        // services announce.
        Icon(
            imageVector = VolvoIcons.Icon80OverlayVolvoIronmark,
            contentDescription = "Icon80OverlayVolvoIronmark",
            modifier = Modifier.size(size = 128.0.dp),
        )
    }
}
