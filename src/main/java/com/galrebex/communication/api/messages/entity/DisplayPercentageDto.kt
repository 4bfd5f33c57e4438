/*
 * Serializable wrapper for one optional integer percentage; an absent value stays null.
 */
package com.galrebex.communication.api.messages.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DisplayPercentageDto(
    val percentage: Int? = null,
)
