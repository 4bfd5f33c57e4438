/*
 * Wraps one QuoteSectionDto under the JSON key section.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class QuoteSectionResponseDto(
    val section: QuoteSectionDto
)
