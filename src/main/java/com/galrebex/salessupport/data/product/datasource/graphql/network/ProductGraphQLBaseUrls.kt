/*
 * Maps the selected environment to a server base URL, inside a suspend lambda that returns the URL
 * as a Result.
 */
package com.galrebex.salessupport.data.product.datasource.graphql.network

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

/**
 * Nothing runs until the lambda is invoked; a thrown exception becomes Result.failure.
 */
fun Scope.getProductGraphQLBaseUrl(): suspend () -> Result<String> =
    {
        runCatching {
            val baseUrls: ProductGraphQLBaseUrls =
                getSelectedEnvironmentUseCase().invoke().let { environment ->
                    when (environment) {
                        Environment.Prod -> ProductGraphQLBaseUrls.prod
                        // Mock reuses the QA server; because this when yields a value, every
                        // Environment entry must be mapped.
                        Environment.QA, Environment.Mock -> ProductGraphQLBaseUrls.qa
                    }
                }

            baseUrls.url
        }
    }

/**
 * The cars menu's base URL per server (getProductGraphQLBaseUrl picks one by environment), from
 * that [ProductServer]'s settings.
 */
enum class ProductGraphQLBaseUrls(private val server: ProductServer) {
    prod(ProductServer.PROD_SERVER),
    qa(ProductServer.QA_SERVER);

    val url: String
        get() = server.baseUrl
}
