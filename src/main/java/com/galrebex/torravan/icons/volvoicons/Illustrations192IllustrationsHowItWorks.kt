/*
 * Builds a 192-by-192 vector illustration once and exposes it as an extension property on
 * VolvoIcons. A preview composable renders it. The getter reads a private Lazy, so the first
 * access runs the ImageVector.Builder and every later access returns that same instance. The
 * single black path holds eight subpaths, drawing two toothed outlines and their round holes. Each
 * shape is two contours about two units apart, traced in opposite directions, so the default
 * nonzero fill paints only the thin band between them.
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The getter never touches its VolvoIcons receiver, so every call returns the one shared vector.
 */
public val VolvoIcons.Illustrations192IllustrationsHowItWorks: ImageVector
    get() {
        // Reading value runs the builder on first access only. Kotlin's lazy defaults to
        // synchronized mode, so concurrent first reads still produce a single instance.
        return howItWorksVector.value
    }

/**
 * Holding the builder in a Lazy keeps recompositions that read the property from rebuilding the
 * path each time.
 */
private val howItWorksVector: Lazy<ImageVector> = lazy {
    // The viewport matches the default size in dp, so one viewport unit is one dp at natural size.
    // The preview draws at 128dp, which scales everything by 128/192 = 2/3; for example, x = 78.47
    // lands near 52.3dp.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsHowItWorks",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f,
    ).apply {
        // The fill is opaque black. The builder's default fill type is NonZero, so the winding
        // direction of each subpath decides which areas are filled. A material Icon tints by
        // default, so this black is replaced by the content color wherever Icon draws it.
        path(
            fill = SolidColor(Color(0xFF000000))
        ) {
            // This is the inner contour of the larger toothed outline, traced clockwise on screen
            // (y grows downward): from (78.47,62.86) it heads right towards (84.92,56.1). Each
            // tooth is a run of lineTo calls, and each of the eight curveTo calls bridges the
            // valley to the next tooth, giving eight teeth.
            moveTo(78.47f, 62.86f)
            lineTo(79.38f, 62.83f)
            lineTo(79.96f, 62.13f)
            lineTo(84.92f, 56.1f)
            lineTo(92.53f, 58.14f)
            lineTo(93.81f, 65.84f)
            lineTo(93.96f, 66.74f)
            lineTo(94.74f, 67.22f)
            curveTo(96.45f, 68.27f, 98.04f, 69.5f, 99.48f, 70.86f)
            lineTo(100.14f, 71.48f)
            lineTo(101.05f, 71.4f)
            lineTo(108.82f, 70.64f)
            lineTo(112.76f, 77.47f)
            lineTo(108.22f, 83.82f)
            lineTo(107.69f, 84.56f)
            lineTo(107.9f, 85.44f)
            curveTo(108.36f, 87.37f, 108.63f, 89.36f, 108.69f, 91.38f)
            lineTo(108.71f, 92.29f)
            lineTo(109.41f, 92.86f)
            lineTo(115.44f, 97.82f)
            lineTo(113.4f, 105.44f)
            lineTo(105.69f, 106.72f)
            lineTo(104.79f, 106.87f)
            lineTo(104.32f, 107.64f)
            curveTo(103.27f, 109.34f, 102.05f, 110.93f, 100.68f, 112.38f)
            lineTo(100.06f, 113.04f)
            lineTo(100.15f, 113.94f)
            lineTo(100.9f, 121.73f)
            lineTo(94.08f, 125.67f)
            lineTo(87.72f, 121.12f)
            lineTo(86.98f, 120.59f)
            lineTo(86.09f, 120.8f)
            curveTo(84.15f, 121.26f, 82.17f, 121.52f, 80.17f, 121.58f)
            lineTo(79.26f, 121.61f)
            lineTo(78.69f, 122.31f)
            lineTo(73.72f, 128.35f)
            lineTo(66.11f, 126.31f)
            lineTo(64.83f, 118.61f)
            lineTo(64.68f, 117.71f)
            lineTo(63.9f, 117.23f)
            curveTo(62.18f, 116.17f, 60.6f, 114.95f, 59.16f, 113.59f)
            lineTo(58.5f, 112.96f)
            lineTo(57.59f, 113.05f)
            lineTo(49.82f, 113.81f)
            lineTo(45.88f, 106.98f)
            lineTo(50.42f, 100.63f)
            lineTo(50.95f, 99.89f)
            lineTo(50.74f, 99.0f)
            curveTo(50.28f, 97.07f, 50.01f, 95.09f, 49.95f, 93.07f)
            lineTo(49.93f, 92.16f)
            lineTo(49.22f, 91.58f)
            lineTo(43.2f, 86.62f)
            lineTo(45.24f, 79.01f)
            lineTo(52.94f, 77.73f)
            lineTo(53.83f, 77.58f)
            lineTo(54.31f, 76.81f)
            curveTo(55.37f, 75.09f, 56.59f, 73.5f, 57.95f, 72.06f)
            lineTo(58.58f, 71.4f)
            lineTo(58.49f, 70.49f)
            lineTo(57.74f, 62.72f)
            lineTo(64.56f, 58.78f)
            lineTo(70.91f, 63.32f)
            lineTo(71.65f, 63.85f)
            lineTo(72.54f, 63.64f)
            // This curve ends exactly at the moveTo start point, so close() adds no visible extra
            // segment.
            curveTo(74.47f, 63.18f, 76.46f, 62.91f, 78.47f, 62.86f)
            close()
            // This is the outer contour of the same outline, about two units further out: its
            // point (78.42,60.86) sits two units above (78.47,62.86). It is traced
            // counterclockwise, so inside the inner contour the two windings cancel and only the
            // band between them is filled. Reversing either contour would make the whole shape
            // fill solid.
            moveTo(94.29f, 56.54f)
            lineTo(84.19f, 53.84f)
            lineTo(78.42f, 60.86f)
            curveTo(76.26f, 60.92f, 74.14f, 61.2f, 72.08f, 61.69f)
            lineTo(64.68f, 56.4f)
            lineTo(55.62f, 61.63f)
            lineTo(56.5f, 70.69f)
            curveTo(55.05f, 72.23f, 53.74f, 73.92f, 52.61f, 75.76f)
            lineTo(43.64f, 77.25f)
            lineTo(40.93f, 87.35f)
            lineTo(47.95f, 93.13f)
            curveTo(48.02f, 95.28f, 48.3f, 97.41f, 48.79f, 99.47f)
            lineTo(43.5f, 106.87f)
            lineTo(48.73f, 115.92f)
            lineTo(57.78f, 115.04f)
            curveTo(59.32f, 116.5f, 61.02f, 117.8f, 62.85f, 118.93f)
            lineTo(64.35f, 127.9f)
            lineTo(74.45f, 130.61f)
            lineTo(80.23f, 123.58f)
            curveTo(82.36f, 123.52f, 84.48f, 123.24f, 86.56f, 122.75f)
            lineTo(93.96f, 128.04f)
            lineTo(103.02f, 122.81f)
            lineTo(102.14f, 113.75f)
            curveTo(103.6f, 112.2f, 104.9f, 110.5f, 106.02f, 108.69f)
            lineTo(115.0f, 107.2f)
            lineTo(117.71f, 97.1f)
            lineTo(110.68f, 91.32f)
            curveTo(110.62f, 89.16f, 110.34f, 87.04f, 109.85f, 84.98f)
            lineTo(115.14f, 77.58f)
            lineTo(109.91f, 68.52f)
            lineTo(100.86f, 69.41f)
            curveTo(99.32f, 67.95f, 97.62f, 66.64f, 95.79f, 65.51f)
            lineTo(94.29f, 56.54f)
            close()
            // This circle forms the outer edge of the hole ring and runs counterclockwise from
            // (82.54,80.19). It spans x 67.29 to 91.35, putting its centre near (79.3, 91.5),
            // close to the middle of the toothed outline, whose extremes run from x 43.2 to
            // 115.44. Each of the four curveTo calls covers roughly a quarter turn.
            moveTo(82.54f, 80.19f)
            curveTo(75.9f, 78.41f, 69.07f, 82.35f, 67.29f, 89.0f)
            curveTo(65.51f, 95.64f, 69.45f, 102.47f, 76.1f, 104.26f)
            curveTo(79.29f, 105.11f, 82.69f, 104.66f, 85.55f, 103.01f)
            curveTo(88.41f, 101.36f, 90.5f, 98.64f, 91.35f, 95.45f)
            curveTo(93.13f, 88.8f, 89.19f, 81.97f, 82.54f, 80.19f)
            close()
            // This clockwise circle lies about two units inside the previous one, so the pair
            // fills as a thin ring with an empty centre. The start point (69.22,89.52) sits about
            // two units from (67.29,89.0).
            moveTo(69.22f, 89.52f)
            curveTo(70.71f, 83.94f, 76.45f, 80.63f, 82.03f, 82.12f)
            curveTo(87.6f, 83.62f, 90.91f, 89.35f, 89.42f, 94.93f)
            curveTo(88.7f, 97.61f, 86.95f, 99.89f, 84.55f, 101.28f)
            curveTo(82.15f, 102.67f, 79.29f, 103.04f, 76.61f, 102.32f)
            curveTo(71.04f, 100.83f, 67.72f, 95.1f, 69.22f, 89.52f)
            close()
            // The smaller toothed outline follows the same scheme: this is its clockwise inner
            // contour, again with eight curveTo valleys and so eight teeth. A tooth tip here spans
            // about 3.7 units, from (123.11,109.56) to (126.77,109.12), against about 7.9 on the
            // larger outline.
            moveTo(120.74f, 114.75f)
            lineTo(121.57f, 114.39f)
            lineTo(121.85f, 113.53f)
            lineTo(123.11f, 109.56f)
            lineTo(126.77f, 109.12f)
            lineTo(128.94f, 112.68f)
            lineTo(129.41f, 113.45f)
            lineTo(130.3f, 113.61f)
            curveTo(131.44f, 113.81f, 132.55f, 114.12f, 133.6f, 114.53f)
            lineTo(134.45f, 114.87f)
            lineTo(135.26f, 114.45f)
            lineTo(138.96f, 112.53f)
            lineTo(141.86f, 114.82f)
            lineTo(140.87f, 118.86f)
            lineTo(140.66f, 119.75f)
            lineTo(141.18f, 120.49f)
            curveTo(141.84f, 121.42f, 142.4f, 122.42f, 142.86f, 123.48f)
            lineTo(143.22f, 124.31f)
            lineTo(144.09f, 124.59f)
            lineTo(148.06f, 125.85f)
            lineTo(148.5f, 129.51f)
            lineTo(144.93f, 131.68f)
            lineTo(144.16f, 132.15f)
            lineTo(144.0f, 133.05f)
            curveTo(143.81f, 134.17f, 143.5f, 135.28f, 143.08f, 136.34f)
            lineTo(142.74f, 137.19f)
            lineTo(143.16f, 137.99f)
            lineTo(145.08f, 141.7f)
            lineTo(142.8f, 144.6f)
            lineTo(138.75f, 143.61f)
            lineTo(137.86f, 143.4f)
            lineTo(137.12f, 143.92f)
            curveTo(136.19f, 144.58f, 135.19f, 145.14f, 134.14f, 145.6f)
            lineTo(133.31f, 145.96f)
            lineTo(133.03f, 146.82f)
            lineTo(131.77f, 150.8f)
            lineTo(128.1f, 151.24f)
            lineTo(125.94f, 147.68f)
            lineTo(125.46f, 146.9f)
            lineTo(124.57f, 146.75f)
            curveTo(123.43f, 146.55f, 122.33f, 146.24f, 121.27f, 145.82f)
            lineTo(120.43f, 145.49f)
            lineTo(119.62f, 145.91f)
            lineTo(115.92f, 147.82f)
            lineTo(113.01f, 145.54f)
            lineTo(114.0f, 141.49f)
            lineTo(114.22f, 140.61f)
            lineTo(113.69f, 139.86f)
            curveTo(113.04f, 138.94f, 112.47f, 137.94f, 112.01f, 136.88f)
            lineTo(111.65f, 136.04f)
            lineTo(110.79f, 135.77f)
            lineTo(106.82f, 134.51f)
            lineTo(106.38f, 130.84f)
            lineTo(109.93f, 128.68f)
            lineTo(110.71f, 128.21f)
            lineTo(110.87f, 127.31f)
            curveTo(111.06f, 126.17f, 111.38f, 125.07f, 111.79f, 124.01f)
            lineTo(112.13f, 123.17f)
            lineTo(111.71f, 122.36f)
            lineTo(109.79f, 118.66f)
            lineTo(112.07f, 115.75f)
            lineTo(116.12f, 116.74f)
            lineTo(117.01f, 116.96f)
            lineTo(117.75f, 116.43f)
            curveTo(118.68f, 115.78f, 119.68f, 115.21f, 120.74f, 114.75f)
            close()
            // This is the counterclockwise outer contour for the smaller outline, roughly two
            // units outside the previous one, so again only the band between them is painted.
            moveTo(127.82f, 106.98f)
            lineTo(121.59f, 107.72f)
            lineTo(119.94f, 112.92f)
            curveTo(118.75f, 113.43f, 117.64f, 114.07f, 116.6f, 114.8f)
            lineTo(111.3f, 113.51f)
            lineTo(107.42f, 118.43f)
            lineTo(109.93f, 123.28f)
            curveTo(109.47f, 124.46f, 109.12f, 125.69f, 108.9f, 126.97f)
            lineTo(104.24f, 129.8f)
            lineTo(104.98f, 136.03f)
            lineTo(110.18f, 137.68f)
            curveTo(110.69f, 138.86f, 111.33f, 139.98f, 112.06f, 141.02f)
            lineTo(110.76f, 146.32f)
            lineTo(115.69f, 150.19f)
            lineTo(120.54f, 147.68f)
            curveTo(121.72f, 148.15f, 122.95f, 148.5f, 124.23f, 148.72f)
            lineTo(127.06f, 153.38f)
            lineTo(133.29f, 152.63f)
            lineTo(134.94f, 147.43f)
            curveTo(136.11f, 146.92f, 137.23f, 146.29f, 138.27f, 145.55f)
            lineTo(143.58f, 146.85f)
            lineTo(147.45f, 141.92f)
            lineTo(144.94f, 137.07f)
            curveTo(145.41f, 135.88f, 145.75f, 134.65f, 145.97f, 133.39f)
            lineTo(150.64f, 130.56f)
            lineTo(149.89f, 124.33f)
            lineTo(144.69f, 122.68f)
            curveTo(144.18f, 121.49f, 143.55f, 120.38f, 142.82f, 119.34f)
            lineTo(144.11f, 114.04f)
            lineTo(139.18f, 110.17f)
            lineTo(134.34f, 112.67f)
            curveTo(133.15f, 112.21f, 131.92f, 111.86f, 130.65f, 111.64f)
            lineTo(127.82f, 106.98f)
            close()
            // This is the outer circle of the smaller hole. It spans x 119.22 to 135.65 and y
            // 121.97 to 138.39, putting its centre near (127.4, 130.2), and it runs
            // counterclockwise like the larger hole's outer circle.
            moveTo(126.45f, 121.97f)
            curveTo(121.92f, 122.51f, 118.68f, 126.63f, 119.22f, 131.16f)
            curveTo(119.77f, 135.7f, 123.89f, 138.93f, 128.42f, 138.39f)
            curveTo(130.6f, 138.13f, 132.58f, 137.01f, 133.94f, 135.29f)
            curveTo(135.29f, 133.56f, 135.91f, 131.37f, 135.65f, 129.19f)
            curveTo(135.1f, 124.66f, 130.99f, 121.42f, 126.45f, 121.97f)
            close()
            // This clockwise circle sits about two units inside the previous one, completing the
            // second ring. Because it is the last subpath, the path block ends here and build()
            // freezes the result.
            moveTo(121.21f, 130.92f)
            curveTo(120.8f, 127.49f, 123.25f, 124.36f, 126.69f, 123.95f)
            curveTo(130.13f, 123.54f, 133.25f, 125.99f, 133.66f, 129.43f)
            curveTo(133.86f, 131.08f, 133.39f, 132.74f, 132.37f, 134.05f)
            curveTo(131.34f, 135.36f, 129.83f, 136.21f, 128.18f, 136.4f)
            curveTo(124.75f, 136.82f, 121.62f, 134.36f, 121.21f, 130.92f)
            close()
        }
    }.build()
}

/**
 * The Preview annotation lets the IDE render this function in its design pane. Nothing in the
 * shown code calls it at runtime.
 */
@Preview
@Composable
fun Illustrations192IllustrationsHowItWorksPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is drawn at 128dp with the default tint. The contentDescription reuses the
        // vector's name string as its accessibility label.
        Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsHowItWorks,
            contentDescription = "Illustrations192IllustrationsHowItWorks",
            modifier = Modifier.size(128.dp),
        )
    }
}
