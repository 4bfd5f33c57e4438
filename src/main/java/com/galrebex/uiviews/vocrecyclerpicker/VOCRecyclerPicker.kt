/*
 * Builds a vertical snapping picker: the constructor inflates the layout, reads styling attributes
 * and installs a scroll listener, and setData later creates the adapter and its starting position.
 * Style values sit in this class's fields and are copied into a new PickerAdapter each time
 * setupAdapter runs, so a style change shows only after another setupAdapter call. When scrolling
 * stops, the adapter's selected value is compared with the last reported one, and the listener
 * hears about changes only. In circular mode the start position lies near the middle of the Int
 * range so the list can scroll far either way.
 */
package com.galrebex.uiviews.vocrecyclerpicker

import adapters.PickerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import android.view.ContextThemeWrapper
import app.resources3.StyleableAttributes as R_styleable
import com.galrebex.legacy.ui.views.vocrecyclerpicker.PickerRecyclerView
import se.evtanor.vcc.R
import androidx.core.content.ContextCompat

/**
 * A UI component that displays a scrollable list of values that can be selected.
 *
 * A [VOCRecyclerPicker] is setup by assigning data through [setData] method.
 */
class VOCRecyclerPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.UIViewsStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created in setupAdapter, so selectedPosition and the scroll listener need setData or
     * setupAdapter to have run first.
     */
    private lateinit var adapter: PickerAdapter

    /**
     * Last value passed to the listener; it starts null, so the first idle scroll with a selection
     * reports it.
     */
    private var selectedValue: String? = null
    /**
     * The getter ignores the backing field and always reads the adapter.
     */
    var selectedPosition: Int = 0
        get() = adapter.selectedPosition
    var onSelectionChangedListener: OnSelectionChangedListener? = null

    /**
     * Upper bound applied to both text sizes, whether they come from XML or applyStyle.
     */
    private val maxTextSize =
        context.resources.getDimension(R.dimen.voc_recycler_picker_max_text_size)
    private val pickerView: View
    private val recyclerView: PickerRecyclerView
    private val dividerTop: View
    private val dividerBottom: View

    /**
     * Resource defaults, replaced by XML attributes or applyStyle.
     */
    private var normalTextSize =
        context.resources.getDimension(R.dimen.voc_recycler_picker_default_normal_text_size)
    private var largeTextSize =
        context.resources.getDimension(R.dimen.voc_recycler_picker_default_large_text_size)
    private var showDivider = true
    private var flingSpeedFactor = 1F
    private var textGravity = Gravity.CENTER
    private var fontFace: String? = null
    private var textColor: Int = 0
    private var circular: Boolean = false

    init {
        pickerView = inflate(context, R.layout.voc_recyclerview_picker, this)
        recyclerView = pickerView.findViewById(R.id.voc_recycler_picker_recyclerView)
        dividerTop = pickerView.findViewById(R.id.voc_recycler_picker_divider_top)
        dividerBottom = pickerView.findViewById(R.id.voc_recycler_picker_divider_bottom)

        // Attributes are read only when inflated from XML; otherwise the field defaults stand
        // until applyStyle.
        attrs?.let {
            // Wrapping the context in defStyleRes lets the style's values act as defaults for
            // attributes the XML omits.
            val themedContext = ContextThemeWrapper(context, defStyleRes)
            with(themedContext.obtainStyledAttributes(attrs, R_styleable.UiViewsVOCRecyclerPicker, defStyleAttr, defStyleRes)) {
                fontFace = getString(
                    R_styleable.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerFontface)
                textColor = getColor(
                    R_styleable.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerTextColor,
                    ContextCompat.getColor(context, R.color.uiViewsVOCRecyclerPickerTextColor)
                )
                normalTextSize = this.getDimension(
                    R_styleable.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerTextSize,
                    normalTextSize
                )
                largeTextSize = this.getDimension(
                    R_styleable.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerTextSizeLarge,
                    largeTextSize
                )
                // Caps are applied after reading, so an oversized XML value shrinks to
                // maxTextSize.
                normalTextSize = normalTextSize.coerceAtMost(maxTextSize)
                largeTextSize = largeTextSize.coerceAtMost(maxTextSize)
                flingSpeedFactor = getFloat(
                    R_styleable.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerFlingSpeedFactor,
                    1F
                )
                circular = getBoolean(R_styleable.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerCircular, false)
                val dividerColor = getColor(
                    R_styleable.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerDividerColor,
                    ContextCompat.getColor(context, R.color.uiViewsVOCRecyclerPickerDividerColor)
                )
                dividerTop.setBackgroundColor(dividerColor)
                dividerBottom.setBackgroundColor(dividerColor)
                showDivider =
                    getBoolean(R_styleable.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerShowDivider, showDivider)
                dividerTop.visibility = if (showDivider) View.VISIBLE else View.GONE
                dividerBottom.visibility = if (!showDivider) View.GONE else View.VISIBLE
                // Returns the TypedArray, so no reads may follow inside this block.
                recycle()
            }
        }
        // Selection is reported only once the scroll settles, not for every item passed during a
        // drag or fling.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Guarding on a change stops repeated idle states on the same item from
                    // re-notifying the listener.
                    if (selectedValue != adapter.getSelectedValue()) {
                        onSelectionChangedListener?.onItemSelected(adapter.getSelectedValue())
                        selectedValue = adapter.getSelectedValue()
                    }
                }
            }
        })
    }

    /**
     * Lets callers tell whether setData has already built an adapter.
     */
    fun hasAdapter() = recyclerView.adapter != null

    fun applyStyle(
        normalTextSize: Float,
        largeTextSize: Float,
        flingSpeedFactor: Float,
        color: Int,
        font: String?,
        textGravity: Int
    ) {
        // Only stores values; the current adapter keeps its old styling until setupAdapter builds
        // a new one.
        this.normalTextSize = normalTextSize.coerceAtMost(maxTextSize)
        this.largeTextSize = largeTextSize.coerceAtMost(maxTextSize)
        this.flingSpeedFactor = flingSpeedFactor
        this.textColor = color
        this.fontFace = font
        this.textGravity = textGravity
    }

    fun setData(
        data: List<String>,
        normalTextSize: Float,
        largeTextSize: Float,
        flingSpeedFactor: Float,
        color: Int,
        font: String?,
        textGravity: Int
    ) {
        // The computed start position, not the count, is what configure passes on to setupAdapter.
        val dataCount = data.size
        configure(
            data,
            computeItemCount(dataCount),
            normalTextSize,
            largeTextSize,
            flingSpeedFactor,
            color,
            font,
            textGravity
        )
    }

	fun setupAdapter(data: List<String>, scrollToPosition: Int) {
        // The scroll is queued before the adapter is attached and applied on the next layout pass.
        recyclerView.layoutManager = LinearLayoutManager(context).apply {
            scrollToPositionWithOffset(scrollToPosition, 0)
        }
        recyclerView.flingFactor = flingSpeedFactor
        // Copies the current style fields, which is why applyStyle must run before this.
        adapter = PickerAdapter(context, data).apply {
			this.circular = this@VOCRecyclerPicker.circular
			this.textColor = this@VOCRecyclerPicker.textColor
			this.fontFace = this@VOCRecyclerPicker.fontFace
			this.normalTextSize = this@VOCRecyclerPicker.normalTextSize
			this.largeTextSize = this@VOCRecyclerPicker.largeTextSize
			this.textGravity = this@VOCRecyclerPicker.textGravity
		}
        recyclerView.adapter = adapter
        val snapHelper: SnapHelper = LinearSnapHelper()
        // LinearSnapHelper installs itself as the fling listener and refuses to attach when one is
        // already set, so repeat calls skip the attach.
        if (recyclerView.onFlingListener == null) {
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    fun configure(
        data: List<String>,
        itemCount: Int,
        normalTextSize: Float,
        largeTextSize: Float,
        flingSpeedFactor: Float,
        color: Int,
        font: String?,
        textGravity: Int
    ) {
        // Order matters: styles must be stored before setupAdapter copies them into the adapter.
        applyStyle(
            normalTextSize, largeTextSize, flingSpeedFactor, color, font,
            textGravity
        )
        setupAdapter(data, itemCount)
    }

    /**
     * Despite the name, the result is the adapter position to start on.
     */
    fun computeItemCount(dataCount: Int): Int {
        return if (circular) {
            val magicNumber = Int.MAX_VALUE / 2
            // Rounds down to a multiple of dataCount so the first data item lines up, then shifts
            // by the adapter's center offset. With 10 items: 1073741823 minus remainder 3 gives
            // 1073741820 before the offset. Empty data in circular mode divides by zero and throws
            // ArithmeticException; non-circular always starts at 0.
            magicNumber - magicNumber % dataCount - PickerAdapter.centerOffset()
        } else {
            0
        }
    }

    /**
     * Positions are adapter positions, so in circular mode they are the large offsets produced by
     * computeItemCount.
     */
    fun scrollToPosition(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    /**
     * Called from the scroll listener with the adapter's value once scrolling settles on a new
     * item.
     */
    interface OnSelectionChangedListener {
        fun onItemSelected(value: String)
    }
}
