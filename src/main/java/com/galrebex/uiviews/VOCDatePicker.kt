/*
 * Combines three VOCRecyclerPicker wheels into one date picker for day, month and year. Their
 * lists are built from the current date: the days are 01 to 31, the months start at this month,
 * and the years start two years back. Each getter maps the wheel's selectedPosition modulo the
 * list size back to a number. Each setter turns a number into a scroll position offset by the list
 * size. Wheels are filled and listened to only when attrs is non-null, and a change on any wheel
 * reports all three values through notifySelectionChanged.
 */
package com.galrebex.uiviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.galrebex.uiviews.vocrecyclerpicker.VOCRecyclerPicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import se.evtanor.vcc.R.attr as R_attr
import se.evtanor.vcc.R.dimen as R_dimen
import se.evtanor.vcc.R.id as R_id
import se.evtanor.vcc.R.layout as R_layout
import se.evtanor.vcc.R.style as R_style
import app.resources3.StyleableAttributes as R_styleable

import ui.style.StyledAttributes
import ui.style.wrapWithStyleAttr

class VOCDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R_style.UIViewsStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The same formatter creates the month names and parses them back in the month getter, so both
     * sides use the default locale.
     */
    @SuppressLint("SimpleDateFormat")
    private val monthFormat = SimpleDateFormat("MMM")
    private val root: View = inflate(context, R_layout.voc_date_picker, this)
    private val dayPicker = root.findViewById<VOCRecyclerPicker>(R_id.voc_date_picker_day)
    private val monthPicker = root.findViewById<VOCRecyclerPicker>(R_id.voc_date_picker_month)
    private val yearPicker = root.findViewById<VOCRecyclerPicker>(R_id.voc_date_picker_year)
    private val dividerTop = root.findViewById<View>(R_id.voc_date_picker_divider_top)
    private val dividerBottom = root.findViewById<View>(R_id.voc_date_picker_divider_bottom)

    var onSelectionChangedListener: OnSelectionChangedListener? = null
    /**
     * Gets the selected day. [1..31]
     */
    var day: Int
        get() {
            val numbers = getDayNumbers()
            // Example: selectedPosition 33 gives 33 % 31 = 2, so the item is "03" and the result
            // is 3.
            return numbers[dayPicker.selectedPosition % numbers.size].toInt()
        }
        set(value) {
            val numbers = getDayNumbers()
            // Example: value 5 gives 5 % 31 + 31 - 3 = 33, and value 31 gives 0 + 31 - 3 = 28.
            val correctedDay = (value % numbers.size) + numbers.size - 3
            dayPicker.scrollToPosition(correctedDay)
        }

    /**
     * Gets the selected month. [0..11]
     */
    var month: Int
        get() {
            val months = getAbbreviatedMonthNames()
            // The name is parsed back into a date in its month and read as a 0-based month.
            // Example: if the list starts at March, position 14 gives 14 % 12 = 2, which is "May",
            // so the result is 4.
            val monthNames = months[monthPicker.selectedPosition % months.size]

            return Calendar.getInstance().apply {
                val date = monthFormat.parse(monthNames)!!
                time = date
            }.get(Calendar.MONTH)
        }
        set(value) {
            // The list starts at the current month; positioned like the day picker.
            val size = getAbbreviatedMonthNames().size
            // The double modulo keeps the index in 0..11 when value is before the current month.
            // Example: in October (9), value 2 gives (2 - 9) % 12 = -7, then (-7 + 12) % 12 = 5,
            // which is March in the list, and the position is 5 + 12 - 2 = 15.
            val index = ((value - Calendar.getInstance().get(Calendar.MONTH)) % size + size) % size
            monthPicker.scrollToPosition(index + size - 2)
        }

    /**
     * Gets the selected year.
     */
    var year: Int
        get() {
            val years = getYears()
            return years[yearPicker.selectedPosition % years.size].toInt()
        }
        set(value) {
            // The list starts two years before the current year; positioned like the day picker.
            val size = getYears().size
            // Example: with current year Y, value Y + 1 gives index 3 and position 3 + 15 - 2 =
            // 16; values outside the 15-year range wrap modulo 15.
            val index = ((value - (Calendar.getInstance().get(Calendar.YEAR) - 2)) % size + size) % size
            yearPicker.scrollToPosition(index + size - 2)
        }

    init {
        // A picker built without attrs gets no wheel data, listeners or divider colour.
        if (attrs != null) {
            val themedContext =
                context.wrapWithStyleAttr(defStyleAttr, defStyleRes)

            val attrsArray = R_styleable.UiViewsVOCTimePicker
            val attrsToUse = themedContext.obtainStyledAttributes(attrs, attrsArray)

            val fontFace = attrsToUse
                .getString(R_styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerFontface)
            // Text sizes are read as floats, defaulting to the pixel values of the picker
            // dimension resources.
            val normalFontSize = attrsToUse.getFloat(
                R_styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerTextSize,
                context.resources.getDimension(R_dimen.voc_recycler_picker_default_normal_text_size)
            )
            val scaledFontSize = attrsToUse.getFloat(
                R_styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerTextSizeLarge,
                context.resources.getDimension(R_dimen.voc_recycler_picker_default_large_text_size)
            )
            val flingSpeedFactor = attrsToUse.getFloat(
                R_styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerFlingSpeedFactor, 1.0f
            )
            // The colours default to theme attributes.
            val colorAttributes = StyledAttributes(attrs, themedContext, attrsArray)
            // Text and divider colours fall back to theme attributes when they are not given on
            // the view.
            val textColor = colorAttributes.getColorAttr(R_styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerTextColor, R_attr.uiViewsVOCTimePickerTextColor)
            val dividerColorId = colorAttributes.getColorAttr(R_styleable.UiViewsVOCTimePicker_uiViewsVOCTimePickerDividerColor, R_attr.uiViewsVOCTimePickerDividerColor)
            colorAttributes.recycle()
            attrsToUse.recycle()
            // dividerColorId holds the colour value returned by getColorAttr, not a resource id.
            dividerTop.setBackgroundColor(dividerColorId)
            dividerBottom.setBackgroundColor(dividerColorId)

            // All three wheels share sizes, font, colour and fling factor; only their data
            // differs.
            dayPicker.setData(
                data = getDayNumbers(),
                normalTextSize = normalFontSize,
                largeTextSize = scaledFontSize,
                flingSpeedFactor = flingSpeedFactor,
                color = textColor,
                font = fontFace,
                textGravity = Gravity.CENTER
            )
            // The item passed in is ignored, and all three getters are read again instead.
            dayPicker.onSelectionChangedListener = object : VOCRecyclerPicker.OnSelectionChangedListener {
                override fun onItemSelected(item: String) {
                    notifySelectionChanged()
                }
            }

            monthPicker.setData(
                data = getAbbreviatedMonthNames(),
                normalTextSize = normalFontSize,
                largeTextSize = scaledFontSize,
                flingSpeedFactor = flingSpeedFactor,
                color = textColor,
                font = fontFace,
                textGravity = Gravity.CENTER
            )
            monthPicker.onSelectionChangedListener = object : VOCRecyclerPicker.OnSelectionChangedListener {
                override fun onItemSelected(item: String) {
                    notifySelectionChanged()
                }
            }

            yearPicker.setData(
                data = getYears(),
                normalTextSize = normalFontSize,
                largeTextSize = scaledFontSize,
                flingSpeedFactor =  flingSpeedFactor,
                color = textColor,
                font = fontFace,
                textGravity = Gravity.CENTER
            )
            yearPicker.onSelectionChangedListener = object : VOCRecyclerPicker.OnSelectionChangedListener {
                override fun onItemSelected(item: String) {
                    notifySelectionChanged()
                }
            }
        }
    }

    /**
     * Reads all three getters on every wheel change, so the month name is parsed each time;
     * nothing is sent when no listener is set.
     */
    private fun notifySelectionChanged() {
        onSelectionChangedListener?.onSelected(
            year = year,
            month = month,
            day = day
        )
    }

    // "yyyy" is the calendar year, not the week-based year "YYYY".
    private fun getYearPattern(calendar: Calendar) = "yyyy"

    /**
     * Lists twelve names from the current month forward, wrapping into the next year; for example,
     * in October the list runs Oct to Sep.
     */
    private fun getAbbreviatedMonthNames(): List<String> {
        val monthNames = mutableListOf<String>()
        Calendar.getInstance().apply {

            for (i in 0..11) {
                monthNames.add(monthFormat.format(timeInMillis))
                add(Calendar.MONTH, +1)
            }
        }

        return monthNames
    }

    /**
     * Lists 15 years, from two before the current year to twelve after it.
     */
    private fun getYears(): List<String> {
        val years = mutableListOf<String>()
        Calendar.getInstance().apply {
            val yearPattern = getYearPattern(this)
            @SuppressLint("SimpleDateFormat")
            val yearFormat = SimpleDateFormat(yearPattern, Locale.getDefault())

            add(Calendar.YEAR, -2)

            for (i in 0..14) {
                years.add(yearFormat.format(timeInMillis))
                add(Calendar.YEAR, +1)
            }
        }

        return years
    }

    private fun getDayNumbers(): List<String> {
        val days = mutableListOf<String>()

        for (i in 1..31) {
            // Two-digit, zero-padded day labels formatted with the default locale.
            days.add(String.format(Locale.getDefault(), "%02d", i))
        }

        return days
    }

    /**
     * month is 0-based and day is 1-based, as produced by the getters.
     */
    interface OnSelectionChangedListener {

        fun onSelected(year: Int, month: Int, day: Int)

    }
}
