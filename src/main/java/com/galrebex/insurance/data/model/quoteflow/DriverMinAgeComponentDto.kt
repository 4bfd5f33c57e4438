/*
 * A ComponentDto for a driver minimum-age input, with posting key, optional tool tip and required
 * flag.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * minAge is read from the JSON key driver_minimum_age.
 */
@Keep
data class DriverMinAgeComponentDto(
    override val id: String,
    val required: Boolean,
    @field:SerializedName(value = "posting_key")
    val postingKey: String,
    @field:SerializedName(value = "tool_tip")
    val toolTip: String?,
    @field:SerializedName(value = "driver_minimum_age")
    val minAge: Int
) : ComponentDto
