/*
 * Builds a single-path 24 by 24 vector image lazily and exposes it as an extension property on
 * VolvoIcons, plus a composable that shows it at 128 dp. The first read of the property runs the
 * builder, and later reads reuse the same instance. The path is added straight to the builder root
 * with no group, filled opaque white and without stroke. Its three contours rely on EvenOdd fill
 * to turn one rectangle into a hollow frame.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

private val doorsErrorIcon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24FeedbackNotificationIconsDoorsError",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // The second contour (x 4 to 20, y 11 to 23) lies inside the third (x 3 to 21, y 10 to
        // 24), so even-odd leaves it empty and draws a frame one unit thick. The arch contour
        // overlaps neither of them.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The arch's inner curve runs from x 7 to 17 with its top at y 2, and its outer curve
            // from x 6 to 18 with its top at y 1. Its legs stop at y 9, one unit above the frame's
            // top edge at y 10.
            moveTo(16.995f, 7.0f)
            curveTo(16.881f, 4.186f, 14.656f, 2.0f, 12.0f, 2.0f)
            curveTo(9.344f, 2.0f, 7.119f, 4.186f, 7.005f, 7.0f)
            horizontalLineTo(7.0f)
            // These consecutive vertical segments are collinear, so together they draw one
            // straight edge from y 7 to 9.
            verticalLineTo(7.227f)
            verticalLineTo(8.0f)
            verticalLineTo(9.0f)
            horizontalLineTo(6.0f)
            verticalLineTo(8.0f)
            verticalLineTo(7.227f)
            curveTo(6.0f, 3.788f, 8.686f, 1.0f, 12.0f, 1.0f)
            curveTo(15.314f, 1.0f, 18.0f, 3.788f, 18.0f, 7.227f)
            verticalLineTo(8.0f)
            verticalLineTo(9.0f)
            horizontalLineTo(17.0f)
            verticalLineTo(8.0f)
            verticalLineTo(7.227f)
            verticalLineTo(7.0f)
            horizontalLineTo(16.995f)
            close()
            // The inner rectangle has rounded bottom corners about 2.3 units across, and it
            // becomes the frame's hole.
            moveTo(4.0f, 20.706f)
            verticalLineTo(11.0f)
            horizontalLineTo(20.0f)
            verticalLineTo(20.706f)
            curveTo(20.0f, 21.979f, 18.976f, 23.0f, 17.727f, 23.0f)
            horizontalLineTo(6.273f)
            curveTo(5.024f, 23.0f, 4.0f, 21.979f, 4.0f, 20.706f)
            close()
            // The outer rectangle has its own rounded bottom corners, so the frame stays one unit
            // wide along its curved bottom.
            moveTo(3.0f, 10.0f)
            horizontalLineTo(4.0f)
            horizontalLineTo(20.0f)
            horizontalLineTo(21.0f)
            verticalLineTo(11.0f)
            verticalLineTo(20.706f)
            curveTo(21.0f, 22.525f, 19.535f, 24.0f, 17.727f, 24.0f)
            horizontalLineTo(6.273f)
            curveTo(4.465f, 24.0f, 3.0f, 22.525f, 3.0f, 20.706f)
            verticalLineTo(11.0f)
            verticalLineTo(10.0f)
            close()
        }
    }.build()
}

/**
 * The first access here triggers the one-time build.
 */
val VolvoIcons.Icon24FeedbackNotificationIconsDoorsError: ImageVector
    get() = doorsErrorIcon.value

@Composable
fun Icon24FeedbackNotificationIconsDoorsErrorPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // At 128 dp each path unit is drawn about 5.33 dp wide.
        Icon(
            imageVector = VolvoIcons.Icon24FeedbackNotificationIconsDoorsError,
            contentDescription = "Icon24FeedbackNotificationIconsDoorsError",
            modifier = Modifier.size(128.dp),
        )
    }
}
