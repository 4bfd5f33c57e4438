/*
 * Lazily builds one 24 by 24 vector image out of six filled paths and exposes it as an extension
 * property on VolvoIcons, with a tooling preview that draws it at 128dp. Each path is a closed
 * outline filled in opaque black, and no path is stroked. Two paths use even-odd filling, so their
 * inner contours become holes: one gives a ring, the other a rounded bar with two cut-outs. The
 * preview only reads the property; nothing else here keeps state beyond the lazily cached image.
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
import kotlin.lazy

/**
 * The lazy delegate belongs to this top-level extension property, not to any VolvoIcons receiver,
 * so the builder runs once on first access and every caller gets that same ImageVector; the
 * default lazy mode synchronizes this first build.
 */
public val VolvoIcons.Icon24WidgetIconsClimateStart: ImageVector by lazy {
    // The viewport matches the default size, so one path unit is one dp at 24dp; at the preview's
    // 128dp each unit becomes 128/24 ≈ 5.33dp.
    ImageVector.Builder(name = "Icon24WidgetIconsClimateStart", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
        // With stroke null, the stroke width, cap, join and miter arguments change nothing, and
        // every path here passes the same values.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero) {
            // Two rectangles joined into one L-shaped mark 1 unit wide: x 17..18 for y 4..8 and y
            // 7..8 for x 17..20. Its farthest corner (20, 8) is about 2.55 from (17.5, 7.5), so
            // the mark sits inside the ring drawn next.
            moveTo(17.0f, 4.0f)
            horizontalLineTo(18.0f)
            verticalLineTo(7.0f)
            horizontalLineTo(20.0f)
            verticalLineTo(8.0f)
            horizontalLineTo(17.0f)
            verticalLineTo(4.0f)
            close()
        }
        // EvenOdd is needed here: the second circle lies inside the first, so with even-odd
        // filling only the band between them is filled.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd) {
            // Outer circle centred on (17.5, 7.5) with radius 5.5 (x 12..23, y 2..13), drawn as
            // four cubic quarter-arcs. The control offset 3.038 is about 0.552 × 5.5, the usual
            // cubic approximation of a quarter circle.
            moveTo(17.5f, 13.0f)
            curveTo(20.538f, 13.0f, 23.0f, 10.538f, 23.0f, 7.5f)
            curveTo(23.0f, 4.462f, 20.538f, 2.0f, 17.5f, 2.0f)
            curveTo(14.462f, 2.0f, 12.0f, 4.462f, 12.0f, 7.5f)
            curveTo(12.0f, 10.538f, 14.462f, 13.0f, 17.5f, 13.0f)
            close()
            // Inner circle with the same centre and radius 4.5, control offset 2.485 ≈ 0.552 ×
            // 4.5, which leaves a filled ring 1 unit wide.
            moveTo(17.5f, 12.0f)
            curveTo(19.985f, 12.0f, 22.0f, 9.985f, 22.0f, 7.5f)
            curveTo(22.0f, 5.015f, 19.985f, 3.0f, 17.5f, 3.0f)
            curveTo(15.015f, 3.0f, 13.0f, 5.015f, 13.0f, 7.5f)
            curveTo(13.0f, 9.985f, 15.015f, 12.0f, 17.5f, 12.0f)
            close()
        }
        // One closed contour that runs along the outer edge and then back along the inner edge, so
        // NonZero filling gives an outline about 1 unit thick with its inside left empty.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero) {
            moveTo(19.0f, 18.734f)
            verticalLineTo(13.826f)
            // This edge keeps a gap of 1 unit around the ring: (18, 13.981) and (19, 13.826) both
            // lie about 6.5 from the ring centre (17.5, 7.5), and the ring's outer radius is 5.5.
            curveTo(18.675f, 13.903f, 18.341f, 13.955f, 18.0f, 13.981f)
            verticalLineTo(18.734f)
            curveTo(18.0f, 18.826f, 17.986f, 18.884f, 17.974f, 18.914f)
            curveTo(17.963f, 18.944f, 17.954f, 18.954f, 17.951f, 18.957f)
            curveTo(17.948f, 18.96f, 17.938f, 18.969f, 17.91f, 18.98f)
            curveTo(17.881f, 18.991f, 17.824f, 19.005f, 17.733f, 19.005f)
            horizontalLineTo(16.319f)
            lineTo(16.09f, 17.085f)
            lineTo(14.566f, 16.484f)
            horizontalLineTo(5.433f)
            lineTo(3.911f, 17.085f)
            lineTo(3.681f, 18.984f)
            horizontalLineTo(2.25f)
            curveTo(2.154f, 18.984f, 2.096f, 18.969f, 2.068f, 18.959f)
            curveTo(2.054f, 18.954f, 2.046f, 18.949f, 2.043f, 18.947f)
            lineTo(2.04f, 18.945f)
            lineTo(2.039f, 18.944f)
            lineTo(2.036f, 18.941f)
            curveTo(2.034f, 18.938f, 2.03f, 18.93f, 2.025f, 18.916f)
            curveTo(2.014f, 18.888f, 2.0f, 18.83f, 2.0f, 18.735f)
            curveTo(2.004f, 16.828f, 2.004f, 13.911f, 2.004f, 13.242f)
            lineTo(2.004f, 13.139f)
            curveTo(2.004f, 13.139f, 2.004f, 13.122f, 2.011f, 13.083f)
            curveTo(2.017f, 13.045f, 2.027f, 12.997f, 2.044f, 12.939f)
            curveTo(2.076f, 12.821f, 2.126f, 12.684f, 2.19f, 12.542f)
            curveTo(2.324f, 12.245f, 2.467f, 12.039f, 2.538f, 11.966f)
            lineTo(3.776f, 10.851f)
            lineTo(3.854f, 10.719f)
            lineTo(4.142f, 10.229f)
            curveTo(4.326f, 9.916f, 4.589f, 9.467f, 4.909f, 8.92f)
            curveTo(5.042f, 8.691f, 5.322f, 8.321f, 5.626f, 8.014f)
            curveTo(5.667f, 7.973f, 5.706f, 7.934f, 5.744f, 7.899f)
            curveTo(5.967f, 7.822f, 6.19f, 7.791f, 6.377f, 7.773f)
            lineTo(6.425f, 7.774f)
            horizontalLineTo(6.522f)
            lineTo(6.581f, 7.767f)
            curveTo(6.802f, 7.741f, 8.373f, 7.561f, 9.98f, 7.561f)
            horizontalLineTo(9.989f)
            // The same 6.5 radius is used on the left side: (11, 7.582) and (11.064, 6.584) are
            // about 6.5 from (17.5, 7.5), so the short curve here follows that gap around the
            // ring.
            curveTo(10.33f, 7.561f, 10.671f, 7.569f, 11.0f, 7.582f)
            curveTo(11.0f, 7.555f, 11.0f, 7.527f, 11.0f, 7.5f)
            curveTo(11.0f, 7.189f, 11.022f, 6.883f, 11.064f, 6.584f)
            curveTo(10.716f, 6.57f, 10.352f, 6.561f, 9.989f, 6.561f)
            horizontalLineTo(9.98f)
            curveTo(8.312f, 6.561f, 6.695f, 6.747f, 6.462f, 6.774f)
            horizontalLineTo(6.443f)
            lineTo(6.427f, 6.774f)
            curveTo(6.421f, 6.773f, 6.415f, 6.772f, 6.411f, 6.77f)
            curveTo(6.388f, 6.764f, 6.365f, 6.756f, 6.339f, 6.746f)
            curveTo(6.256f, 6.715f, 6.141f, 6.672f, 5.908f, 6.672f)
            curveTo(5.381f, 6.672f, 4.408f, 7.793f, 4.045f, 8.416f)
            curveTo(3.407f, 9.508f, 2.993f, 10.21f, 2.993f, 10.21f)
            // From here the contour returns along the outer edge, down the left side to the bottom
            // at y ≈ 19.98 and across to x = 19, closing near its start (19, 18.734).
            lineTo(1.852f, 11.238f)
            curveTo(1.451f, 11.624f, 1.004f, 12.605f, 1.004f, 13.139f)
            lineTo(1.004f, 13.242f)
            curveTo(1.004f, 13.911f, 1.004f, 16.828f, 1.0f, 18.734f)
            curveTo(1.0f, 19.515f, 1.468f, 19.984f, 2.25f, 19.984f)
            horizontalLineTo(3.892f)
            curveTo(4.264f, 19.984f, 4.585f, 19.709f, 4.646f, 19.337f)
            lineTo(4.832f, 17.796f)
            lineTo(5.623f, 17.484f)
            horizontalLineTo(14.376f)
            lineTo(15.167f, 17.796f)
            lineTo(15.354f, 19.359f)
            curveTo(15.414f, 19.731f, 15.736f, 20.005f, 16.108f, 20.005f)
            horizontalLineTo(17.733f)
            curveTo(18.515f, 20.005f, 19.0f, 19.515f, 19.0f, 18.734f)
            close()
        }
        // EvenOdd makes the two later subpaths, which lie inside this outer contour, into holes
        // instead of filling them again.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd) {
            // Outer contour: a rounded bar between x ≈ 6 and 14.1 and y 12..15, with its right end
            // starting at y 13.041.
            moveTo(14.1f, 13.041f)
            curveTo(13.65f, 12.764f, 13.236f, 12.434f, 12.867f, 12.059f)
            curveTo(11.888f, 12.009f, 10.49f, 12.002f, 10.103f, 12.0f)
            lineTo(10.051f, 12.0f)
            lineTo(10.0f, 12.0f)
            curveTo(9.42f, 12.002f, 6.568f, 12.018f, 6.263f, 12.17f)
            curveTo(6.126f, 12.238f, 6.111f, 12.262f, 6.065f, 12.338f)
            curveTo(6.018f, 12.413f, 5.996f, 12.502f, 6.003f, 12.59f)
            verticalLineTo(13.8f)
            curveTo(5.99f, 13.936f, 6.02f, 14.072f, 6.088f, 14.191f)
            curveTo(6.156f, 14.309f, 6.259f, 14.403f, 6.383f, 14.46f)
            curveTo(6.77f, 14.676f, 7.188f, 14.831f, 7.623f, 14.92f)
            curveTo(8.138f, 14.991f, 9.586f, 14.999f, 10.0f, 15.0f)
            lineTo(10.051f, 15.0f)
            lineTo(10.103f, 15.0f)
            curveTo(10.517f, 14.999f, 11.965f, 14.991f, 12.48f, 14.92f)
            curveTo(12.915f, 14.831f, 13.333f, 14.676f, 13.72f, 14.46f)
            curveTo(13.844f, 14.403f, 13.947f, 14.309f, 14.015f, 14.191f)
            curveTo(14.083f, 14.072f, 14.113f, 13.936f, 14.1f, 13.8f)
            verticalLineTo(13.041f)
            close()
            // First hole, inside the right part of the bar between x ≈ 10.1 and 13.1.
            moveTo(13.1f, 13.074f)
            verticalLineTo(13.657f)
            curveTo(12.85f, 13.782f, 12.586f, 13.875f, 12.313f, 13.934f)
            curveTo(11.854f, 13.989f, 10.562f, 13.999f, 10.118f, 14.0f)
            lineTo(12.061f, 13.029f)
            curveTo(12.445f, 13.04f, 12.811f, 13.054f, 13.1f, 13.074f)
            close()
            // Second hole, inside the left part between x ≈ 7 and 9.9, placed opposite the first
            // across the bar's middle.
            moveTo(9.881f, 13.001f)
            lineTo(7.98f, 13.951f)
            curveTo(7.907f, 13.946f, 7.843f, 13.94f, 7.79f, 13.934f)
            curveTo(7.517f, 13.875f, 7.252f, 13.782f, 7.003f, 13.657f)
            verticalLineTo(13.074f)
            curveTo(7.317f, 13.053f, 7.72f, 13.037f, 8.139f, 13.026f)
            curveTo(8.83f, 13.008f, 9.533f, 13.002f, 9.881f, 13.001f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero) {
            // Small filled NonZero polygon near the left edge (x 2.5..5.02, y 12.35..13.64),
            // placed inside the outline's lower left.
            moveTo(3.043f, 12.752f)
            lineTo(3.007f, 12.399f)
            lineTo(2.5f, 12.352f)
            lineTo(2.626f, 13.59f)
            lineTo(3.134f, 13.642f)
            lineTo(3.095f, 13.256f)
            lineTo(4.992f, 13.364f)
            lineTo(5.021f, 12.864f)
            lineTo(3.043f, 12.752f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero) {
            // Small rounded blob at x 1.28..2.75, y 9..10.16, which reaches just outside the
            // outline's left edge.
            moveTo(2.519f, 9.005f)
            curveTo(2.519f, 9.005f, 2.753f, 9.005f, 2.753f, 9.188f)
            curveTo(2.753f, 9.407f, 2.753f, 9.734f, 2.72f, 9.895f)
            curveTo(2.693f, 10.028f, 2.653f, 10.115f, 2.485f, 10.151f)
            curveTo(2.471f, 10.151f, 2.442f, 10.154f, 2.4f, 10.159f)
            curveTo(2.135f, 10.186f, 1.391f, 10.264f, 1.279f, 9.895f)
            curveTo(1.062f, 9.189f, 1.991f, 8.964f, 2.519f, 9.005f)
            close()
        }
    }
            .build()
}

/**
 * Used only by the Compose tooling preview. It is private and reads the property, which triggers
 * the one lazy build.
 */
@Preview
@Composable
private fun Icon24WidgetIconsClimateStartPreview() {
    Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The material Icon tints the image with its default content color, so the black fill in
        // the paths sets the shape, not the color shown. The content description reuses the
        // property name, and the size of 128dp scales the 24-unit viewport.
        Icon(VolvoIcons.Icon24WidgetIconsClimateStart, contentDescription =
                "Icon24WidgetIconsClimateStart", modifier = Modifier.size(128.0.dp))
    }
}
