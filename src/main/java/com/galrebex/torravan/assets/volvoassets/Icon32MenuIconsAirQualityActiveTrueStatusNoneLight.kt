/*
 * Builds a 32 by 32 dp vector image from one filled path and exposes it as an extension property
 * on VolvoAssets, with a preview that shows it. The lazy holder runs the builder only when the
 * property is first read, and every later read returns that same ImageVector instance.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Kotlin's default lazy mode is synchronized, so concurrent first reads still build the image only
 * once.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
  // The viewport matches the default size, so one path unit is one dp at 32 dp; at the preview's
  // 128 dp each unit scales by 4.
  ImageVector.Builder(
    name = "Icon32MenuIconsAirQualityActiveTrueStatusNoneLight",
    defaultWidth = 32.dp,
    defaultHeight = 32.dp,
    viewportWidth = 32.0f,
    viewportHeight = 32.0f,
  ).apply {
    // NonZero decides which enclosed regions of the outline are filled by the path's winding.
    path(
      fill = SolidColor(Color(color = 4280967325)),
      pathFillType = PathFillType.NonZero,
    ) {
      moveTo(25.264f, 3.124f)
      verticalLineTo(3.124f)
      curveTo(25.275f, 3.155f, 25.29f, 3.192f, 25.312f, 3.237f)
      curveTo(26.143f, 5.492f, 28.398f, 15.877f, 23.769f, 22.761f)
      curveTo(21.099f, 26.796f, 17.063f, 28.279f, 13.681f, 28.279f)
      curveTo(12.672f, 28.279f, 11.729f, 27.998f, 11.056f, 27.773f)
      curveTo(10.812f, 27.692f, 10.602f, 27.615f, 10.391f, 27.522f)
      curveTo(9.273f, 29.155f, 8.53f, 30.238f, 8.53f, 30.238f)
      lineTo(7.74f, 29.622f)
      curveTo(7.74f, 29.622f, 11.123f, 24.697f, 14.386f, 19.831f)
      curveTo(14.945f, 19.002f, 15.527f, 18.191f, 16.105f, 17.417f)
      curveTo(18.655f, 13.613f, 20.617f, 10.5f, 20.617f, 10.5f)
      curveTo(20.617f, 10.5f, 16.7f, 14.654f, 13.495f, 19.401f)
      curveTo(11.752f, 22.001f, 9.974f, 24.618f, 8.696f, 26.491f)
      curveTo(7.981f, 25.936f, 7.45f, 25.312f, 7.45f, 25.312f)
      curveTo(5.254f, 22.227f, 4.186f, 16.827f, 7.568f, 11.783f)
      curveTo(12.138f, 4.958f, 22.582f, 3.119f, 24.956f, 3.0f)
      horizontalLineTo(25.194f)
      curveTo(25.23f, 3.037f, 25.244f, 3.073f, 25.264f, 3.124f)
      // close() joins the end back to the moveTo point; both are (25.264, 3.124), so it adds no
      // visible segment but marks the subpath closed.
      close()
    }
  }.build()
}

/**
 * The getter has no backing field and only reads iconLazy.value.
 */
public val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNoneLight: ImageVector
  get() = iconLazy.value

@Preview
@Composable
fun Icon32MenuIconsAirQualityActiveTrueStatusNoneLightPreview() {
    Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The size modifier overrides the 32 dp default, showing the icon at four times its size.
    Image(
      imageVector = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNoneLight,
      contentDescription = "Icon32MenuIconsAirQualityActiveTrueStatusNoneLight",
      modifier = Modifier.size(128.dp)
    )
  }
}
