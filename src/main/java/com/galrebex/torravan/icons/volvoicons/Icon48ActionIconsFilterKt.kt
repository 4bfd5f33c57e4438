/*
 * Builds a 48 by 48 vector image of three horizontal bars, each threaded through a hollow ring at
 * a different x position, and exposes it as an extension property on VolvoIcons. The image is
 * built once, on first read of that property, through a lazy private value, and then reused. A
 * preview composable renders it for the IDE.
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
 * Kotlin's default lazy is synchronized, so concurrent first reads still run the builder only once
 * and every caller gets the same ImageVector.
 */
private val icon48ActionIconsFilter by lazy {
    ImageVector.Builder(
        name = "Icon48ActionIconsFilter",
        defaultWidth = 48.0.dp,
        defaultHeight = 48.0.dp,
        viewportWidth = 48.0f,
        viewportHeight = 48.0f,
    ).apply {
        // Top bar with its ring centred at (15.5, 10.5); each of the three paths uses the same
        // two-subpath pattern.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Traces the outline of a 1-unit-tall bar from x=5 to x=43 merged with a disc of
            // radius 4.5. The bar meets the disc at x = 15.5 ± 4.472, since sqrt(4.5² − 0.5²) =
            // 4.472.
            moveTo(19.972f, 10.0f)
            curveTo(19.724f, 7.75f, 17.816f, 6.0f, 15.5f, 6.0f)
            curveTo(13.184f, 6.0f, 11.276f, 7.75f, 11.028f, 10.0f)
            horizontalLineTo(5.0f)
            verticalLineTo(11.0f)
            horizontalLineTo(11.028f)
            curveTo(11.276f, 13.25f, 13.184f, 15.0f, 15.5f, 15.0f)
            curveTo(17.816f, 15.0f, 19.724f, 13.25f, 19.972f, 11.0f)
            horizontalLineTo(43.0f)
            verticalLineTo(10.0f)
            horizontalLineTo(19.972f)
            close()
            // A circle of radius 3.5 drawn with four cubic curves (3.5 × 0.552 ≈ 1.933 for the
            // control offsets). Under EvenOdd it lies inside the outer outline, so it is cut out
            // as a hole, leaving a 1-unit ring with no bar visible inside it.
            moveTo(19.0f, 10.5f)
            curveTo(19.0f, 12.433f, 17.433f, 14.0f, 15.5f, 14.0f)
            curveTo(13.567f, 14.0f, 12.0f, 12.433f, 12.0f, 10.5f)
            curveTo(12.0f, 8.567f, 13.567f, 7.0f, 15.5f, 7.0f)
            curveTo(17.433f, 7.0f, 19.0f, 8.567f, 19.0f, 10.5f)
            close()
        }
        // Bottom bar, y 36 to 37, with its ring centred at (19.5, 36.5).
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(15.028f, 36.0f)
            horizontalLineTo(5.0f)
            verticalLineTo(37.0f)
            horizontalLineTo(15.028f)
            curveTo(15.276f, 39.25f, 17.184f, 41.0f, 19.5f, 41.0f)
            curveTo(21.816f, 41.0f, 23.724f, 39.25f, 23.972f, 37.0f)
            horizontalLineTo(43.0f)
            verticalLineTo(36.0f)
            horizontalLineTo(23.972f)
            curveTo(23.724f, 33.75f, 21.816f, 32.0f, 19.5f, 32.0f)
            curveTo(17.184f, 32.0f, 15.276f, 33.75f, 15.028f, 36.0f)
            close()
            moveTo(23.0f, 36.5f)
            curveTo(23.0f, 34.567f, 21.433f, 33.0f, 19.5f, 33.0f)
            curveTo(17.567f, 33.0f, 16.0f, 34.567f, 16.0f, 36.5f)
            curveTo(16.0f, 38.433f, 17.567f, 40.0f, 19.5f, 40.0f)
            curveTo(21.433f, 40.0f, 23.0f, 38.433f, 23.0f, 36.5f)
            close()
        }
        // Middle bar, y 23 to 24, with its ring centred at (32.5, 23.5).
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(32.5f, 28.0f)
            curveTo(30.184f, 28.0f, 28.276f, 26.25f, 28.028f, 24.0f)
            horizontalLineTo(5.0f)
            verticalLineTo(23.0f)
            horizontalLineTo(28.028f)
            curveTo(28.276f, 20.75f, 30.184f, 19.0f, 32.5f, 19.0f)
            curveTo(34.816f, 19.0f, 36.724f, 20.75f, 36.972f, 23.0f)
            horizontalLineTo(43.0f)
            verticalLineTo(24.0f)
            horizontalLineTo(36.972f)
            curveTo(36.724f, 26.25f, 34.816f, 28.0f, 32.5f, 28.0f)
            close()
            moveTo(32.5f, 20.0f)
            curveTo(30.567f, 20.0f, 29.0f, 21.567f, 29.0f, 23.5f)
            curveTo(29.0f, 25.433f, 30.567f, 27.0f, 32.5f, 27.0f)
            curveTo(34.433f, 27.0f, 36.0f, 25.433f, 36.0f, 23.5f)
            curveTo(36.0f, 21.567f, 34.433f, 20.0f, 32.5f, 20.0f)
            close()
        }
    }.build()
}

public val VolvoIcons.Icon48ActionIconsFilter: ImageVector
    get() {
        return icon48ActionIconsFilter
    }

@Preview
@Composable
private fun Icon48ActionIconsFilterPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The 128 dp size scales the 48-unit viewport by about 2.67; Icon applies its default tint
        // over the black fill.
        Icon(imageVector = VolvoIcons.Icon48ActionIconsFilter, contentDescription = "Icon48ActionIconsFilter", modifier = Modifier.size(128.dp))
    }
}
