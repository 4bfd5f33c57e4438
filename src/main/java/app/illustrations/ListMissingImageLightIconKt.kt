/*
 * Builds the black twin of the white glyph in ListMissingImageDarkIconKt, with the same six paths
 * and coordinates and the same 56% fill alpha. Icon24ListMissingImageLight reads lightIconLazy,
 * whose first read runs createLightIcon, and the resulting ImageVector is cached for all later
 * reads. Of the six paths, four draw corner brackets, and the last two use EvenOdd to draw a ring
 * and a frame crossed by a band.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

/**
 * TIP: You can access this [ImageVector] via [IconAssets.kt][IconAssets].
 */
private val lightIconLazy: Lazy<ImageVector> = lazy {
    createLightIcon()
}

/**
 * At the default size one path unit is one dp (24 units over 24dp), and at any other size all
 * coordinates scale by the same factor.
 */
private fun createLightIcon(): ImageVector = ImageVector.Builder(
    name = "Icon24ListMissingImageLight",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
).apply {
    // 0xFF000000 is opaque black, so the partial opacity comes only from fillAlpha, which every
    // path sets to 0.56.
    path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
        fillAlpha = 0.56f,
        strokeAlpha = 1.0f,
    ) {
        moveTo(3.0f, 2.0f)
        horizontalLineTo(6.0f)
        verticalLineTo(3.0f)
        horizontalLineTo(3.0f)
        verticalLineTo(6.0f)
        horizontalLineTo(2.0f)
        verticalLineTo(3.0f)
        curveTo(2.0f, 2.448f, 2.448f, 2.0f, 3.0f, 2.0f)
        close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
        fillAlpha = 0.56f,
        strokeAlpha = 1.0f,
    ) {
        moveTo(21.0f, 3.0f)
        verticalLineTo(6.0f)
        horizontalLineTo(22.0f)
        verticalLineTo(3.0f)
        curveTo(22.0f, 2.448f, 21.552f, 2.0f, 21.0f, 2.0f)
        horizontalLineTo(18.0f)
        verticalLineTo(3.0f)
        horizontalLineTo(21.0f)
        close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
        fillAlpha = 0.56f,
        strokeAlpha = 1.0f,
    ) {
        moveTo(21.0f, 21.0f)
        horizontalLineTo(18.0f)
        verticalLineTo(22.0f)
        horizontalLineTo(21.0f)
        curveTo(21.552f, 22.0f, 22.0f, 21.552f, 22.0f, 21.0f)
        verticalLineTo(18.0f)
        horizontalLineTo(21.0f)
        verticalLineTo(21.0f)
        close()
    }
    // Bottom-left bracket, the top-left one flipped across y = 12.
    path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
        fillAlpha = 0.56f,
        strokeAlpha = 1.0f,
    ) {
        moveTo(3.0f, 21.0f)
        verticalLineTo(18.0f)
        horizontalLineTo(2.0f)
        verticalLineTo(21.0f)
        curveTo(2.0f, 21.552f, 2.448f, 22.0f, 3.0f, 22.0f)
        horizontalLineTo(6.0f)
        verticalLineTo(21.0f)
        horizontalLineTo(3.0f)
        close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = EvenOdd,
        fillAlpha = 0.56f,
        strokeAlpha = 1.0f,
    ) {
        moveTo(11.0f, 10.0f)
        curveTo(11.0f, 11.105f, 10.105f, 12.0f, 9.0f, 12.0f)
        curveTo(7.895f, 12.0f, 7.0f, 11.105f, 7.0f, 10.0f)
        curveTo(7.0f, 8.895f, 7.895f, 8.0f, 9.0f, 8.0f)
        curveTo(10.105f, 8.0f, 11.0f, 8.895f, 11.0f, 10.0f)
        close()
        moveTo(10.0f, 10.0f)
        curveTo(10.0f, 10.552f, 9.552f, 11.0f, 9.0f, 11.0f)
        curveTo(8.448f, 11.0f, 8.0f, 10.552f, 8.0f, 10.0f)
        curveTo(8.0f, 9.448f, 8.448f, 9.0f, 9.0f, 9.0f)
        curveTo(9.552f, 9.0f, 10.0f, 9.448f, 10.0f, 10.0f)
        close()
    }
    // Frame: EvenOdd fills the outer rounded rectangle except inside the two holes that follow.
    // This leaves a 1-unit border (x 5–6 and 18–19, y 6–7 and 17–18) plus the band between the
    // holes.
    path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = EvenOdd,
        fillAlpha = 0.56f,
        strokeAlpha = 1.0f,
    ) {
        moveTo(5.0f, 7.0f)
        curveTo(5.0f, 6.448f, 5.448f, 6.0f, 6.0f, 6.0f)
        horizontalLineTo(18.0f)
        curveTo(18.552f, 6.0f, 19.0f, 6.448f, 19.0f, 7.0f)
        verticalLineTo(17.0f)
        curveTo(19.0f, 17.552f, 18.552f, 18.0f, 18.0f, 18.0f)
        horizontalLineTo(6.0f)
        curveTo(5.448f, 18.0f, 5.0f, 17.552f, 5.0f, 17.0f)
        verticalLineTo(7.0f)
        close()
        // Upper hole. Its lower edge goes from (18,9.293) to (14.854,12.439), moving 3.146 along
        // both axes and so at 45°. It then passes a small rounded dip and a rounded peak near x =
        // 13, and runs at 45° again to (7.293,17).
        moveTo(6.0f, 7.0f)
        horizontalLineTo(18.0f)
        verticalLineTo(9.293f)
        lineTo(14.854f, 12.439f)
        curveTo(14.658f, 12.635f, 14.342f, 12.635f, 14.146f, 12.439f)
        lineTo(14.061f, 12.354f)
        curveTo(13.475f, 11.768f, 12.525f, 11.768f, 11.939f, 12.354f)
        lineTo(7.293f, 17.0f)
        horizontalLineTo(6.0f)
        verticalLineTo(7.0f)
        close()
        // Lower hole, whose upper edge sits 1.414 below the upper hole's lower edge at x = 18
        // (10.707 − 9.293) and 1.414 to its right at y = 17 (8.707 − 7.293). On a 45° line that
        // gap is 1.414 × 0.707 ≈ 1, so the band is 1 unit wide, and editing one edge without the
        // other changes its width.
        moveTo(15.561f, 13.146f)
        lineTo(18.0f, 10.707f)
        verticalLineTo(17.0f)
        horizontalLineTo(8.707f)
        lineTo(12.646f, 13.061f)
        curveTo(12.842f, 12.865f, 13.158f, 12.865f, 13.354f, 13.061f)
        lineTo(13.439f, 13.146f)
        curveTo(14.025f, 13.732f, 14.975f, 13.732f, 15.561f, 13.146f)
        close()
    }
}.build()

/**
 * The IconAssets receiver only scopes the name, and the getter reads nothing from it.
 */
val IconAssets.Icon24ListMissingImageLight: ImageVector
    get() = lightIconLazy.value
