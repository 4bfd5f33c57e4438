/*
 * Builds a lazily created 32-by-32 vector of a hollow zigzag outline, and a composable that
 * previews it at 128 dp. A single path holds two contours, and the even-odd fill turns the pair
 * into an outline about one unit thick.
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

public val VolvoIcons.Icon32MenuIconsChargingActiveFalse: ImageVector by lazy {
  ImageVector.Builder(
      name = "Icon32MenuIconsChargingActiveFalse",
      defaultWidth = 32.0.dp,
      defaultHeight = 32.0.dp,
      viewportWidth = 32.0f,
      viewportHeight = 32.0f
      )
      .apply {
      // Both contours wind the same way, so NonZero would fill the inner one solid; EvenOdd cuts
      // it out.
      path(
          fill = SolidColor(Color(0xFF000000)),
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          pathFillType = PathFillType.EvenOdd,
      ) {
        // The inner contour sits about one unit inside the outer, e.g. corner (16, 18) against
        // (15, 19).
        moveTo(16.0f, 18.0f)
        verticalLineTo(27.553f)
        lineTo(22.42f, 14.0f)
        horizontalLineTo(16.0f)
        verticalLineTo(4.447f)
        lineTo(9.58f, 18.0f)
        horizontalLineTo(16.0f)
        close()
        // The outer contour runs from y 0 to 32, touching the viewport's top and bottom edges.
        moveTo(8.0f, 19.0f)
        horizontalLineTo(15.0f)
        verticalLineTo(32.0f)
        lineTo(24.0f, 13.0f)
        horizontalLineTo(17.0f)
        verticalLineTo(0.0f)
        lineTo(8.0f, 19.0f)
        close()
      }
    }
    .build()
}

@Composable
public fun Icon32MenuIconsChargingActiveFalsePreview() {
  Column {
    // The default tint replaces the black fill with the current content colour.
    Icon(
        imageVector = VolvoIcons.Icon32MenuIconsChargingActiveFalse,
        contentDescription = "Icon32MenuIconsChargingActiveFalse",
        modifier = Modifier.size(128.dp),
    )
  }
}
