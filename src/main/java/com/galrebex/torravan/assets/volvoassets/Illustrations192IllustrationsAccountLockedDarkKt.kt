/*
 * Builds a 192-unit vector illustration of a person outline with a red padlock, then shows it in
 * an IDE preview. It is created on first access and cached as an extension on VolvoAssets. Its two
 * paths use even-odd fill, so each pair of nested contours leaves a 2-unit band instead of a solid
 * shape. The preview renders the cached vector at 128 dp on a black background.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate runs the builder once, on first read, and returns the same ImageVector on
 * every later access.
 */
val VolvoAssets.Illustrations192IllustrationsAccountLockedDark: ImageVector by lazy {
    // The viewport matches the default size, so one path unit is one dp at default size; at the
    // preview's 128 dp each unit scales to 128/192 ≈ 0.67 dp.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsAccountLockedDark",
        defaultWidth = 192f.dp,
        defaultHeight = 192f.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        // Translucent white: the fill is drawn at 64% opacity.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Circle of radius 24 centred at (96, 66); the next contour has radius 26, so even-odd
            // leaves a 2-unit ring for the head.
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
            // One closed contour traces both edges of a 2-unit-thick shoulder line. Its base stops
            // at x=122, short of the padlock body at x=124.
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
        path(
            fill = SolidColor(Color(0xFFFF3320)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Shackle arc: the outer edge spans x 127–154 and the inner edge 129–152, with legs
            // down to y=118, 3 units above the body's top edge.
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
            // Inner body rectangle, 126–155 by 123–146, with 2-unit rounded corners. The outer
            // rectangle that follows is 2 units larger on each side, so even-odd leaves a hollow
            // frame.
            moveTo(126f, 123f)
            horizontalLineTo(155f)
            verticalLineTo(144f)
            curveTo(155f, 145.1f, 154.1f, 146f, 153f, 146f)
            horizontalLineTo(128f)
            curveTo(126.89f, 146f, 126f, 145.1f, 126f, 144f)
            verticalLineTo(123f)
            close()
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
}

/**
 * A black background is set because the artwork is drawn in white and red.
 */
@Preview(
    name = "Illustrations192IllustrationsAccountLockedDark",
    backgroundColor = 0xFF000000,
    showBackground = true,
)
@Composable
internal fun previewIllustrationAccountLockedDark() {
    Column {
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsAccountLockedDark,
            contentDescription = "Illustrations192IllustrationsAccountLockedDark",
            modifier = Modifier.size(128.dp),
        )
    }
}
