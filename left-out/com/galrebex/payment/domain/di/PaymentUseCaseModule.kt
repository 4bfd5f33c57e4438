/*
 * Registers the payment use cases in a Koin module so screens and other modules can inject them by
 * type. Each entry is a factory, so every injection builds a fresh instance and no state is shared
 * between callers. Repositories and the authorized-user use case come from other modules through
 * get(). Koin resolves them only when an instance is requested, so the order of entries here does
 * not matter.
 */
package com.galrebex.payment.domain.di

import com.galrebex.environment.domain.usecases.getSelectedEnvironment
import com.galrebex.payment.domain.usecase.AddCardDetailsUseCase
import com.galrebex.payment.domain.usecase.AddCardUseCase
import com.galrebex.payment.domain.usecase.CardValidationUseCase
import com.galrebex.payment.domain.usecase.DeletePaymentUseCase
import com.galrebex.payment.domain.usecase.GetPaymentEnvironmentUseCase
import com.galrebex.payment.domain.usecase.GetPaymentMethodUseCase
import com.galrebex.payment.domain.usecase.GetPaymentSetupIntentUseCase
import com.galrebex.payment.domain.usecase.LoadCustomerUseCase
import com.galrebex.payment.domain.usecase.LoadPaymentDetailsUseCase
import com.galrebex.payment.domain.usecase.LoadPaymentMethodsUseCase
import com.galrebex.payment.domain.usecase.LoadPaymentSetupUseCase
import com.galrebex.payment.domain.usecase.LoadProductPricesUseCase
import com.galrebex.payment.domain.usecase.LoadVatCodesUseCase
import com.galrebex.payment.domain.usecase.PayUseCase
import com.galrebex.payment.domain.usecase.RemovePaymentMethodUseCase
import com.galrebex.payment.domain.usecase.UpdateCustomerUseCase
import com.galrebex.payment.domain.usecase.UpdatePaymentMethodUseCase
import com.galrebex.payment.domain.usecase.build
import com.galrebex.payment.domain.usecase.buildUpdatePaymentMethodUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * This module must be loaded together with the modules that provide the repositories, otherwise
 * the get() calls fail when a use case is first requested.
 */
val paymentUseCaseModule = module {
    factory {
        GetPaymentSetupIntentUseCase.build(paymentRepository = get())
    }
    factory {
        UpdatePaymentMethodUseCase.buildUpdatePaymentMethodUseCase(paymentRepository = get())
    }
    factory {
        AddCardDetailsUseCase.build(paymentRepository = get())
    }
    factory {
        LoadPaymentMethodsUseCase.build(paymentRepository = get())
    }
    factory {
        // Both customer use cases take the same two dependencies, resolved separately for each new
        // instance.
        LoadCustomerUseCase.build(getAuthorizedUserUseCase = get(), customerRepository = get())
    }
    factory {
        UpdateCustomerUseCase.build(getAuthorizedUserUseCase = get(), customerRepository = get())
    }
    factory {
        AddCardUseCase.build(customerRepository = get())
    }
    factory {
        RemovePaymentMethodUseCase.build(paymentRepository = get())
    }
    factory {
        DeletePaymentUseCase.build(paymentRepository = get())
    }
    factory {
        LoadPaymentDetailsUseCase.build(priceRepository = get())
    }
    factory {
        LoadPaymentSetupUseCase.build(priceRepository = get())
    }
    factory {
        LoadProductPricesUseCase.build(priceRepository = get())
    }
    factory {
        LoadVatCodesUseCase.build(priceRepository = get())
    }
    factory {
        PayUseCase.build(paymentRepository = get())
    }
    factory {
        GetPaymentMethodUseCase.build(stripeConfigurationRepository = get())
    }
    factory {
        // androidContext() only works if a context was given when Koin was started; taking
        // applicationContext keeps the use case from holding a shorter-lived context.
        CardValidationUseCase.build(
            context = androidContext().applicationContext,
            getPaymentMethodUseCase = get()
        )
    }
    factory {
        // Resolving this also builds a new CardValidationUseCase and, through it, a new
        // GetPaymentMethodUseCase, and getSelectedEnvironment() runs again each time.
        GetPaymentEnvironmentUseCase.build(
            context = androidContext().applicationContext,
            cardValidationUseCase = get(),
            valueProvider = getSelectedEnvironment()
        )
    }
}
