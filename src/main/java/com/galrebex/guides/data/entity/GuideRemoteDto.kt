package com.galrebex.guides.data.entity

import androidx.annotation.Keep
import com.galrebex.guides.data.entity.payload.GuideImageDto
import com.galrebex.guides.data.entity.payload.GuideInboxGroupDto
import com.galrebex.guides.data.entity.payload.GuideVideoDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data Transfer object for remote received json structure
 */
@Keep
@Serializable
internal data class GuideRemoteDto(
    val inboxGroup: GuideInboxGroupDto? = null,
    val videoMessage: GuideVideoDto? = null,
    val imageMessage: GuideImageDto? = null,
    @SerialName("thumbnailImageURL")
    val thumbnailImageUrl: String? = null,
)
