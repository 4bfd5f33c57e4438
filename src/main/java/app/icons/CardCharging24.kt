/*
 * Builds an opaque black 24 by 24 vector icon once and returns that same instance on every read of
 * the IconSet extension property. One NonZero path holds a row of five small capsules and a
 * lightning bolt. A second, even-odd path frames them in a rounded rectangle.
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
 * Kotlin's default lazy is synchronized, so even concurrent first reads run the builder only once.
 */
private val iconLazy: Lazy<ImageVector> = lazy { createCardCharging24() }

val IconSet.CardCharging24: ImageVector
  get() = iconLazy.value

/**
 * Default size equals the viewport, so one path unit is one dp when drawn at 24 dp.
 */
private fun createCardCharging24(): ImageVector = ImageVector.Builder("CardCharging24", defaultWidth =
    24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
  path(fill = SolidColor(Color(0xFF000000)),
      stroke = null,
      strokeLineWidth = 0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4f,
      pathFillType = PathFillType.NonZero) {
    // Capsule spanning x 7.5 to 8.5: a radius-0.5 cap, a 0.5 straight side, then the opposite cap.
    // The five capsules centre on x 8, 10, 12, 14 and 16.
    moveTo(7.5f, 9f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        true, dx1 = 1f, dy1 = 0f)
    verticalLineToRelative(0.5f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        true, dx1 = -1f, dy1 = 0f)
    close()
    // This capsule starts at its top point and uses quarter-arc caps. The final arc returns to
    // (10, 8.5), so the subpath ends where it began even without close().
    moveTo(10f, 8.5f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = -0.5f, dy1 = 0.5f)
    verticalLineToRelative(0.5f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = 1f, dy1 = 0f)
    verticalLineTo(9f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = -0.5f, dy1 = -0.5f)
    moveTo(11.5f, 9f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        true, dx1 = 1f, dy1 = 0f)
    verticalLineToRelative(0.5f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        true, dx1 = -1f, dy1 = 0f)
    close()
    moveTo(14f, 8.5f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = -0.5f, dy1 = 0.5f)
    verticalLineToRelative(0.5f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = 1f, dy1 = 0f)
    verticalLineTo(9f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = -0.5f, dy1 = -0.5f)
    moveTo(15.5f, 9f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        true, dx1 = 1f, dy1 = 0f)
    verticalLineToRelative(0.5f)
    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc =
        true, dx1 = -1f, dy1 = 0f)
    close()
    // Lightning bolt from about y 12.8 to 18.2: two slanted strokes offset by horizontal steps at
    // y 16.5 and 14.5, with tips rounded by small curves.
    moveTo(12.174f, 12.773f)
    lineToRelative(-1.955f, 3.351f)
    curveToRelative(-0.097f, 0.167f, 0.023f, 0.376f, 0.216f, 0.376f)
    horizontalLineTo(11.5f)
    lineToRelative(-0.362f, 1.447f)
    curveToRelative(-0.105f, 0.421f, 0.469f, 0.655f, 0.688f, 0.28f)
    lineToRelative(1.955f, -3.351f)
    curveToRelative(0.097f, -0.167f, -0.023f, -0.376f, -0.216f, -0.376f)
    horizontalLineTo(12.5f)
    lineToRelative(0.362f, -1.447f)
    curveToRelative(0.105f, -0.421f, -0.469f, -0.655f, -0.688f, -0.28f)
  }
  // Even-odd fill leaves the inner outline hollow.
  path(fill = SolidColor(Color(0xFF000000)),
      stroke = null,
      strokeLineWidth = 0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4f,
      pathFillType = PathFillType.EvenOdd) {
    // Outer edge runs x 4.5 to 19.5 and y 1 to 22 with corner radius 2. The 1.105 control offset
    // is 0.552 of that radius, the usual ratio for a cubic quarter circle.
    moveTo(6.5f, 1f)
    curveToRelative(-1.105f, 0f, -2f, 0.895f, -2f, 2f)
    verticalLineToRelative(17f)
    curveToRelative(0f, 1.105f, 0.895f, 2f, 2f, 2f)
    horizontalLineToRelative(11f)
    curveToRelative(1.105f, 0f, 2f, -0.895f, 2f, -2f)
    lineTo(19.5f, 3f)
    curveToRelative(0f, -1.105f, -0.895f, -2f, -2f, -2f)
    close()
    // Inner edge is inset 1 unit on every side with radius 1, so the frame is 1 unit thick.
    moveTo(17.5f, 2f)
    horizontalLineToRelative(-11f)
    curveToRelative(-0.552f, 0f, -1f, 0.448f, -1f, 1f)
    verticalLineToRelative(17f)
    curveToRelative(0f, 0.552f, 0.448f, 1f, 1f, 1f)
    horizontalLineToRelative(11f)
    curveToRelative(0.552f, 0f, 1f, -0.448f, 1f, -1f)
    lineTo(18.5f, 3f)
    curveToRelative(0f, -0.552f, -0.448f, -1f, -1f, -1f)
  }
}.build()
