/*
 * Describes a 24dp glyph as an ImageVector: four rounded corner brackets near the edges, a small
 * ring, and a rounded frame crossed by a one-unit band, all filled in white. The first read of
 * Icon24ListMissingImageDark goes through darkIconLazy, which runs createDarkIcon. There the
 * builder receives six path blocks in order, and build() turns them into one ImageVector. That
 * instance is cached and handed to every later caller, and ListMissingImageIconKt pairs it with
 * the light variant.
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
private val darkIconLazy: Lazy<ImageVector> = lazy {
    // Kotlin's default lazy mode is synchronized, so even concurrent first reads run
    // createDarkIcon once and all callers share its result.
    createDarkIcon()
}

/**
 * The 24×24 viewport matches the 24dp default size, so one path unit is one dp. All six paths use
 * white at 56% alpha, and their geometry is the same as Icon24ListMissingImageLight path for path,
 * so a change here must be made there too.
 */
private fun createDarkIcon(): ImageVector = ImageVector.Builder(
    name = "Icon24ListMissingImageDark",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    // With stroke = null nothing is outlined, so in this and every later path the width, cap,
    // join, miter and strokeAlpha arguments change nothing; only fill and fillAlpha decide the
    // look.
    path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
        fillAlpha = 0.56f,
        strokeAlpha = 1f,
    ) {
        // Top-left bracket: the outer edges lie on x = 2 and y = 2 and the inner edges on x = 3
        // and y = 3, so each arm is 1 unit thick and runs out to 6.
        moveTo(3.0f, 2.0f)
        horizontalLineTo(6.0f)
        verticalLineTo(3.0f)
        horizontalLineTo(3.0f)
        verticalLineTo(6.0f)
        horizontalLineTo(2.0f)
        verticalLineTo(3.0f)
        // Quarter circle of radius 1: 2.448 = 3 − 0.552 places the control points at the usual
        // cubic offset for approximating a circle.
        curveTo(2.0f, 2.448f, 2.448f, 2.0f, 3.0f, 2.0f)
        close()
    }
    // Top-right bracket, the first one mirrored across x = 12 (24 − 6 = 18, 24 − 2 = 22).
    path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
        fillAlpha = 0.56f,
        strokeAlpha = 1f,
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
    // Bottom-right bracket, spanning 18 to 22 on both axes.
    path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
        fillAlpha = 0.56f,
        strokeAlpha = 1f,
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
    path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero,
        fillAlpha = 0.56f,
        strokeAlpha = 1f,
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
    // Ring around (9,10) with outer radius 2 and inner radius 1: EvenOdd leaves the area inside
    // both circles empty. Both circles are traced the same way round, so NonZero would fill the
    // inner disc as well.
    path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = EvenOdd,
        fillAlpha = 0.56f,
        strokeAlpha = 1f,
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
    // The outer subpath is a rounded 14 × 12 rectangle from (5,6) to (19,18), and the two subpaths
    // after it cut holes that leave a border and a band.
    path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = EvenOdd,
        fillAlpha = 0.56f,
        strokeAlpha = 1f,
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
 * Every read returns darkIconLazy.value, the one ImageVector built on first use.
 */
val IconAssets.Icon24ListMissingImageDark: ImageVector
    get() = darkIconLazy.value
