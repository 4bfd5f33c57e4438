/*
 * Builds the dark-mode 32 by 32 image lazily, once, and returns that instance on each read of the
 * extension property. A lighter blue outline of cubic curves is drawn first, then a yellow dot of
 * radius 4 centred at (26, 24) is painted after it. The outline follows the light image in the
 * first file to within 0.001 units, but starts at a different point on the same contour.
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
 * - **Drawable**, in **dark mode**
 * - Status
 * 
 * @see UiAssets
 */
public val UiAssets.Icon32MenuIconsAirQualityActiveTrueStatus51X100Dark: ImageVector get() = _airQualityActiveDarkIcon.value

private val _airQualityActiveDarkIcon: Lazy<ImageVector> = lazy {
  ImageVector.Builder(
    name = "Icon32MenuIconsAirQualityActiveTrueStatus51X100Dark",
    defaultWidth = 32.dp,
    defaultHeight = 32.dp,
    viewportWidth = 32f,
    viewportHeight = 32f,
  ).apply {
    path(
      fill = SolidColor(Color(0xff2387eb)),
    ) {
      moveTo(25.313f, 3.237f)
      curveTo(25.291f, 3.192f, 25.277f, 3.155f, 25.265f, 3.124f)
      curveTo(25.245f, 3.073f, 25.231f, 3.037f, 25.194f, 3.0f)
      horizontalLineTo(24.957f)
      curveTo(22.583f, 3.119f, 12.139f, 4.958f, 7.569f, 11.783f)
      curveTo(4.187f, 16.827f, 5.255f, 22.227f, 7.451f, 25.312f)
      curveTo(7.451f, 25.312f, 7.982f, 25.936f, 8.697f, 26.491f)
      curveTo(9.975f, 24.618f, 11.753f, 22.001f, 13.496f, 19.401f)
      curveTo(16.701f, 14.654f, 20.618f, 10.5f, 20.618f, 10.5f)
      curveTo(20.618f, 10.5f, 18.656f, 13.613f, 16.106f, 17.417f)
      curveTo(15.528f, 18.191f, 14.946f, 19.002f, 14.387f, 19.831f)
      curveTo(11.124f, 24.697f, 7.741f, 29.622f, 7.741f, 29.622f)
      // This is the only straight segment. It is about 1 unit long, from (7.741, 29.622) to
      // (8.531, 30.238), near the bottom-left corner.
      lineTo(8.531f, 30.238f)
      curveTo(8.531f, 30.238f, 9.274f, 29.155f, 10.392f, 27.522f)
      curveTo(10.603f, 27.615f, 10.813f, 27.692f, 11.057f, 27.773f)
      curveTo(11.73f, 27.998f, 12.673f, 28.279f, 13.682f, 28.279f)
      curveTo(15.872f, 28.279f, 18.336f, 27.657f, 20.526f, 26.123f)
      curveTo(20.223f, 25.405f, 20.055f, 24.616f, 20.055f, 23.787f)
      curveTo(20.055f, 20.517f, 22.671f, 17.858f, 25.925f, 17.789f)
      curveTo(27.469f, 11.669f, 25.96f, 4.992f, 25.313f, 3.237f)
      // The last curve ends back at the start (25.313, 3.237), so close draws no extra edge.
      close()
    }
    // Even-odd and non-zero fill give the same result for this single simple circle. The arcs are
    // closed implicitly when the path is filled.
    path(
      fill = SolidColor(Color(0xffe8d52d)),
      pathFillType = PathFillType.EvenOdd,
    ) {
      // Circle of radius 4 centred at (26, 24)
      moveTo(26f, 24f)
      // Moves to (22, 24), the dot's left edge. Each arc then covers half the circle, since one
      // arc ending where it starts would draw nothing.
      moveToRelative(-4f, 0f)
      arcToRelative(4f, 4f, 0f, true, true, 8f, 0f)
      arcToRelative(4f, 4f, 0f, true, true, -8f, 0f)
    }
  }.build()
}

/**
 * Renders at 128 dp, four times the default size, inside a plain Column.
 */
@Preview
@Composable
private fun Icon32MenuIconsAirQualityActiveTrueStatus51X100DarkPreview() {
  Column {
    Image(
      imageVector = UiAssets.Icon32MenuIconsAirQualityActiveTrueStatus51X100Dark,
      contentDescription = "Icon32MenuIconsAirQualityActiveTrueStatus51X100Dark",
      modifier = Modifier
      .size(128.dp),
    )
  }
}
