/*
 * Shows a time as hour and minute VOCRecyclerPicker columns, with hours 00 to 23 and minutes 00 to
 * 59 in steps of a styled minute step. The hour and minute properties convert between numbers and
 * picker positions using the list size and PickerAdapter.centerOffset(), and selectedTime wraps
 * them as an HH:mm:00 string. A selection change in either column calls notifySelectionChanged,
 * which reads both properties and passes them to onSelectionChangedListener.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.galrebex.legacy.ui.components.R
import adapters.PickerAdapter
import com.galrebex.uiviews.vocrecyclerpicker.VOCRecyclerPicker
import ui.style.StyledAttributes
import ui.style.wrapWithStyleAttr
import java.util.Locale

public class VOCTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = R.style.UIViewsStyle) : FrameLayout(context, attrs, defStyleAttr) {

    private val pickerView: View = inflate(context, R.layout.voc_time_picker, this)
    private val hourPicker: VOCRecyclerPicker = pickerView.findViewById(R.id.voc_time_picker_hour)
    private val minutePicker: VOCRecyclerPicker = pickerView.findViewById(R.id.voc_time_picker_minute)
    private val dividerTop: View = pickerView.findViewById(R.id.voc_time_picker_divider_top)
    private val dividerBottom: View = pickerView.findViewById(R.id.voc_time_picker_divider_bottom)

    /**
     * Assigning this after construction does not rebuild the minute list; the properties use
     * appliedMinuteStep, which is captured in init.
     */
    public var minuteStep: Int = 1

    private var appliedMinuteStep: Int = 1

    public var onSelectionChangedListener: TimeSelectionListener? = null

    // Takes a colon-separated time; only the hour and minute parts are applied.
    public var selectedTime: String?
        set(value) {
            val parts = value?.let {
                it.split(":")
            }
            // A null value changes nothing, while a string with fewer than two parts or a
            // non-numeric part throws from the indexing or from toInt. The getter formats with
            // Locale.US and always reports zero seconds.
            parts?.let { timeParts ->
                hour = timeParts[0].toInt()
                minute = timeParts[1].toInt()
            }
        }
        get() = "%02d:%02d:00".format(Locale.US, hour, minute)

    public var hour: Int
        get() {
            val hourValues = getHours()
            val value = hourPicker
                .selectedPosition % hourValues.size

            // A negative remainder, which only a negative position can give, is reported as hour
            // 0.
            return if (value >= 0) hourValues[value].toInt() else 0
        }
        set(value) {
            // For example, hour 7 gives 24 * 10 + 7 = 247, less PickerAdapter.centerOffset().
            hourPicker.scrollToPosition(getHours().size * 10 + value - PickerAdapter.centerOffset())
        }

    public var minute: Int
        get() {
            // The list is rebuilt from the minuteStep in effect during init, which the picker's
            // items come from.
            val minuteValues = getMinuteValues(appliedMinuteStep)
            val value = (minutePicker
                .selectedPosition % minuteValues.size)

            return if (value >= 0) minuteValues[value].toInt() else 0
        }
        set(value) {
            val minuteValues = getMinuteValues(appliedMinuteStep)

            // Example: with step 5 the list has 12 entries, so minute 17 gives 3 + 120 -
            // centerOffset(); a minute between steps rounds down to the earlier entry.
            minutePicker.scrollToPosition(value / appliedMinuteStep + minuteValues.size * 10 - PickerAdapter.centerOffset())
        }

    init {
        // attrs.let runs even when attrs is null, so the pickers are always filled and given
        // listeners.
        attrs.let {
            val components = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
            val a = components.obtainStyledAttributes(it, R.styleable.UiViewsVOCTimePicker)
            // Reads the colours, whose defaults are theme attributes.
            val colors = StyledAttributes(it, components, R.styleable.UiViewsVOCTimePicker)
            val fontface = a.getString(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerFontface)
            val textSize = a.getDimension(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerTextSize, context.resources.getDimension(R.dimen.voc_recycler_picker_default_normal_text_size))
            val textSizeLarge = a.getDimension(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerTextSizeLarge, context.resources.getDimension(R.dimen.voc_recycler_picker_default_large_text_size))
            val flingSpeedFactor = a.getFloat(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerFlingSpeedFactor, 1f)
            val textColor = colors.getColorAttr(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerTextColor, R.attr.uiViewsVOCTimePickerTextColor)
            val dividerColor = colors.getColorAttr(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerDividerColor, R.attr.uiViewsVOCTimePickerDividerColor)

            // This must be set before minutePicker.setData, which builds its items from it.
            minuteStep = a.getInt(R.styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerMinuteStep, 1)
            // A step of 0 or less makes createTimeList throw, and a step of 0 would also divide by
            // zero in the minute setter.
            appliedMinuteStep = minuteStep
            a.recycle()
            colors.recycle()

            dividerTop.setBackgroundColor(dividerColor)
            dividerBottom.setBackgroundColor(dividerColor)
            hourPicker.setData(
                data = getHours(),
                normalTextSize = textSize,
                largeTextSize = textSizeLarge,
                flingSpeedFactor = flingSpeedFactor,
                color = textColor,
                font = fontface,
                textGravity = Gravity.CENTER
            )
            // Both listeners ignore the string passed to them and report both columns, read back
            // from their positions.
            hourPicker.onSelectionChangedListener = object : VOCRecyclerPicker.OnSelectionChangedListener {
                override fun onItemSelected(value: String) {
                    notifySelectionChanged()
                }
            }
            minutePicker.setData(
                data = getMinuteValues(minuteStep),
                normalTextSize = textSize,
                largeTextSize = textSizeLarge,
                flingSpeedFactor = flingSpeedFactor,
                color = textColor,
                font = fontface,
                textGravity = Gravity.CENTER
            )
            minutePicker.onSelectionChangedListener = object : VOCRecyclerPicker.OnSelectionChangedListener {
                override fun onItemSelected(value: String) {
                    notifySelectionChanged()
                }
            }
        }
    }

    /**
     * Always 24 entries, which the hour setter's multiplier relies on.
     */
    private fun getHours(): List<String> {
        return createTimeList(0, 23, 1)
    }

    public fun notifySelectionChanged() {
        onSelectionChangedListener?.onTimeSelected(hour, minute)
    }

    public fun getMinuteValues(step: Int): List<String> {
        return createTimeList(0, 59, step)
    }

    /**
     * Formats each value to two digits with the default locale. max is included only when it falls
     * on a step; for example, 0 to 59 with step 15 gives 00, 15, 30 and 45.
     */
    public fun createTimeList(min: Int, max: Int, step: Int): List<String> {
        val list = mutableListOf<String>()
        for (value in min..max step step) {
            val hourText = String.format("%02d", value)
            list.add(hourText)
        }

        return list
    }

    /**
     * Receives an hour from 0 to 23 and a minute that is a multiple of the step read from the
     * attributes.
     */
    public interface TimeSelectionListener {
        public fun onTimeSelected(hour: Int, minute: Int)
    }
}
