/*
 * Serializable unit and value pair; both are nullable yet required, having no defaults.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PowerDto(val unit: String?, val value: String?)
