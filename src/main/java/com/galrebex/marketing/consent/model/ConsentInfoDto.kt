/*
 * Serializable wire form of one consent choice; defaults let missing JSON keys still decode.
 */
package com.galrebex.marketing.consent.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ConsentInfoDto(
    val category: String = "",
    val channel: String = "",
    val consented: Boolean = false,
)
