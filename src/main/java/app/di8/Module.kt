/*
 * Registers payment and cart mappers with Koin as factories, so each lookup builds a new instance
 * and none is shared. Dependencies resolve only when an instance is requested, so the order of
 * definitions inside this block does not matter.
 */
package app.di8

import app.payment.mapping.CartBuyerRequestMapper
import app.payment.mapping.PaymentRequestMapper
import app.payment.mapping.UpdateCustomerRequestMapper
import payment.card.getFormatter
import payment.cart.mapping.CartAddLineRequestMapper
import payment.cart.mapping.CartBuyerMapper
import payment.cart.mapping.CartCheckoutMapper
import payment.cart.mapping.CartDocumentMapper
import payment.cart.mapping.CartMapper
import payment.cart.mapping.EvlaLioMapper
import payment.mapping.CustomerMapper
import payment.mapping.PaymentErrorMapper
import payment.mapping.PaymentMethodsMapper
import payment.mapping.PriceMapper
import payment.mapping.SetupIntentMapper
import payment.mapping.VatCodeMapper
import org.koin.core.module.Module
import org.koin.dsl.module

object PaymentDomainModule {
    val module: Module = module {
        factory { SetupIntentMapper() }
        // getFormatter runs again every time this mapper is created.
        factory { PaymentMethodsMapper(maskedNumberFormatter = getFormatter()) }
        factory { CustomerMapper() }
        factory { UpdateCustomerRequestMapper() }
        factory { PriceMapper() }
        factory { VatCodeMapper() }
        factory { PaymentRequestMapper() }
        factory { PaymentErrorMapper() }
        // Gets a fresh CartBuyerMapper from the factory defined below each time a CartMapper is
        // created; the lookup fails if that definition is removed.
        factory { CartMapper(cartBuyerMapper = get()) }
        factory { CartAddLineRequestMapper() }
        factory { CartBuyerRequestMapper() }
        factory { CartCheckoutMapper() }
        factory { CartDocumentMapper() }
        factory { CartBuyerMapper() }
        factory { EvlaLioMapper() }
    }
}
