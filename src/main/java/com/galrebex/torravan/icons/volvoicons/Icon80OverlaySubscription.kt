/*
 * Lazily builds an 80 by 80 vector icon of an envelope with a lined sheet rising out of it, and
 * offers a preview composable that shows it at 128 dp. Five NonZero paths fill thin bars for the
 * text lines. A sixth EvenOdd path draws the sheet and envelope as one silhouette with six
 * contours cut out of it, so the black that remains forms 2-unit outlines. The bars lie inside the
 * cut-out sheet area, and they stay visible because the sixth path paints nothing over its holes.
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

/**
 * Built once on first access and then reused. One viewport unit equals one dp at the default size.
 */
public val VolvoIcons.Icon80OverlaySubscription: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon80OverlaySubscription",
        defaultWidth = 80.0.dp,
        defaultHeight = 80.0.dp,
        viewportWidth = 80.0f,
        viewportHeight = 80.0f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            // Each bar is a rectangle 2 units tall that starts at x 24. Short bars end at 42 (18
            // wide) and long ones end at 56 (32 wide). The five are listed at y 14, 28, 34, 40 and
            // 20, not from top to bottom. Because they are separate, non-overlapping paths of the
            // same opaque colour, their order has no effect on the result.
            moveTo(42.0f, 14.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(16.0f)
            horizontalLineTo(42.0f)
            verticalLineTo(14.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            moveTo(24.0f, 28.0f)
            horizontalLineTo(56.0f)
            verticalLineTo(30.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(28.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            moveTo(56.0f, 34.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(36.0f)
            horizontalLineTo(56.0f)
            verticalLineTo(34.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            moveTo(42.0f, 40.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(42.0f)
            horizontalLineTo(42.0f)
            verticalLineTo(40.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            moveTo(24.0f, 20.0f)
            horizontalLineTo(42.0f)
            verticalLineTo(22.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(20.0f)
            close()
        }
        // EvenOdd makes each inner contour a hole because each one lies inside the outer outline
        // and none overlaps another. With NonZero, the result would depend on the direction each
        // contour winds.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd
        ) {
            // The outer outline is the envelope body, spanning 8 to 72 by 36 to 76, joined to the
            // sheet, which spans 14 to 66 by 4 to 36 and sticks up out of it.
            moveTo(66.0f, 36.0f)
            horizontalLineTo(72.0f)
            verticalLineTo(76.0f)
            horizontalLineTo(8.0f)
            verticalLineTo(36.0f)
            horizontalLineTo(14.0f)
            verticalLineTo(4.0f)
            horizontalLineTo(66.0f)
            verticalLineTo(36.0f)
            close()
            // This is a small corner hole where the sheet's right edge meets the envelope. Its
            // diagonal lies on x+y = 106.586 and the right panel's diagonal lies on x+y = 109.414.
            // The difference of 2.828 means the two edges are 2 units apart at 45 degrees.
            moveTo(66.0f, 38.0f)
            verticalLineTo(40.586f)
            lineTo(68.586f, 38.0f)
            horizontalLineTo(66.0f)
            close()
            // This is the sheet interior, 2 units in from the sheet's edges. Its bottom follows
            // the flap diagonals down to y 54.586 and arcs over the middle.
            moveTo(64.0f, 6.0f)
            verticalLineTo(42.586f)
            lineTo(52.0f, 54.586f)
            lineTo(46.364f, 48.95f)
            curveTo(42.849f, 45.435f, 37.151f, 45.435f, 33.636f, 48.95f)
            lineTo(28.0f, 54.586f)
            lineTo(16.0f, 42.586f)
            verticalLineTo(6.0f)
            horizontalLineTo(64.0f)
            close()
            moveTo(70.0f, 72.586f)
            lineTo(53.414f, 56.0f)
            lineTo(70.0f, 39.414f)
            verticalLineTo(72.586f)
            close()
            moveTo(26.586f, 56.0f)
            lineTo(10.0f, 72.586f)
            verticalLineTo(39.414f)
            lineTo(26.586f, 56.0f)
            close()
            moveTo(11.414f, 38.0f)
            horizontalLineTo(14.0f)
            verticalLineTo(40.586f)
            lineTo(11.414f, 38.0f)
            close()
            // This is the bottom panel. Its rounded apex, from x 35.05 to 44.95, sits about 2
            // units below the sheet's arc from 33.636 to 46.364 (curve midpoints at y 48.31 and
            // 46.31), which leaves a curved stroke between them.
            moveTo(68.586f, 74.0f)
            horizontalLineTo(11.414f)
            lineTo(35.05f, 50.364f)
            curveTo(37.784f, 47.63f, 42.216f, 47.63f, 44.95f, 50.364f)
            lineTo(68.586f, 74.0f)
            close()
        }
    }.build()
}

@Composable
@Preview(showBackground = false)
public fun Icon80OverlaySubscriptionPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 128 dp scales the 80-unit viewport uniformly, to 1.6 dp per unit.
        Icon(
            imageVector = VolvoIcons.Icon80OverlaySubscription,
            contentDescription = "Icon80OverlaySubscription",
            modifier = Modifier.size(128.dp)
        )
    }
}
