/*
 * Registers five repositories with Koin as singletons, each built by a create function called on a
 * domain type's companion. The names here are import aliases, so PaymentRepository means
 * PaymentSessionRepository, AppStoreCmRepository means PaymentSetupRepository, and so on.
 */
package com.galrebex.paymentcomponent.data.di

import com.galrebex.paymentcomponent.data.repository.createAddPaymentInstrumentRepository
import com.galrebex.paymentcomponent.data.repository.createAppStoreCmRepository
import com.galrebex.paymentcomponent.data.repository.createPaymentDestinationResultRepository
import com.galrebex.paymentcomponent.data.repository.createPaymentInstrumentRepository
import com.galrebex.paymentcomponent.data.repository.createPaymentRepository
import com.galrebex.paymentcomponent.domain.repository.PaymentFlowRepository as AddPaymentInstrumentRepository
import com.galrebex.paymentcomponent.domain.repository.PaymentSetupRepository as AppStoreCmRepository
import com.galrebex.paymentcomponent.domain.repository.PaymentStateStore as PaymentDestinationResultRepository
import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository as PaymentInstrumentRepository
import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository as PaymentRepository
import org.koin.dsl.module

val repositoryModule = module {
    // get() resolves whatever type the create function's parameter declares, so that type must be
    // registered in a loaded module or resolution fails at runtime; the same holds for the other
    // two get() calls.
    single { PaymentRepository.createPaymentRepository(get()) }
    single { PaymentInstrumentRepository.createPaymentInstrumentRepository(get()) }
    // Each single is built on first request and then shared.
    single { AddPaymentInstrumentRepository.createAddPaymentInstrumentRepository() }
    single { PaymentDestinationResultRepository.createPaymentDestinationResultRepository() }
    single { AppStoreCmRepository.createAppStoreCmRepository(get()) }
}
