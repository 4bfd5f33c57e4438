/*
 * Keeps the policy details screen state in one MutableStateFlow and exposes it as view data built
 * by the factory. Each setter changes one field, and every new state is mapped again while
 * viewData has subscribers.
 */
package com.galrebex.insurance.ui.usage.details.v1

import detailsfactory.PolicyDetailsStateFactory
import insurance.ContactInfo
import insurance.InsurancePolicy
import insurance.UsageFlowLinks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import policydetails.PolicyDetailsState
import policydetails.PolicyDetailsViewData
import revokeconsent.RevokeConsentState

class PolicyDetailsViewDataMapper(
    private val policyDetailsStateFactory: PolicyDetailsStateFactory,
    private val coroutineScope: CoroutineScope,
    ) : PolicyDetailsContract.PolicyDetailsViewDataSource {

    /**
     * The first mapped view data comes from a loading state, with every other field at its
     * default.
     */
    private val state = MutableStateFlow(PolicyDetailsState(isLoading = true))

    /**
     * Mapping runs in coroutineScope only while viewData is collected; subscribers see Empty until
     * the first mapping.
     */
    override val viewData: StateFlow<PolicyDetailsViewData> = state.map { policyDetailsStateFactory.create(it) }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = PolicyDetailsViewData.Empty,
        )

    override fun setLoading(isLoading: Boolean) {
        // update reapplies the copy if the value changed meanwhile, so concurrent setters keep
        // each other's fields.
        state.update { it.copy(isLoading = isLoading) }
    }

    override fun setError(error: Throwable) {
        // isLoading is left unchanged here.
        state.update { it.copy(error = error) }
    }

    override fun setPolicy(policy: InsurancePolicy) {
        state.update { it.copy(policy = policy) }
    }

    override fun setContactInfo(contactInfo: ContactInfo?) {
        state.update { it.copy(contactInfo = contactInfo) }
    }

    /**
     * Read from the current state, so it works without subscribers.
     */
    override val consentId: String
        get() = state.value.consentId

    override fun setConsentId(consentId: String) {
        state.update { it.copy(consentId = consentId) }
    }

    override fun setUsageFlowLinks(usageFlowLinks: UsageFlowLinks?) {
        state.update { it.copy(usageFlowLinks = usageFlowLinks) }
    }

    override fun setRevokeConsentState(revokeConsentState: RevokeConsentState) {
        state.update { it.copy(revokeConsentState = revokeConsentState) }
    }
}
