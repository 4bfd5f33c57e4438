/*
 * Holds a reason with a title and description, and @Serializable lets kotlinx.serialization encode
 * and decode it.
 */
package com.galrebex.servicebooking.domain.model.featureflags

import com.galrebex.servicebooking.domain.types.featureflags.DsbUnavailableReason
import kotlinx.serialization.Serializable

@Serializable
data class DsbUnavailableConfiguration(
    val reason: DsbUnavailableReason,
    val title: String,
    val description: String,
)
