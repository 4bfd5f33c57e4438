/*
 * Defines a 24 by 24 cog icon as a lazily built Compose ImageVector made of three black-filled
 * paths. The first path draws a hub ring for the smaller upper-right cog. The second draws that
 * cog's toothed rim and also the hub ring of the larger lower-left cog. The third draws the larger
 * cog's toothed rim. Each ring is an outer contour and an inner contour in one path, so the band
 * between them is filled and the centre stays empty; each path's fill rule decides how that
 * cut-out works.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

/**
 * Delegating a top-level extension property to lazy keeps one shared delegate, so the vector is
 * built once on first read whichever IconSet receiver is used, and later reads return the same
 * ImageVector.
 */
val IconSet.Cogs24: ImageVector by lazy {
    // Viewport and default size are both 24, so one path unit maps to one dp at the default size,
    // and at other sizes every path scales uniformly.
    ImageVector.Builder(name = "Cogs24", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f).apply {
        // Fill is opaque black and stroke is null, so the stroke width, cap, join and miter
        // settings here and in the other two paths have no visible effect. NonZero still yields a
        // ring because the two circles below wind in opposite directions.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // Outer hub circle: four quarter curves of radius 2.5 around (17.5, 6.5), going from
            // the bottom point (17.5, 9.0) through the right, top and left points and back to the
            // bottom.
            moveTo(17.5f, 9.0f)
            curveToRelative(1.381f, 0.0f, 2.5f, -1.119f, 2.5f, -2.5f)
            // The reflective variant mirrors the previous control point, so each quarter joins the
            // one before it without a corner.
            reflectiveCurveToRelative(-1.119f, -2.5f, -2.5f, -2.5f)
            reflectiveCurveToRelative(-2.5f, 1.119f, -2.5f, 2.5f)
            reflectiveCurveToRelative(1.119f, 2.5f, 2.5f, 2.5f)
            // Relative to the closing point (17.5, 9.0), this lands on (19.0, 6.5), the right edge
            // of an inner circle of radius 1.5 around the same centre.
            moveToRelative(1.5f, -2.5f)
            // The inner circle runs right, bottom, left, top, which turns the opposite way to the
            // outer circle. Under NonZero its area winds to zero and stays empty, leaving a ring 1
            // unit wide.
            curveToRelative(0.0f, 0.828f, -0.672f, 1.5f, -1.5f, 1.5f)
            reflectiveCurveToRelative(-1.5f, -0.672f, -1.5f, -1.5f)
            reflectiveCurveToRelative(0.672f, -1.5f, 1.5f, -1.5f)
            reflectiveCurveToRelative(1.5f, 0.672f, 1.5f, 1.5f)
        }
        // EvenOdd lets each inner contour in this path cut a hole in the contour around it,
        // whichever direction the contours are drawn.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd) {
            // Outer toothed rim of the small cog. Arcs of radius about 0.25 round the tooth
            // corners, line segments form the flanks, and arcs near radius 5.5 follow the circle
            // around the hub centre (17.5, 6.5).
            moveTo(13.512f, 2.712f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, 0.204f, -0.073f)
            lineToRelative(1.299f, 0.141f)
            arcToRelative(0.26f, 0.26f, 0.0f, false, false, 0.177f, -0.047f)
            arcToRelative(4.0f, 4.0f, 0.0f, false, true, 0.239f, -0.156f)
            arcToRelative(0.26f, 0.26f, 0.0f, false, false, 0.103f, -0.116f)
            lineToRelative(0.516f, -1.169f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, 0.166f, -0.14f)
            // Absolute arcTo pins the outline to the top point (17.5, 1.0), which is 6.5 minus
            // 5.5. The relative segments after it then start from an exact point rather than from
            // a sum of rounded offsets.
            arcTo(5.5f, 5.5f, 0.0f, false, true, 17.5f, 1.0f)
            arcToRelative(5.5f, 5.5f, 0.0f, false, true, 1.285f, 0.151f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, 0.166f, 0.14f)
            lineToRelative(0.516f, 1.169f)
            arcToRelative(0.26f, 0.26f, 0.0f, false, false, 0.103f, 0.116f)
            quadToRelative(0.123f, 0.074f, 0.239f, 0.157f)
            arcToRelative(0.26f, 0.26f, 0.0f, false, false, 0.177f, 0.047f)
            lineToRelative(1.299f, -0.141f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, 0.204f, 0.073f)
            // Arcs of radius near 5.5, like this one, keep the outline on the outer circle between
            // the toothed stretches.
            arcToRelative(5.494f, 5.494f, 0.0f, false, true, 1.287f, 2.227f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, -0.038f, 0.213f)
            lineToRelative(-0.879f, 1.201f)
            arcToRelative(0.25f, 0.25f, 0.0f, false, false, 0.0f, 0.295f)
            lineToRelative(0.879f, 1.201f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, 0.038f, 0.213f)
            arcToRelative(5.495f, 5.495f, 0.0f, false, true, -1.287f, 2.227f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, -0.203f, 0.073f)
            lineToRelative(-1.478f, -0.161f)
            arcToRelative(0.25f, 0.25f, 0.0f, false, false, -0.256f, 0.148f)
            lineToRelative(-0.6f, 1.361f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, -0.165f, 0.14f)
            // Bottom of the outer rim at (17.5, 12.0), which is 6.5 plus 5.5, mirroring the top
            // point.
            arcTo(5.52f, 5.52f, 0.0f, false, true, 17.5f, 12.0f)
            curveToRelative(-0.443f, 0.0f, -0.873f, -0.052f, -1.285f, -0.151f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, -0.165f, -0.14f)
            lineToRelative(-0.6f, -1.361f)
            arcToRelative(0.25f, 0.25f, 0.0f, false, false, -0.256f, -0.148f)
            lineToRelative(-1.477f, 0.161f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, -0.203f, -0.073f)
            arcToRelative(5.494f, 5.494f, 0.0f, false, true, -1.287f, -2.226f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, 0.038f, -0.213f)
            lineToRelative(0.879f, -1.2f)
            arcToRelative(0.25f, 0.25f, 0.0f, false, false, 0.0f, -0.295f)
            lineToRelative(-0.879f, -1.2f)
            arcToRelative(0.244f, 0.244f, 0.0f, false, true, -0.038f, -0.213f)
            arcToRelative(5.494f, 5.494f, 0.0f, false, true, 1.288f, -2.226f)
            // This starts the inner contour without closing the outer one. A move begins a
            // separate subpath, and filling treats the open outer contour as closed.
            moveToRelative(-0.211f, 2.165f)
            curveToRelative(0.169f, -0.437f, 0.405f, -0.842f, 0.696f, -1.202f)
            lineToRelative(0.909f, 0.099f)
            curveToRelative(0.318f, 0.035f, 0.623f, -0.055f, 0.863f, -0.225f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, 0.179f, -0.118f)
            arcToRelative(1.26f, 1.26f, 0.0f, false, false, 0.5f, -0.568f)
            lineToRelative(0.357f, -0.81f)
            // The absolute point (17.5, 2.0) is 4.5 above the centre. Together with the matching
            // arcTo to (17.5, 11.0) below, it places the inner edge about 1 unit inside the outer
            // rim.
            curveTo(17.032f, 2.018f, 17.263f, 2.0f, 17.5f, 2.0f)
            reflectiveCurveToRelative(0.468f, 0.018f, 0.694f, 0.053f)
            lineToRelative(0.357f, 0.811f)
            curveToRelative(0.108f, 0.246f, 0.288f, 0.44f, 0.5f, 0.568f)
            quadToRelative(0.092f, 0.056f, 0.179f, 0.118f)
            curveToRelative(0.24f, 0.17f, 0.545f, 0.26f, 0.863f, 0.225f)
            lineToRelative(0.909f, -0.099f)
            curveToRelative(0.29f, 0.36f, 0.526f, 0.764f, 0.695f, 1.202f)
            lineToRelative(-0.647f, 0.885f)
            arcToRelative(1.25f, 1.25f, 0.0f, false, false, 0.0f, 1.477f)
            lineToRelative(0.648f, 0.885f)
            arcToRelative(4.5f, 4.5f, 0.0f, false, true, -0.695f, 1.202f)
            lineToRelative(-1.088f, -0.118f)
            arcToRelative(1.25f, 1.25f, 0.0f, false, false, -1.279f, 0.738f)
            lineToRelative(-0.442f, 1.002f)
            arcTo(4.54f, 4.54f, 0.0f, false, true, 17.5f, 11.0f)
            arcToRelative(4.54f, 4.54f, 0.0f, false, true, -0.694f, -0.053f)
            lineToRelative(-0.442f, -1.002f)
            arcToRelative(1.25f, 1.25f, 0.0f, false, false, -1.279f, -0.738f)
            lineToRelative(-1.088f, 0.118f)
            arcToRelative(4.5f, 4.5f, 0.0f, false, true, -0.695f, -1.202f)
            lineToRelative(0.648f, -0.884f)
            arcToRelative(1.25f, 1.25f, 0.0f, false, false, 0.0f, -1.477f)
            // close() ends the inner contour. Under EvenOdd the band between the two toothed
            // outlines is filled, and the middle stays open for the hub ring drawn by the first
            // path.
            close()
            // Hub of the large cog: a circle of radius 3.5 centred near (8.474, 15.496). From
            // (7.568, 18.877) the first curve ends at (11.855, 16.402), and the opposite point
            // (9.38, 12.115) lies 7 units from the start.
            moveTo(7.568f, 18.877f)
            curveToRelative(1.867f, 0.5f, 3.786f, -0.608f, 4.287f, -2.475f)
            reflectiveCurveToRelative(-0.608f, -3.786f, -2.475f, -4.287f)
            reflectiveCurveToRelative(-3.786f, 0.608f, -4.287f, 2.475f)
            reflectiveCurveToRelative(0.608f, 3.786f, 2.475f, 4.287f)
            // From the closing point (7.568, 18.877), this moves to (10.889, 16.143), which is 2.5
            // from the same centre. The four curves after it trace a circle of radius 2.5, and
            // EvenOdd turns the pair into a ring 1 unit wide.
            moveToRelative(3.321f, -2.734f)
            curveToRelative(-0.357f, 1.334f, -1.728f, 2.125f, -3.062f, 1.768f)
            curveToRelative(-1.334f, -0.357f, -2.125f, -1.728f, -1.768f, -3.062f)
            reflectiveCurveToRelative(1.728f, -2.125f, 3.062f, -1.768f)
            curveToRelative(1.334f, 0.357f, 2.125f, 1.728f, 1.768f, 3.062f)
        }
        // The third path is also EvenOdd. It draws the larger cog's toothed rim as an outer
        // outline and an inner outline, leaving an open middle around the hub ring.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd) {
            // Outer rim of the large cog. Arcs of radius 7.53 and 7.47 run along its outer edge,
            // about 7.5 from the hub centre (8.474, 15.496). Arcs near 0.2 round the tooth
            // corners, and line segments form the flanks between them.
            moveTo(5.376f, 8.665f)
            arcToRelative(0.245f, 0.245f, 0.0f, false, true, 0.221f, 0.01f)
            lineToRelative(1.625f, 0.903f)
            arcToRelative(0.202f, 0.202f, 0.0f, false, false, 0.136f, 0.022f)
            arcToRelative(0.202f, 0.202f, 0.0f, false, false, 0.119f, -0.07f)
            lineToRelative(1.184f, -1.435f)
            arcToRelative(0.245f, 0.245f, 0.0f, false, true, 0.202f, -0.09f)
            arcToRelative(7.53f, 7.53f, 0.0f, false, true, 1.552f, 0.247f)
            arcToRelative(7.53f, 7.53f, 0.0f, false, true, 1.468f, 0.562f)
            arcToRelative(0.245f, 0.245f, 0.0f, false, true, 0.13f, 0.179f)
            lineToRelative(0.308f, 1.835f)
            arcToRelative(0.203f, 0.203f, 0.0f, false, false, 0.068f, 0.12f)
            arcToRelative(0.203f, 0.203f, 0.0f, false, false, 0.129f, 0.049f)
            lineToRelative(1.859f, 0.031f)
            arcToRelative(0.246f, 0.246f, 0.0f, false, true, 0.196f, 0.102f)
            arcToRelative(7.53f, 7.53f, 0.0f, false, true, 1.252f, 2.865f)
            arcToRelative(0.246f, 0.246f, 0.0f, false, true, -0.059f, 0.213f)
            lineToRelative(-1.243f, 1.385f)
            arcToRelative(0.202f, 0.202f, 0.0f, false, false, -0.051f, 0.127f)
            arcToRelative(0.202f, 0.202f, 0.0f, false, false, 0.041f, 0.131f)
            lineToRelative(1.2f, 1.558f)
            arcToRelative(0.032f, 0.032f, 0.0f, false, true, 0.006f, 0.028f)
            curveToRelative(-0.292f, 1.089f, -0.809f, 2.058f, -1.488f, 2.869f)
            arcToRelative(0.245f, 0.245f, 0.0f, false, true, -0.203f, 0.087f)
            lineToRelative(-1.861f, -0.108f)
            arcToRelative(0.198f, 0.198f, 0.0f, false, false, -0.129f, 0.039f)
            arcToRelative(0.198f, 0.198f, 0.0f, false, false, -0.075f, 0.112f)
            lineToRelative(-0.445f, 1.809f)
            arcToRelative(0.245f, 0.245f, 0.0f, false, true, -0.142f, 0.168f)
            arcToRelative(7.47f, 7.47f, 0.0f, false, true, -3.073f, 0.583f)
            arcToRelative(0.246f, 0.246f, 0.0f, false, true, -0.194f, -0.105f)
            lineToRelative(-1.076f, -1.523f)
            arcToRelative(0.198f, 0.198f, 0.0f, false, false, -0.111f, -0.077f)
            arcToRelative(0.198f, 0.198f, 0.0f, false, false, -0.134f, 0.011f)
            lineToRelative(-1.693f, 0.781f)
            arcToRelative(0.246f, 0.246f, 0.0f, false, true, -0.22f, -0.007f)
            arcToRelative(7.47f, 7.47f, 0.0f, false, true, -2.37f, -2.041f)
            arcToRelative(0.245f, 0.245f, 0.0f, false, true, -0.039f, -0.217f)
            lineToRelative(0.519f, -1.789f)
            arcToRelative(0.198f, 0.198f, 0.0f, false, false, -0.009f, -0.135f)
            arcToRelative(0.198f, 0.198f, 0.0f, false, false, -0.093f, -0.098f)
            lineToRelative(-1.666f, -0.837f)
            arcToRelative(0.245f, 0.245f, 0.0f, false, true, -0.132f, -0.176f)
            curveToRelative(-0.182f, -1.042f, -0.146f, -2.14f, 0.146f, -3.229f)
            arcToRelative(0.032f, 0.032f, 0.0f, false, true, 0.019f, -0.021f)
            lineToRelative(1.819f, -0.749f)
            arcToRelative(0.202f, 0.202f, 0.0f, false, false, 0.101f, -0.093f)
            arcToRelative(0.202f, 0.202f, 0.0f, false, false, 0.019f, -0.136f)
            lineToRelative(-0.384f, -1.821f)
            arcToRelative(0.245f, 0.245f, 0.0f, false, true, 0.056f, -0.214f)
            arcToRelative(7.53f, 7.53f, 0.0f, false, true, 2.517f, -1.855f)
            // A relative move starts the inner outline without closing the outer one. As with the
            // small cog, the open outer contour is filled as if it were closed.
            moveToRelative(-1.513f, 2.247f)
            // The absolute point (5.454, 9.74) lies 6.5 from the hub centre: offsets of 3.02
            // across and 5.756 up give a squared distance of about 42.25. That puts the inner edge
            // about 1 unit inside the outer edge.
            arcTo(6.53f, 6.53f, 0.0f, false, true, 5.454f, 9.74f)
            lineToRelative(1.283f, 0.712f)
            curveToRelative(0.251f, 0.14f, 0.538f, 0.181f, 0.808f, 0.13f)
            arcToRelative(1.202f, 1.202f, 0.0f, false, false, 0.703f, -0.416f)
            lineToRelative(0.934f, -1.133f)
            arcToRelative(6.56f, 6.56f, 0.0f, false, true, 0.974f, 0.184f)
            curveToRelative(0.325f, 0.087f, 0.637f, 0.197f, 0.935f, 0.328f)
            lineToRelative(0.243f, 1.448f)
            curveToRelative(0.048f, 0.283f, 0.194f, 0.533f, 0.401f, 0.712f)
            curveToRelative(0.208f, 0.179f, 0.477f, 0.287f, 0.765f, 0.292f)
            lineToRelative(1.467f, 0.024f)
            arcToRelative(6.53f, 6.53f, 0.0f, false, true, 0.792f, 1.811f)
            lineToRelative(-0.981f, 1.093f)
            arcToRelative(1.202f, 1.202f, 0.0f, false, false, -0.306f, 0.757f)
            arcToRelative(1.202f, 1.202f, 0.0f, false, false, 0.249f, 0.78f)
            lineToRelative(0.896f, 1.162f)
            arcToRelative(6.46f, 6.46f, 0.0f, false, true, -0.922f, 1.748f)
            lineToRelative(-1.47f, -0.086f)
            arcToRelative(1.2f, 1.2f, 0.0f, false, false, -0.781f, 0.232f)
            arcToRelative(1.2f, 1.2f, 0.0f, false, false, -0.453f, 0.678f)
            lineToRelative(-0.351f, 1.428f)
            arcToRelative(6.47f, 6.47f, 0.0f, false, true, -1.941f, 0.369f)
            lineToRelative(-0.85f, -1.203f)
            arcToRelative(1.197f, 1.197f, 0.0f, false, false, -0.669f, -0.465f)
            arcToRelative(1.198f, 1.198f, 0.0f, false, false, -0.812f, 0.069f)
            lineToRelative(-1.337f, 0.617f)
            arcToRelative(6.47f, 6.47f, 0.0f, false, true, -1.497f, -1.29f)
            lineToRelative(0.41f, -1.413f)
            arcToRelative(1.2f, 1.2f, 0.0f, false, false, -0.053f, -0.814f)
            arcToRelative(1.2f, 1.2f, 0.0f, false, false, -0.56f, -0.591f)
            lineToRelative(-1.316f, -0.661f)
            arcToRelative(6.46f, 6.46f, 0.0f, false, true, 0.076f, -1.975f)
            lineToRelative(1.357f, -0.559f)
            arcToRelative(1.203f, 1.203f, 0.0f, false, false, 0.605f, -0.551f)
            arcToRelative(1.202f, 1.202f, 0.0f, false, false, 0.113f, -0.808f)
            // close() finishes the inner outline. EvenOdd fills only the band between the two
            // outlines, and the radius-3.5 hub ring from the second path sits inside the opening.
            close()
        }
    }.build()
}
