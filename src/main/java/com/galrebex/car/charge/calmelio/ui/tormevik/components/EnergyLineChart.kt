/*
 * Draws a price-over-time line chart in Compose, with the past and future drawn in different
 * colours, shaded bands for charging schedules, a pointer with a value box that follows taps and
 * drags, and an x-axis label strip. On each draw of the chart layer, buildLinearChartPaths or
 * buildSmoothChartPaths scales the SpotPricePoint list to pixels and refills the file-level point
 * lists, paths and highlight sets, and groupHighlightSegments then merges the highlights per
 * schedule. The overlay layer and the tap and drag handlers read those same file-level values, and
 * findNearestPoint snaps the pointer to a stored point. All instances of the chart read and write
 * this one file-level state, and a path build has to run before the overlay or the handlers can
 * find any point.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Typeface
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.car.charge.calmelio.ui.components.HighlightsData
import se.evtanor.vcc.R
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton as volvoTertiaryButton
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.math.abs
import kotlin.math.roundToInt

// Width of the pointer bar when the selected point starts a flat segment.
private var pointSpacing = 0f

// Offset class stores x data in x of offset and y data in y of offset to avoid creating another class.
private val linePoints: MutableList<Offset> = mutableListOf()

// The first point after the current time, used as the initial pointer position.
private val currentPoints: MutableList<Offset> = mutableListOf()

/**
 * Highlighted pieces of the line, one or more per data interval that a schedule touches, each
 * tagged with that schedule's position in highlightData. Each path build clears and refills it. In
 * linear mode every piece is drawn as its own line, and in smooth mode its being non-empty decides
 * whether highlightPath is drawn at all.
 */
private val highlightSegments: MutableSet<HighlightsData> = mutableSetOf()

/**
 * One entry per schedule index, running from the leftmost start to the rightmost end of that
 * schedule's pieces; the overlay layer draws a shaded band and the icon for each entry.
 */
private val mergedHighlightSegments: MutableSet<HighlightsData> = mutableSetOf()

/**
 * Line from the first point up to and including the first point whose following timestamp is not
 * before the current time; each build replaces it with a new Path.
 */
private var pastPath = Path()

/**
 * Set by the builders to the pixel position of the first point that counts as future.
 */
private var lastPoint = Offset(0f, 0f)

/**
 * Line that begins at the first future point and runs to the last point, so it meets pastPath at
 * that shared point.
 */
private var futurePath = Path()

/**
 * Only built in smooth mode: separate curve pieces, each begun with its own moveTo, for the
 * intervals that a schedule touches.
 */
private var highlightPath = Path()

/**
 * Follows the whole line from left to right; closeFillPath turns it into a closed area before the
 * gradient fill is drawn.
 */
private var fillPath = Path()

// Helper extension for centered text
private fun DrawScope.drawCenteredText(
    x: Float,
    y: Float,
    text: String,
    textFontSizePx: Float,
    textColorArgb: Int,
    textInBold: Boolean = false, // Default to not bold
) {
    // Text goes through the platform canvas with an android Paint, so y is the text baseline and,
    // with Align.CENTER, x is the horizontal middle of the text.
    val canvas = drawContext.canvas.nativeCanvas
    // Same weight choice as measureText, so a width measured there matches the width drawn here.
    val fontWeight = if (textInBold) {
        Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    } else {
        Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    }
    // A new Paint is built on every call; size is in pixels and colour is a packed ARGB int.
    val paint = Paint().apply {
        textSize = textFontSizePx
        color = textColorArgb
        textAlign = Paint.Align.CENTER
        typeface = fontWeight
    }
    canvas.drawText(text, x, y, paint)
}

// Maps a time between two points linearly onto the x range between them.
private fun interpolateX(
    valueInEpoch: Long,
    startTimeInEpoch: Long,
    endTimeInEpoch: Long,
    startDataX: Float,
    endDataX: Float,
): Float {
    // Linear map of a time onto the pixel span of one interval. Example: the interval runs from
    // 3600 s at x 50 to 7200 s at x 100, and a value of 4200 s gives fraction 600 / 3600 ≈ 0.167
    // and x ≈ 58.3. A zero or negative time range gives fraction 0, so the result is startDataX.
    val timeRange = endTimeInEpoch - startTimeInEpoch
    val fraction = if (timeRange > 0L) (valueInEpoch - startTimeInEpoch).toFloat() / timeRange else 0f
    return fraction * (endDataX - startDataX) + startDataX
}

/**
 * minBy throws on an empty list, so callers must check for emptiness first; when two values are
 * equally near, the one that comes first in the list wins.
 */
private fun List<Float>.nearestValue(value: Float): Float = minBy { abs(value - it) }

/**
 * Builds straight-line paths and highlight pieces for the step-shaped data. It walks the points in
 * list order and carries the previous point's time and pixel position from one step to the next.
 * data must not be empty, because maxBy and minBy throw on an empty list; EnergyLineChart only
 * calls this with non-empty data. Results go to the file-level lists and paths, not to a return
 * value.
 */
