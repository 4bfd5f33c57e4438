package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Document containing terms consented by the user in a connected services order.
 *
 * @param documentType Document type.
 * @param documentName Document name.
 * @param url Url to the document.
 */
@Serializable
@Keep
data class CbvTermsDocumentDto(
    val documentType: String,
    val documentName: String,
    val url: String,
)
