/*
 * Draws a 24 dp close button for overlays in light theme: an opaque white disc filling the 24×24
 * viewport, with a black X at 56% alpha on top, so the X shows as grey. The geometry matches
 * ActionCloseOverlayDarkIcon; only the fill colours and alpha differ. The ImageVector is built on
 * the first getIcon call and returned unchanged after that.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

public object ActionCloseOverlayLightIcon {
    /**
     * Built through a synchronized lazy delegate, so the builder runs at most once, even with
     * concurrent callers.
     */
    private val icon: ImageVector by lazy { buildIcon() }

    public fun getIcon(iconAssets: IconAssets): ImageVector = icon

    private fun buildIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Icon24ActionCloseOverlayLight",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Outer circle
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(12.0f, 12.0f)
                    // The circle's centre (12, 12) minus its radius of 12 gives the start point
                    // (0, 12). Each of the two arcs then covers half the circle.
                    moveToRelative(-12.0f, 0.0f)
                    arcToRelative(12.0f, 12.0f, 0.0f, true, true, 24.0f, 0.0f)
                    arcToRelative(12.0f, 12.0f, 0.0f, true, true, -24.0f, 0.0f)
                }.nodes,
                fill = SolidColor(
                    Color(0xFFFFFFFF)
                )
            )

            // Inner X shape
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(7.985f, 7.985f)
                    curveTo(8.131f, 7.838f, 8.369f, 7.838f, 8.515f, 7.985f)
                    // From the rounded top-left end, the outline runs to the inner corner (12,
                    // 11.47) above the centre, then out to the top-right arm. The same pattern
                    // repeats clockwise for each arm.
                    lineTo(12.0f, 11.47f)
                    lineTo(15.485f, 7.985f)
                    curveTo(15.631f, 7.838f, 15.869f, 7.838f, 16.015f, 7.985f)
                    curveTo(16.162f, 8.131f, 16.162f, 8.369f, 16.015f, 8.515f)
                    lineTo(12.53f, 12.0f)
                    lineTo(16.015f, 15.485f)
                    curveTo(16.162f, 15.631f, 16.162f, 15.869f, 16.015f, 16.015f)
                    curveTo(15.869f, 16.162f, 15.631f, 16.162f, 15.485f, 16.015f)
                    lineTo(12.0f, 12.53f)
                    lineTo(8.515f, 16.015f)
                    curveTo(8.369f, 16.162f, 8.131f, 16.162f, 7.985f, 16.015f)
                    curveTo(7.838f, 15.869f, 7.838f, 15.631f, 7.985f, 15.485f)
                    lineTo(11.47f, 12.0f)
                    lineTo(7.985f, 8.515f)
                    curveTo(7.838f, 8.369f, 7.838f, 8.131f, 7.985f, 7.985f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(
                    Color(0xFF000000)
                ),
                fillAlpha = 0.56f
            )
        }.build()
    }
}
