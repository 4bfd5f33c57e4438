/*
 * Draws a 24-hour timeline with a draggable pill-shaped cursor and turns the cursor's horizontal
 * position into a time of day snapped to 15 minutes. Each draw pass first rebuilds the blocked
 * ranges as dotted segments over a base line: the elapsed part of today, plus any reserved
 * timeslots that touch the selected date. In the same pass it decides whether the selected time is
 * unavailable and reports that to the listener. The cursor is drawn after that, so its outline
 * colour and the info box shown while dragging use the flag just computed. Touch events move
 * cursorX within the cursor span, report the snapped time through onTimeChanged and request a
 * redraw.
 */
package se.evtanor.vcc.carsharing.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.Rect
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

import numbers.Rounding

import java.util.Locale

import compat.getColorCompat

import app.time.DateTimeFormats

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import io.swagger.client.model.Timeslot
import app.resources.ThemeAttrResolver

import res.fromDimensRes
import res.resolveString

/**
 * Implements its own OnTouchListener and registers itself in init, so every gesture on the view
 * goes through onTouch.
 */
class TimeSelector(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs), View.OnTouchListener {
    /**
     * Shared by the base line, the erase strokes, the slider and the info box; each of those steps
     * sets the colour, style and width it needs, because the previous step leaves its settings
     * behind.
     */
    private val linePaint: Paint = Paint()
    /**
     * Dotted stroke drawn over blocked ranges, using the defaults of configurePaint.
     */
    private val highlightPaint: Paint = Paint()
    /**
     * Dotted outline for the info box when the selected time is unavailable; same dots as
     * highlightPaint but with dash phase 0.
     */
    private val dashedPaint: Paint = Paint()
    private val textPaint: Paint = Paint()

    private val primaryColor: Int = context.getColorCompat(
        ThemeAttrResolver.resolveAttributeId(context, R.attr.colorPrimary)
    )

    private val textColor: Int = context.getColorCompat(
        ThemeAttrResolver.resolveAttributeId(context, R.attr.color_normal_text)
    )

    private val lightTextColor: Int = context.getColorCompat(
        ThemeAttrResolver.resolveAttributeId(context, R.attr.color_text_light)
    )

    private val backgroundColor: Int = context.getColorCompat(
        ThemeAttrResolver.resolveAttributeId(context, R.attr.color_primary_background)
    )

    /**
     * Stroke width of the dotted lines and erase strokes, half the dot spacing, and the margin
     * kept between the info box and the view edges.
     */
    private val dashWidth: Float = R.dimen.carsharing_time_selector_timeline_reserved_dash_width.fromDimensRes()

    private val sliderHeight: Float = R.dimen.create_booking_time_slider_height.fromDimensRes()
    private val tailWidth: Float = R.dimen.create_booking_time_slider_infobox_tail_width.fromDimensRes()
    private val tailHeight: Float = R.dimen.create_booking_time_slider_infobox_tail_height.fromDimensRes()

    /**
     * Reused for every box and highlight; it is reset or rewound after each draw so no segment
     * carries over into the next shape.
     */
    private val path: Path = Path()

    /**
     * Chosen booking start; when set, a selection that ends after a reserved slot which began
     * after this start is marked unavailable.
     */
    private var startTime: DateTime? = null

    private var listener: TimeSelectorListener? = null

    private var boxText: String = ""

    /**
     * Assigning this directly does not redraw; setReservedBookingTimes also invalidates.
     */
    var reservedTimeslots: List<Timeslot>? = null
    /**
     * Recomputed in each draw pass by getAvailableTimeslots and cleared on every touch down or
     * move.
     */
    var unavailable: Boolean = false
    var dragging: Boolean = false
    /**
     * False until onDraw has finished once; until then getTime returns the clock time and the
     * label shows the now string.
     */
    var hasDrawn: Boolean = false

    private var date: LocalDate? = null

    /**
     * Captured once at construction, so the today check and the elapsed-today block do not advance
     * while the view stays on screen.
     */
    private val currentTime = DateTime()

    /**
     * Keys into hourLabels; the labels are built once in init, and drawHourLabels looks them up by
     * these same keys.
     */
    var startHour = 0
    val hourSix = 6
    val hourTwelve = 12
    val hourEighteen = 18
    private val hourLabels = SparseArray<String>()

