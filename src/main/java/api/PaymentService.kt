package api

import retrofit2.Retrofit

/**
 * The Retrofit client of the payment instrument calls ([PaymentInstrumentApi]), on the payment
 * server's base URL from settings; PaymentApiModule binds it and the instrument data source uses it.
 */
interface PaymentService : PaymentInstrumentApi {
    companion object
}

fun PaymentService.Companion.create(retrofit: Retrofit): PaymentService =
    retrofit.create(PaymentService::class.java)
