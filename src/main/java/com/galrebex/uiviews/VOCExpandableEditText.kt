/*
 * Lets an edit text switch between a caller-given fixed height and wrap-content height, records
 * which state it is in, and reports every touch to a focus listener. The constructor registers the
 * view as its own touch listener, passes editor actions to an EditorActionHandler built from this
 * view, and then applies an optional font read from the XML attributes.
 */
package com.galrebex.uiviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import uiviews.EditorActionHandler
import uiviews.R
import ui.style.FontCache

class VOCExpandableEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs),
    View.OnTouchListener {

    // Listeners
    interface OnFinishEditListener {
        fun onFinishEdit(view: VOCExpandableEditText)
    }

    interface OnEditTextFocusedListener {
        fun onEditTextFocused(view: VOCExpandableEditText)
    }

    var expanded: Boolean = false
        private set

    var onFinishEditListener: OnFinishEditListener? = null
    var onEditTextFocusedListener: OnEditTextFocusedListener? = null

    init {
        this.setOnTouchListener(this)

        this.setOnEditorActionListener(EditorActionHandler(this, this))

        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.UiViewsVOCExpandableEditText)
        val fontface = a.getString(R.styleable.UiViewsVOCExpandableEditText_uiViewsVOCExpandableEditTextFontface)
        if (fontface != null) {
            FontCache.setEditTextFont(this, fontface)
        }
        a.recycle()
    }

    /**
     * Reassigning layoutParams, rather than only changing its height, makes the view lay itself
     * out again with the new height; this assumes layout params already exist.
     */
    fun expand(height: Int) {
        layoutParams = layoutParams.apply {
            this.height = height
        }

        expanded = true
    }

    /**
     * Goes back to wrap-content height, so the view sizes to its text again.
     */
    fun collapse() {
        layoutParams = layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        expanded = false
    }

    // -- onTouchListener -- //

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Detect touch on focused edittext
        onEditTextFocusedListener?.onEditTextFocused(this)
        // Returning false leaves the event unconsumed, so normal editing still handles it; the
        // listener runs for every touch event, including moves and lifts, not once per focus.
        return false
    }
}