private fun buildLinearChartPaths(
    data: List<SpotPricePoint>,
    highlightData: List<ChargingSchedule>,
    size: Size,
    verticalPadding: Float,
    currentTime: Long,
) {
    // New paths are filled locally and only swapped into the file-level fields at the end.
    val newPastPath = Path()
    val newFuturePath = Path()
    val newFillPath = Path()
    // Clearing first keeps the pixel points of an earlier size or data set from mixing with the
    // new ones.
    linePoints.clear()
    currentPoints.clear()
    highlightSegments.clear()
    mergedHighlightSegments.clear()

    // Extremes by price (y) and, below, by position (x) set the pixel scales; the data does not
    // have to be sorted for this.
    val maxPricePoint = data.maxBy { point -> point.y }
    val minPricePoint = data.minBy { point -> point.y }
    val dataHeight = maxPricePoint.y - minPricePoint.y
    // Price-to-pixel scale inside the vertical padding. Example: height 300, padding 20 and prices
    // 100 to 600 give 260 / 500 = 0.52 px per unit. Flat data gives 0, which puts every point on
    // the bottom padded line.
    val yScale = if (dataHeight > 0f) (size.height - 2 * verticalPadding) / dataHeight else 0f
    val maxTimePoint = data.maxBy { point -> point.x }
    val minTimePoint = data.minBy { point -> point.x }
    val dataWidth = maxTimePoint.x - minTimePoint.x
    // Stretches the x range over the full width: the smallest x maps to 0 and the largest to
    // size.width. Example: the sample x values 0 to 650 on a 650 px width give a scale of 1.
    val xScale = size.width / dataWidth
    // Starting at the first point's own timestamp makes the first interval [t0, t0], which has
    // zero length.
    var previousTimestamp = data.firstOrNull()?.timestamp ?: 0L
    var lastY = 0f
    var lastX = 0f
    // NaN never equals any value, so the joining checks (highlightEndX == lastX) stay false until
    // a highlight piece has ended on a data point.
    var highlightEndX = Float.NaN
    // Pixel y where the most recent highlight piece ended; joined to the previous point when a
    // later piece continues from there.
    var highlightEndY = 0f
    var isFirstFuturePoint = true
    // Timestamp of the following point. On the last point it keeps the value set one step earlier,
    // which is that last point's own timestamp. With a single point it stays 0.
    var nextTimestamp = 0L
    data.forEachIndexed { index, point ->
        if (index == 0) {
            // All paths start at the left edge at the first point's height.
            val startY = size.height - verticalPadding - (point.y - minPricePoint.y) * yScale
            newPastPath.moveTo(0f, startY)
            newFuturePath.moveTo(0f, startY)
            newFillPath.moveTo(0f, startY)
        }
        // 1. Scale the number
        val x = (point.x - minTimePoint.x) * xScale
        // Screen y grows downward, so higher prices get smaller y. Example with the scale above:
        // price 600 gives 300 − 20 − 500 × 0.52 = 20 (top), and price 100 gives 280 (bottom).
        val y = size.height - verticalPadding - (point.y - minPricePoint.y) * yScale
        // Stored in data order, so an index into linePoints is also an index into data;
        // findNearestPoint relies on this.
        linePoints.add(Offset(x, y))
        // Reading one point ahead decides below whether this point still belongs to the past line.
        if (index + 1 <= data.lastIndex) {
            nextTimestamp = data[index + 1].timestamp
        }

        // Picks the first schedule that contains this point's time, or whose start or stop falls
        // in the closed interval from the previous point to this one. Only that first match is
        // drawn for this interval, even when another schedule also touches it.
        val schedule = highlightData.firstOrNull { item ->
            point.timestamp in item.startTime..item.stopTime ||
                item.startTime in previousTimestamp..point.timestamp ||
                item.stopTime in previousTimestamp..point.timestamp
        }
        // The four cases below compare the schedule with the interval [previousTimestamp,
        // point.timestamp] and record pixel pieces for it.
        if (schedule != null) {
            // indexOf returns the first equal element, so two equal schedules share one index and
            // merge into one band.
            val scheduleIndex = highlightData.indexOf(schedule)
            // Closed ranges: a start or stop exactly on either point counts as inside the
            // interval.
            val startsInInterval = schedule.startTime in previousTimestamp..point.timestamp
            val endsInInterval = schedule.stopTime in previousTimestamp..point.timestamp
            when {
                // The whole schedule lies between the previous point and this one
                startsInInterval && endsInInterval -> {
                    // Zero-length intervals, where two points share a timestamp, are skipped
                    // because no time span can be mapped onto them.
                    if (point.timestamp - previousTimestamp > 0L) {
                        // Example: a schedule from 1:10 to 1:50, with points at 1:00 (x 50) and
                        // 2:00 (x 100), gives a piece from x ≈ 58.3 to x ≈ 91.7. Its start height
                        // is the previous point's and its end height is this point's.
                        val startX = interpolateX(schedule.startTime, previousTimestamp, point.timestamp, lastX, x)
                        highlightEndX = interpolateX(schedule.stopTime, previousTimestamp, point.timestamp, lastX, x)
                        highlightSegments.add(
                            HighlightsData(scheduleIndex, Offset(startX, lastY), Offset(highlightEndX, y), schedule.color),
                        )
                        // Remembers where this piece ended, so a later piece can join from here.
                        highlightEndY = y
                    }
                }
                // The schedule starts between the previous point and this one
                startsInInterval && schedule.stopTime > point.timestamp -> {
                    // If the last piece ended on the previous point, this adds the joining piece
                    // from that end to the previous point, which covers a vertical price step
                    // between two points that share a time. It is skipped when the next point has
                    // this point's timestamp.
                    if (nextTimestamp != point.timestamp && highlightEndX == lastX) {
                        highlightSegments.add(
                            HighlightsData(
                                scheduleIndex,
                                Offset(highlightEndX, highlightEndY),
                                Offset(lastX, lastY),
                                schedule.color,
                            ),
                        )
                    }
                    // Piece from the interpolated start to this point. It is skipped for
                    // zero-length intervals and when the schedule starts exactly on this point,
                    // where the piece would have no width.
                    if (point.timestamp - previousTimestamp > 0L && schedule.startTime != point.timestamp) {
                        val startX = interpolateX(schedule.startTime, previousTimestamp, point.timestamp, lastX, x)
                        highlightSegments.add(
                            HighlightsData(scheduleIndex, Offset(startX, lastY), Offset(x, y), schedule.color),
                        )
                        // This point becomes the end that a piece in the next interval can join
                        // from.
                        highlightEndX = x
                        highlightEndY = y
                    }
                }
                // The schedule ends between the previous point and this one
                endsInInterval && schedule.startTime < previousTimestamp -> {
                    // Same join as in the starting case: it links the previous piece's end to the
                    // previous point, unless the schedule stopped exactly at the previous point.
                    if (schedule.stopTime != previousTimestamp && highlightEndX == lastX) {
                        highlightSegments.add(
                            HighlightsData(
                                scheduleIndex,
                                Offset(highlightEndX, highlightEndY),
                                Offset(lastX, lastY),
                                schedule.color,
                            ),
                        )
                    }
                    // Piece from the previous point to the interpolated stop. It is skipped when
                    // the stop is on the previous point, because there is nothing left of the
                    // schedule to draw.
                    if (point.timestamp - previousTimestamp > 0L && schedule.stopTime != previousTimestamp) {
                        highlightEndX = interpolateX(schedule.stopTime, previousTimestamp, point.timestamp, lastX, x)
                        highlightSegments.add(
                            HighlightsData(scheduleIndex, Offset(lastX, lastY), Offset(highlightEndX, y), schedule.color),
                        )
                        highlightEndY = y
                    }
                }
                // The schedule covers the whole interval
                else -> {
                    // Reached only when neither the start nor the stop lies in the interval, so
                    // the schedule starts before the previous point and stops after this one. The
                    // join draws the vertical step left by a skipped zero-length interval.
                    // Example: points at x 100 with prices 200 and 300 share one time, and this
                    // joins the first one's end to the second.
                    if (highlightEndX == lastX) {
                        highlightSegments.add(
                            HighlightsData(
                                scheduleIndex,
                                Offset(highlightEndX, highlightEndY),
                                Offset(lastX, lastY),
                                schedule.color,
                            ),
                        )
                    }
                    // Zero-width intervals, where both points share x, add no piece here; their
                    // vertical step comes from the join above.
                    if (x > lastX) {
                        highlightSegments.add(
                            HighlightsData(scheduleIndex, Offset(lastX, lastY), Offset(x, y), schedule.color),
                        )
                        highlightEndX = x
                        highlightEndY = y
                    }
                }
            }
        }

        // A point stays on the past line while the point after it lies before currentTime. The
        // first point that fails this ends the past line and starts the future line, so both lines
        // share it. Example: the previews pass currentTime 1, which is earlier than every
        // timestamp, so the past line is only the first point.
        if (nextTimestamp < currentTime) {
            newPastPath.lineTo(x, y)
            newFillPath.lineTo(x, y)
        } else {
            // Runs once per build; currentPoints therefore holds at most one point.
            if (isFirstFuturePoint) {
                newPastPath.lineTo(x, y)
                lastPoint = Offset(x, y)
                // EnergyLineChart moves the pointer here when this point changes.
                currentPoints.add(Offset(x, y))
                // moveTo starts the future line at this point, without drawing a segment from the
                // path start.
                newFuturePath.moveTo(x, y)
                isFirstFuturePoint = false
            }
            newFuturePath.lineTo(x, y)
            newFillPath.lineTo(x, y)
        }
        // Carried into the next step as the start of its interval.
        previousTimestamp = point.timestamp
        lastY = y
        lastX = x
    }
    // Swapping whole paths means the draw code never sees a half-built path.
    pastPath = newPastPath
    futurePath = newFuturePath
    fillPath = newFillPath
    // Has to run after every piece has been added, because it reads the complete
    // highlightSegments.
    groupHighlightSegments()
}

