/*
 * Registers three payment use cases in Koin as factories, so every injection builds a fresh
 * instance. Each instance's dependencies are fetched with get() at that moment. The modules that
 * provide the car market lookup, the Stripe configuration repository, the customer use cases, the
 * selected VIN, and the cart and product use cases must already be loaded, or resolution fails.
 */
package payment.di

import com.galrebex.payment.ui.usecase.GetCartProductsUseCase
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.payment.ui.usecase.createCardNavigationFlowUseCase
import com.galrebex.payment.ui.usecase.createCartProductsUseCase
import com.galrebex.payment.ui.usecase.createConfigurePaymentSettingsUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val paymentSettingsModule = module {
    // Only a request that passes this exact named qualifier matches this definition. A plain
    // request for PaymentCleanupUseCase does not.
    factory<PaymentCleanupUseCase>(
        qualifier = named("CONFIGURE_PAYMENT_SETTINGS_V1"),
    ) {
        // androidContext() works only if Koin was started with an Android context.
        PaymentCleanupUseCase.createConfigurePaymentSettingsUseCase(
            context = androidContext(),
            getCarMarketUseCase = get(),
            stripeConfigurationRepository = get(),
        )
    }
    factory<PaymentFormActionUseCase> {
        PaymentFormActionUseCase.createCardNavigationFlowUseCase(
            loadCustomerUseCase = get(),
            getCustomerObservableUseCase = get(),
            getSelectedVin = get(),
        )
    }
    factory<GetCartProductsUseCase> {
        GetCartProductsUseCase.createCartProductsUseCase(
            getCartUseCase = get(),
            getProductsUseCase = get(),
        )
    }
}
