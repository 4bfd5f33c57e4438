/*
 * Nests the section's button under the JSON key button.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class SectionActionDto(
    val button: SectionActionButtonDto
)
