/*
 * Builds a 24 by 24 vector lazily on VolvoIcons and previews it. It is drawn as eight filled black
 * rectangles, all one unit tall, in four rows spaced four units apart at y 6, 10, 14 and 18. Each
 * row pairs a short block from x 2 to 4 with a long bar from x 6 to 22, with a two-unit gap
 * between them. Each rectangle is its own closed path, so adding or removing a row means adding or
 * removing both of its paths.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The delegate is top-level, so the receiver is not used. A single ImageVector is built on the
 * first read and then shared by all callers.
 */
public val VolvoIcons.Icon24ActionIconsListView: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsListView",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The short block of the first row, x 2 to 4 and y 6 to 7, traced leftward from its
        // top-right corner.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(4.0f, 6.0f)
            horizontalLineTo(2.0f)
            verticalLineTo(7.0f)
            horizontalLineTo(4.0f)
            verticalLineTo(6.0f)
            close()
        }
        // The long bar of the first row, x 6 to 22. It is 16 units wide against the block's 2, and
        // it keeps a two-unit margin to the right edge.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(22.0f, 6.0f)
            horizontalLineTo(6.0f)
            verticalLineTo(7.0f)
            horizontalLineTo(22.0f)
            verticalLineTo(6.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero,
        ) {
            // This block is traced rightward, unlike the first. With NonZero fill a lone rectangle
            // fills the same either way.
            moveTo(2.0f, 10.0f)
            horizontalLineTo(4.0f)
            verticalLineTo(11.0f)
            horizontalLineTo(2.0f)
            verticalLineTo(10.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(22.0f, 10.0f)
            horizontalLineTo(6.0f)
            verticalLineTo(11.0f)
            horizontalLineTo(22.0f)
            verticalLineTo(10.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero,
        ) {
            // Each row's y is the previous row's plus 4, so a fifth row would start at y 22 and
            // end at 23.
            moveTo(2.0f, 14.0f)
            horizontalLineTo(4.0f)
            verticalLineTo(15.0f)
            horizontalLineTo(2.0f)
            verticalLineTo(14.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(22.0f, 14.0f)
            horizontalLineTo(6.0f)
            verticalLineTo(15.0f)
            horizontalLineTo(22.0f)
            verticalLineTo(14.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero,
        ) {
            // The last row ends at y 19. That leaves five units below it against six above the
            // first row.
            moveTo(2.0f, 18.0f)
            horizontalLineTo(4.0f)
            verticalLineTo(19.0f)
            horizontalLineTo(2.0f)
            verticalLineTo(18.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero,
        ) {
            // The final long bar uses the same x span as the other rows, so the bars stay aligned
            // on both sides.
            moveTo(22.0f, 18.0f)
            horizontalLineTo(6.0f)
            verticalLineTo(19.0f)
            horizontalLineTo(22.0f)
            verticalLineTo(18.0f)
            close()
        }
    }.build()
}

@Preview(showBackground = true)
@Composable
public fun Icon24ActionIconsListViewPreview() {
    Column {
        // The default tint of Material Icon replaces the black fill with LocalContentColor. The
        // 128 dp size draws each one-unit row about 5.33 dp tall.
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsListView,
            contentDescription = "Icon24ActionIconsListView",
            modifier = Modifier.size(128.dp),
        )
    }
}
