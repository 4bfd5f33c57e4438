/*
 * Loads policy data when the view starts, hands it to the presentable, and turns taps into
 * navigation and analytics events. onStart must run before any data arrives. The banner and policy
 * click handlers act on their own and need no loaded data.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import com.galrebex.insurance.domain.model.PolicyStatus
import com.galrebex.insurance.domain.usecase.GetPoliciesUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.insurance.Policy
import kotlinx.coroutines.CoroutineScope

internal class InsurancePoliciesViewOrchestratorImpl(
    viewCoroutineScope: CoroutineScope,
    presentable: InsurancePoliciesContract.PolicyHandler,
    private val navigation: InsurancePoliciesNavigation,
    private val analytics: InsurancePoliciesAnalytics,
    private val getPoliciesUseCase: GetPoliciesUseCase
) : BaseViewOrchestrator(navigation, viewCoroutineScope), InsurancePoliciesOrchestrator {

    private val presentable = presentable

    private fun presentPolicies() = launchUnit {
        val dataFlow = getPoliciesUseCase()

        // Null emissions are skipped. Each emission without consent logs another banner-shown
        // event, so repeated emissions log the event repeatedly.
        observe(dataFlow) { policyData ->
            if (policyData == null) return@observe
            presentable.handlePolicyData(policyData)
            if (!policyData.consent.consented) analytics.showInsuranceSetupBanner()
        }
    }

    override fun onStart() {
        // The base start logic runs before the policies collection is launched.
        super.onStart()
        presentPolicies()
    }

    override fun onInsuranceSetupBannerClicked() {
        analytics.setUpCarInsurance()
        navigation.showConsent()
    }

    override fun onInsurancePolicyClicked(policy: Policy) {
        navigation.openPolicyDetails(policy)
        // Only ACTIVE and PENDING send a view event, and both are logged after navigation has
        // already been requested.
        when (policy.status) {
            PolicyStatus.ACTIVE -> analytics.viewActiveInsurance()
            PolicyStatus.PENDING -> analytics.viewPendingInsurance()
        }
    }
}
