/*
 * Serializable consent response holding a raw status string and an optional url.
 */
package com.galrebex.remotesetup.data.digitalservices.cloud.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal class ConsentDto(
    val status: String,
    val url: String?
)
