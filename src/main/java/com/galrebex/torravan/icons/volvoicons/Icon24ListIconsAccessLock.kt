/*
 * Builds a 24 by 24 vector image of a padlock, with an arched shackle over a rounded body outline,
 * and exposes it as an extension property on the icon set object. The image is built only once, on
 * the first read of the property, through a lazy holder. Every later read returns that same
 * ImageVector. A preview composable shows it at 128 dp.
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
import kotlin.Lazy

/**
 * Kotlin's lazy uses synchronized mode by default, so the builder runs once even if several
 * threads read the icon first at the same moment.
 */
private val lazyIcon: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit maps to one dp when the icon is
    // drawn at 24 dp.
    ImageVector.Builder(
        name = "Icon24ListIconsAccessLock",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The shackle is an outer arch from x=6 to x=18 that peaks at y=0, with an inner arch
            // one unit lower, joined by legs one unit wide that run down to y=9.
            moveTo(12f, 0f)
            curveTo(9.011f, 0f, 6f, 2.48f, 6f, 5.643f)
            verticalLineTo(9f)
            horizontalLineTo(7f)
            verticalLineTo(5.643f)
            curveTo(7f, 3.125f, 9.466f, 1f, 12f, 1f)
            curveTo(14.534f, 1f, 17f, 3.125f, 17f, 5.643f)
            verticalLineTo(9f)
            horizontalLineTo(18f)
            verticalLineTo(5.643f)
            curveTo(18f, 2.48f, 14.989f, 0f, 12f, 0f)
            close()
        }
        // Both body contours wind the same way, so EvenOdd is what makes the inner rectangle cut a
        // hole and leave a one-unit border; NonZero would fill the body solid.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(4f, 11f)
            horizontalLineTo(20f)
            verticalLineTo(21f)
            // The outer corners have radius 3, as in the curve from (20,21) to (17,24); the inner
            // corners have radius 2.
            curveTo(20f, 22.657f, 18.657f, 24f, 17f, 24f)
            horizontalLineTo(7f)
            curveTo(5.343f, 24f, 4f, 22.657f, 4f, 21f)
            verticalLineTo(11f)
            close()
            moveTo(5f, 21f)
            verticalLineTo(12f)
            horizontalLineTo(19f)
            verticalLineTo(21f)
            curveTo(19f, 22.105f, 18.105f, 23f, 17f, 23f)
            horizontalLineTo(7f)
            curveTo(5.895f, 23f, 5f, 22.105f, 5f, 21f)
            close()
        }
    }.build()
}

/**
 * Each read returns the shared cached instance rather than a new object.
 */
public val VolvoIcons.Icon24ListIconsAccessLock: ImageVector get() = lazyIcon.value

@Preview
@Composable
private fun Icon24ListIconsAccessLockPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsAccessLock,
            contentDescription = "Icon24ListIconsAccessLock",
            modifier = Modifier.size(128.dp),
        )
    }
}
