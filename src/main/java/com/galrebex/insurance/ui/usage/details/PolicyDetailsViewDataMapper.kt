/*
 * Keeps the screen's raw state in one mutable flow, and each show or set call from the
 * orchestrator replaces a single field of it through an atomic update. Observers receive that
 * state converted to a UI state by the factory, and they see Loading until the first converted
 * value arrives.
 */
package com.galrebex.insurance.ui.usage.details

import app.insurance.ContactInfo
import app.insurance.Policy
import app.insurance.UsageFlowLinks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import policydetails.state.PolicyDetailsStateData as PolicyDetailsState
import policydetails.state.PolicyDetailsUiState
import policydetails.state.RevokeConsentState
import insurance.policy.details.PolicyDetailsStateFactory

internal class PolicyDetailsViewDataMapper(
    private val policyDetailsStateFactory: PolicyDetailsStateFactory,
    private val coroutineScope: CoroutineScope,
) : PolicyDetailsContract.PolicyDetailsViewHost {

    /**
     * Starts with isLoading true, so the first converted state is a loading one even before any
     * call arrives.
     */
    private val state = MutableStateFlow(PolicyDetailsState(isLoading = true))

    /**
     * The conversion runs only while something collects the flow. When the last collector leaves
     * it stops, and the last converted value stays cached.
     */
    private val stateFlow = state
        .map(policyDetailsStateFactory::createState)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = PolicyDetailsUiState.Loading,
        )

    override fun setLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
    }

    override fun observeState(): StateFlow<PolicyDetailsUiState> = stateFlow

    override fun showError(throwable: Throwable) {
        state.update { it.copy(errorThrowable = throwable) }
    }

    override fun showContactInfo(contactInfo: ContactInfo) {
        state.update {
            it.copy(
                contactInfo = contactInfo,
            )
        }
    }

    override fun showRevokeConsentState(revokeConsentState: RevokeConsentState) {
        state.update { it.copy(revokeConsentState = revokeConsentState) }
    }

    /**
     * Passing null clears any links that were shown before.
     */
    override fun showUsageFlowLinks(usageFlowLinks: UsageFlowLinks?) {
        state.update { it.copy(usageFlowLinks = usageFlowLinks) }
    }

    override fun showPolicy(policy: Policy) {
        state.update { it.copy(policy = policy) }
    }
}
