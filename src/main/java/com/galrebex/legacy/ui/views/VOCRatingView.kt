/*
 * Shows five selectable icons, each with a caption. Tapping an icon makes it the rating, switches
 * it to its selected image and shows only its caption. Each icon is paired with its two images in
 * a RatingItem, and the captions sit in a parallel array, so index i in both stands for rating i +
 * 1. applyRating is where the rating is stored, the icons and captions are refreshed and the
 * listener is called; clicks reach it through onClick and selectRatingFromView.
 */
package com.galrebex.legacy.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.resources3.StyleResources as StyleRes
import app.resources3.StyleableAttributes as StyleableRes
import se.evtanor.vcc.R.drawable as DrawableRes
import se.evtanor.vcc.R.id as IdRes
import se.evtanor.vcc.R.layout as LayoutRes
import ui.style.StyledAttributes
import ui.style.wrapWithStyleAttr

class VOCRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = StyleRes.UIViewsStyle
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * View.inflate with this view as root returns the root, so this holds the rating view itself,
     * not the inflated child.
     */
    private lateinit var rootView: View

    private lateinit var ratingImageView1: ImageView
    private lateinit var ratingImageView2: ImageView
    private lateinit var ratingImageView3: ImageView
    private lateinit var ratingImageView4: ImageView
    private lateinit var ratingImageView5: ImageView

    private lateinit var ratingTextView1: VOCTextView
    private lateinit var ratingTextView2: VOCTextView
    private lateinit var ratingTextView3: VOCTextView
    private lateinit var ratingTextView4: VOCTextView
    private lateinit var ratingTextView5: VOCTextView

    /**
     * Order matters: position i stands for rating i + 1 and lines up with ratingTextViews.
     */
    private lateinit var ratingItems: Array<RatingItem>

    private lateinit var ratingTextViews: Array<VOCTextView>

    /**
     * Assigning this directly does not update the icons or captions and does not call the
     * listener; applyRating does all three.
     */
    var rating = 0

    init {
        rootView = View.inflate(context, LayoutRes.voc_rating_view, this)

        ratingImageView1 = findViewById(IdRes.voc_rating_view_1)
        ratingImageView2 = findViewById(IdRes.voc_rating_view_2)
        ratingImageView3 = findViewById(IdRes.voc_rating_view_3)
        ratingImageView4 = findViewById(IdRes.voc_rating_view_4)
        ratingImageView5 = findViewById(IdRes.voc_rating_view_5)

        ratingTextView1 = findViewById(IdRes.voc_rating_textview_1)
        ratingTextView2 = findViewById(IdRes.voc_rating_textview_2)
        ratingTextView3 = findViewById(IdRes.voc_rating_textview_3)
        ratingTextView4 = findViewById(IdRes.voc_rating_textview_4)
        ratingTextView5 = findViewById(IdRes.voc_rating_textview_5)

        ratingItems = arrayOf(
                RatingItem(ratingImageView1, DrawableRes.ic_feedback_scale_minus2_selected, DrawableRes.ic_feedback_scale_minus2),
                RatingItem(ratingImageView2, DrawableRes.ic_feedback_scale_minus1_selected, DrawableRes.ic_feedback_scale_minus1),
                RatingItem(ratingImageView3, DrawableRes.ic_feedback_scale_neutral_selected, DrawableRes.ic_feedback_scale_neutral),
                RatingItem(ratingImageView4, DrawableRes.ic_feedback_scale_plus1_selected, DrawableRes.ic_feedback_scale_plus1),
                RatingItem(ratingImageView5, DrawableRes.ic_feedback_scale_plus2_selected, DrawableRes.ic_feedback_scale_plus2)
        )
        ratingTextViews = arrayOf(ratingTextView1, ratingTextView2, ratingTextView3, ratingTextView4, ratingTextView5)

        // Must run after ratingItems is built, since it walks that array.
        bindClickListeners()

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.UiViewsVOCRatingView)
            // The XML rating is applied only when the attribute is set. ratingChangeListener is
            // still null at this point, so no callback fires for it.
            if (typedArray.hasValue(StyleableRes.UiViewsVOCRatingView_rating)) {
                rating = typedArray.getInt(StyleableRes.UiViewsVOCRatingView_rating, 0)
                applyRating(rating)
            }
            if (typedArray.hasValue(StyleableRes.UiViewsVOCRatingView_ratingText1)) {
                ratingTextView1.text = typedArray.getText(StyleableRes.UiViewsVOCRatingView_ratingText1)
            }
            if (typedArray.hasValue(StyleableRes.UiViewsVOCRatingView_ratingText2)) {
                ratingTextView2.text = typedArray.getText(StyleableRes.UiViewsVOCRatingView_ratingText2)
            }
            if (typedArray.hasValue(StyleableRes.UiViewsVOCRatingView_ratingText3)) {
                ratingTextView3.text = typedArray.getText(StyleableRes.UiViewsVOCRatingView_ratingText3)
            }
            if (typedArray.hasValue(StyleableRes.UiViewsVOCRatingView_ratingText4)) {
                ratingTextView4.text = typedArray.getText(StyleableRes.UiViewsVOCRatingView_ratingText4)
            }
            if (typedArray.hasValue(StyleableRes.UiViewsVOCRatingView_ratingText5)) {
                ratingTextView5.text = typedArray.getText(StyleableRes.UiViewsVOCRatingView_ratingText5)
            }
            if (typedArray.hasValue(StyleableRes.UiViewsVOCRatingView_ratingTextSize)) {
                // Converts the pixel size back to density-independent units, because assigning
                // textSize treats the value as scaled pixels. For example, 45 px on a 480 dpi
                // screen gives 45 / (480 / 160) = 15. The fallback of 15 never applies because the
                // value is checked first.
                val textSizeInDp = typedArray.getDimensionPixelSize(StyleableRes.UiViewsVOCRatingView_ratingTextSize, 15) / (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
                ratingTextViews.forEach {
                    it.textSize = textSizeInDp
                }
            }

            val themedContext = context.wrapWithStyleAttr(defStyleAttr, defStyleRes)
            val attributes = StyledAttributes(attrs, themedContext, StyleableRes.UiViewsVOCRatingView)
            // The font is read through the style-wrapped context, unlike the captions above.
            attributes.getFontFileName(StyleableRes.UiViewsVOCRatingView_fontface)?.let { fontFace ->
                ratingTextViews.forEach {
                    it.setFont(fontFace)
                }
            }
            typedArray.recycle()
        }
    }

    fun bindClickListeners() {
        // Clicks on the root also reach onClick, but they do nothing there because the root is not
        // an ImageView.
        rootView.setOnClickListener(this)

        for (ratingItem in ratingItems) {
            ratingItem.imageView.setOnClickListener(this)
        }
    }

    fun applyRating(rating: Int) {
        this.rating = rating
        // The listener runs before the icons and captions are updated, and it fires even when the
        // rating did not change.
        ratingChangeListener?.onRatingChanged(this, rating)

        for ((index, ratingItem) in ratingItems.withIndex()) {
            // Rating 3 selects index 2. A rating of 0 or anything outside 1 to 5 matches no index,
            // so every icon shows its unselected image and every caption is hidden.
            val activated = index == rating - 1
            ratingItem.applyState(activated)

            // text
            if (activated) {
                ratingTextViews[index].visibility = View.VISIBLE
            }
            else {
                // INVISIBLE, not GONE, so captions keep their space and the row does not shift
                // when the selection moves.
                ratingTextViews[index].visibility = View.INVISIBLE
            }
        }
    }

    fun selectRatingFromView(view: View?) {
        if (view is ImageView) {
            // An ImageView that is not one of the five keeps the current rating, which is still
            // applied again and reported.
            rating = when (view) {
                ratingImageView1 -> 1
                ratingImageView2 -> 2
                ratingImageView3 -> 3
                ratingImageView4 -> 4
                ratingImageView5 -> 5
                else -> rating
            }
            applyRating(rating)
        }
    }

    override fun onClick(view: View?) {
        selectRatingFromView(view)
    }

    //
    // Listeners
    //

    interface OnRatingChangeListener {
        fun onRatingChanged(ratingView: VOCRatingView, rating: Int)
    }

    var ratingChangeListener: OnRatingChangeListener? = null

    class RatingItem(
            val imageView: ImageView,
            private val selectedResId: Int,
            private val unselectedResId: Int) {

        fun applyState(state: Boolean) {
            // True shows the selected image, false the unselected one.
            imageView.setImageResource(if (state) selectedResId else unselectedResId)
        }
    }

}
