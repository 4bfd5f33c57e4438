/*
 * Builds a 24 by 24 vector image from three black-filled paths and exposes it through an extension
 * property whose getter returns one lazily built instance. The first read runs the lazy block,
 * which feeds the path commands through the vector builder and calls build. Later reads return
 * that cached vector without rebuilding it. The private preview reads the same property, so
 * rendering the preview also triggers the one-time build.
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy is synchronized by default, so the block runs once even if several callers read it
 * first at the same time, and every caller gets the same ImageVector.
 */
private val Icon24ListIconsFeedbackLazy: Lazy<ImageVector> = lazy {
    val width = 24.0f
    val height = 24.0f
    // The viewport and the default size are both 24, so one path unit is 1dp at default size; at
    // the preview's 128dp each unit becomes about 5.33dp (128 / 24).
    Builder(
        name = "Icon24ListIconsFeedback", defaultWidth = width.dp,
        defaultHeight =
        height.dp, viewportWidth = width, viewportHeight = height,
    ).apply {
        // With EvenOdd, the second subpath, which lies inside the first, cuts a hole, so only a
        // band about 1 unit wide is filled: outer left edge x = 8.0 vs inner x = 9.0, outer edge y
        // = 9.9 vs inner y = 10.9.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd,
        ) {
            // The outer subpath starts at its top point (11.764, 5.5) and the lineTo before close
            // returns exactly there.
            moveTo(11.764f, 5.5f)
            horizontalLineTo(12.137f)
            curveTo(12.464f, 5.5f, 12.738f, 5.637f, 12.931f, 5.868f)
            curveTo(13.108f, 6.078f, 13.199f, 6.343f, 13.248f, 6.589f)
            curveTo(13.347f, 7.083f, 13.316f, 7.698f, 13.249f, 8.259f)
            curveTo(13.18f, 8.833f, 13.066f, 9.401f, 12.971f, 9.823f)
            lineTo(12.953f, 9.9f)
            horizontalLineTo(16.575f)
            curveTo(17.331f, 9.9f, 18.004f, 10.479f, 18.0f, 11.292f)
            curveTo(17.997f, 11.843f, 17.96f, 12.618f, 17.827f, 13.573f)
            curveTo(17.656f, 14.812f, 17.31f, 15.748f, 17.061f, 16.298f)
            curveTo(16.821f, 16.828f, 16.287f, 17.103f, 15.75f, 17.076f)
            curveTo(14.471f, 17.01f, 11.251f, 16.775f, 8.367f, 15.982f)
            lineTo(8.0f, 15.881f)
            verticalLineTo(10.4f)
            verticalLineTo(10.044f)
            lineTo(8.335f, 9.928f)
            lineTo(8.336f, 9.928f)
            lineTo(8.35f, 9.923f)
            curveTo(8.363f, 9.917f, 8.386f, 9.908f, 8.416f, 9.895f)
            curveTo(8.477f, 9.869f, 8.57f, 9.826f, 8.686f, 9.764f)
            curveTo(8.919f, 9.639f, 9.246f, 9.437f, 9.605f, 9.132f)
            curveTo(10.319f, 8.525f, 11.169f, 7.505f, 11.657f, 5.858f)
            lineTo(11.764f, 5.5f)
            close()
            // The inner subpath traces the outer outline about 1 unit inside it; EvenOdd counts
            // its area twice and leaves it unfilled.
            moveTo(9.0f, 10.727f)
            verticalLineTo(15.115f)
            curveTo(11.679f, 15.802f, 14.595f, 16.015f, 15.801f, 16.077f)
            curveTo(15.972f, 16.086f, 16.097f, 16.002f, 16.15f, 15.886f)
            curveTo(16.367f, 15.406f, 16.681f, 14.562f, 16.837f, 13.436f)
            curveTo(16.962f, 12.528f, 16.997f, 11.797f, 17.0f, 11.287f)
            curveTo(17.001f, 11.084f, 16.835f, 10.9f, 16.575f, 10.9f)
            horizontalLineTo(11.654f)
            lineTo(11.832f, 10.265f)
            lineTo(11.832f, 10.263f)
            lineTo(11.835f, 10.255f)
            lineTo(11.844f, 10.221f)
            curveTo(11.852f, 10.19f, 11.864f, 10.145f, 11.879f, 10.087f)
            curveTo(11.909f, 9.97f, 11.95f, 9.803f, 11.996f, 9.602f)
            curveTo(12.087f, 9.199f, 12.193f, 8.667f, 12.256f, 8.141f)
            curveTo(12.306f, 7.724f, 12.325f, 7.34f, 12.301f, 7.033f)
            curveTo(11.739f, 8.386f, 10.953f, 9.299f, 10.252f, 9.894f)
            curveTo(9.832f, 10.252f, 9.444f, 10.493f, 9.158f, 10.646f)
            curveTo(9.101f, 10.676f, 9.048f, 10.703f, 9.0f, 10.727f)
            close()
        }
        // A solid 1 by 7 bar from x = 6 to 7 and y = 10 to 17, leaving a 1 unit gap before the
        // outline's left edge at x = 8. It has a single subpath, so NonZero fills it the same way
        // EvenOdd would. As in every path here, stroke is null, so the width, cap, join and miter
        // values draw nothing.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
        ) {
            moveTo(7.0f, 10.0f)
            horizontalLineTo(6.0f)
            verticalLineTo(17.0f)
            horizontalLineTo(7.0f)
            verticalLineTo(10.0f)
            close()
        }
        // Two concentric circles centred at (12, 12) with radii 11 and 10; EvenOdd fills only the
        // 1 unit ring between them.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd,
        ) {
            moveTo(12.0f, 23.0f)
            // Each arc is a cubic whose control points sit 0.5523 × radius from its ends: 12 - 11
            // × 0.5523 ≈ 5.925, and for the inner circle 12 - 10 × 0.5523 ≈ 6.477.
            curveTo(5.925f, 23.0f, 1.0f, 18.075f, 1.0f, 12.0f)
            curveTo(1.0f, 5.925f, 5.925f, 1.0f, 12.0f, 1.0f)
            curveTo(18.075f, 1.0f, 23.0f, 5.925f, 23.0f, 12.0f)
            // The last quarter is split at its 45° point, 12 + 11 × 0.7071 ≈ 19.778 on both axes
            // (19.071 for radius 10), so each circle uses five curves.
            curveTo(23.0f, 14.917f, 21.841f, 17.715f, 19.778f, 19.778f)
            curveTo(17.715f, 21.841f, 14.917f, 23.0f, 12.0f, 23.0f)
            close()
            moveTo(12.0f, 22.0f)
            curveTo(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f)
            curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f)
            curveTo(17.523f, 2.0f, 22.0f, 6.477f, 22.0f, 12.0f)
            curveTo(22.0f, 14.652f, 20.946f, 17.196f, 19.071f, 19.071f)
            curveTo(17.196f, 20.946f, 14.652f, 22.0f, 12.0f, 22.0f)
            close()
        }
    }
        .build()
}

/**
 * Only tooling calls this preview; showBackground = false means no background is drawn behind it,
 * and the Column's arguments are all defaults.
 */
@Preview(showBackground = false)
@Composable
private fun Icon24ListIconsFeedbackPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsFeedback,
            contentDescription = "Icon24ListIconsFeedback",
            modifier = Modifier.size(128.dp),
        )
    }
}
/**
 * The getter adds nothing beyond reading the lazy value.
 */
public val VolvoIcons.Icon24ListIconsFeedback: ImageVector
    get() {
        return Icon24ListIconsFeedbackLazy.value
    }
