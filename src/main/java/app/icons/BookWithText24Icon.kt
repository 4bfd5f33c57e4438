/*
 * Builds a 24 by 24 vector drawing of an open book, with text bars on its right page, and returns
 * it from the `BookWithText24` extension on `IconSet`. The first read of that property evaluates
 * the lazy `icon`, which calls `create()` and keeps the result, so later reads get the same
 * `ImageVector`. `create()` adds three black filled paths to one builder in this order: the page
 * outline, two strips under the pages, and three rounded text bars. It then calls `build()`.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

/**
 * Kotlin's default `lazy` computes the value once and shares it with every read, so nothing is
 * built until the icon is first used.
 */
private val icon: ImageVector by lazy { create() }

/** An open book with lines of text. */
public val IconSet.BookWithText24: ImageVector
    get() = icon

/**
 * The 24-unit viewport maps to 24.dp, so one path unit is one dp at default size. `autoMirror =
 * true` lets the image flip horizontally in right-to-left layouts, which moves the text bars to
 * the other page.
 */
private fun create(): ImageVector =
    ImageVector.Builder(
        name = "BookWithText24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true,
    ).apply {
        // No stroke brush is given, so the stroke settings have no visible effect and only the
        // fill is drawn. Even-odd filling turns the two page subpaths, which lie inside the outer
        // outline, into holes, leaving a frame about one unit thick.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer outline starts at the bottom of the spine, (11.5, 21), and goes left, up,
            // across the top and back down. This curve ends at (11.5 - 3.5, 21 - 2) = (8, 19).
            moveTo(11.5f, 21f)
            curveToRelative(
                dx1 = 0f,
                dy1 = -0.5f,
                dx2 = -1f,
                dy2 = -2f,
                dx3 = -3.5f,
                dy3 = -2f,
            )
            lineTo(2f, 19f)
            // Offsets of 0.448 and 0.552 from the corner make a near quarter circle of radius 1;
            // each of the four outer corners uses this pattern.
            curveTo(
                x1 = 1.447f,
                y1 = 19f,
                x2 = 1f,
                y2 = 18.552f,
                x3 = 1f,
                y3 = 18f,
            )
            lineTo(1f, 4f)
            curveToRelative(
                dx1 = 0f,
                dy1 = -0.552f,
                dx2 = 0.448f,
                dy2 = -1f,
                dx3 = 1f,
                dy3 = -1f,
            )
            // The top edge reaches (9.5, 3). The next two curves dip to (12, 4.341) at the spine
            // and rise to (14.5, 3), and the second curve mirrors the first about x = 12 (24 -
            // 10.543 = 13.457).
            horizontalLineToRelative(dx = 7.5f)
            curveToRelative(
                dx1 = 1.043f,
                dy1 = 0f,
                dx2 = 1.962f,
                dy2 = 0.533f,
                dx3 = 2.5f,
                dy3 = 1.341f,
            )
            curveTo(
                x1 = 12.538f,
                y1 = 3.533f,
                x2 = 13.457f,
                y2 = 3f,
                x3 = 14.5f,
                y3 = 3f,
            )
            lineTo(22f, 3f)
            curveToRelative(
                dx1 = 0.552f,
                dy1 = 0f,
                dx2 = 1f,
                dy2 = 0.448f,
                dx3 = 1f,
                dy3 = 1f,
            )
            verticalLineToRelative(dy = 14f)
            curveToRelative(
                dx1 = 0f,
                dy1 = 0.552f,
                dx2 = -0.447f,
                dy2 = 1f,
                dx3 = -0.999f,
                dy3 = 1f)
            // The curve from (16, 19) ends at (12.5, 21), mirroring the left page's bottom slope.
            // `close()` then adds the one-unit edge back to (11.5, 21).
            lineTo(16f, 19f)
            curveToRelative(
                dx1 = -2.5f,
                dy1 = 0f,
                dx2 = -3.5f,
                dy2 = 1.5f,
                dx3 = -3.5f,
                dy3 = 2f)
            close()
            // Left page hole: it starts at (2, 4), one unit inside the outer corner, and runs to
            // (9.5, 4), curves to (11.5, 6) and drops 13.188 to (11.5, 19.188). It then bends out
            // to (8, 18) and closes along y = 18.
            moveTo(2f, 4f)
            horizontalLineToRelative(dx = 7.5f)
            curveToRelative(
                dx1 = 1.105f,
                dy1 = 0f,
                dx2 = 2f,
                dy2 = 0.895f,
                dx3 = 2f,
                dy3 = 2f)
            verticalLineToRelative(dy = 13.188f)
            arcToRelative(
                a = 4f,
                b = 4f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = -0.199f,
                dy1 = -0.165f)
            curveTo(
                x1 = 10.554f,
                y1 = 18.442f,
                x2 = 9.46f,
                y2 = 18f,
                x3 = 8f,
                y3 = 18f)
            lineTo(2f, 18f)
            close()
            // Right page hole, the mirror of the left one about x = 12 (24 - 11.5 = 12.5). This
            // leaves a spine one unit wide between the holes.
            moveTo(12.5f, 19.188f)
            arcToRelative(
                a = 4f,
                b = 4f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0.199f,
                dy1 = -0.165f,
            )
            curveTo(
                x1 = 13.446f,
                y1 = 18.442f,
                x2 = 14.54f,
                y2 = 18f,
                x3 = 16f,
                y3 = 18f)
            horizontalLineToRelative(dx = 6f)
            lineTo(22f, 4f)
            horizontalLineToRelative(dx = -7.5f)
            curveToRelative(
                dx1 = -1.105f,
                dy1 = 0f,
                dx2 = -2f,
                dy2 = 0.895f,
                dx3 = -2f,
                dy3 = 2f)
            close()
        }

        // Two strips under the book, between y = 20 and y = 21, each with a rounded outer end of
        // radius 0.5. Left strip: from (2.5, 20) a half circle to (2.5, 21), then right to
        // (10.236, 21), then a curve to (10.236 - 2.236, 20) = (8, 20).
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(2.5f, 20f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = 0f,
                dy1 = 1f)
            horizontalLineToRelative(dx = 7.736f)
            curveToRelative(
                dx1 = -0.549f,
                dy1 = -0.614f,
                dx2 = -1.348f,
                dy2 = -1f,
                dx3 = -2.236f,
                dy3 = -1f)
            close()
            // The right strip's last arc ends at this start point, so the subpath is closed
            // without `close()`.
            moveTo(22.236f, 20.5f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = -0.5f,
                dy1 = -0.5f)
            horizontalLineToRelative(dx = -5.5f)
            curveToRelative(
                dx1 = -0.888f,
                dy1 = 0f,
                dx2 = -1.687f,
                dy2 = 0.386f,
                dx3 = -2.236f,
                dy3 = 1f)
            horizontalLineToRelative(dx = 7.736f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = 0.5f,
                dy1 = -0.5f)
        }

        // Three text bars, each a pill one unit tall with half-circle ends. The first starts at
        // (15, 7.5) and spans x 15 to 20 and y 7 to 8.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(15f, 7.5f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0.5f,
                dy1 = -0.5f)
            horizontalLineToRelative(dx = 4f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0f,
                dy1 = 1f)
            horizontalLineToRelative(dx = -4f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = -0.5f,
                dy1 = -0.5f)
            // Each bar's last arc returns to its start, so this move goes from (15, 7.5) to (15,
            // 10.5), three units lower.
            moveToRelative(dx = 0f, dy = 3f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0.5f,
                dy1 = -0.5f)
            horizontalLineToRelative(dx = 4f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0f,
                dy1 = 1f)
            horizontalLineToRelative(dx = -4f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = -0.5f,
                dy1 = -0.5f)
            // The third bar, at y 13 to 14, has straight runs of 3 instead of 4, so it spans only
            // x 15 to 19.
            moveToRelative(dx = 0f, dy = 3f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0.5f,
                dy1 = -0.5f)
            horizontalLineToRelative(dx = 3f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0f,
                dy1 = 1f)
            horizontalLineToRelative(dx = -3f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = -0.5f,
                dy1 = -0.5f)
        }
    }.build()
