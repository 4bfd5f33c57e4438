/*
 * Builds a 32-by-32 vector icon once, on first use, and exposes it as an extension property on
 * VolvoIcons, with a preview composable that renders it. The image is three black-filled paths: a
 * closed shape with a hollow interior, a narrow upright bar to its left, and a ring around both.
 * Every path has stroke set to null, so each 1-unit-thick line comes from pairing an outer contour
 * with an inner one.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Every read returns the same cached ImageVector instance, not a fresh object.
 */
public val VolvoIcons.Icon32ListIconsFeedback: ImageVector
    get() = _icon32ListIconsFeedback

/**
 * Kotlin's lazy is synchronized by default, so the builder runs at most once even if several
 * threads read the property at the same time.
 */
private val _icon32ListIconsFeedback: ImageVector by lazy {
    // The viewport equals the default size, so one path unit is 1 dp at 32 dp; at the preview's
    // 128 dp the scale is 4, and each 1-unit line draws 4 dp wide.
    ImageVector.Builder(name = "Icon32ListIconsFeedback", defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
        // The first subpath runs right, down, left and up on screen, and the subpath after the
        // second moveTo runs the opposite way; under NonZero their windings cancel, so the inner
        // region stays empty and only a band about 1 unit wide is painted.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
            moveTo(15.425f, 7.8f)
            horizontalLineTo(15.798f)
            curveTo(16.157f, 7.8f, 16.455f, 7.949f, 16.667f, 8.202f)
            curveTo(16.862f, 8.435f, 16.965f, 8.73f, 17.022f, 9.014f)
            curveTo(17.136f, 9.583f, 17.101f, 10.298f, 17.022f, 10.96f)
            curveTo(16.941f, 11.633f, 16.808f, 12.301f, 16.695f, 12.798f)
            curveTo(16.679f, 12.869f, 16.664f, 12.936f, 16.649f, 13.0f)
            horizontalLineTo(21.369f)
            curveTo(22.241f, 13.0f, 22.991f, 13.676f, 22.999f, 14.585f)
            curveTo(23.006f, 15.396f, 22.973f, 16.573f, 22.796f, 17.847f)
            curveTo(22.595f, 19.301f, 22.188f, 20.4f, 21.897f, 21.044f)
            curveTo(21.632f, 21.631f, 21.039f, 21.938f, 20.44f, 21.91f)
            curveTo(18.867f, 21.836f, 14.801f, 21.563f, 11.367f, 20.618f)
            lineTo(11.0f, 20.517f)
            verticalLineTo(13.391f)
            verticalLineTo(13.023f)
            lineTo(11.35f, 12.914f)
            lineTo(11.352f, 12.913f)
            lineTo(11.369f, 12.907f)
            curveTo(11.386f, 12.901f, 11.414f, 12.892f, 11.45f, 12.877f)
            curveTo(11.524f, 12.848f, 11.635f, 12.8f, 11.775f, 12.731f)
            curveTo(12.054f, 12.591f, 12.443f, 12.362f, 12.871f, 12.011f)
            curveTo(13.723f, 11.312f, 14.736f, 10.122f, 15.318f, 8.158f)
            lineTo(15.425f, 7.8f)
            close()
            // Traces the inner edge, 1 unit inside the outer one; on the left side it sits at x =
            // 12, against the outer x = 11.
            moveTo(12.0f, 13.73f)
            verticalLineTo(19.752f)
            curveTo(15.241f, 20.588f, 18.983f, 20.841f, 20.487f, 20.912f)
            curveTo(20.722f, 20.923f, 20.907f, 20.805f, 20.986f, 20.631f)
            curveTo(21.246f, 20.057f, 21.62f, 19.051f, 21.806f, 17.71f)
            curveTo(21.974f, 16.498f, 22.005f, 15.372f, 21.999f, 14.594f)
            curveTo(21.996f, 14.27f, 21.729f, 14.0f, 21.369f, 14.0f)
            horizontalLineTo(15.347f)
            lineTo(15.525f, 13.366f)
            lineTo(15.526f, 13.363f)
            lineTo(15.528f, 13.353f)
            lineTo(15.54f, 13.312f)
            curveTo(15.549f, 13.275f, 15.564f, 13.221f, 15.581f, 13.152f)
            curveTo(15.617f, 13.014f, 15.666f, 12.816f, 15.72f, 12.577f)
            curveTo(15.828f, 12.099f, 15.954f, 11.467f, 16.029f, 10.841f)
            curveTo(16.106f, 10.202f, 16.123f, 9.617f, 16.042f, 9.211f)
            curveTo(16.039f, 9.196f, 16.036f, 9.182f, 16.033f, 9.169f)
            curveTo(15.369f, 10.926f, 14.38f, 12.067f, 13.505f, 12.784f)
            curveTo(13.012f, 13.189f, 12.558f, 13.456f, 12.223f, 13.625f)
            curveTo(12.141f, 13.665f, 12.066f, 13.7f, 12.0f, 13.73f)
            close()
        }
        // A single 1-by-9 rectangle from (9, 13) to (10, 22); with only one contour, EvenOdd fills
        // it the same way NonZero would.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
            moveTo(9.0f, 13.0f)
            horizontalLineTo(10.0f)
            verticalLineTo(22.0f)
            horizontalLineTo(9.0f)
            verticalLineTo(13.0f)
            close()
        }
        // Two concentric circles centered on (16, 16), with radius 14 and radius 13; EvenOdd
        // leaves the area inside both unfilled, giving a 1-unit ring whichever direction each
        // circle is traced.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
            moveTo(16.0f, 30.0f)
            // Each circle is four cubic Bézier quarter-arcs with control points 0.5523 times the
            // radius from their ends, so 16 − 14 × 0.5523 ≈ 8.268 here, and 16 − 13 × 0.5523 ≈
            // 8.82 for the inner circle.
            curveTo(8.268f, 30.0f, 2.0f, 23.732f, 2.0f, 16.0f)
            curveTo(2.0f, 8.268f, 8.268f, 2.0f, 16.0f, 2.0f)
            curveTo(23.732f, 2.0f, 30.0f, 8.268f, 30.0f, 16.0f)
            curveTo(30.0f, 19.713f, 28.525f, 23.274f, 25.899f, 25.899f)
            curveTo(23.274f, 28.525f, 19.713f, 30.0f, 16.0f, 30.0f)
            close()
            moveTo(16.0f, 29.0f)
            curveTo(8.82f, 29.0f, 3.0f, 23.18f, 3.0f, 16.0f)
            curveTo(3.0f, 8.82f, 8.82f, 3.0f, 16.0f, 3.0f)
            curveTo(23.18f, 3.0f, 29.0f, 8.82f, 29.0f, 16.0f)
            curveTo(29.0f, 19.448f, 27.63f, 22.754f, 25.192f, 25.192f)
            curveTo(22.754f, 27.63f, 19.448f, 29.0f, 16.0f, 29.0f)
            close()
        }
    }
    .build()
}

@PreviewVolvoIcons
@Composable
public fun Icon32ListIconsFeedbackPreview() {
    Column {
        // Material Icon tints the vector with its default content color, so the black fill sets
        // only the shape, not the color shown.
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsFeedback,
            contentDescription = "Icon32ListIconsFeedback",
            modifier = Modifier.size(128.dp)
        )
    }
}
