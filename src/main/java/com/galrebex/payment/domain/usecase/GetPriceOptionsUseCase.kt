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

/** The name the purchase screens give this use case: the VAT codes offered for a business purchase. */
typealias GetVatCodesUseCase = GetPriceOptionsUseCase
