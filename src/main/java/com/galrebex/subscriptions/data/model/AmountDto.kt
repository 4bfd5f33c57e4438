/*
 * Holds an integer amount with its decimals count, and @Keep protects it from shrinking.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
internal data class AmountDto(
    val amount: Int,
    val decimals: Int,
)
