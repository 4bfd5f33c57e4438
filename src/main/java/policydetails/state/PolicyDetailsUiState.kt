/*
 * Sealed screen state for policy details: loading, populated data, or a typed error.
 */
package policydetails.state

import app.insurance.errors.ErrorType
import com.galrebex.torravan.utils.TextData

internal sealed interface PolicyDetailsUiState {

	data object Loading : PolicyDetailsUiState

	/**
	 * Display-ready values: expiry and activation dates may be null, but contact and link strings
	 * may not.
	 */
	data class Data(
		val title: TextData,
		val headerImageId: Int,
		val phoneNum: String,
		val email: String,
		val claimUrl: String,
		val policyUrl: String,
		val expiryDate: TextData?,
		val activationDate: TextData?,
		val revokeConsentState: RevokeConsentState,
		val shouldShowReportIncident: Boolean,
	) : PolicyDetailsUiState

	data class Error(
		val type: ErrorType,
	) : PolicyDetailsUiState
}
