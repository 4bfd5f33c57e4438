/*
 * Builds a 12 by 12 vector icon of a cross inside a thin ring, as a lazily built ImageVector on
 * VolvoIcons, and adds a preview that renders it enlarged. The cross and the ring are two separate
 * paths that share one fill colour and are drawn in order. They do not overlap, so the drawing
 * order does not change the result.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Created once on first access and then shared; the 12 dp default size equals the 12-unit
 * viewport.
 */
public val VolvoIcons.Icon12AllUncategorisedProgressStatusFailed: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon12AllUncategorisedProgressStatusFailed",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f
    ).apply {
        // Cross path with NonZero fill: a single closed twelve-point outline, so its whole
        // interior is filled.
        addPath(
            pathData = PathBuilder().apply {
                // The outline starts at the upper-left arm and walks round four diagonal arms
                // centred on (6, 6). Each arm is about one unit wide, since its edges sit 0.707
                // apart on both axes. The cross spans 3.646 to 8.354, which keeps it inside the
                // ring's inner radius of 4.
                moveTo(4.354f, 3.646f)
                lineTo(6.001f, 5.293f)
                lineTo(7.647f, 3.647f)
                lineTo(8.354f, 4.354f)
                lineTo(6.708f, 6.0f)
                lineTo(8.353f, 7.645f)
                lineTo(7.646f, 8.353f)
                lineTo(6.001f, 6.707f)
                lineTo(4.354f, 8.354f)
                lineTo(3.647f, 7.647f)
                lineTo(5.294f, 6.0f)
                lineTo(3.647f, 4.354f)
                lineTo(4.354f, 3.646f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(
                value = Color(4290715666)
            ),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        )

        // Ring path made of two concentric circles; EvenOdd fill leaves only the band between them
        // filled.
        addPath(
            pathData = PathBuilder().apply {
                // Outer circle of radius 5 about (6, 6), drawn as four cubic curves with a control
                // offset of 2.761, about 0.552 times the radius.
                moveTo(11f, 6f)
                curveTo(11f, 8.761f, 8.761f, 11f, 6f, 11f)
                curveTo(3.239f, 11f, 1f, 8.761f, 1f, 6f)
                curveTo(1f, 3.239f, 3.239f, 1f, 6f, 1f)
                curveTo(8.761f, 1f, 11f, 3.239f, 11f, 6f)
                close()
                // Inner circle of radius 4, with an offset of 2.209 by the same factor. Its area
                // is enclosed twice, so EvenOdd leaves it empty, giving a ring one unit wide.
                moveTo(10f, 6f)
                curveTo(10f, 8.209f, 8.209f, 10f, 6f, 10f)
                curveTo(3.791f, 10f, 2f, 8.209f, 2f, 6f)
                curveTo(2f, 3.791f, 3.791f, 2f, 6f, 2f)
                curveTo(8.209f, 2f, 10f, 3.791f, 10f, 6f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(
                value = Color(4290715666)
            ),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        )
    }.build()
}

/**
 * Design-time preview only, showing the icon at 128 dp inside a Column.
 */
@Preview
@Composable
fun Icon12AllUncategorisedProgressStatusFailedPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon12AllUncategorisedProgressStatusFailed,
            contentDescription = "Icon12AllUncategorisedProgressStatusFailed",
            modifier = Modifier.size(128.dp)
        )
    }
}
