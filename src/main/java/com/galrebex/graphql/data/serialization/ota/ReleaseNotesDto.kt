/*
 * Models release notes as a title plus description and body lists of ObjectContentDto items,
 * decoded through kotlinx.serialization.
 */
package com.galrebex.graphql.data.serialization.ota

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReleaseNotesDto(
    val title: String,
    val description: List<ContentDto.ObjectContentDto>,
    val body: List<ContentDto.ObjectContentDto>,
)
