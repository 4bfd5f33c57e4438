/*
 * Builds, once on first read, a 24 by 24 vector image from two black paths and exposes it on
 * VolvoIcons, with a preview composable that draws it at 128 dp. The first path uses EvenOdd, so
 * each of its inner contours becomes a hole because it lies inside the outline, whichever way it
 * winds. That path draws a handle with a spout outline, a slot and a cut-out opening holding a
 * prong. The second path uses NonZero and draws a drop outline at the lower right.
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
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Held at top level by the lazy delegate, so all receivers share one ImageVector, built on the
 * first read and reused after that.
 */
public val VolvoIcons.Icon24ListIconsFuelUp: ImageVector by lazy {
    Builder(name = "Icon24ListIconsFuelUp", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
        // Stroke is null, so the stroke settings have no visible effect.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd) {
            // Outline of the whole handle; every later contour in this path lies inside it, so
            // under EvenOdd the ones not nested in a second contour are cut out.
            moveTo(12.0f, 13.001f)
            verticalLineTo(13.061f)
            lineTo(8.621f, 16.403f)
            curveTo(7.448f, 17.564f, 5.557f, 17.559f, 4.39f, 16.392f)
            lineTo(1.5f, 13.501f)
            lineTo(7.179f, 7.467f)
            curveTo(8.201f, 6.381f, 9.82f, 6.238f, 11.0f, 7.008f)
            verticalLineTo(7.001f)
            lineTo(14.0f, 7.001f)
            lineTo(14.0f, 8.001f)
            lineTo(16.141f, 8.001f)
            curveTo(17.534f, 8.001f, 18.902f, 8.365f, 20.11f, 9.055f)
            lineTo(22.818f, 10.602f)
            lineTo(21.388f, 13.462f)
            lineTo(19.209f, 12.009f)
            curveTo(18.223f, 11.352f, 17.065f, 11.001f, 15.881f, 11.001f)
            lineTo(14.0f, 11.001f)
            verticalLineTo(13.001f)
            horizontalLineTo(12.0f)
            close()
            // Inner opening; its lower edge runs parallel to the contour that starts at (4.457,
            // 15.044), offset 0.707 in x and y, so a diagonal bar 1 unit wide stays filled between
            // them.
            moveTo(3.749f, 14.337f)
            lineTo(2.893f, 13.48f)
            lineTo(7.907f, 8.153f)
            curveTo(8.73f, 7.279f, 10.132f, 7.321f, 10.9f, 8.243f)
            lineTo(11.0f, 8.363f)
            verticalLineTo(11.967f)
            lineTo(8.559f, 9.527f)
            lineTo(3.749f, 14.337f)
            close()
            // Traces the spout 1 unit inside its outer edge, e.g. y 9 against y 8 along the top,
            // and being nested once it becomes a hole.
            moveTo(14.0f, 10.001f)
            verticalLineTo(9.001f)
            horizontalLineTo(16.141f)
            curveTo(17.36f, 9.001f, 18.557f, 9.319f, 19.614f, 9.924f)
            lineTo(21.5f, 11.001f)
            lineTo(21.0f, 12.001f)
            lineTo(19.764f, 11.177f)
            curveTo(19.682f, 11.123f, 19.599f, 11.07f, 19.516f, 11.019f)
            curveTo(19.409f, 10.954f, 19.3f, 10.892f, 19.189f, 10.832f)
            curveTo(18.175f, 10.288f, 17.039f, 10.001f, 15.881f, 10.001f)
            lineTo(14.0f, 10.001f)
            close()
            // Inside the outline that starts at (12, 13), so EvenOdd leaves a 1 by 4 unit slot:
            // x 12 to 13, y 8 to 12.
            moveTo(12.0f, 12.001f)
            horizontalLineTo(13.0f)
            verticalLineTo(8.001f)
            lineTo(12.0f, 8.001f)
            lineTo(12.0f, 12.001f)
            close()
            // Where this region lies inside one other contour it is cut out; inside two, it fills.
            moveTo(4.457f, 15.044f)
            lineTo(5.097f, 15.685f)
            curveTo(5.875f, 16.463f, 7.136f, 16.466f, 7.918f, 15.692f)
            lineTo(10.63f, 13.011f)
            lineTo(9.927f, 12.308f)
            lineTo(8.05f, 13.714f)
            curveTo(7.969f, 13.775f, 7.908f, 13.859f, 7.876f, 13.956f)
            lineTo(7.474f, 15.159f)
            lineTo(6.526f, 14.843f)
            lineTo(6.927f, 13.64f)
            curveTo(7.023f, 13.35f, 7.206f, 13.097f, 7.45f, 12.914f)
            lineTo(9.212f, 11.594f)
            lineTo(8.559f, 10.941f)
            lineTo(4.457f, 15.044f)
            close()
        }
        // A separate path gives the drop NonZero filling while the handle keeps EvenOdd, since
        // each path carries its own fill type.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // Outer drop, tip at (21, 15), wound counterclockwise on screen.
            moveTo(21.0f, 15.002f)
            curveTo(21.0f, 15.002f, 20.744f, 15.394f, 20.414f, 15.945f)
            curveTo(19.824f, 16.934f, 19.0f, 18.435f, 19.0f, 19.107f)
            curveTo(19.0f, 20.153f, 19.895f, 21.001f, 21.0f, 21.001f)
            curveTo(22.105f, 21.001f, 23.0f, 20.153f, 23.0f, 19.107f)
            curveTo(23.0f, 18.435f, 22.176f, 16.934f, 21.586f, 15.945f)
            curveTo(21.256f, 15.394f, 21.0f, 15.002f, 21.0f, 15.002f)
            close()
            // Wound clockwise, against the outer drop, so inside it the winding sums to zero and a
            // ring about 1 unit wide remains, e.g. left sides at x 19 and 20, bottoms at y 21 and
            // 20.
            moveTo(20.873f, 17.149f)
            curveTo(20.916f, 17.073f, 20.958f, 16.998f, 21.0f, 16.925f)
            curveTo(21.042f, 16.998f, 21.084f, 17.073f, 21.127f, 17.149f)
            curveTo(21.369f, 17.583f, 21.601f, 18.031f, 21.77f, 18.421f)
            curveTo(21.854f, 18.615f, 21.916f, 18.782f, 21.956f, 18.915f)
            curveTo(21.991f, 19.035f, 21.998f, 19.094f, 22.0f, 19.106f)
            curveTo(22.0f, 19.108f, 22.0f, 19.108f, 22.0f, 19.107f)
            curveTo(22.0f, 19.551f, 21.604f, 20.001f, 21.0f, 20.001f)
            curveTo(20.396f, 20.001f, 20.0f, 19.551f, 20.0f, 19.107f)
            curveTo(20.0f, 19.108f, 20.0f, 19.108f, 20.0f, 19.106f)
            curveTo(20.002f, 19.094f, 20.009f, 19.035f, 20.044f, 18.915f)
            curveTo(20.084f, 18.782f, 20.146f, 18.615f, 20.23f, 18.421f)
            curveTo(20.399f, 18.031f, 20.631f, 17.583f, 20.873f, 17.149f)
            close()
        }
    }
    .build()
}

@Preview(
    showBackground = true,
    widthDp = 128,
    heightDp = 128,
)
@Composable
fun Icon24ListIconsFuelUpPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Material Icon tints the vector with its default content color, so both black paths act
        // as masks.
        Icon(
            VolvoIcons.Icon24ListIconsFuelUp,
            "Icon24ListIconsFuelUp",
            modifier = Modifier.size(128.dp),
        )
    }
}
