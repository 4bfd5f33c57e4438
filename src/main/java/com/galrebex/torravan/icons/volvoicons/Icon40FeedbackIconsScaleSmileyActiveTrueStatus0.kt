/*
 * Draws a 40-unit filled disc with two round eyes and a bar mouth cut out of it, as a Compose
 * vector. It is built lazily once and returned by an extension property on VolvoIcons. One EvenOdd
 * path holds every shape, so the inner shapes are holes showing what lies beneath.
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

@Preview(showBackground = true)
@Composable
fun Icon40FeedbackIconsScaleSmileyActiveTrueStatus0Preview() {
  Column {
    Icon(
      imageVector = VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveTrueStatus0,
      contentDescription = "Icon40FeedbackIconsScaleSmileyActiveTrueStatus0",
      modifier = Modifier.size(128.dp)
    )
  }
}

/**
 * The receiver is unused; every read returns the same cached instance.
 */
@Suppress("UnusedReceiverParameter")
public val VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveTrueStatus0: ImageVector
  get() = cachedIcon

private val cachedIcon: ImageVector by lazy {
  ImageVector.Builder(
    name = "Icon40FeedbackIconsScaleSmileyActiveTrueStatus0",
    defaultWidth = 40.0.dp,
    defaultHeight = 40.0.dp,
    viewportWidth = 40.0f,
    viewportHeight = 40.0f
  ).apply {
    // Under EvenOdd each inner subpath sits inside the disc, so it stays unfilled whatever its
    // drawing direction.
    path(
      fill = SolidColor(Color(0xFF2A609D)),
      fillAlpha = 1.0f,
      stroke = null,
      strokeAlpha = 1.0f,
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.EvenOdd
    ) {
      moveTo(20.0f, 38.0f)
      curveTo(29.941f, 38.0f, 38.0f, 29.941f, 38.0f, 20.0f)
      curveTo(38.0f, 10.059f, 29.941f, 2.0f, 20.0f, 2.0f)
      curveTo(10.059f, 2.0f, 2.0f, 10.059f, 2.0f, 20.0f)
      curveTo(2.0f, 29.941f, 10.059f, 38.0f, 20.0f, 38.0f)
      close()
      // Eye hole: radius-1.5 circle centred on (13.5,19.5); 0.828 = 1.5×0.5523.
      moveTo(13.5f, 21.0f)
      curveTo(14.328f, 21.0f, 15.0f, 20.328f, 15.0f, 19.5f)
      curveTo(15.0f, 18.672f, 14.328f, 18.0f, 13.5f, 18.0f)
      curveTo(12.672f, 18.0f, 12.0f, 18.672f, 12.0f, 19.5f)
      curveTo(12.0f, 20.328f, 12.672f, 21.0f, 13.5f, 21.0f)
      close()
      // Mouth hole: a 10×1 rectangle spanning x 15–25, y 27–28.
      moveTo(25.0f, 28.0f)
      verticalLineTo(27.0f)
      horizontalLineTo(15.0f)
      verticalLineTo(28.0f)
      horizontalLineTo(25.0f)
      close()
      // Second eye hole, centred on (26.5,19.5).
      moveTo(28.0f, 19.5f)
      curveTo(28.0f, 20.328f, 27.328f, 21.0f, 26.5f, 21.0f)
      curveTo(25.672f, 21.0f, 25.0f, 20.328f, 25.0f, 19.5f)
      curveTo(25.0f, 18.672f, 25.672f, 18.0f, 26.5f, 18.0f)
      curveTo(27.328f, 18.0f, 28.0f, 18.672f, 28.0f, 19.5f)
      close()
    }
  }.build()
}
