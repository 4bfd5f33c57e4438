/*
 * Builds a 24 by 24 envelope icon from a single even-odd path and exposes it lazily as an
 * extension property on VolvoIcons. The vector is created on the first read and reused afterwards,
 * and a 128dp preview shows it in the IDE.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy

/**
 * Built once on the first access to the property below, then cached.
 */
val Icon24ListIconsSupportEmailLazy: Lazy<ImageVector> = lazy {
  Builder(
    name = "Icon24ListIconsSupportEmail", defaultWidth = 24.0.dp, defaultHeight =
    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
  ).apply {
      // The three contours overlap. With even-odd filling, the two inner ones are cut out of the
      // outer rectangle, and the strips left between them form the envelope's border and its flap
      // lines.
      path(
        fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
        4.0f, pathFillType = EvenOdd
      ) {
          // Outer rectangle from (1, 5) to (23, 19), the filled base that the next two contours
          // cut into.
          moveTo(1.0f, 5.0f)
          horizontalLineTo(23.0f)
          verticalLineTo(19.0f)
          horizontalLineTo(1.0f)
          verticalLineTo(5.0f)
          close()
          // Downward triangle under the top edge. Its tip is rounded by the curve near y 14.18,
          // and it becomes the hole above the flap's V.
          moveTo(21.255f, 6.0f)
          horizontalLineTo(2.74f)
          lineTo(10.019f, 13.103f)
          curveTo(11.12f, 14.177f, 12.876f, 14.177f, 13.977f, 13.103f)
          lineTo(21.255f, 6.0f)
          close()
          // The lower hole, bordered by the flap's V at the top and by the diagonal lines toward
          // the bottom corners.
          moveTo(2.0f, 6.675f)
          verticalLineTo(17.322f)
          lineTo(6.389f, 13.041f)
          lineTo(7.087f, 13.756f)
          lineTo(2.737f, 18.0f)
          horizontalLineTo(21.258f)
          lineTo(16.908f, 13.756f)
          lineTo(17.607f, 13.041f)
          lineTo(22.0f, 17.327f)
          verticalLineTo(6.671f)
          lineTo(14.675f, 13.818f)
          curveTo(13.186f, 15.272f, 10.81f, 15.272f, 9.321f, 13.819f)
          lineTo(2.0f, 6.675f)
          close()
        }
      }.build()
  }

/**
 * Reading this property triggers the lazy build on first use and then returns the cached vector.
 */
val VolvoIcons.Icon24ListIconsSupportEmail: ImageVector
  get() = Icon24ListIconsSupportEmailLazy.value

/**
 * Preview only: it renders the icon at 128dp on a shown background.
 */
@Preview(showBackground = true)
@Composable
fun Icon24ListIconsSupportEmailPreview() {
  Column(
    modifier = Modifier
  ) {
    Icon(
      imageVector = VolvoIcons.Icon24ListIconsSupportEmail,
      contentDescription = "Icon24ListIconsSupportEmail",
      modifier = Modifier
        .size(128.dp),
    )
  }
}
