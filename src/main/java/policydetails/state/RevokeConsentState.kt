/*
 * Tracks revoke-consent progress; Idle is the default used by PolicyDetailsStateData.
 */
package policydetails.state

internal sealed interface RevokeConsentState {

	data object Loading : RevokeConsentState

	data object Success : RevokeConsentState

	data object Error : RevokeConsentState

	data object Idle : RevokeConsentState
}
