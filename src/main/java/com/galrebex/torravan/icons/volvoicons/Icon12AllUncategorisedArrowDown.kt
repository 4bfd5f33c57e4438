/*
 * Builds a 12 by 12 downward chevron as a Compose ImageVector and exposes it as an extension
 * property on VolvoIcons. The vector is created only on first read, through a lazy backing
 * property. A preview composable draws it at 128 dp.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate runs the builder once, on first access, and every later read of the extension
 * property returns that same ImageVector.
 */
private val _Icon12AllUncategorisedArrowDown: ImageVector by lazy {
  ImageVector.Builder(
    name = "Icon12AllUncategorisedArrowDown",
    defaultWidth = 12.dp,
    defaultHeight = 12.dp,
    viewportWidth = 12f,
    viewportHeight = 12f,
  ).apply {
    group {
      path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
      ) {
        // Traces the chevron as one closed band. The inner edge dips to 6, 7.293 and the outer
        // edge to 6, 8.707. The parallel edges y = x + 1.293 and y = x + 2.707 lie exactly 1 unit
        // apart, so the stroke is 1 unit thick.
        moveTo(2f, 3.293f)
        lineTo(6f, 7.293f)
        lineTo(10f, 3.293f)
        lineTo(10.707f, 4f)
        lineTo(6f, 8.707f)
        lineTo(1.293f, 4f)
        lineTo(2f, 3.293f)
        close()
      }
    }
  }.build()
}

@Suppress(
  "UnusedReceiverParameter",
  "ObjectPropertyName",
)
val VolvoIcons.Icon12AllUncategorisedArrowDown: ImageVector
  get() = _Icon12AllUncategorisedArrowDown

@Preview(showBackground = true, widthDp = 128, heightDp = 128)
@Composable
fun Icon12AllUncategorisedArrowDownPreview() {
  Column {
    // With no tint given, Icon recolours the black fill with the current content colour.
    Icon(
      imageVector = VolvoIcons.Icon12AllUncategorisedArrowDown,
      contentDescription = "Icon12AllUncategorisedArrowDown",
      modifier = Modifier.size(128.dp),
    )
  }
}
