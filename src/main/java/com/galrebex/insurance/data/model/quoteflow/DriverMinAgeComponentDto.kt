package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import e8.c_2

/**
 * Shares required, postingKey and toolTip with DeductibleDto; minAge is a non-null Int.
 */
@Keep
data class DriverMinAgeComponentDto(
    override val id: String,
    val required: Boolean,
    @field:c_2(value = "posting_key")
    val postingKey: String,
    @field:c_2(value = "tool_tip")
    val toolTip: String?,
    @field:c_2(value = "driver_minimum_age")
    val minAge: Int
) : ComponentDto
