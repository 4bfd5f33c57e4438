/*
 * Wraps a single customer field, a non-null email string, kept from shrinking by @Keep.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class CustomerDto(
    val email: String,
)
