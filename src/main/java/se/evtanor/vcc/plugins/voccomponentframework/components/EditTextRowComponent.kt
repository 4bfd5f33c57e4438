/*
 * Renders one editable text row from a ComponentModel and reports the user's edits and taps back
 * to a ComponentDelegate. bind reads optional settings from the model's customData map, keyed by
 * CustomDataKey names, to style the field, place icons and dividers, restore the cursor and choose
 * between click handling and text watching. Edits flow through afterTextChanged or onDataChanged
 * into syncTextToData, which writes the text and cursor into the wrapped data's customData and
 * notifies the delegate. The root view's tag holds the ComponentWrapper that bind creates, and
 * syncTextToData relies on it, so bind must run before any edit or data change arrives.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

import compat.ColorCompat

import app.support.resources.ColorRes
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import app.support.resources.DrawableRes
import app.support.resources.IdRes

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

import support.IComponent2
import support.Margins
import support.PhoneNumberTextWatcher

import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.plugins.vocwidgets.VOCEditText

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

/**
 * This class contains the implementation for component: EditTextRowComponent.
 */
class EditTextRowComponent(
    context: Context,
    private val delegate: ComponentDelegate,
    viewGroup: ViewGroup?
) : IComponent2, AbstractComponent(context),
    TextWatcher,
    View.OnClickListener,
    View.OnTouchListener {

    override val identifier: ComponentIdentifier = ComponentIdentifier.LabelRow
    override val view: View =
        View.inflate(context, R.layout.view_component_edit_text_row, viewGroup)

    /**
     * Assigned only in bind; syncTextToData, updateDrawables and onTouch read it, so calling them
     * before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var titleTextView: VOCEditText
    private var isPhoneNumber: Boolean = false
    /**
     * Kept per component instance, so focus and the soft keyboard are requested on the first bind
     * with FOCUS_ON_LOAD and not again on later binds.
     */
    private var focusRequested = false

    override fun bind(model: ComponentModel?) {
        if (model == null) return

        val dividerLayout =
            view.findViewById<LinearLayout>(IdRes.view_component_edit_text_row_divider_layout)
        // Cleared first so that binding the same view again does not stack a second divider under
        // the first.
        dividerLayout.removeAllViews()
        val textInputlayout =
            view.findViewById<TextInputLayout>(IdRes.view_component_edit_text_row_textInputlayout)
        titleTextView =
            view.findViewById<VOCEditText>(IdRes.view_component_edit_text_row_title)
        val rightIcon1 =
            view.findViewById<ImageView>(IdRes.view_component_edit_text_row_imageview_right_icon_1)

        textInputlayout.isHintAnimationEnabled =
            model.customData[CustomDataKey.IS_HINT_ENABLED.toString()] as Boolean? ?: true

        isPhoneNumber = model.customData.containsKey(CustomDataKey.IS_PHONE_NUMBER.toString())
        val titleText: String = if (isPhoneNumber) {
            // When the number can't be formatted for the default locale's country, formatNumber
            // returns null and the raw title is shown unchanged.
            PhoneNumberUtils.formatNumber(
                model.title,
                Locale.getDefault().country
            ) ?: model.title
        } else {
            model.title
        }
        val titleTextProp = if (model.customData.containsKey(CustomDataKey.TITLE_SIZE.toString())) {
            TextProps(
                titleText,
                -1,
                model.customData[CustomDataKey.TITLE_SIZE.toString()] as Int
            )
        } else {
            TextProps(
                titleText,
                -1,
                R.dimen.font_size_h7_heading
            )
        }

        if (model.customData.containsKey(CustomDataKey.SET_MARGINS.toString())) {
            val margins = model.customData[CustomDataKey.SET_MARGINS.toString()] as Margins
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.setMargins(margins.left, margins.top, margins.right, margins.bottom)
            view.layoutParams = params
        }

        val stateType =
            model.customData[CustomDataKey.TITLE_COLOR_STATE_TYPE.toString()] as ColorStateListType?
        when {
            stateType != null -> {
                titleTextProp.setColorStateList(
                    ColorStateListUtil().getColorStateList(
                        context,
                        stateType
                    )
                )
            }
            model.customData.containsKey(CustomDataKey.TITLE_COLOR.toString()) -> {
                titleTextProp.setColorRes(model.customData[CustomDataKey.TITLE_COLOR.toString()] as Int)
            }
            else -> {
                titleTextProp.setColorRes(ColorRes.color_normal_text)
            }
        }

        if (model.customData.containsKey(CustomDataKey.CENTER_TEXT.toString())) {
            titleTextProp.setCenterText(model.customData[CustomDataKey.CENTER_TEXT.toString()] as Boolean)
        }

        if (model.customData.containsKey(CustomDataKey.BACKGROUND_COLOR.toString())) {
            val bgColor = model.customData[CustomDataKey.BACKGROUND_COLOR.toString()] as Int
            textInputlayout.setBackgroundColor(ColorCompat.getColor(context, bgColor))
        }

        if (model.customData.containsKey(IComponent.CustomDataKey.DIVIDER_TYPE.toString())) {
            dividerLayout.addView(
                View.inflate(
                    context,
                    model.customData[IComponent.CustomDataKey.DIVIDER_TYPE.toString()] as Int,
                    null
                )
            )
        }

        titleTextView.isEnabled = model.isEnabled

        // PHONE_FIELD only restricts typing to digits, parentheses, hyphens and spaces, capped at
        // 14 characters; formatting and digit stripping depend on IS_PHONE_NUMBER instead.
        if (model.customData.containsKey(CustomDataKey.PHONE_FIELD.toString())) {
            titleTextView.inputType = InputType.TYPE_CLASS_PHONE
            titleTextView.keyListener = DigitsKeyListener.getInstance("0123456789()- ")
            val filterInput = InputFilter.LengthFilter(14)
            titleTextView.filters = arrayOf(filterInput)
        }

        titleTextView.applyTextProps(titleTextProp)
        textInputlayout.hint = model.hint

        (model.customData[CustomDataKey.HINT_IN_EDIT_TEXT.toString()] as String?)
            ?.let {
                titleTextView.hint = it
            }

        updateDrawables(model)

        if (model.customData.containsKey(CustomDataKey.RIGHT_ICON.toString())) {
            rightIcon1.setImageResource((model.customData[CustomDataKey.RIGHT_ICON.toString()]) as Int)
            rightIcon1.visibility = View.VISIBLE
        } else {
            rightIcon1.visibility = View.GONE
        }
        if (model.customData.containsKey(CustomDataKey.FOCUS_ON_LOAD.toString()) &&
            !focusRequested) {
            focusRequested = true
            titleTextView.requestFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(titleTextView, InputMethodManager.SHOW_IMPLICIT)
        }

        val componentWrapper = ComponentWrapper(this, model, model.data)
        // syncTextToData and onDataChanged later read this tag back to find the model and data to
        // update.
        view.tag = componentWrapper

        titleTextView.refresh()

        val cursorPos = model.customData[CustomDataKey.CURSOR_POSITION.toString()] as Int?
        if (cursorPos != null && cursorPos != -1) {
            if (cursorPos < (titleTextView.text?.length ?: -1)) {
                titleTextView.setSelection(cursorPos)
            } else {
                titleTextView.setSelection(titleTextView.text?.length ?: 0)
            }
        }

        val isClickable = model.customData[CustomDataKey.CLICKABLE.toString()] as Boolean? == true

        if (isClickable) {
            val linkColorsActive =
                ColorStateListUtil().getColorStateList(context, ColorStateListType.Positive_clickable)
            textInputlayout.applyColorStateList(linkColorsActive)
            bindClickListener(textInputlayout, componentWrapper)
            bindClickListener(titleTextView, componentWrapper)
            // Making the field unfocusable stops taps from opening the keyboard, so they reach
            // onClick as clicks rather than starting an edit.
            titleTextView.isFocusable = false
            titleTextView.isClickable = true
            if (model.customData[CustomDataKey.RIGHT_ICON_CLICKABLE.toString()] as Boolean? == true)
                bindClickListener(rightIcon1, componentWrapper)
        } else if (isPhoneNumber) {
            // Clickable rows get no text watcher, and phone rows get a PhoneNumberTextWatcher that
            // is handed this component instead of watching directly.
            titleTextView.addTextChangedListener(PhoneNumberTextWatcher(titleTextView, this))
        } else {
            titleTextView.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(er: Editable?) {
        syncTextToData()
    }

    override fun onDataChanged() {
        syncTextToData()
    }

    override fun beforeTextChanged(
        sequence: CharSequence?, i: Int, i1: Int, i2: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
    ) {
    }

    /**
     * The clicked view's tag is the wrapper set by bindClickListener; a flag naming what was
     * tapped goes into its data before the delegate is told.
     */
    override fun onClick(view: View) {
        val componentWrapper = view.tag as ComponentWrapper
        when (view.id) {
            IdRes.view_component_edit_text_row_imageview_right_icon_1 -> {
                componentWrapper.data?.customData?.put(CustomDataKey.RIGHT_ICON_CLICKED.toString(), true)
            }
            IdRes.view_component_edit_text_row_textInputlayout, IdRes.view_component_edit_text_row_title -> {
                componentWrapper.data?.customData?.put(CustomDataKey.VIEW_CLICKED.toString(), true)
            }
        }
        delegate.recyclerViewItemAction(componentWrapper)
    }

    override fun onTouch(mView: View?, motionEvent: MotionEvent?): Boolean {
        // A release whose x lies over the right compound drawable clears the text; for example,
        // with a field 300 px wide and a 48 px drawable, any x of 252 or more counts.
        motionEvent?.let { event ->
            if (event.action == MotionEvent.ACTION_UP &&
                (event.x >= (titleTextView.width - (titleTextView.compoundDrawables[2].bounds.width())))
            ) {
                // When this component is the field's text watcher, clearing the text triggers
                // afterTextChanged, which syncs the empty text to the data.
                titleTextView.setText("")
                return true
            }
        }
        return false
    }

    /**
     * Reads the current text, strips every non-digit for phone rows (so "(555) 123-4567" becomes
     * "5551234567") and stores it under SET_TEXT with the cursor under CURSOR_POSITION before
     * notifying the delegate. It also refreshes the drawables, so the clear icon appears or
     * disappears as the text becomes non-empty or empty.
     */
    fun syncTextToData() {
        val componentWrapper = view.tag as ComponentWrapper
        updateDrawables(componentWrapper.model)
        val sText = titleTextView.text
        val o1 = if (sText != null) {
            if (isPhoneNumber) {// keep digits only
                "[^0-9]".toRegex().replace(sText, "")
            } else {
                sText
            }
        } else {
            ""
        }
        componentWrapper.data?.customData?.put(CustomDataKey.SET_TEXT.toString(), o1.toString())
        //cursor position
        componentWrapper.data?.customData?.put(
            CustomDataKey.CURSOR_POSITION.toString(),
            kotlin.math.min(titleTextView.selectionStart, titleTextView.selectionEnd)
        )
        delegate.recyclerViewItemAction(componentWrapper)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun updateDrawables(model: ComponentModel) {

        // A leftIconRes of -1 means no left icon.
        val leftDraw: Drawable? = if (model.leftIconRes != -1)
            ThemedDrawableResolver(context).loadThemedDrawable(model.leftIconRes) else null

        // The clear icon is shown only when SHOW_RIGHT_X is true and the field has text.
        val rightDraw: Drawable? = if (!titleTextView.text.isNullOrEmpty() &&
            (model.customData[CustomDataKey.SHOW_RIGHT_X.toString()] as Boolean? == true))
            ThemedDrawableResolver(context).loadThemedDrawable(R.drawable.ic_list_close) else null

        // setCompoundDrawables draws each drawable within its own bounds, so bounds are set to the
        // intrinsic size; without them the icons would get zero size.
        leftDraw?.setBounds(0, 0, leftDraw.intrinsicWidth, leftDraw.intrinsicHeight)
        rightDraw?.setBounds(0, 0, rightDraw.intrinsicWidth, rightDraw.intrinsicHeight)
        titleTextView.setCompoundDrawables(
            leftDraw, null, rightDraw, null
        )
        if (model.customData[CustomDataKey.SHOW_RIGHT_X.toString()] as Boolean? == true &&
            rightDraw != null) {
            // The touch listener is attached only while the clear icon is shown, because onTouch
            // reads the right drawable's bounds.
            titleTextView.setOnTouchListener(this)
        } else {
            titleTextView.setOnTouchListener(null)
        }
    }

    /***
     * Inner class containing IDs for possible Custom-data values in the component.
     */
    enum class CustomDataKey {
        IS_HINT_ENABLED,
        IS_PHONE_NUMBER,
        PHONE_FIELD,
        TITLE_SIZE,
        SET_MARGINS,
        TITLE_COLOR_STATE_TYPE,
        TITLE_COLOR,
        CENTER_TEXT,
        BACKGROUND_COLOR,
        HINT_IN_EDIT_TEXT,
        RIGHT_ICON,
        /**
         * This value is read in bind and written by syncTextToData, so the cursor position
         * survives rebinding.
         */
        CURSOR_POSITION,
        CLICKABLE,
        RIGHT_ICON_CLICKABLE,
        /**
         * syncTextToData writes the field's current text under this key.
         */
        SET_TEXT,
        /**
         * onClick sets this to true when the right icon is tapped, before calling the delegate.
         */
        RIGHT_ICON_CLICKED,
        VIEW_CLICKED,
        SHOW_RIGHT_X,
        FOCUS_ON_LOAD
    }

    /**
     * Setting the tag here lets onClick find the wrapper from whichever view was tapped.
     */
    fun bindClickListener(view: View, componentWrapper: ComponentWrapper?) {
        view.tag = componentWrapper
        view.setOnClickListener(this)
    }

    companion object
}
