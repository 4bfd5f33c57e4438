/*
 * Builds a 24 by 24 vector image and exposes it as the Wrench24 extension property on IconSet,
 * created once on first read and reused afterwards. One black path holds two contours, an inner
 * edge and an outer edge, traced in opposite directions. With the default non-zero fill rule, only
 * the band between them is painted, giving an outline rather than a solid shape.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path

private val icon: Lazy<ImageVector> = lazy { createWrench() }

public val IconSet.Wrench24: ImageVector
    get() = icon.value

private fun createWrench(): ImageVector {
    val m = ImageVector.Builder(name = "Wrench24", defaultWidth = Dp(24f), defaultHeight = Dp(24f), viewportWidth = 24f, viewportHeight = 24f).path(fill = SolidColor(Color(0xFF000000))) {
        // The inner contour ends at (3.278, 5.605) plus (1.036, 3.865), which is (4.314, 9.47),
        // matching this start point within rounding.
        moveTo(4.314f, 9.469f)
        curveToRelative(0.929f, 0.929f, 2.202f, 1.307f, 3.413f, 1.129f)
        curveToRelative(0.602f, -0.088f, 1.307f, 0.056f, 1.825f, 0.574f)
        // Equal x and y offsets give the handle's 45 degree edge.
        lineToRelative(8.904f, 8.904f)
        curveToRelative(0.391f, 0.391f, 1.024f, 0.391f, 1.414f, 0.0f)
        lineToRelative(0.707f, -0.707f)
        curveToRelative(0.391f, -0.391f, 0.391f, -1.024f, 0.0f, -1.414f)
        lineToRelative(-8.904f, -8.904f)
        curveToRelative(-0.518f, -0.518f, -0.662f, -1.223f, -0.574f, -1.825f)
        curveToRelative(0.178f, -1.211f, -0.199f, -2.484f, -1.129f, -3.413f)
        curveTo(8.925f, 2.767f, 7.443f, 2.42f, 6.107f, 2.777f)
        lineToRelative(2.304f, 2.304f)
        curveToRelative(0.781f, 0.781f, 0.781f, 2.047f, 0.0f, 2.828f)
        reflectiveCurveToRelative(-2.047f, 0.781f, -2.828f, 0.0f)
        lineTo(3.278f, 5.605f)
        curveToRelative(-0.357f, 1.336f, -0.01f, 2.819f, 1.036f, 3.865f)
        // Starts the outer contour at (7.873, 11.588). It runs the opposite way to the inner one,
        // and that opposite direction is what keeps the inside empty.
        moveToRelative(3.559f, 2.118f)
        curveToRelative(-1.511f, 0.222f, -3.103f, -0.249f, -4.266f, -1.411f)
        curveToRelative(-1.406f, -1.406f, -1.8f, -3.442f, -1.18f, -5.201f)
        curveToRelative(0.21f, -0.596f, 0.962f, -0.674f, 1.409f, -0.227f)
        lineTo(6.289f, 7.202f)
        curveToRelative(0.391f, 0.391f, 1.024f, 0.391f, 1.414f, 0.0f)
        reflectiveCurveToRelative(0.391f, -1.024f, 0.0f, -1.414f)
        lineTo(5.25f, 3.334f)
        curveToRelative(-0.447f, -0.447f, -0.369f, -1.199f, 0.228f, -1.409f)
        curveToRelative(1.758f, -0.619f, 3.794f, -0.226f, 5.201f, 1.18f)
        curveToRelative(1.163f, 1.163f, 1.633f, 2.755f, 1.411f, 4.266f)
        curveToRelative(-0.052f, 0.353f, 0.039f, 0.72f, 0.292f, 0.973f)
        lineToRelative(8.904f, 8.904f)
        curveToRelative(0.781f, 0.781f, 0.781f, 2.047f, 0.0f, 2.829f)
        lineToRelative(-0.707f, 0.707f)
        curveToRelative(-0.781f, 0.781f, -2.047f, 0.781f, -2.828f, 0.0f)
        lineToRelative(-8.904f, -8.904f)
        // Lands at (7.874, 11.589), which is within a thousandth of this contour's start.
        curveToRelative(-0.252f, -0.252f, -0.619f, -0.343f, -0.973f, -0.291f)
    }
    return m.build()
}
