/*
 * Draws a 24 dp back button for overlays in light theme: an opaque white disc filling the 24×24
 * viewport, with a left-pointing chevron on top in black at 56% alpha. The ImageVector is built
 * once, on the first getIcon call, and the same instance is returned after that.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

public object ActionBackOverlayLightIcon {
    /**
     * Kotlin's default lazy delegate is synchronized, so concurrent first calls still build only
     * one ImageVector.
     */
    private val icon: ImageVector by lazy { buildIcon() }

    public fun getIcon(iconAssets: IconAssets): ImageVector = icon

    private fun buildIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Icon24ActionBackOverlayLight",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Outer circle
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(12.0f, 12.0f)
                    // Starts at (0, 12), the left edge of a circle centred at (12, 12). Two 180°
                    // arcs of radius 12 go to (24, 12) and back, because a single arc ending where
                    // it starts draws nothing.
                    moveToRelative(-12.0f, 0.0f)
                    arcToRelative(12.0f, 12.0f, 0.0f, true, true, 24.0f, 0.0f)
                    arcToRelative(12.0f, 12.0f, 0.0f, true, true, -24.0f, 0.0f)
                }.nodes,
                fill = SolidColor(
                    Color(0xFFFFFFFF)
                )
            )

            // Inner chevron
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(14.015f, 6.86f)
                    curveTo(14.162f, 7.006f, 14.162f, 7.244f, 14.015f, 7.39f)
                    lineTo(9.405f, 12.0f)
                    lineTo(14.015f, 16.61f)
                    curveTo(14.162f, 16.756f, 14.162f, 16.994f, 14.015f, 17.14f)
                    curveTo(13.869f, 17.287f, 13.631f, 17.287f, 13.485f, 17.14f)
                    // The outer tip at x 8.345 sits 1.06 left of the inner notch at 9.405, so each
                    // arm is about 0.75 units thick (1.06 / √2). The curves round the two arm
                    // ends.
                    lineTo(8.345f, 12.0f)
                    lineTo(13.485f, 6.86f)
                    curveTo(13.631f, 6.713f, 13.869f, 6.713f, 14.015f, 6.86f)
                    close()
                }.nodes,
                fill = SolidColor(
                    Color(0xFF000000)
                ),
                fillAlpha = 0.56f
            )
        }.build()
    }
}
