/*
 * Builds a 32-by-32 icon once, on first use, as a VolvoIcons extension property, and previews it.
 * Five opaque filled paths in the same colour are appended in order. They are a 1-unit frame with
 * rounded bottom corners, the middle piece of its top edge, two upright tabs, and a horizontal
 * band across the inside. The pieces only meet at their edges, so the order of the addPath calls
 * does not change how the icon looks. The name passed to the builder and the preview's
 * contentDescription are strings that differ from the property name.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate builds the vector on first read and reuses that single instance afterwards.
 */
val VolvoIcons.Icon32EntryPageIconsDraraRen: ImageVector by lazy {
            ImageVector.Builder(
                name = "Icon32EntryPageIconsCareByVolvo",
        		defaultWidth = 32.dp,
        		defaultHeight = 32.dp,
        		viewportWidth = 32f,
        		viewportHeight = 32f,
            ).apply {
                // The frame is one closed contour: it runs down the outer edge and back up the
                // inner edge. NonZero therefore fills only the 1-unit band between the two edges.
                addPath(
                        pathData = PathBuilder().apply {
                        // The top edge stops at x 7 here and restarts at x 25. This leaves gaps
                        // from 7 to 12 and from 20 to 25 beside the separate top piece (12 to 20)
                        // and around the tabs.
                        moveTo(x = 7f, y = 4f)
                        horizontalLineTo(x = 3f)
                        verticalLineTo(y = 27f)
                        // This is an outer corner of radius 3, from (3,27) to (6,30). Each control
                        // point sits 1.657 from its end point, about 0.552 times the radius, which
                        // is the usual cubic approximation of a quarter circle.
                        curveTo(x1 = 3f, y1 = 28.657f, x2 = 4.343f, y2 = 30f, x3 = 6f, y3 = 30f)
                        horizontalLineTo(x = 26f)
                        curveTo(x1 = 27.657f, y1 = 30f, x2 = 29f, y2 = 28.657f, x3 = 29f, y3 = 27f)
                        verticalLineTo(y = 4f)
                        horizontalLineTo(x = 25f)
                        verticalLineTo(y = 5f)
                        horizontalLineTo(x = 28f)
                        verticalLineTo(y = 27f)
                        // This is an inner corner of radius 2, so its control points sit 0.895
                        // from the corner point, leaving 1.105, which is 0.552 times 2, to each
                        // end point. The wall stays 1 unit thick all round.
                        curveTo(x1 = 28f, y1 = 28.105f, x2 = 27.105f, y2 = 29f, x3 = 26f, y3 = 29f)
                        horizontalLineTo(x = 6f)
                        curveTo(x1 = 4.895f, y1 = 29f, x2 = 4f, y2 = 28.105f, x3 = 4f, y3 = 27f)
                        verticalLineTo(y = 5f)
                        horizontalLineTo(x = 7f)
                        verticalLineTo(y = 4f)
                        close()
                    }.nodes,
                    pathFillType = PathFillType.NonZero,
                    name = "",
                    fill = SolidColor(value = Color(color = 0xFF141414)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
    	).addPath(
                        pathData = PathBuilder().apply {
                        // Fills the middle of the top edge, x 12 to 20, at the same height (y 4 to
                        // 5) as the frame's top corners.
                        moveTo(x = 12f, y = 5f)
                        verticalLineTo(y = 4f)
                        horizontalLineTo(x = 20f)
                        verticalLineTo(y = 5f)
                        horizontalLineTo(x = 12f)
                        close()
                    }.nodes,
                    pathFillType = PathFillType.NonZero,
                    name = "",
                    fill = SolidColor(value = Color(color = 0xFF141414)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
    	).addPath(
                        pathData = PathBuilder().apply {
                        // A 1-by-7 tab from y 1 to 8 that crosses the top edge inside the left
                        // gap. This leaves 2 units clear on each side, from 7 to 9 and from 10 to
                        // 12.
                        moveTo(x = 9f, y = 1f)
                        horizontalLineTo(x = 10f)
                        verticalLineTo(y = 8f)
                        horizontalLineTo(x = 9f)
                        verticalLineTo(y = 1f)
                        close()
                    }.nodes,
                    pathFillType = PathFillType.NonZero,
                    name = "",
                    fill = SolidColor(value = Color(color = 0xFF141414)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
    	).addPath(
                        pathData = PathBuilder().apply {
                        // Mirrors the left tab inside the right gap: x 22 to 23, with clear space
                        // from 20 to 22 and from 23 to 25.
                        moveTo(x = 22f, y = 1f)
                        horizontalLineTo(x = 23f)
                        verticalLineTo(y = 8f)
                        horizontalLineTo(x = 22f)
                        verticalLineTo(y = 1f)
                        close()
                    }.nodes,
                    pathFillType = PathFillType.NonZero,
                    name = "",
                    fill = SolidColor(value = Color(color = 0xFF141414)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
    	).addPath(
                        pathData = PathBuilder().apply {
                        // The band spans x 4 to 28, the inner faces of the side walls, so its ends
                        // meet the frame without overlapping it.
                        moveTo(x = 4f, y = 12f)
                        horizontalLineTo(x = 28f)
                        verticalLineTo(y = 13f)
                        horizontalLineTo(x = 4f)
                        verticalLineTo(y = 12f)
                        close()
                    }.nodes,
                    pathFillType = PathFillType.NonZero,
                    name = "",
                    fill = SolidColor(value = Color(color = 0xFF141414)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
    	)
            }.build()
}

@Preview
@Composable
fun Icon32EntryPageIconsDraraRenPreview() {
    Column {
        // At 128.dp the 32-unit viewport is scaled by 4, so every 1-unit line draws 4.dp thick.
        Icon(
            imageVector = VolvoIcons.Icon32EntryPageIconsDraraRen, 
            contentDescription = "Icon32EntryPageIconsCareByVolvo", 
            modifier = Modifier.size(128.dp), 
        )
    }
}
