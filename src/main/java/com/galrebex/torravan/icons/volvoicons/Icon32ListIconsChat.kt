/*
 * Builds a 32 by 32 chat icon as a Compose ImageVector: a rounded speech-bubble outline with a
 * tail at the lower left and three dots across the middle. Four filled paths are put together
 * once, on first use, and handed out through an extension property, so every caller shares one
 * instance. A private preview renders it enlarged.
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
 * Kotlin's lazy delegate runs the builder on the first read only. In its default synchronized mode
 * it returns the same stored vector to every later read, on any thread.
 */
private val chatIcon: ImageVector by lazy {
    // Viewport units equal dp at the default size, so 1 unit is 1dp at 32dp. The drawing scales
    // evenly when the icon is drawn larger.
    ImageVector.Builder(
        name = "Icon32ListIconsChat",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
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
            // Each dot is a radius-1 circle made of four cubic arcs, using the usual 0.552
            // quarter-circle factor. This one is centred at (11, 13), and the next two sit 5 units
            // apart at (16, 13) and (21, 13).
            moveTo(12.0f, 13.0f)
            curveTo(12.0f, 13.552f, 11.552f, 14.0f, 11.0f, 14.0f)
            curveTo(10.448f, 14.0f, 10.0f, 13.552f, 10.0f, 13.0f)
            curveTo(10.0f, 12.448f, 10.448f, 12.0f, 11.0f, 12.0f)
            curveTo(11.552f, 12.0f, 12.0f, 12.448f, 12.0f, 13.0f)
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
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(16.0f, 14.0f)
            curveTo(16.552f, 14.0f, 17.0f, 13.552f, 17.0f, 13.0f)
            curveTo(17.0f, 12.448f, 16.552f, 12.0f, 16.0f, 12.0f)
            curveTo(15.448f, 12.0f, 15.0f, 12.448f, 15.0f, 13.0f)
            curveTo(15.0f, 13.552f, 15.448f, 14.0f, 16.0f, 14.0f)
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
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(21.0f, 14.0f)
            curveTo(21.552f, 14.0f, 22.0f, 13.552f, 22.0f, 13.0f)
            curveTo(22.0f, 12.448f, 21.552f, 12.0f, 21.0f, 12.0f)
            curveTo(20.448f, 12.0f, 20.0f, 12.448f, 20.0f, 13.0f)
            curveTo(20.0f, 13.552f, 20.448f, 14.0f, 21.0f, 14.0f)
            close()
        }
        // EvenOdd matters here because the path holds the outer bubble and an inner copy inset by
        // 1 unit. The area inside both contours counts twice and stays empty, which leaves a
        // 1-unit-wide outline.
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
            // The outer contour runs from the tail's joint down to the tip at (6, 29), then up to
            // (12, 23), then around corners of radius 7, for example from x 24 to 31 on the right.
            moveTo(6.0f, 22.71f)
            lineTo(6.0f, 29.0f)
            lineTo(12.0f, 23.0f)
            horizontalLineTo(24.0f)
            curveTo(27.866f, 23.0f, 31.0f, 19.866f, 31.0f, 16.0f)
            verticalLineTo(10.0f)
            curveTo(31.0f, 6.134f, 27.866f, 3.0f, 24.0f, 3.0f)
            horizontalLineTo(8.0f)
            curveTo(4.134f, 3.0f, 1.0f, 6.134f, 1.0f, 10.0f)
            verticalLineTo(16.0f)
            curveTo(1.0f, 19.171f, 3.109f, 21.85f, 6.0f, 22.71f)
            close()
            // The inner contour has corner radius 6. Its tail edge from (7, 26.586) to (11.586,
            // 22) moves 4.586 on each axis, so it stays parallel to the outer edge from (6, 29) to
            // (12, 23).
            moveTo(7.0f, 26.586f)
            lineTo(7.0f, 21.964f)
            lineTo(6.285f, 21.752f)
            curveTo(3.806f, 21.014f, 2.0f, 18.717f, 2.0f, 16.0f)
            verticalLineTo(10.0f)
            curveTo(2.0f, 6.686f, 4.686f, 4.0f, 8.0f, 4.0f)
            horizontalLineTo(24.0f)
            curveTo(27.314f, 4.0f, 30.0f, 6.686f, 30.0f, 10.0f)
            verticalLineTo(16.0f)
            curveTo(30.0f, 19.314f, 27.314f, 22.0f, 24.0f, 22.0f)
            horizontalLineTo(11.586f)
            lineTo(7.0f, 26.586f)
            close()
        }
    }.build()
}

public val VolvoIcons.Icon32ListIconsChat: ImageVector get() = chatIcon

/**
 * At 128dp, four times the default size, the 1-unit outline shows 4dp wide.
 */
@Preview
@Composable
private fun Icon32ListIconsChatPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsChat,
            contentDescription = "Icon32ListIconsChat",
            modifier = Modifier.size(128.dp),
        )
    }
}
