package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import e8.c_2

/**
 * Both counters are non-null Ints with no declared default value.
 */
@Keep
data class SectionProgressDto(
    @field:c_2("current_section")
    val currentSection: Int,
    @field:c_2("max_section")
    val maxSection: Int
)
