/*
 * Builds a 192-by-192 vector image the first time the lazy value is read, exposes it as an
 * extension property on VolvoIcons, and shows it at 128dp in a preview composable. The builder
 * adds one group with an identity transform and no paths, then a second group holding all the
 * drawing. That drawing is a 2-unit stroked outline circle, a pair of corner brackets, and one
 * even-odd path with a rectangular frame, an offset L-shaped bar, a ring and two small bars. Each
 * read of the property returns the instance built by that first run.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy mode is synchronized, so the builder runs once even under concurrent first
 * reads. The viewport matches the default size, so one path unit is 1dp at 192dp.
 */
public val rechargeIcon: Lazy<ImageVector> = lazy { ImageVector.Builder(
    name = "Illustrations192IllustrationsRecharge",
    defaultWidth = 192.dp,
    defaultHeight = 192.dp,
    viewportWidth = 192f,
    viewportHeight = 192f
).apply {
		group(
			name = "",
			rotate = 0f,
			pivotX = 0f,
			pivotY = 0f,
			scaleX = 1f,
			scaleY = 1f,
			translationX = 0f,
			translationY = 0f,
			clipPathData = EmptyPath,
		) {
		}
		// Rotation 0, scale 1, translation 0 and an EmptyPath clip, so the child paths draw in raw
		// viewport coordinates.
		group(
			name = "",
			rotate = 0f,
			pivotX = 0f,
			pivotY = 0f,
			scaleX = 1f,
			scaleY = 1f,
			translationX = 0f,
			translationY = 0f,
			clipPathData = EmptyPath,
		) {
	    // The fill colour has zero alpha, so only the stroke shows. The 2-unit stroke is centred
	    // on the radius-46 path, so the ink spans radius 45 to 47 around (96,96).
	    path(
	        fill = SolidColor(Color(0x00000000)),
	        fillAlpha = 1f,
	        pathFillType = PathFillType.NonZero,
	        stroke = SolidColor(Color(0xFF000000)),
	        strokeAlpha = 1f,
	        strokeLineWidth = 2f,
	        strokeLineCap = StrokeCap.Butt,
	        strokeLineJoin = StrokeJoin.Miter,
	        strokeLineMiter = 4f,
	    ) { 
	        // Four quarter arcs of radius 46 go top, right, bottom, left and back to the top. Each
	        // lineTo targets the point the previous arc already reached, so it adds a zero-length
	        // segment.
	        moveTo(96f, 50f)
	        lineTo(96f, 50f)
	        arcTo(46f, 46f, 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 142f, y1 = 96f)
	        lineTo(142f, 96f)
	        arcTo(46f, 46f, 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 96f, y1 = 142f)
	        lineTo(96f, 142f)
	        arcTo(46f, 46f, 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 50f, y1 = 96f)
	        lineTo(50f, 96f)
	        arcTo(46f, 46f, 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 96f, y1 = 50f)
	        close()
	    }
	    // Fills a 2-unit-wide corner bracket with its angle at (62,126). The bars run up to y 118
	    // and left to x 54, with a small step between x 58.5 and 60.
	    path(
	        fill = SolidColor(Color(0xFF000000)),
	        fillAlpha = 1f,
	        pathFillType = PathFillType.EvenOdd,
	        stroke = null,
	        strokeAlpha = 1f,
	        strokeLineWidth = 0f,
	        strokeLineCap = StrokeCap.Butt,
	        strokeLineJoin = StrokeJoin.Miter,
	        strokeLineMiter = 4f,
	    ) { 
	        moveTo(62f, 118f)
	        verticalLineTo(124f)
	        lineTo(62f, 126f)
	        horizontalLineTo(60f)
	        horizontalLineTo(54f)
	        verticalLineTo(124f)
	        horizontalLineTo(58.5f)
	        verticalLineTo(123.5f)
	        horizontalLineTo(60f)
	        lineTo(60f, 118f)
	        horizontalLineTo(62f)
	        close()
	    }
	    // Mirrors the previous bracket by a half-turn about the centre: 192 - 62 = 130 and 192 -
	    // 118 = 74. The angle is at (130,66) and the step sits between x 132 and 133.5.
	    path(
	        fill = SolidColor(Color(0xFF000000)),
	        fillAlpha = 1f,
	        pathFillType = PathFillType.EvenOdd,
	        stroke = null,
	        strokeAlpha = 1f,
	        strokeLineWidth = 0f,
	        strokeLineCap = StrokeCap.Butt,
	        strokeLineJoin = StrokeJoin.Miter,
	        strokeLineMiter = 4f,
	    ) { 
	        moveTo(130f, 74f)
	        lineTo(130f, 68f)
	        lineTo(130f, 66f)
	        lineTo(132f, 66f)
	        lineTo(138f, 66f)
	        lineTo(138f, 68f)
	        lineTo(133.5f, 68f)
	        lineTo(133.5f, 68.5f)
	        lineTo(132f, 68.5f)
	        lineTo(132f, 68f)
	        lineTo(132f, 74f)
	        lineTo(130f, 74f)
	        close()
	    }
	    // With even-odd filling, a point is inked when the number of subpath boundaries around it
	    // is odd. All later subpaths are counted together in this one path.
	    path(
	        fill = SolidColor(Color(0xFF000000)),
	        fillAlpha = 1f,
	        pathFillType = PathFillType.EvenOdd,
	        stroke = null,
	        strokeAlpha = 1f,
	        strokeLineWidth = 0f,
	        strokeLineCap = StrokeCap.Butt,
	        strokeLineJoin = StrokeJoin.Miter,
	        strokeLineMiter = 4f,
	    ) { 
	        moveTo(72f, 85f)
	        horizontalLineTo(117f)
	        verticalLineTo(106f)
	        horizontalLineTo(72f)
	        verticalLineTo(85f)
	        close()
	        // The outer rectangle 70..119 by 83..108 encloses the inner one, so only the 2-unit
	        // band between them is filled. For example, (71,95) lies inside one rectangle and is
	        // inked, while (80,95) lies inside both and is left clear.
	        moveTo(70f, 83f)
	        horizontalLineTo(72f)
	        horizontalLineTo(117f)
	        horizontalLineTo(119f)
	        verticalLineTo(85f)
	        verticalLineTo(106f)
	        verticalLineTo(108f)
	        horizontalLineTo(117f)
	        horizontalLineTo(72f)
	        horizontalLineTo(70f)
	        verticalLineTo(106f)
	        verticalLineTo(85f)
	        verticalLineTo(83f)
	        close()
	        // Outlines an L along the bottom (y 110..112, x 73..123) and right side (x 121..123, y
	        // 86..112). It sits just outside the frame, so it is filled on its own.
	        moveTo(73f, 110f)
	        horizontalLineTo(74f)
	        horizontalLineTo(121f)
	        verticalLineTo(109f)
	        verticalLineTo(87f)
	        verticalLineTo(86f)
	        horizontalLineTo(122f)
	        horizontalLineTo(123f)
	        verticalLineTo(87f)
	        verticalLineTo(109f)
	        verticalLineTo(110f)
	        verticalLineTo(111f)
	        verticalLineTo(112f)
	        horizontalLineTo(122f)
	        horizontalLineTo(74f)
	        horizontalLineTo(73f)
	        verticalLineTo(111f)
	        verticalLineTo(110f)
	        close()
	        // Draws a radius-6 circle about (95,96) from four cubic curves. Each control point is
	        // 3.31 from its end point, which is 6 times the usual 0.5523 circle factor.
	        moveTo(101f, 96f)
	        curveTo(101f, 99.31f, 98.31f, 102f, 95f, 102f)
	        curveTo(91.69f, 102f, 89f, 99.31f, 89f, 96f)
	        curveTo(89f, 92.69f, 91.69f, 90f, 95f, 90f)
	        curveTo(98.31f, 90f, 101f, 92.69f, 101f, 96f)
	        close()
	        // Draws a radius-8 circle with the same construction (8 x 0.5523 = 4.42). The point
	        // (102,96) lies inside three shapes (outer rectangle, inner rectangle, this circle),
	        // an odd count, so the ring is inked. The centre lies inside four, so it stays clear.
	        moveTo(103f, 96f)
	        curveTo(103f, 100.42f, 99.42f, 104f, 95f, 104f)
	        curveTo(90.58f, 104f, 87f, 100.42f, 87f, 96f)
	        curveTo(87f, 91.58f, 90.58f, 88f, 95f, 88f)
	        curveTo(99.42f, 88f, 103f, 91.58f, 103f, 96f)
	        close()
	        // This small bar (x 74..82, y 102..104) lies inside both rectangles, giving an odd
	        // count of three, so it is filled.
	        moveTo(75f, 102f)
	        horizontalLineTo(74f)
	        verticalLineTo(103f)
	        verticalLineTo(104f)
	        horizontalLineTo(75f)
	        horizontalLineTo(81f)
	        horizontalLineTo(82f)
	        verticalLineTo(103f)
	        verticalLineTo(102f)
	        horizontalLineTo(81f)
	        horizontalLineTo(75f)
	        close()
	        // Same count as the bar above: x 107..115, y 87..89 lies inside both rectangles, so it
	        // is filled.
	        moveTo(107f, 87f)
	        horizontalLineTo(108f)
	        horizontalLineTo(114f)
	        horizontalLineTo(115f)
	        verticalLineTo(88f)
	        verticalLineTo(89f)
	        horizontalLineTo(114f)
	        horizontalLineTo(108f)
	        horizontalLineTo(107f)
	        verticalLineTo(88f)
	        verticalLineTo(87f)
	        close()
	    }
	}
	}.build()
}

/**
 * Each read forwards to the lazy value. The first read triggers the build and later reads get the
 * same ImageVector.
 */
public val VolvoIcons.Illustrations192IllustrationsRecharge: ImageVector
get() = com.galrebex.torravan.icons.volvoicons.rechargeIcon.value




/**
 * Material Icon applies a tint (by default the current content colour), so the drawn colours come
 * from that tint rather than the black in the paths. At 128dp, each viewport unit scales by
 * 128/192, about 0.67.
 */
@Composable
fun Illustrations192IllustrationsRechargePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsRecharge,
            contentDescription = "Illustrations192IllustrationsRecharge",
            modifier = Modifier.size(128.dp),
        )
    }
}
