/*
 * An edit text whose height can be set to a pixel value and restored to wrap_content, and which
 * reports finished edits and touches to two optional listeners. It registers itself as its own
 * touch and editor-action listener, so setting another such listener from outside would stop these
 * callbacks.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import app.resources3.StyleableAttributes as StyleableRes
import ui.style.FontCache
import ui.style.StyledAttributes

class VOCExpandableEditText : AppCompatEditText, View.OnTouchListener {

    private var expanded: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnTouchListener(this)

        setOnEditorActionListener { _, _, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                onFinishEditListener?.onFinishEdit(this@VOCExpandableEditText)
            }
            false
        }

        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val attributes = StyledAttributes(attrs, context, StyleableRes.UiViewsVOCExpandableEditText)
        val fontFace = attributes.getFontFileName(StyleableRes.UiViewsVOCExpandableEditText_uiViewsVOCExpandableEditTextFontface)
        fontFace?.let { FontCache.setEditTextFont(this, it) }
        attributes.recycle()
    }

    /** Expand the edittext to a given height in pixels. */
    fun expandToHeight(expectedHeight: Int) {
        // Needs existing layout params, as a view inside a parent has; assigning them back
        // triggers a new layout.
        val params = layoutParams
        params.height = expectedHeight
        layoutParams = params
        expanded = true
    }

    fun isExpanded(): Boolean = expanded

    /** Collapse the edittext layout back to wrap_content */
    fun collapse() {
        val params = layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = params
        expanded = false
    }

    // Listeners

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Called for every touch event of a gesture, and returns false so the edit text still
        // handles the touch.
        onEditTextFocusedListener?.onEditTextFocused(this)
        return false
    }

    var onFinishEditListener: OnFinishEditListener? = null
    var onEditTextFocusedListener: OnEditTextFocusedListener? = null

    interface OnFinishEditListener {
        fun onFinishEdit(vocExpandableEditText: VOCExpandableEditText)
    }
    interface OnEditTextFocusedListener {
        fun onEditTextFocused(vocExpandableEditText: VOCExpandableEditText)
    }

}
