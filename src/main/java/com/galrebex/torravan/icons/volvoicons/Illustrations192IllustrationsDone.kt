/*
 * Defines a 192×192 vector illustration of a check mark inside a thin ring and exposes it as an
 * extension property on VolvoIcons. The getter reads a lazily built ImageVector, so the path data
 * is turned into a vector only once and that one instance is shared by every caller. The preview
 * function only displays that shared vector.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Every read returns the same ImageVector instance once the lazy value exists, so callers need not
 * cache it themselves.
 */
public val VolvoIcons.Illustrations192IllustrationsDone: ImageVector
    get() {
        return illustrationsDoneLazy.value
    }

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still run this builder block
 * only once.
 */
private val illustrationsDoneLazy: Lazy<ImageVector> = lazy {
    // The viewport equals the default size, so one path unit maps to one dp when the icon is drawn
    // at its default 192 dp.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsDone",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f
    ).apply {
        // Even-odd filling lets the two concentric circles cut each other, leaving a ring between
        // radius 46 and 48 around the centre (96, 96).
        path(
            fill = SolidColor(Color(0xFF048220)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Inner circle of radius 46, built from four cubic quarter arcs that start at the
            // right-most point.
            moveTo(142f, 96f)
            curveTo(142f, 121.4f, 121.4f, 142f, 96f, 142f)
            curveTo(70.59f, 142f, 50f, 121.4f, 50f, 96f)
            curveTo(50f, 70.59f, 70.59f, 50f, 96f, 50f)
            curveTo(121.4f, 50f, 142f, 70.59f, 142f, 96f)
            close()
            // Outer circle of radius 48; a point 47 units from the centre lies inside only this
            // outline, so it is filled.
            moveTo(144f, 96f)
            curveTo(144f, 122.51f, 122.51f, 144f, 96f, 144f)
            curveTo(69.49f, 144f, 48f, 122.51f, 48f, 96f)
            curveTo(48f, 69.49f, 69.49f, 48f, 96f, 48f)
            curveTo(122.51f, 48f, 144f, 69.49f, 144f, 96f)
            close()
            // Check mark drawn as one closed polygon. A ray from inside it crosses three outlines
            // (check, inner circle, outer circle), an odd count, so even-odd filling still paints
            // it.
            moveTo(89.37f, 118.71f)
            lineTo(123.37f, 84.71f)
            lineTo(121.96f, 83.29f)
            lineTo(88.67f, 116.59f)
            lineTo(70.04f, 97.96f)
            lineTo(68.63f, 99.37f)
            lineTo(87.96f, 118.71f)
            lineTo(88.67f, 119.41f)
            lineTo(89.37f, 118.71f)
            close()
        }
    }.build()
}

/**
 * The preview draws at 128 dp, scaling the 192-unit viewport by two thirds, so the ring's outer
 * radius of 48 shows as 32 dp.
 */
@Preview(
    name = "Illustrations192IllustrationsDone",
    widthDp = 128,
    heightDp = 128,
)
@Composable
fun Illustrations192IllustrationsDonePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsDone,
            contentDescription = "Illustrations192IllustrationsDone",
            modifier = Modifier.size(128.dp)
        )
    }
}
