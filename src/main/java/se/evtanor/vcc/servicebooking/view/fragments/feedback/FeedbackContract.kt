package se.evtanor.vcc.servicebooking.view.fragments.feedback

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The feedback page: a smiley rating and a comment, sent by email.
 */
interface FeedbackContract {
    companion object {
        fun createViewDataMapper(): ViewDataMapper = DsbFeedbackViewDataMapper()
    }

    /**
     * What the page draws and writes back as the user rates and types.
     */
    interface FeedbackViewData {
        val rating: MutableStateFlow<Int>
        val comment: MutableStateFlow<String>
    }

    /**
     * One object holds the rating (index) and comment (text) for the page and the orchestrator.
     */
    interface ViewDataMapper : FeedbackViewData, AppointmentDetailsPresentable {
        val indexFlow: MutableStateFlow<Int>
        val textFlow: MutableStateFlow<String>
        val indexValue: Int
        val textValue: String

        override val rating: MutableStateFlow<Int> get() = indexFlow
        override val comment: MutableStateFlow<String> get() = textFlow

        override fun rating(): Int? = indexValue
        override fun comment(): String? = textValue
    }
}

/**
 * What the orchestrator reads when the feedback is sent.
 */
interface AppointmentDetailsPresentable {
    fun rating(): Int?
    fun comment(): String?
}
