/*
 * Builds a Koin module that registers four payment API singletons. Each one is made from its own
 * retrofitHelper call, using the AuthUseCase resolved from the graph and paymentServerConfig. All
 * four Gson instances come from the one gsonBuilder passed in, which is mutable, so anything one
 * single adds to it can show up in Gsons built later.
 */
package com.galrebex.payment.data.di

import com.google.gson.GsonBuilder
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.payment.data.api.PaymentApi
import com.galrebex.payment.data.api.PaymentMethodDtoDeserializer
import com.galrebex.payment.data.api.PaymentMethodsApi
import com.galrebex.payment.data.api.PaymentRefundApi
import com.galrebex.payment.data.api.PaymentServerConfig
import com.galrebex.payment.data.api.PaymentStore
import com.galrebex.payment.data.api.create
import com.galrebex.payment.data.api.retrofitHelper
import com.galrebex.payment.data.model.response.PaymentMethodDto
import com.galrebex.retrofit.RetrofitClientOptions
import com.galrebex.retrofit.okHttpClient
import org.koin.dsl.module

/**
 * Koin module declaring the payment API services, all backed by Retrofit clients
 * configured for [paymentServerConfig].
 */
fun paymentApiModule(
    paymentServerConfig: PaymentServerConfig,
    gsonBuilder: GsonBuilder = GsonBuilder().setLenient(),
) = module {
    // registerTypeAdapter changes gsonBuilder in place, and Koin creates singles lazily on first
    // get. So any of the other three singles resolved after this one also gets the
    // PaymentMethodDto deserializer, while one resolved before it does not.
    single<PaymentApi> {
        PaymentApi.create(
            retrofitHelper(
                get<AuthUseCase>(),
                gson = gsonBuilder.registerTypeAdapter(PaymentMethodDto::class.java, PaymentMethodDtoDeserializer()).create(),
                okHttpClient = okHttpClient(),
                retrofitClientOptions = RetrofitClientOptions.create(),
                paymentServerConfig = paymentServerConfig,
            ),
        )
    }

    // Unlike the other three, this passes no retrofitClientOptions, so retrofitHelper's default
    // for that parameter applies here.
    single<PaymentMethodsApi> {
        PaymentMethodsApi.create(
            retrofitHelper(
                get<AuthUseCase>(),
                gson = gsonBuilder.create(),
                okHttpClient = okHttpClient(),
                paymentServerConfig = paymentServerConfig,
            ),
        )
    }

    single<PaymentStore> {
        PaymentStore.create(
            retrofitHelper(
                get<AuthUseCase>(),
                gson = gsonBuilder.create(),
                okHttpClient = okHttpClient(),
                retrofitClientOptions = RetrofitClientOptions.create(),
                paymentServerConfig = paymentServerConfig,
            ),
        )
    }

    single<PaymentRefundApi> {
        PaymentRefundApi.create(
            retrofitHelper(
                get<AuthUseCase>(),
                gson = gsonBuilder.create(),
                okHttpClient = okHttpClient(),
                retrofitClientOptions = RetrofitClientOptions.create(),
                paymentServerConfig = paymentServerConfig,
            ),
        )
    }
}
