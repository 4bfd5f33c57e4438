/*
 * Splits the policies view model into a side that exposes UI state as a StateFlow and a side that
 * takes in policy data. The combined interface joins both, and the empty companion receives
 * factory extensions.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import app.insurance.PolicyData
import com.galrebex.insurance.ui.smartcomponents.policies.model.InsurancePoliciesUiState
import kotlinx.coroutines.flow.StateFlow

internal interface InsurancePoliciesContract {
    fun interface PolicyHandler {
        fun handlePolicyData(policyData: PolicyData)
    }

    interface StateProvider {
        fun getStates(): StateFlow<InsurancePoliciesUiState>
    }

    interface InsurancePoliciesViewModel : StateProvider, PolicyHandler
    companion object
}
