/*
 * Lazily builds a 48 by 48 black vector icon from six closed paths, each outlining a stroke one
 * unit wide, and exposes it as an extension property on VolvoIcons. A composable at the end draws
 * it at 128 dp. The left group is a fork shape: two curved outer tines that merge into a handle,
 * plus two straight inner tines. The right group is a blade with a rounded top and a separate
 * vertical bar beside it.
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

val VolvoIcons.Icon48ActionIconsRestaurant: ImageVector
  get() = restaurantIcon.value

/**
 * The Lazy runs the builder on the first read of the property and returns the same ImageVector on
 * every later read.
 */
private val restaurantIcon: Lazy<ImageVector> = lazy {
  ImageVector.Builder(
      name = "Icon48ActionIconsRestaurant",
      defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
      viewportWidth = 48.0f, viewportHeight = 48.0f
  ).apply {
    path(
        fill = SolidColor(Color(0xFF000000)),
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
    ) {
      // The outer left tine at x 11 to 12 runs down to y 14.5, curves inward, and becomes the left
      // handle edge at x 15 to 16 down to y 46.
      moveTo(11.0f, 2.0f)
      horizontalLineTo(12.0f)
      verticalLineTo(14.5f)
      curveTo(12.0f, 16.786f, 13.395f, 18.749f, 15.385f, 19.579f)
      lineTo(16.0f, 19.835f)
      verticalLineTo(46.0f)
      horizontalLineTo(15.0f)
      verticalLineTo(20.502f)
      curveTo(12.651f, 19.522f, 11.0f, 17.204f, 11.0f, 14.5f)
      verticalLineTo(2.0f)
      close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
    ) {
      // This is the mirror image of the previous path about x = 17.5; for example, 11 maps to 24
      // and 15.385 maps to 19.615.
      moveTo(23.0f, 2.0f)
      verticalLineTo(14.5f)
      curveTo(23.0f, 16.786f, 21.605f, 18.749f, 19.615f, 19.579f)
      lineTo(19.0f, 19.835f)
      verticalLineTo(46.0f)
      horizontalLineTo(20.0f)
      verticalLineTo(20.502f)
      curveTo(22.349f, 19.522f, 24.0f, 17.204f, 24.0f, 14.5f)
      verticalLineTo(2.0f)
      horizontalLineTo(23.0f)
      close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
    ) {
      // This inner tine ends at y 14, while the handle beneath it only starts near y 20, so the
      // two stay apart.
      moveTo(16.0f, 2.0f)
      horizontalLineTo(15.0f)
      verticalLineTo(14.0f)
      horizontalLineTo(16.0f)
      verticalLineTo(2.0f)
      close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
    ) {
      // Mirror of the previous inner tine about x = 17.5, covering x 19 to 20.
      moveTo(19.0f, 2.0f)
      horizontalLineTo(20.0f)
      verticalLineTo(14.0f)
      horizontalLineTo(19.0f)
      verticalLineTo(2.0f)
      close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
    ) {
      // This bar covers x 33 to 34, from y 26 to the bottom edge, inside the blade outline, whose
      // right edge stops at y 27.
      moveTo(34.0f, 26.0f)
      verticalLineTo(46.0f)
      horizontalLineTo(33.0f)
      verticalLineTo(26.0f)
      horizontalLineTo(34.0f)
      close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
    ) {
      // The arcs are centred on (33, 6): the outer radius is 4 with control offset 2.209, and the
      // inner radius is 3 with offset 1.657, both about 0.552 times the radius. The left side
      // reaches y 46, while the right side stops at y 27.
      moveTo(37.0f, 27.0f)
      horizontalLineTo(36.0f)
      lineTo(36.0f, 6.0f)
      curveTo(36.0f, 4.343f, 34.657f, 3.0f, 33.0f, 3.0f)
      curveTo(31.343f, 3.0f, 30.0f, 4.343f, 30.0f, 6.0f)
      verticalLineTo(46.0f)
      horizontalLineTo(29.0f)
      verticalLineTo(6.0f)
      curveTo(29.0f, 3.791f, 30.791f, 2.0f, 33.0f, 2.0f)
      curveTo(35.209f, 2.0f, 37.0f, 3.791f, 37.0f, 6.0f)
      lineTo(37.0f, 27.0f)
      close()
    }
  }.build()
}

/**
 * Draws the restaurant icon at 128 dp, using the icon's name as its content description.
 */
@Composable
fun Icon48ActionIconsRestaurantPreview() {
  Column {
    Icon(
        imageVector = VolvoIcons.Icon48ActionIconsRestaurant,
        contentDescription = "Icon48ActionIconsRestaurant",
        modifier = Modifier.size(128.dp),
    )
  }
}
