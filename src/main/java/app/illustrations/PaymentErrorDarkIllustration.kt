/*
 * Builds a 192 by 192 illustration from two even-odd paths: a partly transparent card outline with
 * three text bars, and an opaque warning triangle over its lower right corner. The card's frame is
 * cut so it never touches the triangle. The vector is built once in a lazy property and served by
 * the IconAssets getter.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

val paymentErrorDarkIllustration: ImageVector by lazy { buildPaymentErrorDarkIllustration() }

fun IconAssets.getPaymentErrorDarkIllustration(): ImageVector = paymentErrorDarkIllustration

 fun buildPaymentErrorDarkIllustration() = ImageVector.Builder(
    "Illustrations192AllUncategorisedPaymentErrorDark",
    192.dp,
    192.dp,
    192.0f,
    192.0f,
).apply {
    // The first two subpaths are the header band (y 51..65, rounded top) and the stripe (y
    // 67..84). They lie inside the frame subpath below, so even-odd turns them into holes. For
    // example, (100,75) lies inside both the stripe and the frame, so it stays empty, while
    // (100,66) lies only inside the frame and fills as a 2-unit divider.
    addPath(
        pathData = PathBuilder().apply {
            moveTo(32.0f, 51.0f)
            horizontalLineTo(146.0f)
            curveTo(148.21f, 51.0f, 150.0f, 52.79f, 150.0f, 55.0f)
            verticalLineTo(65.0f)
            horizontalLineTo(28.0f)
            verticalLineTo(55.0f)
            curveTo(28.0f, 52.79f, 29.79f, 51.0f, 32.0f, 51.0f)
            close()
            moveTo(28.0f, 67.0f)
            verticalLineTo(84.0f)
            horizontalLineTo(150.0f)
            verticalLineTo(67.0f)
            horizontalLineTo(28.0f)
            close()
            // The frame encloses everything from y=49 down to y=86, plus a 2-unit border around
            // the area x 28..150, y 86..128. The slanted ends at (125.28,128)-(124.21,130) and
            // (152,111.76)-(150,108.04) slope about 0.54 in x per unit of y, matching the
            // triangle's sides, so the gap around the triangle keeps an even width.
            moveTo(150.0f, 86.0f)
            horizontalLineTo(28.0f)
            verticalLineTo(124.0f)
            curveTo(28.0f, 126.21f, 29.79f, 128.0f, 32.0f, 128.0f)
            horizontalLineTo(125.28f)
            lineTo(124.21f, 130.0f)
            horizontalLineTo(32.0f)
            curveTo(28.69f, 130.0f, 26.0f, 127.31f, 26.0f, 124.0f)
            verticalLineTo(86.0f)
            verticalLineTo(84.0f)
            verticalLineTo(67.0f)
            verticalLineTo(65.0f)
            verticalLineTo(55.0f)
            curveTo(26.0f, 51.69f, 28.69f, 49.0f, 32.0f, 49.0f)
            horizontalLineTo(146.0f)
            curveTo(149.31f, 49.0f, 152.0f, 51.69f, 152.0f, 55.0f)
            verticalLineTo(65.0f)
            verticalLineTo(67.0f)
            verticalLineTo(84.0f)
            verticalLineTo(86.0f)
            verticalLineTo(111.76f)
            lineTo(150.0f, 108.04f)
            verticalLineTo(86.0f)
            close()
            // Three text bars at y 109..111 spanning x 40..89, 95..104 and 110..120. They sit
            // inside the frame's open area, so each crosses only its own edge and fills.
            moveTo(40.0f, 109.0f)
            horizontalLineTo(89.0f)
            verticalLineTo(111.0f)
            horizontalLineTo(40.0f)
            verticalLineTo(109.0f)
            close()
            moveTo(104.0f, 109.0f)
            horizontalLineTo(95.0f)
            verticalLineTo(111.0f)
            horizontalLineTo(104.0f)
            verticalLineTo(109.0f)
            close()
            moveTo(110.0f, 109.0f)
            horizontalLineTo(120.0f)
            verticalLineTo(111.0f)
            horizontalLineTo(110.0f)
            verticalLineTo(109.0f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(Color(0xFFFFFFFF)),
        fillAlpha = 0.64f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
    // The warning triangle is the same shape as in the no-connection illustration, moved by
    // (+21,-13). The inner triangle is a hole under even-odd, and the bar and dot inside it fill
    // again.
    addPath(
        pathData = PathBuilder().apply {
            moveTo(143.0f, 104.77f)
            lineTo(161.89f, 140.0f)
            horizontalLineTo(124.11f)
            lineTo(143.0f, 104.77f)
            close()
            moveTo(141.24f, 103.83f)
            curveTo(141.99f, 102.42f, 144.01f, 102.42f, 144.76f, 103.83f)
            lineTo(163.66f, 139.05f)
            curveTo(164.37f, 140.39f, 163.4f, 142.0f, 161.89f, 142.0f)
            horizontalLineTo(124.11f)
            curveTo(122.6f, 142.0f, 121.63f, 140.39f, 122.34f, 139.05f)
            lineTo(141.24f, 103.83f)
            close()
            moveTo(141.63f, 117.1f)
            lineTo(141.93f, 129.6f)
            horizontalLineTo(143.9f)
            lineTo(144.18f, 117.1f)
            horizontalLineTo(141.63f)
            close()
            moveTo(141.65f, 131.53f)
            verticalLineTo(134.85f)
            horizontalLineTo(144.15f)
            verticalLineTo(131.53f)
            horizontalLineTo(141.65f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(Color(0xFFE52715)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
}.build()
