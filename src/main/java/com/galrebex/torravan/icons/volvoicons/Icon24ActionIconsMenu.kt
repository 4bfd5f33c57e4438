/*
 * Builds a three-bar vector image on a 24 by 24 viewport and exposes it as an extension property
 * on VolvoIcons. The vector is built lazily on the first read of the property, and later reads
 * return that same instance. The preview function only reads the property and draws the result at
 * 128 dp.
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
 * Kotlin's lazy uses synchronized initialization by default, so even concurrent first reads end up
 * with a single built ImageVector.
 */
internal val icon24ActionIconsMenuVector: Lazy<ImageVector> = lazy {
    // The viewport equals the default size, so at the default 24 dp one path unit is one dp.
    ImageVector.Builder(
        name = "Icon24ActionIconsMenu",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // Top bar: a filled rectangle from x 3 to 21 and y 5 to 6, so 18 by 1 units. All three
        // bars share this shape and differ only in y.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
            moveTo(3.0f, 5.0f)
            horizontalLineTo(21.0f)
            verticalLineTo(6.0f)
            horizontalLineTo(3.0f)
            verticalLineTo(5.0f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
            // Bottom bar at y 19 to 20. It sits 7 units below the middle bar, the same gap as
            // between the top bar (y 5) and the middle bar (y 12).
            moveTo(3.0f, 19.0f)
            horizontalLineTo(21.0f)
            verticalLineTo(20.0f)
            horizontalLineTo(3.0f)
            verticalLineTo(19.0f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
            // Middle bar at y 12 to 13. It is drawn last, but since no bars overlap, path order
            // has no visible effect.
            moveTo(3.0f, 12.0f)
            horizontalLineTo(21.0f)
            verticalLineTo(13.0f)
            horizontalLineTo(3.0f)
            verticalLineTo(12.0f)
            close()
        }
    }.build()
}

val VolvoIcons.Icon24ActionIconsMenu: ImageVector
    get() = icon24ActionIconsMenuVector.value

@Preview(name = "Icon24ActionIconsMenu")
@Composable
fun Icon24ActionIconsMenuPreview() {
    Column {
        // At 128 dp each 1-unit bar renders about 5.3 dp thick (128 / 24).
        Icon(imageVector = VolvoIcons.Icon24ActionIconsMenu, contentDescription = "Icon24ActionIconsMenu", modifier = Modifier.size(128.dp))
    }
}
