/*
 * Holds the valet feedback screen's state in state flows: shown, submitted, loading, error, rating
 * and comment. Setters write straight into the mutable flows, and ratingSelected is derived from
 * rating with false as its start value. isFeedbackVisible and feedbackText hand back the
 * ratingSelected and comment flows themselves.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class DsbFeedbackValetViewDataMapper : FeedbackValetViewModel.ViewDataMapper {
    override val visible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val submitted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val rating: MutableStateFlow<Float> = MutableStateFlow(-1F)
    override val comment: MutableStateFlow<String> = MutableStateFlow("")

    // A rating of -1 means that none has been chosen yet
    override val ratingSelected: StateFlow<Boolean> =
        rating.map { it != -1F }.toStateFlow(false)

    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val hasError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // The comment field and the submit button show once a rating is chosen.
    override val isFeedbackVisible: StateFlow<Boolean> get() = ratingSelected
    override val feedbackText: StateFlow<String> get() = comment

    /**
     * toInt truncates toward zero, so 3.7F gives 3 and the unset -1F gives -1.
     */
    override fun rating(): Int = rating.value.toInt()

    /**
     * Comment is a non-null String flow, so this never returns null; an untouched comment gives
     * the empty string.
     */
    override fun feedbackText(): String? = comment.value

    override fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    override fun setError(error: Boolean) {
        hasError.value = error
    }


    override fun setVisible(visible: Boolean) {
        this.visible.value = visible
    }

    override fun setSubmitted(submitted: Boolean) {
        this.submitted.value = submitted
    }

    /**
     * Passing -1F clears the selection, which turns ratingSelected and so isFeedbackVisible back
     * to false.
     */
    override fun setRating(rating: Float) {
        this.rating.value = rating
    }

    override fun setComment(content: String) {
        this.comment.value = content
    }
}
