package com.galrebex.legacy.ui.views.vocminutepicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import app.resources3.StyleableAttributes as R_styleable
import se.evtanor.vcc.R
import com.galrebex.uiviews.VOCTextView
import com.galrebex.uiviews.vocrecyclerpicker.VOCRecyclerPicker

/**
 * Implementation of a picker for selecting minutes
 */
class VOCMinutePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.UIViewsStyle
) : FrameLayout(context, attrs, defStyleAttr), VOCRecyclerPicker.OnSelectionChangedListener {

    companion object {
        private const val pickerOffset = 2
    }

    /**
     * With a non-null parent, inflate attaches the layout to this view and returns the parent, so
     * root is this picker.
     */
    private val root = inflate(context, R.layout.voc_minute_picker, this)

    private val picker = root.findViewById<VOCRecyclerPicker>(R.id.voc_minute_picker_view)
    private val dividerTop = root.findViewById<View>(R.id.voc_minute_picker_divider_top)
    private val dividerBottom = root.findViewById<View>(R.id.voc_minute_picker_divider_bottom)
    private val unitTextView = root.findViewById<VOCTextView>(R.id.voc_minute_picker_unit_textview)

    var minutesList : List<String> = listOf()
        set(minutes){
            field = minutes
            // Only the first assignment fills the picker. Later lists still change what
            // selectedMinute reads and searches, but not what is shown.
            if (!picker.hasAdapter()) {
                // The picker starts near the end of the list. For example, 60 entries give a
                // starting position of 58.
                picker.setupAdapter(minutes.toList(), minutes.size - pickerOffset)
            }
        }

    private var dataArray : Array<CharSequence>? = null

    init {
        attrs?.let {
            val styledContext = ContextThemeWrapper(context, defStyleRes)
            val styledAttributes = styledContext.obtainStyledAttributes(attrs, R_styleable.UiViewsVOCMinutePicker, defStyleAttr, defStyleRes)
            val fontFace = styledAttributes.getString(R_styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerFontface)
            val textSize = styledAttributes.getDimension(R_styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerTextSize,
                context.resources.getDimension(R.dimen.voc_recycler_picker_default_normal_text_size))
            val textSizeLarge = styledAttributes.getDimension(R_styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerTextSizeLarge,
                context.resources.getDimension(R.dimen.voc_recycler_picker_default_large_text_size))
            val flingSpeedFactor = styledAttributes.getFloat(R_styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerFlingSpeedFactor, 1.0f)
            val textColor = styledAttributes.getColor(R_styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerTextColor,
                ContextCompat.getColor(context, R.color.uiViewsVOCMinutePickerTextColor))
            val dividerColor = styledAttributes.getColor(R_styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerDividerColor,
                ContextCompat.getColor(context, R.color.uiViewsVOCMinutePickerDividerColor))
            dividerTop.setBackgroundColor(dividerColor)
            dividerBottom.setBackgroundColor(dividerColor)
            styledAttributes.getText(R_styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerUnitText)?.let { unitTextView.text = it }

            val textList = styledAttributes.getTextArray(R_styleable.UiViewsVOCMinutePicker_uiViewsVOCMinutePickerDataArray)
            // When the XML array is given, selectedMinute reads and searches this array instead of
            // minutesList.
            dataArray = textList
            textList?.let {
                val dataArray = ArrayList<String>()
                for (item in it) {
                    dataArray.add(item.toString())
                }
                picker.configure(dataArray, dataArray.size - pickerOffset,
                    textSize, textSizeLarge, flingSpeedFactor,
                    textColor, fontFace, Gravity.START or Gravity.CENTER_VERTICAL)
            } ?: picker.applyStyle(textSize, textSizeLarge, flingSpeedFactor,
                textColor, fontFace, Gravity.START or Gravity.CENTER_VERTICAL)
            styledAttributes.recycle()
        }
        // The listener is registered even without attributes, so selection events arrive in every
        // case.
        picker.onSelectionChangedListener = this
    }

    /**
     * Parse the selected text in the View into a Int
     * @param data the array containing the text
     * @return Parsed Int value from the extracted text
     */
    fun parseMinute(data : Array<CharSequence>) : Int {
        val position = picker.selectedPosition
        // A 0 result is ambiguous. It can mean a real "0", an out-of-range position, empty text or
        // text that is not a number.
        if(position >= data.size || position < 0) return 0
        val text : CharSequence = data[position]
        if(text.isEmpty()) return 0
        return try{
            val minuteInt = text.toString().toInt()
            minuteInt
        } catch(e : Exception){
            0
        }
    }

    /**
     * Select a given minute value when it is present on a given List
     * @param value the minutes Int value that we want to select. If is not present the picker won't change its value
     * @param list the List of elements used to populate the picker. Only this List is where we search for the given minute value
     */
    private fun selectMinute(value : Int, list : List<CharSequence>){
        for(i in list.indices){
            // Matching is exact text, so a padded entry like "05" never matches the value 5. If
            // nothing matches, the selection stays unchanged.
            if(value.toString() == list[i]){
                // The picker's rows start with pickerOffset empty rows, so the match at the top edge
                // puts it pickerOffset rows down, in the middle: any index can be selected.
                picker.setupAdapter(list.map { it.toString() }, i)
                break;
            }
        }
    }

    //Last minute value passed to selectedMinute
    private var selectedMinuteValue : Int = 0

    var selectedMinute : Int
        get(){
            // The XML array takes precedence over minutesList whenever it was supplied.
            dataArray?.let {
                return parseMinute(it)
            }
            return parseMinute(minutesList.toTypedArray<CharSequence>())
        }
        set(value) {
            selectedMinuteValue = value
            dataArray?.let {
                selectMinute(value, it.toList())
            } ?: selectMinute(value, minutesList)
        }

    //MinuteListener always return the selected value in string
    private var minuteListener : ((minute: String) -> Unit)? = null

    fun setOnSelectedMinuteChangedListener(listener : ((minute: String) -> Unit)?) {
        minuteListener = listener
    }

    override fun onItemSelected(value: String) {
        minuteListener?.invoke(value)
    }
}
