/*
 * Builds the Koin definitions for the payment HTTP clients: each of six API interfaces is
 * registered as a singleton backed by its own Retrofit instance. Every Retrofit gets its base URL
 * from resolveBaseUrl, an authentication-token use case resolved from Koin, a user-agent
 * interceptor and a Gson created from one lazily built, lenient GsonBuilder. Koin creates a single
 * only when it is first resolved, so the environment and base URL are read at that moment. A later
 * environment switch does not reach an API that already exists.
 */
package app.di8

import com.google.gson.GsonBuilder
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.payment.data.api.CartApi
import com.galrebex.payment.data.api.CustomerApi
import com.galrebex.payment.data.api.DocumentsApi
import com.galrebex.payment.data.api.PaymentApi
import com.galrebex.payment.data.api.PaymentMethodDtoDeserializer
import com.galrebex.payment.data.api.PriceApi
import com.galrebex.payment.data.api.StripeApi
import com.galrebex.payment.data.api.createCartApi
import com.galrebex.payment.data.api.createCustomerApi
import com.galrebex.payment.data.api.createDocumentsApi
import com.galrebex.payment.data.api.createPaymentApi
import com.galrebex.payment.data.api.createPriceApi
import com.galrebex.payment.data.api.createRetrofit
import com.galrebex.payment.data.api.createStripeApi
import com.galrebex.payment.data.model.response.PaymentMethodDto
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.createUserAgentInterceptor
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

object NetworkModule {
    /**
     * Built on the first read of gsonBuilder; Kotlin's default lazy is synchronized, so concurrent
     * first reads still share one builder.
     */
    private val lazyGsonBuilder = lazy { createGsonBuilder() }

    // Shared builder; each API creates its own Gson from it
    val gsonBuilder: GsonBuilder
        get() = lazyGsonBuilder.value

    /**
     * Holds the definitions from defineNetworkModule; no API or Retrofit is created until
     * something first resolves it.
     */
    val module = module {
        defineNetworkModule()
    }

    /**
     * Declared on Scope so it can run inside Koin definitions and call
     * getSelectedEnvironmentUseCase() there; the second pair of parentheses invokes the returned
     * use case. Example: with Mock selected and payments.Mock.baseUrl unset, the QA host is
     * returned, and setting that property changes only Mock, not QA.
     */
    fun Scope.resolveBaseUrl(): String {
        val selectedEnvironment = getSelectedEnvironmentUseCase()()
        // This when has no else branch, so a new Environment value must be mapped here before the
        // code compiles. QA and Mock share one host.
        // A setting (system property "payments.<ENVIRONMENT>.baseUrl", e.g. payments.Prod.baseUrl) replaces the host.
        return System.getProperty("payments.${selectedEnvironment}.baseUrl") ?: when (selectedEnvironment) {
            Environment.Prod -> "https://payments-prod.example"
            Environment.QA, Environment.Mock -> "https://payments-qa.example"
        }
    }

    /**
     * Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted names,
     * and every API's Gson inherits it.
     */
    private fun createGsonBuilder(): GsonBuilder {
        return GsonBuilder()
            .setLenient()
    }

    /**
     * Each definition calls resolveBaseUrl and get() separately, so every API reads the
     * environment and token use case at its own first resolution; get() throws if no token use
     * case is registered.
     */
    private fun Module.defineNetworkModule() {
        single<PaymentApi> {
            // The deserializer is registered on a copy of the shared builder's configuration, so
            // the shared builder itself and the other APIs' Gson instances do not carry it.
            PaymentApi.createPaymentApi(retrofit = createRetrofit(
                baseUrl = resolveBaseUrl(),
                getAuthenticationTokenUseCase = get(),
                vcaUserAgentInterceptor = createUserAgentInterceptor(),
                gson = gsonBuilder.create().newBuilder().registerTypeAdapter(
                    PaymentMethodDto::class.java,
                    PaymentMethodDtoDeserializer()
                ).create(),
                adapterFactory = ResultCallAdapterFactory.create()
            ))
        }
        single<CustomerApi> {
            CustomerApi.createCustomerApi(retrofit = createRetrofit(
                baseUrl = resolveBaseUrl(),
                getAuthenticationTokenUseCase = get(),
                vcaUserAgentInterceptor = createUserAgentInterceptor(),
                gson = gsonBuilder.create(),
                adapterFactory = ResultCallAdapterFactory.create()
            ))
        }

        single<PriceApi> {
            // Unlike the other APIs, no adapterFactory is passed here, so this Retrofit receives
            // no ResultCallAdapterFactory from this module.
            PriceApi.createPriceApi(
                retrofit = createRetrofit(
                    baseUrl = resolveBaseUrl(),
                    getAuthenticationTokenUseCase = get(),
                    vcaUserAgentInterceptor = createUserAgentInterceptor(),
                    gson = gsonBuilder.create()
                )
            )
        }

        single<StripeApi> {
            StripeApi.createStripeApi(retrofit = createRetrofit(
                baseUrl = resolveBaseUrl(),
                getAuthenticationTokenUseCase = get(),
                vcaUserAgentInterceptor = createUserAgentInterceptor(),
                gson = gsonBuilder.create(),
                adapterFactory = ResultCallAdapterFactory.create()
            ))
        }

        single<DocumentsApi> {
            DocumentsApi.createDocumentsApi(
                retrofit = createRetrofit(
                    baseUrl = resolveBaseUrl(),
                    getAuthenticationTokenUseCase = get(),
                    vcaUserAgentInterceptor = createUserAgentInterceptor(),
                    gson = gsonBuilder.create(),
                    adapterFactory = ResultCallAdapterFactory.create()
                )
            )
        }

        single<CartApi> {
            CartApi.createCartApi(retrofit = createRetrofit(
                baseUrl = resolveBaseUrl(),
                getAuthenticationTokenUseCase = get(),
                vcaUserAgentInterceptor = createUserAgentInterceptor(),
                gson = gsonBuilder.create(),
                adapterFactory = ResultCallAdapterFactory.create()
            ))
        }
    }
}
