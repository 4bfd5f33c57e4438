/*
 * Defines a 48 by 48 dp vector icon as a lazily built extension property on VolvoIcons, plus a
 * preview composable that renders it. The builder fills seven black paths in a 48-unit viewport: a
 * rounded outline in the upper right, five one-unit-high bars to its left, and an outlined shape
 * along the bottom. The first and last paths use even-odd fill, so their inner subpaths cut holes
 * and leave only a rim. The vector is built once, on first read, and that same ImageVector is
 * returned on every later access.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still run the builder only
 * once.
 */
public val VolvoIcons.Icon48ActionIconsFlashHonk: ImageVector by lazy {
  // The viewport matches the default size, so one path unit is one dp at 48 dp. At the preview's
  // 128 dp, each unit scales by 128/48, about 2.67.
  ImageVector.Builder(
      name = "Icon48ActionIconsFlashHonk",
      defaultWidth = 48.0.dp,
      defaultHeight = 48.0.dp,
      viewportWidth = 48.0f,
      viewportHeight = 48.0f,
    ).apply {
      // The outer contour and the inner contour overlap, and even-odd fill leaves the overlap
      // empty, giving a ring about one unit wide. For example, at y about 13.2 the outer edge sits
      // at x 19.003 and the inner edge at x 20.002.
      path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, pathFillType = PathFillType.EvenOdd) {
        moveTo(20.966f, 2.0f)
        curveTo(20.57f, 2.532f, 20.253f, 3.259f, 20.0f, 4.088f)
        curveTo(19.911f, 4.381f, 19.829f, 4.686f, 19.755f, 5.0f)
        curveTo(18.917f, 8.55f, 19.003f, 13.22f, 19.003f, 13.22f)
        curveTo(19.003f, 13.22f, 19.003f, 19.87f, 21.12f, 24.53f)
        curveTo(21.12f, 24.53f, 22.857f, 25.0f, 24.465f, 25.0f)
        curveTo(26.805f, 25.0f, 30.411f, 24.612f, 33.989f, 22.724f)
        curveTo(36.742f, 21.266f, 38.314f, 19.083f, 39.209f, 17.144f)
        curveTo(40.264f, 14.867f, 40.264f, 12.153f, 39.209f, 9.876f)
        curveTo(38.314f, 7.937f, 36.742f, 5.754f, 33.989f, 4.297f)
        curveTo(30.411f, 2.408f, 26.805f, 2.02f, 24.465f, 2.02f)
        curveTo(22.864f, 2.02f, 20.966f, 2.0f, 20.966f, 2.0f)
        close()
        // This inner contour follows the outer one about a unit inward: it reaches x 38.301 on the
        // right where the outer reaches about 39.2, and y 24.0 at the bottom where the outer
        // reaches 25.0.
        moveTo(20.002f, 13.202f)
        lineTo(20.003f, 13.211f)
        verticalLineTo(13.219f)
        lineTo(20.003f, 13.222f)
        lineTo(20.003f, 13.234f)
        lineTo(20.003f, 13.285f)
        curveTo(20.003f, 13.332f, 20.004f, 13.401f, 20.006f, 13.493f)
        curveTo(20.01f, 13.676f, 20.018f, 13.946f, 20.034f, 14.284f)
        curveTo(20.067f, 14.962f, 20.131f, 15.915f, 20.26f, 17.01f)
        curveTo(20.503f, 19.072f, 20.968f, 21.569f, 21.838f, 23.674f)
        curveTo(21.988f, 23.707f, 22.169f, 23.744f, 22.371f, 23.782f)
        curveTo(22.978f, 23.894f, 23.747f, 24.0f, 24.465f, 24.0f)
        curveTo(26.706f, 24.0f, 30.135f, 23.627f, 33.522f, 21.839f)
        curveTo(36.035f, 20.508f, 37.474f, 18.518f, 38.301f, 16.725f)
        lineTo(38.301f, 16.723f)
        curveTo(39.233f, 14.714f, 39.233f, 12.307f, 38.301f, 10.297f)
        lineTo(38.301f, 10.295f)
        curveTo(37.474f, 8.502f, 36.035f, 6.512f, 33.521f, 5.181f)
        curveTo(30.135f, 3.393f, 26.706f, 3.02f, 24.465f, 3.02f)
        curveTo(23.661f, 3.02f, 22.784f, 3.015f, 22.108f, 3.01f)
        curveTo(21.883f, 3.008f, 21.68f, 3.007f, 21.51f, 3.005f)
        curveTo(21.213f, 3.548f, 20.953f, 4.291f, 20.739f, 5.185f)
        curveTo(20.471f, 6.307f, 20.297f, 7.57f, 20.186f, 8.768f)
        curveTo(20.076f, 9.964f, 20.03f, 11.075f, 20.011f, 11.889f)
        curveTo(20.002f, 12.295f, 20.0f, 12.626f, 20.0f, 12.854f)
        curveTo(20.0f, 12.968f, 20.001f, 13.056f, 20.001f, 13.115f)
        lineTo(20.002f, 13.182f)
        lineTo(20.002f, 13.198f)
        lineTo(20.002f, 13.202f)
        close()
      }
      // This is the first of five bars, each starting at x 8 and one unit high, at y 4, 8, 12, 17
      // and 22. Each bar's right end is a curve that stays left of the ring's outer edge, here
      // moving from x 17.706 at y 5 to 17.945 at y 4.
      path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f) {
        moveTo(17.945f, 4.0f)
        horizontalLineTo(8.0f)
        verticalLineTo(5.0f)
        horizontalLineTo(17.706f)
        curveTo(17.742f, 4.828f, 17.781f, 4.657f, 17.821f, 4.488f)
        curveTo(17.86f, 4.327f, 17.901f, 4.164f, 17.945f, 4.0f)
        close()
      }
      // This bar ends between x 17.155 and 17.247, about two units left of the ring, whose outer
      // edge is near x 19.
      path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f) {
        moveTo(17.247f, 8.0f)
        horizontalLineTo(8.0f)
        verticalLineTo(9.0f)
        horizontalLineTo(17.155f)
        curveTo(17.169f, 8.833f, 17.183f, 8.663f, 17.199f, 8.492f)
        curveTo(17.214f, 8.33f, 17.23f, 8.166f, 17.247f, 8.0f)
        close()
      }
      // The right end here is nearly straight, running from x 17.0 at y 13 to 17.008 at y 12.
      path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f) {
        moveTo(17.008f, 12.0f)
        horizontalLineTo(8.0f)
        verticalLineTo(13.0f)
        horizontalLineTo(17.0f)
        curveTo(17.0f, 12.957f, 17.0f, 12.908f, 17.0f, 12.855f)
        curveTo(17.0f, 12.642f, 17.002f, 12.351f, 17.008f, 12.0f)
        close()
      }
      // This bar's right end slants the other way, from x 17.361 at the bottom to 17.24 at the
      // top.
      path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f) {
        moveTo(17.24f, 17.0f)
        horizontalLineTo(8.0f)
        verticalLineTo(18.0f)
        horizontalLineTo(17.361f)
        curveTo(17.332f, 17.782f, 17.305f, 17.569f, 17.281f, 17.361f)
        curveTo(17.267f, 17.239f, 17.253f, 17.119f, 17.24f, 17.0f)
        close()
      }
      // Only one curve closes this lowest bar: from x 18.417 at y 23 back to 18.133 at y 22.
      path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f) {
        moveTo(18.133f, 22.0f)
        horizontalLineTo(8.0f)
        verticalLineTo(23.0f)
        horizontalLineTo(18.417f)
        curveTo(18.315f, 22.667f, 18.221f, 22.333f, 18.133f, 22.0f)
        close()
      }
      // The outer contour covers a band from y 34 to 39 that widens to the left and to the right,
      // plus a bowl below y 39. Two inner subpaths cancel the band's interior and the bowl's
      // interior under even-odd fill, leaving one-unit walls.
      path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, pathFillType = PathFillType.EvenOdd) {
        moveTo(36.535f, 39.0f)
        horizontalLineTo(31.928f)
        // The bowl opens on the line y 39, between x 18.78 and 31.928, and reaches down to y 46.
        curveTo(32.608f, 39.528f, 33.0f, 40.122f, 33.0f, 41.001f)
        curveTo(33.0f, 43.646f, 30.044f, 46.0f, 25.714f, 46.0f)
        curveTo(21.383f, 46.0f, 18.0f, 43.646f, 18.0f, 41.001f)
        curveTo(18.0f, 40.116f, 18.226f, 39.524f, 18.78f, 39.0f)
        horizontalLineTo(15.151f)
        curveTo(12.694f, 39.0f, 10.535f, 40.629f, 9.86f, 42.992f)
        lineTo(9.0f, 46.0f)
        horizontalLineTo(8.0f)
        verticalLineTo(27.0f)
        horizontalLineTo(9.0f)
        lineTo(9.86f, 30.008f)
        curveTo(10.535f, 32.371f, 12.694f, 34.0f, 15.151f, 34.0f)
        horizontalLineTo(36.535f)
        curveTo(37.16f, 34.0f, 37.766f, 33.787f, 38.254f, 33.397f)
        lineTo(40.0f, 32.0f)
        verticalLineTo(41.0f)
        lineTo(38.254f, 39.603f)
        curveTo(37.766f, 39.213f, 37.16f, 39.0f, 36.535f, 39.0f)
        close()
        // This subpath spans x 9 to 39 inside the band, one unit in from each outer edge. Because
        // it overlaps the outer fill, that area is left empty.
        moveTo(9.0f, 30.608f)
        curveTo(9.897f, 33.223f, 12.362f, 35.0f, 15.151f, 35.0f)
        horizontalLineTo(36.535f)
        curveTo(37.387f, 35.0f, 38.213f, 34.71f, 38.879f, 34.178f)
        lineTo(39.0f, 34.081f)
        verticalLineTo(38.919f)
        lineTo(38.879f, 38.822f)
        curveTo(38.213f, 38.29f, 37.387f, 38.0f, 36.535f, 38.0f)
        horizontalLineTo(15.151f)
        curveTo(12.362f, 38.0f, 9.897f, 39.777f, 9.0f, 42.392f)
        verticalLineTo(30.608f)
        close()
        // This subpath lies inside the bowl, ending at y 45 where the bowl ends at 46, so only the
        // bowl's rim stays filled.
        moveTo(30.024f, 39.0f)
        curveTo(30.75f, 39.389f, 31.24f, 39.69f, 31.565f, 40.005f)
        curveTo(31.866f, 40.297f, 32.0f, 40.577f, 32.0f, 41.001f)
        curveTo(32.0f, 41.926f, 31.484f, 42.9f, 30.398f, 43.68f)
        curveTo(29.313f, 44.458f, 27.704f, 45.0f, 25.714f, 45.0f)
        curveTo(23.721f, 45.0f, 21.99f, 44.457f, 20.785f, 43.659f)
        curveTo(19.565f, 42.85f, 19.0f, 41.872f, 19.0f, 41.001f)
        curveTo(19.0f, 40.428f, 19.115f, 40.139f, 19.301f, 39.905f)
        curveTo(19.507f, 39.648f, 19.869f, 39.371f, 20.556f, 39.0f)
        lineTo(30.024f, 39.0f)
        close()
      }
    }
    .build()
}

/**
 * Preview for IDE tooling only; it draws the icon at 128 dp in a column.
 */
@Preview
@Composable
fun Icon48ActionIconsFlashHonkPreview() {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // contentDescription is set to the icon's name, so accessibility services read that text.
    Icon(imageVector = VolvoIcons.Icon48ActionIconsFlashHonk, contentDescription =
        "Icon48ActionIconsFlashHonk", modifier = Modifier.size(128.dp))
  }
}
