package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the valet feedback page draws, and what its orchestrator reads and sets.
 */
interface FeedbackValetViewModel {
    companion object {
        fun createViewDataMapper(): ViewDataMapper = DsbFeedbackValetViewDataMapper()
    }

    interface FeedbackValetState {
        val isLoading: StateFlow<Boolean>
        val hasError: StateFlow<Boolean>
        val isFeedbackVisible: StateFlow<Boolean>
        val feedbackText: StateFlow<String>
    }

    interface FeedbackValetPresentable {
        fun rating(): Int
        fun feedbackText(): String?
        fun setRating(rating: Float)
        fun setComment(content: String)
        fun setLoading(loading: Boolean)
        fun setError(error: Boolean)
    }

    /**
     * One object holds the page state and is also the orchestrator's presentable.
     */
    interface ViewDataMapper : FeedbackValetState, FeedbackValetPresentable {
        val visible: MutableStateFlow<Boolean>
        val submitted: MutableStateFlow<Boolean>
        val rating: MutableStateFlow<Float>
        val comment: MutableStateFlow<String>
        val ratingSelected: StateFlow<Boolean>

        fun setVisible(visible: Boolean)
        fun setSubmitted(submitted: Boolean)
    }
}
