/*
 * Key/value pair used as a cart line attribute, and @Keep keeps R8 from stripping it.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class AttributeDto(
    val key: String,
    val value: String,
)
