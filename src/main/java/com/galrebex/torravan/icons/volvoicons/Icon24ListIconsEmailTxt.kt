/*
 * Builds a second 24 by 24 black vector icon once, as a lazy extension property on the shared icon
 * object, and previews it. Its first path is a page outline with a cut-out corner fold. Three
 * straight-edged letter shapes follow in the strip from y 16.18 to 23 beneath it.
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
 * Built on first read only; every later read returns that same cached ImageVector.
 */
public val VolvoIcons.Icon24ListIconsEmailTxt: ImageVector by lazy {
    Builder(name = "Icon24ListIconsEmailTxt", defaultWidth = 24.dp,
        defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      // A 1-unit band from x 4 to 20 and y 1 to 15. The fold triangle is wound opposite to it, so
      // NonZero leaves the triangle as a hole.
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
        lineTo(15.707f, 1.0f)
        horizontalLineTo(4.0f)
        close()
        moveTo(16.0f, 5.0f)
        verticalLineTo(2.707f)
        lineTo(18.293f, 5.0f)
        horizontalLineTo(16.0f)
        close()
      }
      // T shape: a stem 0.86 wide, from x 5.518 to 6.378, rising from y 23 to 16.92. It is topped
      // by a bar 0.74 tall running from x 3.208 to 8.688.
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f,
          pathFillType = EvenOdd) {
        moveTo(6.378f, 23.0f)
        horizontalLineTo(5.518f)
        verticalLineTo(16.92f)
        horizontalLineTo(3.208f)
        verticalLineTo(16.18f)
        horizontalLineTo(8.688f)
        verticalLineTo(16.92f)
        horizontalLineTo(6.378f)
        verticalLineTo(23.0f)
        close()
      }
      // X shape drawn as one twelve-vertex outline from x 9.035 to 14.965. The inner corners at
      // (12.015, 18.73) and (11.985, 20.05) form the top and bottom notches where the arms meet.
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f,
          pathFillType = EvenOdd) {
        moveTo(10.025f, 23.0f)
        horizontalLineTo(9.035f)
        lineTo(11.475f, 19.42f)
        lineTo(9.315f, 16.18f)
        horizontalLineTo(10.355f)
        lineTo(12.015f, 18.73f)
        lineTo(13.715f, 16.18f)
        horizontalLineTo(14.685f)
        lineTo(12.525f, 19.37f)
        lineTo(14.965f, 23.0f)
        horizontalLineTo(13.915f)
        lineTo(11.985f, 20.05f)
        lineTo(10.025f, 23.0f)
        close()
      }
      // Second T: the first one shifted right by 12.099 (18.477 - 6.378), with the same stem and
      // bar sizes.
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = Butt, strokeLineJoin = Round, strokeLineMiter = 4.0f,
          pathFillType = EvenOdd) {
        moveTo(18.477f, 23.0f)
        horizontalLineTo(17.617f)
        verticalLineTo(16.92f)
        horizontalLineTo(15.307f)
        verticalLineTo(16.18f)
        horizontalLineTo(20.787f)
        verticalLineTo(16.92f)
        horizontalLineTo(18.477f)
        verticalLineTo(23.0f)
        close()
      }
    }
    .build()
  }

/**
 * Preview at 128 dp, scaled up from the 24-unit viewport, on a background so the black strokes are
 * visible.
 */
@Preview(showBackground = true)
@Composable
fun Icon24ListIconsEmailTxtPreview() {
  Column {
    Icon(
      imageVector = VolvoIcons.Icon24ListIconsEmailTxt,
      contentDescription = "Icon24ListIconsEmailTxt",
      modifier = Modifier.size(128.dp),
    )
  }
}
