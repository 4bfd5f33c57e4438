/*
 * Builds a 24 by 24 bag outline with a handle once and serves the cached ImageVector through an
 * IconSet extension property. Three NonZero paths draw it: the handle, a short bar and the body.
 * The bar and the body leave gaps in the top edge where the handle legs pass through.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Synchronized by default, so the builder runs once even under concurrent first reads.
 */
private val iconLazy: Lazy<ImageVector> = lazy { createShoppingBag24() }

val IconSet.ShoppingBag24: ImageVector
  get() = iconLazy.value

private fun createShoppingBag24(): ImageVector = ImageVector.Builder("ShoppingBag24", defaultWidth =
    24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
  path(fill = SolidColor(Color(0xFF000000)),
      stroke = null,
      strokeLineWidth = 0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4f,
      pathFillType = PathFillType.NonZero) {
    // Handle traced as one closed band about (12, 5): outer radius 4, inner radius 3. Its legs
    // span x 8 to 9 and 15 to 16 and run down to y 11.5, ending in half-round caps.
    moveTo(9f, 4.999f)
    curveTo(9f, 3.343f, 10.343f, 2f, 12f, 2f)
    reflectiveCurveToRelative(3f, 1.343f, 3f, 3f)
    verticalLineToRelative(6.5f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = 1f, dy1 = 0f)
    verticalLineTo(5f)
    curveToRelative(0f, -2.209f, -1.791f, -4f, -4f, -4f)
    curveToRelative(-2.209f, 0f, -4f, 1.79f, -4f, 4f)
    verticalLineTo(11.5f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = 1f, dy1 = 0f)
    close()
  }
  path(fill = SolidColor(Color(0xFF000000)),
      stroke = null,
      strokeLineWidth = 0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4f,
      pathFillType = PathFillType.NonZero) {
    // Bar from x 10 to 14 at y 7 to 8: the middle piece of the top edge between the legs.
    moveTo(10f, 8f)
    verticalLineTo(7f)
    horizontalLineToRelative(4f)
    verticalLineToRelative(1f)
    close()
  }
  path(fill = SolidColor(Color(0xFF000000)),
      stroke = null,
      strokeLineWidth = 0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4f,
      pathFillType = PathFillType.NonZero) {
    // Body traced as one loop around a 1-unit band: top rim pieces at x 17 to 21 and 3 to 7, sides
    // down to y 21, and bottom corners of radius 2 outside and 1 inside. With the bar, this leaves
    // gaps at x 7 to 10 and 14 to 17, so each leg sits 1 unit clear on both sides.
    moveTo(20f, 8f)
    horizontalLineToRelative(-3f)
    verticalLineTo(7f)
    horizontalLineToRelative(4f)
    verticalLineToRelative(14f)
    curveToRelative(0f, 1.105f, -0.895f, 2f, -2f, 2f)
    horizontalLineTo(5f)
    curveToRelative(-1.105f, 0f, -2f, -0.895f, -2f, -2f)
    verticalLineTo(7f)
    horizontalLineToRelative(4f)
    verticalLineToRelative(1f)
    horizontalLineTo(4f)
    verticalLineToRelative(13f)
    curveToRelative(0f, 0.552f, 0.448f, 1f, 1f, 1f)
    horizontalLineToRelative(14f)
    curveToRelative(0.552f, 0f, 1f, -0.448f, 1f, -1f)
    close()
  }
}.build()
