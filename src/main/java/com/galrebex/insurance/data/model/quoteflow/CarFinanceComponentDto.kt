/*
 * Holds a component parsed by Gson, with a posting key, a nullable tooltip and an option list;
 * unlike the bonus component, it has no hint.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CarFinanceComponentDto(
    override val id: String,
    val required: Boolean,
    @SerializedName("posting_key") val postingKey: String,
    @SerializedName("tool_tip") val toolTip: String?,
    val options: List<GeneralOptionDto>,
) : ComponentDto
