/*
 * Defines a 192 by 192 vector illustration, built once and then shared, exposed as an extension on
 * VolvoAssets with a preview composable. The lazy value assembles an ImageVector from three
 * even-odd paths: two drawn in black at 56% alpha, which shows as grey, and one drawn in opaque
 * red. The getter only reads the lazy value, so the first call pays for building the paths and
 * every later call returns the same instance. The preview goes through that same getter and draws
 * the result at 128dp.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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
import com.galrebex.torravan.assets.VolvoAssets
import kotlin.lazy

// Built once, on first access.
private val illustrationLazy: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit is 1dp at the default size; at the
    // preview's 128dp everything scales by 128/192, putting the centre x=96 at 64dp.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsLoginMultifactorErrorLight",
        defaultWidth = 192.dp, defaultHeight = 192.dp,
        viewportWidth = 192f, viewportHeight = 192f
    ).apply {
        // Four eight-armed star outlines, each spanning 18 units tall (y 144 to 162) and 17 wide,
        // with arms one unit thick, spaced 26 units apart at centres near x 57.5, 83.5, 109.5 and
        // 135.5. Each outline is a single closed boundary with no self-overlap, so even-odd
        // filling fills it solidly.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.56f, pathFillType = PathFillType.EvenOdd) {
            moveTo(57f, 144f)
            horizontalLineTo(58f)
            verticalLineTo(152.16f)
            lineTo(63.52f, 146.63f)
            lineTo(64.23f, 147.34f)
            lineTo(58.57f, 153f)
            horizontalLineTo(66f)
            verticalLineTo(154f)
            horizontalLineTo(58.57f)
            lineTo(63.94f, 159.37f)
            lineTo(63.23f, 160.07f)
            lineTo(58f, 154.84f)
            verticalLineTo(162f)
            horizontalLineTo(57f)
            verticalLineTo(154.57f)
            lineTo(51.5f, 160.07f)
            lineTo(50.79f, 159.36f)
            lineTo(56.16f, 154f)
            horizontalLineTo(49f)
            verticalLineTo(153f)
            horizontalLineTo(56.16f)
            lineTo(50.5f, 147.34f)
            lineTo(51.21f, 146.64f)
            lineTo(57f, 152.43f)
            verticalLineTo(144f)
            close()
            moveTo(109f, 144f)
            horizontalLineTo(110f)
            verticalLineTo(152.16f)
            lineTo(115.52f, 146.63f)
            lineTo(116.23f, 147.34f)
            lineTo(110.57f, 153f)
            horizontalLineTo(118f)
            verticalLineTo(154f)
            horizontalLineTo(110.57f)
            lineTo(115.93f, 159.37f)
            lineTo(115.23f, 160.07f)
            lineTo(110f, 154.84f)
            verticalLineTo(162f)
            horizontalLineTo(109f)
            verticalLineTo(154.57f)
            lineTo(103.5f, 160.07f)
            lineTo(102.79f, 159.36f)
            lineTo(108.16f, 154f)
            horizontalLineTo(101f)
            verticalLineTo(153f)
            horizontalLineTo(108.16f)
            lineTo(102.5f, 147.34f)
            lineTo(103.21f, 146.64f)
            lineTo(109f, 152.43f)
            verticalLineTo(144f)
            close()
            // This star is traced mirrored, starting on its right edge, and the next one sits left
            // of the previous ones; neither winding direction nor subpath order changes an
            // even-odd fill in one colour.
            moveTo(136f, 144f)
            horizontalLineTo(135f)
            verticalLineTo(152.43f)
            lineTo(129.21f, 146.64f)
            lineTo(128.5f, 147.34f)
            lineTo(134.16f, 153f)
            horizontalLineTo(127f)
            verticalLineTo(154f)
            horizontalLineTo(134.16f)
            lineTo(128.79f, 159.36f)
            lineTo(129.5f, 160.07f)
            lineTo(135f, 154.57f)
            verticalLineTo(162f)
            horizontalLineTo(136f)
            verticalLineTo(154.84f)
            lineTo(141.23f, 160.07f)
            lineTo(141.93f, 159.37f)
            lineTo(136.57f, 154f)
            horizontalLineTo(144f)
            verticalLineTo(153f)
            horizontalLineTo(136.57f)
            lineTo(142.23f, 147.34f)
            lineTo(141.52f, 146.63f)
            lineTo(136f, 152.16f)
            verticalLineTo(144f)
            close()
            moveTo(83f, 144f)
            horizontalLineTo(84f)
            verticalLineTo(152.16f)
            lineTo(89.52f, 146.63f)
            lineTo(90.23f, 147.34f)
            lineTo(84.57f, 153f)
            horizontalLineTo(92f)
            verticalLineTo(154f)
            horizontalLineTo(84.57f)
            lineTo(89.93f, 159.37f)
            lineTo(89.23f, 160.07f)
            lineTo(84f, 154.84f)
            verticalLineTo(162f)
            horizontalLineTo(83f)
            verticalLineTo(154.57f)
            lineTo(77.5f, 160.07f)
            lineTo(76.79f, 159.36f)
            lineTo(82.16f, 154f)
            horizontalLineTo(75f)
            verticalLineTo(153f)
            horizontalLineTo(82.16f)
            lineTo(76.5f, 147.34f)
            lineTo(77.21f, 146.64f)
            lineTo(83f, 152.43f)
            verticalLineTo(144f)
            close()
        }
        // A grey arch above an open box outline, both drawn as two-unit-thick bands.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.56f, pathFillType = PathFillType.EvenOdd) {
            // The arch's outer radius is 22.54 (x 73.46 to 118.54 about x=96) and its inner radius
            // is 20.54, so the band is two units thick and both legs end at y=65.29.
            moveTo(96f, 38f)
            curveTo(84.67f, 38f, 75.46f, 47.28f, 75.46f, 58.76f)
            verticalLineTo(65.29f)
            horizontalLineTo(73.46f)
            verticalLineTo(58.76f)
            curveTo(73.46f, 46.2f, 83.54f, 36f, 96f, 36f)
            curveTo(108.46f, 36f, 118.54f, 46.2f, 118.54f, 58.76f)
            verticalLineTo(65.29f)
            horizontalLineTo(116.54f)
            verticalLineTo(58.76f)
            curveTo(116.54f, 47.28f, 107.33f, 38f, 96f, 38f)
            close()
            // The box spans x 67 to 125 from y 68.8. Its right side stops at y 84.81 and slants in
            // to 88.54, and its bottom edge ends near x 109, leaving the lower-right corner open
            // where the red triangle (x 108.74 to 150.05, y 83.42 to 123) sits.
            moveTo(67f, 68.8f)
            horizontalLineTo(68f)
            horizontalLineTo(124f)
            horizontalLineTo(125f)
            verticalLineTo(69.8f)
            verticalLineTo(84.81f)
            lineTo(123f, 88.54f)
            verticalLineTo(70.8f)
            horizontalLineTo(69f)
            verticalLineTo(107.49f)
            curveTo(69f, 111.36f, 72.13f, 114.49f, 76f, 114.49f)
            horizontalLineTo(109.08f)
            lineTo(108.01f, 116.49f)
            horizontalLineTo(76f)
            curveTo(71.03f, 116.49f, 67f, 112.46f, 67f, 107.49f)
            verticalLineTo(69.8f)
            verticalLineTo(68.8f)
            close()
        }
        // Even-odd decides which parts fill. A point on the rim lies inside only the outer rounded
        // triangle, a count of 1, so it fills. A point in the middle lies inside both triangles, a
        // count of 2, so it stays empty. A point on the bar or dot lies inside both triangles and
        // the small shape, a count of 3, so it fills again.
        path(fill = SolidColor(Color(0xFFBF2012)), pathFillType = PathFillType.EvenOdd) {
            moveTo(129.4f, 85.77f)
            lineTo(148.29f, 121f)
            horizontalLineTo(110.5f)
            lineTo(129.4f, 85.77f)
            close()
            moveTo(127.63f, 84.83f)
            curveTo(128.39f, 83.42f, 130.4f, 83.42f, 131.16f, 84.83f)
            lineTo(150.05f, 120.06f)
            curveTo(150.77f, 121.39f, 149.8f, 123f, 148.29f, 123f)
            horizontalLineTo(110.5f)
            curveTo(108.99f, 123f, 108.03f, 121.39f, 108.74f, 120.06f)
            lineTo(127.63f, 84.83f)
            close()
            // Rectangle 2.5 wide and 3.32 tall, forming the dot below the bar.
            moveTo(130.55f, 113.53f)
            verticalLineTo(116.85f)
            horizontalLineTo(128.05f)
            verticalLineTo(113.53f)
            horizontalLineTo(130.55f)
            close()
            // Bar that narrows from 2.55 wide at y=99.1 to 1.98 wide at y=111.6.
            moveTo(130.57f, 99.1f)
            lineTo(130.3f, 111.6f)
            horizontalLineTo(128.32f)
            lineTo(128.02f, 99.1f)
            horizontalLineTo(130.57f)
            close()
        }
    }.build()
}

/**
 * The receiver is never used; this simply exposes the shared cached vector.
 */
fun VolvoAssets.getIllustrations192IllustrationsLoginMultifactorErrorLight(): ImageVector {
    return illustrationLazy.value
}

@Preview
@Composable
fun Illustrations192IllustrationsLoginMultifactorErrorLightPreview() {
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
        // The content description repeats the vector's builder name.
        Image(
            imageVector = VolvoAssets.getIllustrations192IllustrationsLoginMultifactorErrorLight(),
            contentDescription = "Illustrations192IllustrationsLoginMultifactorErrorLight",
            modifier = Modifier.size(128.dp)
        )
    }
}
