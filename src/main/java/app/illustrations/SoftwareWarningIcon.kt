/*
 * Builds a 48-by-48 vector icon once, when the IconAssets property is first read, and reuses it
 * after that. White shapes at 64% alpha form an outlined body and three small details. Opaque
 * accent-coloured shapes form a ring at the upper right with a bar and a dot inside it. Paths
 * paint in order, so the accent shapes are drawn last.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

private val iconLazy: Lazy<ImageVector> = lazy { createIcon() }

public val IconAssets.Icon48ActionSoftwareWarningDark: ImageVector
    get() = iconLazy.value

private fun createIcon(): ImageVector = ImageVector.Builder(
    name = "Icon48ActionSoftwareWarningDark",
    defaultWidth = 48f.dp,
    defaultHeight = 48f.dp,
    viewportWidth = 48f,
    viewportHeight = 48f,
).apply {
    // This single closed path runs around the outer edge and returns along an inner edge 2 units
    // inside it. The left side is at x = 2 outside and x = 4 inside, and the bottom is at y =
    // 37.999 outside and 35.999 inside. The fill therefore forms a band 2 units thick.
    path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.64f, strokeAlpha = 1f,
        stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
        moveTo(42f, 27.49f)
        verticalLineTo(40.999f)
        curveTo(42f, 42.656f, 40.657f, 43.999f, 39f, 43.999f)
        horizontalLineTo(36f)
        curveTo(34.343f, 43.999f, 33f, 42.656f, 33f, 40.999f)
        verticalLineTo(38.72f)
        lineTo(30.838f, 37.999f)
        horizontalLineTo(13.162f)
        lineTo(11f, 38.72f)
        verticalLineTo(40.999f)
        curveTo(11f, 42.656f, 9.657f, 43.999f, 8f, 43.999f)
        horizontalLineTo(5f)
        curveTo(3.343f, 43.999f, 2f, 42.656f, 2f, 40.999f)
        verticalLineTo(27.242f)
        curveTo(2f, 26.181f, 2.421f, 25.163f, 3.172f, 24.413f)
        lineTo(6.884f, 20.7f)
        curveTo(7.064f, 20.521f, 7.208f, 20.308f, 7.308f, 20.074f)
        lineTo(9.459f, 15.056f)
        curveTo(9.976f, 13.85f, 11.063f, 12.947f, 12.403f, 12.743f)
        // The top edge stops at (20.574, 12.018). That point is dx 13.426, dy 3.98 from the ring
        // centre (34, 16), which is about 14 units. This leaves a gap of about 2 units outside the
        // ring's radius of 12.
        curveTo(14.346f, 12.446f, 17.337f, 12.101f, 20.574f, 12.018f)
        curveTo(20.381f, 12.67f, 20.234f, 13.343f, 20.137f, 14.031f)
        curveTo(17.193f, 14.132f, 14.49f, 14.447f, 12.705f, 14.72f)
        curveTo(12.091f, 14.814f, 11.559f, 15.233f, 11.297f, 15.843f)
        lineTo(9.147f, 20.862f)
        curveTo(8.946f, 21.33f, 8.658f, 21.755f, 8.299f, 22.115f)
        lineTo(4.586f, 25.827f)
        curveTo(4.211f, 26.202f, 4f, 26.711f, 4f, 27.242f)
        verticalLineTo(40.999f)
        curveTo(4f, 41.551f, 4.448f, 41.999f, 5f, 41.999f)
        horizontalLineTo(8f)
        curveTo(8.552f, 41.999f, 9f, 41.551f, 9f, 40.999f)
        verticalLineTo(37.278f)
        lineTo(12.838f, 35.999f)
        horizontalLineTo(31.162f)
        lineTo(35f, 37.278f)
        verticalLineTo(40.999f)
        curveTo(35f, 41.551f, 35.448f, 41.999f, 36f, 41.999f)
        horizontalLineTo(39f)
        curveTo(39.552f, 41.999f, 40f, 41.551f, 40f, 40.999f)
        // The right side stops the same way. (42, 27.49) is dx 8, dy 11.49 from (34, 16), again
        // about 14 units.
        verticalLineTo(28.652f)
        curveTo(40.701f, 28.319f, 41.369f, 27.93f, 42f, 27.49f)
        close()
    }
    path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.64f, strokeAlpha = 1f,
        stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
        // This short piece sits below the ring. Its curved top edge also lies about 14 units from
        // (34, 16), at (36, 29.857) and at (38, 29.419).
        moveTo(36f, 29.857f)
        curveTo(36.684f, 29.759f, 37.352f, 29.612f, 38f, 29.419f)
        verticalLineTo(29.999f)
        horizontalLineTo(36f)
        verticalLineTo(29.857f)
        close()
    }
    path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.64f, strokeAlpha = 1f,
        stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
        // A 2-by-4 block spans x = 6 to 8. A 2-unit-high bar joins it and reaches x = 14, ending
        // in a rounded end of radius 1 around (13, 28).
        moveTo(8f, 29.999f)
        verticalLineTo(28.999f)
        horizontalLineTo(13f)
        curveTo(13.552f, 28.999f, 14f, 28.551f, 14f, 27.999f)
        curveTo(14f, 27.447f, 13.552f, 26.999f, 13f, 26.999f)
        horizontalLineTo(8f)
        verticalLineTo(25.999f)
        horizontalLineTo(6f)
        verticalLineTo(29.999f)
        horizontalLineTo(8f)
        close()
    }
    path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.64f, strokeAlpha = 1f,
        stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
        moveTo(6f, 19.999f)
        verticalLineTo(18.583f)
        curveTo(6f, 18.276f, 5.727f, 18.048f, 5.428f, 18.117f)
        curveTo(5.096f, 18.194f, 4.62f, 18.315f, 4f, 18.499f)
        curveTo(3.191f, 18.74f, 2.811f, 19.022f, 2.638f, 19.206f)
        curveTo(2.528f, 19.323f, 2.5f, 19.486f, 2.5f, 19.646f)
        verticalLineTo(19.999f)
        curveTo(2.5f, 20.551f, 2.948f, 20.999f, 3.5f, 20.999f)
        horizontalLineTo(5f)
        curveTo(5.552f, 20.999f, 6f, 20.551f, 6f, 19.999f)
        close()
    }
    // Both accent rectangles span x = 33 to 35, centred on the ring's x = 34. One is a bar from y
    // = 10 to 18, and the other, after a 1.5-unit gap, runs from 19.5 to 22.
    path(fill = SolidColor(Color(0xFFFF8E1F)), fillAlpha = 1f, strokeAlpha = 1f,
        stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
        moveTo(33f, 10f)
        verticalLineTo(18f)
        horizontalLineTo(35f)
        verticalLineTo(10f)
        horizontalLineTo(33f)
        close()
    }
    path(fill = SolidColor(Color(0xFFFF8E1F)), fillAlpha = 1f, strokeAlpha = 1f,
        stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
        moveTo(33f, 19.5f)
        verticalLineTo(22f)
        horizontalLineTo(35f)
        verticalLineTo(19.5f)
        horizontalLineTo(33f)
        close()
    }
    // Two circles are centred at (34, 16), with radius 12 and radius 10. Each quarter uses control
    // points offset by 0.5523 times the radius, which is 6.627 and 5.523 here. EvenOdd turns the
    // inner circle into a hole, leaving a ring 2 units wide.
    path(fill = SolidColor(Color(0xFFFF8E1F)), fillAlpha = 1f, strokeAlpha = 1f,
        stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd) {
        moveTo(34f, 28f)
        curveTo(40.627f, 28f, 46f, 22.627f, 46f, 16f)
        curveTo(46f, 9.373f, 40.627f, 4f, 34f, 4f)
        curveTo(27.373f, 4f, 22f, 9.373f, 22f, 16f)
        curveTo(22f, 22.627f, 27.373f, 28f, 34f, 28f)
        close()
        moveTo(34f, 26f)
        curveTo(39.523f, 26f, 44f, 21.523f, 44f, 16f)
        curveTo(44f, 10.477f, 39.523f, 6f, 34f, 6f)
        curveTo(28.477f, 6f, 24f, 10.477f, 24f, 16f)
        curveTo(24f, 21.523f, 28.477f, 26f, 34f, 26f)
        close()
    }
}.build()
