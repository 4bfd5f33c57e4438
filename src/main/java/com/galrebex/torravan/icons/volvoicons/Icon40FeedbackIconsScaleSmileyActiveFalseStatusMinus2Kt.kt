/*
 * Builds a 40×40 vector icon of a circular face outline with two half-disc eyes and a dome-shaped
 * mouth, all filled with one solid color. The extension property reads the lazy holder, so the
 * builder runs only on first access and every later read returns the same ImageVector. The preview
 * composable only shows the icon in the IDE.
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
 * The VolvoIcons receiver only namespaces the property, and the getter never reads it, hence the
 * suppression.
 */
@Suppress("UnusedReceiverParameter")
public val VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2: ImageVector
  get() = icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2Lazy.value

/**
 * Kotlin's lazy is synchronized by default, so concurrent first reads still run the builder once.
 */
val icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2Lazy: Lazy<ImageVector> =
    lazy {
  // The viewport matches the default size, so one path unit is one dp at 40dp, and the 128dp
  // preview scales each unit by 3.2.
  ImageVector.Builder(
          name = "Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2",
          defaultWidth = 40.0.dp,
          defaultHeight = 40.0.dp,
          viewportWidth = 40.0f,
          viewportHeight = 40.0f,
      )
      .apply {
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
          // Draws a half-disc of radius 5 centered at (20, 30): the two cubic arcs rise to (20,
          // 25), and the horizontal line forms the flat bottom edge.
          moveTo(15.0f, 30.0f)
          // The control offsets of 2.761 are 5 × 0.5523, the usual cubic factor for approximating
          // a quarter circle.
          curveTo(15.0f, 27.239f, 17.239f, 25.0f, 20.0f, 25.0f)
          curveTo(22.761f, 25.0f, 25.0f, 27.239f, 25.0f, 30.0f)
          horizontalLineTo(15.0f)
          close()
        }
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
          // Draws a half-disc of radius 3 centered at (27, 19), lying below y = 19 because y grows
          // downward. The value 20.657 is 19 + 3 × 0.5523.
          moveTo(27.0f, 22.0f)
          curveTo(28.657f, 22.0f, 30.0f, 20.657f, 30.0f, 19.0f)
          horizontalLineTo(24.0f)
          curveTo(24.0f, 20.657f, 25.343f, 22.0f, 27.0f, 22.0f)
          close()
        }
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
          // Mirrors the previous shape, centered at (13, 19).
          moveTo(16.0f, 19.0f)
          curveTo(16.0f, 20.657f, 14.657f, 22.0f, 13.0f, 22.0f)
          curveTo(11.343f, 22.0f, 10.0f, 20.657f, 10.0f, 19.0f)
          horizontalLineTo(16.0f)
          close()
        }
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
          // Draws two concentric circles around (20, 20), of radius 18 and then 17, in the same
          // direction. EvenOdd fills only the 1-unit band between them, where NonZero would fill
          // the whole disc.
          moveTo(38.0f, 20.0f)
          curveTo(38.0f, 29.941f, 29.941f, 38.0f, 20.0f, 38.0f)
          curveTo(10.059f, 38.0f, 2.0f, 29.941f, 2.0f, 20.0f)
          curveTo(2.0f, 10.059f, 10.059f, 2.0f, 20.0f, 2.0f)
          curveTo(29.941f, 2.0f, 38.0f, 10.059f, 38.0f, 20.0f)
          close()
          moveTo(37.0f, 20.0f)
          curveTo(37.0f, 29.389f, 29.389f, 37.0f, 20.0f, 37.0f)
          curveTo(10.611f, 37.0f, 3.0f, 29.389f, 3.0f, 20.0f)
          curveTo(3.0f, 10.611f, 10.611f, 3.0f, 20.0f, 3.0f)
          curveTo(29.389f, 3.0f, 37.0f, 10.611f, 37.0f, 20.0f)
          close()
        }
      }
      .build()
}

@Preview(showBackground = true)
@Composable
fun Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2Preview() {
  Column {
    Icon(
        imageVector = VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2,
        contentDescription = "Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2",
        modifier = Modifier.size(128.dp),
    )
  }
}
