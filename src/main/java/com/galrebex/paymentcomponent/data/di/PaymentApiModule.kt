/*
 * Registers PaymentApi and PaymentService as Koin singletons. Each sits on its own Retrofit
 * instance, built by createRetrofit with the environment base URL and the injected token use case,
 * and has no cache or extra interceptors.
 */
package com.galrebex.paymentcomponent.data.di

import api.PaymentApi
import api.PaymentService
import api.create
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

object PaymentApiModule {
    fun Module.declarePaymentApiModule() {
        single { providePaymentClient() }
        single { providePaymentService() }
    }

    private fun Scope.providePaymentClient(): PaymentApi =
        PaymentApi.create(
            createRetrofit(
                baseUrl = getBaseUrl(),
                getAuthenticationTokenUseCase = get(),
            ),
        )

    /**
     * Identical to the PaymentApi provider except for the service interface that is created.
     */
    private fun Scope.providePaymentService(): PaymentService =
        PaymentService.create(
            createRetrofit(
                baseUrl = getBaseUrl(),
                getAuthenticationTokenUseCase = get(),
            ),
        )

    val paymentApiModule = module {
        declarePaymentApiModule()
    }
}
