package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import e8.c_2

/**
 * A ComponentDto kind; id overrides the interface property, and postingKey is non-null.
 */
@Keep
data class StartDateComponentDto(
    override val id: String,
    val required: Boolean,
    @field:c_2("posting_key")
    val postingKey: String
) : ComponentDto
