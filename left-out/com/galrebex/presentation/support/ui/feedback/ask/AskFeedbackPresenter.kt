/*
 * Records the user's yes or no answer to a feedback question through analytics, then closes the
 * screen.
 */
package com.galrebex.presentation.support.ui.feedback.ask

import com.galrebex.mvpvm.BasePresenter

class AskFeedbackPresenter(
    viewData: FeedbackViewData,
    val navigation: FeedbackNavigation,
    val analytics: FeedbackAnalytics
) : BasePresenter<FeedbackViewData>(viewData) {

    fun onYesClicked() {
        // The answer is tracked before navigation closes the screen.
        analytics.trackFeedbackAnswer(true)
        navigation.close()
    }

    fun onNoClicked() {
        analytics.trackFeedbackAnswer(false)
        navigation.close()
    }
}
