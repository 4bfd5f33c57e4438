/*
 * A five-option rating row in which tapping one image selects it: each image switches between its
 * selected and unselected drawable, and only the caption under the selected image is shown. The
 * constructor inflates the layout, pairs each image with its drawables in ratingStars and each
 * caption in ratingTexts in the same index order, wires the clicks, and then applies the XML
 * attributes for initial rating, captions, text size and font. Each change made through a click or
 * the XML rating attribute passes through updateRating, which stores the value, notifies the
 * listener and redraws. The rating is 1-based, so 0 selects nothing.
 */
package com.galrebex.uiviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import uiviews.R
import ui.style.wrapWithStyleAttr

/**
 * A rating view consisting of 5 different images for rating, each with a text that is
 * shown while its image is selected.
 *
 * @param context The Android context to use.
 *                Usually your Activity or Application object.
 * @param attrs Attribute set that should be applied.
 *              For list of accepted attributes check the Android official documentation.
 */
class VOCRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.UIViewsStyle

) :
    LinearLayout(context, attrs, defStyleAttr),
    View.OnClickListener {

    /**
     * Called from updateRating. The listener is still null while the constructor applies the XML
     * rating, so that initial value is never reported.
     */
    interface OnRatingChangeListener {
        /**
         * Called whenever the rating has changed
         * @param ratingView The [VOCRatingView] instance.
         * @param rating The new rating.
         */
        fun onRatingChanged(ratingView: VOCRatingView, rating: Int)
    }

    /**
     * Rating image with its selected and unselected drawables.
     */
    private data class RatingStar(
        val imageView: ImageView,
        @DrawableRes val selectedResId: Int,
        @DrawableRes val unselectedResId: Int
    ) {
        /**
         * Updates the current rating star image view based on if it's selected or not.
         */
        fun updateImage(selected: Boolean) {
            val drawable = if (selected) selectedResId else unselectedResId
            imageView.setImageResource(drawable)
        }
    }

    private lateinit var ratingImage1: ImageView
    private lateinit var ratingImage2: ImageView
    private lateinit var ratingImage3: ImageView
    private lateinit var ratingImage4: ImageView
    private lateinit var ratingImage5: ImageView
    private lateinit var ratingText1: VOCTextView
    private lateinit var ratingText2: VOCTextView
    private lateinit var ratingText3: VOCTextView
    private lateinit var ratingText4: VOCTextView
    private lateinit var ratingText5: VOCTextView
    private lateinit var container: View
    /**
     * Index i here and in ratingTexts stands for rating i + 1.
     */
    private lateinit var ratingStars: Array<RatingStar>
    private lateinit var ratingTexts: Array<VOCTextView>

    var ratingChangeListener: OnRatingChangeListener? = null
    /**
     * Assigning this directly neither redraws the images nor notifies the listener; only
     * updateRating does both.
     */
    var rating: Int = 0

    init {
        // Because a root is passed, the layout is attached to this view and the root is returned,
        // so container is this LinearLayout itself.
        container = View.inflate(context, R.layout.voc_rating_view, this)
        ratingImage1 = findViewById(R.id.voc_rating_view_1)
        ratingImage2 = findViewById(R.id.voc_rating_view_2)
        ratingImage3 = findViewById(R.id.voc_rating_view_3)
        ratingImage4 = findViewById(R.id.voc_rating_view_4)
        ratingImage5 = findViewById(R.id.voc_rating_view_5)

        ratingText1 = findViewById(R.id.voc_rating_textview_1)
        ratingText2 = findViewById(R.id.voc_rating_textview_2)
        ratingText3 = findViewById(R.id.voc_rating_textview_3)
        ratingText4 = findViewById(R.id.voc_rating_textview_4)
        ratingText5 = findViewById(R.id.voc_rating_textview_5)

        // The order must match ratingImage1 to ratingImage5, because updateRating selects by array
        // index.
        ratingStars = arrayOf(
                RatingStar(ratingImage1,
                        R.drawable.ic_feedback_scale_minus2_selected,
                        R.drawable.ic_feedback_scale_minus2
                ),
                RatingStar(ratingImage2,
                        R.drawable.ic_feedback_scale_minus1_selected,
                        R.drawable.ic_feedback_scale_minus1
                ),
                RatingStar(ratingImage3,
                        R.drawable.ic_feedback_scale_neutral_selected,
                        R.drawable.ic_feedback_scale_neutral
                ),
                RatingStar(ratingImage4,
                        R.drawable.ic_feedback_scale_plus1_selected,
                        R.drawable.ic_feedback_scale_plus1
                ),
                RatingStar(ratingImage5,
                        R.drawable.ic_feedback_scale_plus2_selected,
                        R.drawable.ic_feedback_scale_plus2
                )
        )

        ratingTexts = arrayOf(
                ratingText1,
                ratingText2,
                ratingText3,
                ratingText4,
                ratingText5
        )
        // This must run after ratingStars is assigned, because it iterates that array.
        initClickListeners()

        // Views built in code without attributes get none of the settings below, including the
        // font.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(
                    it,
                    R.styleable.UiViewsVOCRatingView
            )

            // hasValue keeps an absent attribute from forcing rating 0; for example, rating 3
            // gives updateRating(3), which selects index 2.
            if (styledAttributes.hasValue(R.styleable.UiViewsVOCRatingView_rating)) {
                updateRating(
                        styledAttributes.getInt(R.styleable.UiViewsVOCRatingView_rating, 0)
                )
            }

            if (styledAttributes.hasValue(R.styleable.UiViewsVOCRatingView_ratingText1)) {
                ratingText1.text = styledAttributes
                        .getText(R.styleable.UiViewsVOCRatingView_ratingText1)
            }

            if (styledAttributes.hasValue(R.styleable.UiViewsVOCRatingView_ratingText2)) {
                ratingText2.text = styledAttributes
                        .getText(R.styleable.UiViewsVOCRatingView_ratingText2)
            }

            if (styledAttributes.hasValue(R.styleable.UiViewsVOCRatingView_ratingText3)) {
                ratingText3.text = styledAttributes
                        .getText(R.styleable.UiViewsVOCRatingView_ratingText3)
            }

            if (styledAttributes.hasValue(R.styleable.UiViewsVOCRatingView_ratingText4)) {
                ratingText4.text = styledAttributes
                        .getText(R.styleable.UiViewsVOCRatingView_ratingText4)
            }

            if (styledAttributes.hasValue(R.styleable.UiViewsVOCRatingView_ratingText5)) {
                ratingText5.text = styledAttributes
                        .getText(R.styleable.UiViewsVOCRatingView_ratingText5)
            }

            // The size is read in pixels, converted to dp, and then assigned to textSize, which is
            // in sp; for example, 30 px at 320 dpi becomes 15f. The default 15 is never used
            // because of the hasValue guard.
            if (styledAttributes.hasValue(R.styleable.UiViewsVOCRatingView_ratingTextSize)) {
                styledAttributes.getDimensionPixelSize(R.styleable.UiViewsVOCRatingView_ratingTextSize, 15)
                        .convertPixelsToDp(context)
                        .let {
                            ratingTexts.forEach { text ->
                                text.textSize = it.toFloat()
                            }
                        }
            }

            initFont(it, context, defStyleAttr, defStyleRes)
            styledAttributes.recycle()
        }
    }

    /**
     * This divides by the density scale; for example, 45 px at 480 dpi gives 45 / 3 = 15.
     */
    private fun Int.convertPixelsToDp(context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return this / (metrics.densityDpi / 160f)
    }

    private fun initFont(
        attributeSet: AttributeSet,
        context: Context,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        val themedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
        // This reads again through the themed context, so a fontface set in the default style
        // applies, which the plain read above does not do.
        val a = themedContext.obtainStyledAttributes(attributeSet, R.styleable.UiViewsVOCRatingView)
        val font = a.getString(R.styleable.UiViewsVOCRatingView_fontface)
        a.recycle()
        if (font != null) {
            ratingTexts.forEach { text ->
                text.setFont(font)
            }
        }
    }

    private fun initClickListeners() {
        // Clicks on empty space reach onImageClicked but change nothing, because the container is
        // not an ImageView.
        container.setOnClickListener(this)
        ratingStars.forEach {
            it.imageView.setOnClickListener(this)
        }
    }

    /**
     * Maps each of the five images to a rating from 1 to 5. Any other ImageView leaves the rating
     * unchanged but still reaches updateRating.
     */
    private fun onImageClicked(view: View) {
        when (view) {
            is ImageView -> {
                when (view) {
                    ratingImage1 -> {
                        rating = 1
                    }

                    ratingImage2 -> {
                        rating = 2
                    }

                    ratingImage3 -> {
                        rating = 3
                    }

                    ratingImage4 -> {
                        rating = 4
                    }

                    ratingImage5 -> {
                        rating = 5
                    }
                }
                // Tapping an image that is already selected still calls the listener again with
                // the same value.
                updateRating(rating)
            }
        }
    }

    /**
     * There is no range check: 0 or any value outside 1 to 5 selects no image and hides every
     * caption. The listener runs before the images update.
     */
    private fun updateRating(rating: Int) {
        this.rating = rating

        ratingChangeListener?.onRatingChanged(this, rating)

        ratingStars.forEachIndexed { index, image ->
            val isSelected = index == rating - 1
            image.updateImage(isSelected)

            val textView = ratingTexts[index]
            textView.visibility = if (isSelected) {
                View.VISIBLE
            } else {
                // INVISIBLE keeps the caption's space, so the row does not shift when the
                // selection changes.
                View.INVISIBLE
            }
        }
    }

    override fun onClick(view: View) {
        onImageClicked(view)
    }
}
