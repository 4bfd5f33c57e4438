/*
 * Describes an addon ComponentDto with a required flag, posting key, optional default ids and its
 * options.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddonsComponentDto(
    override val id: String,
    val required: Boolean,
    @SerializedName("posting_key") val postingKey: String,
    @SerializedName("default_option_ids") val defaultOptionId: List<String>?,
    val options: List<AddonsOptionDto>
) : ComponentDto
