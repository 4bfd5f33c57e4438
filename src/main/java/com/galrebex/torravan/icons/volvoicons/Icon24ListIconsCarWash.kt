/*
 * Builds a 24-by-24 vector image once, on first use, from nine black-filled paths: three outlined
 * droplets across the top, a car front drawn as an outline band, two headlights, a grille with two
 * cut-out openings and two side mirrors. The build runs inside a lazy holder, and an extension
 * property hands out that one instance, so drawing the icon many times never rebuilds its paths. A
 * private preview composable reads the property and shows the image at 128dp.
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
 * The builder block runs only on the first read of value. Kotlin's default lazy mode synchronizes
 * that first read, so callers who read it at the same time still share one ImageVector.
 */
private val cachedIcon: Lazy<ImageVector> = lazy {
    // Viewport and default size match, so one path unit equals 1dp at the natural size. Drawn at
    // 128dp, as in the preview, each unit scales by 128/24, about 5.33dp.
    ImageVector.Builder(
        name = "Icon24ListIconsCarWash",
        defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f
    ).apply {
        // Uses the default nonzero fill. The outer contour runs top, left, bottom, right around
        // the drop, and the second contour, begun after close(), runs top, right, bottom, left.
        // Their winding cancels inside the second contour, so only a ring about one unit wide is
        // filled: the outer bottom is at y = 6 and the inner bottom at y = 5.
        path(
            fill = SolidColor(Color.Black)
        ) {
            // Left Droplet
            moveTo(7.0f, 0.5f)
            curveTo(7.0f, 0.5f, 6.721f, 0.835f, 6.371f, 1.311f)
            curveTo(5.784f, 2.11f, 5.0f, 3.308f, 5.0f, 4.0f)
            // These two cubics form the round bottom, a half circle of radius 2 centered at (7,
            // 4). Each control offset of 1.105 is 0.552 times the radius, the usual cubic
            // approximation of a quarter circle.
            curveTo(5.0f, 5.105f, 5.895f, 6.0f, 7.0f, 6.0f)
            curveTo(8.105f, 6.0f, 9.0f, 5.105f, 9.0f, 4.0f)
            curveTo(9.0f, 3.308f, 8.216f, 2.11f, 7.629f, 1.311f)
            curveTo(7.279f, 0.835f, 7.0f, 0.5f, 7.0f, 0.5f)
            close()
            moveTo(6.828f, 2.397f)
            curveTo(6.885f, 2.312f, 6.943f, 2.229f, 7.0f, 2.148f)
            curveTo(7.057f, 2.229f, 7.115f, 2.312f, 7.173f, 2.397f)
            curveTo(7.41f, 2.747f, 7.632f, 3.107f, 7.791f, 3.43f)
            curveTo(7.87f, 3.59f, 7.926f, 3.727f, 7.962f, 3.837f)
            curveTo(7.996f, 3.944f, 8.0f, 3.995f, 8.0f, 4.0f)
            // Zero-length curve: start, controls and end all sit at (8, 4), so it draws nothing
            // and adds no area. The same holds for the other all-equal curves in the droplets.
            curveTo(8.0f, 4.0f, 8.0f, 4.0f, 8.0f, 4.0f)
            // Droplet bottom (rounded)
            curveTo(8.0f, 4.552f, 7.552f, 5.0f, 7.0f, 5.0f)
            curveTo(6.448f, 5.0f, 6.0f, 4.552f, 6.0f, 4.0f)
            curveTo(6.0f, 4.0f, 6.0f, 4.0f, 6.0f, 4.0f)
            curveTo(6.0f, 3.995f, 6.004f, 3.944f, 6.039f, 3.837f)
            curveTo(6.074f, 3.727f, 6.13f, 3.59f, 6.209f, 3.43f)
            curveTo(6.368f, 3.107f, 6.59f, 2.747f, 6.828f, 2.397f)
            close()
        }

        // Same ring construction as the first droplet, shifted 5 units right and 2 down. The tip
        // (7, 0.5) becomes (12, 2.5) and the bottom point (7, 6) becomes (12, 8).
        path(
            fill = SolidColor(Color.Black)
        ) {
            // Middle Droplet
            moveTo(12.0f, 2.5f)
            curveTo(12.0f, 2.5f, 11.721f, 2.835f, 11.371f, 3.311f)
            // Slanted left side down to rounded bottom
            curveTo(10.784f, 4.11f, 10.0f, 5.308f, 10.0f, 6.0f)
            curveTo(10.0f, 7.105f, 10.896f, 8.0f, 12.0f, 8.0f)
            curveTo(13.105f, 8.0f, 14.0f, 7.105f, 14.0f, 6.0f)
            curveTo(14.0f, 5.308f, 13.216f, 4.11f, 12.629f, 3.311f)
            curveTo(12.28f, 2.835f, 12.0f, 2.5f, 12.0f, 2.5f)
            close()
            moveTo(11.828f, 4.397f)
            curveTo(11.885f, 4.312f, 11.943f, 4.229f, 12.0f, 4.148f)
            curveTo(12.057f, 4.229f, 12.115f, 4.312f, 12.172f, 4.397f)
            curveTo(12.41f, 4.747f, 12.632f, 5.107f, 12.791f, 5.43f)
            curveTo(12.87f, 5.59f, 12.926f, 5.727f, 12.962f, 5.837f)
            curveTo(12.996f, 5.944f, 13.0f, 5.995f, 13.0f, 6.0f)
            curveTo(13.0f, 6.0f, 13.0f, 6.0f, 13.0f, 6.0f)
            // Droplet bottom (rounded)
            curveTo(13.0f, 6.552f, 12.552f, 7.0f, 12.0f, 7.0f)
            curveTo(11.448f, 7.0f, 11.0f, 6.552f, 11.0f, 6.0f)
            curveTo(11.0f, 6.0f, 11.0f, 6.0f, 11.0f, 6.0f)
            curveTo(11.0f, 5.995f, 11.004f, 5.944f, 11.039f, 5.837f)
            curveTo(11.074f, 5.727f, 11.13f, 5.59f, 11.209f, 5.43f)
            curveTo(11.368f, 5.107f, 11.59f, 4.747f, 11.828f, 4.397f)
            close()
        }

        // Repeats the first droplet 10 units to the right, with its tip at (17, 0.5). Here the
        // outer contour starts partway down the left shoulder and runs top, right, bottom, left,
        // while the inner one runs top, left, bottom, right. The directions still oppose, so the
        // nonzero fill again leaves the center hollow.
        path(
            fill = SolidColor(Color.Black)
        ) {
            // Right Droplet
            moveTo(16.371f, 1.311f)
            curveTo(16.721f, 0.835f, 17.0f, 0.5f, 17.0f, 0.5f)
            curveTo(17.0f, 0.5f, 17.279f, 0.835f, 17.629f, 1.311f)
            curveTo(18.216f, 2.11f, 19.0f, 3.308f, 19.0f, 4.0f)
            curveTo(19.0f, 5.105f, 18.105f, 6.0f, 17.0f, 6.0f)
            curveTo(15.896f, 6.0f, 15.0f, 5.105f, 15.0f, 4.0f)
            curveTo(15.0f, 3.308f, 15.784f, 2.11f, 16.371f, 1.311f)
            close()
            moveTo(17.0f, 2.148f)
            curveTo(16.943f, 2.229f, 16.885f, 2.312f, 16.827f, 2.397f)
            curveTo(16.59f, 2.747f, 16.368f, 3.107f, 16.209f, 3.43f)
            curveTo(16.13f, 3.59f, 16.074f, 3.727f, 16.039f, 3.837f)
            curveTo(16.004f, 3.944f, 16.0f, 3.995f, 16.0f, 4.0f)
            curveTo(16.0f, 4.0f, 16.0f, 4.0f, 16.0f, 4.0f)
            // Droplet bottom (rounded)
            curveTo(16.0f, 4.552f, 16.448f, 5.0f, 17.0f, 5.0f)
            curveTo(17.552f, 5.0f, 18.0f, 4.552f, 18.0f, 4.0f)
            curveTo(18.0f, 4.0f, 18.0f, 4.0f, 18.0f, 4.0f)
            curveTo(18.0f, 3.995f, 17.996f, 3.944f, 17.962f, 3.837f)
            curveTo(17.926f, 3.727f, 17.87f, 3.59f, 17.791f, 3.43f)
            curveTo(17.632f, 3.107f, 17.41f, 2.747f, 17.173f, 2.397f)
            curveTo(17.115f, 2.312f, 17.057f, 2.229f, 17.0f, 2.148f)
            close()
        }

        // One closed contour traces the car's outside edge, then comes back along an inner edge
        // about one unit in, so the filled shape is a band, not a solid body. The left side runs
        // at x = 3.0 outside and 4.0 inside, and the bottom runs at y = 23.005 and 22.005.
        path(
            fill = SolidColor(Color.Black),
            pathFillType = PathFillType.EvenOdd
        ) {
            // Car body
            moveTo(15.444f, 10.771f)
            lineTo(15.441f, 10.771f)
            lineTo(15.428f, 10.769f)
            lineTo(15.372f, 10.763f)
            curveTo(15.323f, 10.757f, 15.249f, 10.749f, 15.154f, 10.739f)
            curveTo(14.965f, 10.719f, 14.693f, 10.693f, 14.367f, 10.666f)
            curveTo(13.711f, 10.613f, 12.846f, 10.56f, 11.989f, 10.56f)
            horizontalLineTo(11.98f)
            curveTo(10.373f, 10.56f, 8.802f, 10.741f, 8.581f, 10.767f)
            lineTo(8.522f, 10.774f)
            horizontalLineTo(8.425f)
            lineTo(8.377f, 10.772f)
            curveTo(8.19f, 10.79f, 7.967f, 10.822f, 7.744f, 10.899f)
            curveTo(7.706f, 10.934f, 7.667f, 10.972f, 7.626f, 11.014f)
            curveTo(7.322f, 11.321f, 7.042f, 11.691f, 6.909f, 11.919f)
            curveTo(6.589f, 12.466f, 6.326f, 12.916f, 6.142f, 13.229f)
            lineTo(5.854f, 13.718f)
            // The short diagonal between (5.854, 13.718) and (4.993, 13.21) is drawn here and
            // again in reverse near the end of the contour. It encloses no area, but it links the
            // roof outline to the lower-body outline.
            lineTo(4.993f, 13.21f)
            curveTo(4.993f, 13.21f, 5.407f, 12.508f, 6.045f, 11.415f)
            curveTo(6.408f, 10.792f, 7.381f, 9.672f, 7.908f, 9.672f)
            curveTo(8.141f, 9.672f, 8.256f, 9.715f, 8.339f, 9.746f)
            curveTo(8.365f, 9.755f, 8.388f, 9.764f, 8.411f, 9.769f)
            curveTo(8.415f, 9.772f, 8.421f, 9.773f, 8.427f, 9.774f)
            lineTo(8.443f, 9.774f)
            horizontalLineTo(8.462f)
            curveTo(8.695f, 9.746f, 10.312f, 9.56f, 11.98f, 9.56f)
            horizontalLineTo(11.989f)
            curveTo(13.777f, 9.56f, 15.566f, 9.779f, 15.566f, 9.779f)
            curveTo(15.601f, 9.748f, 15.639f, 9.729f, 15.684f, 9.716f)
            curveTo(15.762f, 9.693f, 15.889f, 9.672f, 16.092f, 9.672f)
            curveTo(16.618f, 9.672f, 17.591f, 10.792f, 17.955f, 11.415f)
            lineTo(19.011f, 13.21f)
            lineTo(20.152f, 14.238f)
            curveTo(20.553f, 14.619f, 21.0f, 15.604f, 21.0f, 16.139f)
            // The right outer side at x = 21 pairs with the inner side at x = 20 later in the
            // contour, the same one-unit band width as on the left.
            verticalLineTo(21.733f)
            curveTo(21.0f, 22.515f, 20.515f, 23.005f, 19.733f, 23.005f)
            horizontalLineTo(18.108f)
            curveTo(17.736f, 23.005f, 17.414f, 22.73f, 17.354f, 22.358f)
            // The lower edge steps up around each wheel, from about y = 23 to 20.483 between x
            // 7.623 and 16.376. This leaves the stretch between the wheels about 2.5 units above
            // the wheel bottoms.
            lineTo(17.167f, 20.796f)
            lineTo(16.376f, 20.483f)
            horizontalLineTo(7.623f)
            lineTo(6.832f, 20.796f)
            lineTo(6.646f, 22.337f)
            curveTo(6.585f, 22.709f, 6.264f, 22.983f, 5.892f, 22.983f)
            horizontalLineTo(4.25f)
            curveTo(3.468f, 22.983f, 3.0f, 22.515f, 3.0f, 21.733f)
            curveTo(3.004f, 19.828f, 3.004f, 16.911f, 3.004f, 16.242f)
            lineTo(3.004f, 16.139f)
            curveTo(3.004f, 15.604f, 3.451f, 14.623f, 3.852f, 14.238f)
            // The outer edge is complete here. The path crosses back over the same short diagonal
            // and, from (5.776, 13.85), begins the inner edge that runs back around the body.
            lineTo(4.993f, 13.21f)
            lineTo(5.854f, 13.718f)
            lineTo(5.776f, 13.85f)
            lineTo(4.538f, 14.965f)
            curveTo(4.467f, 15.039f, 4.324f, 15.244f, 4.19f, 15.542f)
            curveTo(4.126f, 15.684f, 4.076f, 15.821f, 4.044f, 15.939f)
            curveTo(4.027f, 15.997f, 4.017f, 16.045f, 4.011f, 16.083f)
            curveTo(4.004f, 16.121f, 4.004f, 16.139f, 4.004f, 16.139f)
            lineTo(4.004f, 16.242f)
            curveTo(4.004f, 16.91f, 4.004f, 19.827f, 4.0f, 21.734f)
            curveTo(4.0f, 21.83f, 4.014f, 21.888f, 4.025f, 21.916f)
            curveTo(4.03f, 21.93f, 4.034f, 21.938f, 4.036f, 21.941f)
            lineTo(4.039f, 21.944f)
            lineTo(4.04f, 21.945f)
            lineTo(4.043f, 21.947f)
            curveTo(4.046f, 21.949f, 4.054f, 21.954f, 4.068f, 21.959f)
            curveTo(4.096f, 21.969f, 4.154f, 21.983f, 4.25f, 21.983f)
            horizontalLineTo(5.681f)
            // Between the wheels the inner edge runs at y = 19.483, one unit above the outer edge
            // at 20.483, which keeps the band width constant.
            lineTo(5.911f, 20.085f)
            lineTo(7.433f, 19.483f)
            horizontalLineTo(16.566f)
            lineTo(18.09f, 20.085f)
            lineTo(18.319f, 22.005f)
            horizontalLineTo(19.733f)
            curveTo(19.824f, 22.005f, 19.881f, 21.99f, 19.91f, 21.979f)
            curveTo(19.938f, 21.969f, 19.948f, 21.959f, 19.951f, 21.957f)
            curveTo(19.954f, 21.954f, 19.963f, 21.944f, 19.974f, 21.914f)
            curveTo(19.986f, 21.883f, 20.0f, 21.826f, 20.0f, 21.733f)
            verticalLineTo(16.139f)
            curveTo(20.0f, 16.138f, 20.0f, 16.12f, 19.993f, 16.082f)
            curveTo(19.987f, 16.045f, 19.976f, 15.996f, 19.96f, 15.937f)
            curveTo(19.927f, 15.819f, 19.877f, 15.682f, 19.814f, 15.54f)
            curveTo(19.679f, 15.239f, 19.536f, 15.036f, 19.469f, 14.968f)
            lineTo(18.228f, 13.85f)
            lineTo(17.091f, 11.919f)
            curveTo(16.957f, 11.691f, 16.678f, 11.321f, 16.374f, 11.014f)
            curveTo(16.326f, 10.966f, 16.281f, 10.922f, 16.238f, 10.883f)
            curveTo(16.074f, 10.847f, 15.923f, 10.83f, 15.799f, 10.817f)
            curveTo(15.735f, 10.81f, 15.678f, 10.804f, 15.63f, 10.796f)
            lineTo(15.631f, 10.794f)
            // Closing here joins the inner roof edge back to the start point (15.444, 10.771) and
            // ends the single band.
            lineTo(15.444f, 10.771f)
            close()
        }

        // A single polygon whose edges do not cross, so even-odd and nonzero fill agree. Its
        // points draw a bar from about x 5.0 to 7.0 joined to a short upright piece at about x 4.5
        // to 5.1.
        path(
            fill = SolidColor(Color.Black),
            pathFillType = PathFillType.EvenOdd
        ) {
            // Left headlight
            moveTo(5.007f, 15.398f)
            lineTo(5.043f, 15.752f)
            lineTo(7.021f, 15.864f)
            lineTo(6.992f, 16.363f)
            lineTo(5.095f, 16.256f)
            lineTo(5.134f, 16.642f)
            lineTo(4.626f, 16.59f)
            lineTo(4.5f, 15.352f)
            lineTo(5.007f, 15.398f)
            close()
        }

        // Mirror image of the left headlight about x = 12: every x becomes 24 − x, for example
        // 5.007 → 18.993 and 7.021 → 16.979, with y unchanged.
        path(
            fill = SolidColor(Color.Black),
            pathFillType = PathFillType.EvenOdd
        ) {
            // Right headlight
            moveTo(18.993f, 15.398f)
            lineTo(18.957f, 15.752f)
            lineTo(16.979f, 15.864f)
            lineTo(17.008f, 16.363f)
            lineTo(18.905f, 16.256f)
            lineTo(18.866f, 16.642f)
            lineTo(19.374f, 16.59f)
            lineTo(19.5f, 15.352f)
            lineTo(18.993f, 15.398f)
            close()
        }

        // Uses the default nonzero fill with three contours. The outer rounded shape is traced
        // top, right, bottom, left, and the two inner shapes run the opposite way, so they are cut
        // out as openings. Between them, around x 11.9 to 12.1, a slanted strip stays filled.
        path(
            fill = SolidColor(Color.Black)
        ) {
            // Grille
            moveTo(12.0f, 15.0f)
            lineTo(12.051f, 15.0f)
            lineTo(12.103f, 15.0f)
            curveTo(12.683f, 15.002f, 15.535f, 15.017f, 15.84f, 15.17f)
            curveTo(15.977f, 15.238f, 15.992f, 15.262f, 16.038f, 15.338f)
            curveTo(16.085f, 15.413f, 16.107f, 15.501f, 16.1f, 15.59f)
            verticalLineTo(16.8f)
            curveTo(16.113f, 16.936f, 16.083f, 17.072f, 16.015f, 17.19f)
            curveTo(15.947f, 17.308f, 15.844f, 17.403f, 15.72f, 17.46f)
            curveTo(15.333f, 17.676f, 14.915f, 17.831f, 14.48f, 17.92f)
            curveTo(13.965f, 17.991f, 12.517f, 17.999f, 12.103f, 18.0f)
            lineTo(12.051f, 18.0f)
            lineTo(12.0f, 18.0f)
            curveTo(11.586f, 17.999f, 10.138f, 17.991f, 9.623f, 17.92f)
            curveTo(9.188f, 17.831f, 8.77f, 17.676f, 8.383f, 17.46f)
            curveTo(8.259f, 17.403f, 8.156f, 17.308f, 8.088f, 17.19f)
            curveTo(8.02f, 17.072f, 7.99f, 16.936f, 8.003f, 16.8f)
            verticalLineTo(15.59f)
            curveTo(7.996f, 15.501f, 8.018f, 15.413f, 8.065f, 15.338f)
            curveTo(8.111f, 15.262f, 8.126f, 15.238f, 8.263f, 15.17f)
            curveTo(8.568f, 15.017f, 11.42f, 15.002f, 12.0f, 15.0f)
            close()
            // The right opening's left points (14.061, 16.028) and (12.118, 17.0) set its slanted
            // edge. That edge faces the left opening's edge from (11.881, 16.001) to (9.98,
            // 16.951), and the strip between the two edges is what remains filled.
            moveTo(15.1f, 16.657f)
            verticalLineTo(16.074f)
            curveTo(14.811f, 16.054f, 14.445f, 16.039f, 14.061f, 16.028f)
            lineTo(12.118f, 17.0f)
            curveTo(12.562f, 16.999f, 13.854f, 16.989f, 14.313f, 16.933f)
            curveTo(14.586f, 16.875f, 14.85f, 16.782f, 15.1f, 16.657f)
            close()
            moveTo(9.98f, 16.951f)
            lineTo(11.881f, 16.001f)
            curveTo(11.533f, 16.002f, 10.83f, 16.007f, 10.139f, 16.026f)
            curveTo(9.72f, 16.037f, 9.317f, 16.052f, 9.003f, 16.074f)
            verticalLineTo(16.657f)
            curveTo(9.252f, 16.782f, 9.517f, 16.875f, 9.79f, 16.933f)
            curveTo(9.843f, 16.94f, 9.907f, 16.945f, 9.98f, 16.951f)
            close()
        }

        // One closed contour of cubics spanning roughly x 3.1 to 4.75 and y 12.0 to 13.16. With
        // only one contour, the even-odd setting fills it solid.
        path(
            fill = SolidColor(Color.Black),
            pathFillType = PathFillType.EvenOdd
        ) {
            // Left side mirror
            moveTo(4.753f, 12.188f)
            curveTo(4.753f, 12.005f, 4.519f, 12.005f, 4.519f, 12.005f)
            curveTo(3.991f, 11.964f, 3.062f, 12.188f, 3.279f, 12.895f)
            curveTo(3.391f, 13.264f, 4.135f, 13.186f, 4.4f, 13.158f)
            curveTo(4.442f, 13.154f, 4.471f, 13.151f, 4.485f, 13.151f)
            curveTo(4.653f, 13.115f, 4.693f, 13.027f, 4.72f, 12.895f)
            curveTo(4.753f, 12.734f, 4.753f, 12.407f, 4.753f, 12.188f)
            close()
        }

        // Mirrors the left mirror about x = 12, with each x replaced by 24 − x, for example 4.753
        // → 19.247 and 3.279 → 20.721.
        path(
            fill = SolidColor(Color.Black),
            pathFillType = PathFillType.EvenOdd
        ) {
            // Right side mirror
            moveTo(19.247f, 12.188f)
            curveTo(19.247f, 12.005f, 19.481f, 12.005f, 19.481f, 12.005f)
            curveTo(20.008f, 11.964f, 20.938f, 12.188f, 20.721f, 12.895f)
            curveTo(20.609f, 13.264f, 19.865f, 13.186f, 19.6f, 13.158f)
            curveTo(19.558f, 13.154f, 19.529f, 13.151f, 19.515f, 13.151f)
            curveTo(19.347f, 13.115f, 19.307f, 13.027f, 19.28f, 12.895f)
            curveTo(19.247f, 12.734f, 19.247f, 12.407f, 19.247f, 12.188f)
            close()
        }
    }
    .build()
}

/**
 * Retrieves the cached ImageVector instance, initializing it if necessary.
 */
val VolvoIcons.Icon24ListIconsCarWash: ImageVector
    get() = cachedIcon.value

/**
 * Preview composable displaying the ImageVector at a larger size (128.dp).
 */
@Preview
@Composable
private fun Icon24ListIconsCarWashPreview() {
    // A top-start column anchors the single icon at the preview's top-left corner.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Material's Icon tints with the current content color by default, so the Color.Black
        // fills show in that tint. The 128dp modifier scales the 24-unit viewport to fit.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsCarWash,
            contentDescription = "Icon24ListIconsCarWash",
            modifier = Modifier.size(128.dp)
        )
    }
}
