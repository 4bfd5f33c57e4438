/*
 * Drives one consent screen: construction starts loading the consent for consentId into the
 * presentable. User actions then become analytics events, a save request, navigation or
 * presentable updates. The presentable also reports the current consent state, which approve and
 * retry hand back to it.
 */
package com.galrebex.insurance.ui.usage.consentview.v2

import com.galrebex.insurance.domain.model.InsuranceError
import com.galrebex.insurance.domain.usecase.GetPolicyConsentUseCase
import com.galrebex.insurance.domain.usecase.SaveConsentV2UseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import consent.ConsentOrchestrator
import consent.InsuranceAnalytics
import kotlinx.coroutines.CoroutineScope

class InsurancePolicyConsentViewOrchestratorImpl(
    private val presentable: ConsentViewContract.ConsentPresentable,
    private val navigation: ConsentNavigation,
    private val analytics: InsuranceAnalytics,
    private val getInsurancePolicyConsentUseCase: GetPolicyConsentUseCase,
    private val saveConsentV2UseCase: SaveConsentV2UseCase,
    private val consentId: String,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope, { notifyPresentable(presentable = presentable, visible = it) }),
    ConsentOrchestrator {

    init {
        // Loading is requested from the constructor, before onStart or any click handler runs.
        loadConsentData()
    }

    private fun loadConsentData() {
        launchRequest {
            getInsurancePolicyConsentUseCase(consentId)
                .onSuccess {
                    presentable.showConsent(it)
                }
                .onFailure {
                    presentable.showError(it)
                }
        }
    }

    override fun onStart() {
        super.onStart()

        analytics.trackScreenView()
    }

    override fun onApproveClicked() {
        launch {
            analytics.trackApprove()

            // The save is requested only after markApproving has received the state the
            // presentable currently reports.
            presentable.markApproving(presentable.consentState())

            saveConsentV2UseCase(consentId)
                .onSuccess {
                    navigation.onPolicySaved(it)
                }
                .onFailure { error ->
                    if (error is InsuranceError.PolicyNotFound) {
                        // Only PolicyNotFound is tracked and shown through showError. Every other
                        // failure goes to showApproveError, with the state read after
                        // markApproving ran.
                        analytics.trackPolicyNotFound()
                        presentable.showError(error)
                    } else {
                        presentable.showApproveError(presentable.consentState())
                    }
                }
        }
    }

    override fun onCancelClicked() {
        analytics.trackCancel()

        // Cancel goes through the base back handling, while close calls navigation.close directly.
        onBackPressed()
    }

    override fun onCloseClicked() {
        analytics.trackClose()

        navigation.close()
    }

    override fun onLinkClicked(link: String) {
        navigation.openLink(link)
    }

    override fun onRetryClicked() {
        // Nothing is reloaded or saved again; the presentable only gets its own current state
        // back.
        presentable.restoreConsentState(presentable.consentState())
    }

    companion object {
        /**
         * This is the Boolean callback given to the base class; it dismisses the presentable only
         * when it receives true.
         */
        internal fun notifyPresentable(
            presentable: ConsentViewContract.ConsentPresentable,
            visible: Boolean,
        ) {
            if (visible) {
                presentable.dismiss()
            }
        }
    }
}
