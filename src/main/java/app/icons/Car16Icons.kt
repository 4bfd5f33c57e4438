/*
 * Builds a 16-by-16 dp vector image from three black-filled paths and serves one cached instance
 * of it. The builder function chains the paths in order and then calls build(). The private lazy
 * value runs that builder on first read, and the IconSet extension property only returns the lazy
 * value. The third path has two subpaths, starting at x 2.235 and 13.765, that mirror each other
 * across x = 8. Neither ends with close(), so filling closes them implicitly. Arcs of radius 44
 * over chords of about half a unit curve only slightly.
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
 * Kotlin's lazy delegate synchronizes the first evaluation by default, so concurrent first reads
 * still run buildCar16 only once. If the build throws, nothing is cached, the exception reaches
 * the caller, and the next read tries again.
 */
private val car16: ImageVector by lazy { buildCar16() }

/**
 * Each call starts a new ImageVector.Builder, so calling this directly yields a separate vector,
 * not the cached one. In the first path the two subpaths mirror across x = 8, each x being 16
 * minus its partner (3.125 and 12.875, 4.389 and 11.611). Their end arcs have radius 0.375 over a
 * 0.75 chord, so they are half circles. The second path fills EvenOdd, so the subpath started by
 * moving (-4.5, 9.68) from (8, 2.5) to (3.5, 12.18) is cut from the outer outline. Outer sides at
 * x 1 and 15 and top at y 2.5, against inner 2, 14 and 3.5, leave a band one unit wide.
 */
