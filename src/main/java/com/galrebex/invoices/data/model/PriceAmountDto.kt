/*
 * Pairs an integer amount with a decimals count; compared by identity, not value.
 */
package com.galrebex.invoices.data.model

import androidx.annotation.Keep

@Keep
class PriceAmountDto(
    val amount: Int,
    val decimals: Int
)
