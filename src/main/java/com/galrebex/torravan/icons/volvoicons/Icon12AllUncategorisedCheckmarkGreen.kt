/*
 * Defines a 12 by 12 green disc with a checkmark cut out of it, built lazily and exposed on
 * VolvoIcons. Unlike the black icons, its preview turns tinting off so the green fill shows as
 * drawn.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

private val _Icon12AllUncategorisedCheckmarkGreen: ImageVector by lazy {
  ImageVector.Builder(
    name = "Icon12AllUncategorisedCheckmarkGreen",
    defaultWidth = 12.dp,
    defaultHeight = 12.dp,
    viewportWidth = 12f,
    viewportHeight = 12f,
  ).apply {
    path(
      fill = SolidColor(Color(0xFF048220)),
      pathFillType = PathFillType.EvenOdd,
    ) {
      // Four cubic curves approximate a circle of radius 5 centred at 6, 6. The control offset
      // 2.761 is 5 times about 0.552, the usual quarter-circle constant.
      moveTo(6f, 11f)
      curveTo(8.761f, 11f, 11f, 8.761f, 11f, 6f)
      curveTo(11f, 3.239f, 8.761f, 1f, 6f, 1f)
      curveTo(3.239f, 1f, 1f, 3.239f, 1f, 6f)
      curveTo(1f, 8.761f, 3.239f, 11f, 6f, 11f)
      close()
      // The checkmark is a second subpath lying inside the disc. Under EvenOdd each of its points
      // is enclosed twice, so it stays unfilled and shows as a hole through which the background
      // appears.
      moveTo(9.354f, 4.854f)
      lineTo(8.646f, 4.147f)
      lineTo(5.5f, 7.293f)
      lineTo(3.854f, 5.647f)
      lineTo(3.146f, 6.354f)
      lineTo(5.5f, 8.707f)
      lineTo(9.354f, 4.854f)
      close()
    }
  }.build()
}

@Suppress(
  "UnusedReceiverParameter",
  "ObjectPropertyName",
)
val VolvoIcons.Icon12AllUncategorisedCheckmarkGreen: ImageVector
  get() = _Icon12AllUncategorisedCheckmarkGreen

@Preview(showBackground = true, widthDp = 128, heightDp = 128)
@Composable
fun Icon12AllUncategorisedCheckmarkGreenPreview() {
  Column {
    // Color.Unspecified makes Icon skip its colour filter, so the path's own fill colour is drawn.
    // With the default tint, the disc would take the content colour instead.
    Icon(
      imageVector = VolvoIcons.Icon12AllUncategorisedCheckmarkGreen,
      contentDescription = "Icon12AllUncategorisedCheckmarkGreen",
      modifier = Modifier.size(128.dp),
      tint = Color.Unspecified,
    )
  }
}
