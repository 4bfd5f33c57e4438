/*
 * Builds an 80 by 80 vector icon from seven filled paths and serves one cached instance through an
 * extension on IconAssets. The first four paths share a white fill at 0.64 alpha and form a banded
 * outline, a small block beside it and two detail shapes. The last three use one opaque accent
 * color and form a hollow rounded triangle with two bars stacked on its center line. Every path
 * sets stroke to null and states its fill type, and the commands run once, inside the lazy
 * initializer.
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
 * Built on the first getter call under lazy's default synchronized mode; afterwards every call
 * returns this same object.
 */
private val iconLazy: ImageVector by lazy { buildIcon80AllSoftwareWarningWarningDark() }

/**
 * Ignores its IconAssets receiver; the themed asset builder also calls it to supply the dark
 * variant.
 */
public fun IconAssets.getIcon80AllSoftwareWarningWarningDark(): ImageVector = iconLazy

/**
 * Viewport matches the 80dp default size, so one unit is one dp; the bands here are 3.333 units
 * wide, one twenty-fourth of the width.
 */
private fun buildIcon80AllSoftwareWarningWarningDark(): ImageVector =
    ImageVector.Builder(
        name = "Icon80AllSoftwareWarningWarningDark",
        defaultWidth = 80f.dp,
        defaultHeight = 80f.dp,
        viewportWidth = 80f,
        viewportHeight = 80f,
    ).apply {
        path(
            fill = SolidColor(value = Color(0xFFFFFFFF)), stroke = null,
            fillAlpha = 0.64f, pathFillType = PathFillType.NonZero,
        ) {
            // Block from x=60 to 63.333 and y=45 to 46.667, sitting left of where the outline
            // below is cut flat at y=45.
            moveTo(x = 60f, y = 45f)
            verticalLineTo(y = 46.667f)
            horizontalLineTo(x = 63.333f)
            verticalLineTo(y = 45f)
            horizontalLineTo(x = 60f)
            close()
        }
        path(
            fill = SolidColor(value = Color(0xFFFFFFFF)), stroke = null,
            fillAlpha = 0.64f, pathFillType = PathFillType.NonZero,
        ) {
            // Starts on the inner edge and, after the short diagonal step at the top, returns
            // along the outer edge, so the band runs between x=6.667 and 66.667 inside and x=3.333
            // and 70 outside.
            moveTo(x = 66.667f, y = 45f)
            verticalLineTo(y = 65f)
            // Control points sit 0.552 times the radius from each end: 0.921 is 0.552 of 1.667
            // here, and 2.761 on the outer edge is 0.552 of 5.
            curveTo(x1 = 66.667f, y1 = 65.921f, x2 = 65.921f, y2 = 66.667f, x3 = 65f, y3 = 66.667f)
            horizontalLineTo(x = 60f)
            curveTo(x1 = 59.08f, y1 = 66.667f, x2 = 58.333f, y2 = 65.921f, x3 = 58.333f, y3 = 65f)
            verticalLineTo(y = 58.799f)
            // The span between the lower projections is symmetric about x=36.667: 58.333 and 15,
            // and 51.937 and 21.396, each sum to 73.333.
            lineTo(x = 51.937f, y = 56.667f)
            horizontalLineTo(x = 21.396f)
            lineTo(x = 15f, y = 58.799f)
            verticalLineTo(y = 65f)
            curveTo(x1 = 15f, y1 = 65.921f, x2 = 14.254f, y2 = 66.667f, x3 = 13.333f, y3 = 66.667f)
            horizontalLineTo(x = 8.333f)
            curveTo(x1 = 7.413f, y1 = 66.667f, x2 = 6.667f, y2 = 65.921f, x3 = 6.667f, y3 = 65f)
            verticalLineTo(y = 42.071f)
            curveTo(x1 = 6.667f, y1 = 41.187f, x2 = 7.018f, y2 = 40.339f, x3 = 7.643f, y3 = 39.714f)
            lineTo(x = 13.831f, y = 33.526f)
            curveTo(x1 = 14.431f, y1 = 32.926f, x2 = 14.91f, y2 = 32.218f, x3 = 15.245f, y3 = 31.438f)
            lineTo(x = 18.829f, y = 23.074f)
            curveTo(x1 = 19.265f, y1 = 22.056f, x2 = 20.152f, y2 = 21.358f, x3 = 21.174f, y3 = 21.201f)
            curveTo(x1 = 24.769f, y1 = 20.653f, x2 = 30.595f, y2 = 20f, x3 = 36.667f, y3 = 20f)
            curveTo(x1 = 38.78f, y1 = 20f, x2 = 40.864f, y2 = 20.079f, x3 = 42.834f, y3 = 20.205f)
            lineTo(x = 44.577f, y = 16.987f)
            curveTo(x1 = 42.106f, y1 = 16.795f, x2 = 39.414f, y2 = 16.667f, x3 = 36.667f, y3 = 16.667f)
            curveTo(x1 = 30.381f, y1 = 16.667f, x2 = 24.381f, y2 = 17.34f, x3 = 20.671f, y3 = 17.906f)
            curveTo(x1 = 18.439f, y1 = 18.247f, x2 = 16.626f, y2 = 19.752f, x3 = 15.765f, y3 = 21.761f)
            lineTo(x = 12.181f, y = 30.125f)
            curveTo(x1 = 12.014f, y1 = 30.515f, x2 = 11.774f, y2 = 30.869f, x3 = 11.474f, y3 = 31.169f)
            lineTo(x = 5.286f, y = 37.357f)
            curveTo(x1 = 4.036f, y1 = 38.607f, x2 = 3.333f, y2 = 40.303f, x3 = 3.333f, y3 = 42.071f)
            verticalLineTo(y = 65f)
            curveTo(x1 = 3.333f, y1 = 67.761f, x2 = 5.572f, y2 = 70f, x3 = 8.333f, y3 = 70f)
            horizontalLineTo(x = 13.333f)
            curveTo(x1 = 16.095f, y1 = 70f, x2 = 18.333f, y2 = 67.761f, x3 = 18.333f, y3 = 65f)
            verticalLineTo(y = 61.201f)
            lineTo(x = 21.937f, y = 60f)
            horizontalLineTo(x = 51.396f)
            lineTo(x = 55f, y = 61.201f)
            verticalLineTo(y = 65f)
            curveTo(x1 = 55f, y1 = 67.761f, x2 = 57.239f, y2 = 70f, x3 = 60f, y3 = 70f)
            horizontalLineTo(x = 65f)
            curveTo(x1 = 67.761f, y1 = 70f, x2 = 70f, y2 = 67.761f, x3 = 70f, y3 = 65f)
            // The right side stops flat at y=45 instead of rising further, which leaves room above
            // it for the triangle.
            verticalLineTo(y = 45f)
            horizontalLineTo(x = 66.667f)
            close()
        }
        path(
            fill = SolidColor(value = Color(0xFFFFFFFF)), stroke = null,
            fillAlpha = 0.64f, pathFillType = PathFillType.NonZero,
        ) {
            // Block from x=10 to 13.333, joined to a bar between y=41.667 and 45 that ends in a
            // round cap of radius 1.667 at x=23.333.
            moveTo(x = 13.333f, y = 45f)
            verticalLineTo(y = 46.667f)
            horizontalLineTo(x = 10f)
            lineTo(x = 10f, y = 40f)
            horizontalLineTo(x = 13.333f)
            verticalLineTo(y = 41.667f)
            horizontalLineTo(x = 21.667f)
            curveTo(x1 = 22.587f, y1 = 41.667f, x2 = 23.333f, y2 = 42.413f, x3 = 23.333f, y3 = 43.333f)
            curveTo(x1 = 23.333f, y1 = 44.254f, x2 = 22.587f, y2 = 45f, x3 = 21.667f, y3 = 45f)
            horizontalLineTo(x = 13.333f)
            close()
        }
        path(
            fill = SolidColor(value = Color(0xFFFFFFFF)), stroke = null,
            fillAlpha = 0.64f, pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 10f, y = 27.64f)
            verticalLineTo(y = 30f)
            curveTo(x1 = 10f, y1 = 30.921f, x2 = 9.254f, y2 = 31.667f, x3 = 8.333f, y3 = 31.667f)
            horizontalLineTo(x = 5.833f)
            curveTo(x1 = 4.913f, y1 = 31.667f, x2 = 4.167f, y2 = 30.921f, x3 = 4.167f, y3 = 30f)
            verticalLineTo(y = 29.412f)
            curveTo(x1 = 4.167f, y1 = 29.144f, x2 = 4.213f, y2 = 28.874f, x3 = 4.397f, y3 = 28.679f)
            curveTo(x1 = 4.686f, y1 = 28.372f, x2 = 5.319f, y2 = 27.901f, x3 = 6.667f, y3 = 27.5f)
            curveTo(x1 = 7.7f, y1 = 27.193f, x2 = 8.494f, y2 = 26.991f, x3 = 9.047f, y3 = 26.863f)
            curveTo(x1 = 9.545f, y1 = 26.748f, x2 = 10f, y2 = 27.129f, x3 = 10f, y3 = 27.64f)
            close()
        }
        // The accent bars are 3.333 wide and centered on x=56.667, the triangle's apex column;
        // they run from y=16.667 to 30 and from y=31.667 to 35.
        path(
            fill = SolidColor(value = Color(0xFFE52715)), stroke = null,
            fillAlpha = 1f, pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 58.333f, y = 30f)
            verticalLineTo(y = 16.667f)
            horizontalLineTo(x = 55f)
            verticalLineTo(y = 30f)
            horizontalLineTo(x = 58.333f)
            close()
        }
        path(
            fill = SolidColor(value = Color(0xFFE52715)), stroke = null,
            fillAlpha = 1f, pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 58.333f, y = 35f)
            verticalLineTo(y = 31.667f)
            horizontalLineTo(x = 55f)
            verticalLineTo(y = 35f)
            horizontalLineTo(x = 58.333f)
            close()
        }
        path(
            fill = SolidColor(value = Color(0xFFE52715)), stroke = null,
            fillAlpha = 1f, pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer rounded triangle and the inner sharp triangle are traced with the same
            // winding, so EvenOdd is what hollows out the inner one; NonZero would fill it solid.
            moveTo(x = 54.102f, y = 6.397f)
            lineTo(x = 37.332f, y = 37.357f)
            curveTo(x1 = 36.28f, y1 = 39.3f, x2 = 37.687f, y2 = 41.663f, x3 = 39.897f, y3 = 41.663f)
            horizontalLineTo(x = 73.436f)
            curveTo(x1 = 75.646f, y1 = 41.663f, x2 = 77.054f, y2 = 39.3f, x3 = 76.001f, y3 = 37.357f)
            lineTo(x = 59.231f, y = 6.397f)
            curveTo(x1 = 58.128f, y1 = 4.361f, x2 = 55.205f, y2 = 4.361f, x3 = 54.102f, y3 = 6.397f)
            close()
            // The inner triangle has its apex at (56.667, 8.661) and its base at y=38.329, which
            // is 3.334 above the outer base at y=41.663.
            moveTo(x = 72.737f, y = 38.329f)
            lineTo(x = 56.667f, y = 8.661f)
            lineTo(x = 40.596f, y = 38.329f)
            horizontalLineTo(x = 72.737f)
            close()
        }
    }.build()
