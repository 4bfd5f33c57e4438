/*
 * Declares an 80 by 80 vector image on VolvoIcons that holds one black zigzag bolt outline 2 units
 * wide, plus a composable that draws it.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The image is built once on first access and then shared. At the default 80 dp, one viewport unit
 * is one dp.
 */
public val VolvoIcons.Icon80OverlayElectric: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon80OverlayElectric",
        defaultWidth = 80.0.dp,
        defaultHeight = 80.0.dp,
        viewportWidth = 80.0f,
        viewportHeight = 80.0f
    ).apply {
        // EvenOdd hollows the bolt. The outer contour encloses the inner one, so only the band
        // between them is filled.
        path(
            fill = SolidColor(Color(0xFF_00_00_00)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.Companion.EvenOdd
        ) {
            // The inner contour is drawn first, and each of its edges lies 2 units inside the
            // outer one. For example, its lower stem is at x = 41 where the outer stem is at 39,
            // and its bar is at y = 46 where the outer bar is at 48.
            moveTo(41.0f, 46.0f)
            verticalLineTo(68.384f)
            lineTo(55.95f, 34.0f)
            horizontalLineTo(39.0f)
            verticalLineTo(11.616f)
            lineTo(24.05f, 46.0f)
            horizontalLineTo(41.0f)
            close()
            // The outer contour has its tips at (39, 78) and (41, 2). Its edges at y = 48 and y =
            // 32 shift the two halves 2 units sideways.
            moveTo(21.0f, 48.0f)
            horizontalLineTo(39.0f)
            verticalLineTo(78.0f)
            lineTo(59.0f, 32.0f)
            horizontalLineTo(41.0f)
            verticalLineTo(2.0f)
            lineTo(21.0f, 48.0f)
            close()
        }
    }.build()
}

/**
 * This shows the bolt at 128 dp, 1.6 times its default size. Icon's tint replaces the black fill.
 */
@Composable
public fun Icon80OverlayElectricPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(imageVector = VolvoIcons.Icon80OverlayElectric, contentDescription = "Icon80OverlayElectric", modifier = Modifier.size(128.dp))
    }
}
