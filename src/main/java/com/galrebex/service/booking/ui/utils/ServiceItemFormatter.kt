/*
 * Formats booking service and additional-service lines with superscript disclaimer markers, and
 * gathers the disclaimers to list under them. The line formatters and the collectors both key on a
 * disclaimer's index, so each marker matches one collected footnote.
 */
package com.galrebex.service.booking.ui.utils

import com.galrebex.servicebooking.domain.types.toSuperscript
import booking.model.AdditionalServiceModel
import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel

object ServiceItemFormatter {
    /**
     * Item and option markers are built the same way: the index as a string turned into
     * superscript, so index 2 becomes "²".
     */
    fun formatItemId(disclaimer: PriceDisclaimerModel): CharSequence {
        return disclaimer.index.toString().toSuperscript()
    }
    fun formatOptionId(disclaimer: PriceDisclaimerModel): CharSequence {
        return disclaimer.index.toString().toSuperscript()
    }
    // Show category: Description ¹ ²
    fun AdditionalServiceModel.formatCategoryLine(): String =
        "$description ${priceDisclaimerList.joinToString(" ") { formatItemId(it) }}"

    // Collect disclaimers with distinct indices across additional services
    fun List<AdditionalServiceModel>.collectDistinctItems(): List<PriceDisclaimerModel> =
        filter { it.priceDisclaimerList.isNotEmpty() }
            .flatMap { it.priceDisclaimerList }
            .distinctBy { it.index }
            .map {
                // distinctBy keeps the first disclaimer seen for each index. For example, lists
                // [1,2] and [2,3] give 1, 2, 3, and index 2 keeps its first text. The copy holds
                // only index and text.
                PriceDisclaimerModel(index = it.index, text = it.text)
            }
    // Collect disclaimers with distinct indices across services
    fun List<ServiceModel>.collectDistinctServices(): List<PriceDisclaimerModel> =
        filter { it.priceDisclaimerList.isNotEmpty() }
            .flatMap { it.priceDisclaimerList }
            .distinctBy { it.index }
            .map {
                PriceDisclaimerModel(index = it.index, text = it.text)
            }

    // Show service: Title ¹ ²
    fun ServiceModel.formatServiceLine(): String =
        "$formattedTitle ${priceDisclaimerList.joinToString(" ") { formatOptionId(it) }}"
}
