/*
 * Builds a 192 by 192 vector illustration once, on first access, and exposes it as a VolvoAssets
 * property, with a preview that renders it. The lazy holds the only built ImageVector, so the
 * getter and the preview share it. Two even-odd paths are drawn in order: a red warning triangle,
 * then a translucent white card made of frame lines and small bars.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Nothing is built until the getter is first read.
 */
private val paymentErrorDarkVector: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Illustrations192IllustrationsPaymentErrorDark",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f
    ).apply {
        // Even-odd fill cuts the inner triangle out of the outer one, leaving a 2-unit outline,
        // while the two marks inside it lie within three subpaths and so stay filled.
        path(
            fill = SolidColor(Color(0xFFFF3320)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Inner triangle with its apex at (143, 105.77) and a base on y 141 from 124.11 to
            // 161.89, symmetric about x 143.
            moveTo(143f, 105.77f)
            lineTo(161.89f, 141f)
            horizontalLineTo(124.11f)
            lineTo(143f, 105.77f)
            close()
            // The outer triangle has curved corners and sits about 2 units outside the inner one,
            // for example with its base on y 143 rather than 141.
            moveTo(141.24f, 104.83f)
            curveTo(141.99f, 103.42f, 144.01f, 103.42f, 144.76f, 104.83f)
            lineTo(163.66f, 140.05f)
            curveTo(164.37f, 141.39f, 163.4f, 143f, 161.89f, 143f)
            horizontalLineTo(124.11f)
            curveTo(122.6f, 143f, 121.63f, 141.39f, 122.34f, 140.05f)
            lineTo(141.24f, 104.83f)
            close()
            // Square mark 2.5 wide (141.65 to 144.15) and 3.32 tall, below the tapered bar.
            moveTo(144.15f, 133.53f)
            verticalLineTo(136.85f)
            horizontalLineTo(141.65f)
            verticalLineTo(133.53f)
            horizontalLineTo(144.15f)
            close()
            // Tapered bar from y 119.1 to 131.6, 2.55 wide at the top and narrowing to 1.97 at the
            // bottom.
            moveTo(144.18f, 119.1f)
            lineTo(143.9f, 131.6f)
            horizontalLineTo(141.93f)
            lineTo(141.63f, 119.1f)
            horizontalLineTo(144.18f)
            close()
        }
        // With fillAlpha at 0.64, the white shapes are partly see-through.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Top band from y 51 to 65 with 4-unit rounded top corners; because it lies inside the
            // frame subpath, even-odd fill makes it a hole.
            moveTo(32f, 51f)
            horizontalLineTo(146f)
            curveTo(148.21f, 51f, 150f, 52.79f, 150f, 55f)
            verticalLineTo(65f)
            horizontalLineTo(28f)
            verticalLineTo(55f)
            curveTo(28f, 52.79f, 29.79f, 51f, 32f, 51f)
            close()
            // Stripe from y 67 to 84, also a hole, so only the 2-unit lines at 65 to 67 and 84 to
            // 86 show white.
            moveTo(28f, 67f)
            verticalLineTo(84f)
            horizontalLineTo(150f)
            verticalLineTo(67f)
            horizontalLineTo(28f)
            close()
            // Card frame: the outer edge runs at x 26 and 152 with 6-unit corners, and the inner
            // edge runs at x 28 and 150 below y 86.
            moveTo(150f, 86f)
            horizontalLineTo(28f)
            verticalLineTo(124f)
            curveTo(28f, 126.21f, 29.79f, 128f, 32f, 128f)
            horizontalLineTo(125.28f)
            // The frame stops short of its bottom-right corner, ending with diagonals at x 125.28
            // to 124.21 here and at y 111.76 to 108.04 on the right, which leaves the area where
            // the triangle sits.
            lineTo(124.21f, 130f)
            horizontalLineTo(32f)
            curveTo(28.69f, 130f, 26f, 127.31f, 26f, 124f)
            verticalLineTo(86f)
            verticalLineTo(84f)
            verticalLineTo(67f)
            verticalLineTo(65f)
            verticalLineTo(55f)
            curveTo(26f, 51.69f, 28.69f, 49f, 32f, 49f)
            horizontalLineTo(146f)
            curveTo(149.31f, 49f, 152f, 51.69f, 152f, 55f)
            verticalLineTo(65f)
            verticalLineTo(67f)
            verticalLineTo(84f)
            verticalLineTo(86f)
            verticalLineTo(111.76f)
            lineTo(150f, 108.04f)
            verticalLineTo(86f)
            close()
            // Three bars, each 2 units tall: 40 to 89, 95 to 104 and 110 to 120; they lie in no
            // other subpath, so they are filled.
            moveTo(40f, 109f)
            horizontalLineTo(89f)
            verticalLineTo(111f)
            horizontalLineTo(40f)
            verticalLineTo(109f)
            close()
            // This bar is traced right to left, which does not matter under even-odd fill.
            moveTo(104f, 109f)
            horizontalLineTo(95f)
            verticalLineTo(111f)
            horizontalLineTo(104f)
            verticalLineTo(109f)
            close()
            moveTo(110f, 109f)
            horizontalLineTo(120f)
            verticalLineTo(111f)
            horizontalLineTo(110f)
            verticalLineTo(109f)
            close()
        }
    }.build()
}

/**
 * Only the dark variant; the themed PaymentError property pairs it with a light one.
 */
val VolvoAssets.Illustrations192IllustrationsPaymentErrorDark: ImageVector
    get() {
        return paymentErrorDarkVector.value
    }

/**
 * Draws at 128.dp, so the 192-unit viewport is scaled by two thirds.
 */
@Preview
@Composable
fun Illustrations192IllustrationsPaymentErrorDarkPreview() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            VolvoAssets.Illustrations192IllustrationsPaymentErrorDark,
            contentDescription = "Illustrations192IllustrationsPaymentErrorDark",
            Modifier.size(128.dp)
        )
    }
}
