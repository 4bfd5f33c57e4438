/*
 * Maps consent API DTOs onto feedback consent types, copying category, channel and the consented
 * flag for each entry.
 */
package consent3

import app.feedback.consent.FeedbackConsentInfo as FeedbackConsent
import app.feedback.consent.FeedbackConsentInfoList as FeedbackConsentList
import com.galrebex.consent.api.model.ConsentInfoDto
import com.galrebex.consent.api.model.ConsentInfoListDto

internal fun ConsentInfoDto.toConsentInfo() : FeedbackConsent = FeedbackConsent(
    category = this.category,
    channel = this.channel,
    consented = this.consented,
)

/**
 * A null DTO or a null consents list passes null, not an empty list, to the wrapper.
 */
internal fun ConsentInfoListDto?.toConsentInfoList() : FeedbackConsentList {
    return FeedbackConsentList(
        this?.consents?.map { it.toConsentInfo() },
    )
}
