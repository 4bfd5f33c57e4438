/*
 * Draws a 24 by 24 vector icon of a thin circular ring around a slanted stem with a dot above it,
 * and exposes it as an extension property on VolvoIcons. One builder gets two filled paths, the
 * ring first, then the stem and dot. The vector is built once in a lazy holder and shared by every
 * read, and a private preview draws it at 128 dp.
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
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Built on first read; the default synchronized lazy makes concurrent first reads share one build.
 */
private val icon24ActionIconsInfoActionIconFalseLazy: Lazy<ImageVector> = lazy {
      // A 24-unit viewport at 24 dp makes path coordinates equal to dp at default size.
      ImageVector.Builder(
        name = "Icon24ActionIconsInfoActionIconFalse",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
      ).apply {
        // Two concentric circles centred at (12, 12), radius 10 and 11; EvenOdd fills only the
        // one-unit band between them.
        path(
          fill = SolidColor(Color(0xFF000000)),
          stroke = null,
          fillAlpha = 1.0f,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.EvenOdd
        ) {
          // Each quarter circle is one cubic curve with control points 0.5523 of the radius from
          // its ends: for radius 10 that is 5.523, giving 17.523 and 6.477.
          moveTo(12.0f, 22.0f)
          curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
          curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
          curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
          curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
          close()
          // The radius-11 circle runs in the same direction as the inner one, so NonZero would
          // fill the whole disc and EvenOdd is what empties the centre; its control offset is
          // 0.5523 times 11, about 6.075, giving 18.075 and 5.925.
          moveTo(12.0f, 23.0f)
          curveTo(18.075f, 23.0f, 23.0f, 18.075f, 23.0f, 12.0f)
          curveTo(23.0f, 5.925f, 18.075f, 1.0f, 12.0f, 1.0f)
          curveTo(5.925f, 1.0f, 1.0f, 5.925f, 1.0f, 12.0f)
          curveTo(1.0f, 18.075f, 5.925f, 23.0f, 12.0f, 23.0f)
          close()
        }
        // Stem (y about 9.38 to 17.9) and dot (y 5.71 to 7.71) do not overlap, so EvenOdd gives
        // the same fill as NonZero here.
        path(
          fill = SolidColor(Color(0xFF000000)),
          stroke = null,
          fillAlpha = 1.0f,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.EvenOdd
        ) {
          // The stem outline crosses the top, runs down the right edge to a foot near y 17.1, and
          // returns up the left edge; x shifts right as y decreases, so it leans like an italic
          // stroke.
          moveTo(10.135f, 9.616f)
          curveTo(10.471f, 9.46f, 10.849f, 9.382f, 11.269f, 9.382f)
          curveTo(11.593f, 9.382f, 11.863f, 9.43f, 12.079f, 9.526f)
          curveTo(12.307f, 9.622f, 12.475f, 9.766f, 12.583f, 9.958f)
          curveTo(12.691f, 10.138f, 12.745f, 10.366f, 12.745f, 10.642f)
          curveTo(12.745f, 10.786f, 12.721f, 10.978f, 12.673f, 11.218f)
          curveTo(12.637f, 11.446f, 12.577f, 11.728f, 12.493f, 12.064f)
          curveTo(12.409f, 12.4f, 12.259f, 12.934f, 12.043f, 13.666f)
          curveTo(11.839f, 14.386f, 11.701f, 14.896f, 11.629f, 15.196f)
          curveTo(11.557f, 15.496f, 11.497f, 15.748f, 11.449f, 15.952f)
          curveTo(11.413f, 16.156f, 11.395f, 16.312f, 11.395f, 16.42f)
          curveTo(11.395f, 16.66f, 11.449f, 16.834f, 11.557f, 16.942f)
          curveTo(11.665f, 17.05f, 11.827f, 17.104f, 12.043f, 17.104f)
          curveTo(12.319f, 17.104f, 12.619f, 17.044f, 12.943f, 16.924f)
          // This straight edge and the closing one at the top cut the stem's ends at an angle
          // instead of rounding them.
          lineTo(12.745f, 17.662f)
          curveTo(12.409f, 17.818f, 12.037f, 17.896f, 11.629f, 17.896f)
          curveTo(11.281f, 17.896f, 10.993f, 17.842f, 10.765f, 17.734f)
          curveTo(10.549f, 17.638f, 10.387f, 17.494f, 10.279f, 17.302f)
          curveTo(10.183f, 17.11f, 10.135f, 16.882f, 10.135f, 16.618f)
          curveTo(10.135f, 16.486f, 10.153f, 16.306f, 10.189f, 16.078f)
          curveTo(10.237f, 15.838f, 10.303f, 15.55f, 10.387f, 15.214f)
          curveTo(10.483f, 14.878f, 10.633f, 14.35f, 10.837f, 13.63f)
          curveTo(11.041f, 12.898f, 11.179f, 12.382f, 11.251f, 12.082f)
          curveTo(11.335f, 11.77f, 11.395f, 11.512f, 11.431f, 11.308f)
          curveTo(11.467f, 11.104f, 11.485f, 10.954f, 11.485f, 10.858f)
          curveTo(11.485f, 10.618f, 11.431f, 10.444f, 11.323f, 10.336f)
          curveTo(11.227f, 10.216f, 11.071f, 10.156f, 10.855f, 10.156f)
          curveTo(10.567f, 10.156f, 10.267f, 10.222f, 9.955f, 10.354f)
          lineTo(10.135f, 9.616f)
          close()
          // The dot, about 1.94 wide and 2 tall, sits near (12.9, 6.7), right of the stem top,
          // following its lean.
          moveTo(11.953f, 6.772f)
          curveTo(11.953f, 6.568f, 12.001f, 6.388f, 12.097f, 6.232f)
          curveTo(12.193f, 6.064f, 12.325f, 5.938f, 12.493f, 5.854f)
          curveTo(12.661f, 5.758f, 12.829f, 5.71f, 12.997f, 5.71f)
          curveTo(13.273f, 5.71f, 13.489f, 5.8f, 13.645f, 5.98f)
          curveTo(13.813f, 6.16f, 13.897f, 6.382f, 13.897f, 6.646f)
          curveTo(13.897f, 6.826f, 13.849f, 7.0f, 13.753f, 7.168f)
          curveTo(13.669f, 7.324f, 13.543f, 7.456f, 13.375f, 7.564f)
          curveTo(13.207f, 7.66f, 13.033f, 7.708f, 12.853f, 7.708f)
          curveTo(12.577f, 7.708f, 12.355f, 7.618f, 12.187f, 7.438f)
          curveTo(12.031f, 7.246f, 11.953f, 7.024f, 11.953f, 6.772f)
          close()
        }
      }.build()
    }

/**
 * Every read returns the same cached instance.
 */
public val VolvoIcons.Icon24ActionIconsInfoActionIconFalse: ImageVector
    get() {
        return icon24ActionIconsInfoActionIconFalseLazy.value
    }

@Preview
@Composable
private fun Icon24ActionIconsInfoActionIconFalsePreview(): Unit {
  Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment =
      Alignment.CenterHorizontally) {
    // At 128 dp the viewport scales by about 5.33, so the one-unit ring is about 5.3 dp wide.
    Icon(
      imageVector = VolvoIcons.Icon24ActionIconsInfoActionIconFalse, contentDescription =
          "Icon24ActionIconsInfoActionIconFalse",
      modifier = Modifier.size(128.dp)
    )
      }
}
