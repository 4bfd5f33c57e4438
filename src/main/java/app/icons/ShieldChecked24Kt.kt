/*
 * Builds a 24-by-24 vector image from two opaque black, fill-only paths, cached behind a lazy
 * value that an IconSet extension reads. The first path is an inner contour plus a slightly larger
 * outer one, mirrored about x = 12 to within a few thousandths and filled EvenOdd so only the band
 * between them is painted. The second is a one-unit-wide bent stroke with rounded ends, drawn
 * inside that outline.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import iconset.IconSet

// Built on first access and cached afterwards.
public val shieldChecked24Lazy: Lazy<ImageVector> = lazy { createShieldChecked24() }

public fun createShieldChecked24(): ImageVector {
    val imageVector = ImageVector.Builder("ShieldChecked24", Dp(24f), Dp(24f), 24f, 24f)

    val outlineFill = SolidColor(Color(0xFF000000))

    val outlinePath = PathBuilder()
    outlinePath.moveTo(12.233f, 2.186f)
    outlinePath.arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.466f, 0.0f)
    outlinePath.lineToRelative(-8.582f, 4.517f)
    outlinePath.curveToRelative(-0.145f, 0.076f, -0.221f, 0.202f, -0.227f, 0.328f)
    outlinePath.curveToRelative(-0.054f, 1.085f, -0.012f, 3.985f, 1.507f, 7.782f)
    outlinePath.curveToRelative(0.805f, 2.012f, 2.303f, 3.618f, 3.791f, 4.81f)
    outlinePath.curveToRelative(1.485f, 1.189f, 2.93f, 1.941f, 3.582f, 2.253f)
    outlinePath.arcToRelative(0.371f, 0.371f, 0.0f, false, false, 0.324f, 0.0f)
    outlinePath.curveToRelative(0.653f, -0.311f, 2.097f, -1.063f, 3.582f, -2.253f)
    outlinePath.curveToRelative(1.488f, -1.192f, 2.986f, -2.798f, 3.791f, -4.81f)
    outlinePath.curveToRelative(1.519f, -3.797f, 1.561f, -6.697f, 1.507f, -7.782f)
    outlinePath.curveToRelative(-0.006f, -0.125f, -0.083f, -0.252f, -0.227f, -0.328f)
    outlinePath.close()
    // Outer contour: its top at y = 1.301 sits 0.885 above the inner top, and its sides reach x =
    // 1.957 and 22.04, about one unit outside the inner ones.
    outlinePath.moveTo(11.301f, 1.301f)
    outlinePath.arcToRelative(1.5f, 1.5f, 0.0f, false, true, 1.397f, 0.0f)
    outlinePath.lineToRelative(8.582f, 4.517f)
    outlinePath.curveToRelative(0.423f, 0.223f, 0.734f, 0.648f, 0.76f, 1.163f)
    outlinePath.curveToRelative(0.06f, 1.198f, 0.006f, 4.247f, -1.577f, 8.203f)
    outlinePath.curveToRelative(-0.893f, 2.231f, -2.532f, 3.968f, -4.095f, 5.219f)
    outlinePath.curveToRelative(-1.565f, 1.253f, -3.083f, 2.044f, -3.777f, 2.375f)
    outlinePath.arcToRelative(1.37f, 1.37f, 0.0f, false, true, -1.185f, 0.0f)
    outlinePath.curveToRelative(-0.694f, -0.331f, -2.212f, -1.121f, -3.777f, -2.375f)
    outlinePath.curveToRelative(-1.562f, -1.251f, -3.202f, -2.988f, -4.095f, -5.219f)
    outlinePath.curveToRelative(-1.582f, -3.956f, -1.636f, -7.005f, -1.577f, -8.203f)
    outlinePath.curveToRelative(0.026f, -0.515f, 0.337f, -0.94f, 0.76f, -1.163f)
    outlinePath.close()
    imageVector.addPath(outlinePath.nodes, PathFillType.EvenOdd, "", outlineFill, 1.0f, null, 1f, 0.0f,
            StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
    val checkFill = SolidColor(Color(0xFF000000))

    val checkPath = PathBuilder()
    checkPath.moveTo(16.854f, 9.146f)
    checkPath.arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.707f, 0.0f)
    // The long arm's upper edge lies on x + y ≈ 25.29 and its lower edge on x + y ≈ 26.71; 1.414 /
    // √2 = 1, so the arm is one unit wide.
    checkPath.lineTo(10.5f, 14.792f)
    checkPath.lineToRelative(-2.146f, -2.146f)
    // Chord length 1 is twice the 0.5 radius, giving a half-circle cap centred at (8, 13); the two
    // quarter arcs at the other end form a cap centred at (16.5, 9.5).
    checkPath.arcToRelative(0.5f, 0.5f, 0.0f, true, false, -0.707f, 0.707f)
    checkPath.lineTo(10.5f, 16.206f)
    checkPath.lineToRelative(6.354f, -6.353f)
    checkPath.arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, -0.707f)
    imageVector.addPath(checkPath.nodes, PathFillType.EvenOdd, "", checkFill, 1.0f, null, 1f, 0.0f,
            StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
    return imageVector.build()
}

/**
 * The receiver is never read, so every IconSet gets the same image.
 */
public inline val IconSet.shieldChecked24: ImageVector
    get() {
        return shieldChecked24Lazy.value
    }
