/*
 * Declares a Koin module that binds six API and data-source interfaces to singletons built by
 * private factory functions. The module lambda passes itself to declareBeans, which pairs each
 * interface with one factory. Each factory calls a creator on the interface type and fills every
 * argument with scope.get(), so Koin picks the api client and mappers by their inferred parameter
 * types. Those dependencies must be declared in another loaded module, or Koin throws when the
 * bean is first requested.
 */
package app.di8

import com.galrebex.payment.data.datasource.cart.CartDataSource
import com.galrebex.payment.data.datasource.cart.createCartDataSource
import com.galrebex.payment.data.datasource.impl.createCustomerDataSource
import com.galrebex.payment.data.datasource.impl.createPaymentDataSource
import com.galrebex.payment.data.datasource.impl.createPriceDataSource
import com.galrebex.payment.data.datasource.impl.createProductConfigurationDataSource
import com.galrebex.payment.data.datasource.impl.createStripeConfigurationDataSource
import app.api.CustomerApi
import app.api.LocalizationApi
import app.api.MarketConfigApi
import app.api.PaymentApi
import app.api.ProductApi
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentModule {
    /**
     * With createdAtStart = false, Koin does not build these singletons at startup, only when each
     * is first requested.
     */
    val module: Module = org.koin.dsl.module(createdAtStart = false) { declareBeans(this) }
}

private fun declareBeans(module: Module) {
    // A single keeps one instance per Koin application, so every injection of PaymentApi receives
    // the same object.
    module.single<PaymentApi> { createSessionSource(this, it) }
    module.single<CustomerApi> { createAccountSource(this, it) }
    module.single<ProductApi> { createPaymentMethodSource(this, it) }
    module.single<MarketConfigApi> { createOrderSource(this, it) }
    module.single<LocalizationApi> { createProfileSource(this, it) }
    module.single<CartDataSource> { createCartSource(this, it) }
}

private fun createSessionSource(scope: Scope, params: ParametersHolder): PaymentApi =
    PaymentApi.createPaymentDataSource(
        api = scope.get(),
        paymentSetupIntentMapper = scope.get(),
        paymentInstrumentsMapperLegacy = scope.get(),
        paymentRequestDtoMapper = scope.get(),
        paymentMapper = scope.get(),
    )

private fun createAccountSource(scope: Scope, params: ParametersHolder): CustomerApi =
    CustomerApi.createCustomerDataSource(
        api = scope.get(),
        customerMapper = scope.get(),
        updateCustomerRequestDtoMapper = scope.get(),
    )

private fun createPaymentMethodSource(scope: Scope, params: ParametersHolder): ProductApi =
    ProductApi.createPriceDataSource(
        api = scope.get(),
        priceMapper = scope.get(),
        vatCodeMapper = scope.get(),
    )

private fun createOrderSource(scope: Scope, params: ParametersHolder): MarketConfigApi =
    MarketConfigApi.createStripeConfigurationDataSource(
        api = scope.get()
    )

private fun createProfileSource(scope: Scope, params: ParametersHolder): LocalizationApi =
    LocalizationApi.createProductConfigurationDataSource(
        api = scope.get()
    )

/**
 * All eight arguments are resolved by type, so any new creator parameter needs its own matching
 * Koin definition.
 */
private fun createCartSource(scope: Scope, params: ParametersHolder): CartDataSource =
    CartDataSource.createCartDataSource(
        api = scope.get(),
        cartMapper = scope.get(),
        cartAddLineRequestDtoMapper = scope.get(),
        cartBuyerRequestDtoMapper = scope.get(),
        cartCheckoutMapper = scope.get(),
        cartDocumentMapper = scope.get(),
        cartBuyerMapper = scope.get(),
        legalDisclaimersMapper = scope.get(),
    )
