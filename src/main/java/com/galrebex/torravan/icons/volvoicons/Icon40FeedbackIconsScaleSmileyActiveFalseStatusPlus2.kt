/*
 * Draws a 40-unit circular outline with a downward-bulging mouth and two upward-bulging eyes as a
 * Compose vector. The vector is built once and served through an extension property on VolvoIcons.
 * The lazy cachedIcon runs the builder on first read and returns that same ImageVector afterwards.
 * Four filled paths share one 40×40 viewport.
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
 * At 128dp the 40-unit viewport scales by 3.2, so each path unit is 3.2dp here.
 */
@Preview(showBackground = true)
@Composable
fun Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus2Preview() {
  Column {
    Icon(
      imageVector = VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus2,
      contentDescription = "Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus2",
      modifier = Modifier.size(128.dp)
    )
  }
}

/**
 * The receiver only namespaces the property; the getter ignores it.
 */
@Suppress("UnusedReceiverParameter")
public val VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus2: ImageVector
  get() = cachedIcon

/**
 * Being private and top-level, this name stays scoped to this file, so sibling icon files can
 * reuse it without a clash.
 */
private val cachedIcon: ImageVector by lazy {
  ImageVector.Builder(
    name = "Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus2",
    defaultWidth = 40.0.dp,
    defaultHeight = 40.0.dp,
    viewportWidth = 40.0f,
    viewportHeight = 40.0f
  ).apply {
    path(
      fill = SolidColor(Color(0xFF2A609D)),
      fillAlpha = 1.0f,
      stroke = null,
      strokeAlpha = 1.0f,
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.NonZero
    ) {
      // Lower half-disc of radius 5 centred on (20,25): two quarter-arcs down to (20,30) and back
      // up, then the flat top edge. The offset 2.761 is 5×0.5523, the usual cubic approximation of
      // a quarter circle.
      moveTo(25.0f, 25.0f)
      curveTo(25.0f, 27.761f, 22.761f, 30.0f, 20.0f, 30.0f)
      curveTo(17.239f, 30.0f, 15.0f, 27.761f, 15.0f, 25.0f)
      horizontalLineTo(25.0f)
      close()
    }
    path(
      fill = SolidColor(Color(0xFF2A609D)),
      fillAlpha = 1.0f,
      stroke = null,
      strokeAlpha = 1.0f,
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.NonZero
    ) {
      // Upper half-disc of radius 3 centred on (27,20), flat along y=20; 1.657 = 3×0.5523.
      moveTo(27.0f, 17.0f)
      curveTo(25.343f, 17.0f, 24.0f, 18.343f, 24.0f, 20.0f)
      horizontalLineTo(30.0f)
      curveTo(30.0f, 18.343f, 28.657f, 17.0f, 27.0f, 17.0f)
      close()
    }
    path(
      fill = SolidColor(Color(0xFF2A609D)),
      fillAlpha = 1.0f,
      stroke = null,
      strokeAlpha = 1.0f,
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.NonZero
    ) {
      // Same eye shape, centred on (13,20).
      moveTo(10.0f, 20.0f)
      curveTo(10.0f, 18.343f, 11.343f, 17.0f, 13.0f, 17.0f)
      curveTo(14.657f, 17.0f, 16.0f, 18.343f, 16.0f, 20.0f)
      horizontalLineTo(10.0f)
      close()
    }
    // EvenOdd makes this a ring. The outer (radius 18) and inner (radius 17) circles wind the same
    // way, so NonZero would fill the whole disc. EvenOdd fills only the 1-unit band between them.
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
      moveTo(38.0f, 20.0f)
      // 29.941 = 20 + 18×0.5523.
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
  }.build()
}
