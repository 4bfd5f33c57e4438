/*
 * Builds a 32 by 32 dp solid black icon from one path and exposes it as a lazily built, cached
 * extension property on VolvoIcons. The path is a series of closed subpaths: a triangular outline
 * on top, six vertical bars in three pairs, and two horizontal strips below, with the even-odd
 * rule turning the second subpath into a hole.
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
import kotlin.Lazy
import kotlin.lazy

private val iconVectorLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon32ListIconsBank",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // With no stroke, the shape comes only from the fill. The bars and strips don't overlap,
        // so each lies inside exactly one subpath and is filled.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer top boundary: (28, 12) up to (28, 10), to the apex (16, 4), down to (4, 10)
            // and (4, 12), then back along y = 12.
            moveTo(28.0f, 12.0f)
            verticalLineTo(10.0f)
            lineTo(16.0f, 4.0f)
            lineTo(4.0f, 10.0f)
            verticalLineTo(12.0f)
            horizontalLineTo(28.0f)
            close()
            // This contour lies 1 unit inside the outer one, and both run their bottom edge left
            // to right. Under NonZero it would count twice and stay filled; EvenOdd counts 2 as
            // even and leaves it empty, so a 1-unit band remains.
            moveTo(5.0f, 11.0f)
            horizontalLineTo(27.0f)
            verticalLineTo(10.618f)
            lineTo(16.0f, 5.118f)
            lineTo(5.0f, 10.618f)
            verticalLineTo(11.0f)
            close()
            // Strip 22 units wide at y 25 to 26, just below the bars.
            moveTo(5.0f, 25.0f)
            verticalLineTo(26.0f)
            horizontalLineTo(27.0f)
            verticalLineTo(25.0f)
            horizontalLineTo(5.0f)
            close()
            // Each bar is 1 unit wide and spans y 13 to 24, between the top shape and the strip;
            // the pairs start at x 7, 14.5 and 22.
            moveTo(7.0f, 13.0f)
            horizontalLineTo(8.0f)
            verticalLineTo(24.0f)
            horizontalLineTo(7.0f)
            verticalLineTo(13.0f)
            close()
            moveTo(10.0f, 24.0f)
            horizontalLineTo(9.0f)
            verticalLineTo(13.0f)
            horizontalLineTo(10.0f)
            verticalLineTo(24.0f)
            close()
            moveTo(14.5f, 24.0f)
            horizontalLineTo(15.5f)
            verticalLineTo(13.0f)
            horizontalLineTo(14.5f)
            verticalLineTo(24.0f)
            close()
            moveTo(17.5f, 24.0f)
            horizontalLineTo(16.5f)
            verticalLineTo(13.0f)
            horizontalLineTo(17.5f)
            verticalLineTo(24.0f)
            close()
            moveTo(22.0f, 24.0f)
            horizontalLineTo(23.0f)
            verticalLineTo(13.0f)
            horizontalLineTo(22.0f)
            verticalLineTo(24.0f)
            close()
            moveTo(25.0f, 24.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(13.0f)
            horizontalLineTo(25.0f)
            verticalLineTo(24.0f)
            close()
            // Lowest strip, y 27 to 28, from x 4 to 27.963.
            moveTo(4.0f, 28.0f)
            verticalLineTo(27.0f)
            horizontalLineTo(27.963f)
            verticalLineTo(28.0f)
            horizontalLineTo(4.0f)
            close()
        }
    }.build()
}

@Composable
private fun Icon32ListIconsBankPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsBank,
            contentDescription = "Icon32ListIconsBank",
            modifier = Modifier.size(128.dp)
        )
    }
}

/**
 * The first read builds the vector; later reads return the cached instance.
 */
public val VolvoIcons.Icon32ListIconsBank: ImageVector
    get() = iconVectorLazy.value
