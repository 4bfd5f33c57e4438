/*
 * Defines a 12 by 12 checkmark vector with no group wrapper, built lazily on first access and
 * exposed on VolvoIcons. Its 128 dp preview lets Icon tint the black fill.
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

private val _Icon12AllUncategorisedCheckmark: ImageVector by lazy {
  ImageVector.Builder(
    name = "Icon12AllUncategorisedCheckmark",
    defaultWidth = 12.dp,
    defaultHeight = 12.dp,
    viewportWidth = 12f,
    viewportHeight = 12f,
  ).apply {
    path(
      fill = SolidColor(Color(0xFF000000)),
      pathFillType = PathFillType.EvenOdd,
    ) {
      // Draws one closed band. From the outer corner at 4.693, 9.69 the short arm runs up-left and
      // the long arm up-right, and the inner corner sits at 4.693, 8.31. The bend is therefore
      // 1.38 units thick when measured vertically.
      moveTo(11.345f, 3.362f)
      lineTo(4.693f, 9.69f)
      lineTo(0.656f, 5.85f)
      lineTo(1.345f, 5.125f)
      lineTo(4.693f, 8.31f)
      lineTo(10.656f, 2.638f)
      lineTo(11.345f, 3.362f)
      close()
    }
  }.build()
}

@Suppress(
  "UnusedReceiverParameter",
  "ObjectPropertyName",
)
/**
 * The getter ignores its VolvoIcons receiver, which serves only as a namespace; one suppressed
 * warning covers that, and the other covers the underscore-prefixed backing name.
 */
val VolvoIcons.Icon12AllUncategorisedCheckmark: ImageVector
  get() = _Icon12AllUncategorisedCheckmark

@Preview(showBackground = true, widthDp = 128, heightDp = 128)
@Composable
fun Icon12AllUncategorisedCheckmarkPreview() {
  Column {
    Icon(
      imageVector = VolvoIcons.Icon12AllUncategorisedCheckmark,
      contentDescription = "Icon12AllUncategorisedCheckmark",
      modifier = Modifier.size(128.dp),
    )
  }
}
