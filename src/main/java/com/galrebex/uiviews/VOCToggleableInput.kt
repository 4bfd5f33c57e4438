/*
 * A titled text field that is shown or hidden by tapping its title or arrow button, and that
 * forwards the inner VOCExpandableEditText's events as callbacks naming this view. The view
 * registers itself as the edit text's text watcher and its focus and finish-edit listener, and as
 * click listener for the title and button. Title, hint, initial text and an optional font for
 * title and field come from styled attributes in init. toggleExpanded switches between collapsed,
 * where the field is GONE under a down arrow, and expanded, with an up arrow.
 */
package com.galrebex.uiviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import ui.style.FontCache
import ui.style.StyledAttributes

class VOCToggleableInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr),
        VOCExpandableEditText.OnEditTextFocusedListener,
        VOCExpandableEditText.OnFinishEditListener, View.OnClickListener, TextWatcher {

    interface OnTextChangeListener {
        fun onTextEdited(input: VOCToggleableInput, text: String)
    }

    var onTextChangeListener: OnTextChangeListener? = null

    interface OnInputFocusListener {
        fun onInputFocused(input: VOCToggleableInput)
    }

    var onInputFocusListener: OnInputFocusListener? = null

    interface OnFinishInputListener {
        fun onFinishInput(input: VOCToggleableInput)
    }

    var onFinishInputListener: OnFinishInputListener? = null

    interface OnToggleListener {
        fun onToggled(input: VOCToggleableInput, expanded: Boolean)
    }

    var onToggleListener: OnToggleListener? = null

    private val editText: VOCExpandableEditText = View.inflate(context, R.layout.voc_toggleable_input, this).findViewById(R.id.voc_toggleable_input_editText)
    private val titleView: TextView = findViewById(R.id.voc_toggleable_input_title_textView)
    private val toggleButton: ImageButton = findViewById(R.id.voc_toggleable_input_button)

    /**
     * Starts true and init does not hide the field, so the first toggle makes it visible and
     * reports expanded as true.
     */
    private var collapsed = true

    private var expandable = false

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

    /**
     * Setting goes through setText, so the TextWatcher callbacks run and afterTextChanged notifies
     * onTextChangeListener.
     */
    var text: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
        }

    /**
     * Both forwarders pass this view instead of the edit text, so one listener can serve several
     * inputs and tell them apart.
     */
    override fun onEditTextFocused(vocExpandableEditText: VOCExpandableEditText) {
        onInputFocusListener?.onInputFocused(this)
    }

    override fun onFinishEdit(vocExpandableEditText: VOCExpandableEditText) {
        onFinishInputListener?.onFinishInput(this)
    }

    init {
        editText.addTextChangedListener(this)
        editText.onEditTextFocusedListener = this
        editText.onFinishEditListener = this
        titleView.setOnClickListener(this)
        toggleButton.setOnClickListener(this)

        // This is read once here, and setEditTextMode does not refresh it.
        expandable = editText.expanded

        val typedArrayWrapper = StyledAttributes(attrs, context, R.styleable.UiViewsVOCToggleableInput)
        typedArrayWrapper.getFontFileName(R.styleable.UiViewsVOCToggleableInput_uiViewsVOCToggleableInputFontface)?.let { normalFontface ->
            FontCache.setEditTextFont(editText, normalFontface)
            FontCache.setTextViewFont(titleView, normalFontface)
        }

        // Each setter pushes its value into its view; text is assigned while onTextChangeListener
        // is still null, so no callback fires during init.
        title = typedArrayWrapper.getTextAttr(R.styleable.UiViewsVOCToggleableInput_title).toString()
        hint = typedArrayWrapper.getTextAttr(R.styleable.UiViewsVOCToggleableInput_hint).toString()
        text = typedArrayWrapper.getTextAttr(R.styleable.UiViewsVOCToggleableInput_text).toString()

        typedArrayWrapper.recycle()
    }

    fun setEditTextMode(mode: Int) {
        editText.expand(mode)
    }

    fun isExpandable(): Boolean {
        return expandable
    }

    fun toggleExpanded() {
        collapsed = !collapsed
        editText.visibility = if (collapsed) View.GONE else View.VISIBLE
        val buttonRes = if (collapsed) R.drawable.ic_list_arrow_down else R.drawable.ic_list_arrow_up
        toggleButton.setImageResource(buttonRes)
    }

    /**
     * The inner field is cleared explicitly as well as the layout itself.
     */
    override fun clearFocus() {
        super.clearFocus()
        editText.clearFocus()
    }

    fun collapseEditor() {
        editText.collapse()
    }

    /**
     * Only the title and the arrow button toggle; other views are ignored. Focus is cleared before
     * the listener runs, and !collapsed reports true when the field has just been shown.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.voc_toggleable_input_title_textView || v?.id == R.id.voc_toggleable_input_button) {
            toggleExpanded()
            clearFocus()
            onToggleListener?.onToggled(this, !collapsed)
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {   }

    /**
     * A null Editable is reported as an empty string.
     */
    override fun afterTextChanged(s: Editable?) {
        onTextChangeListener?.onTextEdited(this, s?.toString()?:"")
    }
}
