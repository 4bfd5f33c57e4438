/*
 * Builds a 24 by 24 vector icon once, on first use, and exposes it through an extension property
 * and a preview composable. The lazy delegate passes a single closed outline to the ImageVector
 * builder with even-odd filling. Under even-odd filling, regions the outline encloses an even
 * number of times stay empty. The preview reads the property, and its first call triggers the
 * build.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

// region: Icon24ListIconsTirePressureStatusNormal
private val icon24ListIconsTirePressureStatusNormalLazy = lazy {
    // The 24-unit viewport matches the 24 dp default, so one path unit is one dp at the default
    // size.
    ImageVector.Builder(
        name = "Icon24ListIconsTirePressureStatusNormal",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).addPath(
        pathData = PathBuilder().apply {
            // The outline starts at the left knob and runs down an inner curve to y = 18. It
            // crosses to x = 16.994, climbs the inner right curve and rounds the right knob. It
            // then returns along the outer curves and the toothed bottom edge.
            moveTo(7f, 5f)
            curveTo(7f, 5.5f, 6.839f, 5.925f, 6.839f, 5.925f)
            lineTo(6.281f, 6.624f)
            curveTo(4.673f, 8.639f, 3.927f, 10.579f, 3.999f, 12.462f)
            curveTo(4.072f, 14.354f, 5.223f, 15.97f, 7f, 18f)
            // These three collinear steps at y = 18 form one straight edge from x = 7 to x =
            // 16.994.
            horizontalLineTo(11.994f)
            horizontalLineTo(12f)
            horizontalLineTo(16.994f)
            curveTo(18.771f, 15.97f, 19.922f, 14.354f, 19.995f, 12.462f)
            curveTo(20.067f, 10.579f, 19.321f, 8.639f, 17.713f, 6.624f)
            lineTo(17.155f, 5.925f)
            curveTo(17.155f, 5.925f, 16.994f, 5.5f, 16.994f, 5f)
            // Draws the top half of a circle of radius 1 around (17.994, 5). The matching left
            // knob around (6, 5) is finished at the end of the path.
            curveTo(16.994f, 4.5f, 17.494f, 4f, 17.994f, 4f)
            curveTo(18.494f, 4f, 18.994f, 4.5f, 18.994f, 5f)
            curveTo(18.994f, 5.5f, 18.827f, 5.667f, 18.494f, 6f)
            // This outer right curve stays about 1 unit outside the inner one at mid height: it
            // reaches x = 20.994, against 19.995 for the inner curve.
            curveTo(20.243f, 8.191f, 21.076f, 10.358f, 20.994f, 12.5f)
            curveTo(20.912f, 14.642f, 19.912f, 16.809f, 17.994f, 19f)
            // Draws the toothed bottom edge between y = 19 and y = 20. It has six teeth: the four
            // middle ones are 1.25 wide and the two end ones about 1 wide. Between them are five
            // 1-wide gaps, for example from x = 16 to 17.
            verticalLineTo(20f)
            horizontalLineTo(17f)
            verticalLineTo(19f)
            horizontalLineTo(16f)
            verticalLineTo(20f)
            horizontalLineTo(14.75f)
            verticalLineTo(19f)
            horizontalLineTo(13.75f)
            verticalLineTo(20f)
            horizontalLineTo(12.5f)
            verticalLineTo(19f)
            horizontalLineTo(11.5f)
            verticalLineTo(20f)
            horizontalLineTo(10.25f)
            verticalLineTo(19f)
            horizontalLineTo(9.25f)
            verticalLineTo(20f)
            horizontalLineTo(8f)
            verticalLineTo(19f)
            horizontalLineTo(7f)
            verticalLineTo(20f)
            horizontalLineTo(6f)
            verticalLineTo(19f)
            curveTo(4.082f, 16.809f, 3.082f, 14.642f, 3f, 12.5f)
            curveTo(2.917f, 10.358f, 3.751f, 8.191f, 5.5f, 6f)
            // This curve climbs to the top of the left knob and returns to (7, 5), the point where
            // the path began.
            curveTo(5.166f, 5.667f, 5f, 5.5f, 5f, 5f)
            curveTo(5f, 4.5f, 5.5f, 4f, 6f, 4f)
            curveTo(6.5f, 4f, 7f, 4.5f, 7f, 5f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(
            Color(0xFF000000)
        ),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f
    ).build()
}

/**
 * Every read returns the ImageVector held by the lazy delegate, and the first read builds it.
 */
val VolvoIcons.Icon24ListIconsTirePressureStatusNormal: ImageVector
    get() = icon24ListIconsTirePressureStatusNormalLazy.value

@Composable
fun Icon24ListIconsTirePressureStatusNormalPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Icon scales the 24-unit viewport to 128 dp, about 5.33 dp per unit, and its default
        // tint decides the drawn colour.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsTirePressureStatusNormal,
            contentDescription = "Icon24ListIconsTirePressureStatusNormal",
            modifier = Modifier.size(128.dp)
        )
    }
}
// endregion: Icon24ListIconsTirePressureStatusNormal