/**
 * Builds the same scaling and past/future split as the linear builder, but joins points with cubic
 * Bézier curves. A matching schedule marks the whole interval from the previous point to this one,
 * with no interpolation at the schedule's edges. data must not be empty, for the same maxBy and
 * minBy reason. It also fills highlightPath, which only the smooth drawing uses.
 */
private fun buildSmoothChartPaths(
    data: List<SpotPricePoint>,
    highlightData: List<ChargingSchedule>,
    size: Size,
    verticalPadding: Float,
    currentTime: Long,
    smoothnessFactor: Float,
) {
    val newPastPath = Path()
    val newFuturePath = Path()
    val newHighlightPath = Path()
    val newFillPath = Path()
    linePoints.clear()
    currentPoints.clear()
    highlightSegments.clear()
    mergedHighlightSegments.clear()
    val maxPricePoint = data.maxBy { point -> point.y }
    val minPricePoint = data.minBy { point -> point.y }
    val dataHeight = maxPricePoint.y - minPricePoint.y
    val yScale = if (dataHeight > 0f) (size.height - 2 * verticalPadding) / dataHeight else 0f
    val maxTimePoint = data.maxBy { point -> point.x }
    val minTimePoint = data.minBy { point -> point.x }
    val dataWidth = maxTimePoint.x - minTimePoint.x
    val xScale = size.width / dataWidth
    // Starts at the bottom padded line; it is replaced by the first point's own y at index 0.
    var lastY = size.height - verticalPadding
    var nextTimestamp = 0L
    var previousTimestamp = data.firstOrNull()?.timestamp ?: 0L
    var isFirstFuturePoint = true
    var lastX = 0f
    data.forEachIndexed { index, point ->
        if (index == 0) {
            val startY = size.height - verticalPadding - (point.y - minPricePoint.y) * yScale
            newPastPath.moveTo(0f, startY)
            newFuturePath.moveTo(0f, startY)
            newHighlightPath.moveTo(0f, startY)
            newFillPath.moveTo(0f, startY)
        }
        // 1. Scale the number
        val x = (point.x - minTimePoint.x) * xScale
        val y = size.height - verticalPadding - (point.y - minPricePoint.y) * yScale
        linePoints.add(Offset(x, y))
        if (index + 1 <= data.lastIndex) {
            nextTimestamp = data[index + 1].timestamp
        }
        // Same choice as the linear builder, except that a stop exactly on the previous point does
        // not claim this interval, because stopTime must be strictly after previousTimestamp.
        val schedule = highlightData.firstOrNull { item ->
            point.timestamp in item.startTime..item.stopTime ||
                item.startTime in previousTimestamp..point.timestamp ||
                (item.stopTime > previousTimestamp && item.stopTime <= point.timestamp)
        }
        // Holds the Boolean that add returns when a schedule matched, and null otherwise; the
        // checks below test for null, so a matched schedule is drawn even when add returns false.
        val highlightAdded = schedule?.let {
            // The piece always spans the full interval, from the previous point to this point.
            highlightSegments.add(
                HighlightsData(highlightData.indexOf(it), Offset(lastX, lastY), Offset(x, y), it.color),
            )
        }
        // At index 0 the curve starts on the point itself, so the first curve has zero length.
        var startX = lastX
        if (index == 0) {
            startX = x
            lastY = y
        }
        // Control points for cubic Bezier curve for smoothness
        val controlOffset = (x - startX) * smoothnessFactor
        val controlPoint1 = PointF(startX + controlOffset, lastY)
        val controlPoint2 = PointF(x - controlOffset, y)
        // Same past/future rule as the linear builder: it depends on the next point's timestamp.
        if (nextTimestamp < currentTime) {
            newPastPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, x, y)
            if (highlightAdded != null) {
                // moveTo before each highlight curve keeps pieces from separate intervals
                // unconnected.
                newHighlightPath.moveTo(startX, lastY)
                newHighlightPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, x, y)
            }
            newFillPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, x, y)
        } else {
            // The first future point ends the past curve and starts the future curve, so the two
            // meet there.
            if (isFirstFuturePoint) {
                newPastPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, x, y)
                lastPoint = Offset(x, y)
                if (highlightAdded != null) {
                    newHighlightPath.moveTo(startX, lastY)
                    newHighlightPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, x, y)
                }
                currentPoints.add(Offset(x, y))
                // Starts the future curve at this point; the cubicTo below then has zero length
                // for this first step.
                newFuturePath.moveTo(x, y)
                isFirstFuturePoint = false
            }
            newFuturePath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, x, y)
            if (highlightAdded != null) {
                newHighlightPath.moveTo(startX, lastY)
                newHighlightPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, x, y)
            }
            newFillPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, x, y)
        }
        previousTimestamp = point.timestamp
        lastY = y
        lastX = x
    }
    // Swap in the new paths only after the loop is done.
    pastPath = newPastPath
    futurePath = newFuturePath
    highlightPath = newHighlightPath
    fillPath = newFillPath
    groupHighlightSegments()
}

