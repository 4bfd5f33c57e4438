/*
 * Gathers the payment Koin module into one list that callers can load.
 */
package payment.di2

import org.koin.core.module.Module

object PaymentModules {
    val modules: List<Module> =
        listOf(
            paymentModule,
        )
}
