/*
 * Defines a 32 by 32 vector icon as an extension property on the icons object, and adds a preview
 * composable that draws it. The image is one closed outline path with a 1-unit black stroke and a
 * fully transparent fill, so only its edge shows. Its coordinates sit in a 32-unit viewport that
 * maps to the 32 dp default size, so one unit is 1 dp.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate belongs to the property, not to the receiver. The vector is built once, on
 * first read, and every later read returns that same instance. Kotlin's default lazy mode
 * synchronizes the first build.
 */
public val VolvoIcons.Icon32ListIconsMaintenanceStatusStatusGreen: ImageVector by lazy {
        Builder(name =
                "Icon32ListIconsMaintenanceStatusStatusGreen", defaultWidth = 32.0.dp, defaultHeight
                = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // The fill color has zero alpha, so a fillAlpha of 1 still leaves the interior empty.
            // The stroke width is in viewport units, so it draws 1 dp wide at the default size and
            // 4 dp wide in the 128 dp preview.
            path(fill = SolidColor(Color(0x00000000)), fillAlpha = 1.0f, stroke = SolidColor(
                    Color(0xFF000000)), strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap =
                    StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                moveTo(14.751f, 10.743f)
                lineTo(14.653f, 11.037f)
                lineTo(14.872f, 11.256f)
                lineTo(28.537f, 24.922f)
                curveTo(29.123f, 25.507f, 29.123f, 26.457f, 28.537f, 27.043f)
                lineTo(27.048f, 28.532f)
                curveTo(26.463f, 29.118f, 25.513f, 29.118f, 24.927f, 28.532f)
                lineTo(11.263f, 14.867f)
                lineTo(11.043f, 14.648f)
                lineTo(10.75f, 14.747f)
                curveTo(8.528f, 15.494f, 5.978f, 14.983f, 4.21f, 13.214f)
                curveTo(2.224f, 11.228f, 1.824f, 8.256f, 3.01f, 5.873f)
                // From the outer arc, the outline runs inward along a straight edge, turns through
                // the curves around (8.7, 8.7) and runs back out. This cuts a notch with a rounded
                // end into the shape.
                lineTo(7.281f, 10.144f)
                curveTo(8.073f, 10.936f, 9.356f, 10.936f, 10.147f, 10.144f)
                curveTo(10.939f, 9.353f, 10.939f, 8.07f, 10.147f, 7.279f)
                lineTo(5.876f, 3.007f)
                curveTo(8.259f, 1.821f, 11.231f, 2.222f, 13.217f, 4.207f)
                curveTo(14.984f, 5.975f, 15.496f, 8.523f, 14.751f, 10.743f)
                close()
            }
        }
        .build()
    }

/**
 * Seen only in the IDE preview. The 128 dp size scales each viewport unit to 4 dp.
 */
@Preview
@Composable
fun Icon32ListIconsMaintenanceStatusStatusGreenPreview() {
    Column {
        Icon(imageVector = VolvoIcons.Icon32ListIconsMaintenanceStatusStatusGreen, contentDescription =
                "Icon32ListIconsMaintenanceStatusStatusGreen", modifier = Modifier.size(128.dp))
    }
}
