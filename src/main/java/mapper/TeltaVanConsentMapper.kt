/*
 * Converts a consent-description response into its model, reusing the shared partner mapper and
 * turning each term entry into a title-and-url term.
 */
package mapper

import com.galrebex.teltavan.data.model.response.TeltaVanConsentDescriptionDto
import com.galrebex.teltavan.data.model.response.TeltaVanTermDto
import teltavan.model.TeltaVanConsentDescription
import teltavan.model.TeltaVanTerm

internal class TeltaVanConsentMapper(private val teltaVanPartnerMapper: TeltaVanPartnerMapper) {
    fun map(body: TeltaVanConsentDescriptionDto): TeltaVanConsentDescription =
        TeltaVanConsentDescription(
            partner = teltaVanPartnerMapper.map(body.partner),
            terms = body.terms.map(::mapTerm)
        )

    private fun mapTerm(termDto: TeltaVanTermDto) =
        TeltaVanTerm(title = termDto.title, url = termDto.url)
}
