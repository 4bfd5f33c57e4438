package com.galrebex.fenritix.data.dynamicfilters.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Without a filters field, the response decodes to an empty list.
 */
@Serializable
@Keep
data class SupportedFiltersResponseDto(
    val filters: List<FilterDto> = emptyList()
)
