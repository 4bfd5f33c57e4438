/*
 * A SeekBar whose thumb image shows the current rating, where -1 means no rating yet. Each
 * progress change stores the rating, swaps the thumb drawable and notifies the RatingListener,
 * then sets the shared hasRated flag after the first real selection. The listener is lateinit, so
 * setRatingSliderValetViewListener must be called before any onProgressChanged call, or reading it
 * throws UninitializedPropertyAccessException.
 */
package se.evtanor.vcc.servicebooking.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.content.res.AppCompatResources
import se.evtanor.vcc.R.drawable as DrawableResources

class RatingSliderValetView(context: Context, attrs: AttributeSet) : AppCompatSeekBar(context, attrs), SeekBar.OnSeekBarChangeListener {

    private var rating: Int = -1
    private lateinit var ratingSliderValetViewListener: RatingListener

    /**
     * rating is already -1 here because its initializer runs first, so the thumb starts as the
     * no-number image.
     */
    init {
        progress = -1
        thumb = getRatingSliderValetThumb()
    }

    interface RatingListener {
        fun onRatingChanged(rating: Int)
        fun onRatingSelected(rating: Int, firstRating: Boolean)
        fun onRatingReset()
    }

    fun setRatingSliderValetViewListener(ratingSliderValetViewListener: RatingListener) {
        this.ratingSliderValetViewListener = ratingSliderValetViewListener
    }

    /**
     * The values -1 through 9 each have their own drawable, and any other value, such as 10 or -2,
     * falls through to the number-10 image.
     */
    private fun getRatingSliderValetThumb(): Drawable? {
        return when(rating) {
            -1 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_no_number)
            0 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_0)
            1 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_1)
            2 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_2)
            3 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_3)
            4 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_4)
            5 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_5)
            6 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_6)
            7 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_7)
            8 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_8)
            9 -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_9)
            else -> AppCompatResources.getDrawable(context, DrawableResources.ic_rating_valet_number_10)
        }
    }

    /**
     * Listeners always get onRatingChanged first, then either onRatingSelected or onRatingReset.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        rating = progress
        thumb = getRatingSliderValetThumb()
        ratingSliderValetViewListener.onRatingChanged(rating)
        // firstRating is read from hasRated before hasRated is set below, so the first selection
        // reports true and later ones report false. A reset to -1 leaves hasRated unchanged.
        if (rating > -1) {
            ratingSliderValetViewListener.onRatingSelected(getProgress(), !hasRated)
        } else {
            ratingSliderValetViewListener.onRatingReset()
        }
        if (!hasRated && rating > -1) {
            hasRated = true
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    companion object {
        // Shared by all instances; set once a rating above -1 has been selected
        var hasRated = false
    }
}
