/*
 * Builds a 24 by 24 shield icon with a check mark and exposes it through an extension property
 * backed by a `lazy` holder, so the vector is built once on first read and then reused. Two paths
 * make up the icon: a plain nonzero-filled polygon for the tick, and an even-odd path whose second
 * contour removes the shield's interior. The result is a one-unit outline. The private composable
 * renders the icon at 128 dp.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy
import kotlin.lazy

/**
 * Reading `.value` runs the builder once; later reads return the same `ImageVector`.
 */
public val icon24InsuranceLazy: Lazy<ImageVector> = lazy {
  ImageVector.Builder(
    name = "Icon24Insurance",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
  ).apply {
    // The tick is a closed polygon rather than a stroke. The 0.707 diagonal offsets between its
    // parallel edges make it one unit thick, for example from (10.5, 16.207) to (10.5, 14.793)
    // across the bend.
    path(fill = SolidColor(Color(0xFF000000))) {
      moveTo(10.5f, 16.207f)
      lineTo(17.354f, 9.354f)
      lineTo(16.646f, 8.646f)
      lineTo(10.5f, 14.793f)
      lineTo(7.354f, 11.646f)
      lineTo(6.646f, 12.354f)
      lineTo(10.5f, 16.207f)
      close()
    }
    // Outer and inner outline run the same way, so even-odd filling cuts out the inside.
    path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
      // The outer contour starts beside the bottom tip (12, 23) and curves up the left side to
      // about (2.107, 6.184). It runs straight to the top point (12, 1) and mirrors the same path
      // down the right side.
      moveTo(12.113f, 22.956f)
      lineTo(12f, 23f)
      lineTo(11.887f, 22.956f)
      curveTo(6.082f, 20.721f, 3.631f, 16.518f, 2.638f, 12.885f)
      curveTo(2.143f, 11.073f, 2.01f, 9.401f, 2.001f, 8.183f)
      curveTo(1.996f, 7.574f, 2.022f, 7.077f, 2.049f, 6.731f)
      curveTo(2.063f, 6.558f, 2.077f, 6.423f, 2.088f, 6.33f)
      curveTo(2.093f, 6.283f, 2.098f, 6.248f, 2.101f, 6.223f)
      // These steps of a few thousandths of a unit carry the curve into the straight edge without
      // a visible kink at 24 dp.
      lineTo(2.105f, 6.195f)
      lineTo(2.106f, 6.187f)
      lineTo(2.107f, 6.185f)
      lineTo(2.107f, 6.184f)
      lineTo(2.13f, 6.031f)
      lineTo(12f, 1f)
      lineTo(21.87f, 6.031f)
      lineTo(21.893f, 6.184f)
      lineTo(21.894f, 6.187f)
      lineTo(21.895f, 6.195f)
      lineTo(21.899f, 6.223f)
      curveTo(21.902f, 6.248f, 21.906f, 6.283f, 21.912f, 6.33f)
      curveTo(21.923f, 6.423f, 21.937f, 6.558f, 21.951f, 6.731f)
      curveTo(21.978f, 7.077f, 22.004f, 7.574f, 21.999f, 8.183f)
      curveTo(21.99f, 9.401f, 21.857f, 11.073f, 21.362f, 12.885f)
      curveTo(20.369f, 16.518f, 17.918f, 20.721f, 12.113f, 22.956f)
      close()
      // The inner contour starts at (12, 2.122), about 1.1 units below the outer apex, and traces
      // a shield roughly one unit inside the outer one. Its bottom tip is at y 21.926, against 23
      // outside.
      moveTo(12f, 2.122f)
      lineTo(20.943f, 6.68f)
      curveTo(20.946f, 6.72f, 20.95f, 6.764f, 20.954f, 6.81f)
      curveTo(20.979f, 7.131f, 21.004f, 7.599f, 21f, 8.175f)
      curveTo(20.99f, 9.331f, 20.864f, 10.913f, 20.397f, 12.622f)
      curveTo(19.483f, 15.969f, 17.267f, 19.808f, 12f, 21.926f)
      curveTo(6.733f, 19.808f, 4.517f, 15.969f, 3.603f, 12.622f)
      curveTo(3.136f, 10.913f, 3.01f, 9.331f, 3.001f, 8.175f)
      curveTo(2.996f, 7.599f, 3.021f, 7.131f, 3.046f, 6.81f)
      curveTo(3.05f, 6.764f, 3.054f, 6.72f, 3.057f, 6.68f)
      lineTo(12f, 2.122f)
      close()
    }
  }.build()
}

/**
 * Insurance shield icon, built once on first access.
 */
public val VolvoIcons.Icon24Insurance:
    ImageVector
    get() = icon24InsuranceLazy.value

/**
 * Preview for [VolvoIcons.Icon24Insurance].
 */
@Composable
private fun Icon24InsurancePreview() {
  // Same preview layout as the other icons: a single `Icon` at 128 dp inside a `Column`.
  Column {
    Icon(imageVector = VolvoIcons.Icon24Insurance,
      contentDescription = "Icon24Insurance",
      modifier = Modifier.size(128.dp),
    )
  }
}
