package com.galrebex.paymentcomponent.data.di

import org.koin.dsl.module
import payment.card.getFormatter
import payment.mapper.AppStoreCmDictionaryMapper
import payment.mapper.AuthorizeTransactionMapper
import payment.mapper.CreateTransactionMapper
import payment.mapper.PaymentInstrumentMapper
import payment.mapper.PaymentSettingsMapper
import payment.mapper.SetupPaymentInstrumentMapper

/**
 * Every resolution builds a new mapper. PaymentInstrumentMapper also calls
 * getFormatter() each time it is built (the same shared formatter).
 */
val factoryModule = module {
    factory { PaymentInstrumentMapper(getFormatter()) }
    factory { PaymentSettingsMapper() }
    factory { CreateTransactionMapper() }
    factory { AuthorizeTransactionMapper() }
    factory { SetupPaymentInstrumentMapper() }
    factory { AppStoreCmDictionaryMapper() }
}
