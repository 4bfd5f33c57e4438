/*
 * A ComponentDto carrying disclaimer text and the terms links shown with it.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.galrebex.insurance.data.model.TermsDto

@Keep
data class DisclaimerComponentDto(
    override val id: String,
    val description: String,
    val links: List<TermsDto>
) : ComponentDto
