/*
 * Copies the three partner text fields straight across and resolves the raw variant through
 * PartnerVariant.findByVariant; the consent, privacy, description and score-overview mappers all
 * use it.
 */
package mapper

import com.galrebex.teltavan.data.model.response.TeltaVanPartnerDto
import com.galrebex.teltavan.domain.model.PartnerVariant
import teltavan.model.TeltaVanPartner

internal class TeltaVanPartnerMapper() {
    fun map(body: TeltaVanPartnerDto) = TeltaVanPartner(
        partnerId = body.partnerId,
        partnerName = body.partnerName,
        partnerLegalName = body.partnerLegalName,
        partnerVariant = PartnerVariant.findByVariant(body.partnerVariant)
    )
}
