/*
 * Defines the screen's display contract and its state source. PolicyDetailsView takes one call per
 * thing to show: loading, an error, contact info, revoke-consent state, usage links and the
 * policy. StateProvider exposes the UI state as a StateFlow. PolicyDetailsViewHost joins the two,
 * so one object can be both driven and observed.
 */
package com.galrebex.insurance.ui.usage.details

import kotlinx.coroutines.flow.StateFlow
import app.insurance.ContactInfo
import app.insurance.Policy
import app.insurance.UsageFlowLinks
import policydetails.state.PolicyDetailsUiState
import policydetails.state.RevokeConsentState

internal interface PolicyDetailsContract {
    interface PolicyDetailsViewHost :
        PolicyDetailsContract.StateProvider,
        PolicyDetailsContract.PolicyDetailsView

    /**
     * Empty on purpose, so factory functions such as createViewDataMapper can be declared as
     * extensions and called as PolicyDetailsContract.createViewDataMapper.
     */
    companion object

    interface PolicyDetailsView {
        fun setLoading(isLoading: Boolean)

        fun showError(throwable: Throwable)

        fun showContactInfo(contactInfo: ContactInfo)

        fun showRevokeConsentState(revokeConsentState: RevokeConsentState)

        /**
         * Null is an accepted value here.
         */
        fun showUsageFlowLinks(usageFlowLinks: UsageFlowLinks?)

        fun showPolicy(policy: Policy)
    }

    interface StateProvider {
        fun observeState(): StateFlow<PolicyDetailsUiState>
    }
}
