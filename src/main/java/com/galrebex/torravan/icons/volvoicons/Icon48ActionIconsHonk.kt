/*
 * Defines a 48 by 48 vector icon as an extension property on the icon container. The icon is built
 * once, on the first read, and the same instance is reused afterwards. Its single black path uses
 * even-odd filling, so the nested subpaths cut holes and the shape shows as an outline. A preview
 * composable renders the property at 128 dp.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The getter never reads its receiver. The receiver only places the property under the container's
 * name, so the unused-receiver warning is suppressed.
 */
@Suppress("UnusedReceiverParameter")
val VolvoIcons.Icon48ActionIconsHonk: ImageVector
    get() {
        return icon48ActionIconsHonk.value
    }

/**
 * Kotlin's lazy runs the builder on the first read of value and returns that same ImageVector on
 * every later read. Its default mode synchronizes the first build across threads.
 */
private val icon48ActionIconsHonk = lazy {
    // The viewport and the default size are both 48, so one path unit is one dp at natural size.
    // Drawn at 128 dp, each unit scales by 128/48, about 2.67 dp.
    ImageVector.Builder(
        name = "Icon48ActionIconsHonk",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // Because stroke is null, the stroke settings below draw nothing and the shape comes only
        // from the fill. Even-odd leaves empty any point that lies inside two contours.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer contour: it spans x 2 to 46 and y 12 to 34 at the left edge, then dips into a
            // rounded bowl between x 19 and 37 that reaches y 37.
            moveTo(35.5f, 26.0f)
            horizontalLineTo(40.98f)
            curveTo(42.25f, 26.0f, 43.445f, 26.603f, 44.199f, 27.625f)
            lineTo(46.0f, 30.066f)
            verticalLineTo(17.0f)
            lineTo(44.172f, 18.828f)
            curveTo(43.421f, 19.579f, 42.404f, 20.0f, 41.343f, 20.0f)
            horizontalLineTo(13.542f)
            curveTo(10.095f, 20.0f, 6.89f, 18.224f, 5.062f, 15.3f)
            lineTo(3.0f, 12.0f)
            horizontalLineTo(2.0f)
            verticalLineTo(34.0f)
            horizontalLineTo(3.0f)
            lineTo(5.062f, 30.7f)
            curveTo(6.89f, 27.776f, 10.095f, 26.0f, 13.542f, 26.0f)
            horizontalLineTo(20.484f)
            curveTo(19.416f, 27.111f, 19.0f, 28.517f, 19.0f, 30.0f)
            curveTo(19.0f, 33.572f, 22.804f, 37.0f, 28.0f, 37.0f)
            curveTo(33.196f, 37.0f, 37.0f, 33.572f, 37.0f, 30.0f)
            curveTo(37.0f, 28.529f, 36.564f, 27.115f, 35.5f, 26.0f)
            close()
            // This contour is inset about one unit from the outer one (body y 21 to 25 against 20
            // to 26). Even-odd empties that inner area, leaving a band roughly one unit wide.
            moveTo(4.214f, 15.83f)
            lineTo(3.0f, 13.887f)
            verticalLineTo(32.113f)
            lineTo(4.214f, 30.17f)
            curveTo(6.225f, 26.954f, 9.75f, 25.0f, 13.542f, 25.0f)
            horizontalLineTo(40.98f)
            curveTo(42.566f, 25.0f, 44.057f, 25.752f, 45.0f, 27.027f)
            verticalLineTo(19.414f)
            lineTo(44.879f, 19.535f)
            curveTo(43.941f, 20.473f, 42.669f, 21.0f, 41.343f, 21.0f)
            horizontalLineTo(13.542f)
            curveTo(9.75f, 21.0f, 6.225f, 19.046f, 4.214f, 15.83f)
            close()
            // The third contour lies inside the bowl (x 20.222 to 35.778) and is cut out the same
            // way, so the bowl shows only as a rim.
            moveTo(35.778f, 30.0f)
            curveTo(35.778f, 32.675f, 32.768f, 35.778f, 28.0f, 35.778f)
            curveTo(23.232f, 35.778f, 20.222f, 32.675f, 20.222f, 30.0f)
            curveTo(20.222f, 28.462f, 20.737f, 27.143f, 22.118f, 26.222f)
            horizontalLineTo(33.876f)
            curveTo(35.24f, 27.149f, 35.778f, 28.491f, 35.778f, 30.0f)
            close()
        }
    }.build()
}

@Composable
@Preview
private fun Icon48ActionIconsHonkPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsHonk,
            contentDescription = "Icon48ActionIconsHonk",
            modifier = Modifier.size(128.dp)
        )
    }
}
