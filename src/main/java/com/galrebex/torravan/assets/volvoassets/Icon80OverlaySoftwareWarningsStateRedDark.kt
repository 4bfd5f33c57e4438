/*
 * Describes an 80 by 80 dp warning icon as Compose vector paths. A private lazy delegate builds
 * the ImageVector once, and the public VolvoAssets extension property hands out that one instance
 * on every read. Four white paths are drawn at 64% alpha. After them come three opaque paths in
 * one colour: a triangle outline with a tapered bar and a small rectangle inside it. Paths are
 * painted in the order they are added, so the opaque paths are drawn last. A preview composable
 * shows the result at 128 dp for tooling.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The path data is turned into an ImageVector only on first access. Kotlin's default synchronized
 * lazy mode makes concurrent first reads share one build.
 */
private val iconDelegate: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit equals one dp at 80 dp. At the
    // preview's 128 dp, every coordinate is scaled by 1.6.
    Builder(
        name = "Icon80OverlaySoftwareWarningsStateRedDark",
        defaultWidth = 80.0.dp,
        defaultHeight = 80.0.dp,
        viewportWidth = 80.0f,
        viewportHeight = 80.0f,
        autoMirror = false
    ).apply {
        // The contour runs out along the outer edge and comes back along an inner edge about 2
        // units away. For example, the right side goes from x 64.001 to 62.001. The result is a
        // thin band rather than a solid area.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The contour starts at (43.527, 23.129) and returns there from (42.438, 25.053). The
            // upper-right end of the band is therefore cut off by a short slanted edge.
            moveTo(43.527f, 23.129f)
            curveTo(40.997f, 22.932f, 37.306f, 22.699f, 34.004f, 22.699f)
            horizontalLineTo(33.973f)
            curveTo(28.638f, 22.699f, 22.224f, 23.294f, 21.479f, 23.383f)
            horizontalLineTo(21.419f)
            lineTo(21.365f, 23.382f)
            curveTo(21.346f, 23.38f, 21.329f, 23.376f, 21.314f, 23.369f)
            curveTo(21.242f, 23.351f, 21.169f, 23.323f, 21.085f, 23.292f)
            curveTo(20.82f, 23.194f, 20.452f, 23.056f, 19.705f, 23.056f)
            curveTo(18.021f, 23.056f, 14.907f, 26.642f, 13.744f, 28.635f)
            curveTo(11.703f, 32.132f, 10.377f, 34.378f, 10.377f, 34.378f)
            lineTo(6.726f, 37.666f)
            curveTo(5.444f, 38.901f, 4.013f, 42.04f, 4.013f, 43.751f)
            lineTo(4.013f, 43.952f)
            curveTo(4.013f, 45.937f, 4.013f, 57.239f, 4.0f, 63.476f)
            curveTo(4.0f, 65.976f, 6.027f, 67.999f, 8.53f, 67.999f)
            horizontalLineTo(13.253f)
            curveTo(14.445f, 67.999f, 15.474f, 67.122f, 15.667f, 65.931f)
            lineTo(16.263f, 60.999f)
            lineTo(18.795f, 59.999f)
            horizontalLineTo(49.205f)
            lineTo(51.737f, 60.999f)
            lineTo(52.333f, 65.999f)
            curveTo(52.527f, 67.19f, 53.556f, 68.067f, 54.748f, 68.067f)
            horizontalLineTo(59.471f)
            curveTo(61.974f, 68.067f, 64.001f, 66.044f, 64.001f, 63.544f)
            // The right side rises only to y 46, then steps 2 units left and runs back down. The
            // band stops just below the triangle's base at y 44.
            verticalLineTo(46.0f)
            horizontalLineTo(62.001f)
            verticalLineTo(63.544f)
            curveTo(62.001f, 64.936f, 60.873f, 66.067f, 59.471f, 66.067f)
            horizontalLineTo(54.748f)
            curveTo(54.554f, 66.067f, 54.36f, 65.922f, 54.312f, 65.704f)
            lineTo(53.581f, 59.577f)
            lineTo(49.585f, 57.999f)
            horizontalLineTo(18.414f)
            lineTo(14.42f, 59.577f)
            lineTo(13.689f, 65.635f)
            curveTo(13.641f, 65.854f, 13.447f, 65.999f, 13.253f, 65.999f)
            horizontalLineTo(8.53f)
            curveTo(7.129f, 65.999f, 6.001f, 64.869f, 6.0f, 63.478f)
            curveTo(6.013f, 57.238f, 6.013f, 45.939f, 6.013f, 43.953f)
            lineTo(6.013f, 43.751f)
            curveTo(6.013f, 43.319f, 6.234f, 42.416f, 6.713f, 41.35f)
            curveTo(7.177f, 40.318f, 7.718f, 39.498f, 8.093f, 39.126f)
            lineTo(11.943f, 35.659f)
            lineTo(12.099f, 35.395f)
            lineTo(12.339f, 34.987f)
            curveTo(12.496f, 34.722f, 12.726f, 34.331f, 13.019f, 33.831f)
            curveTo(13.607f, 32.831f, 14.449f, 31.394f, 15.471f, 29.644f)
            lineTo(15.472f, 29.643f)
            curveTo(15.956f, 28.812f, 16.917f, 27.549f, 17.95f, 26.506f)
            curveTo(18.144f, 26.31f, 18.333f, 26.129f, 18.514f, 25.966f)
            curveTo(19.606f, 25.57f, 20.723f, 25.462f, 21.53f, 25.384f)
            lineTo(21.538f, 25.383f)
            horizontalLineTo(21.598f)
            lineTo(21.716f, 25.369f)
            curveTo(22.405f, 25.287f, 28.738f, 24.699f, 33.973f, 24.699f)
            horizontalLineTo(34.004f)
            curveTo(36.795f, 24.699f, 39.893f, 24.87f, 42.31f, 25.044f)
            curveTo(42.353f, 25.047f, 42.396f, 25.05f, 42.438f, 25.053f)
            lineTo(43.527f, 23.129f)
            close()
        }
        // The outer edge runs along y 40 and y 49.999, and the inner edge along y 42 and y 47.999,
        // which gives a band 2 units thick.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(34.153f, 40.0f)
            lineTo(34.0f, 40.0f)
            lineTo(33.822f, 40.0f)
            curveTo(31.817f, 40.005f, 21.963f, 40.057f, 20.908f, 40.566f)
            curveTo(20.436f, 40.793f, 20.385f, 40.874f, 20.223f, 41.125f)
            curveTo(20.062f, 41.377f, 19.987f, 41.671f, 20.01f, 41.966f)
            verticalLineTo(45.999f)
            curveTo(19.966f, 46.452f, 20.069f, 46.907f, 20.304f, 47.301f)
            curveTo(20.539f, 47.694f, 20.895f, 48.009f, 21.323f, 48.2f)
            curveTo(22.661f, 48.92f, 24.106f, 49.437f, 25.608f, 49.733f)
            curveTo(27.389f, 49.97f, 32.393f, 49.996f, 33.822f, 49.999f)
            lineTo(34.0f, 49.999f)
            lineTo(34.178f, 49.999f)
            curveTo(35.607f, 49.996f, 40.611f, 49.97f, 42.392f, 49.733f)
            curveTo(43.894f, 49.437f, 45.339f, 48.92f, 46.677f, 48.2f)
            curveTo(47.105f, 48.009f, 47.461f, 47.694f, 47.696f, 47.301f)
            curveTo(47.931f, 46.907f, 48.034f, 46.452f, 47.99f, 46.0f)
            // As in the first path, the right side ends at y 46 and turns back, so this band also
            // stays below y 44.
            horizontalLineTo(45.99f)
            verticalLineTo(46.095f)
            lineTo(45.999f, 46.191f)
            curveTo(46.002f, 46.215f, 45.997f, 46.244f, 45.978f, 46.276f)
            curveTo(45.959f, 46.308f, 45.922f, 46.346f, 45.862f, 46.373f)
            lineTo(45.794f, 46.403f)
            lineTo(45.729f, 46.438f)
            curveTo(44.587f, 47.053f, 43.353f, 47.499f, 42.068f, 47.758f)
            curveTo(40.31f, 47.977f, 35.197f, 47.998f, 34.0f, 47.999f)
            curveTo(33.409f, 47.999f, 31.861f, 47.993f, 30.235f, 47.961f)
            // The segment from (30.235, 47.961) to (35.99, 45.07) and the segment ending at
            // (26.139, 47.781) form a slanted strip inside the band.
            lineTo(35.99f, 45.07f)
            curveTo(35.422f, 44.656f, 34.952f, 44.126f, 34.61f, 43.525f)
            lineTo(26.139f, 47.781f)
            curveTo(26.065f, 47.774f, 25.996f, 47.766f, 25.932f, 47.758f)
            curveTo(24.647f, 47.499f, 23.413f, 47.053f, 22.271f, 46.438f)
            lineTo(22.206f, 46.403f)
            lineTo(22.138f, 46.373f)
            curveTo(22.078f, 46.346f, 22.041f, 46.308f, 22.022f, 46.276f)
            curveTo(22.003f, 46.244f, 21.998f, 46.215f, 22.001f, 46.191f)
            lineTo(22.01f, 46.095f)
            verticalLineTo(42.37f)
            curveTo(22.341f, 42.328f, 22.79f, 42.288f, 23.337f, 42.252f)
            curveTo(24.457f, 42.177f, 25.887f, 42.124f, 27.352f, 42.086f)
            curveTo(30.273f, 42.011f, 33.249f, 42.001f, 34.0f, 42.0f)
            curveTo(34.019f, 42.0f, 34.039f, 42.0f, 34.06f, 42.0f)
            curveTo(33.947f, 41.354f, 33.969f, 40.675f, 34.153f, 40.0f)
            close()
        }
        // This single polygon has nine vertices and its edges do not cross. For such a polygon,
        // the EvenOdd rule fills exactly what NonZero would.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(11.179f, 40.296f)
            lineTo(11.302f, 41.53f)
            lineTo(14.727f, 41.715f)
            lineTo(17.627f, 41.9f)
            lineTo(17.503f, 43.887f)
            lineTo(11.407f, 43.516f)
            lineTo(11.53f, 44.874f)
            lineTo(9.482f, 44.75f)
            lineTo(9.235f, 40.172f)
            lineTo(11.179f, 40.296f)
            close()
        }
        // This small closed shape of curves spans roughly x 4 to 9.566 and y 30.93 to 35.125,
        // drawn at the same white and alpha as the outline.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(8.703f, 30.93f)
            curveTo(8.703f, 30.93f, 9.566f, 30.93f, 9.566f, 31.547f)
            curveTo(9.566f, 32.287f, 9.566f, 34.015f, 9.443f, 34.262f)
            curveTo(9.428f, 34.292f, 9.413f, 34.326f, 9.396f, 34.363f)
            curveTo(9.28f, 34.624f, 9.105f, 35.017f, 8.456f, 35.125f)
            horizontalLineTo(5.124f)
            curveTo(4.754f, 35.125f, 4.137f, 34.632f, 4.013f, 34.262f)
            curveTo(4.013f, 34.149f, 4.007f, 34.012f, 4.0f, 33.861f)
            curveTo(3.976f, 33.351f, 3.946f, 32.696f, 4.137f, 32.41f)
            curveTo(4.383f, 31.917f, 4.63f, 31.547f, 5.494f, 31.3f)
            curveTo(5.864f, 31.176f, 6.975f, 30.806f, 8.703f, 30.93f)
            close()
        }
        // No fillAlpha is given, so it defaults to fully opaque. This rectangle is 2.401 units
        // wide and spans y 33.832 to 37.024.
        path(
            fill = SolidColor(Color(0xFFFF3320)),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(57.194f, 33.832f)
            verticalLineTo(37.024f)
            horizontalLineTo(54.793f)
            verticalLineTo(33.832f)
            horizontalLineTo(57.194f)
            close()
        }
        // The bar is 2.447 units wide at y 19.984 and narrows to 1.896 at y 31.984. That leaves a
        // 1.848-unit gap above the rectangle at y 33.832.
        path(
            fill = SolidColor(Color(0xFFFF3320)),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(57.217f, 19.984f)
            lineTo(56.953f, 31.984f)
            horizontalLineTo(55.057f)
            lineTo(54.77f, 19.984f)
            horizontalLineTo(57.217f)
            close()
        }
        // The outer contour runs apex, bottom-left, bottom-right: apex at y 8, base at y 44 from x
        // 38.868 to 73.127. The second contour runs apex, bottom-right, bottom-left, which is the
        // opposite direction. Under NonZero its winding cancels, so the inside stays empty and
        // only a 2-unit triangular rim is filled.
        path(
            fill = SolidColor(Color(0xFFFF3320)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(53.569f, 9.44f)
            lineTo(36.356f, 39.866f)
            curveTo(35.312f, 41.72f, 36.689f, 44.0f, 38.868f, 44.0f)
            horizontalLineTo(73.127f)
            curveTo(75.305f, 44.0f, 76.683f, 41.731f, 75.65f, 39.876f)
            lineTo(58.592f, 9.451f)
            curveTo(58.048f, 8.48f, 57.059f, 8.0f, 56.081f, 8.0f)
            curveTo(55.092f, 8.0f, 54.114f, 8.48f, 53.569f, 9.44f)
            close()
            // The inner contour sits 2 units inside the outer one, with its apex at y 10 and its
            // base at y 42. It has rounded corners matching the outer triangle.
            moveTo(55.31f, 10.426f)
            curveTo(55.463f, 10.157f, 55.735f, 10.0f, 56.081f, 10.0f)
            curveTo(56.417f, 10.0f, 56.695f, 10.157f, 56.848f, 10.429f)
            lineTo(73.903f, 40.85f)
            lineTo(73.904f, 40.852f)
            curveTo(74.15f, 41.297f, 73.866f, 42.0f, 73.127f, 42.0f)
            horizontalLineTo(38.868f)
            curveTo(38.135f, 42.0f, 37.847f, 41.296f, 38.098f, 40.848f)
            lineTo(38.099f, 40.847f)
            lineTo(55.31f, 10.426f)
            close()
        }
    }.build()
}

/**
 * The getter returns the lazily built instance, so every caller shares one ImageVector.
 */
public val VolvoAssets.icon80OverlaySoftwareWarningsStateRedDark: ImageVector
    get() {
        return iconDelegate.value
    }

@Preview(backgroundColor = 0xFFFFFFFF)
@Composable
fun Icon80OverlaySoftwareWarningsStateRedDarkPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // At 128 dp, the 80-unit viewport is scaled by 1.6, so the triangle's base at y 44 lands
        // at about 70.4 dp.
        Image(
            imageVector = VolvoAssets.icon80OverlaySoftwareWarningsStateRedDark,
            contentDescription = "Icon80OverlaySoftwareWarningsStateRedDark",
            modifier = Modifier.size(128.dp)
        )
    }
}
