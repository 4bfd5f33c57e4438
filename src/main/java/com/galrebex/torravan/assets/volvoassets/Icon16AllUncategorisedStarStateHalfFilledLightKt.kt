/*
 * Defines the light half-filled star: a 16 by 16 dp ImageVector with an opaque left half drawn
 * over a full star at 0.16 alpha. The geometry is the same as the dark vector's, and only the
 * colours and the faint layer's alpha differ. The extension getter reads a private Lazy, so the
 * vector is built once and then reused, and the preview shows it at 128 dp.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Icon16AllUncategorisedStarStateHalfFilledLight: ImageVector
  get() = lightIconLazy.value

private val lightIconLazy: Lazy<ImageVector> = lazy {
  // The viewport equals the 16 dp default size, so one path unit is one dp; the preview's 128 dp
  // scales each unit to 8 dp, which puts the split at x=8 at 64 dp.
  ImageVector.Builder(
    name = "Icon16AllUncategorisedStarStateHalfFilledLight",
    defaultWidth = 16.0.dp,
    defaultHeight = 16.0.dp,
    viewportWidth = 16.0f,
    viewportHeight = 16.0f
  ).apply {
    // Full star shape at low alpha
    path(
      fill = SolidColor(Color(0xFF000000)),
      fillAlpha = 0.16f,
      pathFillType = NonZero
    ) {
      // The outline visits only the star's outer edge and never crosses itself, so NonZero fills
      // the same area that EvenOdd would.
      moveTo(6.0f, 5.724f)
      lineTo(8.0f, 0.0f)
      lineTo(10.0f, 5.724f)
      horizontalLineTo(16.0f)
      lineTo(11.0f, 9.276f)
      lineTo(13.0f, 15.0f)
      lineTo(8.0f, 11.447f)
      lineTo(3.0f, 15.0f)
      lineTo(5.0f, 9.276f)
      lineTo(0.0f, 5.724f)
      horizontalLineTo(6.0f)
      close()
    }
    // Opaque left half of the star
    path(
      fill = SolidColor(Color(0xFF2A609D)),
      fillAlpha = 1.0f,
      pathFillType = EvenOdd
    ) {
      moveTo(8.0f, 0.0f)
      lineTo(6.0f, 5.724f)
      horizontalLineTo(0.0f)
      lineTo(5.0f, 9.276f)
      lineTo(3.0f, 15.0f)
      lineTo(8.0f, 11.447f)
      verticalLineTo(0.0f)
      close()
    }
  }.build()
}

@Preview(showBackground = true)
@Composable
fun Icon16AllUncategorisedStarStateHalfFilledLightPreview() {
  Column {
    Image(
      imageVector = VolvoAssets.Icon16AllUncategorisedStarStateHalfFilledLight,
      contentDescription = "Icon16AllUncategorisedStarStateHalfFilledLight",
      modifier = Modifier.size(128.dp),
    )
  }
}
