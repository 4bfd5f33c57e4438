/*
 * Builds a 32×32 vector image the first time it is read and returns that cached value through an
 * extension property on the icons object. The preview composable renders it at 128 dp. The shape
 * is one closed path that is outlined, not filled: its fill colour has zero alpha and it has a
 * 1-unit black stroke.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy

/**
 * The lazy value runs the builder once, and every read after that returns the same ImageVector.
 */
public val VolvoIcons.Icon32ListIconsService: ImageVector
    get() = serviceIcon.value

public val serviceIcon: Lazy<ImageVector> = lazy {
  Builder(
      name = "Icon32ListIconsService",
      defaultWidth = 32f.dp,
      defaultHeight = 32f.dp,
      viewportWidth = 32f,
      viewportHeight = 32f
  ).apply {
    // The stroke is centred on the path, so the line reaches 0.5 units on both sides of each
    // coordinate; miter joins are used unless their length passes 4 stroke widths.
    path(
        fill = SolidColor(Color(0x00000000)),
        fillAlpha = 1f,
        stroke = SolidColor(Color(0xFF000000)),
        strokeAlpha = 1f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = NonZero
    ) {
      // The outline traces a long bar running down to the bottom-right, with a notched round head
      // at the top-left.
      moveTo(14.751f, 10.743f)
      lineTo(14.653f, 11.037f)
      lineTo(14.872f, 11.256f)
      lineTo(28.537f, 24.922f)
      // The two rounded corners cap the bar's far end; from (28.537, 24.922) to (28.537, 27.043)
      // is 2.121 = 1.5·√2, which is the bar's width across the 45° diagonal.
      curveTo(29.123f, 25.507f, 29.123f, 26.457f, 28.537f, 27.043f)
      lineTo(27.048f, 28.532f)
      curveTo(26.463f, 29.118f, 25.513f, 29.118f, 24.927f, 28.532f)
      lineTo(11.263f, 14.867f)
      lineTo(11.043f, 14.648f)
      lineTo(10.75f, 14.747f)
      curveTo(8.528f, 15.494f, 5.978f, 14.983f, 4.21f, 13.214f)
      curveTo(2.224f, 11.228f, 1.824f, 8.256f, 3.01f, 5.873f)
      // The notch: straight cuts in from the head's rim, joined by an arc that wraps around about
      // (8.7, 8.7).
      lineTo(7.281f, 10.144f)
      curveTo(8.073f, 10.936f, 9.356f, 10.936f, 10.147f, 10.144f)
      curveTo(10.939f, 9.353f, 10.939f, 8.07f, 10.147f, 7.279f)
      lineTo(5.876f, 3.007f)
      curveTo(8.259f, 1.821f, 11.231f, 2.222f, 13.217f, 4.207f)
      curveTo(14.984f, 5.975f, 15.496f, 8.523f, 14.751f, 10.743f)
      close()
    }
  }.build()
}

@Preview @Composable
fun Icon32ListIconsServicePreview() {
  Column {
    Icon(
        imageVector = VolvoIcons.Icon32ListIconsService,
        contentDescription = "Icon32ListIconsService",
        modifier = Modifier.size(128.dp)
    )
  }
}
