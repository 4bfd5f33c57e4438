/*
 * Supplies a FeedbackOrchestrator that ignores every callback and a FeedbackFields object with
 * preset flows, so feedback UI can be built without live logic.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedback.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.view.fragments.feedback.FeedbackOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.feedback.FeedbackViewModel

/**
 * onBackPressed returns false and each lifecycle callback has an empty body.
 */
internal val noOpOrchestrator: FeedbackOrchestrator = object : FeedbackOrchestrator {
    override fun onBackPressed() = false
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onDestroy() {}
}

internal val mockViewData: FeedbackViewModel.FeedbackFields = object : FeedbackViewModel.FeedbackFields {
    // Starts at one star with empty text.
    override val stars: MutableStateFlow<Int> = MutableStateFlow(1)
    val loading: StateFlow<Boolean> = MutableStateFlow(false)
    override val text: MutableStateFlow<String> = MutableStateFlow("")
}
