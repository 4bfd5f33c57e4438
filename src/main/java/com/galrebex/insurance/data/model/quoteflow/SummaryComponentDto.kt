package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import e8.c_2

/**
 * A ComponentDto kind pairing the chosen coverage option with a non-null total price.
 */
@Keep
data class SummaryComponentDto(
    override val id: String,
    @field:c_2("chosen_option")
    val coverageOption: CoverageOptionSummaryDto,
    @field:c_2("total_price")
    val totalPrice: PriceDto
) : ComponentDto
