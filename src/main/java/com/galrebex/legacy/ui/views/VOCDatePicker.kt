/*
 * Shows a date as three VOCRecyclerPicker columns for day, month and year, styled from the same
 * attributes as the time picker. Each column gets a fixed list of strings, and the year, month and
 * day properties convert between numbers and picker positions by taking the position modulo the
 * list size. A selection change in any column calls notifySelectionChanged, which reads all three
 * properties and passes them to onSelectionChangedListener. Month values are zero-based
 * Calendar.MONTH numbers.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.galrebex.legacy.ui.components.R
import com.galrebex.uiviews.vocrecyclerpicker.VOCRecyclerPicker
import ui.style.StyledAttributes
import ui.style.wrapWithStyleAttr
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

public class VOCDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = R.style.UIViewsStyle) : FrameLayout(context, attrs, defStyleAttr) {

    private val pickerView: View = inflate(context, R.layout.voc_date_picker, this)
    private val dayPicker: VOCRecyclerPicker = pickerView.findViewById(R.id.voc_date_picker_day)
    private val monthPicker: VOCRecyclerPicker = pickerView.findViewById(R.id.voc_date_picker_month)
    private val yearPicker: VOCRecyclerPicker = pickerView.findViewById(R.id.voc_date_picker_year)

    private val dividerTop: View = pickerView.findViewById(R.id.voc_date_picker_divider_top)
    private val dividerBottom: View = pickerView.findViewById(R.id.voc_date_picker_divider_bottom)

    /**
     * Uses the default locale; both the month list and the month getter go through this one
     * format, so the names it writes are the names it parses.
     */
    private val monthFormat = SimpleDateFormat("MMM")

    public var onSelectionChangedListener: DateSelectionListener? = null

    public var year: Int
        get() {
            val years = getYears()
            // The picker position can run past the 15-entry list, so it is reduced modulo the
            // size, and the entry's text is parsed back as the year.
            return years[yearPicker.selectedPosition % years.size].toInt()
        }
        set(value) {
            // The list starts two years before the current year; positioned like the day picker.
            val size = getYears().size
            // Example: with current year Y, the value Y gives index 2 and scroll position 15; Y -
            // 3 wraps to index 14 and Y + 13 to index 0, so any value lands somewhere in the list.
            val index = ((value - (Calendar.getInstance().get(Calendar.YEAR) - 2)) % size + size) % size
            yearPicker.scrollToPosition(index + size - 2)
        }

    public var month: Int
        get() {
            val monthNames = getAbbreviatedMonthNames()
            // Position 0 holds the current month, not January, so the name is parsed back through
            // monthFormat to recover its Calendar.MONTH number instead of using the index.
            val value = monthPicker
                .selectedPosition % monthNames.size
            return Calendar.getInstance().let { cal ->
                val monthName = monthNames[value]
                val date = monthFormat.parse(monthName)
                cal.time = date!!
                cal.get(Calendar.MONTH)
            }
        }
        set(value) {
            // The list starts at the current month; positioned like the day picker.
            val size = getAbbreviatedMonthNames().size
            // Example: if the current month is 3, the value 5 gives index 2 and scroll position
            // 12, and the value 1 gives index 10.
            val index = ((value - Calendar.getInstance().get(Calendar.MONTH)) % size + size) % size
            monthPicker.scrollToPosition(index + size - 2)
        }

    public var day: Int
        get() {
            val dayValues = getDayValues()

            // All 31 day strings are offered whatever the month, so the result is 1 to 31 with no
            // check against the month's length.
            return dayValues[dayPicker.selectedPosition % dayValues.size].toInt()
        }
        set(value) {
            val dayValue = getDayValues()

            // Example: day 1 scrolls to 1 + 31 - 3 = 29.
            dayPicker.scrollToPosition(value % dayValue.size + dayValue.size - 3)
        }

    init {
        // Styling, item data and the selection listeners are applied only when attrs is not null;
        // without attrs, this class gives the pickers no items.
        attrs?.let {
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
            a.recycle()
            colors.recycle()

            dividerTop.setBackgroundColor(dividerColor)
            dividerBottom.setBackgroundColor(dividerColor)
            dayPicker.setData(
                data = getDayValues(),
                normalTextSize = textSize,
                largeTextSize = textSizeLarge,
                flingSpeedFactor = flingSpeedFactor,
                color = textColor,
                font = fontface,
                textGravity = Gravity.CENTER
            )
            // Each column's listener ignores the value passed to it and reports the full date,
            // read back from all three pickers.
            dayPicker.onSelectionChangedListener = object : VOCRecyclerPicker.OnSelectionChangedListener {
                override fun onItemSelected(value: String) {
                    notifySelectionChanged()
                }
            }
            monthPicker.setData(
                data = getAbbreviatedMonthNames(),
                normalTextSize = textSize,
                largeTextSize = textSizeLarge,
                flingSpeedFactor = flingSpeedFactor,
                color = textColor,
                font = fontface,
                textGravity = Gravity.CENTER
            )
            monthPicker.onSelectionChangedListener = object : VOCRecyclerPicker.OnSelectionChangedListener {
                override fun onItemSelected(value: String) {
                    notifySelectionChanged()
                }
            }
            yearPicker.setData(
                data = getYears(),
                normalTextSize = textSize,
                largeTextSize = textSizeLarge,
                flingSpeedFactor = flingSpeedFactor,
                color = textColor,
                font = fontface,
                textGravity = Gravity.CENTER
            )
            yearPicker.onSelectionChangedListener = object : VOCRecyclerPicker.OnSelectionChangedListener {
                override fun onItemSelected(value: String) {
                    notifySelectionChanged()
                }
            }
        }
    }

    /**
     * Builds 12 abbreviated names, starting at the current month and stepping one month at a time.
     * Adding a month from a late day still lands in the next month, so each of the twelve names
     * appears once.
     */
    private fun getAbbreviatedMonthNames(): List<String> {
        val list = mutableListOf<String>()
        Calendar.getInstance().apply {
            var millis: Long
            for (i in 0..11) {
                millis = timeInMillis
                list.add(monthFormat.format(millis))
                add(Calendar.MONTH, 1)
            }
        }
        return list
    }

    /**
     * Lists 15 years, from two before the current year to twelve after, each formatted with the
     * calendar-year pattern.
     */
    private fun getYears(): List<String> {
        val list = mutableListOf<String>()
        Calendar.getInstance()
            .apply {
                val pattern = this.getYearPattern()
                val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
                add(Calendar.YEAR, -2)
                for (i in 0..14) {
                    val millis = timeInMillis
                    list.add(dateFormat.format(millis))
                    add(Calendar.YEAR, 1)
                }
            }
        return list
    }

    /**
     * Two-digit day strings from 01 to 31, formatted with the default locale; the day getter
     * parses them back with toInt.
     */
    private fun getDayValues(): List<String> {
        val list = mutableListOf<String>()
        for (i in 1..31) {
            val dayText = String.format(Locale.getDefault(), "%02d", i)
            list.add(dayText)
        }

        return list
    }

    /**
     * Public so that callers can push the current selection to the listener themselves; the month
     * arrives zero-based.
     */
    public fun notifySelectionChanged() {
        onSelectionChangedListener?.onDateSelected(year, month, day)
    }

    /**
     * "yyyy" is the calendar year, not the week-based year "YYYY".
     */
    private fun Calendar.getYearPattern(): String = "yyyy"

    /**
     * Receives the year, the zero-based month and the day of month, as read from the pickers.
     */
    public interface DateSelectionListener {
        public fun onDateSelected(year: Int, month: Int, day: Int)
    }
}
