/*
 * Required code with nullable reason and description; toChargingSession reads code and reason.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BradeRelStatus(
    val code: String,
    val reason: String?,
    val description: String?
)
