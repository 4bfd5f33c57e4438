/*
 * Draws a 192 dp card with an error triangle over its lower-right corner, for light theme. Two
 * even-odd paths are added in order: first the card in black at 56% alpha, then the triangle and
 * its exclamation mark in opaque 0xFFCD2314, drawn above the card. The ImageVector is built once,
 * on the first getIllustration call.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

public object UncategorisedPaymentErrorLightIllustration {
    private val illustration: ImageVector by lazy { buildIllustration() }

    public fun getIllustration(iconAssets: IconAssets): ImageVector =
        illustration

    private fun buildIllustration(): ImageVector {
        return ImageVector.Builder(
            name = "Illustrations192AllUncategorisedPaymentErrorLight",
            defaultWidth = 192.0.dp,
            defaultHeight = 192.0.dp,
            viewportWidth = 192.0F,
            viewportHeight = 192.0F
        ).apply {
            // Card outline with text bars
            addPath(
                pathData = PathBuilder().apply {
                    // Top strip at y 51–65, with its upper corners rounded at radius 4. It lies
                    // inside the frame contour below, so even-odd filling leaves it hollow.
                    moveTo(32.0F, 51.0F)
                    horizontalLineTo(146.0F)
                    curveTo(148.21F, 51.0F, 150.0F, 52.79F, 150.0F, 55.0F)
                    verticalLineTo(65.0F)
                    horizontalLineTo(28.0F)
                    verticalLineTo(55.0F)
                    curveTo(28.0F, 52.79F, 29.79F, 51.0F, 32.0F, 51.0F)
                    close()
                    // Second strip at y 67–84, hollow for the same reason. The 2-unit gaps at y
                    // 65–67 and 84–86 stay filled and show as divider lines.
                    moveTo(28.0F, 67.0F)
                    verticalLineTo(84.0F)
                    horizontalLineTo(150.0F)
                    verticalLineTo(67.0F)
                    horizontalLineTo(28.0F)
                    close()
                    // One contour joins the outer card edge (x 26–152, y 49–130, corner radius 6)
                    // to the edges of the lower panel (x 28–150, y 86–128). As a result, only the
                    // 2-unit frame and the area above the panel are filled before the strips cut
                    // their holes.
                    moveTo(150.0F, 86.0F)
                    horizontalLineTo(28.0F)
                    verticalLineTo(124.0F)
                    curveTo(28.0F, 126.21F, 29.79F, 128.0F, 32.0F, 128.0F)
                    horizontalLineTo(125.28F)
                    // This diagonal step, and the one from (152, 111.76) to (150, 108.04), end the
                    // bottom and right frame edges a few units before the triangle's outline.
                    lineTo(124.21F, 130.0F)
                    horizontalLineTo(32.0F)
                    curveTo(28.69F, 130.0F, 26.0F, 127.31F, 26.0F, 124.0F)
                    verticalLineTo(86.0F)
                    verticalLineTo(84.0F)
                    verticalLineTo(67.0F)
                    verticalLineTo(65.0F)
                    verticalLineTo(55.0F)
                    curveTo(26.0F, 51.69F, 28.69F, 49.0F, 32.0F, 49.0F)
                    horizontalLineTo(146.0F)
                    curveTo(149.31F, 49.0F, 152.0F, 51.69F, 152.0F, 55.0F)
                    verticalLineTo(65.0F)
                    verticalLineTo(67.0F)
                    verticalLineTo(84.0F)
                    verticalLineTo(86.0F)
                    verticalLineTo(111.76F)
                    lineTo(150.0F, 108.04F)
                    verticalLineTo(86.0F)
                    close()
                    // Three text bars, each 2 units high and 49, 9 and 10 units wide, inside the
                    // hollow lower panel. No other contour encloses them, so they are filled.
                    moveTo(40.0F, 109.0F)
                    horizontalLineTo(89.0F)
                    verticalLineTo(111.0F)
                    horizontalLineTo(40.0F)
                    verticalLineTo(109.0F)
                    close()
                    moveTo(104.0F, 109.0F)
                    horizontalLineTo(95.0F)
                    verticalLineTo(111.0F)
                    horizontalLineTo(104.0F)
                    verticalLineTo(109.0F)
                    close()
                    moveTo(110.0F, 109.0F)
                    horizontalLineTo(120.0F)
                    verticalLineTo(111.0F)
                    horizontalLineTo(110.0F)
                    verticalLineTo(109.0F)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(
                    Color(0xFF000000)
                ),
                fillAlpha = 0.56F
            )

            // Error triangle icon
            addPath(
                pathData = PathBuilder().apply {
                    // Inner triangle with its apex at (143, 104.77) and its base at y 140. As a
                    // hole inside the rounded outer triangle that follows, it leaves an outline
                    // about 2 units thick.
                    moveTo(143.0F, 104.77F)
                    lineTo(161.89F, 140.0F)
                    horizontalLineTo(124.11F)
                    lineTo(143.0F, 104.77F)
                    close()
                    moveTo(141.24F, 103.83F)
                    curveTo(141.99f, 102.42f, 144.01f, 102.42f, 144.76f, 103.83f)
                    lineTo(163.66f, 139.05f)
                    curveTo(164.37f, 140.39f, 163.4f, 142.0f, 161.89f, 142.0f)
                    horizontalLineTo(124.11f)
                    curveTo(122.6f, 142.0f, 121.63f, 140.39f, 122.34f, 139.05f)
                    lineTo(141.24f, 103.83f)
                    close()
                    // Exclamation stroke, narrowing from 2.55 wide at y 117.1 to 1.97 at y 129.6,
                    // with the dot below it. Both lie inside both triangle contours, so the three
                    // crossings make them filled again under even-odd.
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
                fill = SolidColor(
                    Color(0xFFCD2314)
                )
            )
        }.build()
    }
}
