/*
 * Draws a 24 by 24 vector icon of three horizontal slider bars, each with a ring-shaped knob, and
 * exposes it as an extension property on VolvoIcons. The vector is built once in a lazy holder,
 * and every read of the property returns that cached ImageVector. A private preview draws it at
 * 128 dp.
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
 * Kotlin's default lazy is synchronized, so the builder runs once, on the first read of the
 * property, even when first reads are concurrent.
 */
private val icon24ActionIconsFilterActiveTrueLazy: Lazy<ImageVector> = lazy {
      // Viewport and default size are both 24, so one path unit is one dp at default size.
      ImageVector.Builder(
        name = "Icon24ActionIconsFilterActiveTrue",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
      ).apply {
        // Top slider: a bar from x 2 to 22 between y 4 and 5, with a knob of outer radius 2.5
        // centred at (7.5, 4.5).
        path(
          fill = SolidColor(Color(0xFF000000)),
          stroke = null,
          fillAlpha = 1.0f,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.NonZero
        ) {
          // The bar meets the knob where the radius-2.5 circle crosses y 4 and y 5, half a unit
          // from centre: 7.5 plus the square root of 6.25 minus 0.25 is about 9.95, and 7.5 minus
          // it is 5.05.
          moveTo(9.95f, 4.0f)
          curveTo(9.718f, 2.859f, 8.709f, 2.0f, 7.5f, 2.0f)
          curveTo(6.291f, 2.0f, 5.282f, 2.859f, 5.05f, 4.0f)
          horizontalLineTo(2.0f)
          verticalLineTo(5.0f)
          horizontalLineTo(5.05f)
          curveTo(5.282f, 6.141f, 6.291f, 7.0f, 7.5f, 7.0f)
          curveTo(8.709f, 7.0f, 9.718f, 6.141f, 9.95f, 5.0f)
          horizontalLineTo(22.0f)
          verticalLineTo(4.0f)
          horizontalLineTo(9.95f)
          close()
          // This radius-1.5 circle runs right, bottom, left, top, opposite to the outline's right,
          // top, left, bottom, so NonZero leaves it unfilled and the knob is a ring.
          moveTo(9.0f, 4.5f)
          curveTo(9.0f, 5.328f, 8.328f, 6.0f, 7.5f, 6.0f)
          curveTo(6.672f, 6.0f, 6.0f, 5.328f, 6.0f, 4.5f)
          curveTo(6.0f, 3.672f, 6.672f, 3.0f, 7.5f, 3.0f)
          curveTo(8.328f, 3.0f, 9.0f, 3.672f, 9.0f, 4.5f)
          close()
        }
        // Same construction shifted down 7 units, with the knob at (16.5, 11.5).
        path(
          fill = SolidColor(Color(0xFF000000)),
          stroke = null,
          fillAlpha = 1.0f,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.NonZero
        ) {
          moveTo(18.95f, 11.0f)
          curveTo(18.718f, 9.859f, 17.709f, 9.0f, 16.5f, 9.0f)
          curveTo(15.29f, 9.0f, 14.282f, 9.859f, 14.05f, 11.0f)
          horizontalLineTo(2.0f)
          verticalLineTo(12.0f)
          horizontalLineTo(14.05f)
          curveTo(14.282f, 13.141f, 15.29f, 14.0f, 16.5f, 14.0f)
          curveTo(17.709f, 14.0f, 18.718f, 13.141f, 18.95f, 12.0f)
          horizontalLineTo(22.0f)
          verticalLineTo(11.0f)
          horizontalLineTo(18.95f)
          close()
          moveTo(18.0f, 11.5f)
          curveTo(18.0f, 12.328f, 17.328f, 13.0f, 16.5f, 13.0f)
          curveTo(15.672f, 13.0f, 15.0f, 12.328f, 15.0f, 11.5f)
          curveTo(15.0f, 10.672f, 15.672f, 10.0f, 16.5f, 10.0f)
          curveTo(17.328f, 10.0f, 18.0f, 10.672f, 18.0f, 11.5f)
          close()
        }
        // EvenOdd is needed here because this outline and its inner circle run in the same
        // direction; under NonZero the hole would fill in.
        path(
          fill = SolidColor(Color(0xFF000000)),
          stroke = null,
          fillAlpha = 1.0f,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.EvenOdd
        ) {
          // The outline runs bottom, right, top, left around a knob centred at (10.5, 18.5), the
          // reverse of the paths above.
          moveTo(8.05f, 19.0f)
          curveTo(8.282f, 20.141f, 9.291f, 21.0f, 10.5f, 21.0f)
          curveTo(11.71f, 21.0f, 12.718f, 20.141f, 12.95f, 19.0f)
          horizontalLineTo(22.0f)
          verticalLineTo(18.0f)
          horizontalLineTo(12.95f)
          curveTo(12.718f, 16.859f, 11.71f, 16.0f, 10.5f, 16.0f)
          curveTo(9.291f, 16.0f, 8.282f, 16.859f, 8.05f, 18.0f)
          horizontalLineTo(2.0f)
          verticalLineTo(19.0f)
          horizontalLineTo(8.05f)
          close()
          // The inner circle also runs bottom, right, top, left, so only EvenOdd counting makes it
          // a hole.
          moveTo(10.5f, 20.0f)
          curveTo(11.328f, 20.0f, 12.0f, 19.328f, 12.0f, 18.5f)
          curveTo(12.0f, 17.672f, 11.328f, 17.0f, 10.5f, 17.0f)
          curveTo(9.672f, 17.0f, 9.0f, 17.672f, 9.0f, 18.5f)
          curveTo(9.0f, 19.328f, 9.672f, 20.0f, 10.5f, 20.0f)
          close()
        }
      }.build()
    }

public val VolvoIcons.Icon24ActionIconsFilterActiveTrue: ImageVector
    get() {
        return icon24ActionIconsFilterActiveTrueLazy.value
    }

@Preview
@Composable
private fun Icon24ActionIconsFilterActiveTruePreview(): Unit {
  Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment =
      Alignment.CenterHorizontally) {
    // At 128 dp the viewport scales by about 5.33, so each 1-unit bar is about 5.3 dp thick.
    Icon(
      imageVector = VolvoIcons.Icon24ActionIconsFilterActiveTrue, contentDescription =
          "Icon24ActionIconsFilterActiveTrue",
      modifier = Modifier.size(128.dp)
    )
      }
}
