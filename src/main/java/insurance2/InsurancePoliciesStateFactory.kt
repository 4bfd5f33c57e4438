package insurance2

import app.logging.logThrowable
import app.insurance.Policy
import insurancemodel.InsurancePoliciesLoadState
import app.insurance2.InsurancePoliciesState

// implementation of InsurancePoliciesStateCreator
internal class InsurancePoliciesStateFactory : InsurancePoliciesStateCreator {
    override fun create(data: InsurancePoliciesState): InsurancePoliciesLoadState {
        // Any exception, including a null policyData, is logged and mapped to NoPolicies, so this
        // never throws to the caller.
        return try {
            val policyData = checkNotNull(data.policyData) {
                "Insurance policy data is null"
            }

            // Verify user has consented to see insurance policies
            if (!policyData.consent.isGranted()) return InsurancePoliciesLoadState.NotConsented

            // Consent is checked first, so NotConsented wins even with no policies; a null or
            // empty list both give NoPolicies.
            if (policyData.policies.isNullOrEmpty()) {
                InsurancePoliciesLoadState.NoPolicies
            } else {
                createLoadedState(policyData.policies)
            }
        } catch (exception: Exception) {
            logThrowable("InsurancePoliciesStateFactory", exception)
            InsurancePoliciesLoadState.NoPolicies
        }
    }

    /**
     * Throws on null; create only calls it with a non-empty list.
     */
    fun createLoadedState(policyData: List<Policy>?): InsurancePoliciesLoadState.Loaded {
        return if (policyData != null) {
            InsurancePoliciesLoadState.Loaded(policyData)
        } else {
            throw IllegalStateException("Insurance policies are null")
        }
    }
}
