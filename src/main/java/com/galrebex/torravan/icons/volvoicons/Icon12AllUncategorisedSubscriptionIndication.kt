/*
 * Builds a 12 by 12 dp vector image on first use and exposes it through an extension property on
 * VolvoIcons, with a preview composable that draws it at 128 dp. The single black path draws a
 * disc of radius 5 centred at (6, 6) and then a second closed outline inside it. Because the path
 * uses even-odd filling, the inner outline is left unpainted and shows as a hole in the disc.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The builder runs only on the first read of the property. Every later read returns the same
 * ImageVector, and Kotlin's default lazy mode synchronizes that first build.
 */
private val icon: ImageVector by lazy {
    // The viewport matches the dp size, so one path unit is one dp at the default size. At the
    // preview's 128 dp, each unit becomes about 10.67 dp.
    ImageVector.Builder(
        name = "Icon12AllUncategorisedSubscriptionIndication",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    ).apply {
        // The stroke is null and its width is 0, so only the fill is drawn; the cap, join and
        // miter settings have no visible effect.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Four cubic curves approximate the circle. Each control point sits 2.761 from its
            // endpoint, which is 5 × 0.5523, the usual factor for drawing a circle with Bezier
            // curves.
            moveTo(6.0f, 11.0f)
            curveTo(8.761f, 11.0f, 11.0f, 8.761f, 11.0f, 6.0f)
            curveTo(11.0f, 3.239f, 8.761f, 1.0f, 6.0f, 1.0f)
            curveTo(3.239f, 1.0f, 1.0f, 3.239f, 1.0f, 6.0f)
            curveTo(1.0f, 8.761f, 3.239f, 11.0f, 6.0f, 11.0f)
            close()
            // Points inside this outline are also inside the disc, so they are enclosed twice.
            // Even-odd filling leaves them unpainted whichever way this outline winds.
            moveTo(6.279f, 8.33f)
            verticalLineTo(9.107f)
            horizontalLineTo(5.74f)
            verticalLineTo(8.309f)
            curveTo(5.131f, 8.225f, 4.634f, 7.966f, 4.214f, 7.504f)
            lineTo(4.557f, 7.07f)
            curveTo(4.935f, 7.497f, 5.474f, 7.826f, 6.118f, 7.826f)
            curveTo(6.741f, 7.826f, 7.154f, 7.525f, 7.154f, 7.063f)
            curveTo(7.154f, 6.501f, 6.584f, 6.37f, 5.96f, 6.226f)
            curveTo(5.206f, 6.052f, 4.375f, 5.86f, 4.375f, 4.872f)
            curveTo(4.375f, 4.165f, 4.942f, 3.731f, 5.74f, 3.668f)
            verticalLineTo(2.877f)
            horizontalLineTo(6.279f)
            verticalLineTo(3.682f)
            curveTo(6.762f, 3.759f, 7.133f, 3.906f, 7.553f, 4.291f)
            lineTo(7.231f, 4.753f)
            curveTo(6.832f, 4.354f, 6.391f, 4.165f, 5.908f, 4.165f)
            curveTo(5.32f, 4.165f, 4.991f, 4.431f, 4.991f, 4.837f)
            curveTo(4.991f, 5.38f, 5.549f, 5.508f, 6.166f, 5.649f)
            curveTo(6.924f, 5.822f, 7.77f, 6.016f, 7.77f, 7.028f)
            curveTo(7.77f, 7.777f, 7.098f, 8.274f, 6.279f, 8.33f)
            close()
        }
    }.build()
}

/**
 * The getter never reads its VolvoIcons receiver; the receiver only gives the icon a place to
 * live.
 */
@Suppress("UnusedReceiverParameter")
val VolvoIcons.Icon12AllUncategorisedSubscriptionIndication: ImageVector
    get() = icon

@VolvoPreviews
@Composable
private fun Icon12AllUncategorisedSubscriptionIndicationPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon12AllUncategorisedSubscriptionIndication,
            contentDescription = "Icon12AllUncategorisedSubscriptionIndication",
            modifier = Modifier.size(128.dp),
        )
    }
}