// Closes the fill path along the bottom of the chart
private fun DrawScope.closeFillPath(): Path {
    // Closes the area under the line through the bottom-right corner and then the bottom-left
    // corner. This assumes the line ends at the right edge. It changes the file-level fillPath in
    // place, so it is meant to be called once per build; a second call would append the closing
    // edges again.
    if (!fillPath.isEmpty) {
        fillPath.lineTo(size.width, size.height)
        fillPath.lineTo(0f, size.height)
        fillPath.close()
    }
    return fillPath
}

private fun groupHighlightSegments() {
    // Groups pieces by schedule index. mutableMapOf and mutableSetOf keep insertion order, so
    // merged entries come out in the order their schedules first appeared along the line.
    val groupedByIndex = mutableMapOf<Int, MutableList<HighlightsData>>()
    // Example: schedule 1 has pieces from x 100 to x 150 and from x 150 to x 250, so they form one
    // group.
    highlightSegments.forEach { segment ->
        groupedByIndex.getOrPut(segment.index) { mutableListOf() }.add(segment)
    }
    // Iterate over the grouped data and transform each group into a new HighlightsData instance
    groupedByIndex.forEach { (_, value) ->
        // 1. Get the index from any segment in the group (they should all have the same index)
        val index = value.first().index
        // 2. Find the HighlightsData with the smallest start.x among all segments in the group
        val start = value.minBy { it.start.x }.start
        // 3. Find the HighlightsData with the greatest end.x among all segments in the group
        val end = value.maxBy { it.end.x }.end
        // 4. Get the color from any segment in the group
        val color = value.first().color
        // The merged entry spans from the smallest start x to the largest end x. Its y values come
        // from the pieces that hold those extremes, so in the example above it runs from x 100 to
        // x 250.
        mergedHighlightSegments.add(
            HighlightsData(
                index = index,
                start = start,
                end = end,
                color = color,
            ),
        )
    }
}

/**
 * Width in pixels of the text with the same size and weight that drawCenteredText uses; callers
 * add half of it to a left edge to place centred text.
 */
private fun measureText(text: String, textFontSizePx: Float, textInBold: Boolean = false): Float {
    val fontWeight = if (textInBold) {
        Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    } else {
        Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    }
    return Paint().apply {
        textSize = textFontSizePx
        typeface = fontWeight
    }.measureText(text)
}

/**
 * Snaps an x position to a stored point and reports the pixel position and the data index. Among
 * points that share the nearest x, which happens at price steps, the later one in the list is
 * taken. If the next point has the same y, a flat segment follows, so the position moves to that
 * segment's midpoint and pointSpacing becomes its width. Example: x 120 on the sample data finds x
 * 100, takes the price-300 point, sees the next point at x 150 with the same y, and reports (125,
 * y) with pointSpacing 50.
 */
internal fun findNearestPoint(targetX: Float, onPointFound: (Offset, Int) -> Unit) {
    // An empty list means no build has run yet, so the callback is not called.
    if (linePoints.isEmpty()) return
    val allX = linePoints.map { point -> point.x }
    val closestXInLine = allX.nearestValue(targetX)
    // The nearest x came from this same list, so the filter matches at least one point.
    val selectedPoint = linePoints.filter { point -> point.x == closestXInLine }
    val selectedPoints = mutableListOf<Offset>()
    val closestPoint = selectedPoint.last()
    selectedPoints.add(closestPoint)
    // lastIndexOf gives the last of any equal points, such as the repeated x 400 / price 200
    // points in the sample data.
    val selectedIndex = linePoints.lastIndexOf(closestPoint)
    // closestPoint comes from linePoints, so the index is found here.
    if (selectedIndex > -1) {
        val nextIndex = selectedIndex + 1
        if (nextIndex <= linePoints.lastIndex) {
            val nextPoint = linePoints[nextIndex]
            // A flat segment follows, so the whole segment is selected
            if (nextPoint.y == closestPoint.y) {
                selectedPoints.add(nextPoint)
            }
        }
    }
    if (selectedPoints.isNotEmpty()) {
        val position = if (selectedPoints.size > 1) {
            // pointSpacing is written only here and only when a flat segment follows; otherwise
            // the pointer bar keeps its last width.
            pointSpacing = abs(selectedPoints[1].x - selectedPoints[0].x)
            Offset(selectedPoints[0].x + pointSpacing / 2, selectedPoints[0].y)
        } else {
            selectedPoints.first()
        }
        // The index is the step's own point even when the position is moved to a segment's
        // midpoint; the value box reads its text from data at this index.
        onPointFound(position, selectedIndex)
    }
}

/**
 * Shows either the placeholder or the chart. The chart is a column of three stacked parts: a line
 * layer that builds and draws the paths, an overlay with highlight bands and the pointer that
 * handles taps and drags, and an x-axis label strip. Pointer position and selected index are
 * remembered state set from the draw pass and the gesture handlers. The rounded corners, colours
 * and sizes come from the theme.
 */
