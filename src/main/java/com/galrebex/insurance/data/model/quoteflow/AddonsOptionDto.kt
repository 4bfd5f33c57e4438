/*
 * Describes one selectable addon with its text, its price and a list of disabled addon ids.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddonsOptionDto(
    val id: String,
    val title: String,
    val description: String,
    val price: PriceDto,
    @SerializedName("disabled_addon_ids") val disabledAddonsIds: List<String>
)
