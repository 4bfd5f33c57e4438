/*
 * Keeps the latest policy data and turns it into UI states for the view. Incoming data is written
 * into one mutable holder, and a derived StateFlow maps each holder value through the state
 * creator.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import insurance2.InsurancePoliciesStateCreator
import app.insurance.PolicyData
import app.insurance2.InsurancePoliciesStateData
import com.galrebex.insurance.ui.smartcomponents.policies.model.InsurancePoliciesUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class InsurancePoliciesViewDataMapper(
    insurancePoliciesStateFactory: InsurancePoliciesStateCreator,
    coroutineScope: CoroutineScope
) : InsurancePoliciesContract.InsurancePoliciesViewModel {
    private val policiesState = MutableStateFlow(InsurancePoliciesStateData())

    /**
     * WhileSubscribed runs the mapping only while something collects. Before the first mapped
     * value, collectors see Empty. The holder starts with default data, so the creator's result
     * for that default replaces Empty once collection begins.
     */
    private val uiStates: StateFlow<InsurancePoliciesUiState> = policiesState.map { state ->
        insurancePoliciesStateFactory.create(state)
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        InsurancePoliciesUiState.Empty
    )

    override fun handlePolicyData(policyData: PolicyData) {
        // update swaps only policyData and keeps the holder's other fields. Data equal to the
        // current value causes no new emission.
        policiesState.update { state -> state.copy(policyData = policyData) }
    }

    override fun getStates(): StateFlow<InsurancePoliciesUiState> =
        uiStates
}
