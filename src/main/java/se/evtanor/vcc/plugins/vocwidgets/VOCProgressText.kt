/*
 * Lays out a small spinning ProgressBar followed by a VOCTextView in one horizontal row. Text
 * color, text and size come from XML attributes. The text property reads and writes straight
 * through to the inner text view.
 */
package se.evtanor.vcc.plugins.vocwidgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import se.evtanor.vcc.plugins.voctheme.R

class VOCProgressText
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    // 24dp converted to pixels, for example 48px at density 2.0, so later calls pass
    // COMPLEX_UNIT_PX.
    private val defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics)
    private val progressSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt()
    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()

    var textView : VOCTextView

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        orientation = HORIZONTAL
        val circleProgressBar = ProgressBar(context)

        // Passing the same attrs lets VOCTextView read its own attributes from the XML too.
        textView = VOCTextView(context, attrs)

        // When built from code with no attrs, no text size is set here, so VOCTextView keeps its
        // own default.
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.VOCProgressText)

            if (typedArray.hasValue(R.styleable.VOCProgressText_progress_text_color)) {
                val color = typedArray.getColorStateList(R.styleable.VOCProgressText_progress_text_color)
                textView.setTextColor(color)
            } else if (typedArray.hasValue(R.styleable.VOCProgressText_android_text)) {
                val text = typedArray.getText(R.styleable.VOCProgressText_android_text)
                textView.text = text
            }

            if (typedArray.hasValue(R.styleable.VOCProgressText_android_textSize)) {
                // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.VOCProgressText_android_textSize, defaultTextSize))
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            }

            // Recycled only after every attribute has been read.
            typedArray.recycle()
        }

        // Fixed 20dp square spinner, for example 40px at density 2.0, with the fraction truncated
        // by toInt.
        val progressLayoutParams = LayoutParams(progressSize, progressSize)
        progressLayoutParams.gravity = Gravity.CENTER
        circleProgressBar.layoutParams = progressLayoutParams
        // Added first, so it sits left of the text in the horizontal row.
        addView(circleProgressBar)

        // 16dp on both sides separates the text from the spinner and the right edge.
        textView.setPadding(padding, 0, padding, 0)
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        textView.layoutParams = params
        addView(textView)
    }
}
