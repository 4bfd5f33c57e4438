package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import e8.c_2

/**
 * Both title and enabledAtBottom are non-null, with no default values.
 */
@Keep
data class SectionActionButtonDto(
    val title: String,
    @field:c_2("enabled_at_bottom")
    val enabledAtBottom: Boolean
)
