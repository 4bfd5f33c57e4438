/*
 * Builds a 24 by 24 vector icon of two overlapping speech bubbles and exposes it as an extension
 * property on VolvoIcons. The image is built lazily, once, the first time the property is read,
 * and every later read returns that same ImageVector. A preview composable renders it at 128dp so
 * it can be checked in the IDE.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy

/**
 * Kotlin's default lazy is synchronized, so the builder runs at most once even if several threads
 * read the icon first at the same time. The viewport matches the default size, so one path unit is
 * one dp at 24dp.
 */
val Icon24ListIconsSupportChatLazy: Lazy<ImageVector> = lazy {
  Builder(
    name = "Icon24ListIconsSupportChat", defaultWidth = 24.0.dp, defaultHeight =
    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
  ).apply {
      // EvenOdd fill is what turns the two closed contours below into an outline: the area inside
      // both contours is left unpainted, leaving only the 1-unit band between them.
      path(
        fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
        4.0f, pathFillType = EvenOdd
      ) {
          // Outer edge of the front bubble, spanning x 0 to 17 and y 1 to 12, with its tail ending
          // at (2, 16).
          moveTo(2.0f, 16.0f)
          lineTo(6.8f, 12.0f)
          horizontalLineTo(13.0f)
          curveTo(15.209f, 12.0f, 17.0f, 10.209f, 17.0f, 8.0f)
          verticalLineTo(5.0f)
          curveTo(17.0f, 2.791f, 15.209f, 1.0f, 13.0f, 1.0f)
          horizontalLineTo(4.0f)
          curveTo(1.791f, 1.0f, 0.0f, 2.791f, 0.0f, 5.0f)
          verticalLineTo(8.0f)
          curveTo(0.0f, 9.481f, 0.804f, 10.773f, 2.0f, 11.465f)
          lineTo(2.0f, 16.0f)
          close()
          // Inner contour, inset 1 unit from the outer one (for example the top edge moves from y
          // 1 to y 2), so even-odd filling cuts it out as the bubble's hollow.
          moveTo(3.0f, 10.888f)
          lineTo(2.501f, 10.599f)
          curveTo(1.601f, 10.079f, 1.0f, 9.109f, 1.0f, 8.0f)
          verticalLineTo(5.0f)
          curveTo(1.0f, 3.343f, 2.343f, 2.0f, 4.0f, 2.0f)
          horizontalLineTo(13.0f)
          curveTo(14.657f, 2.0f, 16.0f, 3.343f, 16.0f, 5.0f)
          verticalLineTo(8.0f)
          curveTo(16.0f, 9.657f, 14.657f, 11.0f, 13.0f, 11.0f)
          horizontalLineTo(6.438f)
          lineTo(3.0f, 13.865f)
          lineTo(3.0f, 10.888f)
          close()
        }
        // The rear bubble is one closed contour that already traces a 1-unit-wide band, so NonZero
        // is enough here. It starts at x 7 to 8 and ends at y 8 to 9 next to the front bubble, so
        // it is not drawn under it.
        path(
          fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
          strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
          4.0f, pathFillType = NonZero
        ) {
          moveTo(7.0f, 15.0f)
          verticalLineTo(14.0f)
          horizontalLineTo(8.0f)
          verticalLineTo(15.0f)
          curveTo(8.0f, 16.657f, 9.343f, 18.0f, 11.0f, 18.0f)
          horizontalLineTo(17.562f)
          lineTo(21.0f, 20.865f)
          lineTo(21.0f, 17.888f)
          lineTo(21.499f, 17.599f)
          curveTo(22.399f, 17.079f, 23.0f, 16.109f, 23.0f, 15.0f)
          verticalLineTo(12.0f)
          curveTo(23.0f, 10.343f, 21.657f, 9.0f, 20.0f, 9.0f)
          horizontalLineTo(19.0f)
          verticalLineTo(8.0f)
          horizontalLineTo(20.0f)
          curveTo(22.209f, 8.0f, 24.0f, 9.791f, 24.0f, 12.0f)
          verticalLineTo(15.0f)
          curveTo(24.0f, 16.481f, 23.196f, 17.773f, 22.0f, 18.465f)
          lineTo(22.0f, 23.0f)
          lineTo(17.2f, 19.0f)
          horizontalLineTo(11.0f)
          curveTo(8.791f, 19.0f, 7.0f, 17.209f, 7.0f, 15.0f)
          close()
        }
      }.build()
  }

/**
 * Reading this property triggers the lazy build on first use and then returns the cached vector.
 */
val VolvoIcons.Icon24ListIconsSupportChat: ImageVector
  get() = Icon24ListIconsSupportChatLazy.value

/**
 * Preview only: the 128dp size scales the 24-unit viewport about 5.3 times for inspection.
 */
@Preview(showBackground = true)
@Composable
fun Icon24ListIconsSupportChatPreview() {
  Column(
    modifier = Modifier
  ) {
    Icon(
      imageVector = VolvoIcons.Icon24ListIconsSupportChat,
      contentDescription = "Icon24ListIconsSupportChat",
      modifier = Modifier
        .size(128.dp),
    )
  }
}
