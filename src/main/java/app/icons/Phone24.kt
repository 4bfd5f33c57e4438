/*
 * Draws a 24 by 24 icon from one black path, built on the first read of the IconSet extension and
 * then cached. The path has an outer contour and an inner one, and the inner winds the opposite
 * way, so the NonZero fill leaves it empty and only the band between the two shows. No autoMirror
 * is passed, so the drawing keeps its direction in right-to-left layouts.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private val phone24Lazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Phone24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outer contour runs clockwise on screen. It goes from here up the left side to
            // (2.853, 4.814), past (7.194, 3.03) and two corners of radius 1.5, then out to
            // (21.717, 19.026) and back, ending at (16.124, 21.774) without close().
            moveTo(16.125f, 21.776f)
            curveToRelative(-2.336f, -0.34f, -5.109f, -2.042f, -8.417f, -5.351f)
            // The first control point reflects the previous curve's second one, (11.016, 19.734),
            // about (7.708, 16.425), giving (4.4, 13.116), so the two curves meet without a
            // corner.
            reflectiveCurveToRelative(-5.011f, -6.081f, -5.351f, -8.417f)
            curveToRelative(-0.172f, -1.182f, 0.007f, -2.248f, 0.496f, -3.194f)
            curveToRelative(0.487f, -0.939f, 1.265f, -1.731f, 2.252f, -2.399f)
            curveToRelative(0.76f, -0.514f, 1.731f, -0.151f, 2.089f, 0.615f)
            lineToRelative(1.838f, 3.938f)
            arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.02f, 1.225f)
            lineToRelative(-0.683f, 1.594f)
            curveToRelative(-0.064f, 0.15f, -0.048f, 0.309f, 0.03f, 0.425f)
            curveToRelative(0.481f, 0.717f, 1.374f, 1.913f, 2.491f, 3.03f)
            curveToRelative(1.102f, 1.102f, 2.432f, 2.138f, 3.281f, 2.749f)
            curveToRelative(0.151f, 0.109f, 0.361f, 0.114f, 0.532f, 0.001f)
            lineToRelative(1.099f, -0.733f)
            arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.466f, -0.111f)
            lineToRelative(3.834f, 1.789f)
            curveToRelative(0.766f, 0.358f, 1.13f, 1.329f, 0.615f, 2.089f)
            curveToRelative(-0.667f, 0.987f, -1.459f, 1.765f, -2.399f, 2.252f)
            curveToRelative(-0.945f, 0.49f, -2.011f, 0.668f, -3.194f, 0.496f)
            // This move counts from where the outer contour ended, landing near (18.858, 20.39).
            // The inner contour then runs counterclockwise through (20.889, 18.468), (6.289,
            // 3.454) and (3.347, 7.864), with bends of radius 0.5 where the outer contour has 1.5.
            moveToRelative(2.734f, -1.384f)
            curveToRelative(0.754f, -0.391f, 1.429f, -1.036f, 2.03f, -1.924f)
            curveToRelative(0.13f, -0.192f, 0.065f, -0.494f, -0.21f, -0.623f)
            lineToRelative(-3.834f, -1.789f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.489f, 0.037f)
            lineToRelative(-1.099f, 0.732f)
            curveToRelative(-0.501f, 0.334f, -1.166f, 0.342f, -1.671f, -0.021f)
            curveToRelative(-0.872f, -0.627f, -2.249f, -1.699f, -3.404f, -2.854f)
            curveToRelative(-1.174f, -1.174f, -2.108f, -2.424f, -2.615f, -3.18f)
            curveToRelative(-0.28f, -0.417f, -0.307f, -0.936f, -0.118f, -1.376f)
            lineToRelative(0.683f, -1.594f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.007f, -0.408f)
            lineTo(6.289f, 3.454f)
            curveToRelative(-0.128f, -0.275f, -0.431f, -0.34f, -0.623f, -0.21f)
            curveToRelative(-0.888f, 0.601f, -1.534f, 1.276f, -1.924f, 2.03f)
            curveToRelative(-0.387f, 0.748f, -0.539f, 1.601f, -0.395f, 2.59f)
            curveToRelative(0.292f, 2.007f, 1.801f, 4.587f, 5.068f, 7.854f)
            curveToRelative(3.267f, 3.267f, 5.847f, 4.777f, 7.854f, 5.068f)
            curveToRelative(0.989f, 0.144f, 1.842f, -0.007f, 2.59f, -0.395f)
        }
    }.build()
}

public val IconSet.Phone24: ImageVector get() = phone24Lazy.value
