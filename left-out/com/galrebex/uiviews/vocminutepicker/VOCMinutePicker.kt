/*
 * Shows minute strings in a VOCRecyclerPicker, with styled dividers and a unit label. Init reads
 * the styled attributes. If a text array is supplied, it becomes the picker's data; otherwise only
 * styling is applied. There are two data sources: dataArray from XML and the minutes list set at
 * runtime. Whenever dataArray is non-null, it takes precedence when reading or setting
 * selectedMinute. Picker selections are forwarded as strings to the registered listener.
 */
package com.galrebex.uiviews.vocminutepicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.galrebex.uiviews.VOCTextView
import com.galrebex.uiviews.vocrecyclerpicker.VOCRecyclerPicker
import resources.R
import utils.ThemeUtils
import utils.TypedArrayWrapper

/**
 * The VOCMinutePicker.
 */
class VOCMinutePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.UIViewsStyle
) : FrameLayout(context, attrs, defStyleAttr), VOCRecyclerPicker.OnSelectionChangedListener {
    companion object {
        /**
         * Subtracted from the data size passed to configure and setData. It is also subtracted
         * from a matched index before scrolling: for example, a match at index 5 scrolls to
         * position 3.
         */
        private const val OFFSET = 2
    }

    /**
     * Property initializers run in order before init, so the views found below already exist when
     * init styles them.
     */
    private val rootView: View =
        inflate(context, R.layout.voc_minute_picker, this)
    private val picker =
        rootView.findViewById<VOCRecyclerPicker>(R.id.voc_minute_picker_view)
    private val dividerTop =
        rootView.findViewById<View>(R.id.voc_minute_picker_divider_top)
    private val dividerBottom =
        rootView.findViewById<View>(R.id.voc_minute_picker_divider_bottom)
    private val unitTextView =
        rootView.findViewById<VOCTextView>(R.id.voc_minute_picker_unit_textview)
    /**
     * Used for selection only while dataArray is null.
     */
    private var minutes: List<String> = emptyList()
    /**
     * Set only from the XML attribute. It stays null when that attribute is absent.
     */
    private var dataArray: Array<CharSequence>? = null
    private var selectionListener: ((String) -> Unit)? = null

    init {
        attrs?.let {
            val themedContext = ThemeUtils.createThemedContext(
                context,
                defStyleAttr,
                defStyleRes
            )
            val styledAttributes = TypedArrayWrapper(
                attrs,
                themedContext,
                R.styleable.UiViewsVOCMinutePicker
            )
            val fontface =
                styledAttributes.getString(R.styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerFontface)
            val textSize =
                styledAttributes.getDimension(R.styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerTextSize,
                    context.resources.getDimension(R.dimen.voc_recycler_picker_default_normal_text_size)
                )
            val largeTextSize =
                styledAttributes.getDimension(R.styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerTextSizeLarge,
                    context.resources.getDimension(R.dimen.voc_recycler_picker_default_large_text_size)
                )
            val flingSpeedFactor =
                styledAttributes.getFloat(R.styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerFlingSpeedFactor,
                    1.0f
                )
            val textColor =
                styledAttributes.getColor(R.styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerTextColor,
                    themedContext.getColor(R.color.uiViewsVOCMinutePickerTextColor)
                )
            val dividerColor =
                styledAttributes.getColor(R.styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerDividerColor,
                    themedContext.getColor(R.color.uiViewsVOCMinutePickerDividerColor)
                )
            dividerTop.setBackgroundColor(dividerColor)
            dividerBottom.setBackgroundColor(dividerColor)

            unitTextView.text = styledAttributes.getText(
                R.styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerUnitText
            )

            val data =
                styledAttributes.getTextArray(R.styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerDataArray)
            dataArray = data
            // A non-null array is configured as data along with the style. When the attribute is
            // absent, only the style is applied.
            when (data) {
                is Array<CharSequence> -> picker.configure(
                    data.map { it.toString() },
                    data.size - OFFSET,
                    textSize,
                    largeTextSize,
                    flingSpeedFactor,
                    textColor,
                    fontface,
                    Gravity.START or Gravity.CENTER_VERTICAL
                )
                else -> picker.applyStyle(
                    textSize,
                    largeTextSize,
                    flingSpeedFactor,
                    textColor,
                    fontface,
                    Gravity.START or Gravity.CENTER_VERTICAL
                )
            }

            // Recycled only after the last attribute read; styledAttributes must not be used after
            // this.
            styledAttributes.recycle()
        }

        picker.setOnSelectionChangedListener(this)
    }

    /**
     * Null selections are dropped and never reach the listener.
     */
    override fun onItemSelected(selectedItem: String?) {
        selectedItem?.let {
            selectionListener?.invoke(it)
        }
    }

    /**
     * Parses the entry at the picker's current position. For example, with ["00","15","30"] and
     * position 1 the result is 15. An out-of-range position, empty text or non-numeric text gives
     * 0.
     */
    fun parseSelectedMinute(array: Array<out CharSequence>): Int {
        val pos = picker.getSelectedPosition()
        return if (pos >= array.size || pos < 0) {
            0
        } else {
            try {
                val selectedText = array[pos]
                // Leading zeros parse away, so "05" gives 5.
                if (selectedText.isEmpty()) 0 else Integer.parseInt(selectedText.toString())
            } catch (e: Exception) {
                0
            }
        }
    }

    /**
     * Returns only the list last passed to setMinutesList, never the XML array.
     */
    fun getMinutesList(): List<String> = minutes

    /**
     * Sets the minutes shown by the VOCMinutePicker.
     */
    fun setMinutesList(minutes: List<String>) {
        this.minutes = minutes
        // While the picker is scrolling, the new list is stored but not pushed. The picker keeps
        // its old data until a later call arrives when it is not scrolling.
        if (!picker.isScrolling()) {
            picker.setData(minutes.toMutableList(), minutes.size - OFFSET)
        }
    }

    /**
     * The selected value of the VOCMinutePicker.
     */
    var selectedMinute: Int = 0
        get() {
            // dataArray wins even after setMinutesList has been called.
            dataArray?.let {
                return parseSelectedMinute(it)
            } ?: run {
                return parseSelectedMinute(minutes.toTypedArray<CharSequence>())
            }
        }
        set(minute) {
            field = minute
            dataArray?.let {
                selectMinute(minute, it.toList())
            } ?: run {
                selectMinute(minute, minutes)
            }
        }

    /**
     * Compares minute.toString() with each item, so 5 matches "5" but not "05".
     */
    private fun selectMinute(minute: Int, minutes: List<CharSequence>) {
        minutes.forEachIndexed { index, item ->
            if (minute.toString() == item) {
                picker.setSelectedPosition(index)
                // Set the picker to position the selected item at position n in picker.
                if (index >= OFFSET && index - OFFSET < minutes.size) {
                    picker.scrollToPosition(index - OFFSET)
                }
                // Stops at the first match. If nothing matches, the picker's selection stays
                // unchanged.
                return
            }
        }
    }

    /**
     * Sets the OnSelectedMinuteChangedListener of the VOCMinutePicker.
     *
     * @param listener The listener.
     */
    fun setOnSelectedMinuteChangedListener(listener: ((String) -> Unit)?) {
        // Passing null removes the listener.
        selectionListener = listener
    }
}
