/*
 * Builds a 24 by 24 dp vector of a thin check-mark shape filled in solid green, exposes it as an
 * extension property on VolvoIcons and previews it at 128 dp. The vector is created lazily on
 * first read, and every later read returns that same instance.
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
 * The viewport matches the default size, so one path unit maps to one dp.
 */
private val icon24ListIconsWarningGreenVector: ImageVector by lazy {
    val builder = ImageVector.Builder(
        name = "Icon24ListIconsWarningGreen",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )
    val fill = SolidColor(Color(0xFF048220))
    // One simple closed polygon outlines both strokes of the mark, about one unit wide, so
    // even-odd and nonzero filling give the same result.
    builder.path(fill = fill, pathFillType = PathFillType.EvenOdd) {
        moveTo(23.002f, 5.707f)
        lineTo(9.326f, 19.383f)
        lineTo(1.0f, 11.057f)
        lineTo(1.707f, 10.35f)
        lineTo(9.326f, 17.969f)
        lineTo(22.295f, 5.0f)
        lineTo(23.002f, 5.707f)
        close()
    }
    builder.build()
}

/**
 * List icons
 *
 * Green icon to be used in lists
 *
 * ### Accessibility
 *
 * Make sure to provide the icon and components surrounding it with an appropriate content description
 */
public val VolvoIcons.Icon24ListIconsWarningGreen: ImageVector
    get() = icon24ListIconsWarningGreenVector

/**
 * Preview only: its content description is just the icon name, not text meant for users.
 */
@Preview(showBackground = true)
@Composable
private fun Icon24ListIconsWarningGreenPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsWarningGreen,
            contentDescription = "Icon24ListIconsWarningGreen",
            modifier = Modifier.size(128.dp),
        )
    }
}