@Composable
fun EnergyLineChart(
    modifier: Modifier = Modifier,
    data: List<SpotPricePoint>,
    highlightData: List<ChargingSchedule> = emptyList(), // Default to no highlights
    currentTime: Long,
    xAxisText: List<String> = emptyList(),
    yAxisText: String? = null,
    topHorizontalLineText: String? = null,
    bottomHorizontalLineText: String? = null,
    horizontalLinesWidthDp: Dp = 1.dp,
    chartLineWidthDp: Dp = 1.dp, // Stroke width for lines
    showHorizontalLines: Boolean = true,
    showPointerLine: Boolean = true,
    showPointerInformationBox: Boolean = true,
    isSmooth: Boolean = false,
    smoothnessFactor: Float = 0.2f,
    showInitialScreen: Boolean? = false,
    showReloadButton: Boolean = false,
    isLoading: Boolean = false, // Default to not loading
    onReloadClicked: (() -> Unit)? = null,
) {
    val hapticFeedback = LocalHapticFeedback.current
    val componentPadding = VolvoTheme.dimens.medium
    // Elvis binds tighter than ||, so this reads as (showInitialScreen, or isLoading &&
    // data.isEmpty() when it is null) || data.isEmpty() || showReloadButton. The placeholder is
    // shown whenever data is empty, which keeps the path builders from seeing an empty list.
    if (showInitialScreen ?: (isLoading && data.isEmpty()) || data.isEmpty() || showReloadButton) {
        EnergyLineChartInitialScreen(
            modifier = modifier,
            componentPadding = componentPadding,
            showReloadButton = showReloadButton,
            isLoading = isLoading,
            onReloadClicked = onReloadClicked,
        )
    } else {
        // The outer column gives the chart and the axis strip one rounded surface with padding
        // around them.
        Column(
            modifier = modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(VolvoTheme.dimens.small))
                .background(VolvoTheme.colors.surface.base)
                .padding(componentPadding),
        ) {
            val pastTimeLineColor = VolvoTheme.extendedColors.neutral.primary
            val futureTimeLineColor = VolvoTheme.colors.content.primary
            val highlightLineColor = VolvoTheme.extendedColors.accent.primary
            val horizontalLineColor = VolvoTheme.colors.content.secondary
            val pointerLineColor = VolvoTheme.colors.content.primary
            // Remembers which initial point was last applied, so the pointer jumps to the first
            // future point only when that point changes, for example after a resize or new data,
            // and not on every redraw, which would undo a tap.
            var pointerTimePositionInitialValue by remember { mutableStateOf(Offset(0f, 0f)) }
            // The remembered initial value is used only at first composition; later writes come
            // from the draw pass and the gesture handlers.
            var pointerTimePosition by remember { mutableStateOf(pointerTimePositionInitialValue) }
            // Every pointer move is animated, and the overlay draws the animated position rather
            // than the target.
            val pointerTimePositionAnimated by animateOffsetAsState(
                targetValue = pointerTimePosition,
                label = "pointerTimePositionAnimated",
            )
            // Index into data of the selected point; the value box reads valueText and unitText
            // from it.
            var currentSelectedDataIndex by remember { mutableIntStateOf(0) }
            val blackColor = VolvoTheme.colors.fixed.black.toArgb()
            val whiteColor = VolvoTheme.colors.fixed.white
            val grayColor = VolvoTheme.colors.content.secondary.toArgb()
            val context = LocalContext.current
            val iconRes = R.drawable.ic_electrification
            // The icon is loaded as a bitmap once per resource id. If the drawable cannot be
            // loaded the result is null, and the bands are then drawn without an icon.
            val boltIcon = remember(iconRes) {
                AppCompatResources.getDrawable(context, iconRes)?.toBitmap()?.asImageBitmap()
            }
            // The box stacks two full-size spacers: the first draws the line chart, and the second
            // sits on top, takes input and draws the overlay.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(VolvoTheme.dimens.small))
                    .weight(1f)
                    .background(VolvoTheme.colors.surface.raised.primary),
            ) {
                // Its drawBehind rebuilds all paths on every draw with the current size, so a
                // resize or new data is picked up here; the overlay and the handlers read what
                // this pass writes.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawBehind {
                            val horizontalLinesWidth = horizontalLinesWidthDp.toPx()
                            val verticalPadding = VolvoTheme.dimens.chartPadding.toPx()
                            // Dash intervals in pixels: 5 drawn, then 50 skipped.
                            val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 50f), 0f)
                            // isSmooth selects the builder; both write the same file-level fields,
                            // and highlightPath is filled only by the smooth one.
                            if (isSmooth) {
                                buildSmoothChartPaths(
                                    data,
                                    highlightData,
                                    size,
                                    verticalPadding,
                                    currentTime,
                                    smoothnessFactor,
                                )
                            } else {
                                buildLinearChartPaths(
                                    data,
                                    highlightData,
                                    size,
                                    verticalPadding,
                                    currentTime,
                                )
                            }
                            // Gradient below the line
                            drawPath(
                                path = closeFillPath(),
                                brush = Brush.linearGradient(
                                    colors = listOf(Color.Transparent, pointerLineColor.copy(alpha = 0.2f)),
                                    start = Offset(0f, size.height),
                                    end = Offset(0f, 0f),
                                ),
                            )
                            // The past line uses the neutral colour and the future line uses the
                            // primary content colour; the two meet at the first future point.
                            drawPath(
                                path = pastPath,
                                color = pastTimeLineColor,
                                style = Stroke(width = chartLineWidthDp.toPx()),
                            )
                            drawPath(
                                path = futurePath,
                                color = futureTimeLineColor,
                                style = Stroke(width = chartLineWidthDp.toPx()),
                            )
                            // In smooth mode the single highlightPath is drawn in the accent
                            // colour. In linear mode each piece is drawn as its own line with
                            // round caps, so joined pieces look continuous, and a piece without a
                            // colour falls back to the accent.
                            if (highlightSegments.isNotEmpty()) {
                                if (isSmooth) {
                                    drawPath(
                                        path = highlightPath,
                                        color = highlightLineColor,
                                        style = Stroke(width = chartLineWidthDp.toPx()),
                                    )
                                } else {
                                    highlightSegments.forEach { segment ->
                                        drawLine(
                                            color = segment.color ?: highlightLineColor,
                                            start = segment.start,
                                            end = segment.end,
                                            strokeWidth = chartLineWidthDp.toPx(),
                                            cap = StrokeCap.Round,
                                        )
                                    }
                                }
                            }

                            // The y-axis caption sits in the top-left corner: its left edge is at
                            // componentPadding and its baseline is one text height below that
                            // padding.
                            yAxisText?.let { text ->
                                val textSize = VolvoTheme.dimens.captionSize.toPx()
                                drawCenteredText(
                                    x = measureText(text, textSize) / 2 + componentPadding.toPx(),
                                    y = componentPadding.toPx() + textSize,
                                    text = text,
                                    textFontSizePx = textSize,
                                    textColorArgb = grayColor,
                                )
                            }

                            // Move the pointer to the first future point whenever it changes
                            val initialPoint = currentPoints.firstOrNull() ?: linePoints.firstOrNull()
                            // The first future point is preferred, and the first point of the line
                            // is used when there is none.
                            if (initialPoint != null) {
                                // Only a new initial point that is not at negative coordinates
                                // moves the pointer, so later draws keep any tap or drag position.
                                if (initialPoint != pointerTimePositionInitialValue &&
                                    initialPoint.x >= 0f &&
                                    initialPoint.y >= 0f
                                ) {
                                    pointerTimePositionInitialValue = initialPoint
                                    // Snapping through findNearestPoint puts the starting pointer
                                    // at a flat segment's midpoint and sets pointSpacing, just as
                                    // a tap would. Writing state here invalidates the overlay,
                                    // which then redraws at the new position.
                                    findNearestPoint(initialPoint.x) { nearestPoint, index ->
                                        pointerTimePosition = nearestPoint
                                        currentSelectedDataIndex = index
                                    }
                                }
                            }

                            // Draw Horizontal Lines if enabled
                            if (showHorizontalLines) {
                                // Two dashed reference lines sit at 1/5 and 4/5 of the padded
                                // height and are labelled with the price value at that height.
                                val textSize = 10.dp.toPx()
                                val maxY = data.maxBy { point -> point.y }.y
                                val minY = data.minBy { point -> point.y }.y
                                // Recomputes the same scale that the builders used, so the labels
                                // match the plotted line.
                                val yScale = (size.height - verticalPadding * 2) / (maxY - minY)
                                val lineSpacing = (size.height - verticalPadding * 2) / 5
                                val topLineY = lineSpacing + verticalPadding
                                // Data value at the height of the line
                                val topLineValue = -((topLineY - (size.height - verticalPadding)) / yScale - minY)
                                drawLine(
                                    color = horizontalLineColor,
                                    start = Offset(0f, topLineY),
                                    end = Offset(size.width, topLineY),
                                    strokeWidth = horizontalLinesWidth,
                                    pathEffect = dashPathEffect,
                                )
                                // An explicit text wins. Otherwise values strictly between 0 and 1
                                // are rounded to two decimals (0.456 shows as 0.46), and all other
                                // values are rounded to whole numbers.
                                val topText = topHorizontalLineText
                                    ?: if (topLineValue > 0f && topLineValue < 1f) {
                                        ((topLineValue * 100.0).roundToInt() / 100.0).toString()
                                    } else {
                                        topLineValue.roundToInt().toString()
                                    }
                                val topTextWidth = measureText(topText, textSize)
                                // The label's baseline lies on the line, and its left edge is at
                                // componentPadding.
                                drawCenteredText(
                                    x = componentPadding.toPx() + topTextWidth / 2,
                                    y = topLineY,
                                    text = topText,
                                    textFontSizePx = textSize,
                                    textColorArgb = grayColor,
                                )
                                // Bottom line at 4/5 of the padded height; in the same example, y
                                // = 4 × 52 + 20 = 228 and the value is −((228 − 280) / 0.52 − 100)
                                // = 200.
                                val bottomLineY = lineSpacing * 4 + verticalPadding
                                val bottomLineValue =
                                    -((bottomLineY - (size.height - verticalPadding)) / yScale - minY)
                                drawLine(
                                    color = horizontalLineColor,
                                    start = Offset(0f, bottomLineY),
                                    end = Offset(size.width, bottomLineY),
                                    strokeWidth = horizontalLinesWidth,
                                    pathEffect = dashPathEffect,
                                )
                                // Same label rule as for the top line.
                                val bottomText = bottomHorizontalLineText
                                    ?: if (bottomLineValue > 0f && bottomLineValue < 1f) {
                                        ((bottomLineValue * 100.0).roundToInt() / 100.0).toString()
                                    } else {
                                        bottomLineValue.roundToInt().toString()
                                    }
                                val bottomTextWidth = measureText(bottomText, textSize)
                                drawCenteredText(
                                    x = componentPadding.toPx() + bottomTextWidth / 2,
                                    y = bottomLineY,
                                    text = bottomText,
                                    textFontSizePx = textSize,
                                    textColorArgb = grayColor,
                                )
                            }
                        },
                )

                // Taps and drags both snap the pointer with findNearestPoint and update the
                // position and index. Haptic feedback fires on a tap and at the start and end of a
                // drag, not during it. The Unit keys keep the handlers in place across
                // recompositions; they read the current linePoints each time they run.
                val pointerModifier = if (showPointerLine) {
                    Modifier
                        .pointerInput(Unit) {
                            detectTapGestures(
                                onTap = { tapOffset ->
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    findNearestPoint(tapOffset.x) { nearestPoint, index ->
                                        pointerTimePosition = nearestPoint
                                        currentSelectedDataIndex = index
                                    }
                                },
                            )
                        }
                        .pointerInput(Unit) {
                            detectDragGestures(
                                onDragStart = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                },
                                onDragEnd = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                },
                                onDrag = { change, _ ->
                                    findNearestPoint(change.position.x) { nearestPoint, index ->
                                        pointerTimePosition = nearestPoint
                                        currentSelectedDataIndex = index
                                    }
                                },
                            )
                        }
                } else {
                    // With the pointer hidden no input is handled, so the pointer stays where the
                    // draw pass put it.
                    Modifier
                }

                // The overlay draws over the line layer: first the schedule bands, then the
                // pointer, its bar, the value box and the marker.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(pointerModifier)
                        .drawBehind {
                            // Each merged schedule gets a full-height band at 10% opacity, in its
                            // own colour or the accent colour.
                            if (mergedHighlightSegments.isNotEmpty()) {
                                mergedHighlightSegments.forEach { segment ->
                                    val color = segment.color?.copy(alpha = 0.1f)
                                        ?: highlightLineColor.copy(alpha = 0.1f)
                                    drawRect(
                                        color = color,
                                        topLeft = Offset(segment.start.x, 0f),
                                        size = Size(segment.end.x - segment.start.x, size.height),
                                    )
                                    // The icon is centred across the band, with its bottom edge at
                                    // the vertical middle of the chart.
                                    if (boltIcon != null) {
                                        val segmentWidth = segment.end.x - segment.start.x
                                        drawImage(
                                            image = boltIcon,
                                            topLeft = Offset(
                                                segment.start.x + segmentWidth / 2 - boltIcon.width / 2,
                                                size.height / 2 - boltIcon.height,
                                            ),
                                        )
                                    }
                                }
                            }
                            // A vertical line from the top edge down to the pointer, plus a faint
                            // bar pointSpacing wide, centred on it, from the pointer to the bottom
                            // edge; the bar therefore covers the selected flat segment.
                            if (showPointerLine) {
                                drawLine(
                                    color = pointerLineColor,
                                    start = Offset(pointerTimePositionAnimated.x, 0f),
                                    end = pointerTimePositionAnimated,
                                    strokeWidth = 1.dp.toPx(),
                                )
                                drawRect(
                                    color = pointerLineColor.copy(alpha = 0.1f),
                                    topLeft = Offset(
                                        pointerTimePositionAnimated.x - pointSpacing / 2,
                                        pointerTimePositionAnimated.y,
                                    ),
                                    size = Size(pointSpacing, size.height - pointerTimePositionAnimated.y),
                                    alpha = 0.5f,
                                )
                                // The value box shows the selected point's value in bold and its
                                // unit in grey, sized to the text and kept inside the chart.
                                if (showPointerInformationBox) {
                                    val textSize = 10.sp.toPx()
                                    var valueText = ""
                                    var unitText = ""
                                    var valueTextWidth = 0f
                                    var unitTextWidth = 0f
                                    // Missing or empty value or unit text leaves its width at 0,
                                    // and that part is not drawn.
                                    if (currentSelectedDataIndex != -1) {
                                        val value = data[currentSelectedDataIndex].valueText
                                        val unit = data[currentSelectedDataIndex].unitText
                                        if (!value.isNullOrEmpty()) {
                                            valueText = value
                                            valueTextWidth = measureText(valueText, textSize, true)
                                        }
                                        if (!unit.isNullOrEmpty()) {
                                            // The leading space keeps the unit apart from the
                                            // value, and it is included in the measured width.
                                            unitText = " $unit"
                                            unitTextWidth = measureText(unitText, textSize, false)
                                        }
                                    }
                                    val boxPadding = VolvoTheme.dimens.boxPadding.toPx()
                                    val textWidth = valueTextWidth + unitTextWidth
                                    // boxPadding is split evenly, half before the text and half
                                    // after it.
                                    val boxWidth = textWidth + boxPadding
                                    // Keep the information box inside the chart
                                    var boxX = pointerTimePositionAnimated.x - boxWidth / 2
                                    if (boxX < 0f) {
                                        boxX = 0f
                                    } else if (boxX + boxWidth > size.width) {
                                        boxX = size.width - boxWidth
                                    }
                                    val boxTopLeft = Offset(boxX, VolvoTheme.dimens.small.toPx())
                                    // With no text at all, no box is drawn.
                                    if (textWidth > 0f) {
                                        drawRoundRect(
                                            color = whiteColor.copy(alpha = 0.9f),
                                            topLeft = boxTopLeft,
                                            size = Size(boxWidth, VolvoTheme.dimens.large.toPx()),
                                            cornerRadius = CornerRadius(
                                                VolvoTheme.dimens.boxCornerRadius.toPx(),
                                                VolvoTheme.dimens.boxCornerRadius.toPx(),
                                            ),
                                        )
                                    }
                                    if (valueTextWidth > 0f) {
                                        // The value text starts at the box's left padding; its
                                        // baseline sits half a text size below the top padding.
                                        drawCenteredText(
                                            x = valueTextWidth / 2 + (boxTopLeft.x + boxPadding / 2),
                                            y = boxTopLeft.y + boxPadding / 2 + textSize / 2,
                                            text = valueText,
                                            textFontSizePx = textSize,
                                            textColorArgb = blackColor,
                                            textInBold = true,
                                        )
                                    }
                                    if (unitTextWidth > 0f) {
                                        // The unit text starts right where the value text ends.
                                        drawCenteredText(
                                            x = boxTopLeft.x + boxPadding / 2 + valueTextWidth + unitTextWidth / 2,
                                            y = boxTopLeft.y + boxPadding / 2 + textSize / 2,
                                            text = unitText,
                                            textFontSizePx = textSize,
                                            textColorArgb = grayColor,
                                            textInBold = false,
                                        )
                                    }
                                }
                                // A larger translucent white halo is drawn first, then the smaller
                                // dot on top of it, both centred on the animated pointer.
                                drawCircle(
                                    color = whiteColor.copy(alpha = 0.8f),
                                    radius = VolvoTheme.dimens.medium.toPx(),
                                    center = pointerTimePositionAnimated,
                                )
                                drawCircle(
                                    color = pointerLineColor,
                                    radius = VolvoTheme.dimens.small.toPx(),
                                    center = pointerTimePositionAnimated,
                                )
                            }
                        },
                )
            }

            // The x-axis strip spaces labels evenly at width / count, starting at the left edge,
            // so the last label is one spacing short of the right edge. Example: 600 px and six
            // labels give ticks at 0, 100, … 500. Each label is centred on its tick, with its
            // baseline half a text size above the bottom of the strip. With no labels the loop
            // does not run.
            Spacer(
                modifier = Modifier
                    .height(VolvoTheme.dimens.large)
                    .fillMaxWidth()
                    .background(VolvoTheme.colors.surface.raised.secondary)
                    .drawBehind {
                        val textSize = 10.dp.toPx()
                        val labelCount = xAxisText.size
                        val labelSpacing = size.width / labelCount
                        for (index in 0 until labelCount) {
                            val xPosition = labelSpacing * index
                            // The strip is exactly dimens.large tall, so the tick runs 8 px down
                            // from the top of the strip.
                            drawLine(
                                color = Color.LightGray,
                                start = Offset(xPosition, size.height - VolvoTheme.dimens.large.toPx()),
                                end = Offset(xPosition, size.height - VolvoTheme.dimens.large.toPx() + 8f),
                            )
                            drawCenteredText(
                                x = xPosition,
                                y = size.height - textSize / 2,
                                text = xAxisText[index],
                                textFontSizePx = textSize,
                                textColorArgb = grayColor,
                            )
                        }
                    },
            )
        }
    }
}

