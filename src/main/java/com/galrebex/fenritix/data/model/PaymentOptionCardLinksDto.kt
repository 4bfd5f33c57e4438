/*
 * Holds start, success and cancel URLs, each empty by default; unlike the other two models, it is
 * not marked serializable.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep

@Keep
data class PaymentOptionCardLinksDto(
    val startUrl: String = "",
    val successUrl: String = "",
    val cancelUrl: String = ""
)
