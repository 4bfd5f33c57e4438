/*
 * Builds one vector icon in code from nine filled black paths on a 24 by 24 unit viewport and
 * exposes it as an extension property. The paths are written into an ImageVector builder inside a
 * Kotlin lazy delegate. The delegate runs the builder once, on the first read of the property, and
 * every later read returns that same ImageVector. A private preview composable reads the property
 * and draws the icon enlarged, so it goes through the same lazy path as app code.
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
 * Kotlin's lazy defaults to synchronized mode, so the block runs at most once even if two threads
 * read the property first at the same moment. Keeping the result in a private top-level value
 * means callers share one ImageVector instead of parsing the path commands on every access.
 */
private val Icon24ChinaAppSpecificIconsTypeLazy = lazy {
    // The 24dp default size matches the 24-unit viewport, so at default size one path unit is one
    // dp. For example, the x coordinate 12.758 lands 12.758dp from the left edge. Any size
    // modifier rescales all paths together.
    ImageVector
        .Builder(
            name = "Icon24ChinaAppSpecificIconsType",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        .apply {
            // Every path here uses an opaque black SolidColor fill and sets no stroke. When drawn
            // through material Icon with its default tint, the tint replaces this color. The black
            // therefore shows mainly where the vector is painted untinted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // This is a slanted four-sided shape. The top edge runs from 10.742 to 12.758 and
                // the bottom edge from 7.242 to 9.258, so both are 2.016 units wide and offset
                // from each other by 3.5 units.
                moveTo(7.242f, 14.5f)
                lineTo(10.742f, 12.5f)
                horizontalLineTo(12.758f)
                lineTo(9.258f, 14.5f)
                horizontalLineTo(7.242f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // The final lineTo already returns to the start point (3.184, 12.282), so close()
                // adds only a zero-length segment. The shape stays within x 2.564 to 5.303 and y
                // 12.226 to 13.608.
                moveTo(3.184f, 12.282f)
                lineTo(2.564f, 12.226f)
                lineTo(2.654f, 13.541f)
                lineTo(3.312f, 13.608f)
                lineTo(3.295f, 13.429f)
                lineTo(5.247f, 13.54f)
                lineTo(5.303f, 12.542f)
                lineTo(3.198f, 12.422f)
                lineTo(3.184f, 12.282f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // This path mirrors the previous one with y unchanged: matching x values sum to
                // about 19.965 (3.184 with 16.781, 5.303 with 14.661). Editing one side without
                // the other breaks the symmetry.
                moveTo(16.781f, 12.282f)
                lineTo(17.4f, 12.226f)
                lineTo(17.31f, 13.541f)
                lineTo(16.653f, 13.608f)
                lineTo(16.67f, 13.429f)
                lineTo(14.718f, 13.54f)
                lineTo(14.661f, 12.542f)
                lineTo(16.767f, 12.422f)
                lineTo(16.781f, 12.282f)
                close()
            }
            // EvenOdd matters here because the path holds two closed subpaths, an outer contour
            // and an inner contour that lies inside it. Even-odd filling leaves the inner region
            // empty regardless of winding direction, so what shows is a band about one unit thick.
            // For example, the outer left edge is at x 1.0 and the inner one at x 2.0. Under
            // NonZero, the two subpaths winding the same way would fill solid.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour's bottom edges are at y 19.923 on the left and 19.944 on the
                // right, so the two sides end slightly unevenly.
                moveTo(4.045f, 8.355f)
                curveTo(3.407f, 9.448f, 2.993f, 10.15f, 2.993f, 10.15f)
                lineTo(1.852f, 11.177f)
                curveTo(1.451f, 11.563f, 1.004f, 12.544f, 1.004f, 13.079f)
                lineTo(1.004f, 13.181f)
                curveTo(1.004f, 13.851f, 1.004f, 16.768f, 1.0f, 18.673f)
                curveTo(1.0f, 19.454f, 1.468f, 19.923f, 2.25f, 19.923f)
                horizontalLineTo(3.892f)
                curveTo(4.264f, 19.923f, 4.585f, 19.649f, 4.646f, 19.277f)
                lineTo(4.832f, 17.736f)
                lineTo(5.623f, 17.423f)
                horizontalLineTo(14.376f)
                lineTo(15.167f, 17.736f)
                lineTo(15.354f, 19.298f)
                curveTo(15.414f, 19.67f, 15.736f, 19.944f, 16.108f, 19.944f)
                horizontalLineTo(17.733f)
                curveTo(18.515f, 19.944f, 19.0f, 19.454f, 19.0f, 18.673f)
                verticalLineTo(13.079f)
                curveTo(19.0f, 12.544f, 18.553f, 11.559f, 18.152f, 11.177f)
                lineTo(17.011f, 10.15f)
                lineTo(15.955f, 8.355f)
                curveTo(15.591f, 7.732f, 14.618f, 6.612f, 14.092f, 6.612f)
                curveTo(13.889f, 6.612f, 13.762f, 6.632f, 13.684f, 6.656f)
                curveTo(13.639f, 6.669f, 13.601f, 6.687f, 13.566f, 6.719f)
                curveTo(13.566f, 6.719f, 11.777f, 6.5f, 9.989f, 6.5f)
                horizontalLineTo(9.98f)
                curveTo(8.312f, 6.5f, 6.695f, 6.686f, 6.462f, 6.714f)
                horizontalLineTo(6.443f)
                lineTo(6.427f, 6.713f)
                curveTo(6.421f, 6.713f, 6.415f, 6.712f, 6.411f, 6.709f)
                curveTo(6.388f, 6.704f, 6.365f, 6.695f, 6.339f, 6.685f)
                curveTo(6.256f, 6.654f, 6.141f, 6.612f, 5.908f, 6.612f)
                curveTo(5.381f, 6.612f, 4.408f, 7.732f, 4.045f, 8.355f)
                close()
                // The inner contour starts a second subpath. Its many tiny segments, such as
                // 13.444 to 13.441 to 13.428, keep it parallel to the outer edge at roughly one
                // unit inward.
                moveTo(13.444f, 7.711f)
                lineTo(13.631f, 7.734f)
                lineTo(13.63f, 7.736f)
                curveTo(13.677f, 7.744f, 13.734f, 7.75f, 13.799f, 7.757f)
                curveTo(13.922f, 7.77f, 14.074f, 7.787f, 14.239f, 7.823f)
                curveTo(14.281f, 7.862f, 14.326f, 7.906f, 14.374f, 7.953f)
                curveTo(14.678f, 8.26f, 14.957f, 8.63f, 15.091f, 8.859f)
                lineTo(15.093f, 8.863f)
                lineTo(16.228f, 10.79f)
                lineTo(17.469f, 11.908f)
                curveTo(17.536f, 11.975f, 17.679f, 12.179f, 17.814f, 12.48f)
                curveTo(17.877f, 12.621f, 17.927f, 12.759f, 17.96f, 12.877f)
                curveTo(17.976f, 12.936f, 17.987f, 12.984f, 17.993f, 13.022f)
                curveTo(18.0f, 13.06f, 18.0f, 13.078f, 18.0f, 13.079f)
                verticalLineTo(18.673f)
                curveTo(18.0f, 18.765f, 17.986f, 18.823f, 17.974f, 18.854f)
                curveTo(17.963f, 18.883f, 17.954f, 18.894f, 17.951f, 18.896f)
                curveTo(17.948f, 18.899f, 17.938f, 18.909f, 17.91f, 18.919f)
                curveTo(17.881f, 18.93f, 17.824f, 18.944f, 17.733f, 18.944f)
                horizontalLineTo(16.319f)
                // The inner lower edge at y 16.423 sits exactly one unit above the outer edge at
                // 17.423, which keeps the band width constant along the bottom.
                lineTo(16.09f, 17.025f)
                lineTo(14.566f, 16.423f)
                horizontalLineTo(5.433f)
                lineTo(3.911f, 17.024f)
                lineTo(3.681f, 18.923f)
                horizontalLineTo(2.25f)
                curveTo(2.154f, 18.923f, 2.096f, 18.909f, 2.068f, 18.898f)
                curveTo(2.054f, 18.893f, 2.046f, 18.889f, 2.043f, 18.887f)
                lineTo(2.04f, 18.885f)
                lineTo(2.039f, 18.884f)
                lineTo(2.036f, 18.881f)
                curveTo(2.034f, 18.877f, 2.03f, 18.869f, 2.025f, 18.855f)
                curveTo(2.014f, 18.827f, 2.0f, 18.77f, 2.0f, 18.674f)
                curveTo(2.004f, 16.767f, 2.004f, 13.85f, 2.004f, 13.181f)
                lineTo(2.004f, 13.079f)
                curveTo(2.004f, 13.079f, 2.004f, 13.061f, 2.011f, 13.022f)
                curveTo(2.017f, 12.985f, 2.027f, 12.937f, 2.044f, 12.878f)
                curveTo(2.076f, 12.761f, 2.126f, 12.623f, 2.19f, 12.482f)
                curveTo(2.324f, 12.184f, 2.467f, 11.978f, 2.538f, 11.905f)
                lineTo(3.776f, 10.79f)
                lineTo(3.854f, 10.658f)
                lineTo(4.142f, 10.169f)
                curveTo(4.326f, 9.856f, 4.589f, 9.406f, 4.909f, 8.859f)
                curveTo(5.042f, 8.631f, 5.322f, 8.26f, 5.626f, 7.953f)
                curveTo(5.66f, 7.919f, 5.693f, 7.886f, 5.725f, 7.856f)
                curveTo(5.997f, 7.759f, 6.27f, 7.731f, 6.479f, 7.714f)
                horizontalLineTo(6.522f)
                lineTo(6.581f, 7.707f)
                lineTo(6.623f, 7.702f)
                curveTo(6.658f, 7.699f, 6.691f, 7.695f, 6.719f, 7.691f)
                curveTo(7.185f, 7.639f, 8.568f, 7.5f, 9.98f, 7.5f)
                horizontalLineTo(9.989f)
                curveTo(10.846f, 7.5f, 11.711f, 7.553f, 12.367f, 7.606f)
                curveTo(12.693f, 7.633f, 12.965f, 7.659f, 13.154f, 7.679f)
                curveTo(13.249f, 7.689f, 13.323f, 7.697f, 13.372f, 7.703f)
                lineTo(13.428f, 7.709f)
                lineTo(13.441f, 7.711f)
                lineTo(13.444f, 7.711f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // This is a single closed NonZero subpath, so it fills solid. It spans roughly x
                // 1.06 to 2.753 and y 8.9 to 10.2, just left of the outlined shape.
                moveTo(2.518f, 8.944f)
                curveTo(2.518f, 8.944f, 2.753f, 8.944f, 2.753f, 9.127f)
                curveTo(2.753f, 9.346f, 2.753f, 9.673f, 2.719f, 9.834f)
                curveTo(2.692f, 9.967f, 2.652f, 10.054f, 2.485f, 10.09f)
                curveTo(2.471f, 10.09f, 2.441f, 10.093f, 2.4f, 10.098f)
                curveTo(2.134f, 10.125f, 1.391f, 10.203f, 1.278f, 9.834f)
                curveTo(1.062f, 9.127f, 1.991f, 8.903f, 2.518f, 8.944f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // This mirrors the previous path about x = 20: 2.518 pairs with 17.481, and 2.753
                // pairs with 17.246, each summing to 19.999.
                moveTo(17.481f, 8.944f)
                curveTo(17.481f, 8.944f, 17.246f, 8.944f, 17.246f, 9.127f)
                curveTo(17.246f, 9.346f, 17.246f, 9.673f, 17.28f, 9.834f)
                curveTo(17.307f, 9.967f, 17.347f, 10.054f, 17.514f, 10.09f)
                curveTo(17.528f, 10.09f, 17.558f, 10.093f, 17.599f, 10.098f)
                curveTo(17.865f, 10.125f, 18.608f, 10.203f, 18.721f, 9.834f)
                curveTo(18.937f, 9.127f, 18.008f, 8.903f, 17.481f, 8.944f)
                close()
            }
            // This band repeats the upper and right parts of the outlined shape, shifted by +4 in
            // x and -2.5 in y. For example, the inner start (13.444, 7.711) becomes (17.444,
            // 5.211), and the right edge 19.0 becomes 23.0. Because it is one NonZero subpath
            // tracing both edges, it fills as a band one unit wide.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(17.444f, 5.211f)
                lineTo(17.441f, 5.211f)
                lineTo(17.428f, 5.209f)
                lineTo(17.372f, 5.203f)
                curveTo(17.323f, 5.197f, 17.249f, 5.189f, 17.154f, 5.179f)
                curveTo(16.965f, 5.159f, 16.693f, 5.133f, 16.367f, 5.106f)
                curveTo(15.711f, 5.053f, 14.846f, 5.0f, 13.989f, 5.0f)
                horizontalLineTo(13.98f)
                curveTo(12.568f, 5.0f, 11.185f, 5.139f, 10.719f, 5.191f)
                curveTo(10.691f, 5.195f, 10.658f, 5.199f, 10.623f, 5.202f)
                lineTo(10.581f, 5.207f)
                lineTo(10.522f, 5.214f)
                horizontalLineTo(10.479f)
                curveTo(10.27f, 5.231f, 9.997f, 5.259f, 9.725f, 5.356f)
                curveTo(9.693f, 5.386f, 9.66f, 5.419f, 9.626f, 5.453f)
                curveTo(9.61f, 5.47f, 9.593f, 5.486f, 9.577f, 5.503f)
                curveTo(9.196f, 5.506f, 8.749f, 5.512f, 8.262f, 5.525f)
                curveTo(8.708f, 4.903f, 9.466f, 4.112f, 9.908f, 4.112f)
                curveTo(10.141f, 4.112f, 10.256f, 4.154f, 10.339f, 4.185f)
                curveTo(10.365f, 4.195f, 10.388f, 4.204f, 10.411f, 4.209f)
                curveTo(10.415f, 4.212f, 10.421f, 4.213f, 10.427f, 4.213f)
                lineTo(10.443f, 4.214f)
                horizontalLineTo(10.462f)
                curveTo(10.695f, 4.186f, 12.313f, 4.0f, 13.98f, 4.0f)
                horizontalLineTo(13.989f)
                curveTo(15.777f, 4.0f, 17.566f, 4.219f, 17.566f, 4.219f)
                curveTo(17.601f, 4.187f, 17.639f, 4.169f, 17.684f, 4.156f)
                curveTo(17.762f, 4.132f, 17.889f, 4.112f, 18.092f, 4.112f)
                curveTo(18.618f, 4.112f, 19.591f, 5.232f, 19.955f, 5.855f)
                lineTo(21.011f, 7.65f)
                lineTo(22.152f, 8.677f)
                curveTo(22.553f, 9.058f, 23.0f, 10.044f, 23.0f, 10.579f)
                verticalLineTo(16.173f)
                curveTo(23.0f, 16.954f, 22.515f, 17.444f, 21.733f, 17.444f)
                // The band does not follow the whole shape; it stops with a flat cut at x 20.5
                // between y 16.444 and 17.444. The shifted bottom 18.673 - 2.5 = 16.173 matches
                // its lowest curve.
                horizontalLineTo(20.5f)
                verticalLineTo(16.444f)
                horizontalLineTo(21.733f)
                curveTo(21.824f, 16.444f, 21.881f, 16.43f, 21.91f, 16.419f)
                curveTo(21.938f, 16.409f, 21.948f, 16.399f, 21.951f, 16.396f)
                curveTo(21.954f, 16.394f, 21.963f, 16.383f, 21.974f, 16.354f)
                curveTo(21.986f, 16.323f, 22.0f, 16.265f, 22.0f, 16.173f)
                verticalLineTo(10.579f)
                curveTo(22.0f, 10.578f, 22.0f, 10.56f, 21.993f, 10.522f)
                curveTo(21.987f, 10.484f, 21.977f, 10.436f, 21.96f, 10.377f)
                curveTo(21.928f, 10.259f, 21.878f, 10.121f, 21.814f, 9.98f)
                curveTo(21.679f, 9.679f, 21.536f, 9.475f, 21.469f, 9.408f)
                lineTo(20.228f, 8.29f)
                lineTo(19.091f, 6.359f)
                curveTo(18.958f, 6.13f, 18.678f, 5.76f, 18.374f, 5.453f)
                curveTo(18.327f, 5.406f, 18.281f, 5.362f, 18.239f, 5.323f)
                curveTo(18.074f, 5.287f, 17.923f, 5.27f, 17.799f, 5.257f)
                curveTo(17.734f, 5.25f, 17.677f, 5.244f, 17.63f, 5.236f)
                lineTo(17.631f, 5.234f)
                lineTo(17.444f, 5.211f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                // This applies the same +4, -2.5 shift to the right-hand small shape: (17.481,
                // 8.944) becomes (21.481, 6.444).
                moveTo(21.246f, 6.627f)
                curveTo(21.246f, 6.444f, 21.481f, 6.444f, 21.481f, 6.444f)
                curveTo(22.008f, 6.403f, 22.937f, 6.628f, 22.721f, 7.334f)
                curveTo(22.608f, 7.703f, 21.865f, 7.625f, 21.599f, 7.598f)
                curveTo(21.558f, 7.593f, 21.528f, 7.59f, 21.514f, 7.59f)
                curveTo(21.347f, 7.554f, 21.307f, 7.467f, 21.28f, 7.334f)
                curveTo(21.246f, 7.173f, 21.246f, 6.846f, 21.246f, 6.627f)
                close()
            }
        }
        .build()
}

/**
 * Each get() reads the lazy value. The first read triggers the build, and later reads return the
 * same instance, so repeated use in composition does no path work.
 */
val VolvoIcons.Icon24ChinaAppSpecificIconsType: ImageVector
    get() = Icon24ChinaAppSpecificIconsTypeLazy.value

/**
 * showBackground draws a background behind the preview, so the black fill has something to
 * contrast against.
 */
@Preview(showBackground = true)
@Composable
private fun Icon24ChinaAppSpecificIconsTypePreview() {
    // The Column holds a single child; its arrangement and alignment only place the icon at the
    // top center.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 128dp size scales the 24-unit viewport by about 5.33, so each path unit covers about
        // 5.33dp. contentDescription reuses the icon's name string.
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsType,
            contentDescription = "Icon24ChinaAppSpecificIconsType",
            modifier = Modifier.size(128.dp),
        )
    }
}
