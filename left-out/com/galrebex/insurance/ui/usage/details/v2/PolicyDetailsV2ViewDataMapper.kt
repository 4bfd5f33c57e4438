/*
 * Keeps policy details screen state in a MutableStateFlow that starts as Loading. Each setter
 * swaps the model through update. Consumers read state, which maps every value through
 * factory.create.
 */
package com.galrebex.insurance.ui.usage.details.v2

import policydetails.RevokeConsentState
import viewdata.PolicyDetailsViewDataFactory
import state.PolicyDetailsState
import state.PolicyDetailsStateModel
import state.PolicyDetailsViewData
import policies.InsurancePolicyDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class PolicyDetailsV2ViewDataMapper(
    factory: PolicyDetailsViewDataFactory,
    coroutineScope: CoroutineScope,
) : PolicyDetailsViewDataMapper {

    private val stateFlow = MutableStateFlow(
        PolicyDetailsState(model = PolicyDetailsStateModel.Loading),
    )

    /**
     * WhileSubscribed runs the mapping only while something collects; until the first mapped value
     * arrives, readers see PolicyDetailsViewData.Initial.
     */
    override val state = stateFlow
        .map(factory::create)
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), PolicyDetailsViewData.Initial)

    override fun setLoading() {
        stateFlow.update {
            it.copy(
                model = PolicyDetailsStateModel.Loading,
            )
        }
    }

    override fun setError(throwable: Throwable) {
        stateFlow.update {
            it.copy(model = PolicyDetailsStateModel.Error(throwable))
        }
    }

    override fun setPolicyDetails(details: InsurancePolicyDetails) {
        stateFlow.update {
            it.copy(model = PolicyDetailsStateModel.Content(policyDetails = details))
        }
    }

    /**
     * getPolicyDetails runs inside the update lambda and throws unless the model is already
     * Content. This means calling it after setLoading or setError raises IllegalStateException, so
     * setPolicyDetails must come first.
     */
    override fun setRevokeConsentState(revokeConsentState: RevokeConsentState) {
        stateFlow.update {
            it.copy(
                model = PolicyDetailsStateModel.Content(
                    policyDetails = getPolicyDetails(),
                    revokeConsentState = revokeConsentState,
                ),
            )
        }
    }

    override fun getPolicyDetails(): InsurancePolicyDetails {
        val model = stateFlow.value.model
        // The safe cast yields null for Loading or Error models, which the next line turns into an
        // exception.
        val policyDetails = (model as? PolicyDetailsStateModel.Content)?.policyDetails
        return policyDetails ?: throw IllegalStateException("Policy details are not available")
    }
}
