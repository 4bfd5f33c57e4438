/*
 * Builds the OkHttp client for the app communication APIs inside a Koin scope. The client gets
 * three interceptors: one for the user agent, one for auth fed by the scope's SuspendStringSource,
 * and one for the base URL. The base URL follows the selected environment, and a system property
 * can override it.
 */
package com.galrebex.communication.api.common.retrofit

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createUserAgentInterceptor
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope

/**
 * The auth interceptor resolves SuspendStringSource from this scope while the client is built, so
 * the scope must already provide it.
 */
private fun Scope.appCommunicationHttpClient(): OkHttpClient {
    return createOkHttpClient(
        createUserAgentInterceptor(),
        createAuthInterceptor(get<SuspendStringSource>()),
        createBaseUrlInterceptor {
            getAppCommunicationBaseUrl()
        },
    )
}

/**
 * An exception while reading the property or the selected environment is returned as a failed
 * Result instead of being thrown. Only Prod maps to the prod host, and every other environment
 * falls through to the QA host.
 */
private fun Scope.getAppCommunicationBaseUrl(): Result<String> {
    return runCatching {
        // A setting (system property "communication.<ENVIRONMENT>.baseUrl", e.g. communication.Prod.baseUrl) replaces the host.
        System.getProperty("communication.${getSelectedEnvironmentUseCase().invoke()}.baseUrl") ?: when (getSelectedEnvironmentUseCase().invoke()) {
            Environment.Prod -> "https://user-data-update-service.prod.example"

            else -> "https://user-data-update-service.qa.example"
        }
    }
}

/**
 * The client of the app communication APIs, built in the given Koin scope.
 */
fun getAppCommunicationHttpClient(scope: Scope): OkHttpClient = scope.appCommunicationHttpClient()
