/*
 * Builds a 24 by 24 vector icon out of five filled paths the first time it is read, caches it, and
 * exposes it as an extension property on VolvoIcons. Each path holds two nested closed outlines
 * one unit apart and is filled with the even-odd rule, so only the band between them is painted
 * and the shapes come out as outlines. A private composable draws the icon at 128dp through the
 * same property that callers use.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Name: Icon24ChinaAppSpecificIconsColour
 * Size: 24dp
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    // The viewport equals the default size, so at 24dp one path unit maps to one dp, and larger
    // sizes scale every coordinate by the same factor.
    ImageVector.Builder(
        name = "Icon24ChinaAppSpecificIconsColour",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Because stroke is null, the stroke cap, join, miter and alpha values have no visible
        // effect, and only the even-odd fill decides what is painted.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            // This is the inner outline. It runs right from (4.199, 14.003) to 10.091 and bends
            // down into the notch at the bottom. From (11.932, 21.803) it sweeps round through x
            // 21.799, y 2.203 and x 2.199, then curves back to its start.
            moveTo(4.199f, 14.003f)
            horizontalLineTo(10.091f)
            curveTo(11.366f, 14.003f, 12.399f, 15.037f, 12.399f, 16.312f)
            curveTo(12.399f, 16.871f, 12.196f, 17.411f, 11.828f, 17.832f)
            // A straight segment between the two rounded parts of the notch, so the tab narrows
            // from about 11.8 to 10.7 along x.
            lineTo(10.699f, 19.122f)
            curveTo(10.441f, 19.416f, 10.299f, 19.795f, 10.299f, 20.186f)
            curveTo(10.299f, 21.071f, 11.031f, 21.803f, 11.932f, 21.803f)
            curveTo(17.353f, 21.803f, 21.799f, 17.407f, 21.799f, 12.003f)
            curveTo(21.799f, 6.591f, 17.412f, 2.203f, 11.999f, 2.203f)
            curveTo(6.587f, 2.203f, 2.199f, 6.591f, 2.199f, 12.003f)
            curveTo(2.199f, 13.108f, 3.095f, 14.003f, 4.199f, 14.003f)
            close()
            // The outer outline follows the inner one a unit further out, for example starting at
            // y 15.003 instead of 14.003 and reaching x 22.799 instead of 21.799, which leaves a
            // band one unit thick.
            moveTo(4.199f, 15.003f)
            horizontalLineTo(10.091f)
            curveTo(10.813f, 15.003f, 11.399f, 15.589f, 11.399f, 16.312f)
            curveTo(11.399f, 16.628f, 11.284f, 16.935f, 11.075f, 17.173f)
            lineTo(9.947f, 18.463f)
            curveTo(9.529f, 18.94f, 9.299f, 19.552f, 9.299f, 20.186f)
            curveTo(9.299f, 21.632f, 10.487f, 22.803f, 11.932f, 22.803f)
            curveTo(17.897f, 22.803f, 22.799f, 17.968f,
                22.799f, 12.003f
            )
            curveTo(22.799f, 6.038f,
                17.964f, 1.203f, 11.999f, 1.203f
            )
            curveTo(6.035f, 1.203f, 1.199f, 6.038f, 1.199f, 12.003f)
            curveTo(1.199f, 13.66f, 2.542f, 15.003f, 4.199f, 15.003f)
            close()
        }
        // A ring centred at (11.898, 5.602), made of two circles that are each drawn as four
        // quarter curves.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            // The inner circle has radius 1: its bottom point 6.602 and top point 4.602 sit 1 unit
            // from the centre's y of 5.602.
            moveTo(11.898f, 6.602f)
            curveTo(12.451f, 6.602f, 12.898f, 6.154f,
                12.898f, 5.602f
            )
            curveTo(12.898f, 5.049f, 12.451f, 4.602f, 11.898f, 4.602f)
            curveTo(11.346f, 4.602f, 10.898f, 5.049f, 10.898f, 5.602f)
            curveTo(10.898f, 6.154f, 11.346f, 6.602f, 11.898f, 6.602f)
            close()
            // The outer circle has radius 2, since 7.602 − 5.602 = 2, so even-odd fill leaves a
            // ring 1 unit wide. If both contours had the same radius, nothing would be painted.
            moveTo(11.898f, 7.602f)
            curveTo(13.003f, 7.602f, 13.898f, 6.706f, 13.898f, 5.602f)
            curveTo(13.898f, 4.497f, 13.003f, 3.602f, 11.898f, 3.602f)
            curveTo(10.794f, 3.602f, 9.898f, 4.497f, 9.898f, 5.602f)
            curveTo(9.898f, 6.706f, 10.794f, 7.602f, 11.898f, 7.602f)
            close()
        }
        // The same ring shape, with inner radius 1 and outer radius 2, centred at (17.301, 8.602).
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            moveTo(17.301f, 9.602f)
            curveTo(17.853f, 9.602f, 18.301f, 9.154f,
                18.301f, 8.602f
            )
            curveTo(18.301f, 8.049f,
                17.853f, 7.602f, 17.301f, 7.602f
            )
            curveTo(16.749f, 7.602f, 16.301f, 8.049f,
                16.301f, 8.602f
            )
            curveTo(16.301f, 9.154f, 16.749f, 9.602f, 17.301f, 9.602f)
            close()
            moveTo(17.301f, 10.602f)
            curveTo(18.405f, 10.602f, 19.301f, 9.706f,
                19.301f, 8.602f
            )
            curveTo(19.301f, 7.497f, 18.405f, 6.602f, 17.301f, 6.602f)
            curveTo(16.196f, 6.602f, 15.301f, 7.497f,
                15.301f, 8.602f
            )
            curveTo(15.301f, 9.706f,
                16.196f, 10.602f, 17.301f, 10.602f
            )
            close()
        }
        // The same ring centred at (6.5, 8.602), the mirror of the previous ring across x ≈ 11.9.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            moveTo(6.5f, 9.602f)
            curveTo(7.052f, 9.602f, 7.5f, 9.154f,
                7.5f, 8.602f
            )
            curveTo(7.5f, 8.049f,
                7.052f, 7.602f, 6.5f, 7.602f
            )
            curveTo(5.948f, 7.602f, 5.5f, 8.049f,
                5.5f, 8.602f
            )
            curveTo(5.5f, 9.154f, 5.948f, 9.602f, 6.5f, 9.602f)
            close()
            moveTo(6.5f, 10.602f)
            curveTo(7.605f, 10.602f, 8.5f, 9.706f,
                8.5f, 8.602f
            )
            curveTo(8.5f, 7.497f, 7.605f, 6.602f, 6.5f, 6.602f)
            curveTo(5.395f, 6.602f, 4.5f, 7.497f,
                4.5f, 8.602f
            )
            curveTo(4.5f, 9.706f, 5.395f, 10.602f, 6.5f, 10.602f)
            close()
        }
        // The same ring centred at (17.301, 14.898), directly below the ring at (17.301, 8.602).
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            moveTo(17.301f, 15.898f)
            curveTo(17.853f, 15.898f, 18.301f, 15.451f,
                18.301f, 14.898f
            )
            curveTo(18.301f, 14.346f,
                17.853f, 13.898f, 17.301f, 13.898f
            )
            curveTo(16.749f, 13.898f, 16.301f, 14.346f,
                16.301f, 14.898f
            )
            curveTo(16.301f, 15.451f,
                16.749f, 15.898f, 17.301f, 15.898f
            )
            close()
            moveTo(17.301f, 16.898f)
            curveTo(18.405f, 16.898f, 19.301f, 16.003f,
                19.301f, 14.898f
            )
            curveTo(19.301f, 13.794f, 18.405f, 12.898f, 17.301f, 12.898f)
            curveTo(16.196f, 12.898f, 15.301f, 13.794f,
                15.301f, 14.898f
            )
            curveTo(15.301f, 16.003f,
                16.196f, 16.898f, 17.301f, 16.898f
            )
            close()
        }
    }.build()
}

/**
 * The first read runs the builder above, and every later read returns the cached ImageVector that
 * Kotlin's lazy holds, so the paths are never rebuilt.
 */
public val VolvoIcons.Icon24ChinaAppSpecificIconsColour: ImageVector get() = iconLazy.value

/**
 * Renders the icon once at a large size so its shapes can be checked by eye.
 */
@Composable
private fun Icon24ChinaAppSpecificIconsColourPreview() {
    Column {
        // Material Icon tints the vector with the current content colour by default, so the black
        // fill set on the paths is replaced by that tint.
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsColour,
            contentDescription = "Icon24ChinaAppSpecificIconsColour",
            modifier = Modifier.size(128.dp),
        )
    }
}
