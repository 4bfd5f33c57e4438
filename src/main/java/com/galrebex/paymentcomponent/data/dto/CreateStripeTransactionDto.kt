package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep internal data class CreateStripeTransactionDto(val clientSecret: String)
