/*
 * Builds a 24 by 24 dp vector image of a cloud outline above three concentric bands that bend
 * downward, and exposes it as a read-only extension property on IconSet. The private builder runs
 * behind a Kotlin lazy delegate, so it runs at most once and every read returns the same
 * ImageVector. The image has four filled paths with no stroke. The first draws the cloud from an
 * outer and an inner contour, and each of the other three traces one closed band.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import kotlin.Lazy

/**
 * Kotlin's default lazy mode is synchronized, so concurrent first reads still build the image only
 * once, and nothing is built until the property is first read.
 */
private val cloudConnect24Lazy: Lazy<ImageVector> = lazy { buildCloudConnect24() }

public val IconSet.CloudConnect24: ImageVector
    get() = cloudConnect24Lazy.value

/**
 * The viewport and the default size are both 24, so one path unit equals one dp when the image is
 * drawn at its default size.
 */
private fun buildCloudConnect24(): ImageVector = ImageVector.Builder(
    name = "CloudConnect24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    // Even-odd fill turns this path into an outline: the outer cloud contour and an inner contour
    // about one unit inside it overlap, so only the ring between them is filled.
    path(
        fill = SolidColor(Color(4278190080)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd,
    ) {
        moveTo(11f, 2f)
        curveToRelative(2.386f, 0f, 4.447f, 1.393f, 5.414f, 3.41f)
        curveToRelative(0.143f, 0.299f, 0.262f, 0.612f, 0.355f, 0.935f)
        arcToRelative(4.47f, 4.47f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.96f, -0.279f)
        arcTo(4.53f, 4.53f, 0f, isMoreThanHalf = false, isPositiveArc = true, 18.5f, 6f)
        // Right lobe: from (18.5, 6) this curve ends at (23, 10.5). The reflected curve mirrors
        // the last control point (23, 8.515) to (23, 12.485) and finishes at (18.5, 15), giving a
        // half-round of radius 4.5 about (18.5, 10.5).
        curveToRelative(2.485f, 0f, 4.5f, 2.015f, 4.5f, 4.5f)
        reflectiveCurveTo(20.985f, 15f, 18.5f, 15f)
        // The flat bottom runs from x 18.5 to 5.5 at y 15. The left lobe then rounds up to (1,
        // 10.5), and the last curve returns to the start point (11, 2).
        horizontalLineToRelative(-13f)
        curveTo(3.015f, 15f, 1f, 12.985f, 1f, 10.5f)
        curveToRelative(0f, -2.432f, 1.929f, -4.413f, 4.34f, -4.497f)
        curveTo(6.163f, 3.671f, 8.387f, 2f, 11f, 2f)
        // The inner contour starts relative to the outer one's end at (11, 2), which gives
        // (15.807, 6.62), and its last curve ends back at that point. It follows the outer shape
        // one unit in; for example, its bottom runs at y 14 instead of 15.
        moveToRelative(4.807f, 4.62f)
        lineToRelative(0.309f, 1.08f)
        lineToRelative(1.037f, -0.433f)
        arcTo(3.49f, 3.49f, 0f, isMoreThanHalf = false, isPositiveArc = true, 18.5f, 7f)
        curveToRelative(1.933f, 0f, 3.5f, 1.567f, 3.5f, 3.5f)
        reflectiveCurveTo(20.433f, 14f, 18.5f, 14f)
        horizontalLineToRelative(-13f)
        curveTo(3.567f, 14f, 2f, 12.433f, 2f, 10.5f)
        curveToRelative(0f, -1.891f, 1.5f, -3.432f, 3.375f, -3.498f)
        lineToRelative(0.681f, -0.024f)
        lineToRelative(0.227f, -0.643f)
        curveTo(6.97f, 4.391f, 8.824f, 3f, 11f, 3f)
        curveToRelative(2.282f, 0f, 4.209f, 1.529f, 4.807f, 3.62f)
    }
    // Outermost band: it is a single contour, so non-zero fill is enough. It spans x from about 6
    // to 18, with its inner edge dipping to y 21 and its outer edge to y 22, which makes it one
    // unit thick with rounded ends.
    path(
        fill = SolidColor(Color(4278190080)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
    ) {
        moveTo(5.99f, 19.01f)
        curveToRelative(0.195f, -0.195f, 0.511f, -0.194f, 0.718f, -0.011f)
        curveTo(8.118f, 20.244f, 9.971f, 21f, 12f, 21f)
        reflectiveCurveToRelative(3.882f, -0.756f, 5.293f, -2.001f)
        curveToRelative(0.207f, -0.183f, 0.523f, -0.184f, 0.718f, 0.011f)
        reflectiveCurveToRelative(0.196f, 0.513f, -0.009f, 0.697f)
        curveTo(16.408f, 21.133f, 14.305f, 22f, 12f, 22f)
        reflectiveCurveToRelative(-4.409f, -0.867f, -6.001f, -2.292f)
        curveToRelative(-0.206f, -0.184f, -0.205f, -0.502f, -0.01f, -0.697f)
    }
    // Middle band, built the same way one step higher: its inner edge reaches y 19 and its outer
    // edge y 20, both centered on x 12.
    path(
        fill = SolidColor(Color(4278190080)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
    ) {
        moveTo(7.416f, 18.29f)
        curveToRelative(-0.208f, -0.181f, -0.207f, -0.499f, -0.012f, -0.694f)
        reflectiveCurveToRelative(0.511f, -0.193f, 0.721f, -0.015f)
        curveTo(9.171f, 18.466f, 10.523f, 19f, 12f, 19f)
        reflectiveCurveToRelative(2.829f, -0.534f, 3.875f, -1.419f)
        curveToRelative(0.211f, -0.178f, 0.526f, -0.18f, 0.721f, 0.015f)
        curveToRelative(0.195f, 0.195f, 0.196f, 0.513f, -0.012f, 0.694f)
        curveTo(15.356f, 19.355f, 13.753f, 20f, 12f, 20f)
        reflectiveCurveToRelative(-3.356f, -0.645f, -4.584f, -1.71f)
    }
    path(
        fill = SolidColor(Color(4278190080)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
    ) {
        moveTo(15.182f, 16.182f)
        curveToRelative(0.195f, 0.195f, 0.197f, 0.514f, -0.017f, 0.689f)
        // The innermost band uses circular arcs instead of curves. The outer edge passes (12, 18)
        // with radius 4.98 and the inner edge passes (12, 17) with radius 3.983. The inner arcs
        // set isPositiveArc to false because they are traced in the opposite direction, back
        // toward the start at (15.182, 16.182).
        arcTo(4.98f, 4.98f, 0f, isMoreThanHalf = false, isPositiveArc = true, 12f, 18f)
        arcToRelative(4.98f, 4.98f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.165f, -1.129f)
        curveToRelative(-0.214f, -0.175f, -0.212f, -0.494f, -0.017f, -0.689f)
        curveToRelative(0.195f, -0.195f, 0.51f, -0.192f, 0.728f, -0.023f)
        arcTo(3.983f, 3.983f, 0f, isMoreThanHalf = false, isPositiveArc = false, 12f, 17f)
        arcToRelative(3.983f, 3.983f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.454f, -0.841f)
        curveToRelative(0.218f, -0.17f, 0.533f, -0.172f, 0.728f, 0.023f)
    }
}.build()
