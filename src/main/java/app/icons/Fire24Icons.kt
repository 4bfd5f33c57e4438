/*
 * Builds a 24-by-24 dp vector image from a single black path and serves one cached instance
 * through the private lazy value and the IconSet extension getter. The lazy value calls the
 * builder only on first read, and later reads from any IconSet receiver share that same
 * ImageVector. Calling buildFire24 directly skips the cache and constructs a new vector each time.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import iconset.IconSet

/**
 * Kotlin's lazy delegate locks the first evaluation by default, so concurrent first reads build
 * only once. If the builder throws, nothing is cached and the next read tries again.
 */
private val fire24: ImageVector by lazy { buildFire24() }

/**
 * All the geometry sits in one path with two subpaths. The outer outline starts at (12.233,
 * 12.882) and ends without close(). The absolute moveTo(9.265, 14.794) opens the inner outline,
 * which does close. EvenOdd fill removes the inner area from the outer, so only the band between
 * them is drawn. At y 15 the outer edges reach x 4 and 20 and the inner ones x 5 and 19, one unit
 * on each side. Arcs of radius 59 and 67, far larger than their short chords, bend only slightly.
 * Each quadToRelative uses one control point rather than a cubic's two.
 */
fun buildFire24(): ImageVector = ImageVector.Builder(name = "Fire24", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).addPath(pathData = PathBuilder().apply { moveTo(12.233f, 12.882f); curveToRelative(0.304f, 0.91f, 0.848f, 1.612f, 1.397f, 2.321f); curveToRelative(1.098f, 1.417f, 2.214f, 2.859f, 1.471f, 6.031f); curveToRelative(-0.092f, 0.392f, -0.212f, 0.81f, -0.364f, 1.257f); arcToRelative(8.07f, 8.07f, 0.0f, false, false, 1.227f, -0.593f); curveTo(18.348f, 20.488f, 20.0f, 17.882f, 20.0f, 15.0f); curveToRelative(0.0f, -1.873f, -0.303f, -3.132f, -1.26f, -5.382f); arcTo(59.0f, 59.0f, 0.0f, false, false, 18.25f, 8.5f); curveToRelative(-0.273f, 0.41f, -0.466f, 0.768f, -0.612f, 1.087f); curveToRelative(-0.14f, 0.308f, -0.237f, 0.58f, -0.319f, 0.827f); quadToRelative(-0.03f, 0.091f, -0.058f, 0.178f); curveToRelative(-0.174f, 0.535f, -0.312f, 0.959f, -0.761f, 1.408f); curveToRelative(0.0f, -0.601f, -0.082f, -1.132f, -0.222f, -1.619f); curveToRelative(-0.306f, -1.063f, -0.892f, -1.915f, -1.512f, -2.817f); curveToRelative(-0.944f, -1.373f, -1.968f, -2.863f, -2.212f, -5.396f); arcTo(12.2f, 12.2f, 0.0f, false, true, 12.5f, 1.0f); arcToRelative(5.03f, 5.03f, 0.0f, false, false, -0.98f, 0.746f); curveToRelative(-1.494f, 1.455f, -1.98f, 3.687f, -2.409f, 5.656f); curveToRelative(-0.116f, 0.532f, -0.228f, 1.045f, -0.354f, 1.518f); curveToRelative(-0.195f, 0.729f, -0.424f, 1.364f, -0.757f, 1.83f); curveToRelative(0.0f, -0.771f, -0.103f, -1.341f, -0.293f, -1.789f); curveToRelative(-0.252f, -0.594f, -0.656f, -0.975f, -1.174f, -1.326f); curveToRelative(-0.238f, -0.162f, -0.5f, -0.317f, -0.782f, -0.485f); arcTo(67.0f, 67.0f, 0.0f, false, true, 5.5f, 7.0f); quadToRelative(0.022f, 0.265f, 0.03f, 0.521f); arcToRelative(9.6f, 9.6f, 0.0f, false, true, -0.003f, 0.66f); curveToRelative(-0.061f, 1.56f, -0.493f, 2.841f, -0.882f, 3.994f); curveTo(4.306f, 13.179f, 4.0f, 14.088f, 4.0f, 15.0f); curveToRelative(0.0f, 2.97f, 1.755f, 5.648f, 4.257f, 7.024f); curveToRelative(0.453f, 0.249f, 0.93f, 0.456f, 1.426f, 0.614f); curveToRelative(-0.216f, -0.367f, -0.44f, -0.815f, -0.638f, -1.331f); curveToRelative(-0.402f, -1.047f, -0.696f, -2.373f, -0.59f, -3.873f); arcToRelative(8.9f, 8.9f, 0.0f, false, true, 0.245f, -1.534f); curveToRelative(0.122f, 0.244f, 0.259f, 0.48f, 0.401f, 0.701f); curveToRelative(0.127f, 0.198f, 0.258f, 0.384f, 0.384f, 0.554f); curveToRelative(0.29f, 0.388f, 0.559f, 0.689f, 0.715f, 0.845f); curveToRelative(-0.063f, -0.41f, -0.116f, -1.009f, -0.094f, -1.694f); curveToRelative(0.038f, -1.131f, 0.282f, -2.496f, 1.032f, -3.627f); curveToRelative(0.235f, -0.354f, 0.519f, -0.685f, 0.862f, -0.979f); curveToRelative(0.031f, 0.435f, 0.113f, 0.824f, 0.233f, 1.182f); moveTo(9.265f, 14.794f); curveToRelative(0.244f, -1.305f, 0.82f, -2.77f, 2.084f, -3.853f); lineToRelative(1.507f, -1.292f); lineToRelative(0.141f, 1.98f); curveToRelative(0.086f, 1.206f, 0.652f, 1.966f, 1.423f, 2.962f); lineToRelative(0.034f, 0.044f); curveToRelative(0.6f, 0.774f, 1.329f, 1.715f, 1.677f, 3.026f); curveToRelative(0.218f, 0.822f, 0.278f, 1.746f, 0.127f, 2.827f); curveTo(17.915f, 19.181f, 19.0f, 17.169f, 19.0f, 15.0f); curveToRelative(0.0f, -1.433f, -0.182f, -2.455f, -0.801f, -4.06f); curveToRelative(-0.172f, 0.531f, -0.374f, 1.149f, -0.992f, 1.767f); lineTo(15.5f, 14.414f); verticalLineTo(12.0f); curveToRelative(0.0f, -1.572f, -0.65f, -2.548f, -1.558f, -3.87f); lineToRelative(-0.002f, -0.003f); curveToRelative(-0.869f, -1.265f, -1.874f, -2.726f, -2.268f, -5.02f); curveToRelative(-0.236f, 0.335f, -0.438f, 0.708f, -0.614f, 1.113f); curveToRelative(-0.452f, 1.034f, -0.71f, 2.203f, -0.969f, 3.395f); lineToRelative(-0.005f, 0.023f); curveToRelative(-0.144f, 0.659f, -0.291f, 1.336f, -0.475f, 1.946f); curveToRelative(-0.184f, 0.612f, -0.426f, 1.233f, -0.794f, 1.747f); lineTo(7.0f, 13.87f); verticalLineTo(10.75f); curveToRelative(0.0f, -1.0f, -0.195f, -1.457f, -0.411f, -1.741f); arcToRelative(1.7f, 1.7f, 0.0f, false, false, -0.11f, -0.131f); curveToRelative(-0.142f, 1.409f, -0.539f, 2.584f, -0.875f, 3.581f); lineToRelative(-0.012f, 0.035f); curveTo(5.241f, 13.536f, 5.0f, 14.283f, 5.0f, 15.0f); curveToRelative(0.0f, 2.168f, 1.084f, 4.178f, 2.737f, 5.483f); curveToRelative(-0.344f, -1.366f, -0.46f, -3.015f, -0.007f, -4.826f); lineToRelative(0.656f, -2.623f); close() }.nodes, fill = SolidColor(value = Color(0xFF000000)), pathFillType = PathFillType.EvenOdd, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f).build()

/**
 * The receiver is not read; any IconSet receiver gets the same cached vector.
 */
val IconSet.Fire24: ImageVector get() = fire24
