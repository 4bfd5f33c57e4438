/*
 * Describes a file with five nullable serializable properties; @Keep guards the class against
 * shrinker removal.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class File(
    val description: String?,
    val details: Details?,
    val mediaType: String?,
    val name: String?,
    val url: String?
)
