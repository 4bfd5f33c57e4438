/*
 * Draws a 192 by 192 calendar outline with a warning triangle over its lower right corner as a
 * Compose ImageVector, exposed as an extension property on VolvoIcons. The lazy delegate runs the
 * Builder once on first read and returns the same built vector afterwards. Two black filled paths
 * make up the image: the first holds the calendar frame, tabs and header line, the second the
 * triangle and its exclamation mark. A private preview shows it through a Material Icon.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Illustrations192IllustrationsCalendarUnavailable: ImageVector by lazy {
        // Viewport size equals default size in dp, so at default size one path unit draws as one
        // dp.
        Builder(name =
                "Illustrations192IllustrationsCalendarUnavailable", defaultWidth = 192.0.dp,
                defaultHeight = 192.0.dp, viewportWidth = 192.0f, viewportHeight = 192.0f).apply {
            // Nothing is stroked: every line of the outline is a thin closed shape about two units
            // wide, filled black.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Right tab, a bar from x 121 to 123 running from y 50 to 65, so it crosses the
                // top edge of the frame at y 55 to 57.
                moveTo(121.0f, 65.0f)
                verticalLineTo(50.0f)
                horizontalLineTo(123.0f)
                verticalLineTo(65.0f)
                horizontalLineTo(121.0f)
                close()
                // Left and bottom sides of the frame with a rounded corner of radius about 8; the
                // bottom edge stops near x 102, where the triangle starts, instead of reaching the
                // right side.
                moveTo(51.0f, 55.0f)
                horizontalLineTo(63.0f)
                verticalLineTo(57.0f)
                horizontalLineTo(51.0f)
                verticalLineTo(124.13f)
                curveTo(51.0f, 128.45f, 54.56f, 132.0f, 59.0f, 132.0f)
                horizontalLineTo(102.86f)
                lineTo(101.79f, 134.0f)
                horizontalLineTo(59.0f)
                curveTo(53.48f, 134.0f, 49.0f, 129.58f, 49.0f, 124.13f)
                verticalLineTo(57.0f)
                verticalLineTo(55.0f)
                horizontalLineTo(51.0f)
                close()
                // Right side and the right part of the top edge; the side ends at y 127.13, just
                // above where the triangle's right slope would meet it.
                moveTo(138.53f, 127.13f)
                curveTo(138.84f, 126.18f, 139.0f, 125.17f, 139.0f, 124.13f)
                verticalLineTo(57.0f)
                verticalLineTo(55.0f)
                horizontalLineTo(137.0f)
                horizontalLineTo(125.0f)
                verticalLineTo(57.0f)
                horizontalLineTo(137.0f)
                verticalLineTo(124.13f)
                curveTo(137.0f, 124.18f, 137.0f, 124.22f, 137.0f, 124.28f)
                lineTo(138.53f, 127.13f)
                close()
                // Middle part of the top edge from x 69 to 119; the gaps 63 to 69 and 119 to 125
                // each leave two units clear on both sides of a tab.
                moveTo(69.0f, 57.0f)
                horizontalLineTo(119.0f)
                verticalLineTo(55.0f)
                horizontalLineTo(69.0f)
                verticalLineTo(57.0f)
                close()
                // Left tab, mirroring the right one at x 65 to 67.
                moveTo(65.0f, 50.0f)
                verticalLineTo(65.0f)
                horizontalLineTo(67.0f)
                verticalLineTo(50.0f)
                horizontalLineTo(65.0f)
                close()
                // Header divider, inset from the frame sides: x 60 to 128 at y 77 to 79.
                moveTo(128.0f, 79.0f)
                horizontalLineTo(60.0f)
                verticalLineTo(77.0f)
                horizontalLineTo(128.0f)
                verticalLineTo(79.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Inner triangle with its apex at 122, 104.77 and its base at y 140, from x 103.11
                // to 140.89.
                moveTo(122.0f, 104.77f)
                lineTo(140.89f, 140.0f)
                horizontalLineTo(103.11f)
                lineTo(122.0f, 104.77f)
                close()
                // Outer triangle with rounded corners, about two units outside the inner one on
                // each side.
                moveTo(120.24f, 103.83f)
                curveTo(120.99f, 102.42f, 123.01f, 102.42f, 123.76f, 103.83f)
                lineTo(142.66f, 139.05f)
                curveTo(143.37f, 140.39f, 142.4f, 142.0f, 140.89f, 142.0f)
                horizontalLineTo(103.11f)
                curveTo(101.6f, 142.0f, 100.63f, 140.39f, 101.34f, 139.05f)
                lineTo(120.24f, 103.83f)
                close()
                // Dot of the exclamation mark, 2.5 wide and 3.32 tall.
                moveTo(123.15f, 132.53f)
                verticalLineTo(135.85f)
                horizontalLineTo(120.65f)
                verticalLineTo(132.53f)
                horizontalLineTo(123.15f)
                close()
                // The stem tapers from 2.55 units wide at y 118.1 to 1.97 at y 130.6, leaving a
                // gap of about 1.93 above the dot.
                moveTo(123.18f, 118.1f)
                lineTo(122.9f, 130.6f)
                horizontalLineTo(120.93f)
                lineTo(120.63f, 118.1f)
                horizontalLineTo(123.18f)
                close()
            }
        }.build()
    }

@Preview(showBackground = true)
@Composable
private fun Illustrations192IllustrationsCalendarUnavailablePreview() {
    Column {
        // At 128 dp the 192 unit viewport scales by two thirds, so two unit lines draw about 1.33
        // dp thick.
        Icon(imageVector = VolvoIcons.Illustrations192IllustrationsCalendarUnavailable, contentDescription =
                "Illustrations192IllustrationsCalendarUnavailable", modifier = Modifier.size(128.dp))
    }
}
