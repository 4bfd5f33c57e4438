/*
 * Draws a power-symbol icon as a 24 by 24 vector and exposes it through an extension property,
 * with a 128 dp preview. The symbol has two black filled paths with no stroke. The first is a
 * single closed contour that traces a ring with a gap at the top. The second is a bar that drops
 * through that gap to the centre.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate builds the ImageVector once, on its first read, and then reuses it for every
 * later read.
 */
private val engineStartIcon by lazy {
        ImageVector.Builder(
                name = "Icon24WidgetIconsEngineStart",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
        ).apply {
                path(
                        fill = SolidColor(Color.Black),
                        stroke = null,
                        strokeLineWidth = 0f,
                        pathFillType = PathFillType.EvenOdd
                ) {
                        // The ring of the power symbol.
                        moveTo(6.34f, 2.566f)
                        // The outer arc has radius 11 around (12, 12). It starts at (6.34, 2.566),
                        // which is 5.66 across and 9.434 up from the centre, and sweeps down
                        // through (1, 12) and (12, 23).
                        curveTo(3.14f, 4.49f, 1f, 7.995f, 1f, 12f)
                        curveTo(1f, 18.075f, 5.925f, 23f, 12f, 23f)
                        curveTo(18.075f, 23f, 23f, 18.075f, 23f, 12f)
                        curveTo(23f, 7.995f, 20.86f, 4.49f, 17.66f, 2.566f)
                        // This step moves 1 unit inward to the inner arc of radius 10, at (17.146,
                        // 3.424). The arc then returns the other way, so the filled area is a
                        // 1-unit band around the ring.
                        lineTo(17.146f, 3.424f)
                        curveTo(20.054f, 5.173f, 22f, 8.359f, 22f, 12f)
                        curveTo(22f, 17.523f, 17.523f, 22f, 12f, 22f)
                        curveTo(6.477f, 22f, 2f, 17.523f, 2f, 12f)
                        curveTo(2f, 8.359f, 3.946f, 5.173f, 6.854f, 3.424f)
                        lineTo(6.34f, 2.566f)
                        close()
                }
                path(
                        fill = SolidColor(Color.Black),
                        stroke = null,
                        strokeLineWidth = 0f,
                        pathFillType = PathFillType.EvenOdd
                ) {
                        // The vertical bar of the power symbol.
                        moveTo(11.5f, 12f)
                        // The bar is 1 unit wide, from x 11.5 to 12.5, and runs from the top edge
                        // at y 1 down to the centre at y 12.
                        verticalLineTo(1f)
                        horizontalLineTo(12.5f)
                        verticalLineTo(12f)
                        horizontalLineTo(11.5f)
                        close()
                }
        }.build()
}

/**
 * Each read returns the lazily built instance, so callers share a single ImageVector.
 */
public val VolvoIcons.Icon24WidgetIconsEngineStart: ImageVector
        get() = engineStartIcon

@Preview
@Composable
private fun Icon24WidgetIconsEngineStartPreview() {
        Column(modifier = Modifier) {
                Icon(
                        VolvoIcons.Icon24WidgetIconsEngineStart,
                        "Icon24WidgetIconsEngineStart",
                        modifier = Modifier.size(128.dp)
                )
        }
}
