/*
 * Builds a 192-by-192 red circle outline with an X inside. It is created lazily on the first read
 * of the ErrorIcons extension property and reused afterwards. The X and the ring are separate
 * paths in the same colour: the X is one NonZero polygon, and the ring is an EvenOdd path made of
 * two concentric circles.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons.ErrorIcons

public val ErrorIcons.Illustrations192AllUncategorisedError: ImageVector by lazy {
    buildAllUncategorisedErrorIllustration()
}

private fun buildAllUncategorisedErrorIllustration(): ImageVector {
    return ImageVector.Builder(
        name = "Illustrations192AllUncategorisedError",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192f,
        viewportHeight = 192f
    ).apply {
        path(
            fill = SolidColor(Color(0xFFCD2314)),
            strokeLineMiter = 4f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero
        ) {
            // This is the twelve-corner outline of an X centred at 96,96. Each arm is a band about
            // 2 units wide, because corner steps such as 74.08 to 75.49 shift by 1.41 on each
            // axis. The arms meet at the inner points 94.59 and 97.41 around the centre.
            moveTo(74.08f, 75.49f)
            lineTo(75.49f, 74.08f)
            lineTo(96.0f, 94.59f)
            lineTo(116.51f, 74.08f)
            lineTo(117.92f, 75.49f)
            lineTo(97.41f, 96.0f)
            lineTo(117.92f, 116.51f)
            lineTo(116.51f, 117.92f)
            lineTo(96.0f, 97.41f)
            lineTo(75.49f, 117.92f)
            lineTo(74.08f, 116.51f)
            lineTo(94.59f, 96.0f)
            lineTo(74.08f, 75.49f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFCD2314)),
            strokeLineMiter = 4f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The circles have radius 48 and then 46, both around 96,96. Under EvenOdd only the
            // band between them, covered once, is filled, so the ring is 2 units thick. Its empty
            // middle leaves the X drawn before it visible.
            moveTo(144.0f, 96.0f)
            curveTo(144.0f, 122.51f, 122.51f, 144.0f, 96.0f, 144.0f)
            curveTo(69.49f, 144.0f, 48.0f, 122.51f, 48.0f, 96.0f)
            curveTo(48.0f, 69.49f, 69.49f, 48.0f, 96.0f, 48.0f)
            curveTo(122.51f, 48.0f, 144.0f, 69.49f, 144.0f, 96.0f)
            close()
            moveTo(142.0f, 96.0f)
            curveTo(142.0f, 121.4f, 121.4f, 142.0f, 96.0f, 142.0f)
            curveTo(70.59f, 142.0f, 50.0f, 121.4f, 50.0f, 96.0f)
            curveTo(50.0f, 70.59f, 70.59f, 50.0f, 96.0f, 50.0f)
            curveTo(121.4f, 50.0f, 142.0f, 70.59f, 142.0f, 96.0f)
            close()
        }
    }.build()
}