    private var strokeWidth = 0f
    var lineWidth = 0f
    var sliderWidth = 0f
    var handleRadius = 0f
    var lineY = 0f
    var cursorX = 0f
    /**
     * Horizontal bounds of the info box, recomputed by layoutBox on every frame while dragging.
     */
    private var boxLeft = 0f
    private var boxRight = 0f
    /**
     * How far layoutBox had to shift the box to keep it inside the view; the box text is moved by
     * the same amount so it stays centred in the box.
     */
    var boxOffset = 0f
    private var currentLabel: String = ""


    /**
     * dashWidth and lightTextColor are initialised above this block, which configurePaint depends
     * on because it reads both as defaults.
     */
    init {
        linePaint.isAntiAlias = true
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.color = textColor
        textPaint.textSize = context.resources.getDimension(R.dimen.font_size_small)

        highlightPaint.configurePaint()

        // Phase 0 instead of the default dashWidth, so these dots start at the first point of the
        // path.
        dashedPaint.configurePaint(
            pathEffect = DashPathEffect(floatArrayOf(0f, dashWidth * 2), 0f)
        )

        strokeWidth = context.resources.getDimension(R.dimen.create_booking_time_slider_line)
        lineWidth = strokeWidth
        sliderWidth = context.resources.getDimension(R.dimen.create_booking_time_slider_width)

        setOnTouchListener(this)
        hourLabels.append(startHour, formatHour(startHour))
        hourLabels.append(hourSix, formatHour(hourSix))
        hourLabels.append(hourTwelve, formatHour(hourTwelve))
        hourLabels.append(hourEighteen, formatHour(hourEighteen))
    }

    /**
     * Returns x ranges of the full-width timeline to block out and, as a side effect, sets
     * unavailable and reports availability to the listener. With no date set, it returns an empty
     * list without touching the flag or calling the listener.
     */
    private fun getAvailableTimeslots(): List<Pair<Float, Float>> {
        val moments = mutableListOf<Pair<Float, Float>>()

        val selectedTime = getTime()
        val currentDate = date ?: return moments
        // Compares only the day of the year of the selected date and of the construction time.
        val today = currentDate.dayOfYear == currentTime.dayOfYear


        // On today, everything from midnight up to the construction time is blocked.
        if (today) {
            moments.add(millisToX(0) to millisToX(currentTime.millisOfDay))
        }

        unavailable = false
        reservedTimeslots?.forEach { timeslot ->
            val startDate = LocalDate(timeslot.startTime)
            val endDate = LocalDate(timeslot.endTime)
            val startTime = LocalTime(timeslot.startTime)
            val endTime = LocalTime(timeslot.endTime)

            val samedayBooking = (startDate.dayOfYear == currentDate.dayOfYear &&
                    endDate.dayOfYear == currentDate.dayOfYear) && startDate.dayOfYear == endDate.dayOfYear

            val startDayBooking = startDate.dayOfYear == currentDate.dayOfYear
            val endDayBooking = endDate.dayOfYear == currentDate.dayOfYear

            // Four cases pick the blocked part of a slot: it lies within the selected day, starts
            // on it (running to 23:59:59.999), ends on it (starting at midnight), or spans it
            // entirely. Slots that miss the date add nothing.
            if (samedayBooking) {
                moments.add(millisToX(startTime.millisOfDay) to millisToX(endTime.millisOfDay))
            } else if (startDayBooking) {
                moments.add(millisToX(startTime.millisOfDay) to
                        millisToX(startTime.withMillisOfDay((60 * 60 * 24 * 1000) - 1).millisOfDay))
            } else if (endDayBooking) {
                moments.add(
                    millisToX(
                        LocalTime(timeslot.startTime).withMillisOfDay(0).millisOfDay
                    ) to millisToX(endTime.millisOfDay)
                )
            } else if (startDate.isBefore(currentDate) && endDate.isAfter(currentDate)) {
                moments.add(millisToX(0) to millisToX((60 * 60 * 24 * 1000) - 1))
            }

            // The cursor's snapped time placed on the selected date, then compared against the
            // slot's millisecond bounds.
            val now = currentDate.toDateTimeAtCurrentTime().withTime(selectedTime)
            // Once set, unavailable stays true across later timeslots in this pass.
            if (!unavailable) {
                // Both comparisons are strict, so a selection exactly at a slot's start or end
                // does not count as inside it.
                unavailable = now.isAfter(timeslot.startTime.time) && (now.isBefore(timeslot.endTime.time))

            }


            // this.startTime is the field, while the local startTime above is the slot's time of
            // day. A selection ending after a slot that began after the booking start would
            // enclose that slot.
            if (this.startTime != null
                && this.startTime!!.isBefore(timeslot.startTime.time)
                && now.isAfter(timeslot.endTime.time)) {
                unavailable = true
            }
        }

        // Called on every draw pass that has a date, not only when the value changes.
        listener?.onAvailabilityChanged(!unavailable)
        return moments
    }

