package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Consent terms for a connected service order.
 *
 * @param displayOrderId Order ID displayed to the user.
 * @param cbvTermsDocuments List of terms the user has consented to in the cbv activation.
 */
@Serializable
@Keep
data class CbvOrderTermsDto(
    val displayOrderId: String,
    @SerialName("latestConsentedCbvTermsUrls")
    val cbvTermsDocuments: List<CbvTermsDocumentDto>,
)
