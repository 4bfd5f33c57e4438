/*
 * Wraps a picker list in a themed frame. It inflates its layout into itself, reads font, colour,
 * text sizes, fling factor, circular flag and divider settings from XML attributes, and reports
 * the adapter's selected item whenever the list comes to rest. Order matters: Kotlin runs property
 * initializers and init blocks in declaration order, so the child views found above exist before
 * init styles them. Text sizes taken from attributes are capped at maxTextSize.
 */
package com.galrebex.legacy.ui.views.vocrecyclerpicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import picker.Adapter
import res.ColorRes
import res.DimenFontIds
import res.IdRes
import res.LayoutRes
import res.StyleRes
import res.StyleableRes
import styling.StyledAttributes
import styling.ThemeUtils

class VOCRecyclerPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = StyleRes.UIViewsStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Upper bound for both text sizes; init clamps the attribute values to it.
     */
    val maxTextSize =
        context.resources.getDimension(DimenFontIds.voc_recycler_picker_max_text_size)

    /**
     * With this view as root, View.inflate attaches the layout and returns this view itself, so
     * the lookups below search the newly added children.
     */
    private val pickerView: View = View.inflate(context, LayoutRes.voc_recyclerview_picker, this)

    val recyclerView: PickerRecyclerView = pickerView.findViewById(IdRes.voc_recycler_picker_recyclerView)

    protected val dividerTop: View = pickerView.findViewById(IdRes.voc_recycler_picker_divider_top)
    protected val dividerBottom: View = pickerView.findViewById(IdRes.voc_recycler_picker_divider_bottom)

    protected var normalTextSize =
        context.resources.getDimension(DimenFontIds.voc_recycler_picker_default_normal_text_size)
    protected var largeTextSize =
        context.resources.getDimension(DimenFontIds.voc_recycler_picker_default_large_text_size)

    protected var fontFace: String? = null
    protected var textColor: Int = 0
    private var label: String? = null

    // For styles ////////////////////////////
    protected var flingFactor: Float = 1f
    /**
     * Setting this shows or hides both dividers together, and the assignment in init applies the
     * attribute right away.
     */
    protected var showDivider: Boolean = true
        set(value) {
            field = value
            dividerTop.visibility = if (showDivider) View.VISIBLE else View.GONE
            dividerBottom.visibility = if (showDivider) View.VISIBLE else View.GONE
        }

    /**
     * For infinite scroll.
     */
    protected var circular = false
    protected var gravity = Gravity.CENTER

    private lateinit var adapter: Adapter


    var selectedPosition: Int = 0
        get() = adapter.getSelectedItem()


    var onSelectionChangedListener: OnSelectionChangedListener? = null

    /**
     * When attrs is null the whole block is skipped and every field keeps its declared default;
     * styledAttrs is recycled at the end, so no reads may follow that call.
     */
    init {
        if (attrs != null) {
            val themedContext =
                ThemeUtils.themedContext(context, defStyleAttr, defStyleRes)
            val styledAttrs = StyledAttributes(
                attrs,
                themedContext,
                StyleableRes.UiViewsVOCRecyclerPicker
            )

            this.fontFace = styledAttrs.getString(StyleableRes.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerFontface)

            this.textColor = styledAttrs.getColor(
                StyleableRes.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerTextColor,
                ColorRes.uiViewsVOCRecyclerPickerTextColor
            )

            // Falls back to the resource default already loaded into normalTextSize when the
            // attribute is absent; the large size below works the same way.
            val normalSize = styledAttrs.getDimension(
                StyleableRes.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerTextSize,
                normalTextSize
            )
            val largeSize = styledAttrs.getDimension(
                StyleableRes.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerTextSizeLarge,
                largeTextSize
            )

            // Example: with maxTextSize 24 and an attribute of 30 the stored size is 24, while a
            // smaller value such as 18 passes through unchanged.
            normalTextSize = kotlin.math.min(maxTextSize, normalSize)
            largeTextSize = kotlin.math.min(maxTextSize, largeSize)

            this.flingFactor =
                styledAttrs.getFloat(
                    StyleableRes.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerFlingSpeedFactor,
                    1f
                )

            this.circular = styledAttrs.getBoolean(
                StyleableRes.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerCircular
            )

            val dividerColor = styledAttrs.getColor(
                StyleableRes.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerDividerColor,
                ColorRes.uiViewsVOCRecyclerPickerDividerColor
            )
            // The colour is set even if showDivider later hides the dividers, so showing them
            // again needs no recolouring.
            dividerTop.setBackgroundColor(dividerColor)
            dividerBottom.setBackgroundColor(dividerColor)

            this.showDivider =
                styledAttrs.getBoolean(StyleableRes.UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerShowDivider)

            styledAttrs.recycle()
        }


        // The selection is reported only when scrolling settles, not on every scrolled pixel, and
        // there is one callback for each return to idle even if the item did not change.
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val selectedLabel = label
                        // The same adapter value is passed as both the selected value and the
                        // physical value.
                        val selectedItem = adapter.getSelectedItem()

                        onSelectionChangedListener?.onSelectionChanged(
                            selectedItem,
                            selectedLabel,
                            selectedItem
                        )
                    }
                }
            }
        )
    }

    /**
     * Receives settled selections; label may be null.
     */
    interface OnSelectionChangedListener {
        fun onSelectionChanged(
            selectedValue: Int,
            label: String?,
            physicalSelectedValue: Int
        )
    }
}
