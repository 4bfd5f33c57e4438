/*
 * Defines a 40 by 40 vector face icon, a filled disc with two round holes and a curved slot, and
 * exposes it as an extension property on VolvoIcons. The private lazy holder builds the
 * ImageVector once, on the first read of that property, and every later read returns the same
 * instance. The preview composable reads the property, so rendering the preview is what triggers
 * the build in tooling.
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

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads from several threads still run
 * the builder block only once, and nothing is allocated until the property is first read.
 */
private val icon: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 40, so one path unit maps to 1 dp at the default size,
    // while at the 128 dp used by the preview each unit becomes 3.2 dp. Under even-odd fill the
    // eye and mouth subpaths become holes because each lies wholly inside the disc and crosses no
    // other subpath.
    ImageVector.Builder(
        name = "Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus1",
        defaultWidth = 40.0.dp,
        defaultHeight = 40.0.dp,
        viewportWidth = 40.0f,
        viewportHeight = 40.0f,
    ).apply {
        // One opaque fill draws everything. It covers a disc of radius 18 centred at (20,20) less
        // eyes of radius 1.5 at (13.5,20.5) and (26.5,20.5). It also omits a thin mouth band at y
        // 26.124 in the middle that drops to y 29 at both ends. Each circle uses four cubic curves
        // with control offset about 0.552 times the radius, for example 9.941 for 18. No stroke
        // brush is set, so cap, join and miter change nothing.
        path(
            fill = SolidColor(
                Color(
                    alpha = 255,
                    red = 42,
                    green = 96,
                    blue = 157,
                ),
            ),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineWidth = 0f,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            pathBuilder = {
                moveTo(20f, 38f)
                curveTo(29.941f, 38f, 38f, 29.941f, 38f, 20f)
                curveTo(38f, 10.059f, 29.941f, 2f, 20f, 2f)
                curveTo(10.059f, 2f, 2f, 10.059f, 2f, 20f)
                curveTo(2f, 29.941f, 10.059f, 38f, 20f, 38f)
                close()
                moveTo(13.5f, 22f)
                curveTo(14.328f, 22f, 15f, 21.328f, 15f, 20.5f)
                curveTo(15f, 19.672f, 14.328f, 19f, 13.5f, 19f)
                curveTo(12.672f, 19f, 12f, 19.672f, 12f, 20.5f)
                curveTo(12f, 21.328f, 12.672f, 22f, 13.5f, 22f)
                close()
                moveTo(20f, 26.124f)
                curveTo(22.17f, 26.124f, 24.07f, 27.275f, 25.124f, 29f)
                lineTo(25.848f, 28.276f)
                curveTo(24.614f, 26.403f, 22.504f, 25.159f, 20.102f, 25.124f)
                horizontalLineTo(19.898f)
                curveTo(17.496f, 25.159f, 15.386f, 26.403f, 14.151f, 28.276f)
                lineTo(14.876f, 29f)
                curveTo(15.93f, 27.275f, 17.83f, 26.124f, 20f, 26.124f)
                close()
                moveTo(28f, 20.5f)
                curveTo(28f, 21.328f, 27.328f, 22f, 26.5f, 22f)
                curveTo(25.672f, 22f, 25f, 21.328f, 25f, 20.5f)
                curveTo(25f, 19.672f, 25.672f, 19f, 26.5f, 19f)
                curveTo(27.328f, 19f, 28f, 19.672f, 28f, 20.5f)
                close()
            },
        )
    }.build()
}

/**
 * The getter only unwraps the cached value, so repeated reads return the same object and never
 * rebuild the paths.
 */
val VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus1: ImageVector
    get() = icon.value

@Preview
@Composable
fun Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus1Preview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Material Icon applies its default tint, taken from the current content color, over the
        // path's own fill, so the preview can differ from the color set in the builder. The
        // content description is just the icon name.
        Icon(
            imageVector = VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus1,
            contentDescription = "Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus1",
            modifier = Modifier.size(128.dp),
        )
    }
}
