package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import e8.c_2

/**
 * defaultOptionId is a nullable list, so callers must handle null as well as empty.
 */
@Keep
data class AddonsComponentDto(
    override val id: String,
    val required: Boolean,
    @c_2("posting_key") val postingKey: String,
    @c_2("default_option_ids") val defaultOptionId: List<String>?,
    val options: List<AddonsOptionDto>
) : ComponentDto
