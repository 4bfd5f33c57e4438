/*
 * Defines a 24 by 24 vector icon as a lazily built extension property on VolvoIcons, along with a
 * Compose preview that draws it. The builder holds one black path of five closed, non-overlapping
 * subpaths, so the even-odd rule fills each one whole. The viewport matches the default size, so
 * one unit equals one dp.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.galrebex.torravan.icons.VolvoIcons

/**
 * by lazy builds the vector on the first read and returns the same instance afterwards; its
 * default synchronized mode runs the builder only once, even under concurrent first reads.
 */
public val VolvoIcons.Icon24ActionIconsDeleteActiveTrue: ImageVector by lazy {
  Builder(
      name = "Icon24ActionIconsDeleteActiveTrue",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f
  )
      .apply {
        // A group with default arguments applies no transform or clip, so the coordinates below
        // are used as written.
        group {
          path(
              fill = SolidColor(Color(0xFF000000)),
              stroke = null,
              strokeLineWidth = 0f,
              strokeLineCap = Butt,
              strokeLineJoin = Miter,
              strokeLineMiter = 4f,
              pathFillType = EvenOdd
          ) {
            // This is an arch from x 9 to 16 that ends in legs at y 4. It is a band 1 unit wide,
            // with corner radius 1 on the inner edge, for example (14,2) to (15,3), and radius 2
            // on the outer edge, (16,3) to (14,1).
            moveTo(11f, 2f)
            horizontalLineTo(14f)
            curveTo(14.552f, 2f, 15f, 2.448f, 15f, 3f)
            verticalLineTo(4f)
            horizontalLineTo(16f)
            verticalLineTo(3f)
            curveTo(16f, 1.895f, 15.105f, 1f, 14f, 1f)
            horizontalLineTo(11f)
            curveTo(9.895f, 1f, 9f, 1.895f, 9f, 3f)
            verticalLineTo(4f)
            horizontalLineTo(10f)
            verticalLineTo(3f)
            curveTo(10f, 2.448f, 10.448f, 2f, 11f, 2f)
            close()
            // This is a U-shaped wall 1 unit thick: x 6 to 7 and x 18 to 19, from y 8 down to a
            // bottom at y 23 to 24. Its bottom edge lies on the viewport limit of 24.
            moveTo(6f, 22f)
            verticalLineTo(8f)
            horizontalLineTo(7f)
            verticalLineTo(22f)
            curveTo(7f, 22.552f, 7.448f, 23f, 8f, 23f)
            horizontalLineTo(17f)
            curveTo(17.552f, 23f, 18f, 22.552f, 18f, 22f)
            verticalLineTo(8f)
            horizontalLineTo(19f)
            verticalLineTo(22f)
            curveTo(19f, 23.105f, 18.105f, 24f, 17f, 24f)
            horizontalLineTo(8f)
            curveTo(6.895f, 24f, 6f, 23.105f, 6f, 22f)
            close()
            // Two 1 by 10 bars sit inside the wall without touching it.
            moveTo(10f, 10f)
            horizontalLineTo(11f)
            verticalLineTo(20f)
            horizontalLineTo(10f)
            verticalLineTo(10f)
            close()
            moveTo(14f, 10f)
            horizontalLineTo(15f)
            verticalLineTo(20f)
            horizontalLineTo(14f)
            verticalLineTo(10f)
            close()
            // This bar spans x 4 to 21 and y 5 to 6, in the gap between the arch (which ends at y
            // 4) and the wall (which starts at y 8).
            moveTo(21f, 5f)
            horizontalLineTo(4f)
            verticalLineTo(6f)
            horizontalLineTo(21f)
            verticalLineTo(5f)
            close()
          }
        }
      }
      .build()
}

@TorraVanPreview
@Composable
public fun Icon24ActionIconsDeleteActiveTruePreview() {
  Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
    Icon(
        VolvoIcons.Icon24ActionIconsDeleteActiveTrue,
        contentDescription = "Icon24ActionIconsDeleteActiveTrue",
        modifier = Modifier.size(128.dp)
    )
  }
}