    /**
     * Truncates to whole minutes; the snapped value is already on a 15-minute boundary except at
     * the clamped end of day, which shows as 23:59.
     */
    private fun getTime(): LocalTime {
        val millis = snappedMillisOfDay()
        val now = if (!hasDrawn) LocalTime().withSecondOfMinute(0).withMillisOfSecond(0)
        else LocalTime().withMillisOfDay(millis).withSecondOfMinute(0).withMillisOfSecond(0)

        return now
    }

    /**
     * Sizes the box around the pill with extra half-handle margins, widens it for a long label,
     * then moves it inside the view.
     */
    fun layoutBox(cursorX: Float) {
        boxLeft = cursorX - handleRadius / 2
        boxRight = cursorX + sliderWidth + handleRadius * 1.5f

        val bounds = Rect()
        textPaint.getTextBounds(currentLabel, 0, currentLabel.length, bounds)

        val boxWidth = boxRight - boxLeft
        val labelWidth = (bounds.right - bounds.left).toFloat()
        // With a 100 px box, a 130 px label and an 8 px space, 130 > 108, so each side grows by 19
        // and the box becomes 138 px: the label width plus the space.
        if (labelWidth > (boxWidth + R.dimen.space_1x.fromDimensRes())) {
            val offset = (labelWidth - boxWidth + R.dimen.space_1x.fromDimensRes()) / 2
            boxLeft -= offset
            boxRight += offset
        }
        val width = boxRight - boxLeft

        // Computed from the edges before clamping: a box starting at -10 with a 4 px dashWidth
        // gives an offset of 12, the same shift the clamp below applies.
        boxOffset = when {
            boxLeft - dashWidth / 2 < 0 -> {
                dashWidth / 2 - boxLeft
            }
            boxRight + dashWidth / 2 > this.width -> {
                -(boxRight + dashWidth / 2 - this.width)
            }
            else -> 0f
        }

        // Keeps the box width while pinning it to whichever edge it crossed.
        if(boxLeft <= dashWidth/2) {
            boxLeft =dashWidth /2
            boxRight = boxLeft + width
        }
        else if(boxRight >= this.width - (dashWidth/2)) {
            boxRight = this.width - (dashWidth/2)
            boxLeft = boxRight - width
        }
    }

    fun clearStartTime() {
        startTime = null
    }

    /**
     * Every argument left null falls back to a default: the light text colour, round caps and a
     * stroke of dashWidth. The default pattern is zero-length dashes spaced 2 × dashWidth apart,
     * which the round caps turn into dots.
     */
    fun Paint.configurePaint(
        color: Int? = null,
        pathEffect: PathEffect? = null,
        strokeCap: Paint.Cap? = null,
        strokeWidth: Float? = null,
        style: Paint.Style? = null
    ) = apply {
        this.color = color ?: lightTextColor
        this.pathEffect = pathEffect ?: DashPathEffect(floatArrayOf(0f, dashWidth * 2), dashWidth)
        this.strokeCap = strokeCap ?: Paint.Cap.ROUND
        this.isAntiAlias = true
        this.strokeWidth = strokeWidth ?: dashWidth
        this.style = style ?: Paint.Style.STROKE
    }

    /**
     * Maps a time onto the cursor's travel span rather than the full width: 12:00 gives about half
     * of width - sliderWidth - handleRadius - lineWidth/2.
     */
    fun timeToX(time: LocalTime): Float {
        return (width - sliderWidth - handleRadius - lineWidth/2) * time.millisOfDay /
                (60 * 60 * 24 * 1000 - 1)
    }

