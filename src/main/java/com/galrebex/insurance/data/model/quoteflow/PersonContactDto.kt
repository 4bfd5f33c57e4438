package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import e8.c_2

/**
 * Only defaultValue may be null; validations must always be supplied.
 */
@Keep
data class PersonContactDto(
    @field:c_2(value = "posting_key")
    val postingKey: String,
    val validations: ValidationDto,
    @field:c_2(value = "default_value")
    val defaultValue: String?
)
