package com.galrebex.insurance.ui.smartcomponents.policies.model

import app.insurance.Policy

/**
 * What the policies component shows: nothing before the first policy data ([Empty]) and when
 * there are no policies, the setup banner while insurance sharing is not consented, else the rows.
 */
sealed interface InsurancePoliciesUiState {
    data object Empty : InsurancePoliciesUiState

    data object NotConsented : InsurancePoliciesUiState

    data object NoPolicies : InsurancePoliciesUiState

    data class PoliciesData(val policies: List<Policy>) : InsurancePoliciesUiState
}
