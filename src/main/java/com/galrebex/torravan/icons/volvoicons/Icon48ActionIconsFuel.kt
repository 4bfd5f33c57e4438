/*
 * Defines one 48-by-48 vector icon built from five black filled paths and exposes it as an
 * extension property on VolvoIcons. The lazy holder builds the ImageVector on the first read of
 * the property, and every later read returns that same instance. Each shape is a filled closed
 * outline one viewport unit thick rather than a stroke. A preview renders the icon at 128dp.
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

private val Icon48ActionIconsFuelHolder = lazy {
    // The positional arguments are the name, the default width and height in dp, and the viewport
    // width and height; because both pairs are 48, one path unit equals one dp at the default
    // size.
    ImageVector.Builder(
            "Icon48ActionIconsFuel",
            48.dp,
            48.dp,
            48f,
            48f,
        )
        .apply {
            // Traces both edges of a rounded-top frame spanning x 5 to 29 and y 2 to 42, with
            // walls 1 unit thick and the bottom left open.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(9f, 3f)
                horizontalLineTo(25f)
                // The corners approximate quarter circles with the usual 0.552 cubic factor: the
                // inner radius 3 gives 1.657 (25 + 1.657 = 26.657), and the outer radius 4 below
                // gives 2.209.
                curveTo(26.657f, 3f, 28f, 4.343f, 28f, 6f)
                verticalLineTo(42f)
                horizontalLineTo(29f)
                verticalLineTo(6f)
                curveTo(29f, 3.791f, 27.209f, 2f, 25f, 2f)
                horizontalLineTo(9f)
                curveTo(6.791f, 2f, 5f, 3.791f, 5f, 6f)
                verticalLineTo(42f)
                horizontalLineTo(6f)
                verticalLineTo(6f)
                curveTo(6f, 4.343f, 7.343f, 3f, 9f, 3f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(2f, 44f)
                horizontalLineTo(32f)
                verticalLineTo(45f)
                horizontalLineTo(2f)
                verticalLineTo(44f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(23f, 14f)
                horizontalLineTo(11f)
                verticalLineTo(15f)
                horizontalLineTo(23f)
                verticalLineTo(14f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(11f, 9f)
                horizontalLineTo(23f)
                verticalLineTo(10f)
                horizontalLineTo(11f)
                verticalLineTo(9f)
                close()
            }
            // One closed outline of a 1-unit-wide line: a diagonal at the top right, a drop from y
            // 19.792 to 35, a U-bend, a rise, and a curve ending in a stub at x 31.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.NonZero) {
                moveTo(46.197f, 15.009f)
                lineTo(37.364f, 5.656f)
                lineTo(36.637f, 6.343f)
                lineTo(44.803f, 14.99f)
                lineTo(40f, 19.792f)
                verticalLineTo(35f)
                // The U-bend is centred on (37.5, 35) with inner radius 2.5 and outer radius 3.5,
                // so its offsets are 2.5 × 0.552 ≈ 1.381 and 3.5 × 0.552 ≈ 1.933.
                curveTo(40f, 36.38f, 38.881f, 37.5f, 37.5f, 37.5f)
                curveTo(36.119f, 37.5f, 35f, 36.38f, 35f, 35f)
                verticalLineTo(23.364f)
                curveTo(35f, 21.23f, 33.27f, 19.5f, 31.136f, 19.5f)
                horizontalLineTo(31f)
                verticalLineTo(20.5f)
                horizontalLineTo(31.136f)
                curveTo(32.718f, 20.5f, 34f, 21.782f, 34f, 23.364f)
                verticalLineTo(35f)
                curveTo(34f, 36.933f, 35.567f, 38.5f, 37.5f, 38.5f)
                curveTo(39.433f, 38.5f, 41f, 36.933f, 41f, 35f)
                verticalLineTo(20.207f)
                lineTo(46.197f, 15.009f)
                close()
            }
        }
        .build()
}

val VolvoIcons.Icon48ActionIconsFuel: ImageVector
    get() = Icon48ActionIconsFuelHolder.value

@Preview
@Composable
private fun Icon48ActionIconsFuelPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // At 128dp the 48-unit viewport is scaled about 2.67 times.
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoIcons.Icon48ActionIconsFuel,
            contentDescription = "Icon48ActionIconsFuel",
        )
    }
}
