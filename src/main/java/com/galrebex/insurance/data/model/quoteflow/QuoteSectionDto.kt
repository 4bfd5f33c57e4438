/*
 * Describes one quote-flow section as Gson parses it, with optional subtitle, progress and base
 * price, a required action button and its list of components.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * JSON keys such as base_price map to differently named fields here.
 */
@Keep
data class QuoteSectionDto(
    val id: String,
    val title: String,
    val subtitle: String?,
    @field:SerializedName(value = "section_progress")
    val sectionProgress: SectionProgressDto?,
    val action: SectionActionDto,
    @field:SerializedName(value = "base_price")
    val priceDto: PriceDto?,
    val components: List<ComponentDto>,
    @field:SerializedName(value = "tracking_id")
    val trackingId: String
)
