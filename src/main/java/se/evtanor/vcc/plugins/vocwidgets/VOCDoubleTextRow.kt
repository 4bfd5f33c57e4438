/*
 * Compound view that inflates a title-and-subtitle layout into itself and exposes its two text
 * views, with setters that show null text as an empty string.
 */
package se.evtanor.vcc.plugins.vocwidgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cp.R

class VOCDoubleTextRow(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var titleView: VOCTextView
    lateinit var subtitleView: VOCTextView

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Inflation has to come before the lookups, because the two views exist only after the layout
     * is inflated into this row.
     */
    init {
        inflate(context, R.layout.voc_double_row_text, this)
        titleView = findViewById(R.id.voc_double_row_text_title_textView)
        subtitleView = findViewById(R.id.voc_double_row_text_subtitle_textView)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        subtitleView.text = subtitle ?: ""
    }

    fun setTitle(charSequence: CharSequence?) {
        titleView.text = charSequence ?: ""
    }
}
