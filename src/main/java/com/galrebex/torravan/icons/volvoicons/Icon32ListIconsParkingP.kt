/*
 * Defines a 32 by 32 dp letter-P icon as a lazily built vector in a 32-unit viewport. It is built
 * on the first read of the extension property and reused after that. The image is one path made of
 * two contours, and the preview shows it at 128 dp.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

val VolvoIcons.Icon32ListIconsParkingP: ImageVector by lazy {
        ImageVector.Builder(
            name = "Icon32ListIconsParkingP",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            // EvenOdd fill lets the second contour cut the inner hole out of the first, whichever
            // direction either contour winds.
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer bowl has radius 5.505 around (19.495, 11.505), so it spans y 6 to
                // 17.011. The control offset 3.04 is about 0.552 times that radius, the usual
                // cubic approximation of a quarter circle.
                moveTo(10.5f, 6.0f)
                horizontalLineTo(19.495f)
                curveTo(22.535f, 6.0f, 25.0f, 8.465f, 25.0f, 11.505f)
                curveTo(25.0f, 14.546f, 22.535f, 17.011f, 19.495f, 17.011f)
                horizontalLineTo(11.5f)
                verticalLineTo(26.0f)
                horizontalLineTo(10.5f)
                verticalLineTo(6.0f)
                close()
                // The inner contour has radius 4.505 around the same center. This leaves a
                // one-unit ring, the same thickness as the stem from x 10.5 to 11.5.
                moveTo(11.5f, 16.011f)
                horizontalLineTo(19.495f)
                curveTo(21.983f, 16.011f, 24.0f, 13.993f, 24.0f, 11.505f)
                curveTo(24.0f, 9.017f, 21.983f, 7.0f, 19.495f, 7.0f)
                horizontalLineTo(11.5f)
                verticalLineTo(16.011f)
                close()
            }
        }.build()
    }

@Preview(showBackground = true)
@Composable
fun Icon32ListIconsParkingPPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsParkingP,
            contentDescription = "Icon32ListIconsParkingP",
            modifier = Modifier.size(128.dp),
        )
    }
}
