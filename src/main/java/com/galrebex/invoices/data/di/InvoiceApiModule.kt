/*
 * Builds the InvoicesApi singleton for Koin on top of Retrofit. The base URL comes from a system
 * property or, failing that, from the selected environment. The HTTP client adds an auth
 * interceptor, a user-agent interceptor and an authenticator that fetches a new token. Responses
 * are parsed with a lenient Gson, and calls are wrapped by the Result call adapter.
 */
package com.galrebex.invoices.data.di

import app.invoices.api.InvoicesApi
import app.invoices.api.createInvoicesApi
import com.google.gson.GsonBuilder
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.createAuthenticator
import com.galrebex.retrofit.createHttpClient as createClient
import com.galrebex.retrofit.createRetrofitWithAdapter
import com.galrebex.retrofit.createUserAgentInterceptor
import kotlinx.coroutines.runBlocking
import org.koin.core.scope.Scope
import org.koin.dsl.module

val apiModule = module {
    single<InvoicesApi> {
        InvoicesApi.createInvoicesApi(
            createRetrofitWithAdapter(
                selectBaseUrl(),
                createClient(
                    interceptors = arrayOf(
                        createAuthInterceptor(get()),
                        createUserAgentInterceptor(),
                    ),
                    authenticator = authenticator(getAuthenticationTokenUseCase = get()),
                ),
                getGson().create(),
                ResultCallAdapterFactory.create(),
            ),
        )
    }
}

/**
 * The Gson builder is made once, on first use, and then shared; each getGson().create() call still
 * builds a separate Gson from it.
 */
private val gsonLazy = lazy { createGson() }

// Blocks the calling thread to fetch a fresh token; a failed fetch yields null.
fun authenticator(
    getAuthenticationTokenUseCase: SuspendStringSource,
) = createAuthenticator {
    runBlocking {
        getAuthenticationTokenUseCase().getOrNull()
    }
}

fun Scope.selectBaseUrl(): String {
    // No else branch, so every Environment case must be listed here. Mock shares the QA URL.
    // A setting (system property "invoices.<ENVIRONMENT>.baseUrl", e.g. invoices.Prod.baseUrl) replaces the host.
    return System.getProperty("invoices.${getSelectedEnvironmentUseCase()()}.baseUrl") ?: when (getSelectedEnvironmentUseCase()()) {
        Environment.Prod -> BASE_URL_PROD
        Environment.Mock,
        Environment.QA,
        -> BASE_URL_QA
    }
}

private const val BASE_URL_PROD =
    "https://invoices-prod.example"

private const val BASE_URL_QA =
    "https://invoices-qa.example"

private fun getGson() = gsonLazy.value

private fun createGson(): GsonBuilder {
    // Lenient mode lets the parser accept JSON that strict parsing rejects, such as unquoted names
    // or single-quoted strings.
    return GsonBuilder().setLenient()
}
