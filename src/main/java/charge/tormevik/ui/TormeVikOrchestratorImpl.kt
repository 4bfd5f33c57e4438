/*
 * Handles the guidance screen's events by pairing each user action with its analytics event and
 * navigation call. On start it pushes the injected page into the view model.
 */
package charge.tormevik.ui

import com.galrebex.car.charge.calmelio.ui.tormevik.guidance.TormeVikGuidancePage
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import charge.tormevik.ui.TormeVikContracts.GuidancePresenter
import kotlinx.coroutines.CoroutineScope

class TormeVikOrchestratorImpl(
    private val presentable: GuidancePresenter,
    private val navigation: TormeVikNavigation,
    private val analytics: TormeVikAnalytics,
    private val guidancePage: TormeVikGuidancePage,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), TormeVikOrchestrator {
    override fun onBack() {
        navigation.close()
    }

    /**
     * Tracks first, then hands the address to the email composer.
     */
    override fun onEmailSupport(email: String) {
        analytics.trackEmailSupportTap()
        navigation.sendEmail(email)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the page is set again and another page view is tracked each time
        // onStart fires.
        presentable.setPage(guidancePage)
        analytics.trackPageView()
    }

    override fun onFaqClicked() {
        analytics.trackFaqTap()
        navigation.openFaq()
    }
}
