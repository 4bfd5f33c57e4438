/*
 * Holds a price as an integer amount with a separate decimals count.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
class PriceAmountDto(val amount: Int, val decimals: Int)
