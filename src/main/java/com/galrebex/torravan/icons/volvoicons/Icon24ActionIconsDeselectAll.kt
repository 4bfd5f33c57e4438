/*
 * Defines a 24 by 24 vector icon as a lazily built extension property on VolvoIcons, along with a
 * preview that draws it at 128 dp. Six filled paths go into the builder in order: two rings
 * stacked in the left column, and four 1-unit bars to their right. build() runs only on the first
 * read of the property, and the preview reads nothing else.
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
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Icon24ActionIconsDeselectAll: ImageVector by lazy {
  Builder(
      name = "Icon24ActionIconsDeselectAll",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f
  )
      .apply {
        // This ring is centred at (6,6). The outer circle has radius 4 and the inner circle radius
        // 3. Because of the even-odd rule, points inside both circles are left unfilled, which
        // leaves a 1-unit band. Each curve approximates a quarter circle, with its control points
        // offset by about 0.552 times the radius: 4 × 0.552 gives 2.209, hence 8.209, and 3 ×
        // 0.552 gives 1.657, hence 7.657.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4f,
            pathFillType = EvenOdd
        ) {
          moveTo(10f, 6f)
          curveTo(10f, 8.209f, 8.209f, 10f, 6f, 10f)
          curveTo(3.791f, 10f, 2f, 8.209f, 2f, 6f)
          curveTo(2f, 3.791f, 3.791f, 2f, 6f, 2f)
          curveTo(8.209f, 2f, 10f, 3.791f, 10f, 6f)
          close()
          moveTo(6f, 9f)
          curveTo(7.657f, 9f, 9f, 7.657f, 9f, 6f)
          curveTo(9f, 4.343f, 7.657f, 3f, 6f, 3f)
          curveTo(4.343f, 3f, 3f, 4.343f, 3f, 6f)
          curveTo(3f, 7.657f, 4.343f, 9f, 6f, 9f)
          close()
        }
        // The bars leave out pathFillType, so the builder's default nonzero rule applies; for a
        // single rectangle this gives the same fill as even-odd. This bar spans x 12 to 22, at y 4
        // to 5.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f) {
          moveTo(12f, 5f)
          horizontalLineTo(22f)
          verticalLineTo(4f)
          horizontalLineTo(12f)
          verticalLineTo(5f)
          close()
        }
        // This bar repeats the one above at y 16 to 17, 12 units lower, which is the same offset
        // as between the two rings.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f) {
          moveTo(12f, 17f)
          horizontalLineTo(22f)
          verticalLineTo(16f)
          horizontalLineTo(12f)
          verticalLineTo(17f)
          close()
        }
        // This shorter bar spans x 12 to 18 at y 6 to 7. It is traced right to left, which has no
        // effect on the fill of a simple rectangle.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f) {
          moveTo(18f, 7f)
          horizontalLineTo(12f)
          verticalLineTo(6f)
          horizontalLineTo(18f)
          verticalLineTo(7f)
          close()
        }
        // This is the lower short bar, at y 18 to 19, again 12 units below its partner.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f) {
          moveTo(12f, 19f)
          horizontalLineTo(18f)
          verticalLineTo(18f)
          horizontalLineTo(12f)
          verticalLineTo(19f)
          close()
        }
        // This ring has the same radii as the first, centred at (6,18). It relies on even-odd for
        // the same reason: without it, the fill would depend on the direction in which each circle
        // is traced.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4f,
            pathFillType = EvenOdd
        ) {
          moveTo(6f, 22f)
          curveTo(8.209f, 22f, 10f, 20.209f, 10f, 18f)
          curveTo(10f, 15.791f, 8.209f, 14f, 6f, 14f)
          curveTo(3.791f, 14f, 2f, 15.791f, 2f, 18f)
          curveTo(2f, 20.209f, 3.791f, 22f, 6f, 22f)
          close()
          moveTo(9f, 18f)
          curveTo(9f, 19.657f, 7.657f, 21f, 6f, 21f)
          curveTo(4.343f, 21f, 3f, 19.657f, 3f, 18f)
          curveTo(3f, 16.343f, 4.343f, 15f, 6f, 15f)
          curveTo(7.657f, 15f, 9f, 16.343f, 9f, 18f)
          close()
        }
      }
      .build()
}

@TorraVanPreview
@Composable
public fun Icon24ActionIconsDeselectAllPreview() {
  // Draws the icon at 128 dp, scaling the 24-unit viewport by about 5.33, so each 1-unit band
  // appears about 5.3 dp wide.
  Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
    Icon(
        VolvoIcons.Icon24ActionIconsDeselectAll,
        contentDescription = "Icon24ActionIconsDeselectAll",
        modifier = Modifier.size(128.dp)
    )
  }
}
