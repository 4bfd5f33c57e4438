/*
 * Serializable consent record; fields missing from the input decode to empty strings and false.
 */
package com.galrebex.consent.api.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConsentInfoDto (
    //TODO why default?
    val category: String = "",
    val channel: String = "",
    val consented: Boolean = false
)
