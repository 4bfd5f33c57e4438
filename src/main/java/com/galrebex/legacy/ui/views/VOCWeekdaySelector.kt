/*
 * A row of seven toggle buttons for picking weekdays, ordered Monday to Sunday, so button index 0
 * is Monday and index 6 is Sunday. Init inflates the layout, reads the title color, selected color
 * and font from styled attributes, and hands them with locale short day names to each button. Any
 * toggle sends the whole current selection to the listener, both as indices and as text from
 * WeekdayTextConverter. Selection can be set from indices, which replaces every button's state, or
 * from text, which only adds checks.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.resources3.StyleableAttributes as StyleableRes
import se.evtanor.vcc.R.attr as AttrRes
import se.evtanor.vcc.R.id as IdRes
import se.evtanor.vcc.R.layout as LayoutRes
import java.text.DateFormatSymbols
import java.util.Calendar
import ui.style.StyledAttributes
import util.WeekdayTextConverter

class VOCWeekdaySelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    lateinit var mondayButton: VOCToggleableButton
    lateinit var tuesdayButton: VOCToggleableButton
    lateinit var wednesdayButton: VOCToggleableButton
    lateinit var thursdayButton: VOCToggleableButton
    lateinit var fridayButton: VOCToggleableButton
    lateinit var saturdayButton: VOCToggleableButton
    lateinit var sundayButton: VOCToggleableButton
    /**
     * Empty until init fills it. Its Monday-first order defines the meaning of every day index
     * used by the getters and setters.
     */
    private var dayButtons = listOf<VOCToggleableButton>()

    /**
     * shortWeekdays is indexed by Calendar day constants, which begin with Sunday. Picking by
     * constant builds a Monday-first array whose positions match dayButtons.
     */
    private fun getWeekdays(): Array<String> {
        val weekdaysShort = DateFormatSymbols().shortWeekdays
        return arrayOf(
            weekdaysShort[Calendar.MONDAY],
            weekdaysShort[Calendar.TUESDAY],
            weekdaysShort[Calendar.WEDNESDAY],
            weekdaysShort[Calendar.THURSDAY],
            weekdaysShort[Calendar.FRIDAY],
            weekdaysShort[Calendar.SATURDAY],
            weekdaysShort[Calendar.SUNDAY]
        )
    }

    var onSelectionChangedListener: SelectionChangedListener? = null

    init {
        // Must run before the findViewById calls below, which look up buttons inside this inflated
        // layout.
        inflate(context, LayoutRes.voc_week_selector_view, this)

        val styledAttrs =
            StyledAttributes(attrs, context, StyleableRes.UiViewsVOCWeekSelector)

        val days = getWeekdays()
        val textColor = styledAttrs.getColorAttr(
            StyleableRes.UiViewsVOCWeekSelector_uiViewsVOCWeekSelectorTitleColor,
            AttrRes.uiViewsColorDefaultText
        )
        val selectedColor = styledAttrs.getColorAttr(
            StyleableRes.UiViewsVOCWeekSelector_uiViewsVOCWeekSelectorSelectedButtonColor,
            AttrRes.uiViewsColorDefaultText
        )
        val fontFamily =
            styledAttrs.getFontFileName(StyleableRes.UiViewsVOCWeekSelector_uiViewsVOCWeekSelectorFontFace)

        mondayButton = findViewById(IdRes.voc_day1_view)
        tuesdayButton = findViewById(IdRes.voc_day2_view)
        wednesdayButton = findViewById(IdRes.voc_day3_view)
        thursdayButton = findViewById(IdRes.voc_day4_view)
        fridayButton = findViewById(IdRes.voc_day5_view)
        saturdayButton = findViewById(IdRes.voc_day6_view)
        sundayButton = findViewById(IdRes.voc_day7_view)
        dayButtons = listOf(
            mondayButton,
            tuesdayButton,
            wednesdayButton,
            thursdayButton,
            fridayButton,
            saturdayButton,
            sundayButton
        )

        // Pairs days[i] with dayButtons[i], so both lists must have seven entries in the same
        // Monday-first order.
        setupButtons(days, textColor, fontFamily, selectedColor)

        // Runs only after every styled value has been read, because the attributes are not read
        // again after this.
        styledAttrs.recycle()
    }

    fun setupButtons(
        days: Array<String>,
        textColor: Int,
        fontFamily: String?,
        selectedColor: Int
    ) {
        // Each listener ignores which button fired and reports the full selection again, so
        // listeners always receive complete state.
        for (i in dayButtons.indices) {
            dayButtons[i].title = days[i]
            dayButtons[i].titleColor = textColor
            dayButtons[i].titleFont = fontFamily
            dayButtons[i].selectedColor = selectedColor
            dayButtons[i].onSelectionChangedListener =
                VOCToggleableButton.OnSelectionChangedListener { notifyListener() }
        }
    }

    fun notifyListener() {
        onSelectionChangedListener?.onSelectionChanged(getSelectedDays(), getSelectedDaysText())
    }

    /**
     * Collects the indices of checked buttons in Monday-first order, so Monday and Wednesday
     * checked gives [0, 2], and nothing checked gives an empty list.
     */
    fun getSelectedDays(): List<Int> {
        val list = mutableListOf<Int>()
        for (index in dayButtons.indices) {
            if (dayButtons[index].checked) {
                list.add(index)
            }
        }
        return list
    }

    fun getSelectedDaysText(): ArrayList<String> =
        WeekdayTextConverter().toText(getSelectedDays())

    /**
     * Sets every button, so days missing from value are unchecked. For example, [1, 6] checks
     * Tuesday and Sunday and clears the other five. Values outside 0..6 match no button and are
     * ignored.
     */
    fun setSelectedDays(value: List<Int>) {
        for (index in dayButtons.indices) {
            val isChecked = index in value
            dayButtons[index].checked = isChecked
            dayButtons[index].applyState(isChecked)
        }
    }

    /**
     * Only ever checks buttons, so days already checked stay checked. Text for which toIndex
     * returns null is skipped.
     */
    fun setSelectedDaysText(value: ArrayList<String>) {
        value.forEach { text ->
            WeekdayTextConverter().toIndex(text)?.let {
                dayButtons[it].checked = true
                dayButtons[it].applyState(true)
            }
        }
    }

    /**
     * Receives the same selection in two forms, indices from getSelectedDays and their text from
     * getSelectedDaysText.
     */
    interface SelectionChangedListener {
        fun onSelectionChanged(days: List<Int>, daysText: ArrayList<String>)
    }
}
