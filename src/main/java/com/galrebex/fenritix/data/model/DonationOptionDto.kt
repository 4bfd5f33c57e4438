/*
 * Serializable donation choice whose identifier and label may both be absent.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DonationOptionDto(val id: String?, val label: String?)
