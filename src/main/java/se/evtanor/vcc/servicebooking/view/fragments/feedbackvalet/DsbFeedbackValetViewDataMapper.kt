package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import com.galrebex.parch.state
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class DsbFeedbackValetViewDataMapper : FeedbackValetViewModel.ViewDataMapper {
    override val visible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val submitted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts at -1, the "none chosen" value, so ratingSelected starts false; setRating(-1F) clears
     * the selection again.
     */
    override val rating: MutableStateFlow<Float> = MutableStateFlow(-1F)
    override val comment: MutableStateFlow<String> = MutableStateFlow("")

    // A rating of -1 means that none has been chosen yet
    override val ratingSelected: StateFlow<Boolean> =
        rating.map { it != -1F }.state(false)


    override fun setVisible(visible: Boolean) {
        this.visible.value = visible
    }

    override fun setSubmitted(submitted: Boolean) {
        this.submitted.value = submitted
    }

    /**
     * Stores the value as given, with no range check.
     */
    override fun setRating(rating: Float) {
        this.rating.value = rating
    }

    override fun setComment(content: String) {
        this.comment.value = content
    }
}
