/*
 * Serializable body holding one promoLink string; @Keep keeps shrinking from removing or renaming
 * it.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ElectricMilesPromoLinkDto(val promoLink: String)
