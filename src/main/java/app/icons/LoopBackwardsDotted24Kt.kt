/*
 * Builds a 24-by-24 vector image as one opaque black, fill-only path, cached behind a lazy value
 * that an IconSet extension reads. All pieces are centred on (12, 12): a solid band between radius
 * 10 and 11 over the upper-right quarter, a run of short separate segments in the same band from
 * the top round the left and bottom to just below the right, and two bands between radius 4 and 5,
 * each ending in an L-shaped corner. The second of these bands is the first turned 180 degrees.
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
public val loopBackwardsDotted24Lazy: Lazy<ImageVector> =
    lazy { createLoopBackwardsDotted24() }

public fun createLoopBackwardsDotted24(): ImageVector {
    val imageVector = ImageVector.Builder("LoopBackwardsDotted24", Dp(24f), Dp(24f), 24f, 24f)

    val fill = SolidColor(Color(0xFF000000))

    val path = PathBuilder()
    path.moveTo(23.0f, 12.0f)
    // Quarter circle of radius 11 from (23, 12) to (12, 1): 6.075 = 0.5523 × 11 places the control
    // points, and the return curve's 5.523 = 0.5523 × 10 sets the inner edge one unit in.
    path.curveToRelative(0.0f, -6.075f, -4.925f, -11.0f, -11.0f, -11.0f)
    path.verticalLineToRelative(1.0f)
    path.curveToRelative(5.523f, 0.0f, 10.0f, 4.477f, 10.0f, 10.0f)
    path.close()
    // First short segment: (10.035, 1.175) is 11 from the centre, since 1.965² + 10.825² ≈ 121;
    // each segment crosses from the radius-11 edge to the radius-10 edge and back, leaving
    // unfilled gaps between segments.
    path.moveTo(10.035f, 1.175f)
    path.quadToRelative(-0.489f, 0.088f, -0.962f, 0.219f)
    path.lineToRelative(0.266f, 0.964f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, 0.874f, -0.199f)
    path.close()
    path.moveTo(7.676f, 1.882f)
    path.quadToRelative(-0.456f, 0.195f, -0.889f, 0.429f)
    path.lineToRelative(0.475f, 0.88f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, 0.808f, -0.39f)
    path.close()
    path.moveTo(5.534f, 3.1f)
    path.arcToRelative(11.0f, 11.0f, 0.0f, false, false, -0.771f, 0.616f)
    path.lineToRelative(0.658f, 0.753f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, 0.702f, -0.56f)
    path.close()
    path.moveTo(3.716f, 4.762f)
    path.arcToRelative(11.0f, 11.0f, 0.0f, false, false, -0.616f, 0.771f)
    path.lineToRelative(0.809f, 0.588f)
    path.quadToRelative(0.265f, -0.364f, 0.56f, -0.702f)
    path.close()
    path.moveTo(2.312f, 6.786f)
    path.quadToRelative(-0.234f, 0.434f, -0.429f, 0.889f)
    path.lineToRelative(0.919f, 0.394f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, 0.39f, -0.808f)
    path.close()
    path.moveTo(1.394f, 9.072f)
    path.quadToRelative(-0.13f, 0.473f, -0.219f, 0.962f)
    path.lineToRelative(0.984f, 0.178f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, 0.199f, -0.874f)
    path.close()
    // Straddles the left axis point: (1, 12) to (1.011, 11.506), in to (2.01, 11.55), down to
    // (2.01, 12.45), out to (1.011, 12.494), then back to (1, 12) along radius 11, so no close()
    // is needed.
    path.moveTo(1.0f, 12.0f)
    path.quadToRelative(0.0f, -0.248f, 0.011f, -0.494f)
    path.lineToRelative(0.999f, 0.044f)
    path.arcToRelative(10.2f, 10.2f, 0.0f, false, false, 0.0f, 0.9f)
    path.lineToRelative(-0.999f, 0.044f)
    path.arcTo(11.0f, 11.0f, 0.0f, false, true, 1.0f, 12.0f)
    path.moveTo(1.175f, 13.965f)
    path.quadToRelative(0.088f, 0.489f, 0.219f, 0.963f)
    path.lineToRelative(0.964f, -0.266f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.199f, -0.874f)
    path.close()
    path.moveTo(1.883f, 16.324f)
    path.quadToRelative(0.195f, 0.456f, 0.429f, 0.889f)
    path.lineToRelative(0.88f, -0.475f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.39f, -0.808f)
    path.close()
    path.moveTo(3.1f, 18.466f)
    path.curveToRelative(0.194f, 0.266f, 0.4f, 0.524f, 0.616f, 0.771f)
    path.lineToRelative(0.753f, -0.658f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.56f, -0.702f)
    path.close()
    path.moveTo(4.763f, 20.284f)
    path.curveToRelative(0.248f, 0.217f, 0.505f, 0.422f, 0.771f, 0.616f)
    path.lineToRelative(0.588f, -0.809f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.701f, -0.56f)
    path.close()
    path.moveTo(6.787f, 21.688f)
    path.quadToRelative(0.433f, 0.234f, 0.889f, 0.429f)
    path.lineToRelative(0.394f, -0.919f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.808f, -0.39f)
    path.close()
    path.moveTo(9.072f, 22.606f)
    path.quadToRelative(0.473f, 0.131f, 0.963f, 0.219f)
    path.lineToRelative(0.177f, -0.984f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.874f, -0.199f)
    path.close()
    // Bottom segment centred on x = 12: it spans 11.506 to 12.494, and 24 - 11.506 = 12.494.
    path.moveTo(11.506f, 22.989f)
    path.arcToRelative(11.2f, 11.2f, 0.0f, false, false, 0.988f, 0.0f)
    path.lineToRelative(-0.044f, -0.999f)
    path.arcToRelative(10.3f, 10.3f, 0.0f, false, true, -0.9f, 0.0f)
    path.close()
    path.moveTo(13.965f, 22.825f)
    path.quadToRelative(0.489f, -0.088f, 0.963f, -0.219f)
    path.lineToRelative(-0.265f, -0.964f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.874f, 0.199f)
    path.close()
    path.moveTo(16.324f, 22.117f)
    path.curveToRelative(0.304f, -0.13f, 0.6f, -0.273f, 0.889f, -0.429f)
    path.lineToRelative(-0.475f, -0.88f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.808f, 0.39f)
    path.close()
    path.moveTo(18.466f, 20.9f)
    path.curveToRelative(0.266f, -0.194f, 0.524f, -0.399f, 0.771f, -0.616f)
    path.lineToRelative(-0.658f, -0.753f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.701f, 0.56f)
    path.close()
    path.moveTo(20.9f, 18.466f)
    path.arcToRelative(11.0f, 11.0f, 0.0f, false, true, -0.616f, 0.771f)
    path.lineToRelative(-0.753f, -0.658f)
    path.quadToRelative(0.296f, -0.338f, 0.56f, -0.702f)
    path.close()
    path.moveTo(22.117f, 16.324f)
    path.arcToRelative(11.0f, 11.0f, 0.0f, false, true, -0.429f, 0.889f)
    path.lineToRelative(-0.88f, -0.475f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, false, 0.39f, -0.808f)
    path.close()
    // The last segment, ending at (22.825, 13.965), leaves a gap of 1.965 below the solid quarter
    // band's end at y = 12.
    path.moveTo(22.606f, 14.927f)
    path.curveToRelative(0.087f, -0.315f, 0.16f, -0.636f, 0.219f, -0.962f)
    path.lineToRelative(-0.984f, -0.177f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.199f, 0.874f)
    path.close()
    // Upper inner band: radius 4 from (12, 8) to (16, 12), out one unit, then radius 5 (2.761 =
    // 0.5523 × 5) back to (12, 7) and on to (8.5, 8.429), where the L-shaped end begins.
    path.moveTo(12.0f, 8.0f)
    path.curveToRelative(2.209f, 0.0f, 4.0f, 1.791f, 4.0f, 4.0f)
    path.horizontalLineToRelative(1.0f)
    path.curveToRelative(0.0f, -2.761f, -2.239f, -5.0f, -5.0f, -5.0f)
    path.curveToRelative(-1.363f, 0.0f, -2.598f, 0.545f, -3.5f, 1.429f)
    path.verticalLineTo(7.5f)
    // The 1-unit chord equals the diameter, so each radius-0.5 arc is a half-circle cap; the L's
    // arms span x = 7.5 to 8.5 and y = 9.5 to 10.5.
    path.arcToRelative(0.5f, 0.5f, 0.0f, false, false, -1.0f, 0.0f)
    path.verticalLineToRelative(3.0f)
    path.horizontalLineToRelative(3.0f)
    path.arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, -1.0f)
    path.horizontalLineTo(8.877f)
    path.curveTo(9.61f, 8.586f, 10.737f, 8.0f, 12.0f, 8.0f)
    // Point reflection of the upper band about (12, 12), mapping (x, y) to (24 - x, 24 - y): (7.5,
    // 10.5) becomes (16.5, 13.5) and (8.877, 9.5) becomes (15.123, 14.5).
    path.moveTo(16.5f, 13.5f)
    path.verticalLineToRelative(3.0f)
    path.arcToRelative(0.5f, 0.5f, 0.0f, false, true, -1.0f, 0.0f)
    path.verticalLineToRelative(-0.929f)
    path.curveTo(14.598f, 16.455f, 13.363f, 17.0f, 12.0f, 17.0f)
    path.curveToRelative(-2.761f, 0.0f, -5.0f, -2.239f, -5.0f, -5.0f)
    path.horizontalLineToRelative(1.0f)
    path.curveToRelative(0.0f, 2.209f, 1.791f, 4.0f, 4.0f, 4.0f)
    path.curveToRelative(1.263f, 0.0f, 2.39f, -0.585f, 3.123f, -1.5f)
    path.horizontalLineTo(13.5f)
    path.arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.0f, -1.0f)
    path.close()
    // No two subpaths overlap, so under NonZero every enclosed piece is filled whatever its
    // winding direction.
    imageVector.addPath(path.nodes, PathFillType.NonZero, "", fill, 1.0f, null, 1f,
            0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
    return imageVector.build()
}

/**
 * The IconSet receiver is never read, so every receiver gets the one shared image from the lazy
 * value.
 */
public inline val IconSet.loopBackwardsDotted24: ImageVector
    get() {
        return loopBackwardsDotted24Lazy.value
    }
