/*
 * Implements ComponentDto for terms, holding plain condition strings plus a list of TermsDto
 * links.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.galrebex.insurance.data.model.TermsDto

@Keep
data class TermsComponentDto(
    override val id: String,
    val conditions: List<String>,
    val links: List<TermsDto>
) : ComponentDto
