/*
 * Serializable wrapper whose one required body field decodes as a ContentDto.
 */
package com.galrebex.car.software.data.releasenotes.cloud

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class JsonContentDto(val body: ContentDto)
