/*
 * Defines a 16-by-16 vector icon as a lazily built ImageVector extension property, plus a preview
 * that renders it. The builder fills two black paths: a single-contour bent bar under the non-zero
 * rule, and a two-contour outline under the even-odd rule, so only the band between its two
 * contours is painted.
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

/**
 * by lazy runs the builder once on first read, synchronized by default, and every later read
 * returns the same ImageVector instance.
 */
public val VolvoIcons.Icon16AllUncategorisedInsurance: ImageVector by lazy {
      Builder(name = "Icon16AllUncategorisedInsurance", 
          defaultWidth = 16.0.dp, defaultHeight = 16.0.dp, viewportWidth = 16.0f, viewportHeight
          = 16.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), 
                stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
              // A single closed polygon: its two ends at (11.358, 6.349) and (10.642, 5.651) are
              // offset by about (0.72, 0.70), and the bend runs from (7.1, 9.284) to (7.1,
              // 10.716), which keeps the bar roughly one unit thick along its whole length.
              moveTo(11.358f, 6.349f)
              lineTo(7.1f, 10.716f)
              lineTo(4.642f, 8.195f)
              lineTo(5.358f, 7.497f)
              lineTo(7.1f, 9.284f)
              lineTo(10.642f, 5.651f)
              lineTo(11.358f, 6.349f)
              close()
            }
            path(fill = SolidColor(Color(0xFF000000)), 
                stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
              // First contour, the inner edge, runs from the top point (8.0, 2.137) to the bottom
              // point (8.0, 13.914), and its x values mirror about 8 (for example 3.02 and
              // 12.981).
              moveTo(12.981f, 4.829f)
              lineTo(8.0f, 2.137f)
              lineTo(3.02f, 4.829f)
              curveTo(3.008f, 5.017f, 2.998f, 5.267f, 3.0f, 5.564f)
              curveTo(3.006f, 6.28f, 3.08f, 7.259f, 3.351f, 8.314f)
              curveTo(3.873f, 10.34f, 5.11f, 12.615f, 8.0f, 13.914f)
              curveTo(10.89f, 12.615f, 12.127f, 10.34f, 12.649f, 8.314f)
              curveTo(12.92f, 7.259f, 12.994f, 6.28f, 13.0f, 5.564f)
              curveTo(13.002f, 5.267f, 12.992f, 5.017f, 12.981f, 4.829f)
              close()
              // Second contour, the outer edge, runs from (8.0, 1.0) to (8.0, 15.0) and lies about
              // one unit outside the inner edge (for example x 2.0 against 3.0). Under EvenOdd the
              // area enclosed by both contours stays unfilled, so only the band between them is
              // painted.
              moveTo(13.937f, 4.306f)
              lineTo(13.936f, 4.301f)
              lineTo(13.936f, 4.299f)
              lineTo(13.922f, 4.201f)
              lineTo(8.0f, 1.0f)
              lineTo(2.078f, 4.201f)
              lineTo(2.064f, 4.299f)
              lineTo(2.064f, 4.301f)
              lineTo(2.063f, 4.306f)
              lineTo(2.061f, 4.324f)
              curveTo(2.059f, 4.339f, 2.056f, 4.362f, 2.053f, 4.392f)
              curveTo(2.046f, 4.451f, 2.038f, 4.537f, 2.03f, 4.647f)
              curveTo(2.013f, 4.867f, 1.997f, 5.183f, 2.0f, 5.571f)
              curveTo(2.006f, 6.346f, 2.086f, 7.41f, 2.383f, 8.563f)
              curveTo(2.978f, 10.875f, 4.449f, 13.55f, 7.932f, 14.972f)
              lineTo(8.0f, 15.0f)
              lineTo(8.068f, 14.972f)
              curveTo(11.551f, 13.55f, 13.021f, 10.875f, 13.617f, 8.563f)
              curveTo(13.914f, 7.41f, 13.994f, 6.346f, 14.0f, 5.571f)
              curveTo(14.002f, 5.183f, 13.987f, 4.867f, 13.97f, 4.647f)
              curveTo(13.962f, 4.537f, 13.954f, 4.451f, 13.947f, 4.392f)
              curveTo(13.944f, 4.362f, 13.941f, 4.339f, 13.939f, 4.324f)
              lineTo(13.937f, 4.306f)
              close()
            }
          }
          .build()
  }

@Preview
@Composable
public fun Icon16AllUncategorisedInsurancePreview(): Unit {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Icon tints the vector with the current content color by default. Drawing it at 128.dp
      // shows it at eight times its 16.dp default size.
      Icon(imageVector = VolvoIcons.Icon16AllUncategorisedInsurance, contentDescription =
          "Icon16AllUncategorisedInsurance", modifier = Modifier.size(128.dp))
    }
}
