/*
 * Builds a 40 by 40 vector icon once, on first use, and exposes it through an extension property,
 * with a composable that shows it at 128 dp. The icon is four filled paths in one viewport: a
 * check mark, a ring around it and two mirrored tails below the ring. Each shape is a filled
 * outline about 1 unit thick rather than a stroke.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * lazy runs this builder only on the first read of value and then returns the same ImageVector;
 * its default mode synchronizes that first read. Viewport and default size are both 40, so one
 * path unit is one dp at default size, and 3.2 dp in the 128 dp preview.
 */
val icon40WarrantyLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon40Warranty",
        defaultWidth = 40.0.dp,
        defaultHeight = 40.0.dp,
        viewportWidth = 40.0f,
        viewportHeight = 40.0f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The check mark is a closed polygon. Its lower edge runs parallel to the upper
                // one and sits 1.414 lower, for example at (19, 20.293) against (19, 21.707). On
                // 45 degree lines that makes the band 1 unit wide.
                moveTo(27.854f, 12.854f)
                lineTo(19.0f, 21.707f)
                lineTo(13.146f, 15.854f)
                lineTo(13.854f, 15.146f)
                lineTo(19.0f, 20.293f)
                lineTo(27.146f, 12.146f)
                lineTo(27.854f, 12.854f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color.Black),
        )
        // Two circles centred at (20, 15), with radii 13 and 12, each built from four cubic
        // curves. The control offset 7.18 is 13 times about 0.5523, and 6.627 is 12 times that
        // value. Both loops run the same way, so NonZero would fill the whole disc, while EvenOdd
        // leaves only the ring between them.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(20.0f, 28.0f)
                curveTo(27.18f, 28.0f, 33.0f, 22.18f, 33.0f, 15.0f)
                curveTo(33.0f, 7.82f, 27.18f, 2.0f, 20.0f, 2.0f)
                curveTo(12.82f, 2.0f, 7.0f, 7.82f, 7.0f, 15.0f)
                curveTo(7.0f, 22.18f, 12.82f, 28.0f, 20.0f, 28.0f)
                close()
                moveTo(20.0f, 27.0f)
                curveTo(26.627f, 27.0f, 32.0f, 21.627f, 32.0f, 15.0f)
                curveTo(32.0f, 8.373f, 26.627f, 3.0f, 20.0f, 3.0f)
                curveTo(13.373f, 3.0f, 8.0f, 8.373f, 8.0f, 15.0f)
                curveTo(8.0f, 21.627f, 13.373f, 27.0f, 20.0f, 27.0f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color.Black),
        )
        // The left tail is one loop whose inner edge sits 1 unit inside its outer edge, for
        // example at x 10 against x 9.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(7.702f, 23.592f)
                lineTo(1.293f, 30.001f)
                horizontalLineTo(9.0f)
                verticalLineTo(37.708f)
                lineTo(17.006f, 29.702f)
                curveTo(16.622f, 29.624f, 16.242f, 29.532f, 15.869f, 29.425f)
                lineTo(10.0f, 35.294f)
                verticalLineTo(29.001f)
                horizontalLineTo(3.707f)
                lineTo(8.309f, 24.399f)
                curveTo(8.098f, 24.137f, 7.895f, 23.868f, 7.702f, 23.592f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color.Black),
        )
        // The right tail mirrors the left one about x = 20: 1.293 becomes 38.707 (40 minus 1.293).
        addPath(
            pathData = PathBuilder().apply {
                moveTo(24.131f, 29.425f)
                curveTo(23.758f, 29.532f, 23.379f, 29.624f, 22.994f, 29.702f)
                lineTo(31.0f, 37.708f)
                verticalLineTo(30.001f)
                horizontalLineTo(38.707f)
                lineTo(32.298f, 23.592f)
                curveTo(32.105f, 23.868f, 31.902f, 24.137f, 31.691f, 24.399f)
                lineTo(36.293f, 29.001f)
                horizontalLineTo(30.0f)
                verticalLineTo(35.294f)
                lineTo(24.131f, 29.425f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color.Black),
        )
    }.build()
}

/**
 * Every read returns the vector cached by the lazy above.
 */
val VolvoIcons.Icon40Warranty: ImageVector
    get() = icon40WarrantyLazy.value

@Composable
fun Icon40WarrantyPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // Icon tints with the current content color by default, so the black fills do not decide
        // the shown color.
        Icon(
            imageVector = VolvoIcons.Icon40Warranty,
            contentDescription = "Icon40Warranty",
            modifier = Modifier
                .size(128.0.dp),
        )
    }
}
