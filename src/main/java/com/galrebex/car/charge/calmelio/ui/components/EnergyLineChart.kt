/*
 * Draws a titled line chart in Compose. It has an optional column of value-axis labels, a Canvas
 * with highlight bands, the data line and a dashed time marker, and an optional row of time labels
 * below. All drawing maps data into canvas pixels through two local functions, px and py, built
 * from the x and y ranges of the data. The line is split into two paths at the marker, so the part
 * left of it uses the secondary colour and the rest uses the primary colour.
 */
package com.galrebex.car.charge.calmelio.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * Line chart of [dataPoints] (x: epoch seconds, y: value) over the span of their x values.
 * [highlightSegments] are drawn as bands behind the line, [x1Epoch] as a dashed vertical marker
 * (the line left of it in the secondary colour). ESL charts carry one point per interval start,
 * so their line holds each value until the next point; spot price charts already give both ends.
 * [highLabel] and [lowLabel] mark the top and bottom of the value axis; [timeLabels] run below,
 * spread from edge to edge when [verticalLabelEdges] is set.
 */
@Composable
fun EnergyLineChart(
    modifier: Modifier = Modifier,
    title: String,
    dataPoints: List<PointData>,
    xSpacing: Dp,
    highlightSegments: List<HighlightPointData>,
    x1Epoch: Long,
    timeLabels: List<String>,
    verticalLabelEdges: Boolean,
    highLabel: String? = null,
    lowLabel: String? = null,
    smallLabel: Boolean = false,
    isEslChart: Boolean = false,
) {
    val labelStyle = if (smallLabel) VolvoTheme.typography.caption else VolvoTheme.typography.bodySmall
    val lineColor = VolvoTheme.colors.content.primary
    val pastLineColor = VolvoTheme.colors.content.secondary
    // Bands without their own colour use the accent colour. Bands with their own colour get the
    // same 0.25 alpha when drawn.
    val highlightColor = VolvoTheme.extendedColors.accent.primary.copy(alpha = 0.25f)
    val markerColor = VolvoTheme.colors.content.secondary

    Column(modifier = modifier) {
        Text(text = title, style = labelStyle, color = lineColor)
        Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The label column is added only when at least one label is set. orEmpty keeps the
            // slot of a missing label, so the other label still sits at its edge.
            if (highLabel != null || lowLabel != null) {
                Column(
                    modifier = Modifier.padding(end = xSpacing),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(text = highLabel.orEmpty(), style = labelStyle, color = pastLineColor)
                    Box(modifier = Modifier.weight(1f))
                    Text(text = lowLabel.orEmpty(), style = labelStyle, color = pastLineColor)
                }
            }
            // The Canvas and the time label row both pad horizontally by xSpacing, so the outer
            // labels line up with the edges of the plot.
            Canvas(modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = xSpacing)) {
                // The guard is needed because minOf and maxOf throw on an empty list.
                if (dataPoints.isEmpty()) return@Canvas
                val minX = dataPoints.minOf { it.x }
                // The x range reaches the end of the last highlight band when that band ends after
                // the last point. With no bands, the fallback minX never raises the maximum.
                val maxX = maxOf(dataPoints.maxOf { it.x }, highlightSegments.maxOfOrNull { it.endTimeInEpoch.toFloat() } ?: minX)
                // Zero is always inside the y range, so values from 3 to 8 are drawn above a
                // baseline of 0, not 3.
                val minY = minOf(0f, dataPoints.minOf { it.y })
                val maxY = dataPoints.maxOf { it.y }
                // A span of 0 (one point, or all values equal) becomes 1 to avoid dividing by
                // zero. For example, a single point at y = 5 gets px = 0, and spanY = 5 - 0 = 5,
                // so it sits at the top left.
                val spanX = (maxX - minX).takeIf { it > 0f } ?: 1f
                val spanY = (maxY - minY).takeIf { it > 0f } ?: 1f
                fun px(x: Float) = (x - minX) / spanX * size.width
                // Canvas y grows downward, so py flips the axis. With minY 0, maxY 10 and a height
                // of 100, y = 10 maps to 0, y = 5 to 50 and y = 0 to 100.
                fun py(y: Float) = size.height - (y - minY) / spanY * size.height

                highlightSegments.forEach { segment ->
                    val start = px(segment.startTimeInEpoch.toFloat()).coerceIn(0f, size.width)
                    val end = px(segment.endTimeInEpoch.toFloat()).coerceIn(0f, size.width)
                    drawRect(
                        color = segment.color?.copy(alpha = 0.25f) ?: highlightColor,
                        topLeft = Offset(start, 0f),
                        size = Size(end - start, size.height),
                    )
                }

                val points = dataPoints.sortedBy { it.x }
                val marker = px(x1Epoch.toFloat())
                val past = Path()
                val future = Path()
                points.forEachIndexed { index, point ->
                    val target = Offset(px(point.x), py(point.y))
                    // Each segment goes into the path of the point it ends at, so the segment that
                    // crosses the marker is drawn in the primary colour.
                    val path = if (target.x <= marker) past else future
                    if (index == 0) {
                        path.moveTo(target.x, target.y)
                    } else {
                        val previous = points[index - 1]
                        val from = Offset(px(previous.x), py(previous.y))
                        // An empty path starts at the previous point, which keeps the line
                        // continuous where it passes from the past path to the future path.
                        if (path.isEmpty) path.moveTo(from.x, from.y)
                        // ESL points draw a step. From (0, 5) to (10, 8), the path goes right to
                        // (10, 5) at the old value, then up to (10, 8).
                        if (isEslChart) path.lineTo(target.x, from.y)
                        path.lineTo(target.x, target.y)
                    }
                }
                if (isEslChart) {
                    // The last interval runs to the right edge.
                    val last = points.last()
                    (if (px(last.x) <= marker) past else future).lineTo(size.width, py(last.y))
                }
                drawPath(past, color = pastLineColor, style = Stroke(width = 2.dp.toPx()))
                drawPath(future, color = lineColor, style = Stroke(width = 2.dp.toPx()))

                // The marker is skipped when x1Epoch maps outside the canvas width.
                if (marker in 0f..size.width) {
                    drawLine(
                        color = markerColor,
                        start = Offset(marker, 0f),
                        end = Offset(marker, size.height),
                        strokeWidth = 1.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx())),
                    )
                }
            }
        }
        if (timeLabels.isNotEmpty()) {
            // SpaceBetween pins the first and last labels to the edges. SpaceEvenly leaves equal
            // gaps before, between and after the labels.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = xSpacing),
                horizontalArrangement = if (verticalLabelEdges) Arrangement.SpaceBetween else Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                timeLabels.forEach { Text(text = it, style = labelStyle, color = pastLineColor) }
            }
        }
    }
}
