package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.compose

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.FeedbackValetViewModel
import se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.FeedbackValetListener

/**
 * Preview listener that ignores every callback. onBackPressed returns false, so it never consumes
 * the back press.
 */
val emptyFeedbackView: FeedbackValetListener = object : FeedbackValetListener {
    override fun onCommentChanged(value: String) {}
    override fun onSubmitClicked() {}
    override fun onCloseClicked() {}
    override fun onRatingSelected(index: Int) {}
    override fun onSkipClicked() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStart() {}
    override fun onStop() {}
    override fun onBackPressed(): Boolean = false
}

/**
 * Fixed preview state: empty message, submit disabled, hidden, no error.
 */
val mockViewData: FeedbackValetViewModel.FeedbackValetState = object : FeedbackValetViewModel.FeedbackValetState {
    override val message: MutableStateFlow<String> = MutableStateFlow("")
    val progress: MutableStateFlow<Float> = MutableStateFlow(1.0f)
    override val submitEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val visible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val error: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