/**
 * Placeholder with the same frame as the chart and an empty strip of the same height as the axis
 * strip, so switching between the two does not change the layout. A spinner takes precedence over
 * the reload button; a missing callback makes the button do nothing.
 */
@Composable
private fun EnergyLineChartInitialScreen(
    modifier: Modifier,
    componentPadding: Dp,
    showReloadButton: Boolean,
    isLoading: Boolean,
    onReloadClicked: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(VolvoTheme.dimens.small))
            .background(color = VolvoTheme.colors.surface.base)
            .padding(componentPadding),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(VolvoTheme.dimens.small))
                .weight(1f)
                .background(VolvoTheme.colors.surface.raised.primary),
            contentAlignment = Alignment.Center,
        ) {
            // isLoading is checked first, so the reload button shows only when nothing is loading.
            if (isLoading) {
                VolvoProgress(size = ProgressSize.Small)
            } else if (showReloadButton) {
                volvoTertiaryButton(
                    text = stringResource(R.string.charge_SC_btn_reload),
                    size = ButtonSize.Small,
                    onClick = onReloadClicked ?: {},
                )
            }
        }
        // Stands in for the x-axis strip, with the same height.
        Spacer(Modifier.height(VolvoTheme.dimens.large))
    }
}

/**
 * Preview data in step form: each hour has two points with the same timestamp and x but different
 * prices, which draw as vertical steps, and x moves 50 per hour. Timestamps come from the current
 * local time read as UTC, taken once when this property is first initialised.
 */
