/*
 * Serializable data holder for one release note, kept by @Keep so code shrinking leaves it intact.
 */
package com.galrebex.car.software.data.releasenotes.cloud

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class ReleaseNotesDto(
    val title: String,
    val description: String,
    val createdAt: String,
    val jsonContent: JsonContentDto,
)
