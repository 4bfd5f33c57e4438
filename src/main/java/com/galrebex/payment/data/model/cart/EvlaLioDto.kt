/*
 * Wraps a single string value; each legal disclaimer entry is one of these.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
internal data class EvlaLioDto(val value: String)
