/*
 * Builds one 40 by 40 vector icon and exposes it as an extension property on VolvoIcons. The path
 * data is built lazily, once, into a private ImageVector, and every read of the property returns
 * that same cached instance. The drawing is a single filled path made of closed contours: an outer
 * rim and an inner socket outline, each drawn as a thin band, and seven pin markers built from
 * concentric circles. A private composable at the end draws the icon enlarged inside a Column.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The getter does no work of its own. It forwards to the lazily built vector, so callers can read
 * it on every recomposition without the path being rebuilt.
 */
val VolvoIcons.Icon40ChargingSocketIconsCnEuAc: ImageVector
    get() = icon

/**
 * The lazy delegate runs the builder only on first access and, in its default synchronized mode,
 * gives the same instance to every thread. Later reads return the cached vector.
 */
private val icon by lazy {
    // The viewport and the default size are both 40, so one path unit maps to one dp at the
    // default size. Drawn at 128.dp, the same coordinates scale by 3.2.
    ImageVector.Builder(
            name = "Icon40ChargingSocketIconsCnEuAc",
            defaultWidth = 40.dp,
            defaultHeight = 40.dp,
            viewportWidth = 40f,
            viewportHeight = 40f,
        )
        .addPath(
            pathData =
                PathBuilder()
                    .apply {
                        // This contour and the next form the outer rim. This one spans x 3 to 37,
                        // with its flat top at y 5 and its bottom at y 36. It runs down the left
                        // side, across the bottom, and up the right side before returning along
                        // the top.
                        moveTo(7.988f, 5.263f)
                        curveTo(4.911f, 8.517f, 3.0f, 13.017f, 3.0f, 18.0f)
                        curveTo(3.0f, 27.993f, 10.661f, 36.0f, 20.0f, 36.0f)
                        curveTo(29.339f, 36.0f, 37.0f, 27.993f, 37.0f, 18.0f)
                        curveTo(37.0f, 13.017f, 35.089f, 8.517f, 32.012f, 5.263f)
                        curveTo(31.86f, 5.102f, 31.628f, 5.0f, 31.359f, 5.0f)
                        horizontalLineTo(8.641f)
                        curveTo(8.372f, 5.0f, 8.14f, 5.102f, 7.988f, 5.263f)
                        close()
                        // This wider contour spans x 2 to 38, with its top at y 4 and its bottom
                        // at y 37. It runs the opposite way from the one above, so the fill covers
                        // only the band, about one unit wide, between the two contours.
                        moveTo(7.261f, 4.576f)
                        curveTo(7.618f, 4.199f, 8.121f, 4.0f, 8.641f, 4.0f)
                        horizontalLineTo(31.359f)
                        curveTo(31.879f, 4.0f, 32.382f, 4.199f, 32.738f, 4.576f)
                        curveTo(35.99f, 8.014f, 38.0f, 12.759f, 38.0f, 18.0f)
                        curveTo(38.0f, 28.493f, 29.941f, 37.0f, 20.0f, 37.0f)
                        curveTo(10.059f, 37.0f, 2.0f, 28.493f, 2.0f, 18.0f)
                        curveTo(2.0f, 12.759f, 4.01f, 8.014f, 7.261f, 4.576f)
                        close()
                        // The pin at (16, 13) is a circle of radius 1, built from four cubic
                        // segments. Each control point sits 0.552 from its anchor, the usual
                        // factor of about 0.552 times the radius for a quarter circle. The radius
                        // 2 and radius 3 circles below use 1.105 and 1.657 in the same way.
                        moveTo(16.0f, 14.0f)
                        curveTo(16.552f, 14.0f, 17.0f, 13.552f, 17.0f, 13.0f)
                        curveTo(17.0f, 12.448f, 16.552f, 12.0f, 16.0f, 12.0f)
                        curveTo(15.448f, 12.0f, 15.0f, 12.448f, 15.0f, 13.0f)
                        curveTo(15.0f, 13.552f, 15.448f, 14.0f, 16.0f, 14.0f)
                        close()
                        // This radius 2 circle shares its centre and starting side with the radius
                        // 1 circle above and winds in the same direction. Under the builder's
                        // default nonzero fill rule, the inner circle therefore cuts no hole, and
                        // the pair fills as a disc of radius 2. Every pin below is built as a pair
                        // like this.
                        moveTo(16.0f, 15.0f)
                        curveTo(17.105f, 15.0f, 18.0f, 14.105f, 18.0f, 13.0f)
                        curveTo(18.0f, 11.895f, 17.105f, 11.0f, 16.0f, 11.0f)
                        curveTo(14.895f, 11.0f, 14.0f, 11.895f, 14.0f, 13.0f)
                        curveTo(14.0f, 14.105f, 14.895f, 15.0f, 16.0f, 15.0f)
                        close()
                        // The middle row of pins sits at y 19, with centres at x 12, 20 and 28,
                        // spaced 8 apart. Each pin pairs a radius 2 circle with a radius 3 circle,
                        // so its filled extent reaches radius 3.
                        moveTo(12.0f, 21.0f)
                        curveTo(13.105f, 21.0f, 14.0f, 20.105f, 14.0f, 19.0f)
                        curveTo(14.0f, 17.895f, 13.105f, 17.0f, 12.0f, 17.0f)
                        curveTo(10.895f, 17.0f, 10.0f, 17.895f, 10.0f, 19.0f)
                        curveTo(10.0f, 20.105f, 10.895f, 21.0f, 12.0f, 21.0f)
                        close()
                        moveTo(12.0f, 22.0f)
                        curveTo(13.657f, 22.0f, 15.0f, 20.657f, 15.0f, 19.0f)
                        curveTo(15.0f, 17.343f, 13.657f, 16.0f, 12.0f, 16.0f)
                        curveTo(10.343f, 16.0f, 9.0f, 17.343f, 9.0f, 19.0f)
                        curveTo(9.0f, 20.657f, 10.343f, 22.0f, 12.0f, 22.0f)
                        close()
                        moveTo(20.0f, 21.0f)
                        curveTo(21.105f, 21.0f, 22.0f, 20.105f, 22.0f, 19.0f)
                        curveTo(22.0f, 17.895f, 21.105f, 17.0f, 20.0f, 17.0f)
                        curveTo(18.895f, 17.0f, 18.0f, 17.895f, 18.0f, 19.0f)
                        curveTo(18.0f, 20.105f, 18.895f, 21.0f, 20.0f, 21.0f)
                        close()
                        moveTo(20.0f, 22.0f)
                        curveTo(21.657f, 22.0f, 23.0f, 20.657f, 23.0f, 19.0f)
                        curveTo(23.0f, 17.343f, 21.657f, 16.0f, 20.0f, 16.0f)
                        curveTo(18.343f, 16.0f, 17.0f, 17.343f, 17.0f, 19.0f)
                        curveTo(17.0f, 20.657f, 18.343f, 22.0f, 20.0f, 22.0f)
                        close()
                        // The lower pins at (16, 26) and (24, 26) start on their right side and
                        // turn clockwise on screen, while the circles above start at the bottom
                        // and turn the other way. Within each pair, both circles still share one
                        // direction, and that shared direction decides how they combine.
                        moveTo(18.0f, 26.0f)
                        curveTo(18.0f, 27.105f, 17.105f, 28.0f, 16.0f, 28.0f)
                        curveTo(14.895f, 28.0f, 14.0f, 27.105f, 14.0f, 26.0f)
                        curveTo(14.0f, 24.895f, 14.895f, 24.0f, 16.0f, 24.0f)
                        curveTo(17.105f, 24.0f, 18.0f, 24.895f, 18.0f, 26.0f)
                        close()
                        moveTo(19.0f, 26.0f)
                        curveTo(19.0f, 27.657f, 17.657f, 29.0f, 16.0f, 29.0f)
                        curveTo(14.343f, 29.0f, 13.0f, 27.657f, 13.0f, 26.0f)
                        curveTo(13.0f, 24.343f, 14.343f, 23.0f, 16.0f, 23.0f)
                        curveTo(17.657f, 23.0f, 19.0f, 24.343f, 19.0f, 26.0f)
                        close()
                        moveTo(26.0f, 26.0f)
                        curveTo(26.0f, 27.105f, 25.105f, 28.0f, 24.0f, 28.0f)
                        curveTo(22.895f, 28.0f, 22.0f, 27.105f, 22.0f, 26.0f)
                        curveTo(22.0f, 24.895f, 22.895f, 24.0f, 24.0f, 24.0f)
                        curveTo(25.105f, 24.0f, 26.0f, 24.895f, 26.0f, 26.0f)
                        close()
                        moveTo(27.0f, 26.0f)
                        curveTo(27.0f, 27.657f, 25.657f, 29.0f, 24.0f, 29.0f)
                        curveTo(22.343f, 29.0f, 21.0f, 27.657f, 21.0f, 26.0f)
                        curveTo(21.0f, 24.343f, 22.343f, 23.0f, 24.0f, 23.0f)
                        curveTo(25.657f, 23.0f, 27.0f, 24.343f, 27.0f, 26.0f)
                        close()
                        // This radius 1 pin mirrors the one at (16, 13) across the vertical centre
                        // line x = 20.
                        moveTo(24.0f, 14.0f)
                        curveTo(24.552f, 14.0f, 25.0f, 13.552f, 25.0f, 13.0f)
                        curveTo(25.0f, 12.448f, 24.552f, 12.0f, 24.0f, 12.0f)
                        curveTo(23.448f, 12.0f, 23.0f, 12.448f, 23.0f, 13.0f)
                        curveTo(23.0f, 13.552f, 23.448f, 14.0f, 24.0f, 14.0f)
                        close()
                        moveTo(24.0f, 15.0f)
                        curveTo(25.105f, 15.0f, 26.0f, 14.105f, 26.0f, 13.0f)
                        curveTo(26.0f, 11.895f, 25.105f, 11.0f, 24.0f, 11.0f)
                        curveTo(22.895f, 11.0f, 22.0f, 11.895f, 22.0f, 13.0f)
                        curveTo(22.0f, 14.105f, 22.895f, 15.0f, 24.0f, 15.0f)
                        close()
                        moveTo(30.0f, 19.0f)
                        curveTo(30.0f, 20.105f, 29.105f, 21.0f, 28.0f, 21.0f)
                        curveTo(26.895f, 21.0f, 26.0f, 20.105f, 26.0f, 19.0f)
                        curveTo(26.0f, 17.895f, 26.895f, 17.0f, 28.0f, 17.0f)
                        curveTo(29.105f, 17.0f, 30.0f, 17.895f, 30.0f, 19.0f)
                        close()
                        moveTo(31.0f, 19.0f)
                        curveTo(31.0f, 20.657f, 29.657f, 22.0f, 28.0f, 22.0f)
                        curveTo(26.343f, 22.0f, 25.0f, 20.657f, 25.0f, 19.0f)
                        curveTo(25.0f, 17.343f, 26.343f, 16.0f, 28.0f, 16.0f)
                        curveTo(29.657f, 16.0f, 31.0f, 17.343f, 31.0f, 19.0f)
                        close()
                        // The last two contours outline the socket face inside the rim. They span
                        // x 6 to 34 and x 5 to 35, with flat tops at y 8 and y 7 and bottoms at y
                        // 33 and y 34. Their widest points sit at y 18.368, slightly below the
                        // rim's y 18.
                        moveTo(6.0f, 18.368f)
                        curveTo(6.0f, 14.444f, 7.477f, 10.887f, 9.875f, 8.264f)
                        curveTo(10.021f, 8.104f, 10.251f, 8.0f, 10.524f, 8.0f)
                        horizontalLineTo(29.476f)
                        curveTo(29.749f, 8.0f, 29.979f, 8.104f, 30.125f, 8.264f)
                        curveTo(32.523f, 10.887f, 34.0f, 14.444f, 34.0f, 18.368f)
                        curveTo(34.0f, 26.488f, 27.694f, 33.0f, 20.0f, 33.0f)
                        curveTo(12.307f, 33.0f, 6.0f, 26.488f, 6.0f, 18.368f)
                        close()
                        // This contour starts at the top left corner and runs opposite to the one
                        // above, so only the band about one unit wide between them is filled.
                        moveTo(10.524f, 7.0f)
                        curveTo(9.999f, 7.0f, 9.491f, 7.202f, 9.137f, 7.589f)
                        curveTo(6.573f, 10.394f, 5.0f, 14.189f, 5.0f, 18.368f)
                        curveTo(5.0f, 27.001f, 11.716f, 34.0f, 20.0f, 34.0f)
                        curveTo(28.284f, 34.0f, 35.0f, 27.001f, 35.0f, 18.368f)
                        curveTo(35.0f, 14.189f, 33.427f, 10.394f, 30.863f, 7.589f)
                        curveTo(30.509f, 7.202f, 30.001f, 7.0f, 29.476f, 7.0f)
                        horizontalLineTo(10.524f)
                        close()
                    }
                    .nodes,
            fill = SolidColor(Color(0xFF000000)),
        )
        .build()
}

/**
 * Draws the icon at 128.dp, 3.2 times its default size, so the one unit bands and the small pins
 * are easy to inspect. The content description reuses the icon's name.
 */
@Composable
private fun Icon40ChargingSocketIconsCnEuAcPreview() {
    Column {
        // When given an ImageVector, Material Icon tints it with the current content colour by
        // default. The black fill set in the builder therefore shows only if the tint is
        // Color.Unspecified.
        Icon(
            VolvoIcons.Icon40ChargingSocketIconsCnEuAc,
            contentDescription = "Icon40ChargingSocketIconsCnEuAc",
            modifier = Modifier.size(128.dp),
        )
    }
}