private val sampleData: List<SpotPricePoint> = listOf(
    SpotPricePoint(
        timestamp = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC),
        x = 0f,
        y = 100f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(1).toEpochSecond(ZoneOffset.UTC),
        x = 50f,
        y = 100f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(1).toEpochSecond(ZoneOffset.UTC),
        x = 50f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(2).toEpochSecond(ZoneOffset.UTC),
        x = 100f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(2).toEpochSecond(ZoneOffset.UTC),
        x = 100f,
        y = 300f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(3).toEpochSecond(ZoneOffset.UTC),
        x = 150f,
        y = 300f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(3).toEpochSecond(ZoneOffset.UTC),
        x = 150f,
        y = 400f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(4).toEpochSecond(ZoneOffset.UTC),
        x = 200f,
        y = 400f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(4).toEpochSecond(ZoneOffset.UTC),
        x = 200f,
        y = 500f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(5).toEpochSecond(ZoneOffset.UTC),
        x = 250f,
        y = 500f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(5).toEpochSecond(ZoneOffset.UTC),
        x = 250f,
        y = 600f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(6).toEpochSecond(ZoneOffset.UTC),
        x = 300f,
        y = 600f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(6).toEpochSecond(ZoneOffset.UTC),
        x = 300f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(7).toEpochSecond(ZoneOffset.UTC),
        x = 350f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(8).toEpochSecond(ZoneOffset.UTC),
        x = 400f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(8).toEpochSecond(ZoneOffset.UTC),
        x = 400f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(9).toEpochSecond(ZoneOffset.UTC),
        x = 450f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(9).toEpochSecond(ZoneOffset.UTC),
        x = 450f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(10).toEpochSecond(ZoneOffset.UTC),
        x = 500f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(10).toEpochSecond(ZoneOffset.UTC),
        x = 500f,
        y = 250f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(11).toEpochSecond(ZoneOffset.UTC),
        x = 550f,
        y = 250f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(11).toEpochSecond(ZoneOffset.UTC),
        x = 550f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(12).toEpochSecond(ZoneOffset.UTC),
        x = 600f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(12).toEpochSecond(ZoneOffset.UTC),
        x = 600f,
        y = 300f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(13).toEpochSecond(ZoneOffset.UTC),
        x = 650f,
        y = 300f,
    ),
)
/**
 * Sparser preview data, mostly one point every two hours with no shared timestamps, to show the
 * Bézier smoothing.
 */
