/*
 * Builds a 16-by-16 vector image from three opaque black, fill-only paths and hands it out through
 * a lazily initialised value. The paths are added in order: one small bar at mid-height on each
 * side, then a body drawn as an outer contour with a one-unit inset contour cut out of it, then
 * two small shapes beside the body's upper slanted sides. Left and right parts mirror each other
 * across x = 8. The IconSet extension shares one built instance, while each direct call to
 * createCarPin16 builds a new one.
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
public val carPin16Lazy: Lazy<ImageVector> = lazy { createCarPin16() }

public fun createCarPin16(): ImageVector {
    // One path unit equals one dp at the default 16 dp size, and all coordinates below fall
    // between 0 and 16.
    val imageVector = ImageVector.Builder("CarPin16", Dp(16f), Dp(16f), 16f, 16f)

    val sideFill = SolidColor(Color(0xFF000000))

    val sidePath = PathBuilder()
    sidePath.moveTo(3.125f, 7.667f)
    sidePath.horizontalLineToRelative(-0.75f)
    sidePath.verticalLineTo(9.0f)
    sidePath.horizontalLineToRelative(0.75f)
    sidePath.verticalLineToRelative(-0.292f)
    sidePath.horizontalLineToRelative(1.264f)
    // The chord is 0.75 straight up, twice the 0.375 radius, so the arc is a half circle and the
    // large-arc flag changes nothing; it lands at (4.389, 7.958).
    sidePath.arcToRelative(0.375f, 0.375f, 0.0f, true, false, 0.0f, -0.75f)
    sidePath.horizontalLineTo(3.125f)
    sidePath.close()
    // Mirror of the left bar across x = 8: 16 - 2.375 = 13.625 and 16 - 4.389 = 11.611.
    sidePath.moveTo(13.625f, 7.667f)
    sidePath.horizontalLineToRelative(-0.75f)
    sidePath.verticalLineToRelative(0.292f)
    sidePath.horizontalLineToRelative(-1.264f)
    sidePath.arcToRelative(0.375f, 0.375f, 0.0f, true, false, 0.0f, 0.75f)
    sidePath.horizontalLineToRelative(1.264f)
    sidePath.verticalLineTo(9.0f)
    sidePath.horizontalLineToRelative(0.75f)
    sidePath.close()
    imageVector.addPath(sidePath.nodes, PathFillType.NonZero, "", sideFill, 1.0f, null, 1f, 0.0f,
            StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
    val bodyFill = SolidColor(Color(0xFF000000))

    // Outer and inner contours share this path; the inner one runs about one unit inside the
    // outer, and EvenOdd filling leaves a band of that width.
    val bodyPath = PathBuilder()
    bodyPath.moveTo(8.0f, 2.5f)
    bodyPath.curveToRelative(1.318f, 0.0f, 2.481f, 0.165f, 3.212f, 0.268f)
    bodyPath.lineToRelative(0.025f, 0.004f)
    bodyPath.curveToRelative(0.469f, 0.066f, 0.885f, 0.355f, 1.103f, 0.784f)
    bodyPath.lineToRelative(1.09f, 2.146f)
    bodyPath.lineToRelative(0.083f, 0.086f)
    bodyPath.curveToRelative(0.18f, 0.187f, 0.491f, 0.51f, 0.84f, 0.858f)
    bodyPath.curveToRelative(0.291f, 0.292f, 0.459f, 0.567f, 0.551f, 0.814f)
    bodyPath.curveTo(14.997f, 7.711f, 15.0f, 7.905f, 15.0f, 8.0f)
    bodyPath.verticalLineToRelative(4.833f)
    bodyPath.curveTo(15.0f, 13.478f, 14.478f, 14.0f, 13.833f, 14.0f)
    bodyPath.horizontalLineToRelative(-1.167f)
    bodyPath.curveToRelative(-0.644f, 0.0f, -1.167f, -0.522f, -1.167f, -1.167f)
    bodyPath.verticalLineToRelative(-0.473f)
    // Underside at y = 12 from x = 10.419 to 5.581; the inner contour's matching edge is at y =
    // 11, one unit above.
    bodyPath.lineTo(10.419f, 12.0f)
    bodyPath.horizontalLineTo(5.581f)
    bodyPath.lineTo(4.5f, 12.36f)
    bodyPath.verticalLineToRelative(0.473f)
    bodyPath.curveTo(4.5f, 13.478f, 3.978f, 14.0f, 3.333f, 14.0f)
    bodyPath.horizontalLineTo(2.167f)
    bodyPath.curveTo(1.522f, 14.0f, 1.0f, 13.478f, 1.0f, 12.833f)
    bodyPath.verticalLineTo(8.0f)
    bodyPath.curveToRelative(0.0f, -0.095f, 0.003f, -0.289f, 0.096f, -0.539f)
    bodyPath.curveToRelative(0.091f, -0.247f, 0.259f, -0.523f, 0.551f, -0.814f)
    bodyPath.curveToRelative(0.348f, -0.348f, 0.66f, -0.672f, 0.84f, -0.859f)
    bodyPath.lineToRelative(0.083f, -0.086f)
    bodyPath.lineTo(3.659f, 3.556f)
    bodyPath.curveToRelative(0.218f, -0.43f, 0.635f, -0.718f, 1.103f, -0.784f)
    bodyPath.lineToRelative(0.026f, -0.004f)
    // Lands back on the start, since 4.788 + 3.212 = 8 and 2.768 - 0.268 = 2.5, so the outer
    // contour is closed without close().
    bodyPath.curveToRelative(0.732f, -0.104f, 1.894f, -0.268f, 3.212f, -0.268f)
    // Relative to the current point (8, 2.5), so the inner contour starts at (3.5, 12.18).
    bodyPath.moveToRelative(-4.5f, 9.68f)
    bodyPath.arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.513f, -0.711f)
    bodyPath.lineToRelative(1.252f, -0.417f)
    bodyPath.arcTo(1.0f, 1.0f, 0.0f, false, true, 5.581f, 11.0f)
    bodyPath.horizontalLineToRelative(4.838f)
    bodyPath.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.316f, 0.051f)
    bodyPath.lineToRelative(1.252f, 0.417f)
    bodyPath.arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.513f, 0.711f)
    bodyPath.verticalLineToRelative(0.653f)
    bodyPath.curveToRelative(0.0f, 0.092f, 0.075f, 0.167f, 0.167f, 0.167f)
    bodyPath.horizontalLineToRelative(1.167f)
    bodyPath.arcTo(0.167f, 0.167f, 0.0f, false, false, 14.0f, 12.833f)
    bodyPath.verticalLineTo(8.0f)
    bodyPath.curveToRelative(0.0f, -0.043f, 0.0f, -0.101f, -0.034f, -0.193f)
    bodyPath.curveToRelative(-0.035f, -0.095f, -0.117f, -0.251f, -0.32f, -0.454f)
    bodyPath.curveToRelative(-0.175f, -0.175f, -0.347f, -0.352f, -0.518f, -0.53f)
    // A 44-unit radius over a chord of about 0.74 bends only slightly, giving a near-straight
    // segment; the left side does the same.
    bodyPath.arcToRelative(44.0f, 44.0f, 0.0f, false, false, -0.518f, -0.53f)
    bodyPath.lineTo(11.449f, 4.009f)
    bodyPath.curveToRelative(-0.067f, -0.131f, -0.198f, -0.225f, -0.352f, -0.247f)
    bodyPath.curveTo(10.07f, 3.616f, 9.039f, 3.5f, 8.0f, 3.5f)
    // Its first control point is the previous curve's second one reflected through (8, 3.5): 2 × 8
    // - 9.039 = 6.961, mirroring that curve across x = 8.
    bodyPath.reflectiveCurveToRelative(-2.07f, 0.116f, -3.097f, 0.262f)
    bodyPath.curveToRelative(-0.154f, 0.022f, -0.285f, 0.116f, -0.352f, 0.247f)
    bodyPath.lineTo(3.39f, 6.293f)
    bodyPath.arcToRelative(44.0f, 44.0f, 0.0f, false, false, -0.518f, 0.53f)
    bodyPath.curveToRelative(-0.172f, 0.178f, -0.344f, 0.355f, -0.518f, 0.53f)
    bodyPath.curveToRelative(-0.203f, 0.203f, -0.285f, 0.359f, -0.32f, 0.454f)
    bodyPath.curveTo(2.0f, 7.898f, 2.0f, 7.957f, 2.0f, 8.0f)
    bodyPath.verticalLineToRelative(4.833f)
    bodyPath.curveToRelative(0.0f, 0.092f, 0.075f, 0.167f, 0.167f, 0.167f)
    bodyPath.horizontalLineToRelative(1.167f)
    bodyPath.arcToRelative(0.167f, 0.167f, 0.0f, false, false, 0.167f, -0.167f)
    bodyPath.close()
    imageVector.addPath(bodyPath.nodes, PathFillType.EvenOdd, "", bodyFill, 1.0f, null, 1f, 0.0f,
            StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
    val detailFill = SolidColor(Color(0xFF000000))

    // Two small shapes at y ≈ 5 to 5.9, spanning x = 1 to 2.235 and 13.765 to 15, outside the
    // body's slanted sides at that height.
    val detailPath = PathBuilder()
    detailPath.moveTo(2.235f, 5.2f)
    detailPath.verticalLineToRelative(0.46f)
    detailPath.arcToRelative(0.233f, 0.233f, 0.0f, false, true, -0.233f, 0.233f)
    detailPath.horizontalLineTo(1.35f)
    detailPath.arcToRelative(0.35f, 0.35f, 0.0f, false, true, -0.35f, -0.35f)
    detailPath.verticalLineToRelative(-0.068f)
    detailPath.curveToRelative(0.0f, -0.062f, 0.024f, -0.122f, 0.073f, -0.16f)
    detailPath.curveToRelative(0.162f, -0.124f, 0.483f, -0.292f, 0.929f, -0.337f)
    detailPath.curveToRelative(0.128f, -0.013f, 0.233f, 0.093f, 0.233f, 0.222f)
    // The left shape ends back at (2.235, 5.2) without close(); this start is its mirror, since 16
    // - 2.235 = 13.765.
    detailPath.moveTo(13.765f, 5.2f)
    detailPath.verticalLineToRelative(0.46f)
    detailPath.curveToRelative(0.0f, 0.129f, 0.105f, 0.233f, 0.233f, 0.233f)
    detailPath.horizontalLineToRelative(0.652f)
    detailPath.arcToRelative(0.35f, 0.35f, 0.0f, false, false, 0.35f, -0.35f)
    detailPath.verticalLineToRelative(-0.068f)
    detailPath.curveToRelative(0.0f, -0.062f, -0.024f, -0.122f, -0.073f, -0.16f)
    detailPath.curveToRelative(-0.162f, -0.124f, -0.482f, -0.292f, -0.929f, -0.337f)
    detailPath.curveToRelative(-0.128f, -0.013f, -0.233f, 0.093f, -0.233f, 0.222f)
    imageVector.addPath(detailPath.nodes, PathFillType.NonZero, "", detailFill, 1.0f, null, 1f, 0.0f,
            StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
    return imageVector.build()
}

/**
 * The getter never reads its IconSet receiver, so every receiver gets the same image, which
 * Kotlin's default synchronized lazy builds at most once even when first reads race.
 */
public inline val IconSet.carPin16: ImageVector
    get() {
        return carPin16Lazy.value
    }
