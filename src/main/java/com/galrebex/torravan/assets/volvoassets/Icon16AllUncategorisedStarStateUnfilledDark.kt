/*
 * Builds the dark-theme unfilled star as a 16 by 16 vector holding a single filled star path,
 * created on first access and then cached. An extension property exposes it, and the preview draws
 * it enlarged.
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

private val icon by lazy {
  // The viewport matches the default size, so one path unit draws as one dp.
  ImageVector.Builder(
    name = "Icon16AllUncategorisedStarStateUnfilledDark",
    defaultWidth = 16.dp,
    defaultHeight = 16.dp,
    viewportWidth = 16f,
    viewportHeight = 16f
  ).apply {
    // There is no stroke, so the shape is only a fill: white scaled to 12% opacity.
    path(
      stroke = null,
      fill = SolidColor(Color(0xFFFFFFFF)),
      fillAlpha = 0.12f
    ) {
      // Points alternate between the inner corners and the five tips, which run clockwise from (8,
      // 0) through (16, 5.724), (13, 15), (3, 15) and (0, 5.724).
      moveTo(x = 6f, y = 5.724f)
      lineTo(x = 8f, y = 0f)
      lineTo(x = 10f, y = 5.724f)
      horizontalLineTo(x = 16f)
      lineTo(x = 11f, y = 9.276f)
      lineTo(x = 13f, y = 15f)
      lineTo(x = 8f, y = 11.447f)
      lineTo(x = 3f, y = 15f)
      lineTo(x = 5f, y = 9.276f)
      lineTo(x = 0f, y = 5.724f)
      horizontalLineTo(x = 6f)
      close()
    }
  }.build()
}

val VolvoAssets.Icon16AllUncategorisedStarStateUnfilledDark: ImageVector get() = icon

@Preview
@Composable
fun Icon16AllUncategorisedStarStateUnfilledDarkPreview() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // At 128dp, eight times the 16dp default, each path unit spans 8dp.
    Image(
      imageVector = VolvoAssets.Icon16AllUncategorisedStarStateUnfilledDark,
      contentDescription = "Icon16AllUncategorisedStarStateUnfilledDark",
      modifier = Modifier.size(128.dp)
    )
  }
}
