/*
 * Builds one 80 by 80 icon from a single even-odd black path: a rectangle outline with a V-shaped
 * fold from its top corners. The icon is exposed through an extension property backed by a
 * top-level Lazy, built once on first read and shared afterwards. The preview composable reads the
 * property and so triggers the build.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The default synchronized lazy runs the builder once, even under concurrent first reads.
 */
val icon80OverlayInviteLazy =
    lazy {
        ImageVector.Builder(
            name = "Icon80OverlayInvite",
            defaultWidth = 80.0.dp,
            defaultHeight = 80.0.dp,
            viewportWidth = 80f,
            viewportHeight = 80f,
        ).apply {
            // Even-odd filling makes the two inner subpaths holes in the outer 72 by 46 rectangle,
            // leaving only 2-unit lines. These are the border (x 4 to 6 on the left, y 17 to 19 on
            // top), a V from the top corners with a rounded tip near y 48, and two short strokes
            // rising from the bottom corners. The V is 2 thick because its edges run at 45
            // degrees, from x 7.424 to 35.059 and y 19 to 46.636, both spanning about 27.6, and
            // sit 1.4 apart on each axis.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
                pathBuilder = {
                    moveTo(4f, 17f)
                    horizontalLineTo(76f)
                    verticalLineTo(63f)
                    horizontalLineTo(4f)
                    verticalLineTo(17f)
                    close()
                    moveTo(72.593f, 19f)
                    horizontalLineTo(7.424f)
                    lineTo(35.059f, 46.636f)
                    curveTo(37.793f, 49.369f, 42.225f, 49.369f, 44.958f, 46.636f)
                    lineTo(72.593f, 19f)
                    close()
                    moveTo(6f, 20.404f)
                    verticalLineTo(59.58f)
                    lineTo(22.291f, 43.293f)
                    lineTo(23.705f, 44.707f)
                    lineTo(7.409f, 61f)
                    horizontalLineTo(72.584f)
                    lineTo(56.291f, 44.707f)
                    lineTo(57.705f, 43.293f)
                    lineTo(74f, 59.588f)
                    verticalLineTo(20.422f)
                    lineTo(46.373f, 48.05f)
                    curveTo(42.858f, 51.565f, 37.159f, 51.565f, 33.645f, 48.05f)
                    lineTo(6f, 20.404f)
                    close()
                },
            )
        }.build()
    }
/**
 * The receiver is never read: every receiver gets the same shared vector, and the first read
 * forces the build.
 */
val VolvoIcons.Icon80OverlayInvite: ImageVector by icon80OverlayInviteLazy

@Composable
public fun Icon80OverlayInvitePreview() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier,
    ) {
        // Shown at 128.dp, 1.6 times the 80 dp default, so the 2-unit lines draw 3.2 dp thick. The
        // material Icon replaces the black fill with the current content colour.
        Icon(
            imageVector = VolvoIcons.Icon80OverlayInvite,
            contentDescription = "Icon80OverlayInvite",
            modifier = Modifier.size(128.dp),
        )
    }
}
