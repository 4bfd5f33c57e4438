/*
 * Defines a 24 by 24 vector icon as a lazily built extension property on VolvoIcons, plus a
 * preview composable that shows it at 128dp. One EvenOdd-filled path holds two closed subpaths: a
 * full-height zigzag outline and a copy moved inward. As a result, only the band between them is
 * painted.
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
 * The ImageVector is built once, on first access, and every later read returns that same instance.
 */
val VolvoIcons.Icon24Charger: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24Charger",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // EvenOdd ignores winding direction. A point is filled when it lies inside an odd number
        // of subpaths.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Same vertex order as the next subpath, offset inward; overlapping areas are left
            // unfilled by the EvenOdd rule.
            moveTo(12.0f, 13.0f)
            verticalLineTo(19.764f)
            lineTo(16.382f, 11.0f)
            horizontalLineTo(12.0f)
            verticalLineTo(4.236f)
            lineTo(7.618f, 13.0f)
            horizontalLineTo(12.0f)
            close()
            // The outer zigzag spans the full viewport height, from y 0 to 24, and x 6 to 18. For
            // example, the point 11,12 lies inside both subpaths, so its count is 2 and it stays
            // empty. The point 6.5,13.9 lies only inside this outer subpath, so its count is 1 and
            // it is filled.
            moveTo(6.0f, 14.0f)
            horizontalLineTo(11.0f)
            verticalLineTo(24.0f)
            lineTo(18.0f, 10.0f)
            horizontalLineTo(13.0f)
            verticalLineTo(0.0f)
            lineTo(6.0f, 14.0f)
            close()
        }
    }.build()
}
/**
 * Shows the icon at 128dp in a top-aligned, centered column so the IDE preview can render it.
 */
@Composable
@Preview
fun Icon24ChargerPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The default Icon tint replaces the black fill with the current content color.
        Icon(
            imageVector = VolvoIcons.Icon24Charger,
            contentDescription = "Icon24Charger",
            modifier = Modifier.size(128.dp)
        )
    }
}
