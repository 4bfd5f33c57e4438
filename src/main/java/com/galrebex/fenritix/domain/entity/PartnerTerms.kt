/*
 * Groups a partner's privacy policy link, terms link and name, all defaulting to empty strings.
 */
package com.galrebex.fenritix.domain.entity

data class PartnerTerms(
    val privacyPolicyUrl: String = "",
    val termsUrl: String = "",
    val partnerName: String = ""
)
