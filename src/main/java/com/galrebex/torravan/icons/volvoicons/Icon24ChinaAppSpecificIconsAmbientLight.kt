/*
 * Builds a 24 by 24 icon of six black bars that radiate from the viewport centre (12, 12). The
 * image is created the first time the extension property is read and cached after that, and the
 * preview composable draws it at 128 dp. Each bar is a separate closed path with nonzero fill, and
 * the bars do not overlap, so path order does not change the result.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Material Icon applies the current content color as a tint by default, so that color replaces the
 * black fill.
 */
@Composable
fun Icon24ChinaAppSpecificIconsAmbientLightPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsAmbientLight,
            contentDescription = "Icon24ChinaAppSpecificIconsAmbientLight",
            modifier = Modifier.size(128.dp),
        )
    }
}

val VolvoIcons.Icon24ChinaAppSpecificIconsAmbientLight: ImageVector
    get() = _icon24ChinaAppSpecificIconsAmbientLight.value

/**
 * The default lazy is synchronized, so the image is built once; at 24 dp over 24 units, one unit
 * maps to one dp.
 */
private val _icon24ChinaAppSpecificIconsAmbientLight = lazy {
    ImageVector.Builder(
        name = "Icon24ChinaAppSpecificIconsAmbientLight",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // This bar is 1 unit wide (x 11.499 to 12.499) and 7.5 long, running from y 9.5 up to y 2.
        // Its inner end sits 2.5 units from centre, which leaves the middle empty.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        ) {
            moveTo(11.499f, 9.5f)
            verticalLineTo(2.0f)
            horizontalLineTo(12.499f)
            verticalLineTo(9.5f)
            horizontalLineTo(11.499f)
            close()
        }
        // This is the same bar mirrored below centre, from y 14.5 to 22 and again starting 2.5
        // units out.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        ) {
            moveTo(12.499f, 14.5f)
            verticalLineTo(22.0f)
            lineTo(11.499f, 22.0f)
            lineTo(11.499f, 14.5f)
            horizontalLineTo(12.499f)
            close()
        }
        // The diagonal bars keep the 1 by 7.5 size but are turned 30 degrees from horizontal. The
        // long edge moves (6.495, -3.75), which is 7.5 long, and the short edge moves (0.5,
        // 0.866), which is 1 long.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        ) {
            moveTo(13.913f, 10.317f)
            lineTo(20.408f, 6.567f)
            lineTo(20.908f, 7.433f)
            lineTo(14.413f, 11.183f)
            lineTo(13.913f, 10.317f)
            close()
        }
        // This bar is the previous one reflected through the centre, since 13.913 + 10.083 = 24
        // and 10.317 + 13.683 = 24.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        ) {
            moveTo(10.083f, 13.683f)
            lineTo(3.588f, 17.433f)
            lineTo(3.088f, 16.567f)
            lineTo(9.583f, 12.817f)
            lineTo(10.083f, 13.683f)
            close()
        }
        // With the next path, this completes six bars spaced 60 degrees apart, each with its inner
        // end midpoint about 2.5 units from (12, 12).
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        ) {
            moveTo(3.088f, 7.433f)
            lineTo(9.583f, 11.183f)
            lineTo(10.083f, 10.317f)
            lineTo(3.588f, 6.567f)
            lineTo(3.088f, 7.433f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        ) {
            moveTo(20.909f, 16.567f)
            lineTo(14.413f, 12.817f)
            lineTo(13.913f, 13.683f)
            lineTo(20.409f, 17.433f)
            lineTo(20.909f, 16.567f)
            close()
        }
    }.build()
}
