/*
 * Defines a cross glyph on a 12-unit viewport as an ImageVector. It is built once, on first read,
 * through a lazy holder and exposed as a VolvoIcons extension property. The preview composable
 * reads that property, so opening the preview also triggers the build. The vector has one filled
 * path and no stroke.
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

/**
 * lazy uses synchronized mode by default, so concurrent first reads still build only one
 * ImageVector, and every later read returns that same instance.
 */
private val icon12AllUncategorisedErrorLazy = lazy {
  ImageVector.Builder(
    name = "Icon12AllUncategorisedError",
    defaultWidth = 12.dp,
    defaultHeight = 12.dp,
    viewportWidth = 12f,
    viewportHeight = 12f,
  ).addPath(
    pathData = PathBuilder().apply {
        // The outline traces both diagonals as a single 12-vertex polygon around the centre (6,6).
        // Each end cap, such as (2.354,1.646) to (1.646,2.354), spans 0.708 on each axis, which is
        // about 1.0 long, so each bar is one viewport unit thick.
        moveTo(6.0f, 5.293f)
        lineTo(2.354f, 1.646f)
        lineTo(1.646f, 2.354f)
        lineTo(5.293f, 6.0f)
        lineTo(1.646f, 9.646f)
        lineTo(2.354f, 10.354f)
        lineTo(6.0f, 6.707f)
        lineTo(9.646f, 10.354f)
        lineTo(10.354f, 9.646f)
        lineTo(6.707f, 6.0f)
        lineTo(10.354f, 2.354f)
        lineTo(9.646f, 1.646f)
        lineTo(6.0f, 5.293f)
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

public val VolvoIcons.Icon12AllUncategorisedError: ImageVector
  get() = icon12AllUncategorisedErrorLazy.value

@Preview(name = "Icon12AllUncategorisedError")
@Composable
public fun Icon12AllUncategorisedErrorPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // At 128.dp the 12-unit viewport is scaled about 10.7 times.
        Icon(
            imageVector = VolvoIcons.Icon12AllUncategorisedError,
            contentDescription = "Icon12AllUncategorisedError",
            modifier = Modifier.size(128.dp),
        )
    }
}
