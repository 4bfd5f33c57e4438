/*
 * Consent details with an id, a description and a list of terms.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
internal data class ConsentDetailsResponseDto(
    val id: String,
    val description: String,
    val terms: List<TermsDto>
)
