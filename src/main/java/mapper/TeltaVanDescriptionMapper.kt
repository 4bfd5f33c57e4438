/*
 * Converts a description response into its model: the partner goes through the shared partner
 * mapper, the admin flag and consent id are copied, and the raw status is looked up through
 * TeltaVanStatus.fromValue.
 */
package mapper

import com.galrebex.teltavan.data.model.response.TeltaVanDescriptionDto
import com.galrebex.teltavan.domain.model.TeltaVanStatus
import teltavan.model.TeltaVanDescription

internal class TeltaVanDescriptionMapper(private val teltaVanPartnerMapper: TeltaVanPartnerMapper) {
    /**
     * Arguments are positional, so their order must match TeltaVanDescription's constructor.
     */
    fun map(body: TeltaVanDescriptionDto): TeltaVanDescription {
        return TeltaVanDescription(
            teltaVanPartnerMapper.map(body.partner),
            body.isAdmin,
            body.consentId,
            TeltaVanStatus.fromValue(body.status),
        )
    }
}
