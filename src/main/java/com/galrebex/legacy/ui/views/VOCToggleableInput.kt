/*
 * Wraps a VOCExpandableEditText under a clickable title and arrow button, and passes the edit
 * text's events on to its own listeners. The view registers itself as the edit text's text
 * watcher, focus listener and finish listener. It then forwards each event with itself as the
 * source, so a screen holding several inputs can tell which one fired. Clicking the title or the
 * arrow flips the expanded flag, shows or hides the edit text, drops focus and reports the new
 * state through onToggleListener. The text, title and hint properties pass straight through to the
 * child views.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.resources3.StyleableAttributes as StyleableRes
import se.evtanor.vcc.R.color as DlsColorRes
import se.evtanor.vcc.R.drawable as DrawableRes
import se.evtanor.vcc.R.id as IdRes
import se.evtanor.vcc.R.layout as LayoutRes
import ui.style.FontCache
import ui.style.StyledAttributes

class VOCToggleableInput @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr), View.OnClickListener,
        VOCExpandableEditText.OnEditTextFocusedListener, VOCExpandableEditText.OnFinishEditListener, TextWatcher {

    interface OnToggleListener {
        fun onToggle(toggleableInput: VOCToggleableInput, isExpanded: Boolean)
    }

    interface OnInputFocusListener {
        fun onInputFocus(toggleableInput: VOCToggleableInput)
    }

    interface OnFinishInputListener {
        fun onFinishInput(toggleableInput: VOCToggleableInput)
    }

    interface OnTextChangeListener {
        fun onTextChanged(toggleableInput: VOCToggleableInput, text: String)
    }

    var onTextChangeListener: OnTextChangeListener? = null
    var onInputFocusListener: OnInputFocusListener? = null
    var onFinishInputListener: OnFinishInputListener? = null
    var onToggleListener: OnToggleListener? = null

    lateinit var editText: VOCExpandableEditText
    lateinit var titleView: TextView
    lateinit var toggleButton: ImageButton

    /**
     * True hides the edit text; it starts true, although until the first toggle the edit text's
     * visibility comes from the layout.
     */
    private var expanded = true

    var editable: Boolean = false

    /**
     * Read live from the edit text; assigning it fires afterTextChanged and so
     * onTextChangeListener.
     */
    var text: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
        }

    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    var hint: String = ""
        set(value) {
            field = value
            editText.hint = value
        }

    init {
        inflate(context, LayoutRes.voc_toggleable_input, this)
        editText = findViewById(IdRes.voc_toggleable_input_editText)
        titleView = findViewById(IdRes.voc_toggleable_input_title_textView)
        toggleButton = findViewById(IdRes.voc_toggleable_input_button)

        // These three registrations route every edit text event through this class, which forwards
        // them to the public listeners above.
        editText.addTextChangedListener(this)
        editText.onEditTextFocusedListener = this
        editText.onFinishEditListener = this
        editText.background = context.getDrawable(DlsColorRes.dls_background_elevation_high)

        titleView.setOnClickListener(this)
        toggleButton.setOnClickListener(this)
        // The value is read once, here. Toggling does not update it.
        editable = editText.isExpanded()

        val a = StyledAttributes(attrs, context, StyleableRes.UiViewsVOCToggleableInput)
        a.getFontFileName(StyleableRes.UiViewsVOCToggleableInput_uiViewsVOCToggleableInputFontface)?.let { fontFamily ->
            FontCache.setEditTextFont(editText, fontFamily)
            FontCache.setTextViewFont(titleView, fontFamily)
        }
        title = a.getTextAttr(StyleableRes.UiViewsVOCToggleableInput_title).toString()
        hint = a.getTextAttr(StyleableRes.UiViewsVOCToggleableInput_hint).toString()
        // The listeners are still null here, so setting the initial text notifies nobody.
        text = a.getTextAttr(StyleableRes.UiViewsVOCToggleableInput_text).toString()
        a.recycle()
    }

    fun setEditTextHeight(height: Int) {
        editText.expandToHeight(height)
    }

    override fun onEditTextFocused(editText: VOCExpandableEditText) {
        onInputFocusListener?.onInputFocus(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not required
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not required
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is reported as an empty string.
        onTextChangeListener?.onTextChanged(this, s?.toString() ?: "")
    }

    fun toggleExpanded() {
        expanded = !expanded
        // On the first toggle, expanded goes from true to false, the edit text is shown, the up
        // arrow is set and onClick reports isExpanded as true.
        editText.visibility = if (expanded) View.GONE else View.VISIBLE
        val resId = if (expanded) DrawableRes.ic_list_arrow_down else DrawableRes.ic_list_arrow_up
        toggleButton.setImageResource(resId)
    }

    override fun clearFocus() {
        // Clearing the child as well drops focus held inside the edit text, not only focus on this
        // layout.
        super.clearFocus()
        editText.clearFocus()
    }

    fun resetEditText() {
        editText.collapse()
    }

    fun isEditable(): Boolean {
        return editable
    }

    override fun onFinishEdit(editText: VOCExpandableEditText) {
        onFinishInputListener?.onFinishInput(this)
    }

    override fun onClick(v: View?) {
        // Only the title and the arrow button are registered with this listener, and only their
        // ids toggle.
        if (v?.id == IdRes.voc_toggleable_input_title_textView || v?.id == IdRes.voc_toggleable_input_button) {
            toggleExpanded()
            // Runs after toggling so that an edit text which was just hidden does not keep focus.
            clearFocus()
            // Passes !expanded, which is true exactly when the edit text is now visible.
            onToggleListener?.onToggle(this, !expanded)
        }
    }
}
