/*
 * Immutable payload pairing a consent id and vin with a Boolean answer; as a data class it
 * compares by value.
 */
package teltavan.consent

data class TeltaVanConsentRequest(
    val consentId: String,
    val vin: String,
    val answer: Boolean
)
