/*
 * Defines two top-level objects for the valet feedback compose screen. One is a listener whose
 * callbacks all do nothing. The other is a state whose flows hold fixed starting values.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.compose

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.FeedbackValetViewModel
import se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.FeedbackValetListener

val emptyFeedbackView: FeedbackValetListener = object : FeedbackValetListener {
    override fun onTextualFeedbackUpdate(text: String) {}
    override fun onSubmit() {}
    override fun onErrorDismissed() {}
    override fun onNumericFeedbackUpdate(rating: Int) {}
    override fun onSkipFeedback() {}
    override fun onErrorConfirmed() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStart() {}
    override fun onStop() {}
    // Returns false, so this listener reports the back press as not handled.
    override fun onBackPressed(): Boolean = false
}

/**
 * Fixed preview state: empty message, not loading, comment hidden, no error.
 */
val mockViewData: FeedbackValetViewModel.FeedbackValetState = object : FeedbackValetViewModel.FeedbackValetState {
    override val feedbackText: MutableStateFlow<String> = MutableStateFlow("")
    // This property has no override, so FeedbackValetState does not declare it. It holds 1.0f,
    // unlike the other fields here, which hold empty or false values.
    val progress: MutableStateFlow<Float> = MutableStateFlow(1.0f)
    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isFeedbackVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val hasError: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
