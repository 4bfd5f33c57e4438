/*
 * Builds a list header by inflating its layout and, when XML attributes are present, applying the
 * styled divider color and the android:text value. The theme's list header divider color is the
 * fallback for the divider, and setText replaces the text afterwards.
 */
package se.evtanor.vcc.plugins.vocwidgets

import app.resources.ThemeAttrResolver
import app.resources.ResourceIds
import app.resources.StyleableIds
import se.evtanor.vcc.R
import androidx.core.content.ContextCompat as ColorUtils
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A list header with text to the left and a divider.
 */
class VOCListSorterLeft @JvmOverloads constructor(context: Context,
												  attrs: AttributeSet? = null,
												  defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

	private val textView: VOCTextView
	private val divider: View

	init {
		inflate(context, R.layout.voclistsorterleft, this)
		textView = findViewById(R.id.voclistsorterleft_textview)
		divider = findViewById(R.id.voclistsorterleft_divider)
		// The theme color is looked up even without attributes, but it is applied only inside the
		// attrs branch below.
		val divColorId = ThemeAttrResolver.resolveAttributeId(context, ResourceIds.list_header_divider)
		// A view built from code passes null attrs, so the divider and text keep whatever the
		// inflated layout sets.
		if (attrs != null) {
			@SuppressLint("Recycle")
			val myAttributes = context.obtainStyledAttributes(attrs, StyleableIds.VOCListSorterLeft)
			if (myAttributes.hasValue(StyleableIds.VOCListSorterLeft_vocDividerColor)) {
				// The default argument cannot be reached here because hasValue has already
				// confirmed a value exists.
				val color = myAttributes.getColor(StyleableIds.VOCListSorterLeft_vocDividerColor, ColorUtils.getColor(context, divColorId))
				divider.setBackgroundColor(color)
			} else {
				divider.setBackgroundColor(ColorUtils.getColor(context, divColorId))
			}
			if (myAttributes.hasValue(StyleableIds.VOCListSorterLeft_android_text)) {
				val text = myAttributes.getText(StyleableIds.VOCListSorterLeft_android_text)
				textView.text = text
			} else {
				// An absent attribute clears the text instead of leaving the layout's own text.
				textView.text = ""
			}
			// This must come after every read from the typed array; that is why the Recycle lint
			// check is suppressed above.
			myAttributes.recycle()
		}
	}

	fun setText(text: CharSequence?) {
		// Null is shown as empty text.
		textView.text = text ?: ""
	}
}
