package com.galrebex.uiviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import uiviews.R
import ui.style.wrapWithStyleAttr

/**
 * Wrapper for a list sorter with two titles.
 *
 * Xml
 * <h2>Attributes</h2>
 *
 * <table>
 *     <caption>Attribute</caption>
 *
 *     <tr>
 *          <th>Attribute</th>
 *          <th>Info</th>
 *     </tr>
 *     <tr>
 *          <td>android:text</td>
 *          <td>Sets the left title.</td>
 *     </tr>
 *     <tr>
 *          <td>uiViewsLeftFontFace</td>
 *          <td>Sets the left title font.</td>
 *     </tr>
 *     <tr>
 *          <td>uiViewsRightText</td>
 *          <td>Sets the right title.</td>
 *     </tr>
 *     <tr>
 *          <td>android:clickable</td>
 *          <td>Sets the right title's color to the clickable color.</td>
 *     </tr>
 *     <tr>
 *          <td>uiViewsDividerColor</td>
 *          <td>Sets the divider color.</td>
 *     </tr>
 *     <tr>
 *          <td>uiViewsRightTextColor</td>
 *          <td>Sets the right title color.</td>
 *     </tr>
 *     <tr>
 *          <td>uiViewsRightFontFace</td>
 *          <td>Sets the right title font.</td>
 *     </tr>
 *
 * </table>
 *
 * @constructor
 * Constructs a new [VOCListSorterLeftRight] from the given [context].
 */
class VOCListSorterLeftRight @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.UIViewsStyle
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var progressBar: ProgressBar
    private lateinit var imageView: ImageView
    private lateinit var divider: View
    private lateinit var leftTextView: VOCTextView
    private lateinit var rightTextView: VOCTextView
    /**
     * Placeholder colors; both are overwritten in init before any use.
     */
    private var defaultTextColor = ContextCompat.getColor(context, android.R.color.holo_red_light)
    private var clickableTextColor = ContextCompat.getColor(context, android.R.color.holo_red_light)


    init {
        // Inflating and reading attributes through the themed context lets UIViewsStyle supply
        // defaults when no defStyleAttr is given.
        val themedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
        inflate(themedContext, R.layout.voc_list_sorter_left_right, this)

        val a = themedContext.obtainStyledAttributes(attrs, R.styleable.UiViewsVOCListSorterLeftRight)

        // Lookups must follow inflate(); the lateinit fields are unset until then.
        leftTextView = findViewById(R.id.voclistsorterleftright_textview_left)
        rightTextView = findViewById(R.id.voclistsorterleftright_textview_right)
        progressBar = findViewById(R.id.voclistsorterleftright_progressbar)
        imageView = findViewById(R.id.voclistsorterleftright_imageview)
        divider = findViewById(R.id.voclistsorterleftright_divider)

        // The second argument is the color resource used when the attribute is absent.
        val dividerColor =
            a.getColor(R.styleable.UiViewsVOCListSorterLeftRight_uiViewsDividerColor, ContextCompat.getColor(context, R.color.uiViewsColorListHeaderDivider))
        divider.setBackgroundColor(dividerColor)

        a.getText(R.styleable.UiViewsVOCListSorterLeftRight_android_text)?.let { leftTextView.text = it }
        a.getText(R.styleable.UiViewsVOCListSorterLeftRight_uiViewsRightText)?.let { rightTextView.text = it }

        // Both colors read the same uiViewsRightTextColor attribute. They differ only in their
        // fallbacks when it is unset. When it is set, the default and clickable colors are the
        // same.
        defaultTextColor = a.getColor(R.styleable.UiViewsVOCListSorterLeftRight_uiViewsRightTextColor, ContextCompat.getColor(context, R.color.uiViewsColorDefaultText))
        clickableTextColor = a.getColor(R.styleable.UiViewsVOCListSorterLeftRight_uiViewsRightTextColor, ContextCompat.getColor(context, R.color.uiViewsColorClickable))

        // android:clickable only picks the initial right title color here. setRightTextClickable
        // can switch it later.
        val rightTextClickable =
            a.getBoolean(R.styleable.UiViewsVOCListSorterLeftRight_android_clickable, false)
        if (rightTextClickable) rightTextView.setTextColor(clickableTextColor)
        else rightTextView.setTextColor(defaultTextColor)

        val leftFontface =
            a.getString(R.styleable.UiViewsVOCListSorterLeftRight_uiViewsLeftFontFace)
        // The layout font is kept unless a face is given.
        leftFontface?.let { leftTextView.setFont(it) }

        val rightFontface =
            a.getString(R.styleable.UiViewsVOCListSorterLeftRight_uiViewsRightFontFace)
        rightFontface?.let { rightTextView.setFont(it) }

        // Recycled after the last read; the wrapper must not be used past this point.
        a.recycle()
    }

    /**
     * Sets the [Drawable] of the [ImageView].
     *
     * @param icon The drawable that should be shown.
     */
    fun setImageView(icon: Drawable?) {
        imageView.setImageDrawable(icon)
    }

    /**
     * Sets the visibility of the [ImageView].
     *
     * @param isVisible True if the image should be visible. False otherwise
     */
    fun setImageVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden image takes no space in the row.
        imageView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the text of the left text field.
     *
     * @param text The new text.
     */
    fun setLeftText(text: CharSequence?) {
        // Null is shown as an empty title.
        leftTextView.text = text ?: ""
    }

    /**
     * Sets the visibility of the [ProgressBar].
     *
     * @param isVisible True if the progress bar should be visible. False otherwise
     */
    fun setProgressBarVisible(isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the visibility of the right text field.
     *
     * @param isVisible True if the text field should be visible. False otherwise
     */
    fun setRightTextVisible(isVisible: Boolean) {
        rightTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the text of the right text field.
     *
     * @param text The new text.
     */
    fun setRightText(text: CharSequence?) {
        // Null is shown as an empty title.
        rightTextView.text = text ?: ""
    }

    /**
     * Sets the color of the right text field to the clickable or the default color.
     *
     * @param isClickable True for the clickable color. False for the default color
     */
    fun setRightTextClickable(isClickable: Boolean) {
        if (isClickable) rightTextView.setTextColor(clickableTextColor)
        else rightTextView.setTextColor(defaultTextColor)
    }
}
