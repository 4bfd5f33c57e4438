/*
 * Wraps a decoded product response: an optional Data payload and operation id, plus an integer
 * status.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProductResponse(
    val data: Data?,
    val operationId: String?,
    val status: Int
)
