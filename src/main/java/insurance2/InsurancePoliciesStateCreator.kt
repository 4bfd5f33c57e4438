/*
 * Declares the conversion from policy data to UI state; the empty companion gives the factory
 * extension function a receiver.
 */
package insurance2

import com.galrebex.insurance.ui.smartcomponents.policies.model.InsurancePoliciesUiState
import app.insurance2.InsurancePoliciesStateData

// interface to create InsurancePoliciesUiState from InsurancePoliciesStateData
interface InsurancePoliciesStateCreator {
    fun create(
        data: InsurancePoliciesStateData
    ): InsurancePoliciesUiState

    companion object
}
