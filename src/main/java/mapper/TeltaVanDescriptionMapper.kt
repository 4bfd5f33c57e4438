package mapper

import com.galrebex.teltavan.data.model.response.TeltaVanDescriptionDto
import com.galrebex.teltavan.domain.model.TeltaVanStatus
import teltavan.model.Description

internal class TeltaVanDescriptionMapper(private val teltaVanPartnerMapper: TeltaVanPartnerMapper) {
    /**
     * Arguments are positional, so their order must match Description's constructor.
     */
    fun map(body: TeltaVanDescriptionDto): Description {
        return Description(
            teltaVanPartnerMapper.map(body.partner),
            body.isAdmin,
            body.consentId,
            TeltaVanStatus.from(body.status),
        )
    }
}
