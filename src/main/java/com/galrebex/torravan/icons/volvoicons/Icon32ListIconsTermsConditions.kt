/*
 * Builds a 32 by 32 dp vector icon of a one-unit rectangular frame enclosing six one-unit-high
 * horizontal bars, and exposes it as an extension property on the icon container object. The
 * private lazy value runs the ImageVector builder on the first read through the public getter, and
 * later reads return that same cached vector. A private preview composable reads the icon through
 * the same getter and shows it enlarged in the IDE preview pane.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazily built vector of the Icon32ListIconsTermsConditions icon. Use this with [androidx.compose.material.Icon]
 *
 * @see VolvoIcons.Icon32ListIconsTermsConditions The Icon32ListIconsTermsConditions icon for usage
 */
private val Icon32ListIconsTermsConditionsPreview: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 32, so one path unit equals one dp at default size; at
    // the 128 dp preview size, each unit becomes 4 dp.
    ImageVector.Builder(
        name = "Icon32ListIconsTermsConditions",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    ).apply {
        // Fill is opaque black, but the Material Icon composable applies its tint (content color
        // by default) when drawing, so the black is normally replaced. This first bar spans x 10
        // to 16 and y 9 to 10, a 6 by 1 rectangle.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 16.0f, y = 10.0f)
            horizontalLineTo(x = 10.0f)
            verticalLineTo(y = 9.0f)
            horizontalLineTo(x = 16.0f)
            verticalLineTo(y = 10.0f)
            close()
        }
        // A second 6-unit bar at y 11 to 12, leaving a one-unit gap below the first.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 16.0f, y = 12.0f)
            horizontalLineTo(x = 10.0f)
            verticalLineTo(y = 11.0f)
            horizontalLineTo(x = 16.0f)
            verticalLineTo(y = 12.0f)
            close()
        }
        // A third 6-unit bar at y 22 to 23, traced in the opposite direction from the first; with
        // only one contour, direction does not change what gets filled.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 10.0f, y = 23.0f)
            horizontalLineTo(x = 16.0f)
            verticalLineTo(y = 22.0f)
            horizontalLineTo(x = 10.0f)
            verticalLineTo(y = 23.0f)
            close()
        }
        // Three 13-unit bars follow, each spanning x 10 to 23 and one unit high, at y 15 to 16, 17
        // to 18 and 19 to 20.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 23.0f, y = 16.0f)
            horizontalLineTo(x = 10.0f)
            verticalLineTo(y = 15.0f)
            horizontalLineTo(x = 23.0f)
            verticalLineTo(y = 16.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 10.0f, y = 18.0f)
            horizontalLineTo(x = 23.0f)
            verticalLineTo(y = 17.0f)
            horizontalLineTo(x = 10.0f)
            verticalLineTo(y = 18.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 23.0f, y = 20.0f)
            horizontalLineTo(x = 10.0f)
            verticalLineTo(y = 19.0f)
            horizontalLineTo(x = 23.0f)
            verticalLineTo(y = 20.0f)
            close()
        }
        // EvenOdd leaves empty any point inside both contours, because it is enclosed twice, so
        // only the band between the outer 21 by 28 rectangle and the inner one is filled.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(x = 6.0f, y = 2.0f)
            horizontalLineTo(x = 27.0f)
            verticalLineTo(y = 30.0f)
            horizontalLineTo(x = 6.0f)
            verticalLineTo(y = 2.0f)
            close()
            // The new moveTo starts a separate subpath, the inner rectangle inset by one unit on
            // every side (x 7 to 26, y 3 to 29).
            moveTo(x = 7.0f, y = 3.0f)
            horizontalLineTo(x = 26.0f)
            verticalLineTo(y = 29.0f)
            horizontalLineTo(x = 7.0f)
            verticalLineTo(y = 3.0f)
            close()
        }
    }.build()
}

/**
 * Description of the Icon32ListIconsTermsConditions icon.
 *
 * You can use this icon with [androidx.compose.material.Icon] composable.
 *
 * Example usage:
 * ```
 * import androidx.compose.material.Icon
 * import ....VolvoIcons
 * import ....icons.volvoicons.Icon32ListIconsTermsConditions
 *
 * val icon = VolvoIcons.Icon32ListIconsTermsConditions

 * Icon(imageVector = icon, contentDescription = null)
 * ```
 *
 * where VolvoIcons is the object containing this icon.
 */
public val VolvoIcons.Icon32ListIconsTermsConditions: ImageVector
    get() = Icon32ListIconsTermsConditionsPreview.value

/**
 * Shows the icon at 128 dp instead of its 32 dp default size so that its one-unit strokes are easy
 * to see.
 */
@Composable
@Preview(showBackground = true)
private fun Icon32ListIconsTermsConditionsPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsTermsConditions,
            contentDescription = "Icon32ListIconsTermsConditions",
            modifier = Modifier.size(size = 128.dp),
        )
    }
}
