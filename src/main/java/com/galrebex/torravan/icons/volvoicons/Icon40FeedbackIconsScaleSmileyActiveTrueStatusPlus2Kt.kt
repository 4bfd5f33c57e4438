/*
 * Lazily builds a 40 by 40 smiley icon and publishes it as a VolvoIcons extension property. The
 * icon is a blue disc whose half-disc eyes and wide open mouth are holes made by the even-odd fill
 * rule. A preview shows it at 128 dp.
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
 * The builder runs once, and the result is cached for every later access.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus2",
        defaultWidth = 40.dp,
        defaultHeight = 40.dp,
        viewportWidth = 40.0f,
        viewportHeight = 40.0f,
    ).apply {
        // EvenOdd leaves the nested subpaths unfilled, so the features show whatever lies behind
        // the icon.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This is the same outer disc, with radius 18 and centre (20, 20).
            moveTo(20.000f, 38.000f)
            curveTo(29.941f, 38.000f, 38.000f, 29.941f, 38.000f, 20.000f)
            curveTo(38.000f, 10.059f, 29.941f, 2.000f, 20.000f, 2.000f)
            curveTo(10.059f, 2.000f, 2.000f, 10.059f, 2.000f, 20.000f)
            curveTo(2.000f, 29.941f, 10.059f, 38.000f, 20.000f, 38.000f)
            close()
            // The left eye is the upper half of a radius-3 circle centred at (13, 20). It is
            // closed by a flat base along y = 20 from x = 10 to 16.
            moveTo(13.000f, 17.000f)
            curveTo(11.343f, 17.000f, 10.000f, 18.343f, 10.000f, 20.000f)
            horizontalLineTo(16.000f)
            curveTo(16.000f, 18.343f, 14.657f, 17.000f, 13.000f, 17.000f)
            close()
            // The right eye is the mirror of the left one, spanning x = 24 to 30.
            moveTo(24.000f, 20.000f)
            curveTo(24.000f, 18.343f, 25.343f, 17.000f, 27.000f, 17.000f)
            curveTo(28.657f, 17.000f, 30.000f, 18.343f, 30.000f, 20.000f)
            horizontalLineTo(24.000f)
            close()
            // The mouth is the lower half of a radius-5 circle centred at (20, 25). It reaches y =
            // 30 and is closed by a flat top edge.
            moveTo(25.000f, 25.000f)
            curveTo(25.000f, 27.761f, 22.761f, 30.000f, 20.000f, 30.000f)
            curveTo(17.239f, 30.000f, 15.000f, 27.761f, 15.000f, 25.000f)
            horizontalLineTo(25.000f)
            close()
        }
    }.build()
}

/**
 * Property access goes through the shared lazy instance.
 */
val VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus2: ImageVector by iconLazy

@Preview(showBackground = false)
@Composable
private fun Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus2Preview() {
    Column(modifier = Modifier) {
        // contentDescription repeats the icon's name for accessibility in the preview.
        Icon(
            imageVector = VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus2,
            contentDescription = "Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus2",
            modifier = Modifier.size(128.dp),
        )
    }
}
