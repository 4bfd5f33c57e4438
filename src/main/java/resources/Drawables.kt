/*
 * Copies the app's R.drawable ids under the same names for feedback, bottom sheet, action bar and
 * error icons. Each const val compiles only because these R.drawable fields are compile-time
 * constants, and its value is inlined into the code that reads it.
 */
package resources

import se.evtanor.vcc.R

/**
 * Drawable resource ids under the names the views use.
 */
object Drawables {
    /**
     * The five unselected smiley faces, from one to five.
     */
    const val ic_feedback_smiley_one = R.drawable.ic_feedback_smiley_one
    const val ic_feedback_smiley_two = R.drawable.ic_feedback_smiley_two
    const val ic_feedback_smiley_three = R.drawable.ic_feedback_smiley_three
    const val ic_feedback_smiley_four = R.drawable.ic_feedback_smiley_four
    const val ic_feedback_smiley_five = R.drawable.ic_feedback_smiley_five
    /**
     * The selected counterparts of the five smileys above, in the same order.
     */
    const val ic_feedback_smiley_selected_one = R.drawable.ic_feedback_smiley_selected_one
    const val ic_feedback_smiley_selected_two = R.drawable.ic_feedback_smiley_selected_two
    const val ic_feedback_smiley_selected_three = R.drawable.ic_feedback_smiley_selected_three
    const val ic_feedback_smiley_selected_four = R.drawable.ic_feedback_smiley_selected_four
    const val ic_feedback_smiley_selected_five = R.drawable.ic_feedback_smiley_selected_five
    /**
     * Filled and unfilled star, a pair for rating displays.
     */
    const val ic_feedback_star_filled = R.drawable.ic_feedback_star_filled
    const val ic_feedback_star_unfilled = R.drawable.ic_feedback_star_unfilled
    const val ic_bottomsheet_handler = R.drawable.ic_bottomsheet_handler
    const val ic_actionbar_close = R.drawable.ic_actionbar_close
    const val ic_mktc_error = R.drawable.ic_mktc_error
}
