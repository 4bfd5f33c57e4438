package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * {"operator":{"id":"124654","name":"<operator name>"}
 */
@Keep
@Serializable
data class OperatorDto(
    val name: String?,
    val id: String?,
)
