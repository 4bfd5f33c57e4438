/*
 * Builds one 32 by 32 vector image from seven filled paths and exposes it as an extension property
 * on VolvoIcons. The image is built only once, inside a lazy holder, on the first read of the
 * property, and every later read returns the same cached ImageVector. Two paths use even-odd
 * filling, so an inner contour cuts a hole in an outer one and leaves an outline one unit thick.
 * The five small paths between them are solid bars. A private composable draws the result at 128
 * dp.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy

/**
 * The getter keeps no state of its own and forwards to the lazy holder, so the build cost is paid
 * once, on the first access from any caller.
 */
val VolvoIcons.Icon32ActionIconsFlashHonk: ImageVector
    get() = iconVector.value

/**
 * Kotlin's lazy uses synchronized initialization by default, so concurrent first reads still run
 * the builder block a single time.
 */
private val iconVector: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit is one dp at 32 dp; drawn at 128 dp,
    // each unit becomes 4 dp.
    ImageVector.Builder(
        name = "Icon32ActionIconsFlashHonk",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // The fill is opaque black with no stroke; the material Icon composable tints it, so only
        // the filled area matters.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer contour: it starts at x 14.412, swells right to about x 27 between y 2 and y
            // 17, and closes along a left edge that reaches x 13.
            moveTo(14.412f, 16.695f)
            curveTo(14.412f, 16.695f, 15.57f, 17.0f, 16.642f, 17.0f)
            curveTo(18.202f, 17.0f, 20.607f, 16.748f, 22.992f, 15.521f)
            curveTo(24.828f, 14.574f, 25.876f, 13.156f, 26.472f, 11.896f)
            curveTo(27.176f, 10.418f, 27.176f, 8.654f, 26.472f, 7.175f)
            curveTo(25.876f, 5.916f, 24.828f, 4.498f, 22.992f, 3.551f)
            curveTo(20.607f, 2.324f, 18.202f, 2.072f, 16.642f, 2.072f)
            curveTo(15.575f, 2.072f, 14.412f, 2.0f, 14.412f, 2.0f)
            curveTo(13.759f, 2.854f, 13.408f, 4.489f, 13.219f, 6.0f)
            curveTo(13.177f, 6.343f, 13.142f, 6.68f, 13.114f, 7.0f)
            curveTo(13.0f, 8.318f, 13.0f, 9.347f, 13.0f, 9.347f)
            curveTo(13.0f, 9.347f, 13.0f, 13.667f, 14.412f, 16.695f)
            close()
            // Inner contour, about one unit inside the outer one. Under even-odd fill the area it
            // encloses stays empty, so the shape renders as an outline. The tiny steps near (14,
            // 9.35) keep this edge one unit right of the outer edge at x 13.
            moveTo(14.0f, 9.348f)
            lineTo(14.0f, 9.355f)
            lineTo(14.0f, 9.386f)
            curveTo(14.001f, 9.415f, 14.001f, 9.459f, 14.002f, 9.517f)
            curveTo(14.005f, 9.633f, 14.01f, 9.804f, 14.021f, 10.021f)
            curveTo(14.042f, 10.455f, 14.084f, 11.065f, 14.169f, 11.766f)
            curveTo(14.323f, 13.037f, 14.609f, 14.544f, 15.127f, 15.83f)
            curveTo(15.182f, 15.841f, 15.24f, 15.852f, 15.302f, 15.863f)
            curveTo(15.698f, 15.934f, 16.19f, 16.0f, 16.642f, 16.0f)
            curveTo(18.106f, 16.0f, 20.337f, 15.762f, 22.534f, 14.632f)
            curveTo(24.131f, 13.808f, 25.043f, 12.579f, 25.569f, 11.469f)
            lineTo(25.569f, 11.467f)
            curveTo(26.143f, 10.26f, 26.143f, 8.812f, 25.569f, 7.605f)
            lineTo(25.569f, 7.603f)
            curveTo(25.043f, 6.493f, 24.131f, 5.264f, 22.534f, 4.44f)
            curveTo(20.337f, 3.31f, 18.107f, 3.072f, 16.642f, 3.072f)
            curveTo(16.088f, 3.072f, 15.515f, 3.053f, 15.084f, 3.035f)
            lineTo(14.958f, 3.03f)
            curveTo(14.817f, 3.325f, 14.684f, 3.709f, 14.564f, 4.175f)
            curveTo(14.382f, 4.888f, 14.256f, 5.698f, 14.17f, 6.476f)
            curveTo(14.085f, 7.25f, 14.043f, 7.971f, 14.021f, 8.5f)
            curveTo(14.01f, 8.763f, 14.005f, 8.978f, 14.003f, 9.125f)
            curveTo(14.001f, 9.199f, 14.001f, 9.256f, 14.0f, 9.294f)
            lineTo(14.0f, 9.336f)
            lineTo(14.0f, 9.345f)
            lineTo(14.0f, 9.348f)
            close()
        }
        // First of five bars, each one unit tall and starting at x 6.012, at y 3, 6, 9, 12 and 15.
        // Their right ends curve to follow the left edge of the outline and stay about one unit
        // clear of it. At y 9.347, for instance, the outline is at x 13 and the bar ends at x 12.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f
        ) {
            moveTo(12.824f, 3.0f)
            horizontalLineTo(6.012f)
            verticalLineTo(4.0f)
            horizontalLineTo(12.549f)
            curveTo(12.574f, 3.892f, 12.6f, 3.785f, 12.627f, 3.679f)
            curveTo(12.685f, 3.453f, 12.75f, 3.225f, 12.824f, 3.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f
        ) {
            moveTo(12.212f, 6.0f)
            horizontalLineTo(6.012f)
            verticalLineTo(7.0f)
            horizontalLineTo(12.111f)
            curveTo(12.131f, 6.761f, 12.154f, 6.512f, 12.182f, 6.257f)
            curveTo(12.192f, 6.172f, 12.202f, 6.086f, 12.212f, 6.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f
        ) {
            // This bar lies beside the outline's leftmost point, so its right end repeats, at x
            // 12, the fine steps of the inner contour at x 14.
            moveTo(12.005f, 9.0f)
            lineTo(12.003f, 9.089f)
            curveTo(12.001f, 9.17f, 12.001f, 9.233f, 12.0f, 9.277f)
            lineTo(12.0f, 9.327f)
            lineTo(12.0f, 9.341f)
            lineTo(12.0f, 9.346f)
            curveTo(12.0f, 9.347f, 12.0f, 9.347f, 12.0f, 9.347f)
            curveTo(12.0f, 9.347f, 12.0f, 9.347f, 12.0f, 9.348f)
            lineTo(12.0f, 9.349f)
            lineTo(12.0f, 9.353f)
            lineTo(12.0f, 9.365f)
            lineTo(12.0f, 9.407f)
            curveTo(12.001f, 9.443f, 12.002f, 9.495f, 12.003f, 9.561f)
            curveTo(12.005f, 9.67f, 12.01f, 9.818f, 12.018f, 10.0f)
            horizontalLineTo(6.012f)
            verticalLineTo(9.0f)
            horizontalLineTo(12.005f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f
        ) {
            moveTo(12.183f, 12.0f)
            horizontalLineTo(6.012f)
            verticalLineTo(13.0f)
            horizontalLineTo(12.324f)
            curveTo(12.268f, 12.653f, 12.222f, 12.319f, 12.184f, 12.006f)
            lineTo(12.183f, 12.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f
        ) {
            moveTo(12.75f, 15.0f)
            horizontalLineTo(6.012f)
            verticalLineTo(16.0f)
            horizontalLineTo(13.056f)
            curveTo(12.942f, 15.67f, 12.84f, 15.334f, 12.75f, 15.0f)
            close()
        }
        // Three contours under even-odd fill: a wide outer body spanning x 6 to 26 and y 19 to 30,
        // a hole along its band, and a rounded hole in its lower lobe.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer body: a left flare at x 6 to 7, a central band, a right end that widens out to
            // x 26, and a rounded lobe that drops to y 30 between x 13 and 22.
            moveTo(22.86f, 26.0f)
            horizontalLineTo(21.729f)
            curveTo(21.917f, 26.336f, 22.0f, 26.705f, 22.0f, 27.083f)
            curveTo(22.0f, 28.572f, 20.098f, 30.0f, 17.5f, 30.0f)
            curveTo(14.902f, 30.0f, 13.0f, 28.572f, 13.0f, 27.083f)
            curveTo(13.0f, 26.703f, 13.079f, 26.335f, 13.264f, 26.0f)
            horizontalLineTo(12.401f)
            curveTo(10.317f, 26.0f, 8.411f, 27.178f, 7.479f, 29.042f)
            lineTo(7.0f, 30.0f)
            horizontalLineTo(6.0f)
            verticalLineTo(19.0f)
            horizontalLineTo(7.0f)
            lineTo(7.479f, 19.958f)
            curveTo(8.411f, 21.822f, 10.317f, 23.0f, 12.401f, 23.0f)
            horizontalLineTo(22.86f)
            curveTo(23.59f, 23.0f, 24.29f, 22.71f, 24.806f, 22.194f)
            lineTo(26.0f, 21.0f)
            verticalLineTo(28.0f)
            lineTo(24.806f, 26.806f)
            curveTo(24.29f, 26.29f, 23.59f, 26.0f, 22.86f, 26.0f)
            close()
            // Hole that leaves a frame one unit thick around the band, narrowest between y 24 and
            // 25.
            moveTo(7.0f, 21.119f)
            curveTo(8.197f, 22.905f, 10.216f, 24.0f, 12.401f, 24.0f)
            horizontalLineTo(22.86f)
            curveTo(23.63f, 24.0f, 24.376f, 23.763f, 25.0f, 23.33f)
            verticalLineTo(25.67f)
            curveTo(24.376f, 25.237f, 23.63f, 25.0f, 22.86f, 25.0f)
            horizontalLineTo(12.401f)
            curveTo(10.216f, 25.0f, 8.197f, 26.095f, 7.0f, 27.881f)
            verticalLineTo(21.119f)
            close()
            // The lobe's outer edge reaches y 30 and this hole's edge reaches y 29, so the lobe
            // renders as a ring one unit thick.
            moveTo(20.36f, 26.0f)
            curveTo(20.862f, 26.309f, 21.0f, 26.692f, 21.0f, 27.083f)
            curveTo(21.0f, 27.384f, 20.797f, 27.842f, 20.163f, 28.272f)
            curveTo(19.547f, 28.69f, 18.623f, 29.0f, 17.5f, 29.0f)
            curveTo(16.377f, 29.0f, 15.453f, 28.69f, 14.837f, 28.272f)
            curveTo(14.203f, 27.842f, 14.0f, 27.384f, 14.0f, 27.083f)
            curveTo(14.0f, 26.824f, 14.057f, 26.615f, 14.163f, 26.443f)
            curveTo(14.249f, 26.304f, 14.391f, 26.148f, 14.636f, 26.0f)
            horizontalLineTo(20.36f)
            close()
        }
    }.build()
}

/**
 * Draws the icon at 128 dp, four times its default size, inside a Column so the shape can be
 * inspected.
 */
@Composable
private fun Icon32ActionIconsFlashHonkPreview() {
    Column {
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoIcons.Icon32ActionIconsFlashHonk,
            contentDescription = "Icon32ActionIconsFlashHonk"
        )
    }
}
