/*
 * Serializable list of session IDs, marked @Keep so code shrinking does not strip it.
 */
package com.galrebex.fenritix.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MergedSessions(
    val sessionIds: List<String>
)
