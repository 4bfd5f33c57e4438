/*
 * Consent flag together with whether the user set it and whether marketing consent is required.
 */
package consent2

data class ConsentStatus(
	val consented: Boolean,
	val setByUser: Boolean,
	val marketingConsentRequired: Boolean,
)
