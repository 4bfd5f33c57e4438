/*
 * A vertical list that shows each (description, price) pair as one horizontal row of two
 * VOCTextViews. Assigning itemList, either directly or through the vocServiceItemListView binding
 * adapter, removes all rows and rebuilds them. The text style, size and bold flag are read from
 * XML attributes once in init and used as each row is built. Changing styleId, textSizeResId or
 * textInBold afterwards therefore only affects rows made on the next itemList assignment.
 */
package se.evtanor.vcc.servicebooking.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import app.resources.Dimens as DimenResources
import app.resources.StyleableIds as StyleableRes
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView

class VOCServiceItemListView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var itemList: List<Pair<String, String>> = listOf()
        set(value) {
            field = value
            renderItems(field)
            invalidate()
        }

    var styleId: Int = 0
    var textSizeResId: Int = DimenResources.font_size_body
    var textInBold: Boolean = false

    init {
        orientation = VERTICAL

        // Without attrs, styleId stays 0, the size is font_size_body and the text is not bold.
        // With attrs, the size also falls back to font_size_body.
        attrs?.apply {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(this, StyleableRes.VOCServiceItemListView)

            styleId = typedArray.getResourceId(StyleableRes.VOCServiceItemListView_textStyle, 0)
            textSizeResId = typedArray.getResourceId(StyleableRes.VOCServiceItemListView_textSize, DimenResources.font_size_body)
            textInBold = typedArray.getBoolean(StyleableRes.VOCServiceItemListView_textInBold, false)

            typedArray.recycle()
        }
    }

    /**
     * The list view's own attrs and styleId are passed to every row and on to both of its text
     * views.
     */
    fun createItemView(context: Context, data: Pair<String, String>): ServiceItemView {
        return ServiceItemView(context, attrs, styleId).apply {
            this.bindText(data.first, data.second)
        }
    }

    fun renderItems(list: List<Pair<String, String>>) {
        // Clearing first keeps repeated assignments from stacking up rows, and an empty list
        // leaves no children.
        removeAllViews()
        list.forEach {
            addView(createItemView(context, it))
        }
    }

    @SuppressLint("ViewConstructor")
    inner class ServiceItemView(
        context: Context,
        val attrs: AttributeSet?,
        textStyleId: Int
    ) : LinearLayout(context) {

        private val descriptionView: VOCTextView = VOCTextView(context, attrs, textStyleId)
        private val priceView: VOCTextView = VOCTextView(context, attrs, textStyleId)

        init {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = HORIZONTAL
            layoutChildren()
        }

        fun layoutChildren() {
            // Left part with description
            LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                setMargins(0, 0, 10, 0)
                descriptionView.layoutParams = this
            }

            // getDimension already returns pixels for the current density, so the size is set with
            // COMPLEX_UNIT_PX to avoid converting it a second time.
            val textSize = context.resources.getDimension(textSizeResId)

            // Set textSize
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            // Only the price is made bold, and the description keeps its style's typeface.
            if (textInBold) {
                priceView.setTypeface(priceView.typeface, Typeface.BOLD)
            }

            addView(descriptionView)
            addView(priceView)
        }

        fun bindText(description: String, price: String) {
            descriptionView.text = description
            priceView.text = price
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("vocServiceItemListView")
        fun VOCServiceItemListView.bindItems(
            itemList: List<Pair<String, String>>
        ) {
            this.itemList = itemList
        }
    }
}
