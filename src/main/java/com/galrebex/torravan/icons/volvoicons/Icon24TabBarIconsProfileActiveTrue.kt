/*
 * Builds a 24 by 24 dp vector image once, on first read, and adds a preview that draws it. The
 * viewport is also 24 by 24 units, so at default size one path unit equals one dp. Two closed
 * paths share one solid fill: a circle on top, and under it a wider shape whose top curves inward,
 * with a small gap between them.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate runs the builder only on first read, and every later read returns the same
 * ImageVector instance.
 */
val VolvoIcons.Icon24TabBarIconsProfileActiveTrue: ImageVector by lazy {
    Builder(
        name = "Icon24TabBarIconsProfileActiveTrue", defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF2A609D)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            moveTo(12.0f, 10.0f)
            // Four cubic curves approximate a circle of radius 5 centred at (12, 5), spanning y 0
            // to 10. Each curve's control points sit 2.761 from its ends, about 0.552 of the
            // radius.
            curveTo(14.761f, 10.0f, 17.0f, 7.761f, 17.0f, 5.0f)
            curveTo(17.0f, 2.239f, 14.761f, 0.0f, 12.0f, 0.0f)
            curveTo(9.239f, 0.0f, 7.0f, 2.239f, 7.0f, 5.0f)
            curveTo(7.0f, 7.761f, 9.239f, 10.0f, 12.0f, 10.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF2A609D)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            moveTo(12.0f, 12.0f)
            // The path starts at (12, 12), two units below the circle. This curve and the one that
            // closes the path mirror each other about x 12.
            curveTo(13.675f, 12.0f, 15.212f, 11.412f, 16.417f, 10.431f)
            lineTo(19.964f, 12.383f)
            curveTo(20.603f, 12.734f, 21.0f, 13.406f, 21.0f, 14.135f)
            // The sides drop to y 21 and the base runs from x 21 back to x 3, so the shape stays
            // inside the 24 unit viewport.
            verticalLineTo(21.0f)
            horizontalLineTo(3.0f)
            verticalLineTo(14.135f)
            curveTo(3.0f, 13.406f, 3.397f, 12.734f, 4.036f, 12.383f)
            lineTo(7.583f, 10.431f)
            curveTo(8.788f, 11.412f, 10.325f, 12.0f, 12.0f, 12.0f)
            close()
        }
    }.build()
}

@Preview(showBackground = true)
@Composable
fun Icon24TabBarIconsProfileActiveTruePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24TabBarIconsProfileActiveTrue,
            contentDescription = "Icon24TabBarIconsProfileActiveTrue",
            modifier = Modifier.size(128.dp)
        )
    }
}
