/*
 * Builds a 24 by 24 vector icon once, on first use, and exposes it through an extension property
 * and a preview composable. The lazy delegate stacks three black-filled paths in order: a ring
 * that is open at the top, a dot in that opening, and a diagonal bar. Reading the property is the
 * only route into the delegate, so nothing is built until a caller such as the preview asks for
 * the icon.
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

// region: Icon24ListIconsTimer
private val icon24ListIconsTimerLazy = lazy {
    // The 24 dp default size matches the 24-unit viewport, so one path unit draws as one dp unless
    // a caller sets another size.
    ImageVector.Builder(
        name = "Icon24ListIconsTimer",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).addPath(
        pathData = PathBuilder().apply {
            // Traces a ring centred on (12, 12), with inner radius 10 and outer radius 11: (12,
            // 22) is 10 from the centre and (1, 12) is 11. The ring ends near (3.3, 7.0) on the
            // left and near (15.4, 2.6) on the right, which leaves the top open.
            moveTo(12f, 22f)
            curveTo(6.477f, 22f, 2f, 17.523f, 2f, 12f)
            curveTo(2f, 10.194f, 2.479f, 8.5f, 3.316f, 7.038f)
            // This short straight step crosses from the inner edge to the outer edge and closes
            // the left end of the ring.
            lineTo(2.448f, 6.542f)
            curveTo(1.527f, 8.15f, 1f, 10.014f, 1f, 12f)
            curveTo(1f, 18.075f, 5.925f, 23f, 12f, 23f)
            curveTo(14.917f, 23f, 17.715f, 21.841f, 19.778f, 19.778f)
            curveTo(21.841f, 17.715f, 23f, 14.917f, 23f, 12f)
            curveTo(23f, 7.246f, 19.984f, 3.196f, 15.76f, 1.659f)
            // This step returns from radius 11 to radius 10, since (15.418, 2.6) is about 10 from
            // the centre.
            lineTo(15.418f, 2.6f)
            curveTo(19.258f, 3.996f, 22f, 7.678f, 22f, 12f)
            curveTo(22f, 14.652f, 20.946f, 17.196f, 19.071f, 19.071f)
            curveTo(17.196f, 20.946f, 14.652f, 22f, 12f, 22f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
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
    ).addPath(
        pathData = PathBuilder().apply {
            // Draws a circle of radius 1 centred on (12, 2), in the opening above the ring. The
            // first moves run along y = 1 with no height, so they add no area.
            moveTo(12.048f, 1f)
            lineTo(12f, 1f)
            lineTo(11.952f, 1f)
            horizontalLineTo(11.986f)
            curveTo(11.44f, 1.008f, 11f, 1.453f, 11f, 2f)
            curveTo(11f, 2.552f, 11.448f, 3f, 12f, 3f)
            curveTo(12.552f, 3f, 13f, 2.552f, 13f, 2f)
            curveTo(13f, 1.453f, 12.56f, 1.008f, 12.014f, 1f)
            horizontalLineTo(12.048f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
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
    ).addPath(
        pathData = PathBuilder().apply {
            // Draws a bar from near (3.5, 3.5) to near (13.5, 13.5), about 1 wide and 14.1 long,
            // that ends just past the ring's centre.
            moveTo(3.146f, 3.854f)
            lineTo(13.146f, 13.854f)
            lineTo(13.854f, 13.146f)
            lineTo(3.854f, 3.146f)
            lineTo(3.146f, 3.854f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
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
val VolvoIcons.Icon24ListIconsTimer: ImageVector
    get() = icon24ListIconsTimerLazy.value

@Composable
fun Icon24ListIconsTimerPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // At 128 dp each viewport unit draws about 5.33 dp (128 / 24). The Icon's default tint
        // sets the drawn colour, not the black fill given to the paths.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsTimer,
            contentDescription = "Icon24ListIconsTimer",
            modifier = Modifier.size(128.dp)
        )
    }
}
// endregion: Icon24ListIconsTimer
