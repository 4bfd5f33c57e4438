/*
 * Carries a partner name with privacy-policy and terms URLs; any key missing from decoded input
 * becomes an empty string.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PartnerTermsDto(
    val privacyPolicyUrl: String = "",
    val termsUrl: String = "",
    val partnerName: String = ""
)
