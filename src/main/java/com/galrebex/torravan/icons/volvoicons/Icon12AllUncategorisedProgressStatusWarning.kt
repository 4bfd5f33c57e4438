/*
 * Builds a 12×12 orange warning icon once and caches it on VolvoIcons, with a preview at 128dp. A
 * single even-odd path draws a ring and an exclamation mark inside it. The order of the subpaths
 * does not change the result; only the number of subpaths that enclose each point matters.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Icon12AllUncategorisedProgressStatusWarning: ImageVector by lazy {
    Builder(
        name = "Icon12AllUncategorisedProgressStatusWarning",
        defaultWidth = 12.0.dp,
        defaultHeight = 12.0.dp,
        viewportWidth = 12.0f,
        viewportHeight = 12.0f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFFEB7400)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(10.0f, 6.0f)
            curveTo(10.0f, 8.209f, 8.209f, 10.0f, 6.0f, 10.0f)
            curveTo(3.791f, 10.0f, 2.0f, 8.209f, 2.0f, 6.0f)
            curveTo(2.0f, 3.791f, 3.791f, 2.0f, 6.0f, 2.0f)
            curveTo(8.209f, 2.0f, 10.0f, 3.791f, 10.0f, 6.0f)
            close()
            moveTo(11.0f, 6.0f)
            curveTo(11.0f, 8.761f, 8.761f, 11.0f, 6.0f, 11.0f)
            curveTo(3.239f, 11.0f, 1.0f, 8.761f, 1.0f, 6.0f)
            curveTo(1.0f, 3.239f, 3.239f, 1.0f, 6.0f, 1.0f)
            curveTo(8.761f, 1.0f, 11.0f, 3.239f, 11.0f, 6.0f)
            close()
            // Dot: a rectangle 0.7 wide (5.648 to 6.348) and 0.931 tall.
            moveTo(6.348f, 7.473f)
            verticalLineTo(8.404f)
            horizontalLineTo(5.648f)
            verticalLineTo(7.473f)
            horizontalLineTo(6.348f)
            close()
            // Stem: a trapezoid narrowing from 0.714 wide at y 3.434 to 0.553 at y 6.934, ending
            // 0.539 above the dot.
            moveTo(6.355f, 3.434f)
            lineTo(6.278f, 6.934f)
            horizontalLineTo(5.725f)
            lineTo(5.641f, 3.434f)
            horizontalLineTo(6.355f)
            close()
        }
    }.build()
}

@Composable
internal fun Icon12AllUncategorisedProgressStatusWarningPreview() {
    Column(modifier = Modifier) {
        // The default tint replaces the orange with the current content color in this preview.
        Icon(
            imageVector = VolvoIcons.Icon12AllUncategorisedProgressStatusWarning,
            contentDescription = "Icon12AllUncategorisedProgressStatusWarning",
            modifier = Modifier.size(128.dp),
        )
    }
}
