package mapper

import com.galrebex.teltavan.data.model.response.TeltaVanPartnerDto
import com.galrebex.teltavan.domain.model.PartnerVariant
import teltavan.model.Partner

internal class TeltaVanPartnerMapper() {
    /**
     * Only partnerVariant is converted; the other fields are copied unchanged.
     */
    fun map(body: TeltaVanPartnerDto) = Partner(
        id = body.partnerId,
        name = body.partnerName,
        legalName = body.partnerLegalName,
        variant = PartnerVariant.from(body.partnerVariant)
    )
}