    /**
     * Outlines a callout running from dashWidth/2 below the top down to height/2.15. A triangular
     * tail, tailWidth wide and tailHeight deep, points down from the box's horizontal middle. The
     * path is traced clockwise and then rewound for reuse.
     */
    fun drawBoxPath(
        canvas: Canvas,
        paint: Paint,
        boxLeft: Float,
        boxRight: Float
    ) {
        val baseTop = dashWidth  / 2
        val bottom = height / 2.15f

        path.moveTo(boxLeft, baseTop)
        path.lineTo(boxRight, baseTop)
        path.lineTo(boxRight, bottom)
        path.lineTo(boxRight - (((boxRight - boxLeft) / 2) - (tailWidth / 2)), bottom)
        path.lineTo(boxLeft + ((boxRight - boxLeft) / 2), bottom + tailHeight)
        path.lineTo(boxLeft + (((boxRight - boxLeft) / 2) - (tailWidth / 2)), bottom)
        path.lineTo(boxLeft, bottom)
        path.close()

        canvas.drawPath(path, paint)
        path.rewind()
    }

    /**
     * centerX is the middle of the pill, which spans cursorX to cursorX + sliderWidth +
     * handleRadius; the box is drawn only during a drag.
     */
    fun drawCursor(canvas: Canvas) {
        val centerX = cursorX + (sliderWidth + handleRadius) / 2
        val time = getTime()
        val timeText = formatCurrentTime(time)

        drawSlider(canvas, cursorX)
        drawTimeLabel(timeText, canvas, centerX)

        if (dragging) {
            drawTimeBox(cursorX, canvas, centerX, timeText)
        }
    }

    /**
     * Draws the pill twice: a background fill that hides the timeline underneath, then an outline
     * in the primary colour, or in the light colour when the time is unavailable.
     */
    fun drawSlider(
        canvas: Canvas,
        cursorX: Float
    ) {
        linePaint.color = backgroundColor
        linePaint.strokeWidth = strokeWidth
        linePaint.style = Paint.Style.FILL
        // Angles run clockwise from 3 o'clock, so a start of 90 with a 180 sweep is the left
        // half-circle and -90 with 180 is the right one. Their centres lie handleRadius and
        // sliderWidth from cursorX.
        canvas.drawArc(
            cursorX,
            lineY - handleRadius,
            cursorX + (2 * handleRadius),
            lineY + handleRadius,
            90f,
            180f,
            false,
            linePaint
        )
        canvas.drawRect(
            cursorX + handleRadius, lineY - handleRadius,
            cursorX + sliderWidth, lineY + handleRadius,
            linePaint
        )
        canvas.drawArc(
            cursorX + sliderWidth - handleRadius,
            lineY - handleRadius,
            cursorX + sliderWidth + handleRadius,
            lineY + handleRadius,
            -90f,
            180f,
            false,
            linePaint
        )


        linePaint.style = Paint.Style.STROKE
        linePaint.color = if (unavailable) lightTextColor else primaryColor
        linePaint.strokeWidth = lineWidth
        linePaint.isAntiAlias = true
        canvas.drawArc(
            cursorX,
            lineY - handleRadius,
            cursorX + 2 * handleRadius,
            lineY + handleRadius,
            90f,
            180f,
            false,
            linePaint
        )
        canvas.drawLine(
            cursorX + handleRadius, lineY - handleRadius,
            cursorX + sliderWidth, lineY - handleRadius,
            linePaint
        )
        canvas.drawLine(
            cursorX + handleRadius, lineY + handleRadius,
            cursorX + sliderWidth, lineY + handleRadius,
            linePaint
        )
        canvas.drawArc(
            cursorX + sliderWidth - handleRadius,
            lineY - handleRadius,
            cursorX + sliderWidth + handleRadius,
            lineY + handleRadius,
            -90f,
            180f,
            false,
            linePaint
        )
    }

    /**
     * Places the baseline half the text height below lineY so the time appears vertically centred
     * in the pill.
     */
    fun drawTimeLabel(
        timeText: String,
        canvas: Canvas,
        centerX: Float
    ) {
        textPaint.textAlign = Paint.Align.CENTER
        val textBounds = Rect()
        textPaint.getTextBounds(timeText, 0, timeText.length, textBounds)
        val textCenterY = textBounds.height() / 2
        canvas.drawText(timeText, centerX, lineY + textCenterY, textPaint)
    }

