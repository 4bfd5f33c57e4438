/*
 * Builds a 24 by 24 black save icon: a downward arrow over an open tray. The icon is exposed as an
 * extension property on VolvoIcons. The getter reads a file-private lazy holder, so the vector is
 * built on first read and reused after that. A preview composable shows the icon at 128 dp.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Icon24ActionIconsSave: ImageVector
    get() {
        return iconLazy.value
    }

/**
 * This holder is also named iconLazy, but being private it is scoped to this file. Only this
 * file's getter reads it.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsSave",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The arrow is a single closed outline. Its shaft is 1 unit wide at x 12 to 13 and runs
        // from y 4 to about y 15.13. From there two sloped arms meet at the tip (12.503, 17.003).
        // Because there is only one outline and nothing overlaps, NonZero filling leaves no holes.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f,
            strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f, pathFillType =
                    NonZero) {
            moveTo(12.0f, 4.0f)
            horizontalLineTo(13.0f)
            verticalLineTo(15.133f)
            lineTo(15.97f, 12.305f)
            lineTo(16.701f, 13.003f)
            lineTo(12.503f, 17.003f)
            lineTo(8.302f, 13.0f)
            lineTo(9.033f, 12.302f)
            lineTo(12.0f, 15.127f)
            verticalLineTo(4.0f)
            close()
        }
        // The tray is a U shape 1 unit thick, spanning x 5 to 20 and y 16 to 21. Its outer corners
        // have radius 3: for example, the curve from (5, 18) ends at (8, 21). The inner corners
        // have radius 2. Its open top at y 16 sits just below the arrow tip.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f,
            strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f, pathFillType =
                    NonZero) {
            moveTo(5.0f, 16.0f)
            verticalLineTo(18.0f)
            curveTo(5.0f, 19.657f, 6.343f, 21.0f, 8.0f, 21.0f)
            horizontalLineTo(17.0f)
            curveTo(18.657f, 21.0f, 20.0f, 19.657f, 20.0f, 18.0f)
            verticalLineTo(16.0f)
            horizontalLineTo(19.0f)
            verticalLineTo(18.0f)
            curveTo(19.0f, 19.105f, 18.105f, 20.0f, 17.0f, 20.0f)
            horizontalLineTo(8.0f)
            curveTo(6.895f, 20.0f, 6.0f, 19.105f, 6.0f, 18.0f)
            verticalLineTo(16.0f)
            horizontalLineTo(5.0f)
            close()
        }
    }.build()
}

/**
 * This preview matches the other icon's preview, showing the 24-unit viewport scaled up to 128 dp.
 */
@Composable
public fun Icon24ActionIconsSavePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsSave,
            contentDescription = "Icon24ActionIconsSave",
            modifier = Modifier.size(128.dp),
        )
    }
}
