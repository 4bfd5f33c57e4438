/*
 * Implements ComponentDto while carrying nothing but an id.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class UnknownComponentDto(
    override val id: String
) : ComponentDto
