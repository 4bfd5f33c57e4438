/*
 * Holds one quote: its id, price, last day of acceptance, the chosen mileage among those on offer,
 * plus add-ons, coverage items and terms.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class QuoteResponseDto(
    val quoteId: String,
    val price: PriceDto,
    val lastDayOfAcceptance: String,
    val selectedMileage: MileageDto,
    val availableMileages: List<MileageDto>,
    val addons: List<AddonDto>,
    val coverageItems: List<CoverageItemDto>,
    val terms: List<DocumentDto>,
)
