/*
 * Builds a 48 by 48 calendar outline once, as a lazily created extension property on VolvoIcons,
 * and shows it in a preview composable. Four black paths are layered in one builder: two vertical
 * posts, a framed body with a header divider, and a strip that closes part of the top edge. The
 * body leaves gaps in its top edge from x 9 to 18 and from x 30 to 39, and each post passes
 * through one of those gaps.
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
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Icon48ActionIconsCalendar: ImageVector by lazy {
    ImageVector.Builder(name = "Icon48ActionIconsCalendar", defaultWidth = 48.0.dp, defaultHeight =
        48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
      path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
        // The left post is one unit wide and runs from y 2 to 12, so it crosses the top edge at y
        // 6 to 7.
        moveTo(13.0f, 2.0f)
        horizontalLineTo(14.0f)
        verticalLineTo(12.0f)
        horizontalLineTo(13.0f)
        verticalLineTo(2.0f)
        close()
      }
      // The first subpath traces the outer outline with corner radius 3 and cuts a header notch
      // from x 5 to 43 and y 7 to 17. The second subpath runs in the opposite direction, so under
      // NonZero it becomes a hole. That leaves a one-unit frame with a divider at y 17 to 18.
      // Tracing the second subpath the same way as the first would fill the body solid.
      path(fill = SolidColor(Color(0xFF000000)), pathFillType = NonZero) {
        moveTo(9.0f, 6.0f)
        verticalLineTo(7.0f)
        horizontalLineTo(5.0f)
        verticalLineTo(17.0f)
        horizontalLineTo(43.0f)
        verticalLineTo(7.0f)
        horizontalLineTo(39.0f)
        verticalLineTo(6.0f)
        horizontalLineTo(44.0f)
        verticalLineTo(43.0f)
        // The offset 1.657 is 0.5523 times radius 3, the quarter-circle approximation. The inner
        // corners below use radius 2, giving an offset of 1.105.
        curveTo(44.0f, 44.657f, 42.657f, 46.0f, 41.0f, 46.0f)
        horizontalLineTo(7.0f)
        curveTo(5.343f, 46.0f, 4.0f, 44.657f, 4.0f, 43.0f)
        verticalLineTo(6.0f)
        horizontalLineTo(9.0f)
        close()
        moveTo(43.0f, 18.0f)
        horizontalLineTo(5.0f)
        verticalLineTo(43.0f)
        curveTo(5.0f, 44.105f, 5.895f, 45.0f, 7.0f, 45.0f)
        horizontalLineTo(41.0f)
        curveTo(42.105f, 45.0f, 43.0f, 44.105f, 43.0f, 43.0f)
        verticalLineTo(18.0f)
        close()
      }
      // Fills the top edge from x 18 to 30, between the two post gaps.
      path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
        moveTo(18.0f, 6.0f)
        verticalLineTo(7.0f)
        horizontalLineTo(30.0f)
        verticalLineTo(6.0f)
        horizontalLineTo(18.0f)
        close()
      }
      // Mirrors the left post about x = 24: 48 minus 14 and 48 minus 13 give 34 and 35.
      path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
        moveTo(35.0f, 2.0f)
        horizontalLineTo(34.0f)
        verticalLineTo(12.0f)
        horizontalLineTo(35.0f)
        verticalLineTo(2.0f)
        close()
      }
    }
    .build()
  }

@Composable
@Preview
fun Icon48ActionIconsCalendarPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsCalendar,
            contentDescription = "Icon48ActionIconsCalendar",
            modifier = Modifier.size(128.dp),
        )
    }
}
