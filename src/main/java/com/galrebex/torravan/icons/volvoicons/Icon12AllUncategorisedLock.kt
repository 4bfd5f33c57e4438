/*
 * Defines a padlock glyph on a 12-unit viewport as an ImageVector. It is built once, on first
 * read, through a lazy holder and exposed as a VolvoIcons extension property, which the preview
 * composable reads. The vector stacks two filled, unstroked paths: an arched shackle and an
 * outlined body. A one-unit gap separates them, from y 4.5 to 5.5.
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

private val icon12AllUncategorisedLockLazy = lazy {
  ImageVector.Builder(
    name = "Icon12AllUncategorisedLock",
    defaultWidth = 12.dp,
    defaultHeight = 12.dp,
    viewportWidth = 12f,
    viewportHeight = 12f,
  ).addPath(
    pathData = PathBuilder().apply {
        // The shackle's outer arc has radius 3 around (6,4) and its inner arc has radius 2. This
        // gives a band one unit thick whose legs stop at y 4.5. It is a single contour that does
        // not cross itself, so NonZero fills it fully.
        moveTo(8.0f, 4.5f)
        horizontalLineTo(9.0f)
        verticalLineTo(4.0f)
        curveTo(9.0f, 2.343f, 7.657f, 1.0f, 6.0f, 1.0f)
        curveTo(4.343f, 1.0f, 3.0f, 2.343f, 3.0f, 4.0f)
        verticalLineTo(4.5f)
        horizontalLineTo(4.0f)
        verticalLineTo(4.0f)
        curveTo(4.0f, 2.895f, 4.895f, 2.0f, 6.0f, 2.0f)
        curveTo(7.105f, 2.0f, 8.0f, 2.895f, 8.0f, 4.0f)
        verticalLineTo(4.5f)
        close()
    }.nodes,
    pathFillType = PathFillType.NonZero,
    name = "",
    fill = SolidColor(Color(0xFF000000)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
  ).addPath(
    pathData = PathBuilder().apply {
        // The body's outer contour spans x 2..10 and y 5.5..11. Its top corners are square and its
        // bottom corners have radius 2, for example (10,9) curving to (8,11).
        moveTo(2.0f, 9.0f)
        verticalLineTo(5.5f)
        horizontalLineTo(10.0f)
        verticalLineTo(9.0f)
        curveTo(10.0f, 10.105f, 9.105f, 11.0f, 8.0f, 11.0f)
        horizontalLineTo(4.0f)
        curveTo(2.895f, 11.0f, 2.0f, 10.105f, 2.0f, 9.0f)
        close()
        // The inner contour spans x 3..9 and y 6.5..10, with bottom corners of radius 1. It winds
        // the same way as the outer contour, so only EvenOdd turns it into a hole and leaves a
        // one-unit wall. Under NonZero the body would fill solid.
        moveTo(3.0f, 9.0f)
        verticalLineTo(6.5f)
        horizontalLineTo(9.0f)
        verticalLineTo(9.0f)
        // The control points sit 0.448 from the corner, which approximates a quarter circle of
        // radius 1.
        curveTo(9.0f, 9.552f, 8.552f, 10.0f, 8.0f, 10.0f)
        horizontalLineTo(4.0f)
        curveTo(3.448f, 10.0f, 3.0f, 9.552f, 3.0f, 9.0f)
        close()
    }.nodes,
    pathFillType = PathFillType.EvenOdd,
    name = "",
    fill = SolidColor(Color(0xFF000000)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
  ).build()
}

public val VolvoIcons.Icon12AllUncategorisedLock: ImageVector
  get() = icon12AllUncategorisedLockLazy.value

@Preview(name = "Icon12AllUncategorisedLock")
@Composable
public fun Icon12AllUncategorisedLockPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon12AllUncategorisedLock,
            contentDescription = "Icon12AllUncategorisedLock",
            modifier = Modifier.size(128.dp),
        )
    }
}
