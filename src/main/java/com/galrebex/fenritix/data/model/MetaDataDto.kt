/*
 * Converts the serialized metadata DTO into the domain MetaData entity, handing the nested contact
 * and terms DTOs to their own mappers; only volvoTerms and partnerLogo are forced non-null,
 * through empty strings.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.fenritix.domain.entity.PartnerContactInfo
import com.galrebex.fenritix.domain.entity.PartnerTerms
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MetaDataDto(
    val discountTerms: String?,
    val chargepointPrivacy: String?,
    val chargepointTerms: String?,
    val volvoTerms: String?,
    val partnerLogo: String?,
    val partnerContactInfo: PartnerContactInfoDto? = PartnerContactInfoDto(),
    val partnerTerms: PartnerTermsDto?
)

fun MetaDataDto.toMetaDataEntity(): MetaData {
    /**
     * Null contact info falls back to a default PartnerContactInfo, while null partnerTerms stays
     * null in the entity.
     */
    return MetaData(
        discountTerms = discountTerms,
        chargepointPrivacy = chargepointPrivacy,
        chargepointTerms = chargepointTerms,
        volvoTerms = volvoTerms.orEmpty(),
        partnerLogo = partnerLogo.orEmpty(),
        partnerContactInfo = partnerContactInfo?.toPartnerContactInfoEntity() ?: PartnerContactInfo(),
        partnerTerms = partnerTerms?.toPartnerTermsEntity()
    )
}

fun PartnerContactInfoDto.toPartnerContactInfoEntity(): PartnerContactInfo {
    return PartnerContactInfo(email = email, phoneNumber = phoneNumber, partnerName = partnerName)
}

fun PartnerTermsDto.toPartnerTermsEntity(): PartnerTerms {
    return PartnerTerms(privacyPolicyUrl = privacyPolicyUrl, termsUrl = termsUrl, partnerName = partnerName)
}
