/*
 * Defines one 40 by 40 dp black vector icon and exposes it through a VolvoIcons extension property
 * and a Compose preview. The ImageVector is built once, on the first read of the property, and
 * that same instance is returned to the preview and to every later caller. Every shape comes from
 * a single even-odd path whose subpaths cut holes in one another.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy

/**
 * lazy uses its synchronized mode by default, so the builder runs at most once even if several
 * threads read the property first.
 */
val icon40ServicePlan: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon40ServicePlan",
        defaultWidth = 40.dp,
        defaultHeight =
            40.dp,
        viewportWidth = 40f,
        viewportHeight = 40f,
    ).apply {
        // Even-odd paints a point enclosed an odd number of times. For example, (6.5, 20) lies
        // only in the outer rectangle (count 1, painted), while (20, 20) lies in both rectangles
        // (count 2, left empty).
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd,
        ) {
            moveTo(6f, 35f)
            verticalLineTo(3f)
            horizontalLineTo(32f)
            verticalLineTo(35f)
            horizontalLineTo(6f)
            close()
            // The inner rectangle sits 1 unit inside the outer one on every side, which leaves a
            // 1-unit frame instead of a solid 26 by 32 block.
            moveTo(7f, 4f)
            horizontalLineTo(31f)
            verticalLineTo(34f)
            horizontalLineTo(7f)
            verticalLineTo(4f)
            close()
            // This is an L-shaped strip 1 unit wide along y 37 to 38 and x 34 to 35, separated
            // from the frame by a 2-unit gap so it never overlaps it.
            moveTo(9f, 37f)
            verticalLineTo(38f)
            horizontalLineTo(35f)
            verticalLineTo(6f)
            horizontalLineTo(34f)
            verticalLineTo(37f)
            horizontalLineTo(9f)
            close()
            // This closed band traces both edges of one thin outline. It lies wholly inside the
            // inner rectangle's hole, where it is enclosed three times and is therefore painted.
            moveTo(14.054f, 7.05f)
            curveTo(17.11f, 5.9f, 20.692f, 6.553f, 23.152f, 9.014f)
            curveTo(25.456f, 11.318f, 26.176f, 14.607f, 25.313f, 17.525f)
            lineTo(30f, 22.212f)
            verticalLineTo(23.626f)
            lineTo(24.391f, 18.017f)
            lineTo(24.172f, 17.798f)
            lineTo(24.271f, 17.505f)
            curveTo(25.159f, 14.861f, 24.55f, 11.826f, 22.445f, 9.721f)
            curveTo(20.272f, 7.548f, 17.108f, 6.969f, 14.406f, 7.986f)
            curveTo(14.13f, 8.09f, 13.859f, 8.21f, 13.595f, 8.347f)
            lineTo(18.707f, 13.46f)
            curveTo(19.603f, 14.356f, 19.603f, 15.81f, 18.707f, 16.707f)
            curveTo(17.81f, 17.604f, 16.356f, 17.604f, 15.459f, 16.707f)
            lineTo(10.347f, 11.595f)
            curveTo(10.21f, 11.859f, 10.09f, 12.131f, 9.986f, 12.407f)
            curveTo(8.969f, 15.108f, 9.548f, 18.272f, 11.721f, 20.445f)
            curveTo(13.826f, 22.55f, 16.861f, 23.159f, 19.505f, 22.271f)
            lineTo(19.799f, 22.172f)
            lineTo(20.018f, 22.391f)
            // The band ends square at x = 30 and y = 33, 1 unit short of the frame's inner edge.
            lineTo(30f, 32.373f)
            verticalLineTo(33f)
            horizontalLineTo(29.212f)
            lineTo(19.525f, 23.313f)
            curveTo(16.607f, 24.176f, 13.318f, 23.457f, 11.014f, 21.152f)
            curveTo(8.553f, 18.692f, 7.9f, 15.11f, 9.05f, 12.054f)
            curveTo(9.25f, 11.522f, 9.506f, 11.005f, 9.816f, 10.513f)
            lineTo(10.15f, 9.983f)
            lineTo(10.592f, 10.426f)
            lineTo(16.167f, 16f)
            curveTo(16.673f, 16.506f, 17.493f, 16.506f, 18f, 16f)
            curveTo(18.506f, 15.493f, 18.506f, 14.673f, 18f, 14.167f)
            lineTo(12.425f, 8.592f)
            lineTo(11.983f, 8.15f)
            lineTo(12.512f, 7.816f)
            curveTo(13.005f, 7.506f, 13.521f, 7.25f, 14.054f, 7.05f)
            close()
        }
    }
        .build()
}

/**
 * This returns the cached lazy value, so nothing is rebuilt on each access or recomposition.
 */
public val VolvoIcons.Icon40ServicePlan: ImageVector
    get() = icon40ServicePlan.value

@Composable
@Preview
fun Icon40ServicePlanPreview() = Column(
    modifier = Modifier,
    horizontalAlignment = CenterHorizontally,
) {
    // At 128 dp the 40-unit viewport scales by 3.2, and Icon tints the black fill with the current
    // content color.
    Icon(
        imageVector = VolvoIcons.Icon40ServicePlan,
        contentDescription = "Icon40ServicePlan",
        modifier = Modifier.size(128.dp),
    )
}
