package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.entity.Psp

/**
 * API for configuring Specific Payment Setup
 * */
fun interface PspUseCase {
    /**
     * Stores the payment method specified by [pspUseCase]
     */
    fun execute(pspUseCase: Psp)

    /**
     * Left empty so factories such as createPspUseCase can be declared as extensions on it.
     */
    companion object
}
