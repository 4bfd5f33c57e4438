package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import e8.c_2

/**
 * Only subtitle, sectionProgress and priceDto may be null; every other field is declared non-null.
 */
@Keep
data class QuoteSectionDto(
    val id: String,
    val title: String,
    val subtitle: String?,
    @field:c_2(value = "section_progress")
    val sectionProgress: SectionProgressDto?,
    val action: SectionActionDto,
    @field:c_2(value = "base_price")
    val priceDto: PriceDto?,
    val components: List<ComponentDto>,
    @field:c_2(value = "tracking_id")
    val trackingId: String
)
