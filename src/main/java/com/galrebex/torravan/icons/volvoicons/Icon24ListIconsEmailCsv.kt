/*
 * Builds a 24 by 24 black vector icon once, as a lazy extension property on the shared icon
 * object, and previews it. Four filled paths go into an ImageVector builder in order: first a page
 * outline with a cut-out corner fold, then three letter shapes in the strip beneath it. The
 * preview composable reads the property to show the result enlarged.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Round
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate runs the builder on first read only, in its default synchronized mode, so
 * every later read returns the same ImageVector.
 */
public val VolvoIcons.Icon24ListIconsEmailCsv: ImageVector by lazy {
    Builder(name = "Icon24ListIconsEmailCsv", defaultWidth = 24.dp,
        defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      // The outline is a 1-unit band from x 4 to 20 and y 1 to 15, open at the bottom. The fold
      // triangle after it winds the opposite way, so under NonZero its winding cancels the band's
      // and it shows as a hole.
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f,
          pathFillType = NonZero) {
        moveTo(4.0f, 1.0f)
        verticalLineTo(15.0f)
        horizontalLineTo(5.0f)
        verticalLineTo(2.0f)
        horizontalLineTo(15.0f)
        verticalLineTo(6.0f)
        horizontalLineTo(19.0f)
        verticalLineTo(15.0f)
        horizontalLineTo(20.0f)
        verticalLineTo(5.293f)
        lineTo(15.708f, 1.0f)
        horizontalLineTo(4.0f)
        close()
        // Fold triangle (16,5), (16,2.707), (18.293,5) sits inside the band, 1 unit from the lines
        // at x 15 and y 6 and from the diagonal, leaving those as 1-unit strokes.
        moveTo(16.0f, 5.0f)
        verticalLineTo(2.707f)
        lineTo(18.293f, 5.0f)
        horizontalLineTo(16.0f)
        close()
      }
      // Letter paths span y 16.03 to 23.15, below the outline's lowest point at 15, so they never
      // overlap it.
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f,
          pathFillType = EvenOdd) {
        // C shape: an outer arc from the lower right tip round to the upper one, then a thinner
        // inner arc back to the start.
        moveTo(5.381f, 22.38f)
        curveTo(6.371f, 22.38f, 7.061f, 21.89f, 7.371f, 21.01f)
        lineTo(8.141f, 21.25f)
        curveTo(7.711f, 22.47f, 6.731f, 23.15f, 5.361f, 23.15f)
        curveTo(3.501f, 23.15f, 2.191f, 21.78f, 2.191f, 19.6f)
        curveTo(2.191f, 17.16f, 3.821f, 16.03f, 5.361f, 16.03f)
        curveTo(6.591f, 16.03f, 7.591f, 16.68f, 8.051f, 17.81f)
        lineTo(7.271f, 18.12f)
        curveTo(6.941f, 17.28f, 6.211f, 16.79f, 5.341f, 16.79f)
        curveTo(4.121f, 16.79f, 3.101f, 17.76f, 3.101f, 19.59f)
        curveTo(3.101f, 21.27f, 3.981f, 22.38f, 5.381f, 22.38f)
        close()
      }
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f,
          pathFillType = EvenOdd) {
        moveTo(12.32f, 23.15f)
        curveTo(11.25f, 23.15f, 10.28f, 22.75f, 9.46f, 21.91f)
        lineTo(9.95f, 21.28f)
        curveTo(10.64f, 22.03f, 11.46f, 22.42f, 12.34f, 22.42f)
        curveTo(13.33f, 22.42f, 13.94f, 21.95f, 13.94f, 21.24f)
        curveTo(13.94f, 20.364f, 13.06f, 20.15f, 12.103f, 19.917f)
        curveTo(10.962f, 19.639f, 9.71f, 19.335f, 9.71f, 17.85f)
        curveTo(9.71f, 16.74f, 10.68f, 16.03f, 12.05f, 16.03f)
        curveTo(12.96f, 16.03f, 13.76f, 16.33f, 14.5f, 16.97f)
        lineTo(14.03f, 17.62f)
        curveTo(13.42f, 17.02f, 12.77f, 16.76f, 12.03f, 16.76f)
        curveTo(11.08f, 16.76f, 10.59f, 17.18f, 10.59f, 17.8f)
        curveTo(10.59f, 18.643f, 11.449f, 18.85f, 12.393f, 19.077f)
        curveTo(13.543f, 19.355f, 14.82f, 19.663f, 14.82f, 21.19f)
        curveTo(14.82f, 22.37f, 13.73f, 23.15f, 12.32f, 23.15f)
        close()
      }
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f,
          pathFillType = EvenOdd) {
        // V shape whose arms meet in a flat base from x 18.285 to 19.185 at y 23.
        moveTo(20.835f, 16.18f)
        horizontalLineTo(21.775f)
        lineTo(19.185f, 23.0f)
        horizontalLineTo(18.285f)
        lineTo(15.695f, 16.18f)
        horizontalLineTo(16.665f)
        lineTo(17.855f, 19.47f)
        curveTo(18.465f, 21.13f, 18.645f, 21.64f, 18.755f, 22.05f)
        horizontalLineTo(18.775f)
        curveTo(18.885f, 21.65f, 19.065f, 21.12f, 19.665f, 19.48f)
        lineTo(20.835f, 16.18f)
        close()
      }
    }
    .build()
  }

/**
 * Shows the icon at 128 dp, about 5.3 times its 24 dp default, on a background so the black fill
 * is visible.
 */
@Preview(showBackground = true)
@Composable
fun Icon24ListIconsEmailCsvPreview() {
  Column {
    Icon(
      imageVector = VolvoIcons.Icon24ListIconsEmailCsv,
      contentDescription = "Icon24ListIconsEmailCsv",
      modifier = Modifier.size(128.dp),
    )
  }
}
