/*
 * Defines a 16 by 16 dp ImageVector of a star with its left half filled, painted over a faint full
 * star, and exposes it as an extension property on VolvoAssets. The getter reads a private Lazy,
 * so the vector is built on first access and the same instance is returned after that. A Compose
 * preview renders it at 128 dp.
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

public val VolvoAssets.Icon16AllUncategorisedStarStateHalfFilledDark: ImageVector
  get() = darkIconLazy.value

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still build the vector only
 * once.
 */
private val darkIconLazy: Lazy<ImageVector> = lazy {
  ImageVector.Builder(
    name = "Icon16AllUncategorisedStarStateHalfFilledDark",
    defaultWidth = 16.0.dp,
    defaultHeight = 16.0.dp,
    viewportWidth = 16.0f,
    viewportHeight = 16.0f
  ).apply {
    // Full star shape at low alpha
    path(
      fill = SolidColor(Color(0xFFFFFFFF)),
      fillAlpha = 0.12f,
      pathFillType = NonZero
    ) {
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
      fill = SolidColor(Color(0xFF2387EB)),
      fillAlpha = 1.0f,
      pathFillType = EvenOdd
    ) {
      // Drawn after the faint star, so it paints over it; it follows the star's left outline from
      // the top point (8, 0) and closes with a vertical line at x=8, so the split runs down the
      // star's centre.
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
fun Icon16AllUncategorisedStarStateHalfFilledDarkPreview() {
  Column {
    Image(
      imageVector = VolvoAssets.Icon16AllUncategorisedStarStateHalfFilledDark,
      contentDescription = "Icon16AllUncategorisedStarStateHalfFilledDark",
      modifier = Modifier.size(128.dp),
    )
  }
}
