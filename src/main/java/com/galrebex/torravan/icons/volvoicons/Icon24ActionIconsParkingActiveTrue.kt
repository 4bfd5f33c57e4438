/*
 * Defines the filled counterpart of the same 24-unit icon as a lazily built extension property,
 * plus a preview at 128dp. It uses one opaque path whose three contours are combined by NonZero
 * winding. The result is a solid rounded square with the glyph cut out of it and the glyph's bowl
 * filled again.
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
 * The ImageVector is built on first access, then cached and shared by every caller.
 */
public val VolvoIcons.Icon24ActionIconsParkingActiveTrue: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsParkingActiveTrue",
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
            // The rounded square (radius 2) is traced down its left side first, so its winding is
            // opposite to the glyph contour below and cancels the square's fill wherever the glyph
            // lies.
            moveTo(4f, 2f)
            curveTo(2.895f, 2f, 2f, 2.895f, 2f, 4f)
            verticalLineTo(20f)
            curveTo(2f, 21.105f, 2.895f, 22f, 4f, 22f)
            horizontalLineTo(20f)
            curveTo(21.105f, 22f, 22f, 21.105f, 22f, 20f)
            verticalLineTo(4f)
            curveTo(22f, 2.895f, 21.105f, 2f, 20f, 2f)
            horizontalLineTo(4f)
            close()
            // This traces the same glyph outline as the outline-only icon, but in reverse,
            // starting at the bottom-right of the stem.
            moveTo(9.505f, 18.007f)
            horizontalLineTo(8f)
            verticalLineTo(6.072f)
            curveTo(8.646f, 6.072f, 9.375f, 6.068f, 10.125f, 6.063f)
            lineTo(10.125f, 6.063f)
            curveTo(10.917f, 6.059f, 11.733f, 6.054f, 12.498f, 6.054f)
            curveTo(15.542f, 6.054f, 17.17f, 7.227f, 17.17f, 9.677f)
            curveTo(17.17f, 12.179f, 15.368f, 13.352f, 12.375f, 13.352f)
            curveTo(11.43f, 13.352f, 10.573f, 13.352f, 9.505f, 13.334f)
            verticalLineTo(18.007f)
            close()
            // The bowl loop turns the same way as the square, so inside it the winding sum is -1 +
            // 1 - 1 = -1 and the fill returns.
            moveTo(12.427f, 12.074f)
            curveTo(14.773f, 12.074f, 15.578f, 11.164f, 15.578f, 9.712f)
            curveTo(15.578f, 8.207f, 14.773f, 7.349f, 12.462f, 7.349f)
            curveTo(11.377f, 7.349f, 10.415f, 7.349f, 9.505f, 7.367f)
            verticalLineTo(12.057f)
            curveTo(10.432f, 12.074f, 11.36f, 12.074f, 12.427f, 12.074f)
            close()
        }
    }.build()
}

@Composable
@Preview(showBackground = true)
internal fun Icon24ActionIconsParkingActiveTruePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsParkingActiveTrue,
            contentDescription = "Icon24ActionIconsParkingActiveTrue",
            modifier = Modifier.size(128.dp),
        )
    }
}
