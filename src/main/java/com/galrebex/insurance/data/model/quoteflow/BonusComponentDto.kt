/*
 * Holds a quote-flow component parsed by Gson, with a posting key, optional tooltip and hint, and
 * options.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BonusComponentDto(
    override val id: String,
    val required: Boolean,
    @SerializedName("posting_key") val postingKey: String,
    @SerializedName("tool_tip") val toolTip: String?,
    val hint: String?,
    val options: List<GeneralOptionDto>,
) : ComponentDto
