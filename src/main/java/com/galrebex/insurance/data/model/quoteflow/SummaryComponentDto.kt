/*
 * Implements ComponentDto for a summary, holding the chosen coverage option from chosen_option and
 * the total price from total_price.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SummaryComponentDto(
    override val id: String,
    @field:SerializedName("chosen_option")
    val coverageOption: CoverageOptionSummaryDto,
    @field:SerializedName("total_price")
    val totalPrice: PriceDto
) : ComponentDto
