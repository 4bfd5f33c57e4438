/*
 * Maps policy data to one of three UI states: NotConsented when consent is missing, NoPolicies
 * when the list is null or empty, and PoliciesData otherwise. Any Exception, null policyData
 * included, is logged and becomes NoPolicies, so create does not pass Exceptions on to its caller.
 */
package insurance2

import app.logging.logThrowable
import app.insurance.Policy
import com.galrebex.insurance.ui.smartcomponents.policies.model.InsurancePoliciesUiState
import app.insurance2.InsurancePoliciesStateData

// implementation of InsurancePoliciesStateCreator
internal class InsurancePoliciesStateFactory : InsurancePoliciesStateCreator {
    override fun create(data: InsurancePoliciesStateData): InsurancePoliciesUiState {
        return try {
            // A null policyData throws IllegalStateException here, and the catch below turns it
            // into NoPolicies rather than NotConsented.
            val policyData = checkNotNull(data.policyData) {
                "Insurance policy data is null"
            }

            // Verify user has consented to see insurance policies
            if (!policyData.consent.consented) return InsurancePoliciesUiState.NotConsented

            if (policyData.policies.isNullOrEmpty()) {
                InsurancePoliciesUiState.NoPolicies
            } else {
                createLoadedState(policyData.policies)
            }
        } catch (exception: Exception) {
            logThrowable("InsurancePoliciesStateFactory", exception)
            InsurancePoliciesUiState.NoPolicies
        }
    }

    /**
     * Throws on null; create only calls it with a non-empty list, so the throw branch runs only
     * for direct callers.
     */
    fun createLoadedState(policyData: List<Policy>?): InsurancePoliciesUiState.PoliciesData {
        return if (policyData != null) {
            InsurancePoliciesUiState.PoliciesData(policyData)
        } else {
            throw IllegalStateException("Insurance policies are null")
        }
    }
}
