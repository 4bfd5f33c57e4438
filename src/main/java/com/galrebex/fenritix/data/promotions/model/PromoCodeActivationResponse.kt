/*
 * Serializable result of a code activation: a raw date string and a message, both nullable.
 */
package com.galrebex.fenritix.data.promotions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PromoCodeActivationResponse(
    val activationDate: String?,
    val message: String?
)
