/*
 * Holds an optional category and an optional name for a contract variant.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class ContractVariantDto(
    val category: String?,
    val name: String?,
)
