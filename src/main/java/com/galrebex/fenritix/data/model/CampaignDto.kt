/*
 * Campaign fields, all nullable without defaults; endTime and remaining are held as plain strings.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CampaignDto(
    val name: String?,
    val description: String?,
    val discount: Int?,
    val endTime: String?,
    val remaining: String?,
)
