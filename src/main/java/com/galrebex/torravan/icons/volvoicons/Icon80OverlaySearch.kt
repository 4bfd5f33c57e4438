/*
 * Lazily builds an 80 by 80 vector icon of a magnifier and offers a preview composable that shows
 * it. The icon is one black even-odd path. Its outer contour traces the lens circle plus the
 * handle, and its inner contour is a smaller concentric circle that the fill rule cuts out to
 * leave a ring.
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The builder runs once, on first access, and later reads return the same ImageVector. Viewport
 * and default size are both 80, so one path unit is one dp at the default size.
 */
public val VolvoIcons.Icon80OverlaySearch: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon80OverlaySearch",
        defaultWidth = 80.0.dp,
        defaultHeight = 80.0.dp,
        viewportWidth = 80.0f,
        viewportHeight = 80.0f
    ).apply {
        // EvenOdd turns the inner circle into a hole: the outer radius is 29.5 (6 to 65 around
        // 35.5) and the inner radius is 27.5 (8 to 63), which leaves a ring 2 units wide.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd
        ) {
            moveTo(55.641f, 57.055f)
            curveTo(50.368f, 61.983f, 43.286f, 65.0f, 35.5f, 65.0f)
            curveTo(19.208f, 65.0f, 6.0f, 51.792f, 6.0f, 35.5f)
            curveTo(6.0f, 19.208f, 19.208f, 6.0f, 35.5f, 6.0f)
            curveTo(51.792f, 6.0f, 65.0f, 19.208f, 65.0f, 35.5f)
            // This curve stops at 57.055,55.641 instead of closing the circle, so the handle joins
            // the ring through the gap between this point and the start point.
            curveTo(65.0f, 43.286f, 61.983f, 50.368f, 57.055f, 55.641f)
            // The two handle edges are offset by 1.414 on each axis, which is about 2 units across
            // at 45 degrees and matches the ring's thickness.
            lineTo(74.707f, 73.293f)
            lineTo(73.293f, 74.707f)
            lineTo(55.641f, 57.055f)
            close()
            moveTo(63.0f, 35.5f)
            curveTo(63.0f, 50.688f, 50.688f, 63.0f, 35.5f, 63.0f)
            curveTo(20.312f, 63.0f, 8.0f, 50.688f, 8.0f, 35.5f)
            curveTo(8.0f, 20.312f, 20.312f, 8.0f, 35.5f, 8.0f)
            curveTo(50.688f, 8.0f, 63.0f, 20.312f, 63.0f, 35.5f)
            close()
        }
    }.build()
}

@Composable
@Preview(showBackground = false)
public fun Icon80OverlaySearchPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 128 dp scales the 80-unit viewport uniformly, to 1.6 dp per unit.
        Icon(
            imageVector = VolvoIcons.Icon80OverlaySearch,
            contentDescription = "Icon80OverlaySearch",
            modifier = Modifier.size(128.dp)
        )
    }
}
