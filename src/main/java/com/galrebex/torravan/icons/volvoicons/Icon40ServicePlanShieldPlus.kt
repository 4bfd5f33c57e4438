/*
 * Defines a 40 by 40 dp icon made of a plus inside a pointed outline, exposed through a VolvoIcons
 * extension property and a Compose preview. The plus and the outline are two separate black paths.
 * The plus uses the non-zero rule and the outline uses the even-odd rule, and both go into one
 * ImageVector that lazy builds on first read and then reuses.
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
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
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
 * Under lazy's default synchronized mode the builder runs at most once, and every later read
 * returns the same ImageVector.
 */
val icon40ServicePlanShieldPlus: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon40ServicePlanShieldPlus",
        defaultWidth = 40.dp,
        defaultHeight =
            40.dp,
        viewportWidth = 40f,
        viewportHeight = 40f,
    ).apply {
        // Non-zero is enough here because the plus is one simple closed contour with no hole. Its
        // two 1-unit bars cross at (20, 20), and its arms reach 13 and 27.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
        ) {
            moveTo(19.5f, 13f)
            verticalLineTo(19.5f)
            horizontalLineTo(13f)
            verticalLineTo(20.5f)
            horizontalLineTo(19.5f)
            verticalLineTo(27f)
            horizontalLineTo(20.5f)
            verticalLineTo(20.5f)
            horizontalLineTo(27f)
            verticalLineTo(19.5f)
            horizontalLineTo(20.5f)
            verticalLineTo(13f)
            horizontalLineTo(19.5f)
            close()
        }
        // The two subpaths are the outer and inner edges of the outline, so even-odd paints only
        // the band between them. For example, (4.5, 13) lies inside the outer edge only and is
        // painted, while (20, 20) lies inside both and stays empty apart from the plus.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd,
        ) {
            // The outer edge is mirror-symmetric about x = 20: each x pairs with 40 minus itself,
            // such as 35.793 with 4.207. The two sides meet at (20, 2) and (20, 38).
            moveTo(35.793f, 10.232f)
            // These steps of hundredths of a unit follow the start of the edge before the curves
            // take over, and they are mirrored at 198 to 201.
            lineTo(35.829f, 10.483f)
            lineTo(35.83f, 10.488f)
            lineTo(35.832f, 10.501f)
            lineTo(35.838f, 10.547f)
            curveTo(35.843f, 10.587f, 35.85f, 10.646f, 35.859f, 10.722f)
            curveTo(35.876f, 10.873f, 35.899f, 11.095f, 35.921f, 11.378f)
            curveTo(35.965f, 11.944f, 36.007f, 12.757f, 35.999f, 13.754f)
            curveTo(35.984f, 15.747f, 35.771f, 18.483f, 34.979f, 21.449f)
            curveTo(33.391f, 27.393f, 29.469f, 34.271f, 20.181f, 37.929f)
            lineTo(20f, 38f)
            lineTo(19.819f, 37.929f)
            curveTo(10.531f, 34.271f, 6.609f, 27.393f, 5.021f, 21.449f)
            curveTo(4.229f, 18.483f, 4.016f, 15.747f, 4.001f, 13.754f)
            curveTo(3.993f, 12.757f, 4.035f, 11.944f, 4.079f, 11.378f)
            curveTo(4.101f, 11.095f, 4.124f, 10.873f, 4.141f, 10.722f)
            curveTo(4.15f, 10.646f, 4.157f, 10.587f, 4.162f, 10.547f)
            lineTo(4.168f, 10.501f)
            lineTo(4.17f, 10.488f)
            lineTo(4.171f, 10.484f)
            lineTo(4.171f, 10.483f)
            lineTo(4.207f, 10.232f)
            lineTo(20f, 2f)
            lineTo(35.793f, 10.232f)
            close()
            // The inner edge starts 1.128 units below the top point and runs roughly 1 unit inside
            // the outer edge, such as 36.924 against 38 at the bottom, which gives the band its
            // thin, even width.
            moveTo(20f, 3.128f)
            lineTo(34.87f, 10.879f)
            curveTo(34.886f, 11.018f, 34.905f, 11.212f, 34.924f, 11.455f)
            curveTo(34.966f, 11.997f, 35.007f, 12.781f, 34.999f, 13.747f)
            curveTo(34.984f, 15.679f, 34.778f, 18.326f, 34.013f, 21.191f)
            curveTo(32.496f, 26.869f, 28.79f, 33.393f, 20f, 36.924f)
            curveTo(11.21f, 33.393f, 7.504f, 26.869f, 5.987f, 21.191f)
            curveTo(5.222f, 18.326f, 5.016f, 15.679f, 5.001f, 13.747f)
            curveTo(4.994f, 12.781f, 5.034f, 11.997f, 5.076f, 11.455f)
            curveTo(5.095f, 11.212f, 5.114f, 11.018f, 5.13f, 10.879f)
            lineTo(20f, 3.128f)
            close()
        }
    }
        .build()
}

/**
 * Every access returns the single cached vector rather than building a new one.
 */
public val VolvoIcons.Icon40ServicePlanShieldPlus: ImageVector
    get() = icon40ServicePlanShieldPlus.value

@Composable
@Preview
fun Icon40ServicePlanShieldPlusPreview() = Column(
    modifier = Modifier,
    horizontalAlignment = CenterHorizontally,
) {
    // At 128 dp the 40-unit viewport scales by 3.2, so the 1-unit bars render about 3.2 dp thick.
    Icon(
        imageVector = VolvoIcons.Icon40ServicePlanShieldPlus,
        contentDescription = "Icon40ServicePlanShieldPlus",
        modifier = Modifier.size(128.dp),
    )
}
