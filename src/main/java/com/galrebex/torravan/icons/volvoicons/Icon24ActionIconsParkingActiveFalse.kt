/*
 * Defines a 24-unit vector icon as a lazily built extension property on the icon set object, plus
 * a design-time preview. The builder adds two filled paths in one opaque color with no stroke: a
 * glyph, and a rounded-square frame. In each path the inner contour is wound opposite to the outer
 * one, so NonZero filling leaves both inner areas empty.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate runs the builder once, on first read, and returns the same ImageVector to
 * every later caller.
 */
public val VolvoIcons.Icon24ActionIconsParkingActiveFalse: ImageVector by lazy {
    // Viewport and default size are both 24, so one path unit is one dp unless the caller resizes
    // the icon.
    ImageVector.Builder(
        name = "Icon24ActionIconsParkingActiveFalse",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
        ) {
            // The glyph's outer contour has the opposite turning direction to the loop started
            // below, which is what lets NonZero cut that loop out.
            moveTo(8f, 18.007f)
            horizontalLineTo(9.505f)
            verticalLineTo(13.334f)
            curveTo(10.573f, 13.352f, 11.43f, 13.352f, 12.375f, 13.352f)
            curveTo(15.368f, 13.352f, 17.17f, 12.179f, 17.17f, 9.677f)
            curveTo(17.17f, 7.227f, 15.542f, 6.054f, 12.498f, 6.054f)
            curveTo(11.733f, 6.054f, 10.917f, 6.059f, 10.125f, 6.063f)
            curveTo(9.376f, 6.068f, 8.646f, 6.072f, 8f, 6.072f)
            verticalLineTo(18.007f)
            close()
            // The inner loop is wound the other way, so its winding sum with the outer contour is
            // zero and the bowl stays transparent.
            moveTo(15.578f, 9.712f)
            curveTo(15.578f, 11.164f, 14.773f, 12.074f, 12.427f, 12.074f)
            curveTo(11.36f, 12.074f, 10.432f, 12.074f, 9.505f, 12.057f)
            verticalLineTo(7.367f)
            curveTo(10.415f, 7.349f, 11.377f, 7.349f, 12.462f, 7.349f)
            curveTo(14.773f, 7.349f, 15.578f, 8.207f, 15.578f, 9.712f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
        ) {
            // This is the outer rounded square from 2 to 22 with radius 2; each control point sits
            // 1.105 from its corner, about 0.552 times the radius, the usual cubic fit to a
            // quarter circle.
            moveTo(2f, 4f)
            curveTo(2f, 2.895f, 2.895f, 2f, 4f, 2f)
            horizontalLineTo(20f)
            curveTo(21.105f, 2f, 22f, 2.895f, 22f, 4f)
            verticalLineTo(20f)
            curveTo(22f, 21.105f, 21.105f, 22f, 20f, 22f)
            horizontalLineTo(4f)
            curveTo(2.895f, 22f, 2f, 21.105f, 2f, 20f)
            verticalLineTo(4f)
            close()
            // The inner square runs from 3 to 21 with radius 1 (controls 0.552 in), traced down
            // its left side first, opposite to the outer square, so only a one-unit frame is
            // filled.
            moveTo(4f, 3f)
            curveTo(3.448f, 3f, 3f, 3.448f, 3f, 4f)
            verticalLineTo(20f)
            curveTo(3f, 20.552f, 3.448f, 21f, 4f, 21f)
            horizontalLineTo(20f)
            curveTo(20.552f, 21f, 21f, 20.552f, 21f, 20f)
            verticalLineTo(4f)
            curveTo(21f, 3.448f, 20.552f, 3f, 20f, 3f)
            horizontalLineTo(4f)
            close()
        }
    }.build()
}

@Composable
@Preview(showBackground = true)
internal fun Icon24ActionIconsParkingActiveFalsePreview() {
    Column {
        // At 128dp the 24-unit viewport scales by about 5.33, which makes the thin frame easy to
        // inspect.
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsParkingActiveFalse,
            contentDescription = "Icon24ActionIconsParkingActiveFalse",
            modifier = Modifier.size(128.dp),
        )
    }
}
