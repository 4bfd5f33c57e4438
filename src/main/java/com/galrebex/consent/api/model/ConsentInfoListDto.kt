package com.galrebex.consent.api.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Data class representing consent information.
 */
@Serializable
@Keep
data class ConsentInfoListDto(
    val consents: List<ConsentInfoDto>?
)
