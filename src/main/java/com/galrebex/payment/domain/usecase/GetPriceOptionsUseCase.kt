package com.galrebex.payment.domain.usecase

import app.payment3.VatCode
import kotlinx.coroutines.flow.StateFlow

interface GetPriceOptionsUseCase {

    /**
     * Unlike the price list, this StateFlow's list is never null.
     */
    operator fun invoke(): StateFlow<List<VatCode>>

    companion object
}
