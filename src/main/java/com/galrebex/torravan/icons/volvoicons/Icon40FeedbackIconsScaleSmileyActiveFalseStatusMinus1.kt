/*
 * Builds the same 40 by 40 face layout as its sibling variant, but with a downturned curved mouth
 * and with eyes centred one unit lower, at y 20.5. The result is stored in a file-private lazy
 * holder. The extension property on the icon-set receiver builds that ImageVector on its first
 * read and then hands out the single cached instance. The preview composable renders it at 128 dp.
 * All four shapes share one solid fill and have no stroke.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The builder block runs once, on the first property read. Because the holder name is
 * file-private, it does not collide with identically named holders in sibling files.
 */
private val icon: Lazy<ImageVector> = lazy {
    // A 40-unit viewport mapped to 40 dp keeps path coordinates equal to dp at natural size.
    ImageVector.Builder(
        name = "Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus1",
        defaultWidth = 40.0.dp,
        defaultHeight = 40.0.dp,
        viewportWidth = 40.0f,
        viewportHeight = 40.0f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The mouth is a closed band 1 unit thick at its centre (26.124 - 25.124) that
                // bends into an arc. Its ends reach y 29, about 2.9 below the middle, and since y
                // grows downward the arc reads as a frown. The trace starts at the middle of the
                // lower edge and first runs out to the right end.
                moveTo(20.0f, 26.124f)
                curveTo(22.17f, 26.124f, 24.07f, 27.275f, 25.124f, 29.0f)
                // The right end cap is a short 45-degree diagonal, moving 0.724 right and 0.724
                // up, from the lower edge to the upper edge.
                lineTo(25.848f, 28.276f)
                curveTo(24.614f, 26.403f, 22.504f, 25.159f, 20.102f, 25.124f)
                // A 0.204-wide flat step joins the two halves of the upper edge at its top centre.
                // After that step, the upper edge continues to the left end at (14.151, 28.276).
                horizontalLineTo(19.898f)
                curveTo(17.496f, 25.159f, 15.386f, 26.403f, 14.151f, 28.276f)
                // The left end cap mirrors the right one. It drops back down to the lower edge at
                // (14.876, 29), and the next curve returns to the start point.
                lineTo(14.876f, 29.0f)
                curveTo(15.93f, 27.275f, 17.83f, 26.124f, 20.0f, 26.124f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        )

        addPath(
            pathData = PathBuilder().apply {
                // The left eye is a circle of radius 1.5 around (13.5, 20.5). Its control offset
                // of 0.828 is 1.5 times the cubic quarter-circle factor of about 0.552.
                moveTo(15.0f, 20.5f)
                curveTo(15.0f, 21.328f, 14.328f, 22.0f, 13.5f, 22.0f)
                curveTo(12.672f, 22.0f, 12.0f, 21.328f, 12.0f, 20.5f)
                curveTo(12.0f, 19.672f, 12.672f, 19.0f, 13.5f, 19.0f)
                curveTo(14.328f, 19.0f, 15.0f, 19.672f, 15.0f, 20.5f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        )

        addPath(
            pathData = PathBuilder().apply {
                // The right eye mirrors the left about x = 20, with centre (26.5, 20.5), and its
                // trace begins at the bottom point (26.5, 22).
                moveTo(26.5f, 22.0f)
                curveTo(27.328f, 22.0f, 28.0f, 21.328f, 28.0f, 20.5f)
                curveTo(28.0f, 19.672f, 27.328f, 19.0f, 26.5f, 19.0f)
                curveTo(25.672f, 19.0f, 25.0f, 19.672f, 25.0f, 20.5f)
                curveTo(25.0f, 21.328f, 25.672f, 22.0f, 26.5f, 22.0f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        )

        addPath(
            pathData = PathBuilder().apply {
                // The outer ring uses circles of radius 18 and 17 around (20, 20). The offsets
                // 9.941 and 9.389 are those radii times the same 0.552 factor.
                moveTo(38.0f, 20.0f)
                curveTo(38.0f, 29.941f, 29.941f, 38.0f, 20.0f, 38.0f)
                curveTo(10.059f, 38.0f, 2.0f, 29.941f, 2.0f, 20.0f)
                curveTo(2.0f, 10.059f, 10.059f, 2.0f, 20.0f, 2.0f)
                curveTo(29.941f, 2.0f, 38.0f, 10.059f, 38.0f, 20.0f)
                close()
                // The inner circle runs in the same direction as the outer one, so the EvenOdd
                // rule below is what cuts it out. With NonZero, this last-drawn path would become
                // a solid disc over the whole face.
                moveTo(37.0f, 20.0f)
                curveTo(37.0f, 29.389f, 29.389f, 37.0f, 20.0f, 37.0f)
                curveTo(10.611f, 37.0f, 3.0f, 29.389f, 3.0f, 20.0f)
                curveTo(3.0f, 10.611f, 10.611f, 3.0f, 20.0f, 3.0f)
                curveTo(29.389f, 3.0f, 37.0f, 10.611f, 37.0f, 20.0f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        )
    }.build()
}

/**
 * The getter returns the one lazily built instance, so every caller receives the same object.
 */
public val VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus1: ImageVector
    get() = icon.value

@Composable
fun Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus1Preview() {
    Column {
        // The name is passed as the content description. The material Icon's default
        // content-colour tint replaces the fill colour that the paths define.
        Icon(
            imageVector = VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus1,
            contentDescription = "Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus1",
            modifier = Modifier.size(128.0.dp)
        )
    }
}