private val sampleSmoothData: List<SpotPricePoint> = listOf(
    SpotPricePoint(
        timestamp = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC),
        x = 0f,
        y = 100f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(1).toEpochSecond(ZoneOffset.UTC),
        x = 50f,
        y = 100f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(3).toEpochSecond(ZoneOffset.UTC),
        x = 150f,
        y = 300f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(5).toEpochSecond(ZoneOffset.UTC),
        x = 250f,
        y = 500f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(7).toEpochSecond(ZoneOffset.UTC),
        x = 350f,
        y = 250f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(9).toEpochSecond(ZoneOffset.UTC),
        x = 450f,
        y = 200f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(11).toEpochSecond(ZoneOffset.UTC),
        x = 550f,
        y = 250f,
    ),
    SpotPricePoint(
        timestamp = LocalDateTime.now().plusHours(13).toEpochSecond(ZoneOffset.UTC),
        x = 650f,
        y = 300f,
    ),
)

/**
 * Six labels for the axis strip, drawn at equal spacing from the left edge.
 */
private val xAxisLabels = listOf("00", "02", "04", "06", "08", "10")

/**
 * With showReloadButton true, the chart shows the placeholder and its reload button even though
 * data is given.
 */
@Preview(device = Devices.DESKTOP, showBackground = false)
@Composable
fun EnergyLineChartInitialScreenPreview() {
    EnergyLineChart(
        data = sampleData,
        highlightData = listOf(
            ChargingSchedule(
                startTime = LocalDateTime.now().plusHours(4).toEpochSecond(ZoneOffset.UTC),
                stopTime = LocalDateTime.now().plusHours(5).toEpochSecond(ZoneOffset.UTC),
                color = VolvoTheme.extendedColors.accent.primary,
            ),
            ChargingSchedule(
                startTime = LocalDateTime.now().plusHours(5).toEpochSecond(ZoneOffset.UTC),
                stopTime = LocalDateTime.now().plusHours(6).toEpochSecond(ZoneOffset.UTC),
                color = VolvoTheme.extendedColors.accent.primary,
            ),
        ),
        currentTime = 1,
        showHorizontalLines = true,
        showPointerLine = true,
        isSmooth = false,
        showReloadButton = true,
    )
}

/**
 * Linear chart with five schedules chosen to hit the interval cases: 1:10 to 1:50 lies inside a
 * single interval, and the others start or stop on data points and span several intervals.
 */
@Preview(
    device = Devices.DESKTOP,
    showBackground = false,
)
@Composable
fun EnergyLineChartPreview() {
    // Each schedule is built from the current time, so they line up with the sample timestamps
    // built the same way.
    val highlightData: List<ChargingSchedule> = listOf(
        ChargingSchedule(
            startTime = LocalDateTime.now().plusHours(1).plusMinutes(10).toEpochSecond(ZoneOffset.UTC),
            stopTime = LocalDateTime.now().plusHours(2).minusMinutes(10).toEpochSecond(ZoneOffset.UTC),
            color = VolvoTheme.extendedColors.accent.primary,
        ),
        ChargingSchedule(
            startTime = LocalDateTime.now().plusHours(2).toEpochSecond(ZoneOffset.UTC),
            stopTime = LocalDateTime.now().plusHours(5).toEpochSecond(ZoneOffset.UTC),
            color = VolvoTheme.extendedColors.accent.primary,
        ),
        ChargingSchedule(
            startTime = LocalDateTime.now().plusHours(6).toEpochSecond(ZoneOffset.UTC),
            stopTime = LocalDateTime.now().plusHours(7).minusMinutes(10).toEpochSecond(ZoneOffset.UTC),
            color = VolvoTheme.extendedColors.accent.primary,
        ),
        ChargingSchedule(
            startTime = LocalDateTime.now().plusHours(8).toEpochSecond(ZoneOffset.UTC),
            stopTime = LocalDateTime.now().plusHours(9).toEpochSecond(ZoneOffset.UTC),
            color = VolvoTheme.extendedColors.accent.primary,
        ),
        ChargingSchedule(
            startTime = LocalDateTime.now().plusHours(10).toEpochSecond(ZoneOffset.UTC),
            stopTime = LocalDateTime.now().plusHours(12).toEpochSecond(ZoneOffset.UTC),
            color = VolvoTheme.extendedColors.accent.primary,
        ),
    )
    // currentTime 1 is earlier than every sample timestamp, so the whole line is drawn as future
    // and the pointer starts at the first point.
    EnergyLineChart(
        data = sampleData,
        highlightData = highlightData,
        currentTime = 1,
        xAxisText = xAxisLabels,
        yAxisText = "Öre",
        showHorizontalLines = true,
        showPointerLine = true,
        isSmooth = false,
    )
}

/**
 * Smooth chart with one schedule from 4 h to 7 h, which marks every interval it touches in full.
 */
@Preview(device = Devices.DESKTOP, showBackground = false)
@Composable
fun EnergyLineChartSmoothPreview() {
    EnergyLineChart(
        data = sampleSmoothData,
        highlightData = listOf(
            ChargingSchedule(
                startTime = LocalDateTime.now().plusHours(4).toEpochSecond(ZoneOffset.UTC),
                stopTime = LocalDateTime.now().plusHours(7).toEpochSecond(ZoneOffset.UTC),
                color = VolvoTheme.extendedColors.accent.primary,
            ),
        ),
        currentTime = 1,
        showHorizontalLines = true,
        showPointerLine = true,
        isSmooth = true,
    )
}
