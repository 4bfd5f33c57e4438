/*
 * Builds a 16-by-16 zigzag outline once, on first read, and exposes it as an extension property on
 * VolvoIcons, along with a composable that draws it at 128.dp. chargeIconLazy holds the single
 * builder run, the property only returns its cached value, and chargePreview reads that property.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

internal val chargeIconLazy: Lazy<ImageVector> =
    lazy {
        ImageVector
            .Builder(
                name = "Icon16AllUncategorisedCharge",
                defaultWidth = 16.dp,
                defaultHeight = 16.dp,
                viewportWidth = 16.0f,
                viewportHeight = 16.0f,
            ).apply {
                // EvenOdd fills a point only when it lies inside an odd number of contours. The
                // first contour lies wholly inside the second, so its area is covered twice and
                // stays empty, leaving a 1-unit outline whatever direction either contour runs.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd,
                ) {
                    // The inner contour sits one unit in from the outer: its horizontal edges at y
                    // 8.5 and 7.5 are one unit inside the outer's 9.5 and 6.5.
                    moveTo(8.5f, 8.5f)
                    verticalLineTo(11.553f)
                    lineTo(10.42f, 7.5f)
                    horizontalLineTo(7.5f)
                    verticalLineTo(4.447f)
                    lineTo(5.58f, 8.5f)
                    horizontalLineTo(8.5f)
                    close()
                    // The outer contour spans the full viewport height, from the tip at y 0.0 to
                    // the tip at y 16.0, and x from 4.0 to 12.0.
                    moveTo(4.0f, 9.5f)
                    horizontalLineTo(7.5f)
                    verticalLineTo(16.0f)
                    lineTo(12.0f, 6.5f)
                    horizontalLineTo(8.5f)
                    verticalLineTo(0.0f)
                    lineTo(4.0f, 9.5f)
                    close()
                }
            }.build()
    }

/**
 * Returns the one cached vector on every read, and the first read triggers the build.
 */
public val VolvoIcons.Icon16AllUncategorisedCharge: ImageVector
    get() = chargeIconLazy.value

@Composable
fun chargePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon16AllUncategorisedCharge,
            contentDescription = "Icon16AllUncategorisedCharge",
            modifier = Modifier.size(128.dp),
        )
    }
}
