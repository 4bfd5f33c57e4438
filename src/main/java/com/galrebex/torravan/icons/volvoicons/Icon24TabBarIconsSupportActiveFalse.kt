/*
 * Builds a 24 by 24 dp outline image once, on first read, and previews it at 128 dp. A single
 * opaque black path holds two closed subpaths: an inner rounded rectangle with a tail, and an
 * outer one about one unit larger on every side. Even-odd fill leaves the area covered by both
 * subpaths unfilled, so only the band between the two outlines is painted.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

val VolvoIcons.Icon24TabBarIconsSupportActiveFalse: ImageVector by lazy {
    Builder(
        name = "Icon24TabBarIconsSupportActiveFalse", defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
    ).apply {
        // Under the even-odd rule, the order of the subpaths does not matter. Only the number of
        // outlines that enclose a point decides whether it is painted.
        path(
            fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
            pathFillType = EvenOdd
        ) {
            // The inner outline spans x 1 to 23 and y 3 to 17 with corner radius 5. Its tail runs
            // down to (5, 20.796) and back up to the base at (9.339, 17).
            moveTo(5.0f, 16.951f)
            lineTo(5.0f, 20.796f)
            lineTo(9.339f, 17.0f)
            horizontalLineTo(18.0f)
            curveTo(20.761f, 17.0f, 23.0f, 14.761f, 23.0f, 12.0f)
            verticalLineTo(8.0f)
            curveTo(23.0f, 5.239f, 20.761f, 3.0f, 18.0f, 3.0f)
            horizontalLineTo(6.0f)
            curveTo(3.239f, 3.0f, 1.0f, 5.239f, 1.0f, 8.0f)
            verticalLineTo(12.0f)
            // The lower-left corner curves only to (4.333, 16.716), and a short line then joins
            // the start of the tail, so this corner is not a full quarter round.
            curveTo(1.0f, 14.175f, 2.39f, 16.029f, 4.333f, 16.716f)
            lineTo(5.0f, 16.951f)
            close()
            // The outer outline sits one unit out on every side: x 0 to 24, y 2 to 18, radius 6,
            // with its tail tip at (4, 23).
            moveTo(4.0f, 23.0f)
            lineTo(4.0f, 17.659f)
            curveTo(1.67f, 16.835f, 0.0f, 14.613f, 0.0f, 12.0f)
            verticalLineTo(8.0f)
            curveTo(0.0f, 4.686f, 2.686f, 2.0f, 6.0f, 2.0f)
            horizontalLineTo(18.0f)
            curveTo(21.314f, 2.0f, 24.0f, 4.686f, 24.0f, 8.0f)
            verticalLineTo(12.0f)
            curveTo(24.0f, 15.314f, 21.314f, 18.0f, 18.0f, 18.0f)
            horizontalLineTo(9.714f)
            lineTo(4.0f, 23.0f)
            close()
        }
    }.build()
}

@Preview(showBackground = true)
@Composable
fun Icon24TabBarIconsSupportActiveFalsePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24TabBarIconsSupportActiveFalse,
            contentDescription = "Icon24TabBarIconsSupportActiveFalse",
            modifier = Modifier.size(128.dp)
        )
    }
}
