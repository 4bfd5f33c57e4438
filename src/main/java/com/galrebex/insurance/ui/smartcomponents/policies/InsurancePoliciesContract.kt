package com.galrebex.insurance.ui.smartcomponents.policies

import app.insurance.PolicyData
import insurancestate.InsurancePoliciesState
import kotlinx.coroutines.flow.Flow

internal interface InsurancePoliciesContract {
    fun interface PolicyHandler {
        fun handlePolicyData(policyData: PolicyData)
    }

    interface StateProvider {
        val states: Flow<InsurancePoliciesState>
    }

    /**
     * Both roles share one instance; the module binds it under each of these supertypes.
     */
    interface InsurancePoliciesViewModel : StateProvider, PolicyHandler
    companion object
}
