/*
 * Builds a 48 by 48 vector icon from seven filled paths and hands out one cached instance through
 * an extension on IconAssets. The first four paths share a black fill at 0.56 alpha and form a
 * banded outline plus three small detail shapes. The last three use one opaque accent color and
 * form a ring with two bars centered inside it. The path commands run once per process, inside the
 * lazy initializer, on the first call to the getter.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

/**
 * Default lazy mode is synchronized, so concurrent first calls still build the vector only once;
 * every later read returns the same ImageVector object.
 */
private val iconLazy: ImageVector by lazy { buildIcon48ActionSoftwareWarningLight() }

/**
 * The receiver is not used, so any IconAssets value yields the shared instance.
 */
public fun IconAssets.getIcon48ActionSoftwareWarningLight(): ImageVector = iconLazy

/**
 * Viewport and default size are both 48, so one path unit maps to one dp at default size; for
 * example the ring center (34, 16) lands at 34dp, 16dp.
 */
private fun buildIcon48ActionSoftwareWarningLight(): ImageVector = ImageVector.Builder(
	name = "Icon48ActionSoftwareWarningLight",
	defaultWidth = 48f.dp,
	defaultHeight = 48f.dp,
	viewportWidth = 48f,
	viewportHeight = 48f
).apply {
	// Closed band 2 units wide: the outer edge runs from x=2 to x=42, and the inner edge, traced
	// back after the turn near (20.6, 12), runs from x=4 to x=40.
	path(
		fill = SolidColor(value = Color(0xFF000000)),
		fillAlpha = 0.56f
	) {
		moveTo(x = 42f, y = 27.49f)
		verticalLineTo(y = 40.999f)
		// Corner curves put their control points 0.552 times the radius from the ends, so this
		// 1.657 offset gives a near quarter circle of radius 3.
		curveTo(x1 = 42f, y1 = 42.656f, x2 = 40.657f, y2 = 43.999f, x3 = 39f, y3 = 43.999f)
		horizontalLineTo(x = 36f)
		curveTo(x1 = 34.343f, y1 = 43.999f, x2 = 33f, y2 = 42.656f, x3 = 33f, y3 = 40.999f)
		verticalLineTo(y = 38.72f)
		// The span between the two lower projections is symmetric about x=22: 33 and 11, and
		// 30.838 and 13.162, each sum to 44.
		lineTo(x = 30.838f, y = 37.999f)
		horizontalLineTo(x = 13.162f)
		lineTo(x = 11f, y = 38.72f)
		verticalLineTo(y = 40.999f)
		curveTo(x1 = 11f, y1 = 42.656f, x2 = 9.657f, y2 = 43.999f, x3 = 8f, y3 = 43.999f)
		horizontalLineTo(x = 5f)
		curveTo(x1 = 3.343f, y1 = 43.999f, x2 = 2f, y2 = 42.656f, x3 = 2f, y3 = 40.999f)
		verticalLineTo(y = 27.242f)
		curveTo(x1 = 2f, y1 = 26.181f, x2 = 2.421f, y2 = 25.163f, x3 = 3.172f, y3 = 24.413f)
		lineTo(x = 6.884f, y = 20.7f)
		curveTo(x1 = 7.064f, y1 = 20.521f, x2 = 7.208f, y2 = 20.308f, x3 = 7.308f, y3 = 20.074f)
		lineTo(x = 9.459f, y = 15.056f)
		curveTo(x1 = 9.976f, y1 = 13.85f, x2 = 11.063f, y2 = 12.947f, x3 = 12.403f, y3 = 12.743f)
		curveTo(x1 = 14.346f, y1 = 12.446f, x2 = 17.337f, y2 = 12.101f, x3 = 20.574f, y3 = 12.018f)
		curveTo(x1 = 20.381f, y1 = 12.67f, x2 = 20.234f, y2 = 13.343f, x3 = 20.137f, y3 = 14.031f)
		curveTo(x1 = 17.193f, y1 = 14.132f, x2 = 14.49f, y2 = 14.447f, x3 = 12.705f, y3 = 14.72f)
		curveTo(x1 = 12.091f, y1 = 14.814f, x2 = 11.559f, y2 = 15.233f, x3 = 11.297f, y3 = 15.843f)
		lineTo(x = 9.147f, y = 20.862f)
		curveTo(x1 = 8.946f, y1 = 21.33f, x2 = 8.658f, y2 = 21.755f, x3 = 8.299f, y3 = 22.115f)
		lineTo(x = 4.586f, y = 25.827f)
		curveTo(x1 = 4.211f, y1 = 26.202f, x2 = 4f, y2 = 26.711f, x3 = 4f, y3 = 27.242f)
		verticalLineTo(y = 40.999f)
		curveTo(x1 = 4f, y1 = 41.551f, x2 = 4.448f, y2 = 41.999f, x3 = 5f, y3 = 41.999f)
		horizontalLineTo(x = 8f)
		curveTo(x1 = 8.552f, y1 = 41.999f, x2 = 9f, y2 = 41.551f, x3 = 9f, y3 = 40.999f)
		verticalLineTo(y = 37.278f)
		lineTo(x = 12.838f, y = 35.999f)
		horizontalLineTo(x = 31.162f)
		lineTo(x = 35f, y = 37.278f)
		verticalLineTo(y = 40.999f)
		curveTo(x1 = 35f, y1 = 41.551f, x2 = 35.448f, y2 = 41.999f, x3 = 36f, y3 = 41.999f)
		horizontalLineTo(x = 39f)
		curveTo(x1 = 39.552f, y1 = 41.999f, x2 = 40f, y2 = 41.551f, x3 = 40f, y3 = 40.999f)
		verticalLineTo(y = 28.652f)
		// Joins the inner right edge back to the start so the band closes; stopping at y≈27.5
		// keeps the band clear of the ring, whose box reaches down to y=28.
		curveTo(x1 = 40.701f, y1 = 28.319f, x2 = 41.369f, y2 = 27.93f, x3 = 42f, y3 = 27.49f)
		close()
	}
	path(
		fill = SolidColor(value = Color(0xFF000000)),
		fillAlpha = 0.56f
	) {
		moveTo(x = 36f, y = 29.857f)
		curveTo(x1 = 36.684f, y1 = 29.759f, x2 = 37.352f, y2 = 29.612f, x3 = 38f, y3 = 29.419f)
		verticalLineTo(y = 29.999f)
		horizontalLineTo(x = 36f)
		verticalLineTo(y = 29.857f)
		close()
	}
	path(
		fill = SolidColor(value = Color(0xFF000000)),
		fillAlpha = 0.56f
	) {
		// Square block from x=6 to 8, plus a bar 2 units tall reaching to x=14 with a rounded
		// right end of radius 1.
		moveTo(x = 8f, y = 29.999f)
		verticalLineTo(y = 28.999f)
		horizontalLineTo(x = 13f)
		curveTo(x1 = 13.552f, y1 = 28.999f, x2 = 14f, y2 = 28.551f, x3 = 14f, y3 = 27.999f)
		curveTo(x1 = 14f, y1 = 27.447f, x2 = 13.552f, y2 = 26.999f, x3 = 13f, y3 = 26.999f)
		horizontalLineTo(x = 8f)
		verticalLineTo(y = 25.999f)
		horizontalLineTo(x = 6f)
		verticalLineTo(y = 29.999f)
		horizontalLineTo(x = 8f)
		close()
	}
	path(
		fill = SolidColor(value = Color(0xFF000000)),
		fillAlpha = 0.56f
	) {
		moveTo(x = 6f, y = 19.999f)
		verticalLineTo(y = 18.583f)
		curveTo(x1 = 6f, y1 = 18.276f, x2 = 5.727f, y2 = 18.048f, x3 = 5.428f, y3 = 18.117f)
		curveTo(x1 = 5.096f, y1 = 18.194f, x2 = 4.62f, y2 = 18.315f, x3 = 4f, y3 = 18.499f)
		curveTo(x1 = 3.191f, y1 = 18.74f, x2 = 2.811f, y2 = 19.022f, x3 = 2.638f, y3 = 19.206f)
		curveTo(x1 = 2.528f, y1 = 19.323f, x2 = 2.5f, y2 = 19.486f, x3 = 2.5f, y3 = 19.646f)
		verticalLineTo(y = 19.999f)
		curveTo(x1 = 2.5f, y1 = 20.551f, x2 = 2.948f, y2 = 20.999f, x3 = 3.5f, y3 = 20.999f)
		horizontalLineTo(x = 5f)
		curveTo(x1 = 5.552f, y1 = 20.999f, x2 = 6f, y2 = 20.551f, x3 = 6f, y3 = 19.999f)
		close()
	}
	// Both accent bars are 2 units wide and centered on x=34, the ring's center; they span y=10 to
	// 18 and y=19.5 to 22, leaving a 1.5-unit gap.
	path(
		fill = SolidColor(value = Color(0xFFFA7D00))
	) {
		moveTo(x = 33f, y = 10f)
		verticalLineTo(y = 18f)
		horizontalLineTo(x = 35f)
		verticalLineTo(y = 10f)
		horizontalLineTo(x = 33f)
		close()
	}
	path(
		fill = SolidColor(value = Color(0xFFFA7D00))
	) {
		moveTo(x = 33f, y = 19.5f)
		verticalLineTo(y = 22f)
		horizontalLineTo(x = 35f)
		verticalLineTo(y = 19.5f)
		horizontalLineTo(x = 33f)
		close()
	}
	// Both circles are centered at (34, 16), with radii 12 and 10, and are traced in the same
	// direction, so NonZero would fill the inner disk; EvenOdd leaves only the 2-unit ring.
	path(
		fill = SolidColor(value = Color(0xFFFA7D00)),
		pathFillType = PathFillType.EvenOdd
	) {
		moveTo(x = 34f, y = 28f)
		curveTo(x1 = 40.627f, y1 = 28f, x2 = 46f, y2 = 22.627f, x3 = 46f, y3 = 16f)
		curveTo(x1 = 46f, y1 = 9.373f, x2 = 40.627f, y2 = 4f, x3 = 34f, y3 = 4f)
		curveTo(x1 = 27.373f, y1 = 4f, x2 = 22f, y2 = 9.373f, x3 = 22f, y3 = 16f)
		curveTo(x1 = 22f, y1 = 22.627f, x2 = 27.373f, y2 = 28f, x3 = 34f, y3 = 28f)
		close()
		moveTo(x = 34f, y = 26f)
		curveTo(x1 = 39.523f, y1 = 26f, x2 = 44f, y2 = 21.523f, x3 = 44f, y3 = 16f)
		curveTo(x1 = 44f, y1 = 10.477f, x2 = 39.523f, y2 = 6f, x3 = 34f, y3 = 6f)
		curveTo(x1 = 28.477f, y1 = 6f, x2 = 24f, y2 = 10.477f, x3 = 24f, y3 = 16f)
		curveTo(x1 = 24f, y1 = 21.523f, x2 = 28.477f, y2 = 26f, x3 = 34f, y3 = 26f)
		close()
	}
}.build()
