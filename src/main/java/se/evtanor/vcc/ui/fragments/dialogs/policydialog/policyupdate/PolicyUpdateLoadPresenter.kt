/*
 * Presenter for the policy update load view; hands its view data, navigation and analytics to the
 * VocPresenter base.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate

import com.galrebex.presentation.mvpvm.VocPresenter

class PolicyUpdateLoadPresenter(
    viewData: PolicyUpdateLoadViewData,
    private val analytics: PolicyUpdateAnalytics,
    private val navigation: PolicyUpdateNavigation,
) : VocPresenter<PolicyUpdateLoadViewData>(viewData, navigation, analytics) {

    /**
     * The click is tracked before proceed() is called, so the event is logged ahead of navigation.
     */
    fun onContinueClicked() {
        analytics.trackContinueClicked()
        navigation.proceed()
    }
}
