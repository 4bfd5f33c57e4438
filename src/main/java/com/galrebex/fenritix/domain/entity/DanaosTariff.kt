/*
 * Plain tariff record with every field nullable and defaulting to null, so partially filled data
 * can build it without errors.
 */
package com.galrebex.fenritix.domain.entity

data class DanaosTariff(
    val priceIdentifier: PriceIdentifier? = null,
    val chargePoints: List<String?>? = null,
    val currency: String? = null,
    val elements: List<DElement?>? = null,
    val id: String? = null,
    val lastUpdated: Long? = null,
    val powerType: String? = null,
    val tariffAltText: List<TariffAltText?>? = null,
    val tariffAltUrl: String? = null,
    val tariffDescriptor: String? = null
)
