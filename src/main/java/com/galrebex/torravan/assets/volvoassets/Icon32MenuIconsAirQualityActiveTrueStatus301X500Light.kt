/*
 * Builds a 32 by 32 vector image once, on the first read of the extension property, and returns
 * that same instance on every later read. Viewport units match the dp size one to one. Two filled
 * paths are drawn in order: an opaque blue outline made of cubic curves, then a red dot of radius
 * 4 centred at (26, 24). A preview composable shows the result enlarged.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrebex.torravan.assets.VolvoAssets as UiAssets

/**
 * ### Usage
 * 
 * - **Drawable**, in **light mode**
 * - Status
 * 
 * @see UiAssets
 */
public val UiAssets.Icon32MenuIconsAirQualityActiveTrueStatus301X500Light: ImageVector get() = _airQualityActiveLightIcon.value

/**
 * lazy uses synchronized initialisation by default, so even concurrent first reads run the builder
 * only once.
 */
private val _airQualityActiveLightIcon: Lazy<ImageVector> = lazy {
  ImageVector.Builder(
    name = "Icon32MenuIconsAirQualityActiveTrueStatus301X500Light",
    defaultWidth = 32.dp,
    defaultHeight = 32.dp,
    viewportWidth = 32f,
    viewportHeight = 32f,
  ).apply {
    path(
      fill = SolidColor(Color(0xff2a609d)),
    ) {
      moveTo(25.264f, 3.124f)
      verticalLineTo(3.124f)
      verticalLineTo(3.124f)
      curveTo(25.244f, 3.073f, 25.23f, 3.037f, 25.194f, 3.0f)
      horizontalLineTo(24.956f)
      curveTo(22.582f, 3.119f, 12.138f, 4.958f, 7.568f, 11.783f)
      curveTo(4.186f, 16.827f, 5.254f, 22.227f, 7.45f, 25.312f)
      curveTo(7.45f, 25.312f, 7.981f, 25.936f, 8.696f, 26.491f)
      curveTo(9.974f, 24.618f, 11.752f, 22.001f, 13.495f, 19.401f)
      curveTo(16.7f, 14.654f, 20.617f, 10.5f, 20.617f, 10.5f)
      curveTo(20.617f, 10.5f, 18.655f, 13.613f, 16.105f, 17.417f)
      curveTo(15.527f, 18.191f, 14.945f, 19.002f, 14.386f, 19.831f)
      curveTo(11.123f, 24.697f, 7.74f, 29.622f, 7.74f, 29.622f)
      lineTo(8.53f, 30.238f)
      curveTo(8.53f, 30.238f, 9.273f, 29.155f, 10.391f, 27.522f)
      curveTo(10.602f, 27.615f, 10.812f, 27.692f, 11.056f, 27.773f)
      curveTo(11.729f, 27.998f, 12.672f, 28.279f, 13.681f, 28.279f)
      curveTo(15.871f, 28.279f, 18.335f, 27.657f, 20.525f, 26.123f)
      // These curves pass about 6 units from the dot's centre, for example at (20.054, 23.787),
      // which leaves a gap of roughly 2 around the radius-4 dot.
      curveTo(20.222f, 25.405f, 20.054f, 24.616f, 20.054f, 23.787f)
      curveTo(20.054f, 20.517f, 22.67f, 17.858f, 25.924f, 17.789f)
      curveTo(27.468f, 11.669f, 25.959f, 4.992f, 25.312f, 3.237f)
      curveTo(25.29f, 3.192f, 25.275f, 3.155f, 25.264f, 3.124f)
      // The previous curve already ends at the start point (25.264, 3.124), so close adds no
      // visible edge and only marks the contour as closed.
      close()
    }
    path(
      fill = SolidColor(Color(0xff7f0023)),
      pathFillType = PathFillType.EvenOdd,
    ) {
      // Circle of radius 4 centred at (26, 24)
      moveTo(26f, 24f)
      // Shifts to the dot's left edge at (22, 24). The two half arcs then run to (30, 24) and
      // back, because a single arc that ends where it starts draws nothing.
      moveToRelative(-4f, 0f)
      arcToRelative(4f, 4f, 0f, true, true, 8f, 0f)
      arcToRelative(4f, 4f, 0f, true, true, -8f, 0f)
    }
  }.build()
}

/**
 * Renders at 128 dp, four times the 32 dp default, so fine detail is easy to inspect.
 */
@Preview
@Composable
private fun Icon32MenuIconsAirQualityActiveTrueStatus301X500LightPreview() {
  Column {
    Image(
      imageVector = UiAssets.Icon32MenuIconsAirQualityActiveTrueStatus301X500Light,
      contentDescription = "Icon32MenuIconsAirQualityActiveTrueStatus301X500Light",
      modifier = Modifier
      .size(128.dp),
    )
  }
}
