/*
 * Builds an 80×80 filled vector icon once, on first read, and exposes it through an extension
 * property; a preview renders it at 128 dp. The lazy block passes seven filled black paths to an
 * ImageVector.Builder: five small shapes in a band between y≈37.5 and y≈42, a broken ring centred
 * on (40, 40), and a square-cornered wedge at the top right. The property and the preview only
 * read the cached value, so the paths become an ImageVector at most once.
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
 * Kotlin's default lazy is synchronized, so concurrent first reads still run the builder only
 * once, and every later read returns the same ImageVector instance.
 */
private val icon: Lazy<ImageVector> = lazy {
    // Viewport and default size match, so one path unit is one dp at the default size; drawn at
    // 128 dp, each unit becomes 1.6 dp.
    ImageVector.Builder(
        name = "Icon80OverlayVolvoIronmarkSmall",
        defaultWidth = 80.dp,
        defaultHeight = 80.dp,
        viewportWidth = 80.0f,
        viewportHeight = 80.0f,
    ).apply {
        // The outer contour runs left, bottom, right, top with four cubic curves. The second
        // contour, starting at (55.525, 38.143), winds the other way, so under the builder's
        // default non-zero fill rule it leaves an unfilled hole instead of filling over it.
        path(
            fill = SolidColor(Color(0xff000000)),
        ) {
            moveTo(52.421f, 39.716f)
            curveTo(52.421f, 40.987f, 53.445f, 41.999f, 55.499f, 41.999f)
            curveTo(57.552f, 41.999f, 58.565f, 40.987f, 58.565f, 39.716f)
            curveTo(58.565f, 38.462f, 57.491f, 37.462f, 55.488f, 37.462f)
            curveTo(53.485f, 37.462f, 52.421f, 38.462f, 52.421f, 39.716f)
            close()
            moveTo(55.525f, 38.143f)
            curveTo(56.208f, 38.157f, 56.571f, 38.895f, 56.556f, 39.727f)
            curveTo(56.541f, 40.511f, 56.217f, 41.328f, 55.466f, 41.315f)
            curveTo(54.734f, 41.302f, 54.413f, 40.494f, 54.426f, 39.69f)
            curveTo(54.439f, 38.858f, 54.839f, 38.132f, 55.525f, 38.143f)
            close()
        }
        // Closed polygon of straight edges only; horizontalLineTo and verticalLineTo keep the
        // other coordinate, so from (51.848, 38.217) verticalLineTo(37.554) moves straight up to y
        // = 37.554.
        path(
            fill = SolidColor(Color(0xff000000)),
        ) {
            moveTo(46.549f, 41.872f)
            lineTo(48.88f, 41.874f)
            lineTo(50.856f, 38.215f)
            lineTo(51.848f, 38.217f)
            verticalLineTo(37.554f)
            horizontalLineTo(48.867f)
            verticalLineTo(38.215f)
            horizontalLineTo(49.727f)
            lineTo(48.288f, 40.878f)
            lineTo(46.828f, 38.217f)
            lineTo(47.875f, 38.215f)
            lineTo(47.873f, 37.554f)
            horizontalLineTo(43.547f)
            verticalLineTo(38.217f)
            horizontalLineTo(44.537f)
            lineTo(46.549f, 41.872f)
            close()
        }
        // Straight-edged outline with one cubic corner from (43.012, 39.869) to (41.599, 41.197);
        // the final verticalLineTo(41.868) returns to the start point (37.682, 41.868) before
        // close().
        path(
            fill = SolidColor(Color(0xff000000)),
        ) {
            moveTo(37.682f, 41.868f)
            horizontalLineTo(43.67f)
            verticalLineTo(39.869f)
            horizontalLineTo(43.012f)
            curveTo(43.012f, 40.633f, 42.453f, 41.197f, 41.599f, 41.197f)
            horizontalLineTo(40.677f)
            verticalLineTo(38.213f)
            horizontalLineTo(41.671f)
            verticalLineTo(37.551f)
            horizontalLineTo(37.682f)
            verticalLineTo(38.213f)
            horizontalLineTo(38.687f)
            lineTo(38.689f, 41.197f)
            horizontalLineTo(37.682f)
            verticalLineTo(41.868f)
            close()
        }
        // Same two-contour pattern as the first path, shifted left by 22.107 units (52.421 −
        // 30.314). Here the inner contour starts at its right point (34.449, 39.727), but it still
        // winds opposite to the outer one, so the hole stays open.
        path(
            fill = SolidColor(Color(0xff000000)),
        ) {
            moveTo(30.314f, 39.716f)
            curveTo(30.314f, 40.987f, 31.338f, 41.999f, 33.392f, 41.999f)
            curveTo(35.445f, 41.999f, 36.459f, 40.987f, 36.459f, 39.716f)
            curveTo(36.459f, 38.462f, 35.384f, 37.462f, 33.379f, 37.462f)
            curveTo(31.378f, 37.462f, 30.314f, 38.462f, 30.314f, 39.716f)
            close()
            moveTo(34.449f, 39.727f)
            curveTo(34.436f, 40.511f, 34.111f, 41.328f, 33.359f, 41.315f)
            curveTo(32.627f, 41.302f, 32.306f, 40.494f, 32.319f, 39.69f)
            curveTo(32.335f, 38.858f, 32.732f, 38.132f, 33.418f, 38.143f)
            curveTo(34.102f, 38.157f, 34.464f, 38.895f, 34.449f, 39.727f)
            close()
        }
        // Same outline as the second path, moved left by 22.113 units (46.549 − 24.436, or 51.848
        // − 29.735); only the starting vertex differs, which does not change the filled area.
        path(
            fill = SolidColor(Color(0xff000000)),
        ) {
            moveTo(25.762f, 37.554f)
            horizontalLineTo(21.434f)
            verticalLineTo(38.217f)
            horizontalLineTo(22.424f)
            lineTo(24.436f, 41.872f)
            lineTo(26.767f, 41.874f)
            lineTo(28.743f, 38.215f)
            lineTo(29.735f, 38.217f)
            verticalLineTo(37.554f)
            horizontalLineTo(26.753f)
            verticalLineTo(38.215f)
            horizontalLineTo(27.614f)
            lineTo(26.175f, 40.878f)
            lineTo(24.715f, 38.217f)
            lineTo(25.762f, 38.215f)
            verticalLineTo(37.554f)
            close()
        }
        // Ring centred on (40, 40): the outer arc has radius 64.667 − 40 = 24.667 and the inner
        // arc 61.189 − 40 = 21.189, giving a band about 3.48 wide, with one cubic per quarter. The
        // straight segments (60.298, 25.985)→(57.792, 28.49) and (51.534, 22.223)→(54.039, 19.718)
        // cut across the band, so the ring is open at the upper right between them.
        path(
            fill = SolidColor(Color(0xff000000)),
        ) {
            moveTo(60.298f, 25.985f)
            lineTo(57.792f, 28.49f)
            curveTo(59.942f, 31.804f, 61.189f, 35.756f, 61.189f, 40.0f)
            curveTo(61.189f, 51.702f, 51.702f, 61.189f, 40.0f, 61.189f)
            curveTo(28.298f, 61.189f, 18.811f, 51.702f, 18.811f, 40.0f)
            curveTo(18.811f, 28.298f, 28.298f, 18.811f, 40.0f, 18.811f)
            curveTo(44.253f, 18.811f, 48.213f, 20.065f, 51.534f, 22.223f)
            lineTo(54.039f, 19.718f)
            curveTo(50.055f, 16.954f, 45.216f, 15.333f, 40.0f, 15.333f)
            curveTo(26.378f, 15.333f, 15.333f, 26.378f, 15.333f, 40.0f)
            curveTo(15.333f, 53.622f, 26.378f, 64.667f, 40.0f, 64.667f)
            curveTo(53.622f, 64.667f, 64.667f, 53.622f, 64.667f, 40.0f)
            curveTo(64.667f, 34.794f, 63.052f, 29.965f, 60.298f, 25.985f)
            close()
        }
        // Wedge inside the square from (52.408, 16.303) to (63.694, 27.592), about 11.29 units a
        // side. Its diagonal edges (56.615, 19.838)→(53.1, 23.352) and (56.665, 26.913)→(60.175,
        // 23.403) are parallel and form a stem pointing down-left toward the ring's centre.
        path(
            fill = SolidColor(Color(0xff000000)),
        ) {
            moveTo(52.408f, 16.303f)
            verticalLineTo(16.996f)
            curveTo(53.904f, 17.806f, 55.311f, 18.763f, 56.615f, 19.838f)
            lineTo(53.1f, 23.352f)
            curveTo(54.426f, 24.392f, 55.623f, 25.589f, 56.665f, 26.913f)
            lineTo(60.175f, 23.403f)
            curveTo(61.252f, 24.709f, 62.209f, 26.118f, 63.02f, 27.592f)
            horizontalLineTo(63.694f)
            verticalLineTo(16.303f)
            horizontalLineTo(52.408f)
            close()
        }
    }.build()
}
/**
 * The first read triggers the lazy build; every later read returns the same cached instance.
 */
public val VolvoIcons.Icon80OverlayVolvoIronmarkSmall: ImageVector
    get() = icon.value

/**
 * The preview canvas is 128×128 dp, the same size the Icon is given, so the 80-unit viewport fills
 * it at 1.6 dp per unit.
 */
@Preview(
    widthDp = 128,
    heightDp = 128,
)
@Composable
private fun Icon80OverlayVolvoIronmarkSmallPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Material's Icon tints with the current content colour by default, so the black fill is
        // replaced in the preview.
        Icon(
            imageVector = VolvoIcons.Icon80OverlayVolvoIronmarkSmall,
            contentDescription = "Icon80OverlayVolvoIronmarkSmall",
            modifier = Modifier.size(128.dp),
        )
    }
}
