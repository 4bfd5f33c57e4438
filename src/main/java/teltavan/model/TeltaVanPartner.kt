/*
 * Identifies a partner by id and two names; its variant may be null.
 */
package teltavan.model

import com.galrebex.teltavan.domain.model.PartnerVariant

data class TeltaVanPartner(
    val partnerId: String,
    val partnerName: String,
    val partnerLegalName: String,
    val partnerVariant: PartnerVariant?,
)
