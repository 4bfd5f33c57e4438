/*
 * Builds a 32 by 32 dp vector icon and exposes it through an extension property on VolvoIcons. The
 * lazy delegate assembles the ImageVector on the first read of that property and returns the same
 * instance on every later read, so the path building runs at most once. The drawing is one
 * outlined path with two closed subpaths: a many-sided outer contour and a circle at the center of
 * the viewport.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy
import kotlin.lazy

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still build the vector only
 * once. Viewport and default size are both 32, so one viewport unit equals one dp at default size.
 */
private val iconVectorLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon32ListIconsAppSettings",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // Every transform here is the identity (rotation 0, scale 1, translation 0), so the group
        // leaves the path coordinates exactly as written.
        group(
            rotate = 0f,
            pivotX = 0f,
            pivotY = 0f,
            scaleX = 1f,
            scaleY = 1f,
            translationX = 0f,
            translationY = 0f,
        ) {
            // The fill color has alpha 0x00 and paints nothing, so only the 1-unit black stroke
            // shows and the fill type has no visible effect. Miter joins with limit 4 keep the
            // outline's corners sharp.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer contour stays between 1.5 and 30.5 on both axes, alternating straight
                // runs with short steps and small curves, and returns to its start point (9.762,
                // 4.968) before close().
                moveTo(9.762f, 4.968f)
                lineTo(9.971f, 5.045f)
                lineTo(10.168f, 4.941f)
                curveTo(10.846f, 4.583f, 11.561f, 4.285f, 12.305f, 4.055f)
                lineTo(12.517f, 3.989f)
                lineTo(12.611f, 3.788f)
                lineTo(13.675f, 1.5f)
                horizontalLineTo(18.334f)
                lineTo(19.389f, 3.787f)
                lineTo(19.483f, 3.989f)
                lineTo(19.696f, 4.055f)
                curveTo(20.44f, 4.285f, 21.155f, 4.583f, 21.833f, 4.941f)
                lineTo(22.029f, 5.045f)
                lineTo(22.238f, 4.969f)
                lineTo(24.609f, 4.103f)
                lineTo(27.903f, 7.397f)
                lineTo(27.032f, 9.762f)
                lineTo(26.955f, 9.971f)
                lineTo(27.059f, 10.168f)
                curveTo(27.417f, 10.846f, 27.715f, 11.561f, 27.945f, 12.305f)
                lineTo(28.011f, 12.517f)
                lineTo(28.212f, 12.611f)
                lineTo(30.5f, 13.675f)
                verticalLineTo(18.334f)
                lineTo(28.213f, 19.389f)
                lineTo(28.011f, 19.483f)
                lineTo(27.945f, 19.696f)
                curveTo(27.715f, 20.44f, 27.417f, 21.155f, 27.059f, 21.833f)
                lineTo(26.955f, 22.029f)
                lineTo(27.031f, 22.238f)
                lineTo(27.897f, 24.609f)
                lineTo(24.603f, 27.903f)
                lineTo(22.238f, 27.032f)
                lineTo(22.029f, 26.955f)
                lineTo(21.832f, 27.059f)
                curveTo(21.154f, 27.417f, 20.439f, 27.715f, 19.695f, 27.945f)
                lineTo(19.483f, 28.011f)
                lineTo(19.389f, 28.212f)
                lineTo(18.325f, 30.5f)
                horizontalLineTo(13.666f)
                lineTo(12.61f, 28.213f)
                lineTo(12.517f, 28.01f)
                lineTo(12.304f, 27.945f)
                curveTo(11.56f, 27.715f, 10.845f, 27.417f, 10.167f, 27.059f)
                lineTo(9.971f, 26.955f)
                lineTo(9.762f, 27.031f)
                lineTo(7.391f, 27.897f)
                lineTo(4.097f, 24.603f)
                lineTo(4.968f, 22.238f)
                lineTo(5.045f, 22.029f)
                lineTo(4.941f, 21.832f)
                curveTo(4.583f, 21.154f, 4.285f, 20.439f, 4.055f, 19.695f)
                lineTo(3.989f, 19.483f)
                lineTo(3.788f, 19.389f)
                lineTo(1.5f, 18.325f)
                verticalLineTo(13.666f)
                lineTo(3.787f, 12.611f)
                lineTo(3.989f, 12.517f)
                lineTo(4.055f, 12.304f)
                curveTo(4.285f, 11.56f, 4.583f, 10.845f, 4.941f, 10.167f)
                lineTo(5.045f, 9.971f)
                lineTo(4.969f, 9.762f)
                lineTo(4.103f, 7.391f)
                lineTo(7.397f, 4.097f)
                lineTo(9.762f, 4.968f)
                close()
                // Four cubics trace a circle of radius 6.5 around (16, 16), passing through (16,
                // 22.5), (22.5, 16), (16, 9.5) and (9.5, 16). Each control point lies 3.59 from
                // its anchor, 3.59 / 6.5 ≈ 0.552 of the radius, the usual factor for a quarter
                // circle drawn with one cubic.
                moveTo(16.0f, 22.5f)
                curveTo(19.59f, 22.5f, 22.5f, 19.59f, 22.5f, 16.0f)
                curveTo(22.5f, 12.41f, 19.59f, 9.5f, 16.0f, 9.5f)
                curveTo(12.41f, 9.5f, 9.5f, 12.41f, 9.5f, 16.0f)
                curveTo(9.5f, 19.59f, 12.41f, 22.5f, 16.0f, 22.5f)
                close()
            }
        }
    }.build()
}

/**
 * Shows the icon at 128 dp, four times its 32 dp default, with the property name as content
 * description.
 */
@Composable
private fun Icon32ListIconsAppSettingsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsAppSettings,
            contentDescription = "Icon32ListIconsAppSettings",
            modifier = Modifier.size(128.dp)
        )
    }
}

/**
 * The first read triggers the lazy build; later reads only return the cached vector.
 */
public val VolvoIcons.Icon32ListIconsAppSettings: ImageVector
    get() = iconVectorLazy.value
