/*
 * Holds one inbox group entry decoded from JSON, with every field nullable.
 */
package com.galrebex.guides.data.entity.payload

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, and imageUrl reads the key imageURL.
 */
@Serializable
@Keep
public data class GuideInboxGroupDto(
    val groupTitle: String? = null,
    val groupPriority: Int? = null,
    val itemPriority: Int? = null,
    @SerialName("imageURL")
    val imageUrl: String? = null,
    val description: String? = null
)
