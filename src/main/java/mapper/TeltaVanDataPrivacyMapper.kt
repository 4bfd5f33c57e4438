/*
 * Builds article data from a privacy response; only the partner is carried over, through the
 * shared partner mapper.
 */
package mapper

import com.galrebex.teltavan.data.model.response.TeltaVanDataPrivacyDto
import teltavan.model.ArticleData

internal class TeltaVanDataPrivacyMapper(private val teltaVanPartnerMapper: TeltaVanPartnerMapper) {
    fun map(body: TeltaVanDataPrivacyDto): ArticleData {
        val partner = teltaVanPartnerMapper.map(body.partner)

        return ArticleData(partner = partner)
    }
}
