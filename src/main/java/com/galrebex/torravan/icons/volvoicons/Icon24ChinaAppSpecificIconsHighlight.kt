/*
 * Builds a 24 by 24 vector icon from nine filled black paths, exposes it as an extension property
 * on the icon-set object, and supplies a Compose preview that renders it. The ImageVector is built
 * inside a Lazy, so the path commands run only when the extension getter first reads value, and
 * every later read returns that cached instance. The preview goes through the same extension
 * property that callers use, so rendering it may be what triggers the first build.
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
 * Kotlin's default lazy is synchronized, so concurrent first reads still run the builder once and
 * share one ImageVector.
 */
val icon24ChinaAppSpecificIconsHighlight: Lazy<ImageVector> = lazy {
    // The viewport equals the default size in dp, so one path unit is one dp at natural size; at
    // the preview's 128 dp each unit scales by 128/24, about 5.33.
    ImageVector.Builder(
        name = "Icon24ChinaAppSpecificIconsHighlight",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // Every path uses an opaque black fill with no stroke; a material Icon tints the vector
        // with its tint colour, so this black shows only where the vector is drawn untinted.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
        ) {
            // Traces a closed V-shaped band whose stroke thickness comes from the offset between
            // the outer vertices and the inner ones, such as 17.849 to 17.168.
            moveTo(14.625f, 7.377f)
            lineTo(17.849f, 4.383f)
            lineTo(17.168f, 3.65f)
            lineTo(14.659f, 5.981f)
            lineTo(13.866f, 5.168f)
            lineTo(13.15f, 5.866f)
            lineTo(14.625f, 7.377f)
            close()
        }
        // Same outline as the path above with every y moved down by exactly 4 units, for example
        // 7.377 becomes 11.377.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
        ) {
            moveTo(14.625f, 11.377f)
            lineTo(17.849f, 8.383f)
            lineTo(17.168f, 7.65f)
            lineTo(14.659f, 9.981f)
            lineTo(13.866f, 9.168f)
            lineTo(13.15f, 9.866f)
            lineTo(14.625f, 11.377f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
        ) {
            // A 5 by 1 rectangle, x 18.008 to 23.008 and y 9.017 to 10.017, sitting level with the
            // lower V band.
            moveTo(23.008f, 10.017f)
            horizontalLineTo(18.008f)
            verticalLineTo(9.017f)
            horizontalLineTo(23.008f)
            verticalLineTo(10.017f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
        ) {
            // The matching rectangle 4 units higher, at y 5.017 to 6.017, repeating the 4-unit
            // spacing of the two V bands.
            moveTo(18.008f, 6.017f)
            horizontalLineTo(23.008f)
            verticalLineTo(5.017f)
            horizontalLineTo(18.008f)
            verticalLineTo(6.017f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
        ) {
            // Outlines a curved band about one unit thick: the outer edge runs along y 6.5 and
            // returns along y 7.5 near x 10.
            moveTo(9.989f, 6.5f)
            curveTo(10.696f, 6.5f, 11.403f, 6.534f, 12.0f, 6.575f)
            verticalLineTo(7.578f)
            curveTo(11.405f, 7.536f, 10.694f, 7.5f, 9.989f, 7.5f)
            horizontalLineTo(9.98f)
            curveTo(8.568f, 7.5f, 7.185f, 7.639f, 6.719f, 7.691f)
            curveTo(6.691f, 7.695f, 6.658f, 7.699f, 6.623f, 7.702f)
            lineTo(6.581f, 7.707f)
            lineTo(6.522f, 7.714f)
            horizontalLineTo(6.479f)
            curveTo(6.27f, 7.731f, 5.997f, 7.759f, 5.725f, 7.856f)
            curveTo(5.693f, 7.886f, 5.66f, 7.919f, 5.626f, 7.953f)
            curveTo(5.322f, 8.26f, 5.042f, 8.63f, 4.909f, 8.859f)
            curveTo(4.589f, 9.406f, 4.326f, 9.856f, 4.142f, 10.169f)
            lineTo(3.854f, 10.657f)
            // Ends at (2.993, 10.15) after passing (3.854, 10.657), the same two points the next
            // path starts with, so the two fills meet along that edge without a gap.
            lineTo(2.993f, 10.15f)
            curveTo(2.993f, 10.15f, 3.407f, 9.448f, 4.045f, 8.355f)
            curveTo(4.408f, 7.732f, 5.381f, 6.612f, 5.908f, 6.612f)
            curveTo(6.141f, 6.612f, 6.256f, 6.654f, 6.339f, 6.685f)
            curveTo(6.365f, 6.695f, 6.388f, 6.704f, 6.411f, 6.709f)
            curveTo(6.415f, 6.712f, 6.421f, 6.713f, 6.427f, 6.713f)
            lineTo(6.443f, 6.714f)
            horizontalLineTo(6.462f)
            curveTo(6.695f, 6.686f, 8.312f, 6.5f, 9.98f, 6.5f)
            horizontalLineTo(9.989f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
        ) {
            // A single closed contour drawn as a one-unit-wide band: it follows the inner edge out
            // to x 18, steps across, and returns along the outer edge at x 19.
            moveTo(2.993f, 10.15f)
            lineTo(3.854f, 10.657f)
            lineTo(3.776f, 10.79f)
            lineTo(2.538f, 11.905f)
            curveTo(2.467f, 11.978f, 2.324f, 12.184f, 2.19f, 12.482f)
            curveTo(2.126f, 12.623f, 2.076f, 12.761f, 2.044f, 12.878f)
            curveTo(2.027f, 12.937f, 2.017f, 12.985f, 2.011f, 13.022f)
            curveTo(2.004f, 13.061f, 2.004f, 13.079f, 2.004f, 13.079f)
            lineTo(2.004f, 13.181f)
            curveTo(2.004f, 13.85f, 2.004f, 16.767f, 2.0f, 18.674f)
            curveTo(2.0f, 18.77f, 2.014f, 18.827f, 2.025f, 18.855f)
            curveTo(2.03f, 18.869f, 2.034f, 18.877f, 2.036f, 18.881f)
            lineTo(2.039f, 18.884f)
            lineTo(2.04f, 18.885f)
            lineTo(2.043f, 18.887f)
            curveTo(2.046f, 18.889f, 2.054f, 18.893f, 2.068f, 18.898f)
            curveTo(2.096f, 18.909f, 2.154f, 18.923f, 2.25f, 18.923f)
            horizontalLineTo(3.681f)
            // These vertices form the inner edge of a recess: the horizontal run at y 16.423
            // between x 5.433 and 14.566 lies one unit above the outer run at 17.423.
            lineTo(3.911f, 17.024f)
            lineTo(5.433f, 16.423f)
            horizontalLineTo(14.566f)
            lineTo(16.09f, 17.025f)
            lineTo(16.319f, 18.944f)
            horizontalLineTo(17.733f)
            curveTo(17.824f, 18.944f, 17.881f, 18.93f, 17.91f, 18.919f)
            curveTo(17.938f, 18.909f, 17.948f, 18.899f, 17.951f, 18.896f)
            curveTo(17.954f, 18.894f, 17.963f, 18.883f, 17.974f, 18.854f)
            curveTo(17.986f, 18.823f, 18.0f, 18.765f, 18.0f, 18.673f)
            verticalLineTo(13.079f)
            curveTo(18.0f, 13.078f, 18.0f, 13.06f, 17.993f, 13.022f)
            lineTo(17.989f, 13.0f)
            // Steps from the inner edge at x 17.989 to the outer edge at 18.997 on y 13.0, which
            // sets the band width to about one unit.
            horizontalLineTo(18.997f)
            curveTo(18.999f, 13.027f, 19.0f, 13.054f, 19.0f, 13.079f)
            verticalLineTo(18.673f)
            curveTo(19.0f, 19.454f, 18.515f, 19.944f, 17.733f, 19.944f)
            horizontalLineTo(16.108f)
            curveTo(15.736f, 19.944f, 15.414f, 19.67f, 15.354f, 19.298f)
            lineTo(15.167f, 17.736f)
            lineTo(14.376f, 17.423f)
            horizontalLineTo(5.623f)
            lineTo(4.832f, 17.736f)
            lineTo(4.646f, 19.277f)
            curveTo(4.585f, 19.649f, 4.264f, 19.923f, 3.892f, 19.923f)
            horizontalLineTo(2.25f)
            curveTo(1.468f, 19.923f, 1.0f, 19.454f, 1.0f, 18.673f)
            curveTo(1.004f, 16.768f, 1.004f, 13.851f, 1.004f, 13.181f)
            lineTo(1.004f, 13.079f)
            curveTo(1.004f, 12.544f, 1.451f, 11.563f, 1.852f, 11.177f)
            lineTo(2.993f, 10.15f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
        ) {
            // A slanted parallelogram two units tall, from y 12.5 to 14.5, whose top edge is
            // shifted right of its bottom edge by 3.5 units (10.742 against 7.242).
            moveTo(10.742f, 12.5f)
            horizontalLineTo(12.677f)
            curveTo(12.688f, 12.509f, 12.698f, 12.519f, 12.709f, 12.528f)
            lineTo(9.258f, 14.5f)
            horizontalLineTo(7.242f)
            lineTo(10.742f, 12.5f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
        ) {
            // A small closed blob spanning roughly x 1.3 to 2.75 and y 8.9 to 10.1, separate from
            // the larger outline below it.
            moveTo(2.518f, 8.944f)
            curveTo(2.518f, 8.944f, 2.753f, 8.944f, 2.753f, 9.127f)
            curveTo(2.753f, 9.346f, 2.753f, 9.673f, 2.719f, 9.834f)
            curveTo(2.692f, 9.967f, 2.652f, 10.054f, 2.485f, 10.09f)
            curveTo(2.471f, 10.09f, 2.441f, 10.093f, 2.4f, 10.098f)
            curveTo(2.135f, 10.125f, 1.391f, 10.203f, 1.278f, 9.834f)
            curveTo(1.062f, 9.127f, 1.991f, 8.903f, 2.518f, 8.944f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
        ) {
            // A closed eight-point polygon running from x 2.564 out to 5.303 across y 12.2 to
            // 13.6.
            moveTo(2.564f, 12.226f)
            lineTo(3.184f, 12.282f)
            lineTo(3.198f, 12.422f)
            lineTo(5.303f, 12.542f)
            lineTo(5.247f, 13.54f)
            lineTo(3.295f, 13.429f)
            lineTo(3.312f, 13.608f)
            lineTo(2.654f, 13.541f)
            lineTo(2.564f, 12.226f)
            close()
        }
    }.build()
}

/**
 * Forces the lazy on first access, so the cost of building the vector is paid by whichever caller
 * reads this first.
 */
val VolvoIcons.Icon24ChinaAppSpecificIconsHighlight: ImageVector
    get() = icon24ChinaAppSpecificIconsHighlight.value

/**
 * Shown only in the IDE preview; the 128 dp size makes the fine curve details visible.
 */
@Preview
@Composable
fun Icon24ChinaAppSpecificIconsHighlightPreview(): Unit = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // contentDescription reuses the icon name, so accessibility services announce that name when
    // this preview is inspected.
    Icon(
        imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsHighlight,
        contentDescription = "Icon24ChinaAppSpecificIconsHighlight",
        modifier = Modifier.size(128.dp),
    )
}
