/*
 * Builds a 12 by 12 vector icon, a filled disc with a tick cut out of it, as a lazily built
 * ImageVector on VolvoIcons, and adds a preview that renders it enlarged.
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
 * Built once on first access and then reused; the 12 dp default size matches the 12-unit viewport,
 * so one unit maps to one dp.
 */
public val VolvoIcons.Icon12AllUncategorisedProgressStatusActive: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon12AllUncategorisedProgressStatusActive",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f
    ).apply {
        // One path holds both the disc and the tick, and its EvenOdd fill makes the tick a hole,
        // because every tick point lies inside two subpaths.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(6f, 11f)
                // Four cubic curves approximate a circle of radius 5 about (6, 6), with a control
                // offset of 2.761, about 0.552 times the radius.
                curveTo(8.761f, 11f, 11f, 8.761f, 11f, 6f)
                curveTo(11f, 3.239f, 8.761f, 1f, 6f, 1f)
                curveTo(3.239f, 1f, 1f, 3.239f, 1f, 6f)
                curveTo(1f, 8.761f, 3.239f, 11f, 6f, 11f)
                close()
                // Tick outline, about one unit thick, running from the right arm down to the
                // vertex at (5.5, 8.707) and up the short left arm.
                moveTo(9.354f, 4.854f)
                lineTo(8.646f, 4.147f)
                lineTo(5.5f, 7.293f)
                lineTo(3.854f, 5.647f)
                lineTo(3.146f, 6.354f)
                lineTo(5.5f, 8.707f)
                lineTo(9.354f, 4.854f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(
                value = Color(4280967325)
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
 * Preview only, showing the icon scaled to 128 dp inside a Column.
 */
@Preview
@Composable
fun Icon12AllUncategorisedProgressStatusActivePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon12AllUncategorisedProgressStatusActive,
            contentDescription = "Icon12AllUncategorisedProgressStatusActive",
            modifier = Modifier.size(128.dp)
        )
    }
}
