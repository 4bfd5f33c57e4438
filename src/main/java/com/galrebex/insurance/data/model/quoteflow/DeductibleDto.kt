package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import e8.c_2

/**
 * Only toolTip may be null; defaultOptionId and options must always be present.
 */
@Keep
data class DeductibleDto(
    val required: Boolean,
    @field:c_2(value = "posting_key")
    val postingKey: String,
    @field:c_2(value = "tool_tip")
    val toolTip: String?,
    @field:c_2(value = "default_option_id")
    val defaultOptionId: String,
    val options: List<PriceOptionDto>
)
