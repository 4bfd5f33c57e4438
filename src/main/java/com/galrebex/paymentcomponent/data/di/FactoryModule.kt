package com.galrebex.paymentcomponent.data.di

import org.koin.dsl.module
import payment.card.paymentCardFormatterProvider
import payment.mapper.AppStoreCmDictionaryMapper
import payment.mapper.AuthorizeTransactionMapper
import payment.mapper.CreateTransactionMapper
import payment.mapper.PaymentInstrumentMapper
import payment.mapper.PaymentSettingsMapper
import payment.mapper.SetupPaymentInstrumentMapper

/**
 * Every resolution builds a new mapper. PaymentInstrumentMapper also calls
 * paymentCardFormatterProvider() again each time it is built.
 */
val factoryModule = module {
    factory { PaymentInstrumentMapper(paymentCardFormatterProvider()) }
    factory { PaymentSettingsMapper() }
    factory { CreateTransactionMapper() }
    factory { AuthorizeTransactionMapper() }
    factory { SetupPaymentInstrumentMapper() }
    factory { AppStoreCmDictionaryMapper() }
}
