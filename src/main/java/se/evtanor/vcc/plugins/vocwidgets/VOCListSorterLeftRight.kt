/*
 * Builds a header row with left and right texts, a progress bar, an image and a divider. The
 * constructor fills these from XML attributes and falls back to theme colors for the divider and
 * the right text; the setters then change text, color and visibility at run time. When no
 * attributes are given, the layout's own values stay until a setter is called.
 */
package se.evtanor.vcc.plugins.vocwidgets

import app.resources.ThemeAttrResolver
import app.resources.ResourceIds
import app.resources.StyleableIds
import se.evtanor.vcc.R
import androidx.core.content.ContextCompat as ColorUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * A container with text to the left, text or spinner to the right.
 */
class VOCListSorterLeftRight @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0)
: LinearLayout(context, attrs, defStyleAttr) {

	private val leftTextView: VOCTextView
	private val rightTextView: VOCTextView
	private val progressBar: ProgressBar
	private val imageView: ImageView
	private val divider: View

	init {
		// The views must be inflated before the findViewById calls below, or those lookups find
		// nothing.
		inflate(context, R.layout.voclistsorterleftright, this)
		leftTextView = findViewById(R.id.voclistsorterleftright_textview_left)
		rightTextView = findViewById(R.id.voclistsorterleftright_textview_right)
		progressBar = findViewById(R.id.voclistsorterleftright_progressbar)
		imageView = findViewById(R.id.voclistsorterleftright_imageview)
		divider = findViewById(R.id.voclistsorterleftright_divider)
		val divColorId = ThemeAttrResolver.resolveAttributeId(context, ResourceIds.list_header_divider)
		// Without attrs, neither the theme colors nor any texts are applied here.
		if (attrs != null) {
			@SuppressLint("Recycle")
			val myAttributes = context.obtainStyledAttributes(attrs, StyleableIds.VOCListSorterLeftRight)
			// The theme fallback passed to getColor is never used, because hasValue has already
			// confirmed a value exists.
			if (myAttributes.hasValue(StyleableIds.VOCListSorterLeftRight_vocDividerColor)) {
				val color = myAttributes.getColor(StyleableIds.VOCListSorterLeftRight_vocDividerColor, ColorUtils.getColor(context, divColorId))
				divider.setBackgroundColor(color)
			} else {
				divider.setBackgroundColor(ColorUtils.getColor(context, divColorId))
			}
			if (myAttributes.hasValue(StyleableIds.VOCListSorterLeftRight_android_text)) {
				val text = myAttributes.getText(StyleableIds.VOCListSorterLeftRight_android_text)
				leftTextView.text = text
			} else {
				leftTextView.text = ""
			}
			// rightText is a custom attribute, unlike the framework android:text used for the left
			// side.
			if (myAttributes.hasValue(StyleableIds.VOCListSorterLeftRight_rightText)) {
				val rightText = myAttributes.getText(StyleableIds.VOCListSorterLeftRight_rightText)
				rightTextView.text = rightText
			} else {
				rightTextView.text = ""
			}
			// This color is the non-clickable one; setRightTextClickable(false) resolves the same
			// attribute.
			val textColorId = ThemeAttrResolver.resolveAttributeId(context, ResourceIds.list_header_text_right)
			if (myAttributes.hasValue(StyleableIds.VOCListSorterLeftRight_rightTextColor)) {
				val color = myAttributes.getColor(StyleableIds.VOCListSorterLeftRight_rightTextColor, ColorUtils.getColor(context, textColorId))
				rightTextView.setTextColor(color)
			} else {
				rightTextView.setTextColor(ColorUtils.getColor(context, textColorId))
			}
			// Recycling must come after all reads; the Recycle lint suppression relies on this
			// call.
			myAttributes.recycle()
		}
	}

	fun setImageView(drawable: Drawable?) {
		// A null drawable clears the image.
		imageView.setImageDrawable(drawable)
	}

	fun setImageVisible(visible: Boolean) {
		// GONE removes the image from layout, so the other views take its space.
		imageView.visibility = if (visible) View.VISIBLE else View.GONE
	}

	/**
	 * Set the left text to something specific.
	 */
	fun setLeftText(text: CharSequence?) {
		// Null becomes empty text.
		leftTextView.text = text ?: ""
	}

	/**
	 * Show or hide the progress bar.
	 * @param visible If true, the progress bar is shown.
	 */
	fun setProgressBarVisible(visible: Boolean) {
		// Hidden uses GONE, so the bar takes no space.
		progressBar.visibility = if (visible) View.VISIBLE else View.GONE
	}

	/**
	 * Set the right text to something specific.
	 */
	fun setRightText(text: CharSequence?) {
		rightTextView.text = text ?: ""
	}

	/**
	 * Make the right text look clickable or not.
	 */
	fun setRightTextClickable(clickable: Boolean) {
		// Each call resolves the theme attribute again, so the color follows the current context's
		// theme. Calling this with false resets the text to the same color the constructor uses as
		// its fallback.
		if (clickable) {
			val textColorId = ThemeAttrResolver.resolveAttributeId(context, ResourceIds.list_header_text_right_clickable)
			rightTextView.setTextColor(ColorUtils.getColor(context, textColorId))
		} else {
			val textColorId = ThemeAttrResolver.resolveAttributeId(context, ResourceIds.list_header_text_right)
			rightTextView.setTextColor(ColorUtils.getColor(context, textColorId))
		}
	}

	/**
	 * Show or hide the right text.
	 * @param visible If true, the text is shown.
	 */
	fun setRightTextVisible(visible: Boolean) {
		// GONE collapses the text; a caller can show the progress bar in its place with
		// setProgressBarVisible.
		rightTextView.visibility = if (visible) View.VISIBLE else View.GONE
	}

}
