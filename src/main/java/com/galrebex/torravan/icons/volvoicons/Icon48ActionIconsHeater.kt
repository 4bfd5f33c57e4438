/*
 * Defines one 48-by-48 vector icon of three similar wavy arrows, with tips at x 10.5, 23.5 and
 * 36.5, standing over a horizontal bar, and exposes it as an extension property on VolvoIcons. The
 * lazy holder builds the ImageVector on the first read, and later reads reuse that instance. Every
 * shape is a filled closed outline one unit thick rather than a stroke. A preview shows the icon
 * at 128dp.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default synchronized lazy mode builds the vector only once, even when several threads
 * make the first read at the same time.
 */
private val Icon48ActionIconsHeaterHolder = lazy {
    // The viewport and the default size are both 48, so one path unit is one dp at the default
    // size.
    ImageVector.Builder(
            "Icon48ActionIconsHeater",
            48.dp,
            48.dp,
            48f,
            48f,
        )
        .apply {
            // Right arrow: the outline starts at the tip (36.5, 6.793), runs down the left arm,
            // enters the 1-unit stem between x 36 and 37, and returns up the other side.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(36.5f, 6.793f)
                // The arms are 1 unit thick: the inner point (32.854, 11.854) lies (0.708, 0.708)
                // off this 45-degree outer edge, a perpendicular distance of about 1.
                lineTo(32.146f, 11.146f)
                lineTo(32.854f, 11.854f)
                lineTo(36f, 8.707f)
                verticalLineTo(11.004f)
                // The stem swings left to x 33–34 at y 24 and back to x 36–37 at y 37.026; the
                // tiny lineTo steps join the cubic pieces where they meet.
                curveTo(36f, 14.147f, 35.285f, 15.693f, 34.55f, 17.284f)
                lineTo(34.546f, 17.292f)
                curveTo(33.783f, 18.943f, 33f, 20.643f, 33f, 24f)
                curveTo(33f, 27.357f, 33.783f, 29.064f, 34.546f, 30.722f)
                lineTo(34.549f, 30.73f)
                curveTo(35.285f, 32.329f, 36f, 33.882f, 36f, 37.026f)
                // Closing the stem at y 37.026 leaves a gap of about 3 units above the bar, which
                // starts at y 40.
                horizontalLineTo(37f)
                curveTo(37f, 33.668f, 36.217f, 31.962f, 35.454f, 30.304f)
                lineTo(35.451f, 30.296f)
                curveTo(34.715f, 28.697f, 34f, 27.143f, 34f, 24f)
                curveTo(34f, 20.857f, 34.715f, 19.311f, 35.45f, 17.72f)
                lineTo(35.454f, 17.712f)
                curveTo(36.217f, 16.061f, 37f, 14.361f, 37f, 11.004f)
                verticalLineTo(8.707f)
                lineTo(40.146f, 11.854f)
                lineTo(40.854f, 11.146f)
                lineTo(36.5f, 6.793f)
                close()
            }
            // The bar runs from x 4 to 42 at y 40 to 41, wider than the arrows, which span x 6.146
            // to 40.854.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(4f, 41f)
                verticalLineTo(40f)
                horizontalLineTo(42f)
                verticalLineTo(41f)
                horizontalLineTo(4f)
                close()
            }
            // Middle arrow: the right arrow's points moved 13 units left, but traced from the stem
            // corner in the opposite direction; NonZero fills a single simple outline whichever
            // way it winds.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(24f, 8.707f)
                verticalLineTo(11.004f)
                curveTo(24f, 14.361f, 23.217f, 16.061f, 22.454f, 17.712f)
                lineTo(22.45f, 17.72f)
                curveTo(21.715f, 19.311f, 21f, 20.857f, 21f, 24f)
                curveTo(21f, 27.143f, 21.715f, 28.697f, 22.451f, 30.296f)
                lineTo(22.454f, 30.304f)
                curveTo(23.217f, 31.962f, 24f, 33.668f, 24f, 37.026f)
                horizontalLineTo(23f)
                curveTo(23f, 33.882f, 22.285f, 32.329f, 21.549f, 30.73f)
                lineTo(21.546f, 30.722f)
                curveTo(20.783f, 29.064f, 20f, 27.357f, 20f, 24f)
                curveTo(20f, 20.643f, 20.783f, 18.943f, 21.546f, 17.292f)
                lineTo(21.55f, 17.284f)
                curveTo(22.285f, 15.693f, 23f, 14.147f, 23f, 11.004f)
                verticalLineTo(8.707f)
                lineTo(19.854f, 11.854f)
                lineTo(19.146f, 11.146f)
                lineTo(23.5f, 6.793f)
                lineTo(27.854f, 11.146f)
                lineTo(27.146f, 11.854f)
                lineTo(24f, 8.707f)
                close()
            }
            // Left arrow, 13 more units to the left with its tip at (10.5, 6.793); its curve
            // points differ by a few thousandths, which centres its swing at y 24.015.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(11f, 8.707f)
                verticalLineTo(11.004f)
                curveTo(11f, 14.361f, 10.217f, 16.064f, 9.454f, 17.719f)
                lineTo(9.45f, 17.727f)
                curveTo(8.715f, 19.322f, 8f, 20.872f, 8f, 24.015f)
                curveTo(8f, 27.158f, 8.715f, 28.708f, 9.45f, 30.303f)
                lineTo(9.454f, 30.311f)
                curveTo(10.217f, 31.965f, 11f, 33.668f, 11f, 37.026f)
                horizontalLineTo(10f)
                curveTo(10f, 33.883f, 9.285f, 32.333f, 8.55f, 30.737f)
                lineTo(8.546f, 30.73f)
                curveTo(7.783f, 29.075f, 7f, 27.372f, 7f, 24.015f)
                curveTo(7f, 20.658f, 7.783f, 18.955f, 8.546f, 17.3f)
                lineTo(8.55f, 17.292f)
                curveTo(9.285f, 15.697f, 10f, 14.147f, 10f, 11.004f)
                verticalLineTo(8.707f)
                lineTo(6.854f, 11.854f)
                lineTo(6.146f, 11.146f)
                lineTo(10.5f, 6.793f)
                lineTo(14.854f, 11.146f)
                lineTo(14.146f, 11.854f)
                lineTo(11f, 8.707f)
                close()
            }
        }
        .build()
}

/**
 * Every read returns the one cached ImageVector from the holder.
 */
val VolvoIcons.Icon48ActionIconsHeater: ImageVector
    get() = Icon48ActionIconsHeaterHolder.value

@Preview
@Composable
private fun Icon48ActionIconsHeaterPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // At 128dp the viewport is scaled about 2.67 times, so the 1-unit outlines render about
        // 2.67dp thick.
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoIcons.Icon48ActionIconsHeater,
            contentDescription = "Icon48ActionIconsHeater",
        )
    }
}
