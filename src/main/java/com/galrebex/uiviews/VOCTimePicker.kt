/*
 * A two-column time picker whose hour and minute columns are VOCRecyclerPicker instances filled
 * with zero-padded string lists. The init block reads text sizes, font, fling factor, colours and
 * minute step from the styled attributes, fills both pickers and routes their selection callbacks
 * to notifySelectionChanged, which reports hour and minute to OnTimeChangedListener. The hour and
 * minute properties map a picker position to a value by taking the position modulo the list size,
 * and their setters scroll to a position ten list lengths in. selectedTime joins both values as an
 * "HH:mm:00" string and parses such strings back.
 */
package com.galrebex.uiviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import java.util.Locale
import com.galrebex.uiviews.vocrecyclerpicker.VOCRecyclerPicker
import adapters.PickerAdapter
import ui.style.StyledAttributes
import ui.style.wrapWithStyleAttr

/**
 * Time picker with hours and minutes
 */
class VOCTimePicker @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = R.style.UIViewsStyle)
    : FrameLayout(context, attrs, defStyleAttr) {
    private val pickerView: View = View.inflate(context, R.layout.voc_time_picker, this)

    private val hourPicker: VOCRecyclerPicker = pickerView.findViewById(R.id.voc_time_picker_hour)
    private val minutePicker: VOCRecyclerPicker = pickerView.findViewById(R.id.voc_time_picker_minute)
    private val dividerTop: View = pickerView.findViewById(R.id.voc_time_picker_divider_top)
    private val dividerBottom: View = pickerView.findViewById(R.id.voc_time_picker_divider_bottom)
    
    /**
     * Changing this after construction does not rebuild the minute list; position mapping uses
     * appliedMinuteStep, which is copied from this value only in init.
     */
    var minuteStep:Int = 1

    private var appliedMinuteStep: Int = 1

    var onSelectionChangedListener : OnTimeChangedListener? = null

    /**
     * Position modulo 24 indexes hours, e.g. position 245 gives index 5, "05", hour 5; a negative
     * remainder yields 0. The setter scrolls to hour + 240 minus the adapter's center offset.
     */
    var hour
        get() = hourPicker.selectedPosition.rem(hours.size).takeIf { it >= 0 }?.let { hours[it].toInt() }?: 0
        set(hour) { hourPicker.scrollToPosition(hour + (hours.size * 10) -  PickerAdapter.centerOffset()) }

    /**
     * Same mapping over the step-dependent minute list: with step 15 the list is 00, 15, 30, 45,
     * so position 42 gives index 2 and minute 30. The setter divides by the step, so 40 truncates
     * to index 2, the index of 30.
     */
    var minute
        get() = getMinutes(appliedMinuteStep).let { it.size.let { t -> minutePicker.selectedPosition.rem(t) }.takeIf { it >= 0 }?.let { it } }?.let { getMinutes(appliedMinuteStep)[it].toInt() }?: 0
        set(minute) { getMinutes(appliedMinuteStep).size.let { minutePicker.scrollToPosition((minute / appliedMinuteStep) - PickerAdapter.centerOffset() + (it * 10)) } }

    /**
     * The getter pads both parts, e.g. 9 and 5 give "09:05:00". The setter ignores null, splits on
     * ':' and uses the first two parts; fewer than two parts or non-numeric parts throw.
     */
    var selectedTime : String?
        get() { return String.format(Locale.US, "%02d:%02d:00", hour, minute) }
        set(time) { time?.let {
            val timeSeparation = it.split(":")
            hour = timeSeparation[0].toInt()
            minute = timeSeparation[1].toInt()
        } }

    /**
     * A listener for notification of changed formatted value selected / scrolled.
     */
    interface OnTimeChangedListener {

        fun onTimeChanged(hour: Int, minute: Int)
    }

    init {
        run {
            val themedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
            val typedArrayWrapper = themedContext.obtainStyledAttributes(attrs, R.styleable.UiViewsVOCTimePicker)
            // Reads the colours, whose defaults are theme attributes.
            val styledAttributes = StyledAttributes(attrs, themedContext, R.styleable.UiViewsVOCTimePicker)

            val fontface = typedArrayWrapper.getString(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerFontface)
            val normalTextSize = typedArrayWrapper.getDimension(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerTextSize, context.resources.getDimension(R.dimen.voc_recycler_picker_default_normal_text_size))
            val largeTextSize = typedArrayWrapper.getDimension(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerTextSizeLarge, context.resources.getDimension(R.dimen.voc_recycler_picker_default_large_text_size))
            val saturationSpeed = 1f
            val flingSpeedFactor = typedArrayWrapper.getFloat(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerFlingSpeedFactor, saturationSpeed)
            val textColor = styledAttributes.getColorAttr(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerTextColor, R.attr.uiViewsVOCTimePickerTextColor)
            val dividerColor = styledAttributes.getColorAttr(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerDividerColor, R.attr.uiViewsVOCTimePickerDividerColor)
            // A step of 0 or less makes buildTimeValues throw, because Kotlin's step needs a
            // positive value.
            minuteStep = typedArrayWrapper.getInt(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerMinuteStep, 1)
            // Fixed to the same step that builds the minute list below, so the minute getter and
            // setter index the list the picker shows.
            appliedMinuteStep = minuteStep
            typedArrayWrapper.recycle()
            styledAttributes.recycle()

            dividerTop.setBackgroundColor(dividerColor)
            dividerBottom.setBackgroundColor(dividerColor)
            hourPicker.setData(hours, normalTextSize, largeTextSize, flingSpeedFactor, textColor, fontface, Gravity.CENTER)
            hourPicker.onSelectionChangedListener = object : VOCRecyclerPicker.OnSelectionChangedListener {
                override fun onItemSelected(item: String) {
                    notifySelectionChanged()
                }
            }

            minutePicker.setData(getMinutes(minuteStep), normalTextSize, largeTextSize, flingSpeedFactor, textColor, fontface, Gravity.CENTER)
            minutePicker.onSelectionChangedListener = object : VOCRecyclerPicker.OnSelectionChangedListener {
                override fun onItemSelected(item: String) {
                    notifySelectionChanged()
                }
            }

        }
    }

    /**
     * Reads hour and minute at call time, so the listener gets both current values whichever
     * column changed.
     */
    private fun notifySelectionChanged(){
        onSelectionChangedListener?.onTimeChanged(hour, minute)
    }

    private fun getMinutes(minuteStep:Int): List<String> {
        return buildTimeValues(0, 59, minuteStep)
    }

    /**
     * A getter, so each read builds a fresh list "00" to "23".
     */
    private val hours: List<String>
        get() = buildTimeValues(0, 23, 1)

    /**
     * The range is inclusive and stepped: 0..59 step 15 gives 00, 15, 30, 45, and the last value
     * can fall short of the end, e.g. step 7 stops at 56.
     */
    private fun buildTimeValues(startingHour: Int, endHour: Int, timeStep: Int): List<String> {
        val items = ArrayList<String>()
        for (i in startingHour..endHour step timeStep){
            items.add(String.format("%02d", i))
        }
        return items
    }


}
