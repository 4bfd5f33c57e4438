/*
 * Wraps an optional list of contracts. The list defaults to null, not to an empty list.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class ContractsDto(
    val contracts:  List<ContractDto>? = null
)
