/*
 * Serializable wrapper around a list of consent entries; the list may be null.
 */
package com.galrebex.marketing.consent.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ConsentInfoListDto(
    val consents: List<ConsentInfoDto>?
)
