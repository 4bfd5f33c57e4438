/*
 * Holds raw policy-details state; a default instance means nothing loaded, not loading, no error
 * and revoke consent Idle.
 */
package policydetails.state

import app.insurance.ContactInfo
import app.insurance.Policy
import app.insurance.UsageFlowLinks

internal data class PolicyDetailsStateData(
	val policy: Policy? = null,
	val contactInfo: ContactInfo? = null,
	val usageFlowLinks: UsageFlowLinks? = null,
	val isLoading: Boolean = false,
	val errorThrowable: Throwable? = null,
	val revokeConsentState: RevokeConsentState = RevokeConsentState.Idle,
)
