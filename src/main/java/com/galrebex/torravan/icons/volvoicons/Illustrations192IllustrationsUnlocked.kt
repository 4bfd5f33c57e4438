/*
 * Builds, on first access, a 192-unit vector illustration made from one even-odd path, and exposes
 * the cached result through an extension getter and a preview. The path has three subpaths: a
 * curved band above, an outer rounded rectangle, and an inner rounded rectangle that even-odd
 * filling turns into a hole.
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
 * The block runs once, on the first read of value, and the built vector is reused after that.
 */
private val unlockedIllustrationLazy = lazy {
    ImageVector.Builder(
        name = "Illustrations192IllustrationsUnlocked",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f)
            .apply {
                // Under EvenOdd, a point inside both rectangles is covered twice and is left
                // unfilled. That leaves a 2-unit frame: x 67.5 against 69.5, top 85.8 against
                // 87.8, bottom 133.49 against 131.49.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, pathFillType = PathFillType.EvenOdd) {
                    // The band's right end sits at (115 to 116.53, 82.28 to 83.57), 2.23 units
                    // above the frame top at 85.8. Its left end stops at (82 to 83.53, 54.59 to
                    // 55.88), far above the frame.
                    moveTo(87.73f, 50.88f)
                    curveTo(95.11f, 42.09f, 108.13f, 40.89f, 116.81f, 48.18f)
                    curveTo(125.49f, 55.46f, 126.57f, 68.49f, 119.2f, 77.28f)
                    lineTo(115.0f, 82.28f)
                    lineTo(116.53f, 83.57f)
                    lineTo(120.73f, 78.57f)
                    curveTo(128.8f, 68.94f, 127.64f, 54.65f, 118.09f, 46.64f)
                    curveTo(108.55f, 38.64f, 94.27f, 39.97f, 86.2f, 49.59f)
                    lineTo(82.0f, 54.59f)
                    lineTo(83.53f, 55.88f)
                    lineTo(87.73f, 50.88f)
                    close()
                    // The outer rectangle has corner radius 9, since the bottom-left curve runs
                    // from x 67.5 to 76.5.
                    moveTo(68.5f, 85.8f)
                    horizontalLineTo(67.5f)
                    verticalLineTo(86.8f)
                    verticalLineTo(124.49f)
                    curveTo(67.5f, 129.46f, 71.53f, 133.49f, 76.5f, 133.49f)
                    horizontalLineTo(116.5f)
                    curveTo(121.47f, 133.49f, 125.5f, 129.46f, 125.5f, 124.49f)
                    verticalLineTo(86.8f)
                    verticalLineTo(85.8f)
                    horizontalLineTo(124.5f)
                    horizontalLineTo(68.5f)
                    close()
                    // The inner rectangle's corner radius is 7 (69.5 to 76.5), which keeps the
                    // frame a uniform 2 units wide around the corners.
                    moveTo(69.5f, 124.49f)
                    verticalLineTo(87.8f)
                    horizontalLineTo(123.5f)
                    verticalLineTo(124.49f)
                    curveTo(123.5f, 128.36f, 120.37f, 131.49f, 116.5f, 131.49f)
                    horizontalLineTo(76.5f)
                    curveTo(72.63f, 131.49f, 69.5f, 128.36f, 69.5f, 124.49f)
                    close()
                }
            }
            .build()
}

/**
 * This returns the lazily built instance, so repeated calls share one ImageVector.
 */
public fun VolvoIcons.getUnlockedIllustration(): ImageVector = unlockedIllustrationLazy.value

@Composable
@Preview
public fun Illustrations192IllustrationsUnlockedPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Icon draws the vector at 128dp and, by default, tints it with the current content color.
        Icon(
            imageVector = VolvoIcons.getUnlockedIllustration(),
            contentDescription = "Illustrations192IllustrationsUnlocked",
            modifier = Modifier.size(128.dp))
    }
}
