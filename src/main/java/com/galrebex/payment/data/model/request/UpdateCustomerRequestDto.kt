/*
 * Carries the single email value used to update a customer.
 */
package com.galrebex.payment.data.model.request

import androidx.annotation.Keep

@Keep
internal data class UpdateCustomerRequestDto(val email: String)
