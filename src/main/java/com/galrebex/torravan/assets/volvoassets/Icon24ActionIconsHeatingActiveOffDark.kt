/*
 * Produces a 24-by-24 vector icon of three wavy vertical strips, each one unit thick, filled solid
 * white, and exposes it as an extension property on VolvoAssets. The builder inside a lazy
 * delegate creates all three paths on the first read of that property. That one ImageVector is
 * returned from then on. A private composable at the end shows the icon at a larger size.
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The getter only forwards to lazyIcon.value and keeps no state of its own, so repeated reads are
 * cheap after the first.
 */
val VolvoAssets.getIcon24ActionIconsHeatingActiveOffDark: ImageVector
  get() = lazyIcon.value

/**
 * Default lazy is synchronized, so two threads reading at once still trigger one build. Top-level
 * private scope limits this name to this file, so other files in the package can declare their own
 * lazyIcon.
 */
private val lazyIcon: Lazy<ImageVector> =
        lazy {
          // Since viewport and default size are both 24, coordinates map one-to-one onto dp at
          // natural size and scale together with any size modifier.
          ImageVector.Builder(
                  name = "Icon24ActionIconsHeatingActiveOffDark",
                  defaultWidth = 24.dp,
                  defaultHeight = 24.dp,
                  viewportWidth = 24f,
                  viewportHeight = 24f,
                  )
                  .apply {
                    // 0xFFFFFFFF is opaque white in ARGB and fillAlpha 1 keeps it fully opaque;
                    // with no stroke, the line cap, join and miter values are inert.
                    path(
                            fill = SolidColor(Color(0xFFFFFFFF)),
                            fillAlpha = 1.000000f,
                            stroke = null,
                            strokeAlpha = 1f,
                            strokeLineWidth = 0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4f,
                            pathFillType = PathFillType.NonZero,
                            ) {
                              // The path traces the right edge downward, reaching x = 3.5 at y ≈
                              // 8.2 and x = 7.541 at y ≈ 16.2. It returns up the left edge at 2.5
                              // and 6.541, a constant width of 1.
                              moveTo(5.727f, 4.03f)
                              lineTo(5.359f, 4.368f)
                              curveTo(4.099f, 5.528f, 3.5f, 6.884f, 3.5f, 8.207f)
                              curveTo(3.5f, 9.53f, 4.099f, 10.886f, 5.359f, 12.046f)
                              curveTo(6.765f, 13.34f, 7.541f, 14.741f, 7.541f, 16.207f)
                              curveTo(7.541f, 17.674f, 6.765f, 19.074f, 5.359f, 20.368f)
                              // Bottom end: (4.991, 20.707) to (4.314, 19.971) is 0.677 across by
                              // 0.736 up, roughly one unit, so the end is cut straight across the
                              // strip.
                              lineTo(4.991f, 20.707f)
                              lineTo(4.314f, 19.971f)
                              lineTo(4.682f, 19.633f)
                              curveTo(5.969f, 18.447f, 6.541f, 17.294f, 6.541f, 16.207f)
                              curveTo(6.541f, 15.12f, 5.969f, 13.967f, 4.682f, 12.782f)
                              curveTo(3.248f, 11.462f, 2.5f, 9.851f, 2.5f, 8.207f)
                              curveTo(2.5f, 6.564f, 3.248f, 4.952f, 4.682f, 3.633f)
                              // Top end ends exactly on the start point (5.727, 4.03), so close()
                              // joins the outline without a visible extra edge.
                              lineTo(5.05f, 3.294f)
                              lineTo(5.727f, 4.03f)
                              close()
                            }
                    // Middle strip: the first outline moved right by 6.979 units (5.727 to
                    // 12.706), with all y values unchanged.
                    path(
                            fill = SolidColor(Color(0xFFFFFFFF)),
                            fillAlpha = 1.000000f,
                            stroke = null,
                            strokeAlpha = 1f,
                            strokeLineWidth = 0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4f,
                            pathFillType = PathFillType.NonZero,
                            ) {
                              moveTo(12.706f, 4.03f)
                              lineTo(12.339f, 4.368f)
                              curveTo(11.078f, 5.528f, 10.479f, 6.884f, 10.479f, 8.207f)
                              curveTo(10.479f, 9.53f, 11.078f, 10.886f, 12.339f, 12.046f)
                              curveTo(13.745f, 13.34f, 14.52f, 14.741f, 14.52f, 16.207f)
                              curveTo(14.52f, 17.674f, 13.745f, 19.074f, 12.339f, 20.368f)
                              lineTo(11.971f, 20.707f)
                              lineTo(11.293f, 19.971f)
                              lineTo(11.661f, 19.633f)
                              curveTo(12.949f, 18.447f, 13.52f, 17.294f, 13.52f, 16.207f)
                              curveTo(13.52f, 15.12f, 12.949f, 13.967f, 11.661f, 12.782f)
                              curveTo(10.227f, 11.462f, 9.479f, 9.851f, 9.479f, 8.207f)
                              curveTo(9.479f, 6.564f, 10.227f, 4.952f, 11.661f, 3.633f)
                              lineTo(12.029f, 3.294f)
                              lineTo(12.706f, 4.03f)
                              close()
                            }
                    // Right strip, a further 6.98 units over. Its widest x = 21.5 leaves 2.5 units
                    // to the edge, matching the left strip's minimum x = 2.5.
                    path(
                            fill = SolidColor(Color(0xFFFFFFFF)),
                            fillAlpha = 1.000000f,
                            stroke = null,
                            strokeAlpha = 1f,
                            strokeLineWidth = 0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4f,
                            pathFillType = PathFillType.NonZero,
                            ) {
                              moveTo(19.686f, 4.03f)
                              lineTo(19.318f, 4.368f)
                              curveTo(18.058f, 5.528f, 17.459f, 6.884f, 17.459f, 8.207f)
                              curveTo(17.459f, 9.53f, 18.058f, 10.886f, 19.318f, 12.046f)
                              curveTo(20.724f, 13.34f, 21.5f, 14.741f, 21.5f, 16.207f)
                              curveTo(21.5f, 17.674f, 20.724f, 19.074f, 19.318f, 20.368f)
                              lineTo(18.95f, 20.707f)
                              lineTo(18.273f, 19.971f)
                              lineTo(18.641f, 19.633f)
                              curveTo(19.928f, 18.447f, 20.5f, 17.294f, 20.5f, 16.207f)
                              curveTo(20.5f, 15.12f, 19.928f, 13.967f, 18.641f, 12.782f)
                              curveTo(17.207f, 11.462f, 16.459f, 9.851f, 16.459f, 8.207f)
                              curveTo(16.459f, 6.564f, 17.207f, 4.952f, 18.641f, 3.633f)
                              lineTo(19.009f, 3.294f)
                              lineTo(19.686f, 4.03f)
                              close()
                            }
                  }
                  .build()
        }

/**
 * Renders at 128.dp, about 5.33 times the 24.dp default, so each one-unit strip appears about 5.3
 * dp wide.
 */
@Composable
private fun preview() {
  Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // The icon is pure white here, so against a white background this preview would show
            // nothing visible.
            Image(
                    imageVector = VolvoAssets.getIcon24ActionIconsHeatingActiveOffDark,
                    contentDescription = "Icon24ActionIconsHeatingActiveOffDark",
                    modifier = Modifier.size(128.dp))
          }
}
