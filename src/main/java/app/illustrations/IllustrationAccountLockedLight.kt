/*
 * Builds the light-theme counterpart of the account-locked vector on first read and keeps it in
 * lightLazy. It uses the same 192-unit geometry as the dark file, with the outline drawing in
 * black at 56% alpha and the padlock in opaque 0xFFCD2314.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

private val lightLazy = lazy { build() }

private fun build(): ImageVector =
    ImageVector.Builder(
        name = "Illustrations192AllUncategorisedAccountLockedLight",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        // Both circles start at the bottom and run toward larger x first, so they wind the same
        // way. EvenOdd is what cuts the smaller one out; under NonZero the disc would fill solid.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(96f, 90f)
            curveTo(109.25f, 90f, 120f, 79.25f, 120f, 66f)
            curveTo(120f, 52.75f, 109.25f, 42f, 96f, 42f)
            curveTo(82.75f, 42f, 72f, 52.75f, 72f, 66f)
            curveTo(72f, 79.25f, 82.75f, 90f, 96f, 90f)
            close()
            moveTo(96f, 92f)
            curveTo(110.36f, 92f, 122f, 80.36f, 122f, 66f)
            curveTo(122f, 51.64f, 110.36f, 40f, 96f, 40f)
            curveTo(81.64f, 40f, 70f, 51.64f, 70f, 66f)
            curveTo(70f, 80.36f, 81.64f, 92f, 96f, 92f)
            close()
            moveTo(122f, 95.76f)
            curveTo(114.99f, 102.29f, 105.63f, 106.29f, 95.34f, 106.29f)
            curveTo(85.11f, 106.29f, 75.8f, 102.34f, 68.81f, 95.87f)
            lineTo(54.99f, 103.96f)
            curveTo(54.38f, 104.32f, 54f, 104.98f, 54f, 105.69f)
            verticalLineTo(142.8f)
            horizontalLineTo(122f)
            verticalLineTo(144.8f)
            horizontalLineTo(54f)
            horizontalLineTo(52f)
            verticalLineTo(142.8f)
            verticalLineTo(105.69f)
            curveTo(52f, 104.27f, 52.75f, 102.96f, 53.98f, 102.24f)
            lineTo(69.1f, 93.38f)
            curveTo(75.84f, 100.12f, 85.11f, 104.29f, 95.34f, 104.29f)
            curveTo(105.63f, 104.29f, 114.94f, 100.07f, 121.7f, 93.26f)
            lineTo(132.93f, 99.84f)
            lineTo(130.97f, 101.01f)
            lineTo(122f, 95.76f)
            close()
        }
        // The first subpath is the shackle, a closed band 2 units wide. Its outer arc spans x 127
        // to 154 and its inner arc x 129 to 152, and both run straight down to y 118. The next two
        // subpaths are an inner body rectangle (126 to 155, 123 to 146) and an outer one (124 to
        // 157, 121 to 148). EvenOdd cuts the inner rectangle out of the outer, leaving a frame 2
        // units wide, while the shackle overlaps neither and stays filled.
        path(
            fill = SolidColor(Color(0xFFCD2314)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(140.5f, 100f)
            curveTo(132.98f, 100f, 127f, 106.48f, 127f, 114.33f)
            lineTo(127f, 118f)
            lineTo(129f, 118f)
            lineTo(129f, 114.33f)
            curveTo(129f, 107.46f, 134.21f, 102f, 140.5f, 102f)
            curveTo(146.79f, 102f, 152f, 107.46f, 152f, 114.33f)
            lineTo(152f, 118f)
            lineTo(154f, 118f)
            lineTo(154f, 114.33f)
            curveTo(154f, 106.48f, 148.02f, 100f, 140.5f, 100f)
            close()
            moveTo(126f, 123f)
            // Only the bottom corners are rounded, with radius 2 here (control offset 1.1) and
            // radius 4 on the outer body (offset 2.21); the top corners stay square.
            horizontalLineTo(155f)
            verticalLineTo(144f)
            curveTo(155f, 145.1f, 154.1f, 146f, 153f, 146f)
            horizontalLineTo(128f)
            curveTo(126.89f, 146f, 126f, 145.1f, 126f, 144f)
            verticalLineTo(123f)
            close()
            // The extra points at x 126 and 155 and at y 123 lie on straight edges, so they add
            // vertices without changing the outline.
            moveTo(124f, 121f)
            horizontalLineTo(126f)
            horizontalLineTo(155f)
            horizontalLineTo(157f)
            verticalLineTo(123f)
            verticalLineTo(144f)
            curveTo(157f, 146.21f, 155.21f, 148f, 153f, 148f)
            horizontalLineTo(128f)
            curveTo(125.79f, 148f, 124f, 146.21f, 124f, 144f)
            verticalLineTo(123f)
            verticalLineTo(121f)
            close()
        }
    }.build()

/**
 * Read as the lightAsset of the ThemedAsset in IllustrationAccountLocked.kt.
 */
public val IconAssets.Illustrations192AllUncategorisedAccountLockedLight: ImageVector
    get() = lightLazy.value
