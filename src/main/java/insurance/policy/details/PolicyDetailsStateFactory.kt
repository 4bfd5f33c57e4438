package insurance.policy.details

import policydetails.state.PolicyDetailsState
import policydetails.state.PolicyDetailsUiState

interface PolicyDetailsStateFactory {
    fun createState(stateData: PolicyDetailsState): PolicyDetailsUiState

    companion object
}
