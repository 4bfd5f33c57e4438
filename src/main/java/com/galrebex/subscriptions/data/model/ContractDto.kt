/*
 * Describes one contract. Every field has a default, so it can be built with no arguments, leaving
 * name empty and the rest null.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class ContractDto(
    val name: String = "",
    val endDate: String? = null,
    val products: List<ContractProductDto>? = null,
    val nextStarts: String? = null,
    val variant: ContractVariantDto? = null
)
