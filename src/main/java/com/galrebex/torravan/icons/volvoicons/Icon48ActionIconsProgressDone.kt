/*
 * Lazily builds one 48 by 48 vector icon from two paths that share one fill colour: a check mark
 * and a thin ring around it. The icon is exposed as an extension property on VolvoIcons, and a
 * composable at the end draws it at 128 dp.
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

val VolvoIcons.Icon48ActionIconsProgressDone: ImageVector
  get() = progressDoneIcon.value

/**
 * Kotlin's default lazy mode is synchronized, so concurrent first reads run the builder once and
 * share its result; every later read returns that same ImageVector.
 */
private val progressDoneIcon: Lazy<ImageVector> = lazy {
  // The viewport matches the default size, so one path unit is one dp at 48 dp; at the preview's
  // 128 dp each unit scales by about 2.67.
  ImageVector.Builder(
      name = "Icon48ActionIconsProgressDone",
      defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
      viewportWidth = 48.0f, viewportHeight = 48.0f
  ).apply {
    path(
        fill = SolidColor(Color(0xFF048220)),
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
    ) {
      // The check is a closed outline one unit thick. The vertex points at y 33.293 and 34.707
      // differ by 1.414, about the square root of two, which on 45 degree edges gives a
      // perpendicular width of 1.
      moveTo(36.354f, 19.354f)
      lineTo(35.646f, 18.646f)
      lineTo(21.0f, 33.293f)
      lineTo(12.854f, 25.146f)
      lineTo(12.146f, 25.854f)
      lineTo(21.0f, 34.707f)
      lineTo(36.354f, 19.354f)
      close()
    }
    // Outer and inner circle drawn in the same direction; EvenOdd leaves a ring
    path(
        fill = SolidColor(Color(0xFF048220)),
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd
    ) {
      // The outer circle has radius 21 around (24, 24). Its control offset 11.598 is 21 times
      // about 0.552, the usual cubic approximation of a quarter circle; the inner circle uses
      // radius 20, so the ring is one unit wide.
      moveTo(45.0f, 24.0f)
      curveTo(45.0f, 35.598f, 35.598f, 45.0f, 24.0f, 45.0f)
      curveTo(12.402f, 45.0f, 3.0f, 35.598f, 3.0f, 24.0f)
      curveTo(3.0f, 12.402f, 12.402f, 3.0f, 24.0f, 3.0f)
      curveTo(35.598f, 3.0f, 45.0f, 12.402f, 45.0f, 24.0f)
      close()
      moveTo(44.0f, 24.0f)
      curveTo(44.0f, 35.046f, 35.046f, 44.0f, 24.0f, 44.0f)
      curveTo(12.954f, 44.0f, 4.0f, 35.046f, 4.0f, 24.0f)
      curveTo(4.0f, 12.954f, 12.954f, 4.0f, 24.0f, 4.0f)
      curveTo(35.046f, 4.0f, 44.0f, 12.954f, 44.0f, 24.0f)
      close()
    }
  }.build()
}

@Composable
fun Icon48ActionIconsProgressDonePreview() {
  Column {
    Icon(
        imageVector = VolvoIcons.Icon48ActionIconsProgressDone,
        contentDescription = "Icon48ActionIconsProgressDone",
        modifier = Modifier.size(128.dp),
    )
  }
}
