package com.galrebex.salessupport.data.product.datasource.graphql.network

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

/**
 * The environment is read on each call, not when the lambda is built, and any thrown error becomes
 * a failed Result.
 */
fun Scope.getProductGraphQLBaseUrl(): suspend () -> Result<String> =
    {
        runCatching {
            val baseUrls: ProductGraphQLBaseUrls =
                getSelectedEnvironmentUseCase().invoke().let { environment ->
                    when (environment) {
                        Environment.Prod -> ProductGraphQLBaseUrls.prod
                        // Mock has no URL of its own and uses the QA one.
                        Environment.QA, Environment.Mock -> ProductGraphQLBaseUrls.qa
                    }
                }

            baseUrls.url
        }
    }

/**
 * The cars menu's base URL per server (getProductGraphQLBaseUrl picks one by environment). It comes
 * from the setting "product.<server>.baseUrl" (-Dproduct.production.baseUrl=http://localhost:PORT/
 * points the app at a server on this machine); without it a placeholder host that resolves nowhere.
 */
enum class ProductGraphQLBaseUrls(private val settingName: String) {
    prod("production"),
    qa("qa");

    val url: String
        get() = System.getProperty("product.$settingName.baseUrl", "https://$settingName.product-api.example/")
}
