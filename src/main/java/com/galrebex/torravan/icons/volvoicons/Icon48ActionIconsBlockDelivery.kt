/*
 * Builds a 48 by 48 icon once, as a lazily created extension property on VolvoIcons, and shows it
 * in a preview composable. Its single even-odd path draws a disc of radius 22 and then cuts two
 * holes from it. What is left is a ring one unit wide, crossed by a diagonal bar from lower left
 * to upper right.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate builds the ImageVector on first access and hands back that same instance on
 * every later read.
 */
public val VolvoIcons.Icon48ActionIconsBlockDelivery: ImageVector by lazy {
    ImageVector.Builder(name =
        "Icon48ActionIconsBlockDelivery", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
        viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
        moveTo(24.0f, 2.0f)
        // Each control point sits 12.152 from its end point, which is 0.5523 times the radius 22:
        // the usual cubic approximation of a quarter circle.
        curveTo(11.848f, 2.0f, 2.0f, 11.848f, 2.0f, 24.0f)
        curveTo(2.0f, 36.152f, 11.848f, 46.0f, 24.0f, 46.0f)
        curveTo(36.152f, 46.0f, 46.0f, 36.152f, 46.0f, 24.0f)
        curveTo(46.0f, 11.848f, 36.152f, 2.0f, 24.0f, 2.0f)
        close()
        // Both inner subpaths lie wholly inside the disc, so even-odd turns them into holes. They
        // are half discs of radius 21, and their straight edges are offset by (0.707, 0.707),
        // which leaves a bar one unit wide between them.
        moveTo(3.0f, 24.0f)
        curveTo(3.0f, 12.4f, 12.4f, 3.0f, 24.0f, 3.0f)
        curveTo(29.62f, 3.0f, 34.724f, 5.206f, 38.492f, 8.801f)
        lineTo(8.801f, 38.492f)
        curveTo(5.206f, 34.724f, 3.0f, 29.62f, 3.0f, 24.0f)
        close()
        moveTo(9.508f, 39.199f)
        curveTo(13.276f, 42.793f, 18.38f, 45.0f, 24.0f, 45.0f)
        curveTo(35.6f, 45.0f, 45.0f, 35.6f, 45.0f, 24.0f)
        curveTo(45.0f, 18.38f, 42.793f, 13.276f, 39.199f, 9.508f)
        lineTo(9.508f, 39.199f)
        close()
      }
    }
    .build()
  }

@Composable
@Preview
fun Icon48ActionIconsBlockDeliveryPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // Icon tints the black fill with the current content color and scales the 48-unit viewport
        // up to 128 dp.
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsBlockDelivery,
            contentDescription = "Icon48ActionIconsBlockDelivery",
            modifier = Modifier.size(128.dp),
        )
    }
}