fun buildCar16(): ImageVector = ImageVector.Builder(name = "Car16", defaultWidth = 16.dp, defaultHeight = 16.dp, viewportWidth = 16f, viewportHeight = 16f, autoMirror = false).addPath(pathData = PathBuilder().apply { moveTo(3.125f, 7.667f); horizontalLineToRelative(-0.75f); verticalLineTo(9.0f); horizontalLineToRelative(0.75f); verticalLineToRelative(-0.292f); horizontalLineToRelative(1.264f); arcToRelative(0.375f, 0.375f, 0.0f, true, false, 0.0f, -0.75f); horizontalLineTo(3.125f); close(); moveTo(13.625f, 7.667f); horizontalLineToRelative(-0.75f); verticalLineToRelative(0.292f); horizontalLineToRelative(-1.264f); arcToRelative(0.375f, 0.375f, 0.0f, true, false, 0.0f, 0.75f); horizontalLineToRelative(1.264f); verticalLineTo(9.0f); horizontalLineToRelative(0.75f); close() }.nodes, fill = SolidColor(value = Color(0xFF000000)), pathFillType = PathFillType.NonZero, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f).addPath(pathData = PathBuilder().apply { moveTo(8.0f, 2.5f); curveToRelative(1.318f, 0.0f, 2.481f, 0.165f, 3.212f, 0.268f); lineToRelative(0.025f, 0.004f); curveToRelative(0.469f, 0.066f, 0.885f, 0.355f, 1.103f, 0.784f); lineToRelative(1.09f, 2.146f); lineToRelative(0.083f, 0.086f); curveToRelative(0.18f, 0.187f, 0.491f, 0.51f, 0.84f, 0.858f); curveToRelative(0.291f, 0.292f, 0.459f, 0.567f, 0.551f, 0.814f); curveTo(14.997f, 7.711f, 15.0f, 7.905f, 15.0f, 8.0f); verticalLineToRelative(4.833f); curveTo(15.0f, 13.478f, 14.478f, 14.0f, 13.833f, 14.0f); horizontalLineToRelative(-1.167f); curveToRelative(-0.644f, 0.0f, -1.167f, -0.522f, -1.167f, -1.167f); verticalLineToRelative(-0.473f); lineTo(10.419f, 12.0f); horizontalLineTo(5.581f); lineTo(4.5f, 12.36f); verticalLineToRelative(0.473f); curveTo(4.5f, 13.478f, 3.978f, 14.0f, 3.333f, 14.0f); horizontalLineTo(2.167f); curveTo(1.522f, 14.0f, 1.0f, 13.478f, 1.0f, 12.833f); verticalLineTo(8.0f); curveToRelative(0.0f, -0.095f, 0.003f, -0.289f, 0.096f, -0.539f); curveToRelative(0.091f, -0.247f, 0.259f, -0.523f, 0.551f, -0.814f); curveToRelative(0.348f, -0.348f, 0.66f, -0.672f, 0.84f, -0.859f); lineToRelative(0.083f, -0.086f); lineTo(3.659f, 3.556f); curveToRelative(0.218f, -0.43f, 0.635f, -0.718f, 1.103f, -0.784f); lineToRelative(0.026f, -0.004f); curveToRelative(0.732f, -0.104f, 1.894f, -0.268f, 3.212f, -0.268f); moveToRelative(-4.5f, 9.68f); arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.513f, -0.711f); lineToRelative(1.252f, -0.417f); arcTo(1.0f, 1.0f, 0.0f, false, true, 5.581f, 11.0f); horizontalLineToRelative(4.838f); arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.316f, 0.051f); lineToRelative(1.252f, 0.417f); arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.513f, 0.711f); verticalLineToRelative(0.653f); curveToRelative(0.0f, 0.092f, 0.075f, 0.167f, 0.167f, 0.167f); horizontalLineToRelative(1.167f); arcTo(0.167f, 0.167f, 0.0f, false, false, 14.0f, 12.833f); verticalLineTo(8.0f); curveToRelative(0.0f, -0.043f, 0.0f, -0.101f, -0.034f, -0.193f); curveToRelative(-0.035f, -0.095f, -0.117f, -0.251f, -0.32f, -0.454f); curveToRelative(-0.175f, -0.175f, -0.347f, -0.352f, -0.518f, -0.53f); arcToRelative(44.0f, 44.0f, 0.0f, false, false, -0.518f, -0.53f); lineTo(11.449f, 4.009f); curveToRelative(-0.067f, -0.131f, -0.198f, -0.225f, -0.352f, -0.247f); curveTo(10.07f, 3.616f, 9.039f, 3.5f, 8.0f, 3.5f); reflectiveCurveToRelative(-2.07f, 0.116f, -3.097f, 0.262f); curveToRelative(-0.154f, 0.022f, -0.285f, 0.116f, -0.352f, 0.247f); lineTo(3.39f, 6.293f); arcToRelative(44.0f, 44.0f, 0.0f, false, false, -0.518f, 0.53f); curveToRelative(-0.172f, 0.178f, -0.344f, 0.355f, -0.518f, 0.53f); curveToRelative(-0.203f, 0.203f, -0.285f, 0.359f, -0.32f, 0.454f); curveTo(2.0f, 7.898f, 2.0f, 7.957f, 2.0f, 8.0f); verticalLineToRelative(4.833f); curveToRelative(0.0f, 0.092f, 0.075f, 0.167f, 0.167f, 0.167f); horizontalLineToRelative(1.167f); arcToRelative(0.167f, 0.167f, 0.0f, false, false, 0.167f, -0.167f); close() }.nodes, fill = SolidColor(value = Color(0xFF000000)), pathFillType = PathFillType.EvenOdd, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f).addPath(pathData = PathBuilder().apply { moveTo(2.235f, 5.2f); verticalLineToRelative(0.46f); arcToRelative(0.233f, 0.233f, 0.0f, false, true, -0.233f, 0.233f); horizontalLineTo(1.35f); arcToRelative(0.35f, 0.35f, 0.0f, false, true, -0.35f, -0.35f); verticalLineToRelative(-0.068f); curveToRelative(0.0f, -0.062f, 0.024f, -0.122f, 0.073f, -0.16f); curveToRelative(0.162f, -0.124f, 0.483f, -0.292f, 0.929f, -0.337f); curveToRelative(0.128f, -0.013f, 0.233f, 0.093f, 0.233f, 0.222f); moveTo(13.765f, 5.2f); verticalLineToRelative(0.46f); curveToRelative(0.0f, 0.129f, 0.105f, 0.233f, 0.233f, 0.233f); horizontalLineToRelative(0.652f); arcToRelative(0.35f, 0.35f, 0.0f, false, false, 0.35f, -0.35f); verticalLineToRelative(-0.068f); curveToRelative(0.0f, -0.062f, -0.024f, -0.122f, -0.073f, -0.16f); curveToRelative(-0.162f, -0.124f, -0.482f, -0.292f, -0.929f, -0.337f); curveToRelative(-0.128f, -0.013f, -0.233f, 0.093f, -0.233f, 0.222f) }.nodes, fill = SolidColor(value = Color(0xFF000000)), pathFillType = PathFillType.NonZero, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f).build()

/**
 * The receiver is never read, so any IconSet instance returns the same cached vector. The fully
 * qualified name resolves to the file-private lazy value declared above.
 */
val IconSet.Car16: ImageVector get() = app.icons.car16
