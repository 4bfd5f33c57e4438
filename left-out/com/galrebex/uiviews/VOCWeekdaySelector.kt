/*
 * Shows seven day buttons from an inflated layout, titled with the locale's short weekday names
 * and ordered so index 0 is Monday and index 6 is Sunday. The constructor binds the buttons into
 * dayButtons and then styles them, which also hooks each button's change callback to
 * notifySelectionChanged. Every change is reported as the full set of checked indexes plus the
 * texts WeekdayTextConverter gives for them. The setters change button state directly and do not
 * call the listener themselves.
 */
package com.galrebex.uiviews

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import java.text.DateFormatSymbols
import se.evtanor.vcc.R.color as R_color
import se.evtanor.vcc.R.id as R_id
import se.evtanor.vcc.R.layout as R_layout
import se.evtanor.vcc.R.styleable as R_styleable
import util.WeekdayTextConverter

/// A row of seven toggle buttons, Monday first, for selecting days of the week.
class VOCWeekdaySelector : LinearLayout {
  /**
   * Empty until the constructor fills it; a button's position here is the day index used by every
   * getter and setter.
   */
  var dayButtons : List<VOCToggleableButton> = ArrayList();
  lateinit var day1Button : VOCToggleableButton
  lateinit var day2Button : VOCToggleableButton
  lateinit var day3Button : VOCToggleableButton
  lateinit var day4Button : VOCToggleableButton
  lateinit var day5Button : VOCToggleableButton
  lateinit var day6Button : VOCToggleableButton
  lateinit var day7Button : VOCToggleableButton
  var onSelectionChangedListener : VOCWeekdaySelector.OnSelectionChangedListener? = null;

  /* Constructors */
  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =
  0) : super(context, attrs, defStyleAttr) {

    inflate(context, R_layout.voc_week_selector_view, this)

    val a = context.obtainStyledAttributes(attrs, R_styleable.UiViewsVOCWeekSelector)
    val weekDays = getWeekdays()
    // Both colors fall back to the default text color when the attribute is missing.
    val textColorId = a.getColor(R_styleable.UiViewsVOCWeekSelector_uiViewsVOCWeekSelectorTitleColor, ContextCompat.getColor(context, R_color.uiViewsColorDefaultText))
    val selectedButtonColorId = a.getColor(R_styleable.UiViewsVOCWeekSelector_uiViewsVOCWeekSelectorSelectedButtonColor, ContextCompat.getColor(context, R_color.uiViewsColorDefaultText))
    val textFont = a.getFontFace(R_styleable.UiViewsVOCWeekSelector_uiViewsVOCWeekSelectorFontFace)

    day1Button = findViewById(R_id.voc_day1_view)
    day2Button = findViewById(R_id.voc_day2_view)
    day3Button = findViewById(R_id.voc_day3_view)
    day4Button = findViewById(R_id.voc_day4_view)
    day5Button = findViewById(R_id.voc_day5_view)
    day6Button = findViewById(R_id.voc_day6_view)
    day7Button = findViewById(R_id.voc_day7_view)

    // Must be built before applyButtonStyle, which loops over this list.
    dayButtons = listOf(day1Button, day2Button, day3Button, day4Button, day5Button, day6Button, day7Button)
    applyButtonStyle(weekDays, textColorId, textFont, selectedButtonColorId)

    a.recycle()
  }

  // Short weekday names in the current locale, starting on Monday
  private fun getWeekdays(): Array<String> {
    // This array is indexed by Calendar day constants, Sunday at 1 through Saturday at 7, so
    // taking 2 to 7 and then 1 puts Monday first.
    val shortWeekdays = DateFormatSymbols().shortWeekdays
    return arrayOf(shortWeekdays[2], shortWeekdays[3], shortWeekdays[4], shortWeekdays[5], shortWeekdays[6],
        shortWeekdays[7], shortWeekdays[1])
  }

  /**
   * Does nothing without a listener; otherwise rebuilds both lists from the current button state.
   */
  fun notifySelectionChanged() {
    onSelectionChangedListener?.onSelectionChanged(getSelectedDays(),getSelectedDaysText())
  }

  // Applies titles, colors and font to the day buttons; needs one title per button.
  fun applyButtonStyle(titles: Array<String>, titleColor: Int, titleFont: String?, selectedColor: Int) {
    // titles needs at least seven entries or the indexing throws; calling this again replaces each
    // button's listener.
    for (i in 0 until dayButtons.size) {
      dayButtons[i].title = titles[i]
      dayButtons[i].titleColor = titleColor
      dayButtons[i].titleFont = titleFont
      dayButtons[i].selectedColor = selectedColor
      dayButtons[i].setOnSelectionChangedListener { isSelected: Boolean ->
        notifySelectionChanged()
      }
    }
  }

  /**
   * Example: Monday and Wednesday checked gives [0, 2], always in ascending order.
   */
  fun getSelectedDays(): List<Int> {
    val list = ArrayList<Int>()
    for (i in dayButtons.indices) {
      if (dayButtons[i].isChecked) {
        list.add(i)
      }
    }
    return list
  }

  fun getSelectedDaysText(): ArrayList<String> {
    return WeekdayTextConverter().toTexts(getSelectedDays())
  }

  /* Set & Get */
  // Checks the buttons whose indexes are in value and unchecks the rest
  fun setSelectedDays(value: List<Int>) {
    for (i in dayButtons.indices) {
      // Example: [0, 6] checks Monday and Sunday and unchecks the other five.
      dayButtons[i].isChecked = i in value
      dayButtons[i].updateBackground(i in value)
    }
  }

  fun setSelectedDaysText(value: ArrayList<String>) {
    // Texts the converter maps to null are skipped, and buttons not named keep their current
    // state.
    for (i in value.indices) {
      val index: Int? = WeekdayTextConverter().toIndex(value[i])
      if(index != null) {
        dayButtons[index].isChecked = true;
        dayButtons[index].updateBackground(true);
      }
    }

  }

  interface OnSelectionChangedListener {
    fun onSelectionChanged(selectedIndexes: List<Int>, selectedWeekdays: ArrayList<String>)
  }
}