    fun drawTimeBox(
        cursorX: Float,
        canvas: Canvas,
        centerX: Float,
        timeText: String
    ) {
        // The unavailable string replaces the caller's box text whenever the flag is set.
        currentLabel = if (unavailable) R.string.carSharing_unavailable_time.resolveString() else boxText
        layoutBox(cursorX)

        linePaint.style = Paint.Style.FILL
        linePaint.color = backgroundColor
        drawBoxPath(canvas, linePaint, boxLeft, boxRight)


        // The fill is drawn first so the outline sits on top of it.
        linePaint.style = Paint.Style.STROKE
        if (unavailable) {
            drawBoxPath(canvas, dashedPaint, boxLeft, boxRight)
        } else {
            linePaint.color = primaryColor
            drawBoxPath(canvas, linePaint, boxLeft, boxRight)
        }

        // Baselines for the time (a fifth of the height) and for the label below it, both centred
        // on the pill midpoint shifted by boxOffset.
        val space = (height / 5F)
        val labelPos = height / 2.7F

        val boxCenter = centerX + boxOffset
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(timeText, boxCenter, space, textPaint)
        canvas.drawText(currentLabel, boxCenter, labelPos, textPaint)

    }

    /**
     * Must run before drawCursor, because it recomputes unavailable, which the cursor uses for its
     * colours.
     */
    fun drawAvailability(canvas: Canvas) {
        drawBaseLine(canvas)
        val list = getAvailableTimeslots()
        linePaint.strokeWidth = strokeWidth
        list.forEach { pair ->
            linePaint.style = Paint.Style.STROKE
            linePaint.strokeWidth = dashWidth
            linePaint.color = backgroundColor
            linePaint.pathEffect = null
            linePaint.isAntiAlias = false
            canvas.drawLine(pair.first, lineY, pair.second, lineY, linePaint)

            path.reset()
            path.moveTo(pair.first, lineY)
            path.lineTo(pair.second, lineY)

            canvas.drawPath(path, highlightPaint)
            path.reset()
        }

        drawHourLabels(canvas)
    }

    fun drawBaseLine(canvas: Canvas) {
        linePaint.color = textColor
        linePaint.strokeWidth = strokeWidth
        canvas.drawLine(0f, lineY, width.toFloat(), lineY, linePaint)
    }

    /**
     * Draws five labels along the bottom edge: the start hour flush left, then 6, 12 and 18
     * centred near the quarter points, then the start hour again flush right for the end of the
     * day. The 6 and 18 positions are nudged by fractions of the 18 label's width: with an 800 px
     * view and a 40 px label, they land at 205 and 585.
     */
    fun drawHourLabels(canvas: Canvas) {
        textPaint.textAlign = Paint.Align.LEFT
        val textY = height - strokeWidth

        val startHourTime = hourLabels[startHour]
        val sixHourTimeWidth = textPaint.measureText(hourLabels[hourEighteen])
        canvas.drawText(startHourTime, 0F, textY, textPaint)

        textPaint.textAlign =
            Paint.Align.CENTER
        val sixHourX = width / 4F + sixHourTimeWidth / 4 / 2
        val sixHourTime = hourLabels[hourSix]
        canvas.drawText(sixHourTime, sixHourX, textY, textPaint)

        val twelveHourTime = hourLabels[hourTwelve]
        val twelveHourX = width / 2F
        canvas.drawText(twelveHourTime, twelveHourX, textY, textPaint)

        val eighteenHourX = (width / 4F) * 3 - sixHourTimeWidth * 3 / 4 / 2
        val eighteenHourTime = hourLabels[hourEighteen]
        canvas.drawText(eighteenHourTime, eighteenHourX, textY, textPaint)

        textPaint.textAlign =
            Paint.Align.RIGHT
        val endHourX = width.toFloat()
        canvas.drawText(hourLabels[startHour], endHourX, textY, textPaint)
    }

    /**
     * Follows the device 12/24-hour setting and asks the platform for the locale's best hour-only
     * pattern, then formats the hour with Joda.
     */
    fun formatHour(hour: Int): String {
        val hourTime = if (DateFormat.is24HourFormat(BaseApplication.context)) {
            LocalTime().withHourOfDay(hour)
                .toString(
                    DateFormat.getBestDateTimePattern(
                        Locale.getDefault(),
                        "H"
                    )
                )
        } else {
            LocalTime().withHourOfDay(hour)
                .toString(
                    DateFormat.getBestDateTimePattern(
                        Locale.getDefault(),
                        "ha"
                    )
                )

        }
        return hourTime
    }

    /**
     * Shows the now string until the first draw, matching getTime returning the clock time in that
     * state.
     */
    fun formatCurrentTime(time: LocalTime): String {
        val timeFormat = DateTimeFormats.timeFormat()
        val timeText =
            if (!hasDrawn) R.string.carSharing_now.resolveString()
            else time.toString(timeFormat)
        return timeText
    }


