/*
 * Contract for building a policy details UI state from state data; its empty companion lets
 * factory functions attach as extensions.
 */
package insurance.policy.details

import policydetails.state.PolicyDetailsStateData as PolicyDetailsState
import policydetails.state.PolicyDetailsUiState

internal interface PolicyDetailsStateFactory {
    fun createState(stateData: PolicyDetailsState): PolicyDetailsUiState

    companion object
}
