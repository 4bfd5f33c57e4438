/*
 * Builds a 24-by-24 outline house icon as a lazily created extension property, plus a preview. Two
 * closed subpaths, an inner house and a slightly larger outer one, are filled with the even-odd
 * rule. Only the band between them is painted, giving a line drawing about one unit thick.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Icon24TabBarIconsHomeActiveFalse: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24TabBarIconsHomeActiveFalse",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // EvenOdd ignores direction: points inside both subpaths are crossed twice and stay clear,
        // and points inside only the outer one are painted. For example, the strip y = 21..22 at x
        // = 3..8 is painted.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Inset one unit on the sides and bottom, with its door notch one unit wider (x 8..16
            // against 9..15), so the door gets a border as well.
            moveTo(3.0f, 7.86f)
            verticalLineTo(21.0f)
            horizontalLineTo(8.0f)
            verticalLineTo(15.0f)
            curveTo(8.0f, 13.895f, 8.895f, 13.0f, 10.0f, 13.0f)
            horizontalLineTo(14.0f)
            curveTo(15.105f, 13.0f, 16.0f, 13.895f, 16.0f, 15.0f)
            verticalLineTo(21.0f)
            horizontalLineTo(21.0f)
            verticalLineTo(7.86f)
            lineTo(12.0f, 1.241f)
            lineTo(3.0f, 7.86f)
            close()
            moveTo(12.0f, 0.0f)
            lineTo(2.0f, 7.355f)
            verticalLineTo(22.0f)
            horizontalLineTo(9.0f)
            verticalLineTo(15.0f)
            curveTo(9.0f, 14.448f, 9.448f, 14.0f, 10.0f, 14.0f)
            horizontalLineTo(14.0f)
            curveTo(14.552f, 14.0f, 15.0f, 14.448f, 15.0f, 15.0f)
            verticalLineTo(22.0f)
            horizontalLineTo(22.0f)
            verticalLineTo(7.355f)
            lineTo(12.0f, 0.0f)
            close()
        }
    }.build()
}

@Preview
@Composable
fun Icon24TabBarIconsHomeActiveFalsePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24TabBarIconsHomeActiveFalse,
            contentDescription = "Icon24TabBarIconsHomeActiveFalse",
            modifier = Modifier.size(128.dp)
        )
    }
}