    /**
     * hasDrawn flips only after the first full pass, so that pass still shows now.
     */
    override fun onDraw(canvas: Canvas) {
        drawAvailability(canvas)
        drawCursor(canvas)
        hasDrawn = true
    }

    /**
     * handleRadius is a third of the slider height, and the cursor starts at the current time and
     * keeps its position along the day on later size changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The pill is vertically centred in a band of sliderHeight at the bottom of the view.
        lineY = h - (sliderHeight / 2f)
        handleRadius = (sliderHeight / 3f)
        val left = lineWidth / 2f
        val oldSpan = oldw - sliderWidth - handleRadius - lineWidth / 2f - left
        val newSpan = w - sliderWidth - handleRadius - lineWidth / 2f - left
        // Example: with left 1, cursorX 201, oldSpan 400 and newSpan 600, the cursor moves to 1 +
        // 200 × 600 / 400 = 301.
        cursorX = if (oldw > 0 && oldSpan > 0f) left + (cursorX - left) * newSpan / oldSpan
        else timeToX(LocalTime())
    }

    /**
     * Down and move return true so the view keeps receiving the gesture; up and cancel only end
     * the drag, which hides the box.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val handleStart = lineWidth / 2
                val stopX = width - sliderWidth - handleRadius - lineWidth / 2

                // Centres the slider body under the finger, then clamps to the same span that
                // positionFraction maps to 0..1.
                val eventX = event.x - sliderWidth / 2


                cursorX =
                    if (eventX > stopX) stopX
                    else if (eventX < handleStart) handleStart
                    else eventX

                val time = getTime()
                listener?.onTimeChanged(time)
                dragging = true
                // Cleared here so the redraw recomputes it for the new position.
                unavailable = false
                invalidate()
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                invalidate()
                false
            }
            else -> {
                false
            }
        }
    }

    /**
     * Maps over the full view width, so blocked ranges run edge to edge; 86,399,999 ms lands at
     * the right edge.
     */
    fun millisToX(time: Int): Float {
        return time.toFloat() / (60 * 60 * 24 * 1000 - 1) * width
    }

    /**
     * Rounds the position to the nearest 15 minutes. At a fraction of 0.3, the raw value is about
     * 25,920,000 ms (7:12); the 12-minute remainder is more than half, so it rounds up to 7:15. At
     * a fraction of 1, the result reaches 86,400,000 and is clamped to 86,399,999.
     */
    fun snappedMillisOfDay(): Int {
        val endOfDay = 60 * 60 * 24 * 1000 - 1 // milliseconds
        val ratio = positionFraction()
        var millisOfDay = Rounding.roundToInt(ratio * endOfDay)
        val snappedMillis = millisOfDay % (60 * 1000 * 15) // snap to every 15 minutes

        if (snappedMillis > (60 * 1000 * 15) / 2) millisOfDay += (60 * 1000 * 15) - snappedMillis
        else if (snappedMillis < (60 * 1000 * 15) / 2) millisOfDay -= snappedMillis

        return if (millisOfDay <= endOfDay) millisOfDay else endOfDay
    }

    /**
     * Returns 0 at the leftmost cursor position and 1 at the rightmost one that onTouch allows.
     */
    fun positionFraction(): Float {
        val left = lineWidth / 2f
        val right = width - sliderWidth - handleRadius - lineWidth / 2f
        return (cursorX - left) / (right - left)
    }

    /**
     * Takes effect on the next draw; no redraw is requested.
     */
    fun setBoxText(text: String) {
        boxText = text
    }

    fun setDate(date: LocalDate) {
        this.date = date
        invalidate()
    }

    fun setListener(listener: TimeSelectorListener) {
        this.listener = listener
    }

    fun setReservedBookingTimes(timeslots: List<Timeslot>) {
        reservedTimeslots = timeslots
        invalidate()
    }

    /**
     * Does not redraw; the new start affects unavailable on the next draw pass.
     */
    fun setStartTime(time: DateTime) {
        startTime = time
    }

    /**
     * Moves the cursor without calling onTimeChanged.
     */
    fun setTime(time: LocalTime) {
        cursorX = timeToX(time)
        invalidate()
    }

    /**
     * onTimeChanged comes from touch, with the snapped time; onAvailabilityChanged comes from
     * every draw pass that has a date.
     */
    interface TimeSelectorListener {
        fun onTimeChanged(time: LocalTime)
        fun onAvailabilityChanged(available: Boolean)
    }
}
