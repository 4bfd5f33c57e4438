/*
 * Defines a 16-by-16 vector icon as a lazily built ImageVector extension property, plus a preview
 * that renders it at 128.dp. One path holds two contours wound in opposite directions, so the
 * non-zero fill rule cuts the inner contour out of the outer one.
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
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Icon16AllUncategorisedParking: ImageVector by lazy {
      Builder(name = "Icon16AllUncategorisedParking", 
          defaultWidth = 16.0.dp, defaultHeight = 16.0.dp, viewportWidth = 16.0f, viewportHeight
          = 16.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), 
                stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
              // Outer contour: a one-unit-wide stem from x 4 to 5 and a bowl of radius 3.5 around
              // (9.5, 5.5). The control offset 1.933 is about 0.552 × 3.5, the usual cubic
              // approximation of a quarter circle.
              moveTo(4.0f, 2.0f)
              horizontalLineTo(9.5f)
              curveTo(11.433f, 2.0f, 13.0f, 3.567f, 13.0f, 5.5f)
              curveTo(13.0f, 7.433f, 11.433f, 9.0f, 9.5f, 9.0f)
              horizontalLineTo(5.0f)
              verticalLineTo(14.0f)
              horizontalLineTo(4.0f)
              verticalLineTo(2.0f)
              close()
              // Inner contour of radius 2.5 (offset 1.381 ≈ 0.552 × 2.5) runs the opposite way to
              // the outer one, so the winding numbers cancel and the hole stays empty. Reversing
              // its direction would fill the bowl solid.
              moveTo(5.0f, 8.0f)
              horizontalLineTo(9.5f)
              curveTo(10.881f, 8.0f, 12.0f, 6.881f, 12.0f, 5.5f)
              curveTo(12.0f, 4.119f, 10.881f, 3.0f, 9.5f, 3.0f)
              horizontalLineTo(5.0f)
              verticalLineTo(8.0f)
              close()
            }
          }
          .build()
  }

@Preview
@Composable
public fun Icon16AllUncategorisedParkingPreview(): Unit {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Icon(imageVector = VolvoIcons.Icon16AllUncategorisedParking, contentDescription =
          "Icon16AllUncategorisedParking", modifier = Modifier.size(128.dp))
    }
}
