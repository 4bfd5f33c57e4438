/*
 * Defines an 80×80 vector image as an extension property on VolvoIcons, plus a private preview
 * that renders it. The image is built once, on first access, by an ImageVector.Builder whose apply
 * block adds eight filled paths in order and then calls build(), so later paths paint over earlier
 * ones wherever they overlap. Each path is filled opaque black with no stroke. Paths that use
 * even-odd filling get their holes or outline bands from inner contours, while the nonzero paths
 * are solid shapes. The preview reads the property the same way app code would, so it triggers the
 * same one-time build.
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

/**
 * The lazy delegate of an extension property is stored once per property rather than per receiver,
 * so every access through VolvoIcons returns the same ImageVector instance. lazy's default
 * synchronized mode runs the builder block at most once, even when the first accesses come from
 * several threads at the same time.
 */
public val VolvoIcons.Icon80OverlaySoftwareUpdate: ImageVector by lazy {
    // The viewport equals the default size, so one path unit is one dp at 80 dp. At any other size
    // every coordinate scales by the same factor. All coordinates below fall within 0 to 80 on
    // both axes.
    ImageVector.Builder(
        name = "Icon80OverlaySoftwareUpdate",
        defaultWidth = 80.0.dp,
        defaultHeight = 80.0.dp,
        viewportWidth = 80.0f,
        viewportHeight = 80.0f,
    ).apply {
        // Because stroke is null, the width, cap, join and miter settings have no visible effect
        // here. Even-odd filling matters because this path holds two concentric contours: the area
        // inside both counts twice and is left empty.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer circle centered at (60.032, 24.0) with radius 8.0 (52.032 to 68.033 across),
            // drawn as four cubic quarter arcs. Each control point sits 4.419 along the tangent,
            // which is 0.5523 × 8, the usual factor for approximating a circle with cubics.
            moveTo(x = 60.032f, y = 32.001f)
            curveTo(x1 = 64.451f, y1 = 32.001f, x2 = 68.033f, y2 = 28.419f, x3 = 68.033f, y3 = 24.0f)
            curveTo(x1 = 68.033f, y1 = 19.581f, x2 = 64.451f, y2 = 15.999f, x3 = 60.032f, y3 = 15.999f)
            curveTo(x1 = 55.614f, y1 = 15.999f, x2 = 52.032f, y2 = 19.581f, x3 = 52.032f, y3 = 24.0f)
            curveTo(x1 = 52.032f, y1 = 28.419f, x2 = 55.614f, y2 = 32.001f, x3 = 60.032f, y3 = 32.001f)
            close()
            // Inner circle with the same center and radius 6.0, with control offset 3.314 = 0.5523
            // × 6. Under even-odd filling this contour cuts a hole, leaving a 2-unit-wide ring.
            moveTo(x = 60.032f, y = 30.001f)
            curveTo(x1 = 63.347f, y1 = 30.001f, x2 = 66.033f, y2 = 27.314f, x3 = 66.033f, y3 = 24.0f)
            curveTo(x1 = 66.033f, y1 = 20.686f, x2 = 63.347f, y2 = 17.999f, x3 = 60.032f, y3 = 17.999f)
            curveTo(x1 = 56.718f, y1 = 17.999f, x2 = 54.032f, y2 = 20.686f, x3 = 54.032f, y3 = 24.0f)
            curveTo(x1 = 54.032f, y1 = 27.314f, x2 = 56.718f, y2 = 30.001f, x3 = 60.032f, y3 = 30.001f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer toothed contour, spanning x 44.067 to 76.067 and y 8.0 to 40.0, so it is
            // centered near (60.067, 24.0), close to the ring's center. It runs clockwise, tooth
            // by tooth, from the upper right.
            moveTo(x = 73.609f, y = 14.914f)
            lineTo(x = 69.113f, y = 10.419f)
            lineTo(x = 66.536f, y = 11.599f)
            // Each curveTo between two teeth rounds the gap between them. The straight lineTo
            // segments before and after each curve form the flanks of the neighbouring teeth.
            curveTo(x1 = 65.79f, y1 = 11.207f, x2 = 65.005f, y2 = 10.88f, x3 = 64.188f, y3 = 10.627f)
            // The top tooth's flat tip runs from x 63.218 to 56.86 at y 8.0, about 6.36 units
            // wide. The matching inner tip at y 10.0 is only 3.574 units wide.
            lineTo(x = 63.218f, y = 8.0f)
            horizontalLineTo(x = 56.86f)
            lineTo(x = 55.884f, y = 10.625f)
            curveTo(x1 = 55.065f, y1 = 10.879f, x2 = 54.278f, y2 = 11.206f, x3 = 53.531f, y3 = 11.598f)
            lineTo(x = 51.005f, y = 10.434f)
            lineTo(x = 46.509f, y = 14.93f)
            lineTo(x = 47.66f, y = 17.444f)
            curveTo(x1 = 47.254f, y1 = 18.209f, x2 = 46.916f, y2 = 19.018f, x3 = 46.655f, y3 = 19.86f)
            lineTo(x = 44.067f, y = 20.815f)
            verticalLineTo(y = 27.173f)
            lineTo(x = 46.654f, y = 28.135f)
            curveTo(x1 = 46.91f, y1 = 28.965f, x2 = 47.241f, y2 = 29.761f, x3 = 47.639f, y3 = 30.517f)
            lineTo(x = 46.478f, y = 33.038f)
            lineTo(x = 50.973f, y = 37.534f)
            lineTo(x = 53.491f, y = 36.381f)
            curveTo(x1 = 54.249f, y1 = 36.782f, x2 = 55.047f, y2 = 37.115f, x3 = 55.879f, y3 = 37.373f)
            lineTo(x = 56.849f, y = 40.0f)
            horizontalLineTo(x = 63.206f)
            lineTo(x = 64.183f, y = 37.375f)
            curveTo(x1 = 65.013f, y1 = 37.118f, x2 = 65.81f, y2 = 36.785f, x3 = 66.567f, y3 = 36.385f)
            lineTo(x = 69.129f, y = 37.566f)
            lineTo(x = 73.624f, y = 33.07f)
            lineTo(x = 72.442f, y = 30.488f)
            curveTo(x1 = 72.828f, y1 = 29.751f, x2 = 73.151f, y2 = 28.976f, x3 = 73.402f, y3 = 28.169f)
            lineTo(x = 76.067f, y = 27.185f)
            verticalLineTo(y = 20.827f)
            lineTo(x = 73.404f, y = 19.836f)
            curveTo(x1 = 73.149f, y1 = 19.017f, x2 = 72.82f, y2 = 18.229f, x3 = 72.426f, y3 = 17.481f)
            lineTo(x = 73.609f, y = 14.914f)
            close()
            // Inner contour, inset about 2 units from the outer one: it spans x 46.067 to 74.067
            // and y 10.0 to 38.0, and traces the same teeth. Dropping or misplacing it would fill
            // the whole toothed shape solid instead of leaving an outline.
            moveTo(x = 61.824f, y = 10.0f)
            lineTo(x = 62.653f, y = 12.245f)
            lineTo(x = 63.595f, y = 12.537f)
            curveTo(x1 = 64.295f, y1 = 12.754f, x2 = 64.967f, y2 = 13.033f, x3 = 65.605f, y3 = 13.369f)
            lineTo(x = 66.475f, y = 13.826f)
            lineTo(x = 68.682f, y = 12.816f)
            lineTo(x = 71.209f, y = 15.343f)
            lineTo(x = 70.197f, y = 17.541f)
            lineTo(x = 70.657f, y = 18.414f)
            curveTo(x1 = 70.994f, y1 = 19.054f, x2 = 71.276f, y2 = 19.729f, x3 = 71.494f, y3 = 20.431f)
            lineTo(x = 71.786f, y = 21.368f)
            lineTo(x = 74.067f, y = 22.217f)
            verticalLineTo(y = 25.791f)
            lineTo(x = 71.785f, y = 26.633f)
            lineTo(x = 71.493f, y = 27.574f)
            curveTo(x1 = 71.277f, y1 = 28.264f, x2 = 71.001f, y2 = 28.928f, x3 = 70.671f, y3 = 29.56f)
            lineTo(x = 70.215f, y = 30.429f)
            lineTo(x = 71.227f, y = 32.639f)
            lineTo(x = 68.7f, y = 35.166f)
            lineTo(x = 66.506f, y = 34.155f)
            lineTo(x = 65.632f, y = 34.617f)
            curveTo(x1 = 64.984f, y1 = 34.959f, x2 = 64.301f, y2 = 35.244f, x3 = 63.591f, y3 = 35.464f)
            lineTo(x = 62.651f, y = 35.756f)
            lineTo(x = 61.816f, y = 38.0f)
            horizontalLineTo(x = 58.242f)
            lineTo(x = 57.414f, y = 35.756f)
            lineTo(x = 56.472f, y = 35.463f)
            curveTo(x1 = 55.76f, y1 = 35.242f, x2 = 55.076f, y2 = 34.957f, x3 = 54.427f, y3 = 34.613f)
            lineTo(x = 53.556f, y = 34.152f)
            lineTo(x = 51.404f, y = 35.136f)
            lineTo(x = 48.877f, y = 32.609f)
            lineTo(x = 49.868f, y = 30.457f)
            lineTo(x = 49.409f, y = 29.584f)
            curveTo(x1 = 49.068f, y1 = 28.937f, x2 = 48.784f, y2 = 28.255f, x3 = 48.565f, y3 = 27.545f)
            lineTo(x = 48.274f, y = 26.604f)
            lineTo(x = 46.067f, y = 25.783f)
            verticalLineTo(y = 22.209f)
            lineTo(x = 48.275f, y = 21.394f)
            lineTo(x = 48.566f, y = 20.45f)
            curveTo(x1 = 48.789f, y1 = 19.73f, x2 = 49.078f, y2 = 19.038f, x3 = 49.427f, y3 = 18.382f)
            lineTo(x = 49.89f, y = 17.509f)
            lineTo(x = 48.907f, y = 15.361f)
            lineTo(x = 51.434f, y = 12.834f)
            lineTo(x = 53.589f, y = 13.827f)
            lineTo(x = 54.461f, y = 13.369f)
            curveTo(x1 = 55.101f, y1 = 13.033f, x2 = 55.775f, y2 = 12.753f, x3 = 56.476f, y3 = 12.535f)
            lineTo(x = 57.416f, y = 12.244f)
            lineTo(x = 58.25f, y = 10.0f)
            horizontalLineTo(x = 61.824f)
            close()
        }
        // Nonzero fill with a single contour: a curved band about 2 units thick running from near
        // x 42 at the top down and to the left. It ends on the short edge from (10.377, 34.378) to
        // (12.099, 35.394), which the next path starts on, so the two shapes join with no seam.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The top edge runs right to (42.07, 23.022). The verticalLineTo then drops about 2
            // units to make the band's blunt right end, which stops about 2 units short of the
            // toothed outline's left edge at x 44.067.
            moveTo(x = 34.004f, y = 22.699f)
            curveTo(x1 = 36.717f, y1 = 22.699f, x2 = 39.692f, y2 = 22.856f, x3 = 42.07f, y3 = 23.022f)
            verticalLineTo(y = 25.027f)
            curveTo(x1 = 39.69f, y1 = 24.859f, x2 = 36.704f, y2 = 24.699f, x3 = 34.004f, y3 = 24.699f)
            horizontalLineTo(x = 33.973f)
            curveTo(x1 = 28.738f, y1 = 24.699f, x2 = 22.405f, y2 = 25.287f, x3 = 21.716f, y3 = 25.369f)
            lineTo(x = 21.598f, y = 25.383f)
            horizontalLineTo(x = 21.538f)
            lineTo(x = 21.53f, y = 25.384f)
            curveTo(x1 = 20.722f, y1 = 25.462f, x2 = 19.606f, y2 = 25.57f, x3 = 18.514f, y3 = 25.966f)
            curveTo(x1 = 18.333f, y1 = 26.129f, x2 = 18.144f, y2 = 26.31f, x3 = 17.95f, y3 = 26.506f)
            curveTo(x1 = 16.917f, y1 = 27.549f, x2 = 15.956f, y2 = 28.812f, x3 = 15.472f, y3 = 29.643f)
            lineTo(x = 15.471f, y = 29.644f)
            curveTo(x1 = 14.449f, y1 = 31.394f, x2 = 13.607f, y2 = 32.831f, x3 = 13.019f, y3 = 33.831f)
            curveTo(x1 = 12.726f, y1 = 34.331f, x2 = 12.496f, y2 = 34.722f, x3 = 12.339f, y3 = 34.987f)
            lineTo(x = 12.099f, y = 35.394f)
            lineTo(x = 10.377f, y = 34.378f)
            // This curve's first control point equals its start point (10.377, 34.378), so the
            // curve's direction as it leaves that point is set by the second control point alone.
            curveTo(x1 = 10.377f, y1 = 34.378f, x2 = 11.703f, y2 = 32.132f, x3 = 13.744f, y3 = 28.635f)
            curveTo(x1 = 14.907f, y1 = 26.642f, x2 = 18.021f, y2 = 23.056f, x3 = 19.705f, y3 = 23.056f)
            curveTo(x1 = 20.452f, y1 = 23.056f, x2 = 20.82f, y2 = 23.194f, x3 = 21.085f, y3 = 23.292f)
            curveTo(x1 = 21.169f, y1 = 23.323f, x2 = 21.242f, y2 = 23.351f, x3 = 21.314f, y3 = 23.369f)
            curveTo(x1 = 21.329f, y1 = 23.376f, x2 = 21.346f, y2 = 23.38f, x3 = 21.365f, y3 = 23.382f)
            lineTo(x = 21.419f, y = 23.383f)
            horizontalLineTo(x = 21.479f)
            curveTo(x1 = 22.224f, y1 = 23.294f, x2 = 28.638f, y2 = 22.699f, x3 = 33.973f, y3 = 22.699f)
            horizontalLineTo(x = 34.004f)
            close()
        }
        // Nonzero band, about 2 units thick, that runs from the shared edge with the previous path
        // down the left side, across the bottom, and up the right side. It is left open at the top
        // right.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // This starts on the same two points where the previous band ended, at (10.377,
            // 34.378) and (12.099, 35.394). Moving either pair of points alone would open a gap or
            // an overlap between the bands.
            moveTo(x = 10.377f, y = 34.378f)
            lineTo(x = 12.099f, y = 35.394f)
            lineTo(x = 11.943f, y = 35.659f)
            lineTo(x = 8.093f, y = 39.126f)
            curveTo(x1 = 7.718f, y1 = 39.498f, x2 = 7.177f, y2 = 40.318f, x3 = 6.713f, y3 = 41.35f)
            curveTo(x1 = 6.234f, y1 = 42.416f, x2 = 6.013f, y2 = 43.319f, x3 = 6.013f, y3 = 43.751f)
            lineTo(x = 6.013f, y = 43.952f)
            // The left side runs almost straight down from y 43.952 to 63.478. All its control
            // points stay within x 6.0 to 6.013.
            curveTo(x1 = 6.013f, y1 = 45.938f, x2 = 6.013f, y2 = 57.238f, x3 = 6.0f, y3 = 63.478f)
            curveTo(x1 = 6.001f, y1 = 64.869f, x2 = 7.129f, y2 = 65.999f, x3 = 8.53f, y3 = 65.999f)
            horizontalLineTo(x = 13.253f)
            // The bottom edge dips at x 13.253 to 18.414 and again at 49.585 to 54.748. The inner
            // edge traced later follows the same dips 2 units lower, keeping the band's thickness.
            curveTo(x1 = 13.447f, y1 = 65.999f, x2 = 13.641f, y2 = 65.854f, x3 = 13.689f, y3 = 65.635f)
            lineTo(x = 14.42f, y = 59.577f)
            lineTo(x = 18.414f, y = 57.999f)
            horizontalLineTo(x = 49.585f)
            lineTo(x = 53.581f, y = 59.577f)
            lineTo(x = 54.312f, y = 65.704f)
            curveTo(x1 = 54.36f, y1 = 65.922f, x2 = 54.554f, y2 = 66.067f, x3 = 54.748f, y3 = 66.067f)
            horizontalLineTo(x = 59.471f)
            curveTo(x1 = 60.873f, y1 = 66.067f, x2 = 62.001f, y2 = 64.936f, x3 = 62.001f, y3 = 63.544f)
            verticalLineTo(y = 43.751f)
            curveTo(x1 = 62.001f, y1 = 43.41f, x2 = 61.864f, y2 = 42.775f, x3 = 61.571f, y3 = 41.999f)
            // The band ends here at y 41.999, where a horizontal step crosses from the inner edge
            // (x 61.571) to the outer edge (x 63.684). That leaves a gap of about 2 units below
            // the toothed outline, whose bottom is at y 40.0.
            horizontalLineTo(x = 63.684f)
            curveTo(x1 = 63.883f, y1 = 42.649f, x2 = 64.001f, y2 = 43.26f, x3 = 64.001f, y3 = 43.751f)
            verticalLineTo(y = 63.544f)
            curveTo(x1 = 64.001f, y1 = 66.044f, x2 = 61.974f, y2 = 68.067f, x3 = 59.471f, y3 = 68.067f)
            horizontalLineTo(x = 54.748f)
            curveTo(x1 = 53.556f, y1 = 68.067f, x2 = 52.527f, y2 = 67.19f, x3 = 52.333f, y3 = 65.999f)
            lineTo(x = 51.737f, y = 60.999f)
            lineTo(x = 49.205f, y = 59.999f)
            horizontalLineTo(x = 18.795f)
            lineTo(x = 16.263f, y = 60.999f)
            lineTo(x = 15.667f, y = 65.931f)
            curveTo(x1 = 15.474f, y1 = 67.122f, x2 = 14.445f, y2 = 67.999f, x3 = 13.253f, y3 = 67.999f)
            horizontalLineTo(x = 8.53f)
            curveTo(x1 = 6.027f, y1 = 67.999f, x2 = 4.0f, y2 = 65.976f, x3 = 4.0f, y3 = 63.476f)
            curveTo(x1 = 4.013f, y1 = 57.239f, x2 = 4.013f, y2 = 45.937f, x3 = 4.013f, y3 = 43.952f)
            lineTo(x = 4.013f, y = 43.751f)
            curveTo(x1 = 4.013f, y1 = 42.04f, x2 = 5.444f, y2 = 38.901f, x3 = 6.726f, y3 = 37.666f)
            lineTo(x = 10.377f, y = 34.378f)
            close()
        }
        // Small nonzero polygon spanning x 50.175 to 58.468 and y 41.594 to 44.874. Its top-right
        // corner is cut flat along y 41.999, the same height at which the previous band's right
        // side ends.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 53.075f, y = 41.715f)
            lineTo(x = 55.304f, y = 41.594f)
            lineTo(x = 55.453f, y = 41.999f)
            horizontalLineTo(x = 58.468f)
            lineTo(x = 58.319f, y = 44.75f)
            lineTo(x = 56.271f, y = 44.874f)
            lineTo(x = 56.395f, y = 43.516f)
            lineTo(x = 50.298f, y = 43.887f)
            lineTo(x = 50.175f, y = 41.9f)
            lineTo(x = 53.075f, y = 41.715f)
            close()
        }
        // This polygon mirrors the previous one across x ≈ 33.9 at four vertices: for example,
        // 56.271 + 11.53 = 67.801 and 50.298 + 17.503 = 67.801. Near its top corner it keeps a
        // point at (9.235, 40.172) where the previous polygon was cut off at y 41.999.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 11.302f, y = 41.53f)
            lineTo(x = 11.179f, y = 40.296f)
            lineTo(x = 9.235f, y = 40.172f)
            lineTo(x = 9.482f, y = 44.75f)
            lineTo(x = 11.53f, y = 44.874f)
            lineTo(x = 11.407f, y = 43.516f)
            lineTo(x = 17.503f, y = 43.887f)
            lineTo(x = 17.627f, y = 41.9f)
            lineTo(x = 14.727f, y = 41.715f)
            lineTo(x = 11.302f, y = 41.53f)
            close()
        }
        // Small closed nonzero shape spanning x 3.946 to 9.566 and y 30.806 to 35.125. It lies
        // just left of the point (10.377, 34.378) where the two bands meet, and does not touch
        // either of them.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The first curve's first control point coincides with its start point (9.566,
            // 31.547), so the curve leaves that point heading straight for (8.703, 30.93).
            moveTo(x = 9.566f, y = 31.547f)
            curveTo(x1 = 9.566f, y1 = 30.93f, x2 = 8.703f, y2 = 30.93f, x3 = 8.703f, y3 = 30.93f)
            curveTo(x1 = 6.975f, y1 = 30.806f, x2 = 5.864f, y2 = 31.176f, x3 = 5.494f, y3 = 31.3f)
            curveTo(x1 = 4.63f, y1 = 31.547f, x2 = 4.383f, y2 = 31.917f, x3 = 4.137f, y3 = 32.41f)
            curveTo(x1 = 3.946f, y1 = 32.696f, x2 = 3.976f, y2 = 33.351f, x3 = 4.0f, y3 = 33.861f)
            curveTo(x1 = 4.007f, y1 = 34.012f, x2 = 4.013f, y2 = 34.149f, x3 = 4.013f, y3 = 34.262f)
            curveTo(x1 = 4.137f, y1 = 34.632f, x2 = 4.754f, y2 = 35.125f, x3 = 5.124f, y3 = 35.125f)
            horizontalLineTo(x = 8.456f)
            curveTo(x1 = 9.105f, y1 = 35.017f, x2 = 9.28f, y2 = 34.624f, x3 = 9.396f, y3 = 34.363f)
            curveTo(x1 = 9.413f, y1 = 34.326f, x2 = 9.428f, y2 = 34.292f, x3 = 9.443f, y3 = 34.262f)
            curveTo(x1 = 9.566f, y1 = 34.015f, x2 = 9.566f, y2 = 32.287f, x3 = 9.566f, y3 = 31.547f)
            close()
        }
        // Even-odd path made of one outer contour and four inner ones. Every area enclosed by both
        // the outer contour and one inner contour is left unfilled.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer contour spanning x about 19.97 to 48.03 and y 40.0 to 49.999. It is symmetric
            // about x = 34: for example, 20.908 + 47.092 = 68 and 33.822 + 34.178 = 68.
            moveTo(x = 33.822f, y = 40.0f)
            curveTo(x1 = 31.817f, y1 = 40.005f, x2 = 21.963f, y2 = 40.057f, x3 = 20.908f, y3 = 40.566f)
            curveTo(x1 = 20.436f, y1 = 40.793f, x2 = 20.385f, y2 = 40.874f, x3 = 20.223f, y3 = 41.125f)
            curveTo(x1 = 20.062f, y1 = 41.377f, x2 = 19.987f, y2 = 41.671f, x3 = 20.01f, y3 = 41.966f)
            verticalLineTo(y = 45.999f)
            curveTo(x1 = 19.966f, y1 = 46.452f, x2 = 20.069f, y2 = 46.907f, x3 = 20.304f, y3 = 47.301f)
            curveTo(x1 = 20.539f, y1 = 47.694f, x2 = 20.895f, y2 = 48.009f, x3 = 21.323f, y3 = 48.2f)
            curveTo(x1 = 22.661f, y1 = 48.92f, x2 = 24.106f, y2 = 49.437f, x3 = 25.608f, y3 = 49.733f)
            curveTo(x1 = 27.389f, y1 = 49.97f, x2 = 32.393f, y2 = 49.996f, x3 = 33.822f, y3 = 49.999f)
            lineTo(x = 34.0f, y = 49.999f)
            lineTo(x = 34.178f, y = 49.999f)
            curveTo(x1 = 35.607f, y1 = 49.996f, x2 = 40.611f, y2 = 49.97f, x3 = 42.392f, y3 = 49.733f)
            curveTo(x1 = 43.894f, y1 = 49.437f, x2 = 45.339f, y2 = 48.92f, x3 = 46.677f, y3 = 48.2f)
            curveTo(x1 = 47.105f, y1 = 48.009f, x2 = 47.461f, y2 = 47.694f, x3 = 47.696f, y3 = 47.301f)
            curveTo(x1 = 47.931f, y1 = 46.907f, x2 = 48.034f, y2 = 46.452f, x3 = 47.99f, y3 = 45.999f)
            verticalLineTo(y = 41.966f)
            curveTo(x1 = 48.013f, y1 = 41.671f, x2 = 47.938f, y2 = 41.377f, x3 = 47.777f, y3 = 41.125f)
            curveTo(x1 = 47.616f, y1 = 40.874f, x2 = 47.564f, y2 = 40.793f, x3 = 47.092f, y3 = 40.566f)
            curveTo(x1 = 46.037f, y1 = 40.057f, x2 = 36.183f, y2 = 40.005f, x3 = 34.178f, y3 = 40.0f)
            lineTo(x = 34.0f, y = 40.0f)
            lineTo(x = 33.822f, y = 40.0f)
            close()
            // Right-hand hole. The lineTo from (41.859, 42.121) to (30.235, 47.961) forms its
            // slanted left edge. The outer contour's edge at x 48 and this hole's edge at x 46
            // leave a 2-unit-wide filled frame on that side.
            moveTo(x = 42.068f, y = 47.758f)
            curveTo(x1 = 43.353f, y1 = 47.499f, x2 = 44.587f, y2 = 47.053f, x3 = 45.729f, y3 = 46.438f)
            lineTo(x = 45.794f, y = 46.403f)
            lineTo(x = 45.862f, y = 46.373f)
            curveTo(x1 = 45.922f, y1 = 46.346f, x2 = 45.959f, y2 = 46.308f, x3 = 45.978f, y3 = 46.276f)
            curveTo(x1 = 45.997f, y1 = 46.244f, x2 = 46.002f, y2 = 46.215f, x3 = 45.999f, y3 = 46.191f)
            lineTo(x = 45.99f, y = 46.095f)
            verticalLineTo(y = 42.37f)
            curveTo(x1 = 45.659f, y1 = 42.328f, x2 = 45.21f, y2 = 42.288f, x3 = 44.664f, y3 = 42.252f)
            curveTo(x1 = 43.855f, y1 = 42.198f, x2 = 42.886f, y2 = 42.155f, x3 = 41.859f, y3 = 42.121f)
            lineTo(x = 30.235f, y = 47.961f)
            curveTo(x1 = 31.861f, y1 = 47.993f, x2 = 33.409f, y2 = 47.999f, x3 = 34.0f, y3 = 47.999f)
            curveTo(x1 = 35.197f, y1 = 47.998f, x2 = 40.31f, y2 = 47.977f, x3 = 42.068f, y3 = 47.758f)
            close()
            // Left-hand hole, mirroring the right-hand one about x = 34 along its outer edges: for
            // example, 22.01 + 45.99 = 68.
            moveTo(x = 34.0f, y = 42.0f)
            curveTo(x1 = 34.481f, y1 = 42.001f, x2 = 35.879f, y2 = 42.005f, x3 = 37.589f, y3 = 42.028f)
            lineTo(x = 26.139f, y = 47.781f)
            curveTo(x1 = 26.065f, y1 = 47.774f, x2 = 25.996f, y2 = 47.766f, x3 = 25.932f, y3 = 47.758f)
            curveTo(x1 = 24.647f, y1 = 47.499f, x2 = 23.413f, y2 = 47.053f, x3 = 22.271f, y3 = 46.438f)
            lineTo(x = 22.206f, y = 46.403f)
            lineTo(x = 22.138f, y = 46.373f)
            curveTo(x1 = 22.078f, y1 = 46.346f, x2 = 22.041f, y2 = 46.308f, x3 = 22.022f, y3 = 46.276f)
            curveTo(x1 = 22.003f, y1 = 46.244f, x2 = 21.998f, y2 = 46.215f, x3 = 22.001f, y3 = 46.191f)
            lineTo(x = 22.01f, y = 46.095f)
            verticalLineTo(y = 42.37f)
            curveTo(x1 = 22.341f, y1 = 42.328f, x2 = 22.79f, y2 = 42.288f, x3 = 23.337f, y3 = 42.252f)
            curveTo(x1 = 24.457f, y1 = 42.177f, x2 = 25.887f, y2 = 42.124f, x3 = 27.352f, y3 = 42.086f)
            curveTo(x1 = 30.273f, y1 = 42.011f, x2 = 33.249f, y2 = 42.001f, x3 = 34.0f, y3 = 42.0f)
            close()
            // A tiny contour at the inside top-left corner, about 0.014 units across, placed
            // against the left hole's corner near (21.6, 42.44).
            moveTo(x = 21.605f, y = 42.436f)
            curveTo(x1 = 21.596f, y1 = 42.438f, x2 = 21.591f, y2 = 42.439f, x3 = 21.591f, y3 = 42.439f)
            curveTo(x1 = 21.591f, y1 = 42.439f, x2 = 21.592f, y2 = 42.439f, x3 = 21.594f, y3 = 42.439f)
            curveTo(x1 = 21.596f, y1 = 42.438f, x2 = 21.6f, y2 = 42.437f, x3 = 21.605f, y3 = 42.436f)
            close()
            // The matching tiny contour at the inside top-right corner, 46.395 to 46.409, which
            // mirrors the previous one about x = 34.
            moveTo(x = 46.407f, y = 42.439f)
            lineTo(x = 46.409f, y = 42.439f)
            curveTo(x1 = 46.409f, y1 = 42.439f, x2 = 46.404f, y2 = 42.438f, x3 = 46.395f, y3 = 42.436f)
            lineTo(x = 46.407f, y = 42.439f)
            close()
        }
    }.build()
}

@Preview
@Composable
private fun Icon80OverlaySoftwareUpdatePreview() {
    Column(
        modifier = Modifier,
    ) {
        // At 128 dp the 80-unit viewport is scaled by 128 / 80 = 1.6, so a 2-unit band shows as
        // 3.2 dp. Accessing VolvoIcons.Icon80OverlaySoftwareUpdate here runs the lazy build if
        // nothing else has accessed the icon yet.
        Icon(
            imageVector = VolvoIcons.Icon80OverlaySoftwareUpdate,
            contentDescription = "Icon80OverlaySoftwareUpdate",
            modifier = Modifier.size(size = 128.0.dp),
        )
    }
}
