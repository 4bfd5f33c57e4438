/*
 * Builds a 40×40 vector icon of a circular face outline with two small round eyes and a thin
 * upward-curving smile band, all in one solid fill. Access goes through the extension property,
 * which reads the lazy holder, so the builder runs on first use and later reads return the same
 * ImageVector. The preview composable only displays the icon in the IDE.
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
 * The receiver only namespaces the property, and the getter never uses it.
 */
@Suppress("UnusedReceiverParameter")
public val VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1: ImageVector
  get() = icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1Lazy.value

/**
 * lazy uses synchronized initialization by default, so path construction happens once even when
 * first reads are concurrent.
 */
val icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1Lazy: Lazy<ImageVector> =
    lazy {
  // The viewport equals the default size, so coordinates map one-to-one to dp at 40dp.
  ImageVector.Builder(
          name = "Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1",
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
          // Draws a closed band about one unit thick. The inner arc runs from (20, 28) to (25.124,
          // 25.123), and a diagonal step of about 0.72 on each axis reaches the outer arc. The
          // outer arc returns across the bottom at y ≈ 29, and a matching step on the left rejoins
          // the start.
          moveTo(20.0f, 28.0f)
          curveTo(22.17f, 28.0f, 24.07f, 26.849f, 25.124f, 25.123f)
          lineTo(25.848f, 25.848f)
          curveTo(24.614f, 27.721f, 22.504f, 28.965f, 20.102f, 28.999f)
          // This 0.204-wide flat segment at the lowest point joins the two outer arcs.
          horizontalLineTo(19.898f)
          curveTo(17.496f, 28.965f, 15.386f, 27.721f, 14.151f, 25.848f)
          lineTo(14.876f, 25.123f)
          curveTo(15.93f, 26.849f, 17.83f, 28.0f, 20.0f, 28.0f)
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
          // Draws a full circle of radius 1.5 at (13.5, 19.5) from four cubic quarter arcs. The
          // offset 0.828 is 1.5 × 0.5523, which gives control points such as 14.328.
          moveTo(15.0f, 19.5f)
          curveTo(15.0f, 20.328f, 14.328f, 21.0f, 13.5f, 21.0f)
          curveTo(12.672f, 21.0f, 12.0f, 20.328f, 12.0f, 19.5f)
          curveTo(12.0f, 18.672f, 12.672f, 18.0f, 13.5f, 18.0f)
          curveTo(14.328f, 18.0f, 15.0f, 18.672f, 15.0f, 19.5f)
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
          // Draws the same circle at (26.5, 19.5), starting at its bottom point rather than its
          // right one.
          moveTo(26.5f, 21.0f)
          curveTo(27.328f, 21.0f, 28.0f, 20.328f, 28.0f, 19.5f)
          curveTo(28.0f, 18.672f, 27.328f, 18.0f, 26.5f, 18.0f)
          curveTo(25.672f, 18.0f, 25.0f, 18.672f, 25.0f, 19.5f)
          curveTo(25.0f, 20.328f, 25.672f, 21.0f, 26.5f, 21.0f)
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
          // Draws outer radius-18 and inner radius-17 circles around (20, 20) in the same
          // direction. EvenOdd fills only the 1-unit ring between them, while NonZero would fill
          // the inner disc as well. The control offsets 9.941 and 9.389 are 18 × 0.5523 and 17 ×
          // 0.5523.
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

/**
 * Renders at 128dp, which is 3.2 times the 40-unit viewport.
 */
@Preview(showBackground = true)
@Composable
fun Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1Preview() {
  Column {
    Icon(
        imageVector = VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1,
        contentDescription = "Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1",
        modifier = Modifier.size(128.dp),
    )
  }
}
