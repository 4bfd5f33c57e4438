/*
 * Carries one decoded tariff record, and its property names serve verbatim as its serialized keys.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so an absent key decodes as null instead of
 * failing.
 */
@Serializable
@Keep
data class DanaosTariffDto(
    val price_identifier: PriceIdentifierDto? = null,
    val charge_points: List<String>? = null,
    val currency: String? = null,
    val elements: List<DElementDto>? = null,
    val id: String? = null,
    val last_updated: Long? = null,
    val power_type: String? = null,
    val tariff_alt_text: List<TariffAltTextDto>? = null,
    val tariff_alt_url: String? = null,
    val tariffDescriptor: String? = null
)
