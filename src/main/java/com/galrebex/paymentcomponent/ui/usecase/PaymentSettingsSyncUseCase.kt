/*
 * Declares a suspending use case, called like a function, that takes and returns nothing.
 */
package com.galrebex.paymentcomponent.ui.usecase

interface PaymentSettingsSyncUseCase {
    companion object {}
    suspend operator fun invoke()
}
