/*
 * Drives the policy details screen. On start it records a screen view and loads all policies,
 * showing the one matching policyNum, or an error, along with the header, subtitle and status
 * text. Confirming revoke consent moves the presentable through Loading to Success or Error, using
 * the policy number read back from the presentable. Click handlers record analytics and then hand
 * off to navigation. The base class receives presentable::presentLoading as its loading callback.
 */
package com.galrebex.insurance.ui.usage.details.v1

import policydetails.PolicyDetailsNavigation
import policydetails.RevokeConsentState
import policies.find
import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.insurance.domain.usecase.RevokeConsentUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class PolicyDetailsViewOrchestratorImpl(
    private val presentable: PolicyDetailsPresentable,
    private val navigation: PolicyDetailsNavigation,
    private val analytics: PolicyDetailsAnalytics,
    private val policyNum: String,
    private val loadPoliciesUseCase: LoadPoliciesUseCase,
    private val revokeConsentUseCase: RevokeConsentUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator<PolicyDetailsNavigation>(
    navigation,
    viewCoroutineScope,
    presentable::presentLoading,
),
    CancelAutoRenewSheetViewData {
    override fun onStart() {
        super.onStart()
        analytics.trackScreenViewed()
        presentPolicyData()
    }

    fun presentPolicyData() {
        launchWithLoading {
            loadPoliciesUseCase()
                .onSuccess {
                    // find gives null when no policy matches policyNum; that case shows an
                    // IllegalArgumentException naming the number instead of details.
                    val policyDetails = it.find(policyNum)
                    if (policyDetails != null) {
                        presentable.setPolicyDetails(policyDetails)
                    } else {
                        presentable.presentError(
                            IllegalArgumentException("Policy not found for number: $policyNum"),
                        )
                    }
                    // Header, subtitle and status are presented whether or not the policy was found
                    presentable.setHeader(it.header)
                    presentable.setSubtitle(it.subtitle)
                    presentable.setStatusText(it.status.text)
                }
                .exceptionOrNull()
                ?.let { throwable -> presentable.presentError(throwable) }
        }
    }

    override fun onConfirmRevokeConsentClicked() {
        launch {
            analytics.trackRevokeConsentConfirmed()
            // Loading is set before the number lookup, so every exit below replaces it with
            // Success or Error.
            presentable.setRevokeConsentState(RevokeConsentState.Loading)
            val revokeConsentPolicyNumber = presentable.getRevokeConsentPolicyNumber()
            // Without a number the use case is never called and the sheet goes straight to Error.
            if (revokeConsentPolicyNumber == null) {
                presentable.setRevokeConsentState(RevokeConsentState.Error)
                return@launch
            }
            // A Result is either success or failure, so exactly one of the two checks below sets a
            // state.
            revokeConsentUseCase(revokeConsentPolicyNumber).also {
                if (it.isSuccess) {
                    presentable.setRevokeConsentState(RevokeConsentState.Success)
                }
                if (it.exceptionOrNull() != null) {
                    presentable.setRevokeConsentState(RevokeConsentState.Error)
                }
            }
        }
    }

    override fun onPolicyClicked(policyUrl: String) {
        analytics.trackPolicyClicked()
        navigation.openUrl(policyUrl)
    }

    override fun onClaimClicked(claimUrl: String) {
        analytics.trackClaimClicked()
        navigation.openUrl(claimUrl)
    }

    override fun onPhoneClicked(phoneNumber: String) {
        analytics.trackPhoneClicked()
        navigation.dialPhone(phoneNumber)
    }

    override fun onEmailClicked(email: String) {
        analytics.trackEmailClicked()
        navigation.composeEmail(email)
    }

    /**
     * Back and dismiss only record analytics, while close only navigates and records nothing.
     */
    override fun onBackClicked() {
        analytics.trackBackClicked()
    }

    override fun onDismissed() {
        analytics.trackDismissed()
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    /**
     * Retry only changes the sheet state; it does not call the revoke use case again.
     */
    override fun onRetryClicked() {
        presentable.setRevokeConsentState(RevokeConsentState.Retry)
    }
}
