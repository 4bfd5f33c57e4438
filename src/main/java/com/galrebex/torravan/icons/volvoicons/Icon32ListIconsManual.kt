/*
 * Builds a 32 by 32 vector icon once, on first access, as an extension property on the icons
 * object, and adds a preview composable that draws it at 128 dp. The image is six solid black
 * paths drawn in order: three bars 1 unit high, a large outline made of one outer contour and two
 * inner contours, and two thin strips along the bottom. All coordinates sit in a 32-unit viewport.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * There is one delegate for the property, whatever the receiver, so the vector is built on the
 * first read and that instance is reused.
 */
public val VolvoIcons.Icon32ListIconsManual: ImageVector by lazy {
        Builder(name = "Icon32ListIconsManual", defaultWidth = 32.0.dp,
                defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // Bar from x 19 to 26 and from y 10 to 11. The second bar has the same width, 3 units
            // lower.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(26.0f, 10.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(26.0f)
                verticalLineTo(10.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(19.0f, 13.0f)
                horizontalLineTo(26.0f)
                verticalLineTo(14.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(13.0f)
                close()
            }
            // The third bar stops at x 24, so it is 5 units long while the first two are 7.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(24.0f, 16.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(24.0f)
                verticalLineTo(16.0f)
                close()
            }
            // EvenOdd makes this path an outline. Points inside an inner contour are also inside
            // the outer one, so they count twice and stay unpainted. The 1-unit border and the
            // strip between x 15.001 and 16.003, which lie inside only the outer contour, are
            // filled.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
                moveTo(14.669f, 28.003f)
                horizontalLineTo(16.335f)
                curveTo(17.145f, 26.177f, 18.956f, 25.0f, 20.953f, 25.0f)
                horizontalLineTo(30.004f)
                verticalLineTo(5.0f)
                horizontalLineTo(20.335f)
                // This curve and the next meet at (15.502, 8.074), about midway between where the
                // inner contours peak, at x 15.002 and 16.002. That meeting point forms the dip in
                // the top edge.
                curveTo(18.197f, 5.0f, 16.352f, 6.258f, 15.502f, 8.074f)
                curveTo(14.651f, 6.258f, 12.807f, 5.0f, 10.669f, 5.0f)
                horizontalLineTo(1.0f)
                verticalLineTo(25.0f)
                horizontalLineTo(10.051f)
                curveTo(12.048f, 25.0f, 13.858f, 26.177f, 14.669f, 28.003f)
                close()
                // First hole: it lies one unit inside the outer edge at the left (x 2 against 1),
                // the top (y 6 against 5) and the bottom (y 24 against 25), which leaves a 1-unit
                // border.
                moveTo(10.051f, 24.0f)
                curveTo(12.044f, 24.0f, 13.882f, 24.978f, 15.001f, 26.569f)
                verticalLineTo(10.333f)
                // This short curve moves the vertical edge at x 15.001 over to x 15.002, where the
                // top arc starts.
                curveTo(15.001f, 10.307f, 15.002f, 10.28f, 15.002f, 10.254f)
                curveTo(14.959f, 7.897f, 13.036f, 6.0f, 10.669f, 6.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(24.0f)
                horizontalLineTo(10.051f)
                close()
                // The second hole mirrors the first about x 15.5. For example, 10.051 on the left
                // pairs with 20.953 on the right, both about 5.45 from the center.
                moveTo(20.953f, 24.0f)
                curveTo(18.96f, 24.0f, 17.122f, 24.978f, 16.003f, 26.569f)
                verticalLineTo(10.333f)
                curveTo(16.003f, 10.307f, 16.002f, 10.28f, 16.002f, 10.254f)
                curveTo(16.045f, 7.897f, 17.968f, 6.0f, 20.335f, 6.0f)
                horizontalLineTo(29.004f)
                verticalLineTo(24.0f)
                horizontalLineTo(20.953f)
                close()
            }
            // Bottom-left strip from x 1 to 12 and from y 27 to 28. Its right end slants down
            // through a curve to (12, 28).
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(1.0f, 27.0f)
                horizontalLineTo(9.34f)
                curveTo(10.226f, 27.0f, 11.086f, 27.294f, 11.786f, 27.835f)
                lineTo(12.0f, 28.0f)
                horizontalLineTo(1.0f)
                verticalLineTo(27.0f)
                close()
            }
            // Bottom-right strip from x 19 to 30. Its left end is a curve from (21.93, 27) down to
            // (19, 28).
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(21.93f, 27.0f)
                curveTo(20.869f, 27.0f, 19.839f, 27.352f, 19.0f, 28.0f)
                horizontalLineTo(30.0f)
                verticalLineTo(27.0f)
                horizontalLineTo(21.93f)
                close()
            }
        }
        .build()
    }

/**
 * Seen only in the IDE preview. The 128 dp size draws each viewport unit as 4 dp.
 */
@Preview
@Composable
fun Icon32ListIconsManualPreview() {
    Column {
        Icon(imageVector = VolvoIcons.Icon32ListIconsManual, contentDescription =
                "Icon32ListIconsManual", modifier = Modifier.size(128.dp))
    }
}
