/*
 * Builds a 32 by 32 dp vector icon from one even-odd path with three contours and exposes it as an
 * extension property on the icon container object. The outer contour is a symmetric outline with a
 * round knob on top, a flared base and a rounded lobe below. The other two contours are cut out of
 * it: one is the inner outline, one unit inside the outer edge, and the other is a smaller lobe.
 * What remains is a stroke about one unit wide. The private lazy value builds the vector on the
 * first read through the getter and caches it for later reads.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazily built vector of the Icon32 List Icons Upcoming Service icon. Use this with [androidx.compose.material.Icon]
 *
 * @see VolvoIcons.Icon32ListIconsUpcomingService The Icon32 List Icons Upcoming Service icon for usage
 */
private val Icon32ListIconsUpcomingServicePreview: Lazy<ImageVector> = lazy {
    // As with the other 32-unit icons, the viewport matches the default size, so a coordinate is a
    // dp at default size.
    ImageVector.Builder(
        name = "Icon32ListIconsUpcomingService",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    ).apply {
        // Under EvenOdd, a point is filled when it lies inside an odd number of contours. Points
        // inside the outer contour and also inside the second or third contour count two and stay
        // empty.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer contour starts at the top of a circle of radius 2.45 centred at (15.751,
            // 5.95). This first curve is the quarter arc down to its left edge at x 13.301.
            moveTo(x = 15.751f, y = 3.5f)
            curveTo(
                x1 = 14.398f,
                y1 = 3.5f,
                x2 = 13.301f,
                y2 = 4.597f,
                x3 = 13.301f,
                y3 = 5.95f,
            )
            curveTo(
                x1 = 13.301f,
                y1 = 6.143f,
                x2 = 13.323f,
                y2 = 6.331f,
                x3 = 13.365f,
                y3 = 6.511f,
            )
            // Sweeps out to x 8.101 at y 14.4. The right side mirrors this about x 15.751, since
            // 8.101 and 23.401 are each 7.65 away from it.
            curveTo(
                x1 = 10.288f,
                y1 = 7.605f,
                x2 = 8.101f,
                y2 = 10.743f,
                x3 = 8.101f,
                y3 = 14.4f,
            )
            verticalLineTo(y = 22.049f)
            // Flares out to a base edge at y 26.6 running from x 5.066 to 26.435.
            lineTo(x = 5.066f, y = 26.6f)
            horizontalLineTo(x = 13.551f)
            // These two curves dip two units below the base to y 28.6, forming the rounded lobe
            // between x 13.551 and 18.451.
            curveTo(
                x1 = 13.783f,
                y1 = 27.741f,
                x2 = 14.791f,
                y2 = 28.6f,
                x3 = 16.001f,
                y3 = 28.6f,
            )
            curveTo(
                x1 = 17.21f,
                y1 = 28.6f,
                x2 = 18.219f,
                y2 = 27.741f,
                x3 = 18.451f,
                y3 = 26.6f,
            )
            horizontalLineTo(x = 26.435f)
            lineTo(x = 23.401f, y = 22.049f)
            verticalLineTo(y = 14.4f)
            curveTo(
                x1 = 23.401f,
                y1 = 10.743f,
                x2 = 21.214f,
                y2 = 7.605f,
                x3 = 18.136f,
                y3 = 6.511f,
            )
            curveTo(
                x1 = 18.178f,
                y1 = 6.331f,
                x2 = 18.201f,
                y2 = 6.143f,
                x3 = 18.201f,
                y3 = 5.95f,
            )
            // The closing arc returns to the start point and completes the 2.45-radius knob.
            curveTo(
                x1 = 18.201f,
                y1 = 4.597f,
                x2 = 17.104f,
                y2 = 3.5f,
                x3 = 15.751f,
                y3 = 3.5f,
            )
            close()
            // The second contour is a smaller lobe from x 14.586 to 17.415 that dips to y 27.6,
            // inside the outer lobe. It is cut out, leaving a band one unit thick at the lobe's
            // lowest point (28.6 minus 27.6).
            moveTo(x = 14.586f, y = 26.6f)
            horizontalLineTo(x = 17.415f)
            curveTo(
                x1 = 17.209f,
                y1 = 27.182f,
                x2 = 16.654f,
                y2 = 27.6f,
                x3 = 16.001f,
                y3 = 27.6f,
            )
            curveTo(
                x1 = 15.348f,
                y1 = 27.6f,
                x2 = 14.792f,
                y2 = 27.182f,
                x3 = 14.586f,
                y3 = 26.6f,
            )
            close()
            // The third contour traces the inner outline, with walls at x 22.401 and 9.101, one
            // unit inside the outer ones. It runs the same way round as the outer contour, so a
            // NonZero rule would fill it; EvenOdd is what cuts it out.
            moveTo(x = 24.566f, y = 25.6f)
            lineTo(x = 22.401f, y = 22.351f)
            verticalLineTo(14.4f)
            curveTo(
                x1 = 22.401f,
                y1 = 10.951f,
                x2 = 20.229f,
                y2 = 8.098f,
                x3 = 17.358f,
                y3 = 7.315f,
            )
            // Short straight joins connect the inner dome to the inner knob circle; the left side
            // has a matching pair further down.
            lineTo(x = 16.766f, y = 7.153f)
            lineTo(x = 17.044f, y = 6.606f)
            curveTo(
                x1 = 17.144f,
                y1 = 6.409f,
                x2 = 17.201f,
                y2 = 6.187f,
                x3 = 17.201f,
                y3 = 5.95f,
            )
            // The inner knob arc has radius 1.45 around the same centre as the outer 2.45 arc,
            // leaving a ring one unit thick.
            curveTo(
                x1 = 17.201f,
                y1 = 5.149f,
                x2 = 16.552f,
                y2 = 4.5f,
                x3 = 15.751f,
                y3 = 4.5f,
            )
            curveTo(
                x1 = 14.95f,
                y1 = 4.5f,
                x2 = 14.301f,
                y2 = 5.149f,
                x3 = 14.301f,
                y3 = 5.95f,
            )
            curveTo(
                x1 = 14.301f,
                y1 = 6.187f,
                x2 = 14.357f,
                y2 = 6.409f,
                x3 = 14.457f,
                y3 = 6.606f,
            )
            lineTo(x = 14.735f, y = 7.153f)
            lineTo(x = 14.143f, y = 7.315f)
            curveTo(
                x1 = 11.272f,
                y1 = 8.098f,
                x2 = 9.101f,
                y2 = 10.951f,
                x3 = 9.101f,
                y3 = 14.4f,
            )
            verticalLineTo(y = 22.351f)
            // The inner base lies at y 25.6, one unit above the outer base, so the bottom strip is
            // one unit thick.
            lineTo(x = 6.935f, y = 25.6f)
            horizontalLineTo(x = 24.566f)
            close()
        }
    }.build()
}

/**
 * Description of the Icon32 List Icons Upcoming Service icon.
 *
 * You can use this icon with [androidx.compose.material.Icon] composable.
 *
 * Example usage:
 * ```
 * import androidx.compose.material.Icon
 * import ....VolvoIcons
 * import ....icons.volvoicons.Icon32ListIconsUpcomingService
 *
 * val icon = VolvoIcons.Icon32ListIconsUpcomingService
 
 * Icon(imageVector = icon, contentDescription = null)
 * ```
 *
 * where VolvoIcons is the object containing this icon.
 */
public val VolvoIcons.Icon32ListIconsUpcomingService: ImageVector
    get() = Icon32ListIconsUpcomingServicePreview.value

/**
 * Preview only: it draws the icon at 128 dp, four times its default size, so the one-unit strokes
 * and the cut-out lobe are visible.
 */
@Composable
@Preview(showBackground = true)
private fun Icon32ListIconsUpcomingServicePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsUpcomingService,
            contentDescription = "Icon32ListIconsUpcomingService",
            modifier = Modifier.size(size = 128.dp),
        )
    }
}
