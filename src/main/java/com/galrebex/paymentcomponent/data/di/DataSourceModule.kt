/*
 * Binds the three payment repository interfaces to remote data-source implementations as Koin
 * singletons. Each is created once, on first injection, from an API client and mappers taken from
 * the container. The API clients come from PaymentApiModule and ApiServiceModule. If a mapper has
 * no definition in the loaded modules, get() fails when that repository is first resolved.
 */
package com.galrebex.paymentcomponent.data.di

import com.galrebex.paymentcomponent.data.datasource.impl.createAppStoreCMRemoteDataSource
import com.galrebex.paymentcomponent.data.datasource.impl.createPaymentInstrumentRemoteDataSource
import com.galrebex.paymentcomponent.data.datasource.impl.createPaymentRemoteDataSource
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import api.PaymentService
import app.payment.repository.PaymentInstrumentRepository
import app.payment.repository.PaymentSessionRepository
import app.payment.repository.PspRepository

object DataSourceModule {
    fun Module.declareDataSourceModule() {
        single { provideCartDataSource() }
        single { provideSessionDataSource() }
        single { provideAccountDataSource() }
    }

    /**
     * Each get() here takes its type from the factory function's parameter, so the right API
     * client and mappers are picked without explicit type arguments.
     */
    private fun Scope.provideCartDataSource(): PaymentSessionRepository =
        PaymentSessionRepository.createPaymentRemoteDataSource(
            api = get(),
            createTransactionMapper = get(),
            paymentSettingsMapper = get(),
            authorizeTransactionMapper = get(),
        )

    /**
     * Uses PaymentService (the instrument calls), while the other two use PaymentApi and AppStoreCMApi.
     */
    private fun Scope.provideSessionDataSource(): PaymentInstrumentRepository =
        PaymentInstrumentRepository.createPaymentInstrumentRemoteDataSource(
            api = get<PaymentService>(),
            paymentInstrumentsMapper = get(),
            setupPaymentInstrumentMapper = get(),
        )

    private fun Scope.provideAccountDataSource(): PspRepository =
        PspRepository.createAppStoreCMRemoteDataSource(
            api = get(),
            appStoreCMDictionaryMapper = get(),
        )

    val dataSourceModule = module {
        declareDataSourceModule()
    }
}
