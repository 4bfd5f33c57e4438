/*
 * Serializable session record: a required id string, optional start, end and last-updated values
 * kept as raw strings, and optional consumed energy.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BradeRelData(
    val dcsSessionId: String,
    val sessionStart: String?,
    val sessionEnd: String?,
    val consumedEnergy: Double?,
    val sessionLastUpdated: String?
)
