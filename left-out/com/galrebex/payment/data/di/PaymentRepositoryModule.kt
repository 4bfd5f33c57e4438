/*
 * Registers five repository singletons in a Koin module, each bound to its domain interface so
 * callers resolve the interface rather than the implementation. Every definition builds its
 * instance through the implementation's create factory, passing the interface's companion object
 * and two collaborators looked up from the same container with get().
 */
package com.galrebex.payment.data.di

import com.galrebex.payment.data.repository.CustomerRepositoryImpl
import com.galrebex.payment.data.repository.InvoiceRepositoryImpl
import com.galrebex.payment.data.repository.PaymentRepositoryImpl
import com.galrebex.payment.data.repository.PriceRepositoryImpl
import com.galrebex.payment.data.repository.StripeConfigurationRepositoryImpl
import domain.CustomerRepository
import domain.InvoiceRepository
import domain.PaymentRepository
import domain.PriceRepository
import domain.StripeConfigurationRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin runs each single block once, on the first lookup, and returns that same instance
 * afterwards; a get() with no matching definition fails at that moment rather than when the module
 * is loaded.
 */
public val paymentRepositoryModule: Module = module {
    single<PaymentRepository> {
        PaymentRepositoryImpl.create(
            paymentRepository = PaymentRepository.Companion,
            carInformationRepository = get(),
            paymentAnalytics = get()
        )
    }

    single<CustomerRepository> {
        CustomerRepositoryImpl.create(
            customerRepository = CustomerRepository.Companion,
            carInformationRepository = get(),
            analytics = get()
        )
    }

    single<PriceRepository> {
        PriceRepositoryImpl.create(
            priceRepository = PriceRepository.Companion,
            carInformationRepository = get(),
            analytics = get()
        )
    }

    single<StripeConfigurationRepository> {
        StripeConfigurationRepositoryImpl.create(
            stripeConfigurationRepository = StripeConfigurationRepository.Companion,
            carInformationRepository = get(),
            analytics = get()
        )
    }

    single<InvoiceRepository> {
        InvoiceRepositoryImpl.create(
            invoiceRepository = InvoiceRepository.Companion,
            carInformationRepository = get(),
            analytics = get()
        )
    }
}
