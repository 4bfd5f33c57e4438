/*
 * Loads the policy and the shared policy data when the screen starts and passes each result to the
 * view. Clicks are turned into analytics events plus navigation calls. Revoking consent moves the
 * view's revoke state to Loading and then to Success or Error, and dismissing the popup sets it
 * back to Idle.
 */
package com.galrebex.insurance.ui.usage.details

import com.galrebex.insurance.domain.usecase.GetPoliciesUseCase
import com.galrebex.insurance.domain.usecase.GetPolicyUseCase
import com.galrebex.insurance.domain.usecase.RevokeConsentUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import policydetails.state.RevokeConsentState

/**
 * Connects user actions to analytics, navigation and the view. The loading indicator is driven by
 * the base class through presentLoading.
 */
internal class PolicyDetailsViewOrchestratorImpl(
    private val presentable: PolicyDetailsContract.PolicyDetailsView,
    private val navigation: PolicyDetailsNavigation,
    private val analytics: PolicyDetailsTracker,

    private val policyNum: String,
    private val getPolicyByNumberUseCase: GetPolicyUseCase,
    private val getPoliciesDataUseCase: GetPoliciesUseCase,
    private val revokeConsentUseCase: RevokeConsentUseCase,

    viewCoroutineScope: CoroutineScope,
) :
    BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
        presentLoading = presentable::setLoading,
    ),
    PolicyDetailsViewOrchestrator {

    /**
     * Runs on every onStart, so coming back to the screen reloads the policy and starts observing
     * again. A failed single-policy load only records the error, and the observation below still
     * runs.
     */
    private fun presentPolicyData() {
        whileLoading {
            getPolicyByNumberUseCase(policyNum)
                .onSuccess(presentable::showPolicy)
                .onFailure(presentable::showError)

            // For each emission, a null policyData leaves the contact info unchanged but still
            // sends null links, which clears them.
            observe(getPoliciesDataUseCase()) { policyData ->
                policyData?.contactInfo?.let(presentable::showContactInfo)
                presentable.showUsageFlowLinks(policyData?.usageFlowLinks)
            }
        }
    }

    override fun onRevokeConsentDismissed() {
        presentable.showRevokeConsentState(RevokeConsentState.Idle)
    }

    override fun onPhoneNumberClicked(phoneNumber: String) {
        analytics.trackCallUs()
        navigation.dialPhone(phoneNumber)
    }

    override fun onEmailClicked(email: String) {
        analytics.trackSendEmail()
        navigation.sendEmail(email)
    }

    override fun onHelpClicked() = analytics.trackRevokeConsentTap()

    override fun onSupportClicked() = analytics.trackRevokeConsentCancel()

    override fun onClaimClicked(claimUrl: String) {
        analytics.trackMakeClaim()
        navigation.openUrl(claimUrl)
    }

    override fun onCloseClicked() {
        navigation.navigateBack()
    }

    /**
     * Tracks a screen view and reloads the data on every start, not only the first one.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentPolicyData()
    }

    /**
     * Loading is shown before the use case is called, so the view reflects the request while it
     * runs. Only success or failure is used; the returned value itself is ignored.
     */
    override fun onConfirmRevokeConsentClicked(): Unit = launchUnit {
        analytics.trackRevokeConsentConfirm()
        presentable.showRevokeConsentState(RevokeConsentState.Loading)

        revokeConsentUseCase()
            .onSuccess {
                presentable.showRevokeConsentState(RevokeConsentState.Success)
            }
            .onFailure {
                presentable.showRevokeConsentState(RevokeConsentState.Error)
            }
    }

    override fun onPolicyLinkClicked(policyUrl: String) {
        analytics.trackManagePolicy()
        navigation.openUrl(policyUrl)
    }
}
