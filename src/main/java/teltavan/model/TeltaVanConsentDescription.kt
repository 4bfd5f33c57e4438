/*
 * Pairs a partner with a list of terms, each a titled URL.
 */
package teltavan.model

data class TeltaVanConsentDescription(
    val partner: TeltaVanPartner,
    val terms: List<TeltaVanTerm>,
)
