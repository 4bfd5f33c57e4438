/*
 * Builds a 192-by-192 green ring with a checkmark inside. It is created lazily on the first read
 * of the ErrorIcons extension property and reused afterwards. All three subpaths share one EvenOdd
 * path, so whether a point is filled depends on how many subpaths cover it.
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

public val ErrorIcons.Illustrations192AllUncategorisedDone: ImageVector by lazy {
    buildAllUncategorisedDoneIllustration()
}

private fun buildAllUncategorisedDoneIllustration(): ImageVector {
    return ImageVector.Builder(
        name = "Illustrations192AllUncategorisedDone",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192f,
        viewportHeight = 192f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF04721C)),
            strokeLineMiter = 4f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd
        ) {
            // This circle has radius 46 and the next has radius 48, both centred at 96,96. A point
            // between them is covered once and filled. A point inside both is covered twice and
            // left empty, which leaves a ring 2 units thick.
            moveTo(142.0f, 96.0f)
            curveTo(142.0f, 121.4f, 121.4f, 142.0f, 96.0f, 142.0f)
            curveTo(70.59f, 142.0f, 50.0f, 121.4f, 50.0f, 96.0f)
            curveTo(50.0f, 70.59f, 70.59f, 50.0f, 96.0f, 50.0f)
            curveTo(121.4f, 50.0f, 142.0f, 70.59f, 142.0f, 96.0f)
            close()
            moveTo(144.0f, 96.0f)
            curveTo(144.0f, 122.51f, 122.51f, 144.0f, 96.0f, 144.0f)
            curveTo(69.49f, 144.0f, 48.0f, 122.51f, 48.0f, 96.0f)
            curveTo(48.0f, 69.49f, 69.49f, 48.0f, 96.0f, 48.0f)
            curveTo(122.51f, 48.0f, 144.0f, 69.49f, 144.0f, 96.0f)
            close()
            // The checkmark is a closed outline with arms about 2 units thick and its corner near
            // 88.67,119.41. It lies inside the inner circle, so its points are covered three
            // times, an odd count, and stay filled.
            moveTo(89.37f, 118.71f)
            lineTo(123.37f, 84.71f)
            lineTo(121.96f, 83.29f)
            lineTo(88.67f, 116.59f)
            lineTo(70.04f, 97.96f)
            lineTo(68.63f, 99.37f)
            lineTo(87.96f, 118.71f)
            lineTo(88.67f, 119.41f)
            lineTo(89.37f, 118.71f)
            close()
        }
    }.build()
}
