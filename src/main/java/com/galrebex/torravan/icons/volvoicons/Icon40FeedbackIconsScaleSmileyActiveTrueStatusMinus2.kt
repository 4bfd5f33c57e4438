/*
 * Builds a second 40 by 40 face icon with the same disc and fill as its neighbour but with
 * half-disc eyes and mouth, and exposes it through an extension property on VolvoIcons. A private
 * lazy value creates the ImageVector on the first property read and caches it, and the preview
 * composable renders it at 128 dp.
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
 * Only the first access runs the builder block; the getter below returns the cached instance
 * afterwards.
 */
private val icon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus2",
        defaultWidth = 40.0.dp,
        defaultHeight = 40.0.dp,
        viewportWidth = 40.0f,
        viewportHeight = 40.0f,
    ).apply {
        // Even-odd fill turns each inner subpath into a hole, since each lies inside the radius 18
        // disc without touching another. The eyes are lower half-discs of radius 3 centred at
        // (13,19) and (27,19), with the flat edge on y 19 and the lowest point at y 22. The mouth
        // is an upper half-disc of radius 5 centred at (20,30) that rises to y 25. Control offsets
        // are 0.552 times the radius, giving 1.657 for 3 and 2.761 for 5.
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
                moveTo(13f, 22f)
                curveTo(14.657f, 22f, 16f, 20.657f, 16f, 19f)
                horizontalLineTo(10f)
                curveTo(10f, 20.657f, 11.343f, 22f, 13f, 22f)
                close()
                moveTo(30f, 19f)
                curveTo(30f, 20.657f, 28.657f, 22f, 27f, 22f)
                curveTo(25.343f, 22f, 24f, 20.657f, 24f, 19f)
                horizontalLineTo(30f)
                close()
                moveTo(15f, 30f)
                curveTo(15f, 27.239f, 17.239f, 25f, 20f, 25f)
                curveTo(22.761f, 25f, 25f, 27.239f, 25f, 30f)
                horizontalLineTo(15f)
                close()
            },
        )
    }.build()
}

val VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus2: ImageVector
    get() = icon.value

@Preview
@Composable
fun Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus2Preview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The default tint of Icon replaces the fill color, so the preview shows the shape rather
        // than the builder's color.
        Icon(
            imageVector = VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus2,
            contentDescription = "Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus2",
            modifier = Modifier.size(128.dp),
        )
    }
}
