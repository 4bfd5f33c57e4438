/*
 * Reports the user's privacy notice choice to the FeedbackNavigator as a boolean.
 */
package app.feedback2

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class PrivacyNoticeOrchestratorImpl internal constructor(
    navigation: FeedbackNavigator,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
), PrivacyNoticeOrchestrator {

    /**
     * The parameter is also handed to the base class; this copy keeps it reachable from onAccept
     * and onDecline.
     */
    private val navigation: FeedbackNavigator = navigation

    override fun onDecline() {

        // false signals a decline; onAccept sends true.
        navigation.sendPrivacyNoticeResult(false)
    }

    override fun onAccept() {

        navigation.sendPrivacyNoticeResult(true)
    }
}
